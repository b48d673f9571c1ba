package com.mivorio.dev593483.app560646;

/**
 * Holds the shared proxy token instance.
 */
final class ProxyTokenHolder {
  /**
   * Token.
   */
  public static final ProxyToken token = new ProxyToken();
}
