// Stand-in for the ad SDK's InterstitialAd (an outside ad service that is not rebuilt here): it
// never fills, so every load reports a no-fill failure to its listener and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

  private AdListener adListener;

  public InterstitialAd(Context context) {
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    if (adListener != null) {
      // The failure is reported at once, inside loadAd, whereas the real SDK reports load results
      // later.
      adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
  }

  public void show() {
  }
}
