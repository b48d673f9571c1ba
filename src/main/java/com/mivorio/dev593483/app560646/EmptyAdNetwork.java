/*
 * Inert SlideBanner: every override returns a constant, 0 for the layout id and false for
 * shouldShow, onInflated and show, so nothing is displayed.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends SlideBanner {

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  protected boolean shouldShow() {
    return false;
  }

  @Override
  protected boolean onInflated(Activity activity, View parentView) {
    return false;
  }

  @Override
  public boolean show(Activity activity, ViewGroup parent, SlideDirection direction) {
    return false;
  }
}
