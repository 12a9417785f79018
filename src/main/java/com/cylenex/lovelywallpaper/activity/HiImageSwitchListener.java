/*
 * Called from MainActivity each time a switch changes. It stores the switch's checked state as the
 * hiImage boolean in the App_Config preferences.
 */
package com.cylenex.lovelywallpaper.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class HiImageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    HiImageSwitchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences.Editor edit;
        if (isChecked) {
            edit = this.activity.getSharedPreferences("App_Config", Context.MODE_PRIVATE).edit();
            edit.putBoolean("hiImage", true);
        } else {
            edit = this.activity.getSharedPreferences("App_Config", Context.MODE_PRIVATE).edit();
            edit.putBoolean("hiImage", false);
        }
        // apply() makes the new value visible to App_Config readers right away and writes it to
        // disk in the background.
        edit.apply();
    }
}
