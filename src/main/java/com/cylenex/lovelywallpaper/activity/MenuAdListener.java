package com.cylenex.lovelywallpaper.activity;

import android.widget.TextView;

import androidx.fragment.app.C;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.d_2;

public final class MenuAdListener extends com.google.android.gms.ads.b_2 {
    final BottomNavListener menuListener;

    MenuAdListener(BottomNavListener bottomNavListener) {
        this.menuListener = bottomNavListener;
    }

    @Override
    public void a() {
        super.a();
        MainActivity.getInterstitialAd(this.menuListener.activity).a(new d_2.a_2().a());
        C transaction = this.menuListener.activity.getFragmentManagerCompat().a();
        transaction.a(this.menuListener.activity.getCurrentFragment());
        transaction.b(this.menuListener.activity.getCatalogFragment());
        transaction.a();
        this.menuListener.activity.setCurrentFragment(this.menuListener.activity.getCatalogFragment());
        TextView toolbarTitle = this.menuListener.activity.getToolbarTitle();
        toolbarTitle.setText(this.menuListener.activity.getString(R.string.menu_2));
    }

    @Override
    public void a(int code) {
        super.a(code);
        MainActivity.getInterstitialAd(this.menuListener.activity).a(new d_2.a_2().a());
        C transaction = this.menuListener.activity.getFragmentManagerCompat().a();
        transaction.a(this.menuListener.activity.getCurrentFragment());
        transaction.b(this.menuListener.activity.getCatalogFragment());
        transaction.a();
        this.menuListener.activity.setCurrentFragment(this.menuListener.activity.getCatalogFragment());
        TextView toolbarTitle = this.menuListener.activity.getToolbarTitle();
        toolbarTitle.setText(this.menuListener.activity.getString(R.string.menu_2));
    }
}
