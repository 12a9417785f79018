/*
 * Runnable that, when run, makes SplashScreen's t_welcome view visible; the view is found through
 * the screen's view cache.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.View;

import com.cylenex.lovelywallpaper.ViewIds;

final class ShowWelcomeRunnable implements Runnable {
    final SplashScreen screen;

    ShowWelcomeRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void run() {
        this.screen.findCachedView(ViewIds.t_welcome).setVisibility(View.VISIBLE);
    }
}
