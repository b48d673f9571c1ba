/*
 * Grid adapter that shows one thumbnail for each entry of a resource array of index file names,
 * loading each image from the gallery asset folder through an ImageLoader. A row is inflated only
 * when no recycled row is offered, and its image view is reached again through a ThumbnailHolder
 * tag. Each image view is tagged with the path it is waiting for. An ImageViewCallback sets a late
 * result only if the tag still matches, so a row recycled for another position ignores an image
 * meant for its old one.
 */
package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GalleryThumbnailAdapter extends BaseAdapter {

    final Gallery78876 gallery;

    private final LayoutInflater inflater;

    private Context context;

    private ImageLoader imageLoader = null;

    int photoIndexArrayId = R.array.Gallery78876_photo_index_files;

    Resources resources;

    String[] indexFileNames;

    public GalleryThumbnailAdapter(Gallery78876 gallery, Context context) {
        super();
        this.gallery = gallery;
        resources = gallery.getResources();
        indexFileNames = resources.getStringArray(photoIndexArrayId);
        this.context = context;

        inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return indexFileNames.length;
    }

    /**
     * No item objects are exposed; callers work from the position, which is also the id.
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View row = null;
        // A negative position yields a null row.
        if (position >= 0) {
            row = view;
            if (row == null) {
                if (inflater != null) {
                    row = inflater.inflate(R.layout.index_grid_entry, parent,
                            false);
                    if (row != null) {
                        final ThumbnailHolder holder = new ThumbnailHolder();
                        holder.thumbnail = ((ImageView) row
                                .findViewById(R.id.thumbnail));
                        // Square size taken from the gallery. It is set only on first inflation,
                        // and reused rows keep it.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize,gallery.thumbnailSize));
                        row.setTag(holder);
                    }
                }
            }

            if (row != null) {
                final ThumbnailHolder holder = (ThumbnailHolder) row.getTag();
                if (holder != null && holder.thumbnail != null) {
                    String path = "Gallery78876/gallery_560646_593483_78876/"
                            + indexFileNames[position];
                    ImageViewCallback callback = new ImageViewCallback(
                            holder.thumbnail, path);
                    // Set before loading so the callback can check the view still wants this path.
                    // A recycled row gets the new path here, so a late result for the old path no
                    // longer matches.
                    holder.thumbnail.setTag(path);
                    BitmapDrawable loaded = imageLoader.load(path, callback);
                    // An image available at once is shown directly, and clearing the tag makes any
                    // later callback for it find no match and do nothing.
                    if (loaded != null) {
                        holder.thumbnail.setImageDrawable(loaded);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }

        return row;
    }

}
