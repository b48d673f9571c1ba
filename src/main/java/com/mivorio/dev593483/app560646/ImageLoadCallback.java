package com.mivorio.dev593483.app560646;

import android.graphics.drawable.BitmapDrawable;

/**
 * Callback to be invoked in case of successful image loading.
 */
public interface ImageLoadCallback {
  /**
   * Will be called when {@link ImageLoader} successfully created a
   * {@link BitmapDrawable} instance.
   * 
   * @param drawable created instance
   */
  void onImageLoaded(BitmapDrawable drawable);
}
