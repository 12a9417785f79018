/*
 * Robolectric tests of MainActivity. They cover page switching from the bottom bar and the drawer,
 * the click counter that gates the interstitial ad, the ad listeners' callbacks, recreation, back
 * handling, the Other page's links, the first-run dialog and the ad units. Pages are fragments
 * tagged 1, 2 and 4 that are shown and hidden. assertPage idles the looper first so pending
 * fragment transactions have run. The counter lives in Constant.INSTANCE across tests, so each
 * test resets it. Most tests start through start(), which marks the first run as done.
 */
package com.cylenex.lovelywallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.cylenex.lovelywallpaper.util.Constant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences config = app.getSharedPreferences("App_Config", 0);

    /**
     * The singleton outlives each test. Without this reset, a count left by one test would shift
     * when the next test reaches the ad threshold.
     */
    @Before
    public void resetCounter() {
        Constant.INSTANCE.setClickCount(1);
    }

    private MainActivity start() {
        // commit writes synchronously, so fistRun is stored before the activity is built. With it
        // false, no first-run dialog appears and the activity is not recreated.
        config.edit().putBoolean("fistRun", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The page shown, checking that it is the only one visible and that the toolbar names it. */
    private static void assertPage(MainActivity main, String tag, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals(shown, main.getCurrentFragment());
        for (String page : new String[] {"1", "2", "4"}) {
            // The page tag is the failure message, so a mismatch names the page at fault.
            assertEquals(page, page.equals(tag), !main.getSupportFragmentManager().findFragmentByTag(page).isHidden());
        }
        assertEquals(title, main.getToolbarTitle().getText().toString());
    }

    private static Intent started(MainActivity main) {
        // Each call consumes one recorded intent, so successive calls return started activities in
        // the order they were started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theBottomBarShowsEachPageWithItsTitle() {
        MainActivity main = start();
        assertPage(main, "1", "Home");
        BottomNavigationView bottom = main.findViewById(R.id.navigation);
        bottom.setSelectedItemId(R.id.action_catalog);
        assertPage(main, "2", "Catalog");
        bottom.setSelectedItemId(R.id.action_other);
        assertPage(main, "4", "Other");
        bottom.setSelectedItemId(R.id.action_cake);
        assertPage(main, "1", "Home");
        // From the 1 set in resetCounter, these switches leave the shared counter at 3.
        assertEquals(3, Constant.INSTANCE.getClickCount());
    }

    @Test
    public void atClicksPerAdSwitchesTheCounterRestartsAndWithNoAdThePageSwitchesAtOnce() {
        MainActivity main = start();
        // With no interstitial loaded, reaching the ad threshold cannot show an ad, so the page
        // must switch at once.
        assertFalse(MainActivity.getInterstitialAd(main).isLoaded());
        BottomNavigationView bottom = main.findViewById(R.id.navigation);
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // Each pair is a menu item id and the tag of the page it must show. Both the bottom bar
        // and the drawer are covered for Home and Catalog.
        int[][] switches = {{R.id.action_catalog, 2}, {R.id.action_cake, 1}, {R.id.drawer_catalog, 2}, {R.id.drawer_cake, 1}};
        for (int[] page : switches) {
            // Setting the count to clicksPerAd makes this click the one that reaches the
            // threshold. Afterwards the counter must be back at 1.
            Constant.INSTANCE.setClickCount(Constant.INSTANCE.getClicksPerAd());
            if (page[0] == R.id.action_catalog || page[0] == R.id.action_cake) {
                bottom.setSelectedItemId(page[0]);
            } else {
                // Drawer items go through the menu, as a tap would.
                drawer.getMenu().performIdentifierAction(page[0], 0);
            }
            assertPage(main, String.valueOf(page[1]), page[1] == 1 ? "Home" : "Catalog");
            assertEquals(1, Constant.INSTANCE.getClickCount());
        }
    }

    @Test
    public void aClosedAdSwitchesThePageOnceAndAFailedReloadSwitchesNothing() {
        MainActivity main = start();
        BottomNavListener nav = new BottomNavListener(main);
        // Even indexes, HomeAdListener and InterstitialAdListener, must land on Home. Odd indexes,
        // DrawerAdListener and MenuAdListener, must land on Catalog.
        AdListener[] listeners = {new HomeAdListener(main), new DrawerAdListener(main), new InterstitialAdListener(nav), new MenuAdListener(nav)};
        for (int i = 0; i < listeners.length; i++) {
            // Set on the interstitial so that the listener in force after onAdClosed can later be
            // fetched from the ad itself.
            MainActivity.getInterstitialAd(main).setAdListener(listeners[i]);
            listeners[i].onAdClosed();
            assertPage(main, i % 2 == 0 ? "1" : "2", i % 2 == 0 ? "Home" : "Catalog");
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_other);
            // the reload that closing started fails, e.g. offline
            MainActivity.getInterstitialAd(main).getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            // After the move to Other, the failed reload must leave the page there.
            assertPage(main, "4", "Other");
        }
    }

    @Test
    public void aRecreatedActivityHoldsEachPageOnce() {
        config.edit().putBoolean("fistRun", false).commit();
        // recreate destroys the activity and rebuilds it with its saved state. Fragments restored
        // by the manager must not be added a second time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly three fragments, one per tag.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertPage(main, "1", "Home");
    }

    @Test
    public void theDrawerSwitchesPagesAndOpensTheOtherScreens() {
        MainActivity main = start();
        BottomNavigationView bottom = main.findViewById(R.id.navigation);
        android.view.Menu drawer = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        drawer.performIdentifierAction(R.id.drawer_catalog, 0);
        assertPage(main, "2", "Catalog");
        // A drawer switch also moves the bottom bar's selection, keeping the two in step.
        assertEquals(R.id.action_catalog, bottom.getSelectedItemId());
        drawer.performIdentifierAction(R.id.drawer_cake, 0);
        assertPage(main, "1", "Home");
        assertEquals(R.id.action_cake, bottom.getSelectedItemId());

        drawer.performIdentifierAction(R.id.drawer_more, 0);
        // Each drawer entry from here on starts an activity or finishes this one; started() reads
        // them in order.
        assertEquals(main.getString(R.string.play_more_apps), started(main).getDataString());
        drawer.performIdentifierAction(R.id.drawer_policy, 0);
        assertEquals(PolicyActivity.class.getName(), started(main).getComponent().getClassName());
        drawer.performIdentifierAction(R.id.drawer_rate, 0);
        // The rate entry uses the store app's scheme with this package id.
        assertEquals("market://details?id=com.cylenex.lovelywallpaper", started(main).getDataString());
        drawer.performIdentifierAction(R.id.drawer_setting, 0);
        assertEquals(SettingActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(main.isFinishing());
        drawer.performIdentifierAction(R.id.drawer_exit, 0);
        assertTrue(main.isFinishing());
    }

    /** Runs the drawer's slide as frames would (Robolectric draws nothing, so nothing calls computeScroll). */
    private static void slide(DrawerLayout drawer) {
        // Forty frames of 16 ms give 640 ms of simulated time for the slide to settle.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void backOpensTheDrawerAndClosesAnOpenOne() {
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Back with the drawer closed opens the drawer instead of leaving the activity.
        main.onBackPressed();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theOtherPageOpensSettingsRateMoreAppsAndPolicyAndExits() {
        MainActivity main = start();
        // The Other page's view exists while it is hidden, since all three pages are added at
        // start.
        View other = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        other.findViewById(ViewIds.lay_setting).performClick();
        assertEquals(SettingActivity.class.getName(), started(main).getComponent().getClassName());
        other.findViewById(ViewIds.lay_rate).performClick();
        assertEquals("market://details?id=com.cylenex.lovelywallpaper", started(main).getDataString());
        other.findViewById(ViewIds.lay_more).performClick();
        assertEquals(main.getString(R.string.play_more_apps), started(main).getDataString());
        other.findViewById(ViewIds.lay_policy).performClick();
        assertEquals(PolicyActivity.class.getName(), started(main).getComponent().getClassName());
        other.findViewById(ViewIds.lay_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFirstRunAsksForHighQualityImagesOnce() {
        // No fistRun value is stored here, so the first-run dialog appears.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SwitchCompat) dialog.findViewById(ViewIds.switchCompat)).setChecked(true);
        assertTrue(config.getBoolean("hiImage", false));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(config.getBoolean("fistRun", true));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming recreates the activity, which shows as this instance being destroyed once the
        // looper runs.
        assertTrue("recreated", main.isDestroyed());

        // Clears the recorded dialog so that only a dialog from the second launch could be seen.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theBannerAndTheInterstitialGetTheirUnits() {
        MainActivity main = start();
        // The banner is added in code as the container's first child.
        AdView banner = (AdView) ((FrameLayout) main.findViewById(R.id.adView_container)).getChildAt(0);
        assertEquals(main.getString(R.string.admob_banner), banner.getAdUnitId());
        // A banner needs a size before it can load, so the size must be set.
        assertNotNull("sized and loaded", banner.getAdSize());
        assertEquals(main.getString(R.string.admob_interstitial), MainActivity.getInterstitialAd(main).getAdUnitId());
        assertFalse(MainActivity.getInterstitialAd(main).isLoaded());
    }
}
