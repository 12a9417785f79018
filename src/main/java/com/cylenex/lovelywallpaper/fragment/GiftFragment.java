package com.cylenex.lovelywallpaper.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.o;
import b.a.a.r;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.d.WallpaperAdapter;
import com.cylenex.lovelywallpaper.d.WallpaperItem;
import com.cylenex.lovelywallpaper.util.Constant;
import com.cylenex.lovelywallpaper.util.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GiftFragment extends androidx.fragment.app.h implements WallpaperAdapter.OnItemClickListener {

	private HashMap viewCache;
	private View rootView;
	private LinearLayout nodata_layout;
	private RecyclerView mRecyclerView;
	private r requestQueue;
	private List<WallpaperItem> content_list;
	private WallpaperAdapter adapter;

	public static final WallpaperAdapter getAdapter(GiftFragment $this) { return $this.adapter; }
	public static final void setAdapter(GiftFragment $this, WallpaperAdapter adapter) { $this.adapter = adapter; }
	public static final List getContentList(GiftFragment $this) { return $this.content_list; }
	public static final LinearLayout getNoDataLayout(GiftFragment $this) { return $this.nodata_layout; }
	public static final RecyclerView getRecyclerView(GiftFragment $this) { return $this.mRecyclerView; }

	@Override
	public void O() {
		super.O();
		clearViewCache();
	}

	@Override
	public void R() {
		super.R();
		NetworkStatus networkStatus = NetworkStatus.instance;
		androidx.fragment.app.i activity = f();
		if (activity == null) {
			throw new NullPointerException();
		}
		if (networkStatus.isOnline(activity)) {
			nodata_layout.setVisibility(8);
			List<WallpaperItem> contentList = content_list;
			if (contentList != null && contentList.size() == 0) {
				loadContent();
			}
		} else {
			nodata_layout.setVisibility(0);
		}
	}

	public void clearViewCache() {
		HashMap cache = viewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	private final void loadContent() {
		StringBuilder stringBd = new StringBuilder();
		stringBd = stringBd.append(Constant.INSTANCE.getAdsApiUrl());
		Activity activity = f();
		stringBd = stringBd.append(activity.getPackageName());
		GiftAdsResponseListener response = new GiftAdsResponseListener<>(this);
		GiftAdsErrorListener errorListener = new GiftAdsErrorListener(this);
		b.a.a.a.l giftAdsRequest = new b.a.a.a.l(0, stringBd.toString(), null, response, errorListener);
		r requestQueue = this.requestQueue;
		requestQueue.a(giftAdsRequest);
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_gift, null);
		View view = rootView;
		if (view != null) {
			nodata_layout = (LinearLayout) view.findViewById(R.id.nodata_layout);
		} else {
			nodata_layout = null;
		}
		view = rootView;
		if (view != null) {
			mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewPromote);
		} else {
			mRecyclerView = null;
		}
		requestQueue = o.a(f());
		content_list = new ArrayList<>();
		return rootView;
	}

	@Override
	public void onItemClick(WallpaperItem wallpaperItem) {
		try {
			Activity activity = f();
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(wallpaperItem.getName())));
		} catch (ActivityNotFoundException unused) {
			Activity activity = f();
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(wallpaperItem.getName())));
		}
	}
}
