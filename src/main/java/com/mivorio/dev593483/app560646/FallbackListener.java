/*
 * Contract through which a banner asks for the next fallback ad network to be loaded into a parent
 * view, or restarts the fallback order.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.view.View;

/**
 * Told by a banner when it needs the next fallback network, or when the fallback search starts
 * over.
 */
public interface FallbackListener {

  void loadNextFallbackNetwork(Activity activity, View parentView);

  void resetFallbackIndex();
}
