package com.mivorio.dev593483.app560646;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

	/**
	 * Max width of a texture supported (max width in pixels).
	 */
	static int maxTextureWidth;

	/**
	 * Max height of a texture supported (in pixels).
	 */
	static int maxTextureHeight;

    /**
     * Given the request max width/height and an image size, determine
     * the sample size required to convert the image to the max size 
     * while maintaining the aspect ratio.
     * 
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return The sample size required to scale down the image.
     */
	private static int computeSampleSize(final BitmapFactory.Options options, 
    		final int reqWidth, final int reqHeight) {
        int sampleSize = 1;

        // Bounds decoding sets these to -1 on failure. The loop then never runs and 1 is returned.
        final int bh = options.outHeight;
        final int bw = options.outWidth;

        // A known texture limit caps the request, and otherwise the request itself is the limit.
        // Below, the smaller of the two wins.
        int maxw = maxTextureWidth > 0? maxTextureWidth: reqWidth;
        int maxh = maxTextureHeight > 0? maxTextureHeight: reqHeight;
        
        if (reqWidth < maxw) {
        	maxw = reqWidth;
        }

        if (reqHeight < maxh) {
        	maxh = reqHeight;
        }

        // Double the sample size until both dimensions fit
        // within the limits.
        while((bh / (sampleSize)) > maxh
        		|| (bw / (sampleSize)) > maxw) {
        	// For example, a 3000 x 2000 image with a 1024 limit: 3000/2 = 1500 is too wide,
        	// 3000/4 = 750 fits, so 4. The result is always a power of two.
        	sampleSize *= 2;
        }
        
        return sampleSize;
    }

    /**
     * Decode and sample down a bitmap from an input stream
     * 
     * @param is
     *        the input stream with the bitmap data
     * @return the resized bitmap
     */
    public static Bitmap decodeSampledBitmap(final InputStream is) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 1024 x 1024 is the requested maximum, which any known texture limit lowers further.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, 1024, 1024);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        try {
            // The bounds pass consumed the stream. It must support reset back to the image start,
            // or the second decode reads from where the first stopped. A failed reset is only
            // logged.
            is.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }

        return BitmapFactory.decodeStream(is, null, options);
    }

    /**
     * Sets the image at the asset path as the wallpaper; the system then reports
     * ACTION_WALLPAPER_CHANGED.
     */
    public static void setWallpaper(final Context context, final String assetPath) {
        try {
            InputStream is = context.getAssets().open(assetPath);
            try {
                WallpaperManager.getInstance(context).setStream(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            Log.w("ImageUtils", "Setting the wallpaper failed: " + e);
        }
    }
}
