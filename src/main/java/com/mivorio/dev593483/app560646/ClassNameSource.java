package com.mivorio.dev593483.app560646;

import android.content.Context;

/**
 * Interface that provides access to fully qualified class names.
 * 
 */
public interface ClassNameSource {

	/**
	 * Returns the class names.
	 */
	String[] getClassNamesArray(final Context context);

}
