/*
 * Share button handler in ViewPhotoActivity. If the target app's package is installed, it passes
 * the image URL and that package to shareImageWithPackage. Otherwise it shows a short snackbar on
 * the root view with the app's name before the not_install string.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.View;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.google.android.material.snackbar.Snackbar;

final class TwitterShareListener implements View.OnClickListener {
    final ViewPhotoActivity activity;

    TwitterShareListener(ViewPhotoActivity viewPhotoActivity) {
        this.activity = viewPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        if (ViewPhotoActivity.isPackageInstalledFor(this.activity, "com.twitter.android")) {
            this.activity.shareImageWithPackage(this.activity.getUrlImage(), this.activity, "com.twitter.android");
            // The return ends the click after a share, so no snackbar appears.
            return;
        }
        Snackbar.make(this.activity.findCachedViewById(ViewIds.rootView), "twitter " + this.activity.getString(R.string.not_install), Snackbar.LENGTH_SHORT).show();
    }
}
