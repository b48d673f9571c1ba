package com.mivorio.dev593483.app560646;

import android.content.Context;

/**
 * Shared state of the interstitial helpers.
 */
abstract class InterstitialHelperBase {

  /**
   * The activity an interstitial is shown over, kept until the ad closes.
   */
  static Context pendingContext;
}
