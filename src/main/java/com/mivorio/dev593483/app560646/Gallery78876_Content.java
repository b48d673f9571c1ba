/*
 * Full-screen photo pager. onCreate builds an ImageLoader shared by the pages, a
 * ContentPagerAdapter and a ViewPager, then opens on the index_position extra, or 0 when it is
 * absent. Lifecycle callbacks go to FallbackAdManager, and a wallpaper-changed receiver lives from
 * onCreate to onDestroy. Pages call back into toggleOverlay on a tap and into setAsWallpaper on a
 * long press. overlayVisible is the one flag every page follows.
 */
package com.mivorio.dev593483.app560646;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Pages through the photos, opening on the one given by the "index_position" extra.
 */
public final class Gallery78876_Content extends FragmentActivity {

    /**
     * Whether the pages show their title and caption; a tap on a photo flips it.
     */
    boolean overlayVisible = true;

    /**
     * Handed on into each page's arguments.
     */
    int viewerMode;

    /**
     * Set while a wallpaper this screen asked for has not been reported changed.
     */
    boolean wallpaperPending;

    ImageLoader imageLoader;

    private ContentPagerAdapter adapter;

    private ContentWallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FallbackAdManager.dispatchCreate(this);
        setContentView(R.layout.gallery_content);
        // Created before the adapter, because each page reads imageLoader from this activity in
        // its onCreateView.
        imageLoader = ImageLoader.create(this);
        adapter = new ContentPagerAdapter(this, getSupportFragmentManager());
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        wallpaperReceiver = new ContentWallpaperReceiver(this);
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
        unregisterReceiver(wallpaperReceiver);
        FallbackAdManager.dispatchDestroy(this);
        super.onDestroy();
    }

    /**
     * Flips overlayVisible and shows or hides the title and caption on every live page.
     */
    final void toggleOverlay() {
        overlayVisible = !overlayVisible;
        // Only fragments the adapter still caches are updated. A page built later gets its overlay
        // state from overlayVisible; ContentTest checks this with page 2.
        for (int i = 0; i < adapter.getCount(); i++) {
            PhotoViewerFragment page = (PhotoViewerFragment) adapter.getCachedFragment(i);
            if (page != null) {
                page.setOverlayVisible(overlayVisible);
            }
        }
    }

    final void setAsWallpaper(String path) {
        // Raised before the request, so the coming change report counts as this screen's.
        wallpaperPending = true;
        ImageUtils.setWallpaper(this, path);
    }

    /**
     * Once the flag is cleared, later change reports are not treated as this screen's; ContentTest
     * expects one toast for two reports.
     */
    final void onWallpaperSet() {
        wallpaperPending = false;
    }
}
