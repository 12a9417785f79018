/*
 * Click handler that opens PolicyActivity from the given OtherFragment via an explicit intent
 * launched through the fragment.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.content.Intent;
import android.view.View;

import com.cylenex.lovelywallpaper.activity.PolicyActivity;

final class PolicyClickListener implements View.OnClickListener {
    PolicyClickListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws when the fragment is not attached.
        Intent intent = new Intent(this.fragment.requireContext(), PolicyActivity.class);
        this.fragment.startActivity(intent);
    }

    final OtherFragment fragment;
}
