/*
 * Runnable that LoaderTask posts through mainHandler when a queued path is already cached; it
 * rebuilds a drawable from the cache for the request's callback.
 */
package com.mivorio.dev593483.app560646;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Notifier.
 */
final class CachedNotifier implements Runnable {
  final LoaderTask task;
  final LoadRequest request;
  
  CachedNotifier(LoaderTask task, LoadRequest request) {
    this.task = task;
    this.request = request;
  }
  
  @Override
  public void run() {
    if (request.callback != null) {
      Bitmap bitmap = task.imageLoader.cache.get(request.url);
      // The store holds bitmaps softly, so this read can come back null; the callback is then
      // never called.
      if (bitmap != null) {
        request.callback.onImageLoaded(new BitmapDrawable(bitmap));
      }
    }
  }
}
