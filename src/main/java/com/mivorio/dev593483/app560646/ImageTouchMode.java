package com.mivorio.dev593483.app560646;

/**
 * Enumeration of touch modes.
 * 
 */
public enum ImageTouchMode {
	/**
	 * Ordinals follow declaration order, so reordering these changes their ordinal values.
	 */
	Center,
	Move,
	Zoom,
	Layout,
	Reset;
}
