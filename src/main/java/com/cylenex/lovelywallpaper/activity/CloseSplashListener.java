/*
 * Click handler that closes the splash screen it was built with by finishing that activity.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.View;

final class CloseSplashListener implements View.OnClickListener {
    final SplashScreen screen;

    CloseSplashListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.finish();
    }
}
