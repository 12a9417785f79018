/*
 * Opens ViewPhotoActivity for the chosen photo once the host fragment's interstitial ad is closed
 * or fails to load. In both cases it asks for a fresh ad, so one is ready for the next photo.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.content.Intent;

import com.cylenex.lovelywallpaper.activity.ViewPhotoActivity;
import com.cylenex.lovelywallpaper.c.AppInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class InterstitialAdListener extends AdListener {
    
	InterstitialAdListener(PhotoFragment photoFragment, AppInfo photo) {

		this.host = photoFragment;
		this.photo = photo;
	}

	@Override
	public void onAdClosed() {

		// A plain listener replaces this one so that a later close of the next ad does not open
		// this photo again.
		PhotoFragment.getInterstitialAd(host).setAdListener(new AdListener());
		PhotoFragment.getInterstitialAd(host).loadAd(new AdRequest.Builder().build());
		Intent intent = new Intent(host.requireContext(), ViewPhotoActivity.class);
		intent.putExtra("image_url", this.photo.getImageUrl());
		host.startActivity(intent);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		PhotoFragment.getInterstitialAd(host).loadAd(new AdRequest.Builder().build());
		Intent intent = new Intent(host.requireContext(), ViewPhotoActivity.class);
		intent.putExtra("image_url", this.photo.getImageUrl());
		host.startActivity(intent);
	}

	final PhotoFragment host;
	final AppInfo photo;
}
