/*
 * Draws the bitmap through three matrices. baseMatrix fits and centres the rotated bitmap,
 * userMatrix holds zoom and pan, and displayMatrix is their product, handed to setImageMatrix.
 * applyImage resets the user's zoom; before the view has a width, the image is parked in a
 * DeferredImageSetter that onLayout runs. After every zoom or scroll, getCenter measures how far
 * the photo strays and a second translation brings it back. Animations are posted to the shared
 * handler.
 */
package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its bitmap through a matrix: the base matrix fits and centres the turned
 * bitmap in the view, and the user's zoom and pan are applied on top of it.
 */
public class ImageViewTouchBase extends ImageView {

    /**
     * Runs the zoom and pan animations.
     */
    final Handler handler = new Handler();

    private final Matrix baseMatrix = new Matrix();

    private final Matrix userMatrix = new Matrix();

    private final Matrix displayMatrix = new Matrix();

    private Bitmap bitmap;

    private int rotation;

    /**
     * Limit on the user scale, which getScale reads from userMatrix alone, so 4 means four times
     * the fitted size.
     */
    private static final float MAX_ZOOM = 4f;

    /**
     * An image set before layout, applied once the view is laid out.
     */
    private DeferredImageSetter deferredSetter;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A plain set shows the bitmap unrotated, with animation requested.
        applyImage(bm, 0, true);
    }

    /**
     * Shows the bitmap turned by rotation degrees, fitted at scale 1. Before layout it is kept
     * until onLayout.
     */
    final void applyImage(Bitmap image, int rotation, boolean animate) {
        // A width of 0 means there is no layout yet; fitting against it would give a scale of 0,
        // so the image waits.
        if (getWidth() <= 0) {
            deferredSetter = new DeferredImageSetter(this, new PendingImage(image, rotation), animate);
            return;
        }
        this.bitmap = image;
        this.rotation = rotation;
        super.setImageBitmap(image);
        // The user's zoom and pan are dropped, so each new image starts at the fitted size.
        userMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Taken and cleared before it runs, so a parked image is applied at most once.
        DeferredImageSetter setter = deferredSetter;
        deferredSetter = null;
        if (setter != null) {
            setter.run();
        } else if (changed && bitmap != null) {
            updateBaseMatrix();
        }
    }

    private void updateBaseMatrix() {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        baseMatrix.reset();
        baseMatrix.postRotate(rotation, width / 2, height / 2);
        RectF turned = new RectF(0, 0, width, height);
        // mapRect gives the rotated bounds. At 90 degrees, a 400x300 bitmap becomes 300 wide and
        // 400 tall, and its left or top may be negative.
        baseMatrix.mapRect(turned);
        // Fit scale: a 300x400 rotated photo in a 600x600 view gives min(2, 1.5) = 1.5.
        float scale = Math.min(getWidth() / turned.width(), getHeight() / turned.height());
        // Moves the rotated bounds to the origin, so the scale and the final offset are measured
        // from 0,0.
        baseMatrix.postTranslate(-turned.left, -turned.top);
        baseMatrix.postScale(scale, scale);
        // Centres the spare space. With the numbers above, 450x600 in 600x600 leaves 150 pixels,
        // so 75 on each side horizontally and 0 vertically.
        baseMatrix.postTranslate((getWidth() - turned.width() * scale) / 2,
                (getHeight() - turned.height() * scale) / 2);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * The same Matrix object is returned on every call and overwritten each time.
     */
    final Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        // userMatrix is applied after baseMatrix, so zoom and pan work in view pixels on the
        // fitted photo.
        displayMatrix.postConcat(userMatrix);
        return displayMatrix;
    }

    /**
     * Only userMatrix is read, so 1 means the fitted size and the base fit is not included.
     */
    final float getScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    final float getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * Zooms to scale about the point, then keeps the photo placed.
     */
    final void zoomTo(float scale, float centerX, float centerY) {
        // Relative step from the current scale: at 2, asking for 3 posts a factor of 1.5.
        float deltaScale = scale / getScale();
        userMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        // Scaling about a point can leave a gap or push the photo off-centre, so the usual
        // placement correction follows.
        RectF center = getCenter();
        translateBy(center.left, center.top);
    }

    final void translateBy(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the photo, then keeps it placed.
     */
    final void scrollBy(float dx, float dy) {
        // Pans first, then measures the overshoot and pulls the photo back.
        translateBy(dx, dy);
        RectF center = getCenter();
        translateBy(center.left, center.top);
    }

    /**
     * Offsets (left, top) that centre the photo on an axis where it is smaller than the view, or
     * bring its edge back to the view's edge where it is larger.
     */
    final RectF getCenter() {
        // Without a bitmap there is nothing to place, so both offsets are 0.
        if (bitmap == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        // Only left and top carry the offsets; right and bottom are unused zeros.
        return new RectF(offset(rect.left, rect.right, getWidth()),
                offset(rect.top, rect.bottom, getHeight()), 0, 0);
    }

    private static float offset(float start, float end, int size) {
        // Example with a size of 600. A span of 100..400 gets 150 - 100 = 50, which centres it.
        // 50..1250 gets -50, and -900..300 gets 300. -100..700 needs nothing.
        if (end - start < size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    final void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
        float startScale = getScale();
        // The change is posted as a rate per millisecond: going from 1 to 3 over 300 ms is 2/300,
        // about 0.0067 per millisecond.
        handler.post(new ScaleAnimation(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    final void fling(float velocityX, float velocityY) {
        handler.post(new PanAnimation(this, System.currentTimeMillis(), velocityX, velocityY));
    }
}
