package com.cylenex.lovelywallpaper.fragment;

final class NoOpAdListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

	public static final NoOpAdListener INSTANCE = new NoOpAdListener();

	@Override
	public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus event) {}
}
