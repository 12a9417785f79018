package com.cylenex.lovelywallpaper.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.C;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.cylenex.lovelywallpaper.fragment.CatalogFragment;
import com.cylenex.lovelywallpaper.fragment.GiftFragment;
import com.cylenex.lovelywallpaper.fragment.OtherFragment;
import com.cylenex.lovelywallpaper.fragment.PhotoFragment;
import com.cylenex.lovelywallpaper.util.AppRater;
import com.cylenex.lovelywallpaper.util.Constant;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

public final class MainActivity extends androidx.appcompat.app.o implements NavigationView.a_2 {

    private com.google.android.gms.ads.i interstitialAd;
    private f_2 bannerAdView;
    private FrameLayout adContainer;

    private final androidx.fragment.app.n fragmentManager;
    private androidx.fragment.app.h currentFragment;
    private final androidx.fragment.app.h homeFragment;
    private final androidx.fragment.app.h catalogFragment;
    private final androidx.fragment.app.h giftFragment;
    private final androidx.fragment.app.h extraFragment;

    private final BottomNavigationView.b_2 navigationListener;
    private String title;
    private Toolbar toolbar;
    private androidx.appcompat.app.c_2 drawerToggle;

    private NavigationView navigationView;
    private BottomNavigationView bottomNavigation;
    private DrawerLayout drawerLayout;

    private TextView toolbarTitle;

    public static final DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static final androidx.fragment.app.h getGiftFragment(MainActivity activity) {
        return activity.giftFragment;
    }

    public static final androidx.fragment.app.h getExtraFragment(MainActivity activity) {
        return activity.extraFragment;
    }

    public static final com.google.android.gms.ads.i getInterstitialAd(MainActivity activity) {
        com.google.android.gms.ads.i ad = activity.interstitialAd;
        if (ad == null) {
            c.c.b.c_2.b("mInterstitialAd");
            throw null;
        } else {
            return ad;
        }
    }

    private final e_2 computeAdSize() {
        WindowManager windowManager = this.getWindowManager();
        c.c.b.c_2.a(windowManager, "windowManager");
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float heightPixels = (float) outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (heightPixels / density);
        return e_2.a(this, adWidth);
    }

