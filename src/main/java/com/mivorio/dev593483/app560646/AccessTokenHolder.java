package com.mivorio.dev593483.app560646;

/**
 * Holds the shared access token instance.
 */
final class AccessTokenHolder {
  /**
   * Token.
   */
  public static final AccessToken token = new AccessToken();
}
