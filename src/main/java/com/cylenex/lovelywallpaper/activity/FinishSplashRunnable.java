/*
 * Runnable that calls finish() on the SplashScreen it was built with, whenever it is run.
 */
package com.cylenex.lovelywallpaper.activity;

final class FinishSplashRunnable implements Runnable {
    final SplashScreen screen;

    FinishSplashRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void run() {
        this.screen.finish();
    }
}
