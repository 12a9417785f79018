/*
 * Called from SettingActivity each time a switch changes. It writes the checked state to the
 * hiImage boolean in App_Config, the same key HiImageSwitchListener writes, so both screens change
 * one stored setting.
 */
package com.cylenex.lovelywallpaper.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class SettingHiImageListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingHiImageListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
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
        // apply() makes the change visible to other readers of App_Config at once, before the disk
        // write finishes.
        edit.apply();
    }
}
