/*
 * Callback for mobile ads SDK initialization that ignores the reported status. One shared
 * stateless instance serves wherever the callback is needed.
 */
package com.cylenex.lovelywallpaper.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class NoOpListener implements OnInitializationCompleteListener {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
