/*
 * Forwards the hosting activity's create, start and destroy calls to fifteen statically held ad
 * network slots. As a FallbackListener, it also replaces a banner's parent view with the layout of
 * the next fallback banner. All state is static, so every instance shares the slots and the
 * fallbackIndex position. getNextFallbackNetwork advances that position and may create the seventh
 * slot, loadNextFallbackNetwork inflates whatever it returns, and resetFallbackIndex rewinds the
 * chain to its start. Pause, resume and stop are accepted but forward nothing.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.view.View;

/**
 * Fallback-based ad manager, keeps the ad network instances and
 * dispatches lifecycle calls to them.
 */
public final class FallbackAdManager implements FallbackListener {

  /**
   * Network slots, static and so shared by every instance; the dispatch methods visit them in
   * declaration order and skip null ones. Within this class only seventhNetwork is ever assigned,
   * lazily in getNextFallbackNetwork.
   */
  private static EmptySlideBanner firstNetwork;
  private static NoOpTransitionHandler secondNetwork;
  private static EmptySlideBanner thirdNetwork;
  private static NoOpTransitionHandler fourthNetwork;
  private static MuteAdNetwork fifthNetwork;
  private static EmptySlideBanner sixthNetwork;
  private static NoOpTransitionHandler seventhNetwork;
  private static EmptySlideBanner eighthNetwork;
  private static IdleAdNetwork ninthNetwork;
  private static NoOpTransitionHandler tenthNetwork;
  private static DummyAdNetwork eleventhNetwork;
  private static EmptySlideBanner twelfthNetwork;
  private static EmptyAdNetwork thirteenthNetwork;
  private static OfflineAdNetwork fourteenthNetwork;
  private static NoOpTransitionHandler fifteenthNetwork;

  /**
   * Tracks the current fallback level.
   */
  private static int fallbackIndex;

  /**
   * Turns on the LeadBolt fallback banner.
   */
  private static final boolean leadBoltEnabled = false;
  private static final boolean testModeEnabled = false;

  private static int firstNetworkId = -1;
  private static int secondNetworkId = -1;
  private static int thirdNetworkId = -1;
  private static int fourthNetworkId = -1;
  private static int fifthNetworkId = -1;
  private static int sixthNetworkId = -1;
  private static int seventhNetworkId = 0;
  private static int eighthNetworkId = -1;
  private static int ninthNetworkId = -1;
  private static int tenthNetworkId = -1;
  private static int eleventhNetworkId = -1;
  private static int twelfthNetworkId = -1;
  private static int thirteenthNetworkId = -1;
  private static int fourteenthNetworkId = -1;
  private static int fifteenthNetworkId = -1;
  private static int sixteenthNetworkId = -1;
  private static int seventeenthNetworkId = -1;
  private static int eighteenthNetworkId = -1;
  private static int nineteenthNetworkId = -1;
  private static int twentiethNetworkId = -1;
  private static int twentyFirstNetworkId = -1;
  private static int twentySecondNetworkId = -1;
  private static int twentyThirdNetworkId = -1;
  private static int twentyFourthNetworkId = -1;
  private static int twentyFifthNetworkId = -1;
  private static int twentySixthNetworkId = -1;
  private static int twentySeventhNetworkId = -1;
  private static int twentyEighthNetworkId = -1;
  private static int twentyNinthNetworkId = -1;
  private static int thirtiethNetworkId = -1;

  private static boolean fallbackLoaded = false;

  /**
   * Maximum fallback index.
   */
  private static final int maxFallbackIndex;
  static {
    // With leadBoltEnabled false this starts at 0 and the max with 9 gives maxFallbackIndex 9;
    // with it true, max(1, 9) is still 9.
    int maxFallback = leadBoltEnabled ? 1 : 0;
    maxFallbackIndex = Math.max(maxFallback, 9); 
  }

