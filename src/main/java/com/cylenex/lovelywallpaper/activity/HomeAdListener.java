package com.cylenex.lovelywallpaper.activity;

import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.C;

import com.cylenex.lovelywallpaper.R;
import com.google.android.gms.ads.d_2;

public final class HomeAdListener extends com.google.android.gms.ads.b_2 {
    final MainActivity activity;

    HomeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a() {
        super.a();
        C transaction = this.activity.getFragmentManagerCompat().a();
        transaction.a(this.activity.getCurrentFragment());
        transaction.b(this.activity.getHomeFragment());
        transaction.a();
        this.activity.setCurrentFragment(this.activity.getHomeFragment());
        TextView toolbarTitle = this.activity.getToolbarTitle();
        toolbarTitle.setText(this.activity.getString(R.string.menu_1));
        DrawerLayout drawerLayout = MainActivity.getDrawerLayout(this.activity);
        // 8388611 is Gravity.START
        drawerLayout.a(8388611);
        MainActivity.getInterstitialAd(this.activity).a(new d_2.a_2().a());
    }

    @Override
    public void a(int code) {
        super.a(code);
        C transaction = this.activity.getFragmentManagerCompat().a();
        transaction.a(this.activity.getCurrentFragment());
        transaction.b(this.activity.getHomeFragment());
        transaction.a();
        this.activity.setCurrentFragment(this.activity.getHomeFragment());
        TextView toolbarTitle = this.activity.getToolbarTitle();
        toolbarTitle.setText(this.activity.getString(R.string.menu_1));
        DrawerLayout drawerLayout = MainActivity.getDrawerLayout(this.activity);
        drawerLayout.a(8388611);
        MainActivity.getInterstitialAd(this.activity).a(new d_2.a_2().a());
    }
}
