/*
 * Binds a list of photos to RecyclerView cells inflated from myads_layout, each showing only the
 * photo's image through Glide with a placeholder. As in the catalog adapter, each ViewHolder
 * installs an ItemClickListener and keeps its adapter. The static accessors expose the
 * OnPhotoClickListener and the list to classes in this package. CatalogItemActivity supplies both
 * and receives onPhotoClick.
 */
package com.cylenex.lovelywallpaper.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.c.AppInfo;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private OnPhotoClickListener listener;
    private List<AppInfo> items;
    private Context context;

    /**
     * The list is held by reference and must not be null, since getItemCount calls size on it.
     */
    public PhotoAdapter(Context context, List<AppInfo> items, OnPhotoClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    static OnPhotoClickListener getListener(PhotoAdapter adapter) {
        return adapter.listener;
    }

    static List<AppInfo> getItems(PhotoAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The placeholder shows until Glide delivers the image, including on a recycled cell that
        // is still showing its previous binding.
        Glide.with(context).load(items.get(position).getImageUrl()).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myads_layout, parent, false);

        return new ViewHolder(view);
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(AppInfo photo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final PhotoAdapter adapter = PhotoAdapter.this;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            // One listener per holder; it acts for whichever position the holder is bound to at
            // tap time.
            itemView.setOnClickListener(new ItemClickListener(this));
        }
    }
}