  /**
   * Dispatches inner activity lifecycle.
   * 
   * @param outerActivity Activity within which methods are called
   */
  static void dispatchCreate(Activity outerActivity) {
    // Calls run in the fixed order first to fifteenth; a slot still null is skipped, so calling
    // this before any network exists does nothing.
    if (firstNetwork != null) {
      firstNetwork.onCreate(outerActivity);
    }
    if (secondNetwork != null) {
      secondNetwork.onCreate(outerActivity);
    }
    if (thirdNetwork != null) {
      thirdNetwork.onCreate(outerActivity);
    }
    if (fourthNetwork != null) {
      fourthNetwork.onCreate(outerActivity);
    }
    if (fifthNetwork != null) {
      fifthNetwork.onCreate(outerActivity);
    }
    if (sixthNetwork != null) {
      sixthNetwork.onCreate(outerActivity);
    }
    if (seventhNetwork != null) {
      seventhNetwork.onCreate(outerActivity);
    }
    if (eighthNetwork != null) {
      eighthNetwork.onCreate(outerActivity);
    }
    if (ninthNetwork != null) {
      ninthNetwork.onCreate(outerActivity);
    }
    if (tenthNetwork != null) {
      tenthNetwork.onCreate(outerActivity);
    }
    if (eleventhNetwork != null) {
      eleventhNetwork.onCreate(outerActivity);
    }
    if (twelfthNetwork != null) {
      twelfthNetwork.onCreate(outerActivity);
    }
    if (thirteenthNetwork != null) {
      thirteenthNetwork.onCreate(outerActivity);
    }
    if (fourteenthNetwork != null) {
      fourteenthNetwork.onCreate(outerActivity);
    }
    if (fifteenthNetwork != null) {
      fifteenthNetwork.onCreate(outerActivity);
    }
  }

  /**
   * Does nothing; pause is not forwarded to any network, unlike create, start and destroy.
   */
  static void dispatchPause() {
  }
  
  /**
   * Dispatches inner activity lifecycle.
   * 
   * @param outerActivity Activity within which methods are called
   */
  static void dispatchDestroy(Activity outerActivity) {
    // Same order and null skipping as dispatchCreate; the slots are not cleared afterwards, so
    // they keep their instances for a later dispatchCreate.
    if (firstNetwork != null) {
      firstNetwork.onDestroy(outerActivity);
    }
    if (secondNetwork != null) {
      secondNetwork.onDestroy(outerActivity);
    }
    if (thirdNetwork != null) {
      thirdNetwork.onDestroy(outerActivity);
    }
    if (fourthNetwork != null) {
      fourthNetwork.onDestroy(outerActivity);
    }
    if (fifthNetwork != null) {
      fifthNetwork.onDestroy(outerActivity);
    }
    if (sixthNetwork != null) {
      sixthNetwork.onDestroy(outerActivity);
    }
    if (seventhNetwork != null) {
      seventhNetwork.onDestroy(outerActivity);
    }
    if (eighthNetwork != null) {
      eighthNetwork.onDestroy(outerActivity);
    }
    if (ninthNetwork != null) {
      ninthNetwork.onDestroy(outerActivity);
    }
    if (tenthNetwork != null) {
      tenthNetwork.onDestroy(outerActivity);
    }
    if (eleventhNetwork != null) {
      eleventhNetwork.onDestroy(outerActivity);
    }
    if (twelfthNetwork != null) {
      twelfthNetwork.onDestroy(outerActivity);
    }
    if (thirteenthNetwork != null) {
      thirteenthNetwork.onDestroy(outerActivity);
    }
    if (fourteenthNetwork != null) {
      fourteenthNetwork.onDestroy(outerActivity);
    }
    if (fifteenthNetwork != null) {
      fifteenthNetwork.onDestroy(outerActivity);
    }
  }

  /**
   * Does nothing; resume is not forwarded to any network.
   */
  static void dispatchResume() {
  }
  
