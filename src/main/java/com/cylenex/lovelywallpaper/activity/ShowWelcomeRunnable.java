package com.cylenex.lovelywallpaper.activity;

import android.view.View;
import android.widget.TextView;

import com.cylenex.lovelywallpaper.ViewIds;

final class ShowWelcomeRunnable implements Runnable {
    final SplashScreen screen;

    ShowWelcomeRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.screen.findCachedView(ViewIds.t_welcome);
        textView.setVisibility(View.VISIBLE);
    }
}
