// Stand-in for the ad SDK's AdListener (an outside ad service that is not rebuilt here): only the
// callbacks the app overrides, each doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLoaded() {
  }
}
