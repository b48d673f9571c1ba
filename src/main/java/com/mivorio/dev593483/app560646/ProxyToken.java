/*
 * Memberless token; its package-private constructor leaves creation to this package, as in
 * ProxyTokenHolder.
 */
package com.mivorio.dev593483.app560646;

public final class ProxyToken {
  /**
   * Proxy constructor.
   */
  ProxyToken() { }
}
