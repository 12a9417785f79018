package com.cylenex.lovelywallpaper.fragment;

import android.app.Activity;
import android.util.Log;

import b.a.a.s;
import b.a.a.x;

import com.cylenex.lovelywallpaper.util.Constant;

final class GiftAdsErrorListener implements s.a_2 {

	GiftAdsErrorListener(GiftFragment giftFragment) {

		this.fragment = giftFragment;
	}

	@Override 
	public final void a(x err) {
		StringBuilder strBd = new StringBuilder().append("ERROR Response").append(Constant.INSTANCE.getAdsApiUrl());
		Activity activity = fragment.f();
		Log.d("1234", strBd.append(activity.getPackageName()).toString());
	}

	final GiftFragment fragment;
}
