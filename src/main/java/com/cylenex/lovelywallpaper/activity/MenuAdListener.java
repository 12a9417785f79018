/*
 * Ad listener that BottomNavListener attaches after showing the interstitial from the catalog
 * item. When the ad closes or fails to load, it moves MainActivity to the catalog fragment with
 * the menu_2 title and requests a new ad. It reaches the activity through the menu listener's
 * activity field, and unlike the drawer listeners it does not close a drawer.
 */
package com.cylenex.lovelywallpaper.activity;

import androidx.fragment.app.FragmentTransaction;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class MenuAdListener extends AdListener {
    /**
     * Menu listener that attached this ad listener; only its activity field is used here.
     */
    final BottomNavListener menuListener;

    MenuAdListener(BottomNavListener bottomNavListener) {
        this.menuListener = bottomNavListener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A plain AdListener is attached before the reload, so the next ad's close or failure does
        // not repeat this catalog switch.
        MainActivity.getInterstitialAd(this.menuListener.activity).setAdListener(new AdListener());
        MainActivity.getInterstitialAd(this.menuListener.activity).loadAd(new AdRequest.Builder().build());
        // The switch runs after the ad closes, which is the step BottomNavListener skipped when it
        // showed the ad.
        FragmentTransaction transaction = this.menuListener.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.menuListener.activity.getCurrentFragment());
        transaction.show(this.menuListener.activity.getCatalogFragment());
        transaction.commit();
        this.menuListener.activity.setCurrentFragment(this.menuListener.activity.getCatalogFragment());
        this.menuListener.activity.getToolbarTitle().setText(this.menuListener.activity.getString(R.string.menu_2));
    }

    @Override
    public void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        // The listener is not replaced here, so a failing reload switches to the catalog again and
        // sets the same title.
        MainActivity.getInterstitialAd(this.menuListener.activity).loadAd(new AdRequest.Builder().build());
        FragmentTransaction transaction = this.menuListener.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.menuListener.activity.getCurrentFragment());
        transaction.show(this.menuListener.activity.getCatalogFragment());
        transaction.commit();
        this.menuListener.activity.setCurrentFragment(this.menuListener.activity.getCatalogFragment());
        this.menuListener.activity.getToolbarTitle().setText(this.menuListener.activity.getString(R.string.menu_2));
    }
}
