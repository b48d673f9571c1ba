/*
 * Opens the content screen for a tapped gallery item and passes the tapped position as the
 * "index_position" extra.
 */
package com.mivorio.dev593483.app560646;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    GalleryItemClickListener(Gallery78876 gallery) {
        super();
        this.gallery = gallery;
    }

    final Gallery78876 gallery;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {

        try {
            // The target class is looked up by name, and if it cannot be loaded the tap does
            // nothing.
            Class content = Class
                    .forName("com.mivorio.dev593483.app560646.Gallery78876_Content");
            Intent contentIntent = new Intent(gallery, content);
            // If an instance of the content activity already exists in the task, the activities
            // above it are cleared instead of a new copy being stacked.
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent.putExtra("index_position", position);
            ActivityLauncher.launchIntent(gallery, contentIntent);
        } catch (ClassNotFoundException e) {
            // Ignore
        }

    }

}
