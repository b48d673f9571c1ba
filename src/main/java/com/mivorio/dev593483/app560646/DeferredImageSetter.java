/*
 * Runnable holding a view, a pending image and an animate flag; when run, it passes the image and
 * its rotation to the view's applyImage.
 */
package com.mivorio.dev593483.app560646;

final class DeferredImageSetter
  implements Runnable
{
    final ImageViewTouchBase view;
    final PendingImage pending;
    final boolean animate;
    
    DeferredImageSetter(ImageViewTouchBase view, PendingImage pending, boolean animate)
    {
        this.view = view;
        this.pending = pending;
        this.animate = animate;
    }

    public final void run()
    {
        view.applyImage(pending.image, pending.getRotation(), animate);
    }
}
