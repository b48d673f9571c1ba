/*
 * Callback for pinch steps; a zoomScale above 1 means the fingers moved apart.
 */
package com.mivorio.dev593483.app560646;

/**
 * Receives each step of a pinch: the span ratio since the last step and the fingers' focus.
 */
interface OnZoomListener {

  boolean onZoom(float zoomScale, float focusX, float focusY);
}
