/*
 * Keeps one interstitial ad and the action waiting on it. load creates the ad with an
 * InterstitialAdListener, which reports back through handleLoadFinished, handleLoadFailed and
 * handleClosed. show records the activity in the shared pendingContext and stores the action. A
 * failed load or a close then runs that action once and forgets it. isLoaded is true only while an
 * ad exists and handleLoadFinished has cleared loading.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial at a time and holds the action that waits for it to close.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {

  /**
   * The loading or loaded interstitial; InterstitialAdListener drops it after a failed load and
   * after a close.
   */
  InterstitialAd interstitialAd;

  private boolean loading;

  private Runnable pendingAction;

  /**
   * Starts loading an interstitial unless one is already loading or loaded.
   */
  void load(Context context) {
    if (interstitialAd == null) {
      interstitialAd = new InterstitialAd(context);
      interstitialAd.setAdListener(new InterstitialAdListener(this));
      // Set before loadAd; isLoaded stays false until handleLoadFinished clears it.
      loading = true;
      interstitialAd.loadAd(new AdRequest.Builder().build());
    }
  }

  boolean isLoaded() {
    return interstitialAd != null && !loading;
  }

  /**
   * Shows the loaded interstitial over the activity; the action runs when it closes.
   */
  void show(Activity activity, Runnable action) {
    pendingContext = activity;
    pendingAction = action;
    // interstitialAd is used without a null check, so callers must check isLoaded first, as
    // InterstitialController does.
    interstitialAd.show();
  }

  void handleLoadFinished() {
    loading = false;
  }

  void handleLoadFailed() {
    runPendingAction();
  }

  void handleClosed() {
    runPendingAction();
  }

  private void runPendingAction() {
    // The field is cleared before the run, so the action runs at most once even if both a failure
    // and a close report.
    Runnable action = pendingAction;
    pendingAction = null;
    if (action != null) {
      action.run();
    }
  }
}
