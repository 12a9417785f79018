/*
 * Ad listener that, on close or on load failure of the interstitial, shows MainActivity's home
 * fragment, sets the menu_1 title and closes the start drawer. It then requests a new ad. Unlike
 * DrawerAdListener, it switches the page before it touches the ad.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.Gravity;

import androidx.fragment.app.FragmentTransaction;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class HomeAdListener extends AdListener {
    final MainActivity activity;

    HomeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        FragmentTransaction transaction = this.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.activity.getCurrentFragment());
        transaction.show(this.activity.getHomeFragment());
        transaction.commit();
        this.activity.setCurrentFragment(this.activity.getHomeFragment());
        this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_1));
        MainActivity.getDrawerLayout(this.activity).closeDrawer(Gravity.START);
        // A plain AdListener replaces this one before the reload, so the new ad's events no longer
        // move to home or close the drawer.
        MainActivity.getInterstitialAd(this.activity).setAdListener(new AdListener());
        MainActivity.getInterstitialAd(this.activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        FragmentTransaction transaction = this.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.activity.getCurrentFragment());
        transaction.show(this.activity.getHomeFragment());
        transaction.commit();
        this.activity.setCurrentFragment(this.activity.getHomeFragment());
        this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_1));
        MainActivity.getDrawerLayout(this.activity).closeDrawer(Gravity.START);
        // On failure this listener stays attached, so a reload that also fails runs the home
        // switch and drawer close again.
        MainActivity.getInterstitialAd(this.activity).loadAd(new AdRequest.Builder().build());
    }
}
