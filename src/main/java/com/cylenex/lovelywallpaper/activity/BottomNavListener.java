/*
 * Handles bottom-navigation taps in MainActivity. For each handled item it hides the current
 * fragment, shows the target fragment, records the target as current and sets the toolbar title.
 * The cake item (home fragment) and the catalog item share one click counter in Constant. Each tap
 * on either raises the counter, and when it equals getClicksPerAd() a loaded interstitial is shown
 * and the page switch is left to an ad listener attached after show(). The gift and other items
 * switch pages at once and leave the counter alone. Any unhandled id returns false.
 */
package com.cylenex.lovelywallpaper.activity;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.util.Constant;
import com.google.android.material.bottomnavigation.BottomNavigationView;

final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Activity whose fragment manager, current fragment and toolbar title are changed.
     * MenuAdListener reaches the activity through this field.
     */
    final MainActivity activity;

    BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Returns true for all four handled ids, including the branch that only shows an ad, so the
     * item is marked selected before the page has changed.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The nested tests check cake first, then catalog, gift and other. Reaching the return
        // false means the id matched none of them.
        if (itemId != R.id.action_cake) {
            FragmentTransaction transaction;
            if (itemId != R.id.action_catalog) {
                if (itemId != R.id.action_gift) {
                    if (itemId != R.id.action_other) {
                        return false;
                    }
                    // Hiding the old fragment and showing the new one in one committed transaction
                    // keeps a single page visible. setCurrentFragment must follow so that the next
                    // tap hides the right fragment.
                    transaction = this.activity.getFragmentManagerCompat().beginTransaction();
                    transaction.hide(this.activity.getCurrentFragment());
                    transaction.show(MainActivity.getOtherFragment(this.activity));
                    transaction.commit();
                    this.activity.setCurrentFragment(MainActivity.getOtherFragment(this.activity));
                    this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_4));
                    return true;
                }
                transaction = this.activity.getFragmentManagerCompat().beginTransaction();
                transaction.hide(this.activity.getCurrentFragment());
                transaction.show(MainActivity.getGiftFragment(this.activity));
                transaction.commit();
                this.activity.setCurrentFragment(MainActivity.getGiftFragment(this.activity));
                this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_3));
                return true;
            } else if (Constant.INSTANCE.getClickCount() == Constant.INSTANCE.getClicksPerAd()) {
                // Counter reached its limit: show the interstitial if it is ready, the listener switches the page afterwards
                if (MainActivity.getInterstitialAd(this.activity).isLoaded()) {
                    MainActivity.getInterstitialAd(this.activity).show();
                    // The counter resets to 1, not 0. With getClicksPerAd() at 3 it goes ad, then
                    // 1→2, 2→3, then the third tap sees 3 == 3 and shows the next ad.
                    Constant.INSTANCE.setClickCount(1);
                    // The listener is attached only after show(). When the ad closes or fails,
                    // MenuAdListener switches to the catalog fragment.
                    MainActivity.getInterstitialAd(this.activity).setAdListener(new MenuAdListener(this));
                    return true;
                }
                // If the ad is not loaded, the counter still resets and the page switches now, so
                // the next ad waits a full cycle of taps.
                Constant.INSTANCE.setClickCount(1);
                transaction = this.activity.getFragmentManagerCompat().beginTransaction();
                transaction.hide(this.activity.getCurrentFragment());
                transaction.show(this.activity.getCatalogFragment());
                transaction.commit();
                this.activity.setCurrentFragment(this.activity.getCatalogFragment());
                this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_2));
                return true;
            } else {
                // Below the limit the tap only counts; for example, a counter of 1 becomes 2 and
                // the catalog page shows without an ad.
                Constant.INSTANCE.setClickCount(Constant.INSTANCE.getClickCount() + 1);
                transaction = this.activity.getFragmentManagerCompat().beginTransaction();
                transaction.hide(this.activity.getCurrentFragment());
                transaction.show(this.activity.getCatalogFragment());
                transaction.commit();
                this.activity.setCurrentFragment(this.activity.getCatalogFragment());
                this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_2));
                return true;
            }
        } else if (Constant.INSTANCE.getClickCount() == Constant.INSTANCE.getClicksPerAd()) {
            if (MainActivity.getInterstitialAd(this.activity).isLoaded()) {
                MainActivity.getInterstitialAd(this.activity).show();
                Constant.INSTANCE.setClickCount(1);
                // InterstitialAdListener gets this listener so that it can complete the home
                // switch after the ad.
                MainActivity.getInterstitialAd(this.activity).setAdListener(new InterstitialAdListener(this));
                return true;
            }
            Constant.INSTANCE.setClickCount(1);
            FragmentTransaction transaction = this.activity.getFragmentManagerCompat().beginTransaction();
            transaction.hide(this.activity.getCurrentFragment());
            transaction.show(this.activity.getHomeFragment());
            transaction.commit();
            this.activity.setCurrentFragment(this.activity.getHomeFragment());
            this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_1));
            return true;
        } else {
            // The counter is shared with the catalog branch, so one tap here and one there add up
            // toward the same limit.
            Constant.INSTANCE.setClickCount(Constant.INSTANCE.getClickCount() + 1);
            FragmentTransaction transaction = this.activity.getFragmentManagerCompat().beginTransaction();
            transaction.hide(this.activity.getCurrentFragment());
            transaction.show(this.activity.getHomeFragment());
            transaction.commit();
            this.activity.setCurrentFragment(this.activity.getHomeFragment());
            this.activity.getToolbarTitle().setText(this.activity.getString(R.string.menu_1));
            return true;
        }
    }
}
