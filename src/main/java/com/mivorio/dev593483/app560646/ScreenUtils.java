/*
 * Reports whether the display is at most 500 pixels tall, and returns false for a null context.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    public static boolean isSmallScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            // An Activity reads the display through its window manager, while any other context
            // uses its resources' metrics.
            if (context instanceof Activity) {
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } else {
                Resources resources = context.getResources();
                metrics = resources != null ? resources.getDisplayMetrics() : new DisplayMetrics();
            }
        }

        // For example, a display 480 pixels tall gives true and one 800 pixels tall gives false.
        return context != null && metrics != null && metrics.heightPixels <= 500;
    }

}
