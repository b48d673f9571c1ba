/*
 * Relays Google Mobile Ads interstitial events to an AdMobInterstitialHelper, clearing its
 * interstitialAd reference when a load fails or the ad closes.
 */
package com.mivorio.dev593483.app560646;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
  
  final AdMobInterstitialHelper manager;
  
  /**
   * Creates AdListener for interstitial ad.
   */
  InterstitialAdListener(AdMobInterstitialHelper manager) {
    this.manager = manager;
  }
  
  @Override
  public void onAdFailedToLoad(int errorCode) {
    // handleLoadFinished runs before the ad reference is dropped and before handleLoadFailed.
    manager.handleLoadFinished();
    manager.interstitialAd = null;
    manager.handleLoadFailed();
  }
  
  @Override
  public void onAdClosed() {
    manager.interstitialAd = null;
    // The shared pendingContext is cleared as well, before handleClosed runs.
    InterstitialHelperBase.pendingContext = null;
    manager.handleClosed();
  }

  @Override
  public void onAdLoaded() {
    manager.handleLoadFinished();
  }
}
