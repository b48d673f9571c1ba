/*
 * Runnable that LoaderTask posts through mainHandler after decoding and caching a new asset
 * bitmap; it hands the prebuilt drawable to the request's callback and skips a null callback.
 */
package com.mivorio.dev593483.app560646;

import android.graphics.drawable.BitmapDrawable;

/**
 * Notifier.
 */
final class SuccessNotifier implements Runnable {
  final LoaderTask task;
  final LoadRequest request;
  final BitmapDrawable drawable;
  
  SuccessNotifier(LoaderTask task, LoadRequest request, BitmapDrawable drawable) {
    this.task = task;
    this.request = request;
    this.drawable = drawable;
  }
  
  @Override
  public void run() {
    if (request.callback != null) {
      request.callback.onImageLoaded(drawable);
    }
  }
}
