/*
 * Robolectric tests open the gift page of MainActivity from the bottom bar and check the promoted
 * apps list that the Backend rule serves: a filled list and a tap on a link, an empty list, and no
 * network. Before each test one wallpaper image is added and the default locale is set to Thai.
 * restoreLocale puts the saved locale back afterwards, so later tests in the same JVM keep theirs.
 * giftPage is the shared entry point: it selects the tab, checks the toolbar title and returns the
 * fragment. The tests then wait on that fragment, because its list is filled only after the
 * request returns.
 */
package com.cylenex.lovelywallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lovelywallpaper.Backend;
import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.activity.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Default locale, saved before each test so that restoreLocale can put it back.
     */
    private Locale locale;

    @Before
    public void wallpaperAndThaiLocale() throws Exception {
        // The promoted app entries in the tests refer to this image by its path, Flowers/rose.png.
        backend.image("Flowers", "rose.png", "png");
        locale = Locale.getDefault();
        Locale.setDefault(new Locale("th", "TH"));
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Starts MainActivity and opens the gift page from the bottom bar. */
    private static GiftFragment giftPage(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_gift);
        assertEquals("Gift", main.getToolbarTitle().getText().toString());
        // The fragment manager holds the gift page under tag "3"; the next check confirms that
        // this is the fragment MainActivity reports as current.
        GiftFragment gift = (GiftFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        assertEquals(gift, main.getCurrentFragment());
        return gift;
    }

    @Test
    public void promotedAppsAreListedAndATapOpensTheLink() throws Exception {
        // Both entries use the same image and differ only in their link, so the tapped row is told
        // apart by the URL it opens.
        backend.apps("Flowers/rose.png https://example.org/apps/flowers", "Flowers/rose.png https://example.org/apps/sky");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GiftFragment gift = giftPage(main);
        RecyclerView list = gift.getView().findViewById(R.id.recyclerViewPromote);
        // The adapter is set only once the answer arrives, so its presence marks the list as
        // loaded.
        Backend.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // With items present, the no-data layout stays hidden.
        assertEquals(View.GONE, gift.getView().findViewById(R.id.nodata_layout).getVisibility());

        // Row 1 is the second entry, so the started intent must carry the sky link.
        Backend.click(list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/apps/sky", intent.getDataString());
    }

    @Test
    public void anEmptyListShowsNoData() throws Exception {
        // No entries at all, so the answer is an empty list.
        backend.apps();
        GiftFragment gift = giftPage(Robolectric.buildActivity(MainActivity.class).setup().get());
        View noData = gift.getView().findViewById(R.id.nodata_layout);
        // The no-data layout becomes visible only after the empty answer, so it is polled for; the
        // list itself is hidden instead.
        Backend.waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, gift.getView().findViewById(R.id.recyclerViewPromote).getVisibility());
    }

    @Test
    public void offlineShowsNoDataAndAsksNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GiftFragment gift = giftPage(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Checked at once with no wait, so the no-data layout is shown without any request.
        assertEquals(View.VISIBLE, gift.getView().findViewById(R.id.nodata_layout).getVisibility());
        // Gives any request half a second to come back, then checks that no adapter was ever set,
        // showing that nothing was fetched.
        long end = System.currentTimeMillis() + 500;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(((RecyclerView) gift.getView().findViewById(R.id.recyclerViewPromote)).getAdapter());
    }
}
