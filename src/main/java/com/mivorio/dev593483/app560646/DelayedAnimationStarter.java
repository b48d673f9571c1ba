/*
 * Runnable that starts a stored animation on a view, holding the view weakly so a queued run does
 * not keep it alive.
 */
package com.mivorio.dev593483.app560646;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
  
  private final WeakReference<View> viewRef;
  private final Animation animation;
  
  public DelayedAnimationStarter(View view, Animation animation) {
    this.viewRef = new WeakReference<>(view);
    this.animation = animation;
  }
  
  @Override
  public void run() {
    View view = viewRef.get();
    if (view != null && animation != null) {
      // A collected view, a null animation or a GONE view means nothing starts; an INVISIBLE view
      // still gets the animation.
      if (view.getVisibility() != View.GONE) {
        view.startAnimation(animation);
      }
    }
  }
}
