/*
 * Memberless token; only code in this package can construct it, as AccessTokenHolder does.
 */
package com.mivorio.dev593483.app560646;

public final class AccessToken {
  /**
   * Access constructor.
   */
  AccessToken() { }
}
