package com.cylenex.lovelywallpaper.fragment;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cylenex.lovelywallpaper.util.Constant;

final class GiftAdsErrorListener implements Response.ErrorListener {

	GiftAdsErrorListener(GiftFragment giftFragment) {

		this.fragment = giftFragment;
	}

	@Override 
	public final void onErrorResponse(VolleyError err) {
		StringBuilder strBd = new StringBuilder().append("ERROR Response").append(Constant.INSTANCE.getAdsApiUrl());
		Activity activity = fragment.getActivity();
		Log.d("1234", strBd.append(activity.getPackageName()).toString());
	}

	final GiftFragment fragment;
}
