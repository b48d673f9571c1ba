package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Handles loader thread's code.
 */
final class LoaderTask implements Runnable {
  final ImageLoader imageLoader;
  
  LoaderTask(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }
  
  @Override
  public void run() {
    // Locking the shared task stops runs on different threads from working through the queue at
    // the same time.
    synchronized (this) {
      while (true) {
        LoadRequest loadRequest;
        // Take the oldest queued request. The list is read, and loaderRunning cleared, under the
        // lock that load() adds with, so a request added as this run ends starts a new thread.
        synchronized (imageLoader.pendingRequests) {
          loadRequest = imageLoader.pendingRequests.isEmpty() ? null
              : imageLoader.pendingRequests.remove(0);
          imageLoader.loaderRunning = loadRequest != null;
        }
        // An empty list or a null entry ends the run; a null entry leaves any later requests
        // queued.
        if (loadRequest == null) {
          return;
        }
        
        String url = loadRequest.url;
        // Reuses found bitmap
        if (imageLoader.cache.contains(url)) {
          Bitmap cachedBitmap = imageLoader.cache.get(url);
          if (cachedBitmap != null) {
            CachedNotifier notifier = new CachedNotifier(this, loadRequest); 
            imageLoader.mainHandler.post(notifier);
            continue;
          }
        }
        
        Context ctx = imageLoader.contextRef != null
            ? imageLoader.contextRef.get()
            : null;
        // If the context was collected, the request is dropped with no callback.
        if (ctx != null) {
          try {
            InputStream is = ctx.getResources().getAssets().open(url);
            try {
              Bitmap newBitmap = ImageUtils.decodeSampledBitmap(is);
              // A null decode result, like an IOException, drops the request with no callback.
              if (newBitmap != null) {
                imageLoader.cache.put(url, newBitmap);

                BitmapDrawable drawable = new BitmapDrawable(ctx.getResources(), newBitmap);
                SuccessNotifier notifier = new SuccessNotifier(this, loadRequest, drawable); 
                imageLoader.mainHandler.post(notifier);
              }
            } finally {
              // The stream is closed even when decoding throws.
              is.close();
            }
          } catch (IOException e) {
            // Ignore, invalid or missing file.
          }
        }
      }
    }
  }
}
