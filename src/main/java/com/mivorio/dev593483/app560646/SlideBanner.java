/*
 * Base for banners that subclasses describe through a layout resource, an inflate hook and a show
 * check, plus empty lifecycle hooks they may override. show inflates the layout when shouldShow
 * allows, lets onInflated set it up and adds it to the parent. On small screens it also schedules
 * a 500 ms slide out of view, up or down, that starts 20 seconds later.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideBanner {

	boolean dismissed = false;

	private boolean pending = false;

	FallbackListener fallbackListener;

	protected abstract int getLayoutResId();

	protected abstract boolean onInflated(Activity activity, View layout);

	protected abstract boolean shouldShow();

	protected void onCreate(final Activity activity) {
	}

	protected void onStart(final Activity activity) {
	}

	protected void onDestroy(final Activity activity) {
	}

	protected void onPause(final Activity activity) {
	}

	protected void onPrepare(final Activity activity) {
	}

	protected void onResume(final Activity activity) {
	}

	/**
	 * Inflates the banner into the parent and, where the screen check allows
	 * it, slides it out of view after a delay.
	 * 
	 * @return true if a banner view was added to the parent.
	 */
	public boolean show(final Activity activity, final ViewGroup parent,
			final SlideDirection direction) {
		boolean r = false;

		// A null activity or parent returns false with nothing added.
		if (activity == null || parent == null) {
			return r;
		}

		LayoutInflater inflater = activity.getLayoutInflater();
		int layoutId = getLayoutResId();

		View layout = null;
		if (shouldShow() && inflater != null) {
			// Inflated without a parent, so it is attached only by the addView below.
			layout = inflater.inflate(layoutId, null);
			if (layout != null) {
				r = onInflated(activity, layout);
			}
		}

		if (layout != null) {
			parent.addView(layout);
			// Only UP and DOWN schedule a slide, and only on small screens; otherwise the banner
			// stays in place.
			switch (direction) {
			case UP:
				if (ScreenUtils.isSmallScreen(activity)) {
					Handler handler = new Handler();
					// Moves the banner by its own height upward on the y axis; the DOWN case uses
					// +1.0 to move it downward.
					TranslateAnimation anim = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, -1.0f);
					anim.setDuration(500);
					anim.setInterpolator(new AccelerateInterpolator(1.0f));
					anim.setAnimationListener(new SlideOutListener(layout));
					// DelayedAnimationStarter runs after 20000 ms, and SlideOutListener receives
					// the animation's events.
					handler.postDelayed(new DelayedAnimationStarter(layout, anim), 20000);
				}
				break;

			case DOWN:
				if (ScreenUtils.isSmallScreen(activity)) {
					Handler handler = new Handler();
					TranslateAnimation anim = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 1.0f);
					anim.setDuration(500);
					anim.setInterpolator(new AccelerateInterpolator(1.0f));
					anim.setAnimationListener(new SlideOutListener(layout));
					handler.postDelayed(new DelayedAnimationStarter(layout, anim), 20000);
				}
				break;
			}

			// Set for any inflated layout, whatever onInflated returned.
			r = true;
		}

		return r;
	}
}
