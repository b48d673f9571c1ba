/*
 * Animation callback bound to one view; only the end event acts. It sets the view to GONE, so the
 * banner stops taking layout space once it has slid out.
 */
package com.mivorio.dev593483.app560646;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner's view once its slide-out animation has ended.
 */
final class SlideOutListener implements Animation.AnimationListener {

  private final View view;

  SlideOutListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    view.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
