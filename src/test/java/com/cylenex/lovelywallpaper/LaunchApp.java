/*
 * Robolectric records startActivity calls rather than acting on them. This run therefore reads
 * each started intent back from the activity's shadow and builds the next activity from it by
 * hand. First it builds the launcher activity. After the permission prompt and the splash delay,
 * it builds MainActivity. The server serves a fixed sample folder for the whole run and is stopped
 * in finally, even when a step throws. The home page is the fragment tagged 1, and its grid is
 * read once it has an adapter.
 */
package com.cylenex.lovelywallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.cylenex.lovelywallpaper.activity.MainActivity;
import com.cylenex.lovelywallpaper.activity.SplashScreen;
import com.cylenex.lovelywallpaper.c.AppInfo;
import com.cylenex.lovelywallpaper.fragment.PhotoFragment;
import com.cylenex.lovelywallpaper.util.Constant;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app as Android would (README: mvn -B test -Dtest=LaunchApp), on the backend stand-in
 * over stubs/backend/sample, answers the storage permission dialog as a user who allows it, runs until the
 * home page has loaded and prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void run() throws Exception {
        // The port comes from the API URL, so the app's requests reach this server.
        BackendServer server = new BackendServer(new File("stubs/backend/sample"), URI.create(Constant.INSTANCE.getApiUrl()).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is read from the manifest's launch intent rather than named here;
            // the cast requires it to be SplashScreen.
            SplashScreen splash = (SplashScreen) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup().get();
            // A dialog here is the storage permission explanation. It is absent when permissions
            // are already held.
            if (ShadowDialog.getLatestDialog() != null) {
                // button_right is the choice that makes the splash request the permissions.
                ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
                ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // Two grant results, one for each of the two storage permissions requested.
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
                // Discards the permission-request intent that the request recorded, so the later
                // read of the next started activity returns MainActivity's intent.
                shadowOf(splash).getNextStartedActivity();
            }
            System.out.println("Started: " + splash.getClass().getSimpleName() + ", welcome: "
                    + ((TextView) splash.findViewById(ViewIds.t_welcome)).getText());
            // Three seconds of looper time covers the splash timers, after which the splash has
            // started the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = (MainActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
            PhotoFragment home = (PhotoFragment) main.getSupportFragmentManager().findFragmentByTag("1");
            RecyclerView grid = home.getRecyclerView();
            // Idles the main looper for up to 10 s until the home grid has an adapter.
            Backend.waitUntil(() -> grid.getAdapter() != null);
            System.out.println("Activity: " + main.getClass().getSimpleName() + ", toolbar title: " + main.getToolbarTitle().getText());
            System.out.println("Wallpapers shown: " + grid.getAdapter().getItemCount());
            for (AppInfo photo : home.getPhotos()) {
                System.out.println("  " + photo.getImageUrl());
            }
        } finally {
            server.stop();
        }
    }
}
