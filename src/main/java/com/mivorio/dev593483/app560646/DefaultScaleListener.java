/*
 * Scale listener that accepts every scale step by always returning true.
 */
package com.mivorio.dev593483.app560646;

public class DefaultScaleListener 
	implements ScaleListener {

	@Override
	public boolean onScale(ScaleGestureTracker scale) {
		return true;
	}

}
