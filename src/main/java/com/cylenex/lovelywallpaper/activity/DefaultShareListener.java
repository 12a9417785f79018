/*
 * Click handler that starts sharing the image currently shown by its photo activity.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.View;

final class DefaultShareListener implements View.OnClickListener {
    final ViewPhotoActivity activity;

    DefaultShareListener(ViewPhotoActivity viewPhotoActivity) {
        this.activity = viewPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        // The image URL is read from the activity at click time, not when the listener is built,
        // and the activity is passed to the static helper twice.
        ViewPhotoActivity.shareImageFor(this.activity, this.activity.getUrlImage(), this.activity);
    }
}
