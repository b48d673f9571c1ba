/*
 * SlideBanner stub whose overrides do no work: it never asks to be shown, declines show and
 * onInflated with false, and supplies layout id 0.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class IdleAdNetwork extends SlideBanner {

  @Override
  protected boolean shouldShow() {
    return false;
  }
  
  @Override
  protected boolean onInflated(final Activity activity, final View parentView) {
    return false;
  }

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  public boolean show(final Activity activity, final ViewGroup parent, final SlideDirection direction) {
    return false;
  }
}
