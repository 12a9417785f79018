/*
 * Shows a list of wallpaper items in a RecyclerView. Each row is inflated from myads_layout, and
 * Glide loads the item's image URL into the row's ImageView. Clicks on a row go to a
 * ViewHolderClickListener that is given the holder and this adapter.
 */
package com.cylenex.lovelywallpaper.d;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylenex.lovelywallpaper.R;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    OnItemClickListener listener;
    List<WallpaperItem> items;
    private Context context;
    /**
     * Overwritten on every bind, so it holds the most recently bound item, not the item of any
     * particular row.
     */
    WallpaperItem currentItem;

    public WallpaperAdapter(Context context, List<WallpaperItem> items, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, final int position) {
        currentItem = items.get(position);
        // Loading into a recycled ImageView replaces the image it showed for its previous
        // position.
        Glide.with(context).load(currentItem.getImageUrl()).into(holder.imageView);
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myads_layout, parent, false);

        return new WallpaperViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(WallpaperItem item);
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder  {

        ImageView imageView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            // The click listener is attached once, when the holder is created, not on each bind.
            itemView.setOnClickListener(new ViewHolderClickListener(this,WallpaperAdapter.this));
        }
    }


}
