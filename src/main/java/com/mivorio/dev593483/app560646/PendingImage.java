/*
 * Fixed pair of bitmap and rotation. applyImage stores it in a DeferredImageSetter while the view
 * has no width.
 */
package com.mivorio.dev593483.app560646;

import android.graphics.Bitmap;

/**
 * A bitmap and the rotation in degrees it is shown with, kept until the view is laid out.
 */
final class PendingImage {
    final Bitmap image;
    private final int rotation;

    PendingImage(Bitmap image, int rotation) {
        this.image = image;
        this.rotation = rotation;
    }

    final int getRotation() {
        return rotation;
    }
}
