/*
 * Opens the store listing for this app's own package when clicked. It first tries a market-scheme
 * view intent. If no activity can handle that intent, it retries with the Google Play web page for
 * the same package id.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
    RateClickListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is not attached, so the click must come while it
        // is attached.
        String packageName = this.fragment.requireContext().getPackageName();
        try {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    final OtherFragment fragment;
}
