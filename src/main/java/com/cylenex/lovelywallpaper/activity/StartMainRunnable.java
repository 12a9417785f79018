/*
 * Task, run after being posted by the splash screen, that opens the main activity and closes the
 * splash.
 */
package com.cylenex.lovelywallpaper.activity;

import android.content.Intent;

final class StartMainRunnable implements Runnable {
    final SplashScreen screen;

    StartMainRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.screen, MainActivity.class);
        this.screen.startActivity(intent);
        // Finishing the splash after starting main removes it from the back stack, so Back from
        // main does not return here.
        this.screen.finish();
    }
}