    private final void loadBannerAd() {
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        adRequestBuilder.b("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = adRequestBuilder.a();
        e_2 adSize = this.computeAdSize();
        f_2 adView = this.bannerAdView;
        if (adView == null) {
            c.c.b.c_2.a();
            throw null;
        } else {
            adView.setAdSize(adSize);
            adView = this.bannerAdView;
            if (adView == null) {
                c.c.b.c_2.a();
                throw null;
            } else {
                adView.a(adRequest);
            }
        }
    }

    private final void showFirstRunDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_setting_image);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        ((SwitchCompat) dialog.findViewById(ViewIds.switchCompat)).setOnCheckedChangeListener(new HiImageSwitchListener(this));
        View confirmView = dialog.findViewById(R.id.btn_confirm);
        c.c.b.c_2.a(confirmView, "dialog.findViewById(R.id.btn_confirm)");
        Button okBtnShowMsg = (Button) confirmView;
        okBtnShowMsg.setText((CharSequence) this.getString(R.string.ok));
        okBtnShowMsg.setOnClickListener(new FirstRunDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public boolean a(MenuItem item) {
        c.c.b.c_2.b(item, "item");
        switch (item.getItemId()) {
            case R.id.drawer_cake: {
                BottomNavigationView navigation = this.bottomNavigation;
                if (navigation == null) {
                    c.c.b.c_2.a();
                    throw null;
                }

                MenuItem menuItem = navigation.getMenu().getItem(0);
                c.c.b.c_2.a(menuItem, "navigation!!.menu.getItem(0)");
                menuItem.setChecked(true);
                if (Constant.INSTANCE.getLaunchCountThreshold() == Constant.INSTANCE.getSpanCount()) {
                    com.google.android.gms.ads.i ad = this.interstitialAd;
                    if (ad == null) {
                        c.c.b.c_2.b("mInterstitialAd");
                        throw null;
                    }

                    if (ad.b()) {
                        ad = this.interstitialAd;
                        if (ad == null) {
                            c.c.b.c_2.b("mInterstitialAd");
                            throw null;
                        }

                        ad.c();
                        Constant.INSTANCE.setLaunchCountThreshold(1);
                        ad = this.interstitialAd;
                        if (ad == null) {
                            c.c.b.c_2.b("mInterstitialAd");
                            throw null;
                        }

                        ad.a(new DrawerAdListener(this));
                        return false;
                    }

                    Constant.INSTANCE.setLaunchCountThreshold(1);
                    C transaction = fragmentManager.a();
                    transaction.a(this.currentFragment);
                    transaction.b(this.homeFragment);
                    transaction.a();
                    this.currentFragment = this.homeFragment;
                    TextView titleView = this.toolbarTitle;
                    if (titleView == null) {
                        c.c.b.c_2.a();
                        throw null;
                    } else {
                        titleView.setText(this.getString(R.string.menu_1));
                        DrawerLayout drawer = this.drawerLayout;
                        if (drawer == null) {
                            c.c.b.c_2.a();
                            throw null;
                        }

                        drawer.a(8388611);
                        return false;
                    }
                }

                Constant.INSTANCE.setLaunchCountThreshold(1 + Constant.INSTANCE.getLaunchCountThreshold());
                fragmentManager.a().a(this.currentFragment).b(this.homeFragment).a();
                this.currentFragment = this.homeFragment;
                TextView titleView = this.toolbarTitle;
                if (titleView == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    titleView.setText(this.getString(R.string.menu_1));
                    DrawerLayout drawer = this.drawerLayout;
                    if (drawer == null) {
                        c.c.b.c_2.a();
                        throw null;
                    } else {
                        drawer.a(8388611);
                        return false;
                    }
                }
            }
            case R.id.drawer_catalog: {
                BottomNavigationView navigation = this.bottomNavigation;
                if (navigation == null) {
                    c.c.b.c_2.a();
                    throw null;
                }

                MenuItem menuItem = navigation.getMenu().getItem(1);
                c.c.b.c_2.a(menuItem, "navigation!!.menu.getItem(1)");
                menuItem.setChecked(true);
                if (Constant.INSTANCE.getLaunchCountThreshold() == Constant.INSTANCE.getSpanCount()) {
                    com.google.android.gms.ads.i ad = this.interstitialAd;
                    if (ad == null) {
                        c.c.b.c_2.b("mInterstitialAd");
                        throw null;
                    }

                    if (ad.b()) {
                        ad = this.interstitialAd;
                        if (ad == null) {
                            c.c.b.c_2.b("mInterstitialAd");
                            throw null;
                        }

                        ad.c();
                        Constant.INSTANCE.setLaunchCountThreshold(1);
                        ad = this.interstitialAd;
                        if (ad == null) {
                            c.c.b.c_2.b("mInterstitialAd");
                            throw null;
                        }

                        ad.a(new HomeAdListener(this));
                        return false;
                    }

                    Constant.INSTANCE.setLaunchCountThreshold(1);
                    ad = this.interstitialAd;
                    if (ad == null) {
                        c.c.b.c_2.b("mInterstitialAd");
                        throw null;
                    }

                    ad.a(new d_2.a_2().a());
                    fragmentManager.a().a(this.currentFragment).b(this.catalogFragment).a();
                    this.currentFragment = this.catalogFragment;
                    TextView titleView = this.toolbarTitle;
                    if (titleView == null) {
                        c.c.b.c_2.a();
                        throw null;
                    } else {
                        titleView.setText(this.getString(R.string.menu_2));
                        DrawerLayout drawer = this.drawerLayout;
                        if (drawer == null) {
                            c.c.b.c_2.a();
                            throw null;
                        }

                        drawer.a(8388611);
                        return false;
                    }
                }

                Constant.INSTANCE.setLaunchCountThreshold(1 + Constant.INSTANCE.getLaunchCountThreshold());
                com.google.android.gms.ads.i ad = this.interstitialAd;
                if (ad == null) {
                    c.c.b.c_2.b("mInterstitialAd");
                    throw null;
                }

                d_2.a_2 requestBuilder = new d_2.a_2();
                d_2 request = requestBuilder.a();
                ad.a(request);
                this.fragmentManager.a().a(this.currentFragment).b(this.catalogFragment).a();
                this.currentFragment = this.catalogFragment;
                TextView titleView = this.toolbarTitle;
                if (titleView == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    titleView.setText(this.getString(R.string.menu_2));
                    DrawerLayout drawer = this.drawerLayout;
                    if (drawer == null) {
                        c.c.b.c_2.a();
                        throw null;
                    } else {
                        drawer.a(8388611);
                        return false;
                    }
                }
            }
            case R.id.drawer_exit: {
                DrawerLayout drawer = this.drawerLayout;
                if (drawer == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    drawer.a(8388611);
                    this.finish();
                    return false;
                }
            }
            case R.id.drawer_gift: {
                BottomNavigationView navigation = this.bottomNavigation;
                if (navigation == null) {
                    c.c.b.c_2.a();
                    throw null;
                }

                MenuItem menuItem = navigation.getMenu().getItem(2);
                c.c.b.c_2.a(menuItem, "navigation!!.menu.getItem(2)");
                menuItem.setChecked(true);
                fragmentManager.a().a(this.currentFragment).b(this.giftFragment).a();
                this.currentFragment = this.giftFragment;
                TextView titleView = this.toolbarTitle;
                if (titleView == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    titleView.setText(this.getString(R.string.menu_3));
                    DrawerLayout drawer = this.drawerLayout;
                    if (drawer == null) {
                        c.c.b.c_2.a();
                        throw null;
                    } else {
                        drawer.a(8388611);
                        return false;
                    }
                }
            }
            case R.id.drawer_more:
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.play_more_apps))));
                return false;
            case R.id.drawer_policy: {
                DrawerLayout drawer = this.drawerLayout;
                if (drawer == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    drawer.a(8388611);
                    this.startActivity(new Intent(this, PolicyActivity.class));
                    return false;
                }
            }
            case R.id.drawer_rate: {
                String url = this.getPackageName();

                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                }
                return false;
            }
            case R.id.drawer_setting: {
                DrawerLayout drawer = this.drawerLayout;
                if (drawer == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    drawer.a(8388611);
                    this.startActivity(new Intent(this, SettingActivity.class));
                    return false;
                }
            }
            default:
                return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.getWindow().setSoftInputMode(2);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.navigationView = (NavigationView) this.findViewById(R.id.navigation_view);
        NavigationView navigation = this.navigationView;
        if (navigation != null) {
            navigation.setNavigationItemSelectedListener(this);
        }

        this.drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        this.a(this.toolbar);
        androidx.appcompat.app.a_2 actionBar = this.l();
        if (actionBar == null) {
            c.c.b.c_2.a();
            throw null;
        }
        actionBar.d(true);
        actionBar = this.l();
        if (actionBar == null) {
            c.c.b.c_2.a();
            throw null;
        }
        actionBar.e(false);
        ViewGroup toolbarGroup = this.toolbar;
        this.toolbarTitle = toolbarGroup != null ? (TextView) toolbarGroup.findViewById(R.id.toolbar_title) : null;
        TextView titleView = this.toolbarTitle;
        if (titleView != null) {
            titleView.setText((CharSequence) this.getString(R.string.menu_1));
        }

        this.title = this.getTitle().toString();
        this.setupDrawerToggle(this.toolbar);
        this.bottomNavigation = (BottomNavigationView) this.findViewById(R.id.navigation);
        BottomNavigationView bottomNav = this.bottomNavigation;
        if (bottomNav == null) {
            c.c.b.c_2.a();
            throw null;
        }
        bottomNav.setOnNavigationItemSelectedListener(navigationListener);
        C transaction = fragmentManager.a();
        transaction.a(R.id.main_container, extraFragment, "4");
        transaction.a(extraFragment);
        transaction.a();
        Locale locale = Locale.getDefault();
        c.c.b.c_2.a(locale, "Locale.getDefault()");
        if (c.c.b.c_2.a((Object) locale.getDisplayLanguage(), (Object) "th")) {
            transaction = fragmentManager.a();
            transaction.a(R.id.main_container, giftFragment, "3");
            transaction.a(giftFragment);
            transaction.a();
        }

        transaction = fragmentManager.a();
        transaction.a(R.id.main_container, catalogFragment, "2");
        transaction.a(catalogFragment);
        transaction.a();
        C homeTransaction = fragmentManager.a();
        homeTransaction.a(R.id.main_container, homeFragment, "1");
        homeTransaction.a();
        com.google.android.gms.ads.j.a(this, NoOpListener.INSTANCE);
        this.adContainer = (FrameLayout) this.findViewById(R.id.adView_container);
        this.bannerAdView = new f_2(this);
        f_2 adView = this.bannerAdView;
        if (adView == null) {
            c.c.b.c_2.a();
            throw null;
        }
        adView.setAdUnitId(this.getString(R.string.admob_banner));
        FrameLayout container = this.adContainer;
        if (container != null) {
            container.addView(this.bannerAdView);
        }

        this.loadBannerAd();
        this.interstitialAd = new com.google.android.gms.ads.i(this);
        com.google.android.gms.ads.i ad = this.interstitialAd;
        if (ad == null) {
            c.c.b.c_2.b("mInterstitialAd");
            throw null;
        }
        ad.a(this.getString(R.string.admob_interstitial));
        ad = this.interstitialAd;
        if (ad == null) {
            c.c.b.c_2.b("mInterstitialAd");
            throw null;
        }
        d_2 request = (new d_2.a_2()).a();
        ad.a(request);
        AppRater.INSTANCE.onAppLaunch(this);
        if (this.getSharedPreferences("App_Config", 0).getBoolean("fistRun", true)) {
            this.showFirstRunDialog();
        }
    }

    public final androidx.fragment.app.n getFragmentManagerCompat() {
        return this.fragmentManager;
    }

    public final androidx.fragment.app.h getCurrentFragment() {
        return this.currentFragment;
    }

    public final void setCurrentFragment(androidx.fragment.app.h fragment) {
        c.c.b.c_2.b(fragment, "<set-?>");
        this.currentFragment = fragment;
    }

    public final androidx.fragment.app.h getHomeFragment() {
        return this.homeFragment;
    }

    public final androidx.fragment.app.h getCatalogFragment() {
        return this.catalogFragment;
    }

    public final TextView getToolbarTitle() {
        return this.toolbarTitle;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = this.drawerLayout;
        if (drawer == null) {
            c.c.b.c_2.a();
            throw null;
        } else if (drawer.f(3)) {
            drawer = this.drawerLayout;
            if (drawer == null) {
                c.c.b.c_2.a();
                throw null;
            } else {
                drawer.b();
            }
        } else {
            drawer = this.drawerLayout;
            if (drawer == null) {
                c.c.b.c_2.a();
                throw null;
            }

            drawer.h(3);
        }
    }

    public final void setupDrawerToggle(Toolbar toolbar) {
        this.drawerToggle = new MainDrawerToggle(this, toolbar, this, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        DrawerLayout drawer = this.drawerLayout;
        if (drawer == null) {
            c.c.b.c_2.a();
            throw null;
        } else {
            androidx.appcompat.app.c_2 toggle = this.drawerToggle;
            if (toggle == null) {
                c.c.b.c_2.a();
                throw null;
            } else {
                drawer.a(toggle);
                toggle = this.drawerToggle;
                if (toggle == null) {
                    c.c.b.c_2.a();
                    throw null;
                } else {
                    toggle.b();
                }
            }
        }
    }

    public MainActivity() {
        androidx.fragment.app.n supportManager = this.h();
        c.c.b.c_2.a(supportManager, "supportFragmentManager");
        this.fragmentManager = supportManager;
        this.homeFragment = new PhotoFragment();
        this.catalogFragment = new CatalogFragment();
        this.giftFragment = new GiftFragment();
        this.extraFragment = new OtherFragment();
        this.currentFragment = this.homeFragment;
        this.navigationListener = new BottomNavListener(this);
    }
}
