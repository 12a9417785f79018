/*
 * Binds a list of catalog entries to RecyclerView rows built from item_catalog. Each row shows the
 * entry's image, loaded by Glide with a placeholder, and its name. Each ViewHolder puts an
 * ItemTapListener on its row and keeps a reference to its adapter. The static accessors let
 * classes in this package read the listener and the list that were given to the constructor.
 */
package com.cylenex.lovelywallpaper.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.c.AppInfo;

import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {

    private OnCatalogClickListener listener;
    private List<AppInfo> items;
    private Context context;

    /**
     * The list is kept by reference, not copied. getItemCount and binding read it directly, so it
     * must not be null.
     */
    public CatalogAdapter(Context context, List<AppInfo> items, OnCatalogClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    /**
     * Static and package-private, so only classes in this package can use these accessors.
     */
    static OnCatalogClickListener getListener(CatalogAdapter adapter) {
        return adapter.listener;
    }

    static List<AppInfo> getItems(CatalogAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position indexes straight into the list; RecyclerView asks only for positions below
        // getItemCount.
        AppInfo category = items.get(position);
        Glide.with(context).load(category.getImageUrl()).placeholder(R.drawable.placeholder).into(holder.imageView);
        holder.name.setText(category.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);

        return new ViewHolder(view);
    }

    public interface OnCatalogClickListener {
        void onCatalogItemClick(AppInfo category);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the enclosing adapter, so anything given the holder can reach the adapter through
         * it.
         */
        final CatalogAdapter adapter = CatalogAdapter.this;
        ImageView imageView;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.title);
            // Holders are recycled, so this listener serves whatever position the holder is bound
            // to when the tap happens.
            itemView.setOnClickListener(new ItemTapListener(this));
        }
    }
}
