package com.mivorio.dev593483.app560646;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Stores bitmaps to memory-based hashtable.
 */
public final class MemoryBitmapStore implements BitmapStore {

  /**
   * A hash map to store bitmaps for the previously loaded pictures. The UI thread reads it while
   * the loader thread adds to it, so each access holds this store's lock.
   */
  private final HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<>();
  
  @Override
  public synchronized Bitmap get(String path) {
    // Precondition: contains(path) is true. Returns null once the collector has cleared the soft
    // reference.
    return bitmaps.get(path).get();
  }

  @Override
  public synchronized void put(String path, Bitmap bitmap) {
    // The soft reference lets the collector reclaim the bitmap under memory pressure while the key
    // stays.
    bitmaps.put(path, new SoftReference<>(bitmap));
  }

  @Override
  public synchronized boolean contains(String path) {
    return bitmaps.containsKey(path);
  }
}
