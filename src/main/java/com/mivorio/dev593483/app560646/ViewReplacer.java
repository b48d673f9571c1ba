/*
 * Swaps a view for a newly inflated layout at the same child index of the same parent, and returns
 * null if the view, inflater or parent is missing.
 */
package com.mivorio.dev593483.app560646;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View replaceView(View viewToRemove, int layoutResIdToInflate) {
        if (viewToRemove == null) {
            return null;
        }

        LayoutInflater inflater = (LayoutInflater) viewToRemove.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return null;
        }

        ViewGroup parent = (ViewGroup) viewToRemove.getParent();
        if (parent == null) {
            return null;
        }

        // The index is read before removal so that the new view takes the old slot.
        int oldViewIndex = parent.indexOfChild(viewToRemove);

        parent.removeView(viewToRemove);
        // With false, inflate does not attach the view, so only addView inserts it.
        View newView = inflater.inflate(layoutResIdToInflate, parent, false);
        parent.addView(newView, oldViewIndex);

        return newView;
    }
}
