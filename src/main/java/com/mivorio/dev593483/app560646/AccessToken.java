package com.mivorio.dev593483.app560646;

public final class AccessToken {
  /**
   * Access constructor.
   */
  private AccessToken() { }

  /**
   * Package-level route to the private constructor; the byte is ignored.
   */
  AccessToken(byte unused) {
    this();
  }
}