  /**
   * Dispatches inner activity lifecycle.
   * 
   * @param outerActivity Activity within which methods are called
   */
  static void dispatchStart(Activity outerActivity) {
    // Same fixed order and null skipping as dispatchCreate, passing the outer activity to each
    // network's onStart.
    if (firstNetwork != null) {
      firstNetwork.onStart(outerActivity);
    }
    if (secondNetwork != null) {
      secondNetwork.onStart(outerActivity);
    }
    if (thirdNetwork != null) {
      thirdNetwork.onStart(outerActivity);
    }
    if (fourthNetwork != null) {
      fourthNetwork.onStart(outerActivity);
    }
    if (fifthNetwork != null) {
      fifthNetwork.onStart(outerActivity);
    }
    if (sixthNetwork != null) {
      sixthNetwork.onStart(outerActivity);
    }
    if (seventhNetwork != null) {
      seventhNetwork.onStart(outerActivity);
    }
    if (eighthNetwork != null) {
      eighthNetwork.onStart(outerActivity);
    }
    if (ninthNetwork != null) {
      ninthNetwork.onStart(outerActivity);
    }
    if (tenthNetwork != null) {
      tenthNetwork.onStart(outerActivity);
    }
    if (eleventhNetwork != null) {
      eleventhNetwork.onStart(outerActivity);
    }
    if (twelfthNetwork != null) {
      twelfthNetwork.onStart(outerActivity);
    }
    if (thirteenthNetwork != null) {
      thirteenthNetwork.onStart(outerActivity);
    }
    if (fourteenthNetwork != null) {
      fourteenthNetwork.onStart(outerActivity);
    }
    if (fifteenthNetwork != null) {
      fifteenthNetwork.onStart(outerActivity);
    }
  }

  /**
   * Does nothing; stop is not forwarded to any network.
   */
  static void dispatchStop() { }


  @Override
  public void loadNextFallbackNetwork(Activity activity, View parentView) {
    // A null parentView ends the call before fallbackIndex moves; otherwise the index advances by
    // one whether or not a banner is found.
    if (parentView != null) {
      // Reads the static fallbackIndex, so every instance and every call share one position in the
      // fallback chain.
      SlideBanner fallbackBanner = getNextFallbackNetwork(fallbackIndex);        
      if (fallbackBanner != null) {
        // The banner gets this manager as its listener and is marked dismissed before its view is
        // built.
        fallbackBanner.fallbackListener = this;
        fallbackBanner.dismissed = true;
      }
      if (fallbackBanner != null) {
        // The parent view is swapped for one built from the banner's layout id; onInflated runs
        // only when ViewReplacer returns a view.
        parentView = ViewReplacer.replaceView(parentView, fallbackBanner.getLayoutResId());
        if (parentView != null) {
          fallbackBanner.onInflated(activity, parentView);
        }
      }
    }
  }

  @Override
  public void resetFallbackIndex() {
    // Rewinds the shared index, so the next loadNextFallbackNetwork starts its search at 1.
    fallbackIndex = 0;
  }

  /**
   * Prepares new fallback network if exists.
   * @param index start index to begin advancing from
   * @return new fallback network
   */
  private static SlideBanner getNextFallbackNetwork(int index) {
    SlideBanner nextNetwork = null;
    // Set before searching, so with index 3 it becomes 4 even when no network matches.
    fallbackIndex = index + 1;
        
    // Scans index + 1 through maxFallbackIndex (9). The only match test needs leadBoltEnabled and
    // i == -1, so with leadBoltEnabled false every pass falls through and null is returned.
    for (int i = index + 1; i <= maxFallbackIndex; ++i) {
      if (leadBoltEnabled && i == -1) {
        fallbackIndex = i;
        // The seventh slot is created once and reused on later matches; once set, the lifecycle
        // dispatchers reach it too.
        if (seventhNetwork == null) {
          seventhNetwork = new NoOpTransitionHandler();
        }
        nextNetwork = seventhNetwork;
        break;
      }
    }
    
    return nextNetwork;
  }
}
