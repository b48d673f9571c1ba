/*
 * Gesture callbacks for a touch image view. Double tap animates to the view's next zoom level
 * around the tap point. One-finger flings and scrolls pan the image while no pinch is running.
 * Long press is forwarded unless a pinch zoom has marked the view as zooming, and single tap
 * becomes a click.
 */
package com.mivorio.dev593483.app560646;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener 
{
    final ImageViewTouch touchView;

    ImageGestureListener(ImageViewTouch touchView)
    {
        super();
        this.touchView = touchView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent evt)
    {
        float scale = touchView.getScale();
        float targetScale = touchView.nextDoubleTapScale(scale, touchView.getMaxZoom());

        // Clamped between 0.9 and the max zoom; with a max of 3, a next scale of 4 becomes 3 and
        // 0.5 becomes 0.9. It is stored in scaleFactor so the next pinch in ZoomListener starts
        // from it.
        targetScale = Math.min(touchView.getMaxZoom(), Math.max(targetScale, 0.9f));

        touchView.scaleFactor = targetScale;
        // A 200 ms animation that pivots on the tap point.
        touchView.animateZoomTo(targetScale, evt.getX(), evt.getY(), 200);
        touchView.invalidate();

        return super.onDoubleTap(evt);
    }

    @Override
    public final boolean onFling(MotionEvent evt1, MotionEvent evt2, float velX, float velY)
    {
        boolean consumed = false;

        // Multi-finger flings and flings during a pinch are ignored and return false.
        if (evt1.getPointerCount() <= 1 && evt2.getPointerCount() <= 1) 
        {
            if (!touchView.scaleDetector.isInProgress()) 
            {
                // Damp the velocity before flinging.
                touchView.fling(velX / 3.0f, velY / 3.0f);
                touchView.invalidate();
                consumed = super.onFling(evt1, evt2, velX, velY);
            }
        }

        return consumed;
    }

    @Override
    public final boolean onScroll(MotionEvent evt1, MotionEvent evt2, float distX, float distY)
    {
        boolean consumed = false;

        if (evt1 == null || evt2 == null) {
            return false;
        }

        if (evt1.getPointerCount() > 1 || evt2.getPointerCount() > 1) {
            return false;
        }

        if (touchView.scaleDetector.isInProgress()) {
            return false;
        }

        // At a scale of exactly 1 nothing is scrolled and false is returned. distX is the last
        // position minus the current one, so negating it moves the image with the finger: a finger
        // moving 10 px right gives distX of -10 and a shift of +10.
        if (touchView.getScale() != 1.0F) {
            touchView.scrollBy(-distX, -distY);
            touchView.invalidate();

            consumed = super.onScroll(evt1, evt2, distX, distY);
        }

        return consumed;
    }

    @Override
    public final void onLongPress(MotionEvent evt)
    {
        super.onLongPress(evt);
        // Skipped while the zooming flag set by ZoomListener is on.
        if (!touchView.zooming) 
        {
            touchView.performLongClick();

            touchView.notifyLongPress();
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent evt) {
        boolean consumed = false;

        // performClick returns true when a click listener ran, and the tap is then consumed here.
        if (touchView.performClick()) {
            consumed = true;
        }
        else {
            consumed = super.onSingleTapConfirmed(evt);
        }

        return consumed;
    }

}
