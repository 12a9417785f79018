/*
 * Robolectric tests of the launcher splash screen. They cover the online path from welcome text to
 * a MainActivity with a loaded grid, the offline dialog, and the storage permission dialog with
 * refusal and cancel. Each test starts the app from the manifest's launch intent. Each advances
 * the main looper's clock by hand to pass the splash timers. The Backend rule serves images from a
 * temporary folder, so the online path has data to show.
 */
package com.cylenex.lovelywallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lovelywallpaper.Backend;
import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.cylenex.lovelywallpaper.fragment.PhotoFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * The two storage permissions the splash asks for; granting both up front skips the permission
     * dialog.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Around each test, the rule runs a server on the API URL's port over a fresh temporary
     * folder, then stops it and deletes the folder.
     */
    @Rule
    public Backend backend = new Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as Android does: the manifest's launcher activity, from its launch intent. */
    static SplashScreen launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void onlineWithPermissionsWelcomesThenOpensTheHomePage() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // One image in one category, so the home grid must end up with exactly one item.
        String rose = backend.image("Flowers", "rose.png", "png");
        SplashScreen splash = launch(app);
        TextView welcome = splash.findViewById(ViewIds.t_welcome);
        // The welcome text starts invisible and appears after 1 s. The splash finishes 1.5 s
        // later, 2.5 s after start.
        assertEquals(View.INVISIBLE, welcome.getVisibility());
        idleFor(1000);
        assertEquals(View.VISIBLE, welcome.getVisibility());
        idleFor(1500);
        assertTrue(splash.isFinishing());

        // Robolectric only records the start, so MainActivity is built from that intent by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = ((PhotoFragment) main.getSupportFragmentManager().findFragmentByTag("1")).getRecyclerView();
        // Idles the looper for up to 10 s until the grid shows the single image.
        Backend.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        assertEquals("Home", main.getToolbarTitle().getText().toString());
        assertTrue(main.getCurrentFragment().isVisible());
    }

    @Test
    public void offlineOffersWirelessSettingsOrClose() {
        shadowOf(app).grantPermissions(STORAGE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = launch(app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No internet connection", ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        dialog.findViewById(R.id.button_right).performClick();
        // button_right opens wireless settings and leaves the splash open.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
        assertFalse(splash.isFinishing());
        dialog.findViewById(R.id.button_left).performClick();
        assertTrue(splash.isFinishing());
        // Well past the 2.5 s timer, nothing may have been started, so a closed splash never goes
        // on to the home page.
        idleFor(3000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void missingPermissionsAreAskedForAndARefusalEndsTheSplash() {
        // No permissions are granted in this test, so the explanation dialog appears.
        SplashScreen splash = launch(app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        assertTrue(message, message.contains("write to storage") && message.contains("read from storage"));

        dialog.findViewById(R.id.button_right).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request carries the splash's own code, which onRequestPermissionsResult receives
        // back.
        assertEquals(SplashScreen.getRequestCode(splash), request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        // Robolectric records the permission request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Refusal shows a toast. The splash stays open for 1 s, then finishes with nothing
        // started.
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        idleFor(1000);
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cancellingThePermissionDialogEndsTheSplash() {
        SplashScreen splash = launch(app);
        // button_left cancels and finishes the splash at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_left).performClick();
        assertTrue(splash.isFinishing());
    }
}
