package com.mivorio.dev593483.app560646;

import android.graphics.Bitmap;

/**
 * Provides storage for bitmap instances.
 */
public interface BitmapStore {
  /**
   * Retrieves bitmap for the specified path; contains() should
   * return true for the specified path.
   * 
   * @param path key for the bitmap
   * @return cached bitmap instance
   */
  Bitmap get(String path);
  /**
   * Stores bitmap to cache with some key, place to store instance
   * depends on implementation.
   * 
   * @param path key for the bitmap
   * @param bitmap instance to cache
   */
  void put(String path, Bitmap bitmap);
  /**
   * Checks whether the bitmap belongs to storage.
   * 
   * @return whether a bitmap is stored for the given path
   */
  boolean contains(String path);
}
