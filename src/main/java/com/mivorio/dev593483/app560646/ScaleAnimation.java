/*
 * Runnable that zooms a view linearly from startScale around a fixed pivot, adding scaleDelta for
 * each elapsed millisecond. It reposts itself on the view's handler until the duration has passed.
 */
package com.mivorio.dev593483.app560646;

final class ScaleAnimation
  implements Runnable
{
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float pivotX;
    final float pivotY;

    ScaleAnimation(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleDelta, float pivotX, float pivotY)
    {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
	

    public final void run()
    {
        long now = System.currentTimeMillis();

        float currentMs = Math.min(duration, now - startTime);
        // scaleDelta is per millisecond. With a start of 1, a delta of 0.005 and a duration of
        // 200, the scale is 1.5 at 100 ms and stops at 2, because elapsed time is capped.
        float delta = scaleDelta * currentMs;
        float localScale = startScale + delta;

        view.zoomTo(localScale, pivotX, pivotY);

        if (currentMs < duration)
        {
            view.handler.post(this);
        }

    }
}
