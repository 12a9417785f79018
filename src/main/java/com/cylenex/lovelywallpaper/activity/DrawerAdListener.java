/*
 * Ad listener that moves MainActivity to the catalog fragment, sets the menu_2 title and closes
 * the start drawer. It does this both when the interstitial closes and when it fails to load, so
 * the catalog page is reached whether or not an ad was seen.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.Gravity;

import androidx.fragment.app.FragmentTransaction;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class DrawerAdListener extends AdListener {
    final MainActivity activity;

    DrawerAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A bare AdListener replaces this one before the next ad loads, so events from that ad do
        // not switch pages and close the drawer again.
        MainActivity.getInterstitialAd(this.activity).setAdListener(new AdListener());
        MainActivity.getInterstitialAd(this.activity).loadAd(new AdRequest.Builder().build());
        FragmentTransaction transaction = this.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.activity.getCurrentFragment());
        transaction.show(this.activity.getCatalogFragment());
        transaction.commit();
        this.activity.setCurrentFragment(this.activity.getCatalogFragment());
        this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_2));
        // Gravity.START closes whichever drawer is anchored to the start edge, which is the left
        // edge in left-to-right layouts.
        MainActivity.getDrawerLayout(this.activity).closeDrawer(Gravity.START);
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        // After a failure this listener stays attached, so if the reload also fails, the catalog
        // switch and drawer close run again.
        MainActivity.getInterstitialAd(this.activity).loadAd(new AdRequest.Builder().build());
        FragmentTransaction transaction = this.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.activity.getCurrentFragment());
        transaction.show(this.activity.getCatalogFragment());
        transaction.commit();
        this.activity.setCurrentFragment(this.activity.getCatalogFragment());
        this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_2));
        MainActivity.getDrawerLayout(this.activity).closeDrawer(Gravity.START);
    }
}
