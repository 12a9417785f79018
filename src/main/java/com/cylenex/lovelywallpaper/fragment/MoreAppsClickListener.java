/*
 * Opens the more-apps address held in the play_more_apps string resource with a view intent when
 * its row in OtherFragment is clicked.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cylenex.lovelywallpaper.R;

final class MoreAppsClickListener implements View.OnClickListener {
    MoreAppsClickListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.getString(R.string.play_more_apps))));
    }

    final OtherFragment fragment;
}
