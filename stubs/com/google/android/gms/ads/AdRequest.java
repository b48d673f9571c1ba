// Stand-in for the ad SDK's AdRequest (an outside ad service that is not rebuilt here): an empty
// request made by its Builder, and the no-fill error code.
package com.google.android.gms.ads;

public final class AdRequest {

  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {
  }

  public static final class Builder {

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
