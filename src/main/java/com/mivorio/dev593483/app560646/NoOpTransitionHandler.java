/*
 * Turns the slide banner off: each overridden hook answers false or zero, and show returns false
 * without using the activity or container.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpTransitionHandler extends SlideBanner {

    @Override
    protected final boolean shouldShow() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        // Zero is not a valid Android resource id, so no layout is named.
        return 0;
    }

    @Override
    protected final boolean onInflated(Activity activity, View inflatedView) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup transitionContainer, SlideDirection slideDirection) {
        return false;
    }
}
