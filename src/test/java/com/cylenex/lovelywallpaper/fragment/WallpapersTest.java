/*
 * Robolectric tests check how MainActivity's home grid and catalog list, and the
 * CatalogItemActivity category screen, show wallpapers from the Backend rule and open them in
 * ViewPhotoActivity. Before each test four images are added, two in Flowers and two in Sky. The
 * click counter in the Constant.INSTANCE singleton is also set to 1, since each tap changes it.
 * Lists are read through loaded, which waits for the adapter, and taps are checked through
 * openedImage, which takes the next started intent and returns its image URL. The counter and
 * interstitial tests tie grid taps to the ad handling in PhotoFragment.
 */
package com.cylenex.lovelywallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylenex.lovelywallpaper.Backend;
import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.activity.CatalogItemActivity;
import com.cylenex.lovelywallpaper.activity.MainActivity;
import com.cylenex.lovelywallpaper.activity.ViewPhotoActivity;
import com.cylenex.lovelywallpaper.util.Constant;
import com.google.android.gms.ads.AdRequest;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * URLs that backend.image returns, compared against the image_url of the screen each tap
     * opens.
     */
    private String rose, tulip, dawn, night;

    @Before
    public void wallpapersInTwoCategories() throws Exception {
        rose = backend.image("Flowers", "rose.png", "png");
        tulip = backend.image("Flowers", "tulip.jpg", "jpg");
        dawn = backend.image("Sky", "dawn.jpg", "jpg");
        night = backend.image("Sky", "night.png", "png");
        // Each test starts the shared counter from a known value of 1, so the counts asserted
        // after a tap hold whatever ran before.
        Constant.INSTANCE.setClickCount(1);
    }

    /**
     * An adapter is set only after the list has loaded, so its presence is polled for; the list is
     * returned so that calls can be chained.
     */
    static RecyclerView loaded(RecyclerView list) {
        Backend.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String openedImage(android.app.Activity activity) {
        // Takes the intent off the shadow's queue, so each call sees the next start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPhotoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("image_url");
    }

    @Test
    public void homeShowsEveryWallpaperInAGridAndATapOpensIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = loaded(((PhotoFragment) main.getHomeFragment()).getRecyclerView());
        // All four wallpapers from both categories appear on home.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(3, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The grid lists rose, tulip, dawn and night in that order, so position 2 is dawn.
        Backend.click(grid, 2);
        assertEquals(dawn, openedImage(main));
        // One tap below the ad threshold moves the counter from 1 to 2 and opens the photo
        // straight away.
        assertEquals(2, Constant.INSTANCE.getClickCount());
    }

    @Test
    public void atClicksPerAdTapsTheCounterRestartsAndWithNoAdThePhotoOpensAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = loaded(((PhotoFragment) main.getHomeFragment()).getRecyclerView());
        // Starting at getClicksPerAd puts the next tap on the threshold.
        Constant.INSTANCE.setClickCount(Constant.INSTANCE.getClicksPerAd());
        // Position 3 is night. With no interstitial loaded, the photo opens at once and the
        // counter goes back to 1.
        Backend.click(grid, 3);
        assertEquals(night, openedImage(main));
        assertEquals(1, Constant.INSTANCE.getClickCount());
    }

    @Test
    public void aClosedAdOpensThePhotoOnceAndAFailedReloadOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoFragment home = (PhotoFragment) main.getHomeFragment();
        loaded(home.getRecyclerView());
        // A listener for the first photo, rose, replaces the one the fragment had set, so closing
        // the ad is tied to a known photo.
        PhotoFragment.getInterstitialAd(home).setAdListener(new InterstitialAdListener(home, home.getPhotos().get(0)));
        // Calling onAdClosed directly acts as if the user closed a shown ad.
        PhotoFragment.getInterstitialAd(home).getAdListener().onAdClosed();
        assertEquals(rose, openedImage(main));
        // the reload that closing started fails, e.g. offline
        PhotoFragment.getInterstitialAd(home).getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        // Nothing else starts after the failed reload, so the photo opened only once.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCategoryOpensWithOnlyItsWallpapers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_catalog);
        // The catalog has one row per category: Flowers, then Sky.
        RecyclerView list = loaded(((CatalogFragment) main.getCatalogFragment()).getRecyclerView());
        assertEquals(2, list.getAdapter().getItemCount());
        // Backend.click returns the tapped row's view, whose title must read Sky.
        TextView name = Backend.click(list, 1).findViewById(R.id.title);
        assertEquals("Sky", name.getText().toString());

        Intent intent = shadowOf(main).getNextStartedActivity();
        // Sky, the second category, has catalog_id "2".
        assertEquals("2", intent.getStringExtra("catalog_id"));
        // The started intent is used as it is to build the category screen, as the system would.
        CatalogItemActivity category = Robolectric.buildActivity(CatalogItemActivity.class, intent).setup().get();
        assertEquals("Sky", ((TextView) category.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView grid = loaded(category.findViewById(R.id.recyclerView));
        // Only Sky's two wallpapers appear, dawn then night, so position 0 is dawn.
        assertEquals(2, grid.getAdapter().getItemCount());
        Backend.click(grid, 0);
        assertEquals(dawn, openedImage(category));

        // The toolbar's up item finishes the category screen.
        shadowOf(category).clickMenuItem(android.R.id.home);
        assertEquals(true, category.isFinishing());
    }

    @Test
    public void withTheBackendUnreachableThePagesStayEmpty() throws Exception {
        // Stopping the backend makes every request fail.
        backend.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits a full second so that any answer would have arrived, then checks that neither page
        // set an adapter.
        long end = System.currentTimeMillis() + 1000;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(((PhotoFragment) main.getHomeFragment()).getRecyclerView().getAdapter());
        assertNull(((CatalogFragment) main.getCatalogFragment()).getRecyclerView().getAdapter());

        // Extras are built by hand, since no catalog list loaded to supply them.
        Intent intent = new Intent().putExtra("catalog_id", "1").putExtra("catalog_name", "Flowers");
        CatalogItemActivity category = Robolectric.buildActivity(CatalogItemActivity.class, intent).setup().get();
        // Unlike the two pages, the category screen does set an adapter on failure, just with no
        // items, so loaded returns and the count is 0.
        assertEquals(0, loaded(category.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
