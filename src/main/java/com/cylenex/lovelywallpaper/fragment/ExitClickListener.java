/*
 * Click handler that finishes the activity hosting the given OtherFragment, closing that screen.
 */
package com.cylenex.lovelywallpaper.fragment;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    ExitClickListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached.
        this.fragment.requireActivity().finish();
    }

    final OtherFragment fragment;
}
