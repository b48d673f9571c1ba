package com.mivorio.dev593483.app560646;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Sets a loaded drawable only if the view still carries the expected path tag, so a recycled view
 * never gets another item's image.
 */
public final class ImageViewCallback
	implements ImageLoadCallback
{

	/**
	 * The image view to load.
	 * Softly referenced.
	 */
	private final SoftReference<ImageView> viewRef;

	/**
	 * The expected tag of the view targeted.
	 * 
	 */
	private final String expectedTag;

	/**
	 * Create a callback for setting a loaded drawable in an ImageView.
	 * 
	 * @param view The image to set the drawable in.
	 * @param expectedTag The expected tag to determine whether to set the image.
	 */
	public ImageViewCallback(final ImageView view, final String expectedTag) {
		super();
		// The soft reference means a pending load does not keep the view alive on its own.
		this.viewRef = new SoftReference<>(view);
		this.expectedTag = expectedTag;
	}

	@Override
	public final void onImageLoaded(final BitmapDrawable drawable) {
		ImageView imageView = viewRef.get();
		if(imageView != null)
		{
			boolean tagMatch = false;
			final Object tag = imageView.getTag();
			// A missing or non-string tag means the view was already filled, so the drawable is
			// dropped. The match ignores case.
			if (tag != null && tag instanceof String)
			{
				final String tagStr = (String)tag;
				tagMatch = tagStr != null? tagStr.equalsIgnoreCase(expectedTag): true;
			}

			if (tagMatch)
			{
				imageView.setImageDrawable(drawable);
				// Clearing the tag stops any later callback from overwriting this image.
				imageView.setTag(null);
			}
		}
	}

}
