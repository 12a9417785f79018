/*
 * Forwards a row click to the adapter's listener, passing the item from the adapter's list at that
 * row.
 */
package com.cylenex.lovelywallpaper.d;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final WallpaperAdapter.WallpaperViewHolder viewHolder;
    final WallpaperAdapter adapter;

    ViewHolderClickListener(WallpaperAdapter.WallpaperViewHolder viewHolder, WallpaperAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        // The position is read at click time, so the item follows the row's current place.
        this.adapter.listener.onItemClick(this.adapter.items.get(this.viewHolder.getAdapterPosition()));
    }
}
