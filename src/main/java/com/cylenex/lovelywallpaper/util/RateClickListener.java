/*
 * Click handler for a rating dialog button. It opens this app's store page and then closes the
 * dialog.
 */
package com.cylenex.lovelywallpaper.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

    RateClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        try {
            // The store app's scheme is tried first. If no app handles it, startActivity throws
            // ActivityNotFoundException, and the web store page for the same package id opens
            // instead.
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
        }
        // Dismissal comes after either path.
        this.dialog.dismiss();
    }
}
