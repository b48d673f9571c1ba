package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Provides managed loading of images from APK assets, automatically
 * puts them into cache.
 */
public class ImageLoader {
  
  /**
   * Store for the previously loaded bitmaps.
   */
  final BitmapStore cache;
  /**
   * Array of queued requests to load images.
   */
  final ArrayList<LoadRequest> pendingRequests;
  
  /**
   * True from the start of a loader run until it finds no request queued; guarded by
   * pendingRequests.
   */
  boolean loaderRunning;

  /**
   * Handler used to push the image loading result back to the UI thread.
   */
  final Handler mainHandler;
  /**
   * Holds loader thread object (for assets background loading).
   */
  private Thread loaderThread;
  /**
   * Handles loader thread's code.
   */
  private final LoaderTask loaderTask;
  
  /**
   * Holds weak reference to the context.
   */
  WeakReference<Context> contextRef;
  
  /**
   * Creates a new instance of an image loader.
   */
  private ImageLoader(BitmapStore cache, Context context) {
    // The no-argument Handler binds to the constructing thread's looper, so results only reach the
    // UI thread if create() is called there.
    mainHandler = new Handler();
    loaderTask = new LoaderTask(this);
    contextRef = null;
    // One task object serves every thread. A fresh Thread is made only after the previous one has
    // terminated.
    loaderThread = new Thread(loaderTask);
    this.cache = cache;
    this.pendingRequests = new ArrayList<>();
    this.contextRef = new WeakReference<>(context);
  }
  
  /**
   * Creates image loader instance.
   * 
   * @param context application context
   */
  public static ImageLoader create(Context context) {
    return new ImageLoader(new MemoryBitmapStore(), context);
  }
  
  /**
   * Returns the drawable synchronously if it is already found in the cache.
   * Otherwise queues an asynchronous load of the bitmap from the path
   * specified and notifies the callback.
   * 
   * @param path string specifying the path to the image file
   * @param callback object containing notification method
   * @return cached drawable instance, or null if the load was queued
   */
  public BitmapDrawable load(String path, ImageLoadCallback callback) {
    // A path whose soft reference was cleared is still present but yields null, so it falls
    // through to a reload.
    if (cache.contains(path)) {
      Bitmap b = cache.get(path);
      if (b != null) {
        return new BitmapDrawable(b);
      }
    }

    // Create a new image loading request.
    LoadRequest lr = new LoadRequest(this, path, callback);

    // Add the message to the queue, and start up the thread
    synchronized (pendingRequests) {
      pendingRequests.add(lr);
      // A running thread picks the new request up from the shared list. A thread that has ended
      // its run, or is ending it, cannot be restarted, so it is replaced.
      if (!loaderRunning) {
        loaderRunning = true;
        if (loaderThread.getState() != Thread.State.NEW) {
          loaderThread = new Thread(loaderTask);
        }
        loaderThread.start();
      }
    }
    
    return null;
  }
}
