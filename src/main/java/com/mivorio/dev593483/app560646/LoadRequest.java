package com.mivorio.dev593483.app560646;

/**
 * Record for the queue. Contains all the necessary information
 * to finish the load.
 */
final class LoadRequest {
  
  /**
   * url is an asset-relative path opened through AssetManager. callback may be null, and both
   * notifiers then skip delivery.
   */
  final ImageLoader loader;
  final String url;
  final ImageLoadCallback callback;
  
  /**
   * Instantiates a new image loading new record for the queue.
   * 
   * @param assetsLoader object instantiating the load
   * @param url path to the image (within package assets) to be loaded
   * @param callback object to notify when the image is loaded
   */
  public LoadRequest(ImageLoader assetsLoader, String url, ImageLoadCallback callback) {
    this.loader = assetsLoader;
    this.url = url;
    this.callback = callback;
  }
}
