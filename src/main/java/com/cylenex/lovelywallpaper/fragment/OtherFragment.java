/*
 * A settings-style screen whose rows each open something through their own click listener. The
 * layout is inflated in onCreateView, and the listeners are bound in onViewCreated, which runs
 * after rootView has been set.
 */
package com.cylenex.lovelywallpaper.fragment;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;

import java.util.HashMap;

public final class OtherFragment extends Fragment {
    private HashMap<Integer, View> viewCache;
    public View rootView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attachToRoot leaves attaching to the fragment manager while still
        // using the container's layout params.
        this.rootView = layoutInflater.inflate(R.layout.fragment_other, viewGroup, false);
        return this.rootView;
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each listener is handed this fragment; MoreAppsClickListener, for example, uses it to
        // read a string and start an activity.
        this.rootView.findViewById(ViewIds.lay_setting).setOnClickListener(new SettingClickListener(this));
        this.rootView.findViewById(ViewIds.lay_rate).setOnClickListener(new RateClickListener(this));
        this.rootView.findViewById(ViewIds.lay_more).setOnClickListener(new MoreAppsClickListener(this));
        this.rootView.findViewById(ViewIds.lay_policy).setOnClickListener(new PolicyClickListener(this));
        this.rootView.findViewById(ViewIds.lay_exit).setOnClickListener(new ExitClickListener(this));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
