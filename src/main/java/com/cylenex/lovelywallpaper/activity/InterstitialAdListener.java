package com.cylenex.lovelywallpaper.activity;

import android.widget.TextView;

import androidx.fragment.app.C;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.d_2;

public final class InterstitialAdListener extends com.google.android.gms.ads.b_2 {

    final BottomNavListener owner;

    @Override
    public void a() {
        super.a();
        com.google.android.gms.ads.i ad = MainActivity.getInterstitialAd(this.owner.activity);
        d_2.a_2 requestBuilder = new d_2.a_2();
        d_2 request = requestBuilder.a();
        ad.a(request);
        C transaction = this.owner.activity.getFragmentManagerCompat().a();
        transaction.a(this.owner.activity.getCurrentFragment());
        transaction.b(this.owner.activity.getHomeFragment());
        transaction.a();
        this.owner.activity.setCurrentFragment(this.owner.activity.getHomeFragment());
        TextView titleView = this.owner.activity.getToolbarTitle();
        if (titleView == null) {
            c.c.b.c_2.a();
            throw null;
        } else {
            titleView.setText((CharSequence) this.owner.activity.getString(R.string.menu_1));
        }
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        com.google.android.gms.ads.i ad = MainActivity.getInterstitialAd(this.owner.activity);
        d_2.a_2 requestBuilder = new d_2.a_2();
        d_2 request = requestBuilder.a();
        ad.a(request);
        C transaction = this.owner.activity.getFragmentManagerCompat().a();
        transaction.a(this.owner.activity.getCurrentFragment());
        transaction.b(this.owner.activity.getHomeFragment());
        transaction.a();
        this.owner.activity.setCurrentFragment(this.owner.activity.getHomeFragment());
        TextView titleView = this.owner.activity.getToolbarTitle();
        if (titleView == null) {
            c.c.b.c_2.a();
            throw null;
        } else {
            titleView.setText((CharSequence) this.owner.activity.getString(R.string.menu_1));
        }
    }

    InterstitialAdListener(BottomNavListener navListener) {
        this.owner = navListener;
    }
}
