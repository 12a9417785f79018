/*
 * Click handler for a dialog shown over the photo activity: one tap closes the dialog and then
 * finishes the activity beneath it.
 */
package com.cylenex.lovelywallpaper.activity;

import android.app.Dialog;
import android.view.View;

final class DismissAndFinishListener implements View.OnClickListener {
    final ViewPhotoActivity activity;
    final Dialog dialog;

    DismissAndFinishListener(ViewPhotoActivity viewPhotoActivity, Dialog dialog) {
        this.activity = viewPhotoActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first so it is not left showing when its activity finishes.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
