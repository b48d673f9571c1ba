/*
 * Supplies the pages of a photo pager, each a PhotoViewerFragment built from the same position in
 * three resource string arrays (file names, titles, captions), with the asset folder prefixed to
 * the file name and the owner's overlay flag and viewer mode passed along. The page count comes
 * from the file-name array alone, so the titles and captions arrays must be at least as long. A
 * map from position to a weak reference of the live fragment lets the owner reach the fragment
 * shown for a page without keeping it alive.
 */
package com.mivorio.dev593483.app560646;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ContentPagerAdapter extends FragmentStatePagerAdapter {

    final Gallery78876_Content content;

    /**
     * Updated in instantiateItem and cleared in destroyItem. Entries are never removed, so a
     * destroyed page leaves a cleared reference that reads as null.
     */
    private Map<Integer, WeakReference<PhotoViewerFragment>> fragmentRefs = new HashMap<>();

    public ContentPagerAdapter(Gallery78876_Content content,
            FragmentManager fm) {
        super(fm);
        this.content = content;
    }

    /**
     * Returns null when no fragment was recorded for the position, or when it was destroyed or
     * collected.
     */
    public final Fragment getCachedFragment(int position) {
        WeakReference<PhotoViewerFragment> fragRef = fragmentRefs.get(position);
        return fragRef != null? fragRef.get(): null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position,
            Object object) {
        super.destroyItem(container, position, object);

        WeakReference<PhotoViewerFragment> ref = fragmentRefs.get(position);
        if (ref != null) {
            ref.clear();
        }

    }

    @Override
    public final int getCount() {
        Resources res = content.getResources();
        return res.getStringArray(R.array.Gallery78876_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        Resources res = content.getResources();
        // If resources are unavailable or any array is missing, no fragment is built and null is
        // returned. Position 2, for example, uses filenames[2], titles[2] and captions[2].
        if (res != null) {
            String[] filenames = res
                    .getStringArray(R.array.Gallery78876_photo_files);
            String[] titles = res
                    .getStringArray(R.array.Gallery78876_photo_titles);
            String[] captions = res
                    .getStringArray(R.array.Gallery78876_photo_captions);
            if (filenames != null && titles != null && captions != null) {
                return PhotoViewerFragment.newInstance(
                        "Gallery78876/gallery_560646_593483_78876/"
                                + filenames[position], titles[position],
                        captions[position], content.overlayVisible, content.viewerMode);
            }
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a fragment it already holds or a new one from getItem, so
        // recording it here covers both cases.
        Object object = super.instantiateItem(container, position);
        if (object != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) object;

            WeakReference<PhotoViewerFragment> prev = fragmentRefs.get(position);
            if (prev != null) {
                prev.clear();
            }
            prev = new WeakReference<>(fragment);
            fragmentRefs.put(position, prev);

        }

        return object;
    }

}
