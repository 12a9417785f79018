package com.cylenex.lovelywallpaper.fragment;

import android.content.Intent;

import com.cylenex.lovelywallpaper.activity.ViewPhotoActivity;
import com.cylenex.lovelywallpaper.c.AppInfo;
import com.google.android.gms.ads.d_2;

public final class InterstitialAdListener extends com.google.android.gms.ads.b_2 {
    
	InterstitialAdListener(PhotoFragment photoFragment, AppInfo photo) {

		this.host = photoFragment;
		this.photo = photo;
	}

	@Override
	public void a() {

		PhotoFragment.getInterstitialAd(host).a(new d_2.a_2().a());
		Intent intent = new Intent(host.fa(), ViewPhotoActivity.class);
		AppInfo photo = this.photo;
		intent.putExtra("image_url", photo.getDescription());
		host.a(intent);
	}

	@Override
	public void a(int errorCode) {
		PhotoFragment.getInterstitialAd(host).a(new d_2.a_2().a());
		Intent intent = new Intent(host.fa(), ViewPhotoActivity.class);
		AppInfo photo = this.photo;
		intent.putExtra("image_url", photo.getDescription());
		host.a(intent);
	}

	final PhotoFragment host;
	final AppInfo photo;
}
