/*
 * Click handler that checks whether the target app's package is installed. If so, it hands
 * ViewPhotoActivity's image URL and that package to shareImageWithPackage; if not, it shows a
 * short snackbar on the root view with the app's name and the not_install string.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.View;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.google.android.material.snackbar.Snackbar;

final class LineShareListener implements View.OnClickListener {
    final ViewPhotoActivity activity;

    LineShareListener(ViewPhotoActivity viewPhotoActivity) {
        this.activity = viewPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        if (ViewPhotoActivity.isPackageInstalledFor(this.activity, "jp.naver.line.android")) {
            this.activity.shareImageWithPackage(this.activity.getUrlImage(), this.activity, "jp.naver.line.android");
            // Returning here skips the not-installed snackbar.
            return;
        }
        Snackbar.make(this.activity.findCachedViewById(ViewIds.rootView), "LINE " + this.activity.getString(R.string.not_install), Snackbar.LENGTH_SHORT).show();
    }
}
