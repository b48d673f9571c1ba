/*
 * Applies pinch zoom steps to a touch image view. Each step multiplies the stored scaleFactor by
 * the step's scale, clamps the result between 0.9 and the max zoom, zooms around the focus and
 * marks the view as zooming.
 */
package com.mivorio.dev593483.app560646;

final class ZoomListener 
  implements OnZoomListener
{
  final ImageViewTouch touchView;

  ZoomListener(ImageViewTouch touchView)
  {
    super();
    this.touchView = touchView;
  }

  @Override
  public final boolean onZoom(float zoomScale, float focusX, float focusY)
  {
    touchView.zooming = true;

    // A scaleFactor of 2 and a step of 1.1 give 2.2.
    float targetScale = touchView.scaleFactor * zoomScale;

    targetScale = Math.min(touchView.getMaxZoom(), Math.max(targetScale, 0.9f));

    touchView.zoomTo(targetScale, focusX, focusY);
    touchView.scaleFactor = Math.min(touchView.getMaxZoom(), Math.max(targetScale, 0.9f));
    touchView.zoomDirection = 1;
    touchView.invalidate();

    return true;
  }

}
