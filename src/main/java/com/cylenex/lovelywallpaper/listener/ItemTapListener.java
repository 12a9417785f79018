package com.cylenex.lovelywallpaper.listener;

import android.view.View;

import com.cylenex.lovelywallpaper.model.Photo;

final class ItemTapListener implements View.OnClickListener {

    final ItemAdapter.ViewHolder owner;

    ItemTapListener(ItemAdapter.ViewHolder photoHolder) {
        this.owner = photoHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter.getListener(owner.adapter).onItemTap((Photo) ItemAdapter.getItems(owner.adapter).get(owner.f()));
    }
}
