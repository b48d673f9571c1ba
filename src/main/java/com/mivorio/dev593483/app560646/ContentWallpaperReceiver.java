/*
 * Reacts to a broadcast for one content screen: only while that screen has a wallpaper change
 * pending, it shows a success toast and then calls the screen's onWallpaperSet.
 */
package com.mivorio.dev593483.app560646;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery78876_Content content;

    ContentWallpaperReceiver(Gallery78876_Content content) {
        super();
        this.content = content;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (content.wallpaperPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully,
                    Toast.LENGTH_LONG).show();
            content.onWallpaperSet();
        }
    }
}
