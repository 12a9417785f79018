package com.cylenex.lovelywallpaper.activity;

final class NoOpListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
