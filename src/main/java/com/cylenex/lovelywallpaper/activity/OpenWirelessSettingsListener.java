/*
 * SplashScreen click handler that starts the system wireless settings screen using the
 * Settings.ACTION_WIRELESS_SETTINGS intent. The splash screen stays on the back stack beneath it.
 */
package com.cylenex.lovelywallpaper.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class OpenWirelessSettingsListener implements View.OnClickListener {
    final SplashScreen screen;

    OpenWirelessSettingsListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
