package com.cylenex.lovelywallpaper.activity;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.C;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.util.Constant;
import com.google.android.material.bottomnavigation.BottomNavigationView;

final class BottomNavListener implements BottomNavigationView.b_2 {
    final MainActivity activity;

    BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_cake) {
            C transaction;
            if (itemId != R.id.action_catalog) {
                int titleRes;
                TextView toolbarTitle;
                MainActivity mainActivity;
                if (itemId != R.id.action_gift) {
                    if (itemId != R.id.action_other) {
                        return false;
                    }
                    transaction = this.activity.getFragmentManagerCompat().a();
                    transaction.a(this.activity.getCurrentFragment());
                    transaction.b(MainActivity.getExtraFragment(this.activity));
                    transaction.a();
                    this.activity.setCurrentFragment(MainActivity.getExtraFragment(this.activity));
                    toolbarTitle = this.activity.getToolbarTitle();
                    mainActivity = this.activity;
                    titleRes = R.string.menu_4;
                    toolbarTitle.setText(mainActivity.getString(titleRes));
                    return true;
                }
                transaction = this.activity.getFragmentManagerCompat().a();
                transaction.a(this.activity.getCurrentFragment());
                transaction.b(MainActivity.getGiftFragment(this.activity));
                transaction.a();
                this.activity.setCurrentFragment(MainActivity.getGiftFragment(this.activity));
                toolbarTitle = this.activity.getToolbarTitle();
                mainActivity = this.activity;
                titleRes = R.string.menu_3;
                toolbarTitle.setText(mainActivity.getString(titleRes));
                return true;
            } else if (Constant.INSTANCE.getLaunchCountThreshold() == Constant.INSTANCE.getSpanCount()) {
                // Counter reached its limit: show the interstitial if it is ready, the listener switches the page afterwards
                if (MainActivity.getInterstitialAd(this.activity).b()) {
                    MainActivity.getInterstitialAd(this.activity).c();
                    Constant.INSTANCE.setLaunchCountThreshold(1);
                    MainActivity.getInterstitialAd(this.activity).a(new MenuAdListener(this));
                    return true;
                }
                Constant.INSTANCE.setLaunchCountThreshold(1);
                transaction = this.activity.getFragmentManagerCompat().a();
                transaction.a(this.activity.getCurrentFragment());
                transaction.b(this.activity.getCatalogFragment());
                transaction.a();
                this.activity.setCurrentFragment(this.activity.getCatalogFragment());
                TextView toolbarTitle = this.activity.getToolbarTitle();
                toolbarTitle.setText(this.activity.getString(R.string.menu_2));
                return true;
            } else {
                Constant.INSTANCE.setLaunchCountThreshold(Constant.INSTANCE.getLaunchCountThreshold() + 1);
                transaction = this.activity.getFragmentManagerCompat().a();
                transaction.a(this.activity.getCurrentFragment());
                transaction.b(this.activity.getCatalogFragment());
                transaction.a();
                this.activity.setCurrentFragment(this.activity.getCatalogFragment());
                TextView toolbarTitle = this.activity.getToolbarTitle();
                toolbarTitle.setText(this.activity.getString(R.string.menu_2));
                return true;
            }
        } else if (Constant.INSTANCE.getLaunchCountThreshold() == Constant.INSTANCE.getSpanCount()) {
            if (MainActivity.getInterstitialAd(this.activity).b()) {
                MainActivity.getInterstitialAd(this.activity).c();
                Constant.INSTANCE.setLaunchCountThreshold(1);
                MainActivity.getInterstitialAd(this.activity).a(new InterstitialAdListener(this));
                return true;
            }
            Constant.INSTANCE.setLaunchCountThreshold(1);
            C transaction = this.activity.getFragmentManagerCompat().a();
            transaction.a(this.activity.getCurrentFragment());
            transaction.b(this.activity.getHomeFragment());
            transaction.a();
            this.activity.setCurrentFragment(this.activity.getHomeFragment());
            TextView toolbarTitle = this.activity.getToolbarTitle();
            toolbarTitle.setText(this.activity.getString(R.string.menu_1));
            return true;
        } else {
            Constant.INSTANCE.setLaunchCountThreshold(Constant.INSTANCE.getLaunchCountThreshold() + 1);
            C transaction = this.activity.getFragmentManagerCompat().a();
            transaction.a(this.activity.getCurrentFragment());
            transaction.b(this.activity.getHomeFragment());
            transaction.a();
            this.activity.setCurrentFragment(this.activity.getHomeFragment());
            TextView toolbarTitle = this.activity.getToolbarTitle();
            toolbarTitle.setText(this.activity.getString(R.string.menu_1));
            return true;
        }
    }
}
