package com.cylenex.lovelywallpaper.activity;

final class NoOpListener implements com.google.android.gms.ads.e.c_2 {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void a(com.google.android.gms.ads.e.b_2 status) {
    }
}
