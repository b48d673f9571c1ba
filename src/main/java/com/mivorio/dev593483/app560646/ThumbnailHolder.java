/*
 * Per-row holder stored as the row's tag so getView can reuse the thumbnail view.
 */
package com.mivorio.dev593483.app560646;

import android.widget.ImageView;

final class ThumbnailHolder {

    ImageView thumbnail = null;
}
