/*
 * Click handler for a MainActivity dialog. It stores false under fistRun in the App_Config
 * preferences, dismisses the dialog, and recreates the activity only when the dialog's switch is
 * checked.
 */
package com.cylenex.lovelywallpaper.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.cylenex.lovelywallpaper.ViewIds;

final class FirstRunDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    FirstRunDialogListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("App_Config", Context.MODE_PRIVATE).edit();
        edit.putBoolean("fistRun", false);
        // apply() updates the in-memory preferences at once, so the recreated activity already
        // reads fistRun as false.
        edit.apply();
        this.dialog.dismiss();
        SwitchCompat switchCompat = this.dialog.findViewById(ViewIds.switchCompat);
        if (switchCompat.isChecked()) {
            // With the switch unchecked, the activity keeps running unchanged after the dialog
            // closes.
            this.activity.recreate();
        }
    }
}
