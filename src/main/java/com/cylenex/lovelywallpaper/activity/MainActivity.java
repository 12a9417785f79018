/*
 * Hosts the main screen: a toolbar, a side drawer, bottom navigation and up to four page fragments
 * stacked in one container, with one shown at a time, plus a banner ad and a shared interstitial
 * ad. The constructor creates the fragments and the bottom-navigation listener, and onCreate adds
 * the fragments, wires the drawer and loads both ads. Every page switch hides currentFragment,
 * shows the target, then stores the target in currentFragment and sets the toolbar title. Listener
 * classes in the package reach the same state through the static accessors and public getters. A
 * click counter held in Constant decides when a drawer tap to the home or catalog page shows the
 * interstitial instead of switching.
 */
package com.cylenex.lovelywallpaper.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.cylenex.lovelywallpaper.fragment.CatalogFragment;
import com.cylenex.lovelywallpaper.fragment.GiftFragment;
import com.cylenex.lovelywallpaper.fragment.OtherFragment;
import com.cylenex.lovelywallpaper.fragment.PhotoFragment;
import com.cylenex.lovelywallpaper.util.AppRater;
import com.cylenex.lovelywallpaper.util.Constant;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; every read goes through a null check that throws an
     * uninitialized-property exception, so nothing may touch it before onCreate runs.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created in onCreate, added to the ad container and destroyed in onDestroy.
     */
    private AdView bannerAdView;
    private FrameLayout adContainer;

    /**
     * Captured once in the constructor and used for every page transaction.
     */
    private final FragmentManager fragmentManager;
    /**
     * The fragment now visible. It starts as homeFragment, matching the only page onCreate leaves
     * unhidden, and each switch must reassign it or the next hide targets the wrong page.
     */
    private Fragment currentFragment;
    private final Fragment homeFragment;
    private final Fragment catalogFragment;
    private final Fragment giftFragment;
    private final Fragment otherFragment;

    /**
     * A BottomNavListener bound to this activity, created in the constructor and attached to the
     * bottom bar in onCreate.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener;
    private String title;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;

    private NavigationView navigationView;
    private BottomNavigationView bottomNavigation;
    private DrawerLayout drawerLayout;

    private TextView toolbarTitle;

    /**
     * Static accessors expose private fields to the listener classes in this package.
     */
    public static final DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static final Fragment getGiftFragment(MainActivity activity) {
        return activity.giftFragment;
    }

    public static final Fragment getOtherFragment(MainActivity activity) {
        return activity.otherFragment;
    }

    /**
     * Throws if the interstitial has not yet been created in onCreate.
     */
    public static final InterstitialAd getInterstitialAd(MainActivity activity) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        } else {
            return ad;
        }
    }

    /**
     * Converts the screen width from pixels to density-independent units for an anchored adaptive
     * banner sized for the current orientation; for example 1080 px at density 3.0 gives 360, and
     * the int cast drops any fraction.
     */
    private final AdSize computeAdSize() {
        WindowManager windowManager = this.getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = (float) outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sets the banner size before loading, since the size is applied to the view first; it needs
     * bannerAdView already created, which onCreate does just before calling it.
     */
    private final void loadBannerAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        AdSize adSize = this.computeAdSize();
        AdView adView = this.bannerAdView;
        if (adView == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            adView.setAdSize(adSize);
            adView = this.bannerAdView;
            if (adView == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Builds the first-run dialog from its layout. Because it is not cancelable, a back press or
     * an outside tap does not close it, and the transparent window background lets the layout's
     * own shape show.
     */
    private final void showFirstRunDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_setting_image);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ((SwitchCompat) dialog.findViewById(ViewIds.switchCompat)).setOnCheckedChangeListener(new HiImageSwitchListener(this));
        View confirmView = dialog.findViewById(R.id.btn_confirm);
        Intrinsics.checkExpressionValueIsNotNull(confirmView, "dialog.findViewById(R.id.btn_confirm)");
        Button confirmButton = (Button) confirmView;
        confirmButton.setText(this.getString(R.string.ok));
        confirmButton.setOnClickListener(new FirstRunDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Handles side-drawer taps. Every branch returns false, so the NavigationView does not mark
     * the tapped item as selected. The page branches tick the matching bottom-bar item by index (0
     * home, 1 catalog, 2 gift), so the bottom menu order must match these indices.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        switch (item.getItemId()) {
            case R.id.drawer_cake: {
                BottomNavigationView navigation = this.bottomNavigation;
                if (navigation == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                MenuItem menuItem = navigation.getMenu().getItem(0);
                Intrinsics.checkExpressionValueIsNotNull(menuItem, "navigation!!.menu.getItem(0)");
                menuItem.setChecked(true);
                // Ad gate: when the count equals clicksPerAd and an ad is loaded, the ad is shown,
                // the count resets to 1 and the method returns without switching or closing the
                // drawer. If no ad is loaded, the count still resets and the page switches
                // directly. Any other count is incremented. With clicksPerAd at 3 and a count of
                // 1, two taps switch pages (1→2, 2→3) and the third shows the ad.
                if (Constant.INSTANCE.getClickCount() == Constant.INSTANCE.getClicksPerAd()) {
                    InterstitialAd ad = this.interstitialAd;
                    if (ad == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                        throw null;
                    }

                    if (ad.isLoaded()) {
                        ad = this.interstitialAd;
                        if (ad == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                            throw null;
                        }

                        ad.show();
                        Constant.INSTANCE.setClickCount(1);
                        ad = this.interstitialAd;
                        if (ad == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                            throw null;
                        }

                        // The page change for this tap is left to the listener set here; this
                        // branch does not switch fragments itself.
                        ad.setAdListener(new HomeAdListener(this));
                        return false;
                    }

                    Constant.INSTANCE.setClickCount(1);
                    // Fallback when the ad is not ready: the page is switched at once so the tap
                    // is not lost.
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.hide(this.currentFragment);
                    transaction.show(this.homeFragment);
                    transaction.commit();
                    this.currentFragment = this.homeFragment;
                    TextView titleView = this.toolbarTitle;
                    if (titleView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        titleView.setText(this.getString(R.string.menu_1));
                        DrawerLayout drawer = this.drawerLayout;
                        if (drawer == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        drawer.closeDrawer(Gravity.START);
                        return false;
                    }
                }

                Constant.INSTANCE.setClickCount(1 + Constant.INSTANCE.getClickCount());
                fragmentManager.beginTransaction().hide(this.currentFragment).show(this.homeFragment).commit();
                this.currentFragment = this.homeFragment;
                TextView titleView = this.toolbarTitle;
                if (titleView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    titleView.setText(this.getString(R.string.menu_1));
                    DrawerLayout drawer = this.drawerLayout;
                    if (drawer == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        drawer.closeDrawer(Gravity.START);
                        return false;
                    }
                }
            }
            // Same ad gate as the home branch, except that each direct switch to the catalog also
            // requests a new interstitial.
            case R.id.drawer_catalog: {
                BottomNavigationView navigation = this.bottomNavigation;
                if (navigation == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                MenuItem menuItem = navigation.getMenu().getItem(1);
                Intrinsics.checkExpressionValueIsNotNull(menuItem, "navigation!!.menu.getItem(1)");
                menuItem.setChecked(true);
                if (Constant.INSTANCE.getClickCount() == Constant.INSTANCE.getClicksPerAd()) {
                    InterstitialAd ad = this.interstitialAd;
                    if (ad == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                        throw null;
                    }

                    if (ad.isLoaded()) {
                        ad = this.interstitialAd;
                        if (ad == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                            throw null;
                        }

                        ad.show();
                        Constant.INSTANCE.setClickCount(1);
                        ad = this.interstitialAd;
                        if (ad == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                            throw null;
                        }

                        // Returns with the drawer still open and the page unchanged; the catalog
                        // page is not shown in this branch.
                        ad.setAdListener(new DrawerAdListener(this));
                        return false;
                    }

                    Constant.INSTANCE.setClickCount(1);
                    ad = this.interstitialAd;
                    if (ad == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                        throw null;
                    }

                    ad.loadAd(new AdRequest.Builder().build());
                    fragmentManager.beginTransaction().hide(this.currentFragment).show(this.catalogFragment).commit();
                    this.currentFragment = this.catalogFragment;
                    TextView titleView = this.toolbarTitle;
                    if (titleView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        titleView.setText(this.getString(R.string.menu_2));
                        DrawerLayout drawer = this.drawerLayout;
                        if (drawer == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        drawer.closeDrawer(Gravity.START);
                        return false;
                    }
                }

                Constant.INSTANCE.setClickCount(1 + Constant.INSTANCE.getClickCount());
                InterstitialAd ad = this.interstitialAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                    throw null;
                }

                ad.loadAd(new AdRequest.Builder().build());
                this.fragmentManager.beginTransaction().hide(this.currentFragment).show(this.catalogFragment).commit();
                this.currentFragment = this.catalogFragment;
                TextView titleView = this.toolbarTitle;
                if (titleView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    titleView.setText(this.getString(R.string.menu_2));
                    DrawerLayout drawer = this.drawerLayout;
                    if (drawer == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        drawer.closeDrawer(Gravity.START);
                        return false;
                    }
                }
            }
            // Closes the drawer, then finishes the activity, which is the route off this screen,
            // since onBackPressed only toggles the drawer.
            case R.id.drawer_exit: {
                DrawerLayout drawer = this.drawerLayout;
                if (drawer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    drawer.closeDrawer(Gravity.START);
                    this.finish();
                    return false;
                }
            }
            // Gift taps are not counted toward the interstitial and always switch at once.
            case R.id.drawer_gift: {
                BottomNavigationView navigation = this.bottomNavigation;
                if (navigation == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                MenuItem menuItem = navigation.getMenu().getItem(2);
                Intrinsics.checkExpressionValueIsNotNull(menuItem, "navigation!!.menu.getItem(2)");
                menuItem.setChecked(true);
                fragmentManager.beginTransaction().hide(this.currentFragment).show(this.giftFragment).commit();
                this.currentFragment = this.giftFragment;
                TextView titleView = this.toolbarTitle;
                if (titleView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    titleView.setText(this.getString(R.string.menu_3));
                    DrawerLayout drawer = this.drawerLayout;
                    if (drawer == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        drawer.closeDrawer(Gravity.START);
                        return false;
                    }
                }
            }
            // Opens the store URL from resources in another app and leaves the drawer open.
            case R.id.drawer_more:
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.play_more_apps))));
                return false;
            case R.id.drawer_policy: {
                DrawerLayout drawer = this.drawerLayout;
                if (drawer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    drawer.closeDrawer(Gravity.START);
                    this.startActivity(new Intent(this, PolicyActivity.class));
                    return false;
                }
            }
            // Tries the Play Store app through a market: link first. If no activity handles that
            // scheme, it falls back to the web page for the same package name.
            case R.id.drawer_rate: {
                String packageName = this.getPackageName();

                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return false;
            }
            case R.id.drawer_setting: {
                DrawerLayout drawer = this.drawerLayout;
                if (drawer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    drawer.closeDrawer(Gravity.START);
                    this.startActivity(new Intent(this, SettingActivity.class));
                    return false;
                }
            }
            default:
                return false;
        }
    }

    /**
     * Builds the screen in a fixed order: views and toolbar, drawer toggle, bottom navigation,
     * page fragments, ads, rating hook, then the first-run check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the pages are this activity's own fragments, added below: restoring the saved ones too would stack each page twice
        super.onCreate(null);
        this.setContentView(R.layout.activity_main);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.navigationView = this.findViewById(R.id.navigation_view);
        // The navigation view may be missing from the layout, so the listener is attached only
        // when it was found.
        if (this.navigationView != null) {
            this.navigationView.setNavigationItemSelectedListener(this);
        }

        this.drawerLayout = this.findViewById(R.id.drawer_layout);
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Shows the up button for the drawer toggle and hides the built-in title, because the
        // toolbar's own title view shows the page name.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        actionBar.setDisplayShowTitleEnabled(false);
        this.toolbarTitle = this.toolbar != null ? this.toolbar.findViewById(R.id.toolbar_title) : null;
        if (this.toolbarTitle != null) {
            this.toolbarTitle.setText(this.getString(R.string.menu_1));
        }

        this.title = this.getTitle().toString();
        // Must run after drawerLayout is found and the support action bar is set, because the
        // toggle is attached to that drawer.
        this.setupDrawerToggle(this.toolbar);
        this.bottomNavigation = this.findViewById(R.id.navigation);
        BottomNavigationView bottomNav = this.bottomNavigation;
        if (bottomNav == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        bottomNav.setOnNavigationItemSelectedListener(navigationListener);
        // Pages are added in the order other, gift, catalog, home with tags "4" to "1". Each is
        // hidden except home, so home is the only visible page, matching currentFragment's
        // starting value.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.main_container, otherFragment, "4");
        transaction.hide(otherFragment);
        transaction.commit();
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        // getDisplayLanguage returns the language name in the default locale, so only a device set
        // to Thai matches, and only then is the gift page added.
        if (Intrinsics.areEqual(locale.getDisplayLanguage(), "ไทย")) {
            transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.main_container, giftFragment, "3");
            transaction.hide(giftFragment);
            transaction.commit();
        }

        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.main_container, catalogFragment, "2");
        transaction.hide(catalogFragment);
        transaction.commit();
        FragmentTransaction homeTransaction = fragmentManager.beginTransaction();
        homeTransaction.add(R.id.main_container, homeFragment, "1");
        homeTransaction.commit();
        // The Mobile Ads SDK is initialized before the banner and interstitial below request ads.
        MobileAds.initialize(this, NoOpListener.instance);
        this.adContainer = this.findViewById(R.id.adView_container);
        this.bannerAdView = new AdView(this);
        AdView adView = this.bannerAdView;
        if (adView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        adView.setAdUnitId(this.getString(R.string.admob_banner));
        // If the container is missing, the banner is still created and loaded but never shown.
        if (this.adContainer != null) {
            this.adContainer.addView(this.bannerAdView);
        }

        this.loadBannerAd();
        // The interstitial is created and starts loading here, so it exists before any drawer tap
        // or ad listener reads it.
        this.interstitialAd = new InterstitialAd(this);
        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        ad.setAdUnitId(this.getString(R.string.admob_interstitial));
        ad = this.interstitialAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        ad.loadAd(new AdRequest.Builder().build());
        AppRater.INSTANCE.onAppLaunch(this);
        // The flag defaults to true, so the dialog shows on every launch until "fistRun" is stored
        // as false in "App_Config".
        if (this.getSharedPreferences("App_Config", Context.MODE_PRIVATE).getBoolean("fistRun", true)) {
            this.showFirstRunDialog();
        }
    }

    @Override
    protected void onDestroy() {
        this.bannerAdView.destroy();
        super.onDestroy();
    }

    public final FragmentManager getFragmentManagerCompat() {
        return this.fragmentManager;
    }

    public final Fragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * Rejects null through the Kotlin parameter check, which keeps currentFragment non-null for
     * the hide calls.
     */
    public final void setCurrentFragment(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<set-?>");
        this.currentFragment = fragment;
    }

    public final Fragment getHomeFragment() {
        return this.homeFragment;
    }

    public final Fragment getCatalogFragment() {
        return this.catalogFragment;
    }

    public final TextView getToolbarTitle() {
        return this.toolbarTitle;
    }

    /**
     * Never calls super, so Back never leaves this screen; it closes the drawer when open and
     * opens it otherwise.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = this.drawerLayout;
        if (drawer == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer = this.drawerLayout;
            if (drawer == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                drawer.closeDrawers();
            }
        } else {
            drawer = this.drawerLayout;
            if (drawer == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            drawer.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Registers the toggle as a drawer listener so the icon follows drawer slides, then syncState
     * aligns the icon with the drawer's current state. It throws if drawerLayout has not been
     * looked up yet.
     */
    public final void setupDrawerToggle(Toolbar toolbar) {
        this.drawerToggle = new MainDrawerToggle(this, toolbar, this, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        DrawerLayout drawer = this.drawerLayout;
        if (drawer == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ActionBarDrawerToggle toggle = this.drawerToggle;
            if (toggle == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                drawer.addDrawerListener(toggle);
                toggle = this.drawerToggle;
                if (toggle == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    toggle.syncState();
                }
            }
        }
    }

    /**
     * Runs before onCreate: it captures the support fragment manager and creates one instance of
     * each page for this activity. currentFragment starts as home and navigationListener is bound
     * to this activity.
     */
    public MainActivity() {
        FragmentManager supportManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportManager, "supportFragmentManager");
        this.fragmentManager = supportManager;
        this.homeFragment = new PhotoFragment();
        this.catalogFragment = new CatalogFragment();
        this.giftFragment = new GiftFragment();
        this.otherFragment = new OtherFragment();
        this.currentFragment = this.homeFragment;
        this.navigationListener = new BottomNavListener(this);
    }
}
