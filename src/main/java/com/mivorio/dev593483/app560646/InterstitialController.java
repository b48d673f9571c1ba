/*
 * Static gate between a caller's action and the interstitial helper. prepare must have created the
 * shared helper before runAfterInterstitial is called.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;

/**
 * Puts a loaded interstitial in front of an action.
 */
final class InterstitialController {

  static AdMobInterstitialHelper helper;

  static void prepare() {
    if (helper == null) {
      helper = new AdMobInterstitialHelper();
    }
  }

  /**
   * With an interstitial loaded, shows it and runs the action when it closes; otherwise runs the
   * action at once and starts loading one for the next time.
   */
  static void runAfterInterstitial(Activity activity, Runnable action) {
    if (helper.isLoaded()) {
      helper.show(activity, action);
    } else {
      // On a miss the action runs first and loading starts only afterwards, so this call never
      // waits for an ad. A later call may find it loaded.
      action.run();
      helper.load(activity);
    }
  }
}
