package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Holds the state of a two-pointer gesture between updates: spans, focus, elapsed time and
 * pressure of the current and previous events.
 */
public final class ScaleGestureTracker {

	/**
	 * The context this was created with.
	 */
	Context context;

	/**
	 * True if a scale gesture is in progress.
	 */
	boolean inProgress;

	/**
	 * The size of the edge slop.
	 */
	float edgeSlop;

	/**
	 * The MotionEvent that preceded the last event that was handled. Used for
	 * comparison.
	 */
	MotionEvent prevEvent;

	/**
	 * The current event that is being handled.
	 */
	private MotionEvent currEvent;

	/**
	 * Cleared when the tracker is reset.
	 */
	boolean handled;

	/**
	 * The listener for when the scale gesture tracker detects a scale gesture.
	 */
	ScaleListener listener;

	/**
	 * The x focal point.
	 */
	float focusX;

	/**
	 * The y focal point.
	 */
	float focusY;

	/**
	 * The x distance between the two pointers at the current event.
	 */
	private float spanX;

	/**
	 * The y distance between the two pointers at the current event.
	 */
	private float spanY;

	/**
	 * The x distance between the two pointers at the previous event.
	 */
	private float prevSpanX;

	/**
	 * The y distance between the two pointers at the previous event.
	 */
	private float prevSpanY;

	/**
	 * The length of the X and Y span.
	 */
	private float spanLength;

	/**
	 * The length of the previous x and y span.
	 */
	private float prevSpanLength;

	/**
	 * The difference in time between the previous event to the current event.
	 */
	long timeDelta;

	float deltaX;

	float deltaY;

	/**
	 * The sum of the pressure of both pointers in the current event.
	 */
	float pressureTotal;

	/**
	 * Reset to -1 on each state update.
	 */
	float pressureSum;

	/**
	 * The sum of the pressure of both pointers in the previous event.
	 */
	float prevPressureTotal;

	/**
	 * Create a ScaleGestureTracker to detect a scale event and its listener.
	 * 
	 * @param context
	 *            The context this was created with.
	 * @param listener
	 *            The listener for when to notify on a scale gesture.
	 */
	public ScaleGestureTracker(final Context context,
			final ScaleListener listener) {
		// Edge slop is read once, already scaled for the display density.
		final ViewConfiguration vc = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		this.edgeSlop = vc.getScaledEdgeSlop();
	}

	/**
	 * Gets an x coordinate derived from the second pointer of the event.
	 * 
	 * @param ev
	 *            The event.
	 * @return The x coordinate of the second pointer, offset by the
	 *         difference between the event's local and raw x.
	 */
	static float getEventX(final MotionEvent ev) {
		// The event needs at least two pointers, or getX(1) fails.
		return ev.getX() - ev.getRawX() + ev.getX(1);
	}

	/**
	 * Gets a y coordinate derived from the second pointer of the event.
	 * 
	 * @param ev
	 *            The event.
	 * @return The y coordinate of the second pointer, offset by the
	 *         difference between the event's local and raw y.
	 */
	static float getEventY(final MotionEvent ev) {
		return ev.getY() - ev.getRawY() + ev.getY(1);
	}
	
	/**
	 * Feeds an event to the tracker: a second finger starts a gesture, each move while it runs
	 * updates the state and asks the listener, and a lifted finger ends it.
	 * 
	 * @param ev
	 *            The current motion event.
	 * @return true, the event is always taken.
	 */
	public final boolean onTouchEvent(final MotionEvent ev) {
		final int action = ev.getActionMasked();
		if (!inProgress) {
			if (action == MotionEvent.ACTION_POINTER_DOWN && ev.getPointerCount() == 2) {
				reset();
				prevEvent = MotionEvent.obtain(ev);
				updateState(ev);
				inProgress = true;
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
			updateState(ev);
			handled = listener.onScale(this);
			// A handled step becomes the base of the next one.
			if (handled) {
				prevEvent.recycle();
				prevEvent = MotionEvent.obtain(ev);
			}
		} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			reset();
		}
		return true;
	}

	public final boolean isInProgress() {
		return inProgress;
	}

	/**
	 * Reset this tracker.
	 */
	final void reset() {
		// Recycled events go back to the pool, so the fields are nulled to keep them from being
		// read again.
		if (prevEvent != null) {
			prevEvent.recycle();
			prevEvent = null;
		}
		if (currEvent != null) {
			currEvent.recycle();
			currEvent = null;
		}
		handled = false;
		inProgress = false;
	}

	/**
	 * Returns the current distance between the two fingers. 
	 * Can't be called on single point events.
	 * 
	 * @return The current distance between fingers.
	 */
	public final float getCurrentSpan() {
		// Computed lazily and cached until the next update.
		if (this.spanLength == -1) {
			// For example, spanX=3 and spanY=4 give 5.
			this.spanLength = (float) Math.sqrt(this.spanX * this.spanX
					+ this.spanY * this.spanY);
		}
		return this.spanLength;
	}

	/**
	 * Returns the distance between the two fingers in the previous event.
	 * Can't be called on single point events.
	 * 
	 * @return The distance between the two fingers in the previous event.
	 */
	public final float getPreviousSpan() {
		// Computed lazily and cached until the next update.
		if (this.prevSpanLength == -1) {
			this.prevSpanLength = (float) Math.sqrt(this.prevSpanX
					* this.prevSpanX + this.prevSpanY * this.prevSpanY);
		}
		return this.prevSpanLength;
	}

	/**
	 * Update state based on the current event.
	 * 
	 * @param ev
	 *            The current motion event.
	 */
	final void updateState(final MotionEvent ev) {
		// The previous copy is recycled before it is replaced, because obtain returns a new pooled
		// copy that this tracker owns.
		if (this.currEvent != null) {
			this.currEvent.recycle();
		}
		this.currEvent = MotionEvent.obtain(ev);
		// -1 marks the cached lengths as stale so the getters recompute them on the next call.
		this.spanLength = -1f;
		this.prevSpanLength = -1f;
		this.pressureSum = -1f;
		
		// prevEvent must already be set and hold two pointers. This method reads it but never
		// assigns it.
		final MotionEvent cprev = this.prevEvent;

		final float px0 = cprev.getX(0);
		final float py0 = cprev.getY(0);
		final float px1 = cprev.getX(1);
		final float py1 = cprev.getY(1);
		final float cx0 = ev.getX(0);
		final float cy0 = ev.getY(0);
		final float cx1 = ev.getX(1);
		final float cy1 = ev.getY(1);

		final float cspanx = cx1 - cx0;
		final float cspany = cy1 - cy0;
		this.prevSpanX = px1 - px0;
		this.prevSpanY = py1 - py0;
		this.spanX = cspanx;
		this.spanY = cspany;
		// The focus is the midpoint of the two pointers. For example, x0=100 and x1=300 give 200.
		this.focusX = cx0 + cspanx * 0.5f;
		this.focusY = cy0 + cspany * 0.5f;
		// Milliseconds between the previous event and the current one.
		this.timeDelta = ev.getEventTime() - cprev.getEventTime();
		
		final float cpre0 = ev.getPressure(0);
		final float cpre1 = ev.getPressure(1);
		this.pressureTotal = cpre0 + cpre1;
		
		// Holds the previous event's pressure total, for comparison with pressureTotal.
		this.prevPressureTotal = cprev.getPressure(0) + cprev.getPressure(1);
	}

}
