/*
 * Turns the gift-ads JSON array into WallpaperItem objects appended to the fragment's shared
 * content list. It then either shows the no-data layout or builds a WallpaperAdapter over that
 * list and attaches it to the fragment's RecyclerView. It reaches the fragment's private state
 * only through GiftFragment's static accessors.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.cylenex.lovelywallpaper.d.WallpaperAdapter;
import com.cylenex.lovelywallpaper.d.WallpaperItem;

final class GiftAdsResponseListener implements Response.Listener<JSONArray> {

	GiftAdsResponseListener(GiftFragment giftFragment) {

		this.fragment = giftFragment;
	}

	@Override
	public final void onResponse(JSONArray response) {

		int length = response.length();
		for (int i = 0; i < length; i++) {
			WallpaperItem wallpaperItem = new WallpaperItem();
			try {
				JSONObject entry = response.getJSONObject(i);
				wallpaperItem.setImageUrl(entry.getString("ads_img"));
				wallpaperItem.setLink(entry.getString("ads_url"));
			} catch (JSONException e) {
				e.printStackTrace();
				continue;
			}
			GiftFragment.getContentList(this.fragment).add(wallpaperItem);
		}
		// The test is on the raw array, so an array of three entries that all fail to parse still
		// takes the adapter branch, with an empty list.
		if (response.length() == 0) {
			GiftFragment.getNoDataLayout(this.fragment).setVisibility(View.VISIBLE);
			GiftFragment.getRecyclerView(this.fragment).setVisibility(View.GONE);
		} else {
			GiftFragment.setAdapter(this.fragment, new WallpaperAdapter(this.fragment.getActivity(), GiftFragment.getContentList(this.fragment), this.fragment));
			RecyclerView recyclerView = GiftFragment.getRecyclerView(this.fragment);
			recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(GiftFragment.getAdapter(this.fragment));
		}
	}

	final GiftFragment fragment;
}
