package com.mivorio.dev593483.app560646;

/**
 * Callbacks received when the scale gesture is detected.
 * 
 */
public interface ScaleListener {

	/**
	 * Called when the scale gesture is detected.
	 * 
	 * @param scale Scale gesture to handle.
	 * @return true if the gesture was handled.
	 */
	boolean onScale(final ScaleGestureTracker scale);

}
