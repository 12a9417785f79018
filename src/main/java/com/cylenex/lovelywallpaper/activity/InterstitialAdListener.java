/*
 * Resets the shared interstitial ad and returns the main screen to its home page once an
 * interstitial opened from bottom navigation closes or fails to load. It reaches the activity
 * through the owning navigation listener. Both callbacks request a new ad, hide whatever page is
 * current, show the home page, record it as current and set the toolbar title. Only onAdClosed
 * swaps in a plain AdListener first, so later events on the shared ad no longer navigate.
 */
package com.cylenex.lovelywallpaper.activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AdListener {

    final BottomNavListener owner;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAd ad = MainActivity.getInterstitialAd(this.owner.activity);
        // Replacing this listener means a later close or load failure of the same shared
        // interstitial no longer forces a jump to the home page.
        ad.setAdListener(new AdListener());
        ad.loadAd(new AdRequest.Builder().build());
        FragmentTransaction transaction = this.owner.activity.getFragmentManagerCompat().beginTransaction();
        // The page to hide is read from the activity before currentFragment is updated; updating
        // it first would hide the home page and show it again.
        transaction.hide(this.owner.activity.getCurrentFragment());
        transaction.show(this.owner.activity.getHomeFragment());
        transaction.commit();
        // Keeps currentFragment in step with what is visible, because every later page switch
        // hides exactly this fragment.
        this.owner.activity.setCurrentFragment(this.owner.activity.getHomeFragment());
        TextView titleView = this.owner.activity.getToolbarTitle();
        if (titleView == null) {
            // Raises the Kotlin runtime's NullPointerException when the toolbar title view was not
            // found; the following throw is never reached.
            Intrinsics.throwNpe();
            throw null;
        } else {
            titleView.setText(this.owner.activity.getString(R.string.menu_1));
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        InterstitialAd ad = MainActivity.getInterstitialAd(this.owner.activity);
        // This listener is not replaced here and stays attached, so a failure of this reload comes
        // back into this method and switches to the home page again.
        ad.loadAd(new AdRequest.Builder().build());
        FragmentTransaction transaction = this.owner.activity.getFragmentManagerCompat().beginTransaction();
        transaction.hide(this.owner.activity.getCurrentFragment());
        transaction.show(this.owner.activity.getHomeFragment());
        transaction.commit();
        this.owner.activity.setCurrentFragment(this.owner.activity.getHomeFragment());
        TextView titleView = this.owner.activity.getToolbarTitle();
        if (titleView == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            titleView.setText(this.owner.activity.getString(R.string.menu_1));
        }
    }

    /**
     * The owner supplies the activity whose fragments, toolbar and ad this listener works on.
     */
    InterstitialAdListener(BottomNavListener navListener) {
        this.owner = navListener;
    }
}
