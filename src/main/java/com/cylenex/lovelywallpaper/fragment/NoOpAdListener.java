package com.cylenex.lovelywallpaper.fragment;

final class NoOpAdListener implements com.google.android.gms.ads.e.c_2 {

	public static final NoOpAdListener INSTANCE = new NoOpAdListener();

	@Override
	public final void a(com.google.android.gms.ads.e.b_2 event) {}
}
