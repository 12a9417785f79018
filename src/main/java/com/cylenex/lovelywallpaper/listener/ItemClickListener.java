/*
 * Photo row click handler: it takes the item at the row's position when clicked, which follows
 * later moves, from the adapter's list and passes it to onPhotoClick.
 */
package com.cylenex.lovelywallpaper.listener;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final PhotoAdapter.ViewHolder owner;

    ItemClickListener(PhotoAdapter.ViewHolder photoHolder) {
        this.owner = photoHolder;
    }

    @Override
    public final void onClick(View view) {
        PhotoAdapter.getListener(owner.adapter).onPhotoClick(PhotoAdapter.getItems(owner.adapter).get(owner.getAdapterPosition()));
    }
}
