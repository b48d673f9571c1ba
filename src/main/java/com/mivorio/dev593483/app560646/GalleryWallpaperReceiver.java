/*
 * Reacts to a broadcast for the gallery screen: only while the gallery has a wallpaper change
 * pending, it shows a success toast and then calls the gallery's onWallpaperSet.
 */
package com.mivorio.dev593483.app560646;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class GalleryWallpaperReceiver extends BroadcastReceiver {
    final Gallery78876 gallery;

    GalleryWallpaperReceiver(Gallery78876 gallery) {
        super();
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (gallery.wallpaperPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully,
                    Toast.LENGTH_LONG).show();
            gallery.onWallpaperSet();
        }
    }
}
