/*
 * Click handler for a dialog over the splash screen: it dismisses the dialog, then finishes the
 * splash activity.
 */
package com.cylenex.lovelywallpaper.activity;

import android.app.Dialog;
import android.view.View;

final class SplashDialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final SplashScreen screen;

    SplashDialogDismissListener(SplashScreen splashScreen, Dialog dialog) {
        this.screen = splashScreen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing before finishing keeps the dialog from still showing while the activity is
        // torn down.
        this.dialog.dismiss();
        this.screen.finish();
    }
}
