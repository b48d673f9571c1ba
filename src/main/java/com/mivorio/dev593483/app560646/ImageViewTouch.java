/*
 * Touch layer over ImageViewTouchBase. Every event goes to a ScaleGestureTracker, whose pinch
 * steps become span ratios passed to ZoomListener. Every event also goes to a GestureDetector
 * driven by ImageGestureListener for taps, flings and long presses. scaleFactor, zoomDirection and
 * zooming are state those listeners share with this view, and zooming is cleared whenever a finger
 * lifts.
 */
package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Photo view that zooms on double tap and pinch and pans on drag and fling.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    final ScaleGestureTracker scaleDetector;

    private final GestureDetector gestureDetector;

    /**
     * The scale the next pinch step starts from.
     */
    float scaleFactor = 1f;

    /**
     * 1 while double taps zoom in, -1 once the maximum is reached.
     */
    int zoomDirection = 1;

    /**
     * True from the first pinch step until the fingers lift.
     */
    boolean zooming;

    /**
     * Told of a long press on the photo.
     */
    View.OnLongClickListener longPressListener;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ZoomListener zoomListener = new ZoomListener(this);
        scaleDetector = new ScaleGestureTracker(context, new ScaleListener() {
            @Override
            public boolean onScale(ScaleGestureTracker scale) {
                // Ratio of this step's span to the last one: fingers moving from 200 to 220 pixels
                // apart give 1.1, a ten percent zoom step about the focus point.
                return zoomListener.onZoom(scale.getCurrentSpan() / scale.getPreviousSpan(),
                        scale.focusX, scale.focusY);
            }
        });
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            zooming = false;
        }
        // Always true, so the view keeps receiving the rest of a gesture after ACTION_DOWN.
        return true;
    }

    /**
     * The scale a double tap zooms to: twice the current one, and 1 again from the maximum.
     */
    final float nextDoubleTapScale(float scale, float maxZoom) {
        // With maxZoom 4: scale 1 gives 2; scale 2 gives 4 and flips the direction to -1; the next
        // tap returns 1 and sets the direction back to 1. A scale already at or above the maximum
        // also goes back to 1.
        if (zoomDirection == 1 && scale < maxZoom) {
            if (scale * 2 >= maxZoom) {
                zoomDirection = -1;
            }
            return scale * 2;
        }
        zoomDirection = 1;
        return 1f;
    }

    final void notifyLongPress() {
        if (longPressListener != null) {
            longPressListener.onLongClick(this);
        }
    }
}
