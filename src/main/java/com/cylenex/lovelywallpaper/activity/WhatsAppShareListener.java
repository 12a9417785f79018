package com.cylenex.lovelywallpaper.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.google.android.material.snackbar.Snackbar;

final class WhatsAppShareListener implements View.OnClickListener {
    final ViewPhotoActivity activity;

    WhatsAppShareListener(ViewPhotoActivity viewPhotoActivity) {
        this.activity = viewPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        Snackbar snackbar;
        if (ViewPhotoActivity.isPackageInstalledFor(this.activity, "com.whatsapp")) {
            this.activity.shareImageWithPackage(this.activity.getUrlImage(), this.activity, "com.whatsapp");
            return;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedViewById(ViewIds.rootView);
        StringBuilder sb = new StringBuilder();
        sb.append("Whatsapp ");
        sb.append(this.activity.getString(R.string.not_install));
        snackbar = Snackbar.make(constraintLayout, sb.toString(), Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
