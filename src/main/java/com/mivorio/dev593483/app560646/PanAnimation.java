/*
 * Runnable that eases a view's translation toward a target offset over 500 ms. It reposts itself
 * on the view's handler until the time is up, then scrolls away any offset getCenter still
 * reports.
 */
package com.mivorio.dev593483.app560646;

import android.graphics.RectF;

final class PanAnimation
  implements Runnable
{
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float targetX;
    final float targetY;
    float currentX;
    float currentY;

    PanAnimation(ImageViewTouchBase view, long startTime, float targetX, float targetY)
    {
        this.view = view;
        this.duration = 500f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.currentX = 0;
        this.currentY = 0;
    }

    public final void run()
    {
        long now = System.currentTimeMillis();

        // Elapsed time is capped at the duration, so the last step lands exactly on the target: at
        // t = duration, easeOut gives f = 0 and returns the full target.
        float currentMs = Math.min(duration, now - startTime);
        float xUpdate = Easing.easeOut(currentMs, targetX, duration);
        float yUpdate = Easing.easeOut(currentMs, targetY, duration);

        // Only the change since the last step is applied. For a target of 100, easeOut gives 87.5
        // at 250 ms; if the last step reached 60, the view moves by 27.5.
        view.translateBy(xUpdate - currentX, yUpdate - currentY);
        currentX = xUpdate;
        currentY = yUpdate;

        if (currentMs < duration)
        {
            view.handler.post(this);
        }
        else
        {
            RectF centerRect = view.getCenter();
            if(centerRect.left != 0 || centerRect.top != 0)
            {
            	view.scrollBy(centerRect.left, centerRect.top);
            }
        }
    }

}
