/*
 * Shows a list of promoted items fetched over the network and opens an item's link when it is
 * tapped. onCreateView creates the views, the Volley queue and an empty list. onResume starts a
 * fetch only when online and the list is still empty, and GiftAdsResponseListener fills the list
 * and sets the adapter. onPause cancels pending requests, and onDestroyView stops the queue, so a
 * recreated view gets a fresh queue and list.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.d.WallpaperAdapter;
import com.cylenex.lovelywallpaper.d.WallpaperItem;
import com.cylenex.lovelywallpaper.util.Constant;
import com.cylenex.lovelywallpaper.util.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GiftFragment extends Fragment implements WallpaperAdapter.OnItemClickListener {

	private HashMap<Integer, View> viewCache;
	private View rootView;
	private LinearLayout nodata_layout;
	private RecyclerView mRecyclerView;
	private RequestQueue requestQueue;
	private List<WallpaperItem> content_list;
	private WallpaperAdapter adapter;

	/**
	 * These static accessors let the response listener in this package read and set the fragment's
	 * private state.
	 */
	public static final WallpaperAdapter getAdapter(GiftFragment fragment) { return fragment.adapter; }
	public static final void setAdapter(GiftFragment fragment, WallpaperAdapter adapter) { fragment.adapter = adapter; }
	public static final List<WallpaperItem> getContentList(GiftFragment fragment) { return fragment.content_list; }
	public static final LinearLayout getNoDataLayout(GiftFragment fragment) { return fragment.nodata_layout; }
	public static final RecyclerView getRecyclerView(GiftFragment fragment) { return fragment.mRecyclerView; }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stopping the queue here is matched by a new queue in onCreateView, so a view that is
		// created again can still load.
		requestQueue.stop();
		clearViewCache();
	}

	@Override
	public void onResume() {
		super.onResume();
		FragmentActivity activity = getActivity();
		if (activity == null) {
			throw new NullPointerException();
		}
		if (NetworkStatus.INSTANCE.isOnline(activity)) {
			nodata_layout.setVisibility(View.GONE);
			// The size check keeps a resume after a successful load from fetching again and
			// duplicating entries, since the response listener only appends; a null list also
			// skips loading.
			if (content_list != null && content_list.size() == 0) {
				loadContent();
			}
		} else {
			nodata_layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// an answer that comes while paused is dropped: onResume asks again, as the list is still empty
		requestQueue.cancelAll(request -> true);
	}

	public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	private final void loadContent() {
		// The hosting app's package name is appended to the ads API base URL to form the request
		// URL.
		String url = Constant.INSTANCE.getAdsApiUrl() + getActivity().getPackageName();
		JsonArrayRequest giftAdsRequest = new JsonArrayRequest(Request.Method.GET, url, null, new GiftAdsResponseListener(this), new GiftAdsErrorListener(this));
		this.requestQueue.add(giftAdsRequest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent applies no layout params from the container; the fragment
		// manager attaches the returned view.
		rootView = inflater.inflate(R.layout.fragment_gift, null);
		View view = rootView;
		if (view != null) {
			nodata_layout = view.findViewById(R.id.nodata_layout);
		} else {
			nodata_layout = null;
		}
		view = rootView;
		if (view != null) {
			mRecyclerView = view.findViewById(R.id.recyclerViewPromote);
		} else {
			mRecyclerView = null;
		}
		requestQueue = Volley.newRequestQueue(getActivity());
		content_list = new ArrayList<>();
		return rootView;
	}

	@Override
	public void onItemClick(WallpaperItem wallpaperItem) {
		try {
			getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wallpaperItem.getLink())));
		} catch (ActivityNotFoundException e) {
			// If no activity can handle the link directly, the same view intent is retried wrapped
			// in a chooser.
			getActivity().startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(wallpaperItem.getLink())), null));
		}
	}
}
