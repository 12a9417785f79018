/*
 * Click handler that opens SettingActivity from the given OtherFragment, building the explicit
 * intent from the fragment's host activity.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.content.Intent;
import android.view.View;

import com.cylenex.lovelywallpaper.activity.SettingActivity;

final class SettingClickListener implements View.OnClickListener {
    SettingClickListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws when the fragment is detached from its activity.
        Intent intent = new Intent(this.fragment.requireActivity(), SettingActivity.class);
        this.fragment.startActivity(intent);
    }

    final OtherFragment fragment;
}
