/*
 * Robolectric tests of ActivityLauncher on the interstitial path. Each test builds a running
 * Gallery78876 and watches which intents it starts. loadingInterstitial puts an InterstitialAd
 * into the shared helper without calling load and returns a listener. A test then drives the
 * outcome itself through onAdLoaded, onAdFailedToLoad or onAdClosed.
 */
package com.mivorio.dev593483.app560646;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

  private final Activity gallery = Robolectric.buildActivity(Gallery78876.class).setup().get();

  private final Intent content = new Intent(gallery, Gallery78876_Content.class);

  /** The helper's interstitial as the SDK leaves it loading, and its listener. */
  private InterstitialAdListener loadingInterstitial() {
    InterstitialController.prepare();
    // Assigned directly instead of through load, so no ad request is made.
    InterstitialController.helper.interstitialAd = new InterstitialAd(gallery);
    return new InterstitialAdListener(InterstitialController.helper);
  }

  @Test
  public void loadedInterstitialHoldsTheScreenUntilItCloses() {
    InterstitialAdListener listener = loadingInterstitial();
    listener.onAdLoaded();
    ActivityLauncher.launchIntent(gallery, content);
    // Nothing starts while the ad is showing; the launch waits for the close.
    assertNull(shadowOf(gallery).getNextStartedActivity());
    assertEquals(gallery, InterstitialHelperBase.pendingContext);

    // Closing runs the held action, which starts the content screen, and the shared pendingContext
    // is empty again.
    listener.onAdClosed();
    assertEquals(content, shadowOf(gallery).getNextStartedActivity());
    assertNull(InterstitialHelperBase.pendingContext);
  }

  @Test
  public void failedInterstitialLetsTheScreenOpenAtOnce() {
    // After a failure the helper drops its ad, so the launch goes ahead at once.
    loadingInterstitial().onAdFailedToLoad(3);
    ActivityLauncher.launchIntent(gallery, content);
    assertEquals(content, shadowOf(gallery).getNextStartedActivity());
  }

  @Test
  public void launchByNameOpensTheNamedScreenOnly() {
    ActivityLauncher.launchActivityByName(gallery, "Gallery78876_Content", "Photos");
    assertEquals(Gallery78876_Content.class.getName(),
        shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    // An unknown name starts nothing instead of throwing.
    ActivityLauncher.launchActivityByName(gallery, "NoSuchScreen", "None");
    assertNull(shadowOf(gallery).getNextStartedActivity());
  }
}
