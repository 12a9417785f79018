/*
 * Logs a line when the gift-ads request fails, naming the same URL that GiftFragment.loadContent
 * requests; it leaves the views untouched and does not read the error.
 */
package com.cylenex.lovelywallpaper.fragment;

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
		Log.d("1234", "ERROR Response" + Constant.INSTANCE.getAdsApiUrl() + fragment.getActivity().getPackageName());
	}

	final GiftFragment fragment;
}
