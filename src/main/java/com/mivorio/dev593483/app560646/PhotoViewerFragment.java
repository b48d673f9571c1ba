/*
 * newInstance builds each page with its path, title, caption, overlay state and viewer mode in the
 * arguments. onCreateView reads them back, fills the views and asks the activity's ImageLoader for
 * the photo. A tap calls the activity's toggleOverlay, and a long press calls setAsWallpaper with
 * this page's path. The activity in turn calls setOverlayVisible on each cached page. The host
 * must be Gallery78876_Content, since both callbacks and the loader lookup cast getActivity to it.
 */
package com.mivorio.dev593483.app560646;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the content screen: a photo that zooms and pans, with its title and caption. Its
 * values are kept in the fragment's arguments.
 */
public final class PhotoViewerFragment extends Fragment
        implements ImageLoadCallback, View.OnClickListener, View.OnLongClickListener {

    private ImageViewTouch photo;

    private TextView title;

    private TextView caption;

    public static PhotoViewerFragment newInstance(String path, String title,
            String caption, boolean overlayVisible, int viewerMode) {
        Bundle args = new Bundle();
        // The values go in the arguments rather than fields, since a fragment the system recreates
        // through its no-argument constructor gets only its arguments back.
        args.putString("path", path);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("overlayVisible", overlayVisible);
        args.putInt("viewerMode", viewerMode);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.photo_viewer, container, false);
        Bundle args = getArguments();
        photo = (ImageViewTouch) layout.findViewById(R.id.photo);
        title = (TextView) layout.findViewById(R.id.title);
        caption = (TextView) layout.findViewById(R.id.caption);
        title.setText(args.getString("title"));
        caption.setText(args.getString("caption"));
        // Reads the arguments, which setOverlayVisible keeps current, so a rebuilt view shows the
        // screen's present state.
        setOverlayVisible(args.getBoolean("overlayVisible"));
        photo.setOnClickListener(this);
        // Set as a field rather than with setOnLongClickListener, because ImageViewTouch passes
        // long presses through notifyLongPress to this field.
        photo.longPressListener = this;

        // A cached photo comes back at once; otherwise onImageLoaded sets it once loaded.
        BitmapDrawable loaded = ((Gallery78876_Content) getActivity()).imageLoader
                .load(args.getString("path"), this);
        if (loaded != null) {
            onImageLoaded(loaded);
        }
        return layout;
    }

    @Override
    public void onImageLoaded(BitmapDrawable drawable) {
        // Going through setImageBitmap shows the photo unrotated and resets any zoom.
        photo.setImageBitmap(drawable.getBitmap());
    }

    final void setOverlayVisible(boolean visible) {
        // Stored first, so a view rebuilt for this fragment starts in the same state.
        getArguments().putBoolean("overlayVisible", visible);
        // GONE rather than INVISIBLE, so the hidden texts take no space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        title.setVisibility(visibility);
        caption.setVisibility(visibility);
    }

    /**
     * A tap on the photo shows or hides the titles and captions of the whole screen.
     */
    @Override
    public void onClick(View view) {
        ((Gallery78876_Content) getActivity()).toggleOverlay();
    }

    /**
     * A long press on the photo sets it as the wallpaper.
     */
    @Override
    public boolean onLongClick(View view) {
        ((Gallery78876_Content) getActivity()).setAsWallpaper(getArguments().getString("path"));
        // ImageViewTouch.notifyLongPress does not read this result.
        return true;
    }
}
