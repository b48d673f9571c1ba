/*
 * Banner that never displays: it gives no layout resource, shouldShow and onInflated return false,
 * and show returns false at once without touching the activity or layout.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A SlideBanner that never shows anything.
 * 
 */
public final class EmptySlideBanner extends SlideBanner {

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean onInflated(Activity activity, View layout) {
        return false;
    }

    @Override
    protected final boolean shouldShow() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup mainLayout,
            SlideDirection direction) {
        return false;
    }
}
