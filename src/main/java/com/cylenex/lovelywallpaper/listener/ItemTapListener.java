/*
 * Catalog row click handler: it takes the item at the row's position when clicked from the
 * adapter's list and passes it to the adapter listener's onCatalogItemClick.
 */
package com.cylenex.lovelywallpaper.listener;

import android.view.View;

final class ItemTapListener implements View.OnClickListener {

    final CatalogAdapter.ViewHolder owner;

    ItemTapListener(CatalogAdapter.ViewHolder catalogHolder) {
        this.owner = catalogHolder;
    }

    @Override
    public final void onClick(View view) {
        CatalogAdapter.getListener(owner.adapter).onCatalogItemClick(CatalogAdapter.getItems(owner.adapter).get(owner.getAdapterPosition()));
    }
}
