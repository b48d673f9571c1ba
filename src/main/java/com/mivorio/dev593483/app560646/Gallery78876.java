/*
 * Launcher activity with a fixed three-column photo grid. A tap goes through
 * GalleryItemClickListener, and a long press sets that photo as the wallpaper. Each lifecycle
 * callback is forwarded to FallbackAdManager. A receiver for the system's wallpaper-changed
 * broadcast lives from onCreate to onDestroy. wallpaperPending is raised on a long press and
 * cleared by onWallpaperSet, so GalleryWallpaperReceiver, which is handed this activity, can tell
 * a change this screen asked for from any other.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Launcher screen: a grid of photo thumbnails. A tap opens the photo, a long press sets it as the
 * wallpaper.
 */
public final class Gallery78876 extends Activity implements AdapterView.OnItemLongClickListener {

    private static final int COLUMNS = 3;

    /**
     * Side of a square grid cell: the screen width shared by the grid's columns.
     */
    int thumbnailSize;

    /**
     * Set while a wallpaper this screen asked for has not been reported changed.
     */
    boolean wallpaperPending;

    private GalleryWallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FallbackAdManager.dispatchCreate(this);
        setContentView(R.layout.gallery);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setNumColumns(COLUMNS);
        // Integer division drops the remainder: a 1080-pixel-wide screen gives 360-pixel cells,
        // and 1081 pixels also gives 360.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        grid.setAdapter(new GalleryThumbnailAdapter(this, this));
        grid.setOnItemClickListener(new GalleryItemClickListener(this));
        grid.setOnItemLongClickListener(this);
        wallpaperReceiver = new GalleryWallpaperReceiver(this);
        // Because the receiver is registered for the activity's whole life, reports that arrive
        // while the screen is paused or stopped are still received.
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onStart() {
        super.onStart();
        FallbackAdManager.dispatchStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FallbackAdManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        // Ads are paused before the activity itself pauses, the reverse of the order used in
        // onResume.
        FallbackAdManager.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        FallbackAdManager.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no wallpaper report reaches a destroyed screen; GalleryTest
        // checks this.
        unregisterReceiver(wallpaperReceiver);
        FallbackAdManager.dispatchDestroy(this);
        super.onDestroy();
    }

    /**
     * Sets the full photo of the pressed cell as the wallpaper.
     */
    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // Raised before the request, so the change report that follows is taken as this screen's.
        wallpaperPending = true;
        // The file name at the cell's position in Gallery78876_photo_files is joined to a fixed
        // folder path; the position must lie within that array.
        ImageUtils.setWallpaper(this, "Gallery78876/gallery_560646_593483_78876/"
                + getResources().getStringArray(R.array.Gallery78876_photo_files)[position]);
        // Returning true consumes the long press, so the grid does not also treat it as a click.
        return true;
    }

    final void onWallpaperSet() {
        wallpaperPending = false;
    }
}
