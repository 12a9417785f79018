/*
 * Share button handler in ViewPhotoActivity. It shares the current image URL through the target
 * app's package when that app is installed. Otherwise it shows a short snackbar on the root view
 * with the app's name before the not_install string.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.View;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.google.android.material.snackbar.Snackbar;

final class InstagramShareListener implements View.OnClickListener {
    final ViewPhotoActivity activity;

    InstagramShareListener(ViewPhotoActivity viewPhotoActivity) {
        this.activity = viewPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        if (ViewPhotoActivity.isPackageInstalledFor(this.activity, "com.instagram.android")) {
            this.activity.shareImageWithPackage(this.activity.getUrlImage(), this.activity, "com.instagram.android");
            // The early return keeps the snackbar for the case where the package is missing.
            return;
        }
        Snackbar.make(this.activity.findCachedViewById(ViewIds.rootView), "Instagram " + this.activity.getString(R.string.not_install), Snackbar.LENGTH_SHORT).show();
    }
}
