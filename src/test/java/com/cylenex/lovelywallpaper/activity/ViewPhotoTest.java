/*
 * Robolectric tests drive ViewPhotoActivity, opened with an "image_url" extra that points at an
 * image added through the Backend rule, and check sharing, the file provider, downloading,
 * failures and the storage permission flow. Sharing goes through the share helper, which taps a
 * button, waits for the chooser and unwraps its ACTION_SEND intent. Messages are read from the
 * snackbar or from the latest toast and dialog. freshCachesAndMimeTypes runs before each test, so
 * a test never sees the cache folders or type mappings of the one before. Permissions are granted
 * per test through the application shadow, and a test that grants none meets the request dialog.
 */
package com.cylenex.lovelywallpaper.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.cylenex.lovelywallpaper.Backend;
import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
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
public class ViewPhotoTest {
    /**
     * Authority that the shared image URIs must carry; theProviderFindsTheTypeFromTheImageHeader
     * also passes it to FileProvider.getUriForFile, which throws IllegalArgumentException for an
     * authority that no provider declares.
     */
    private static final String AUTHORITY = "com.cylenex.lovelywallpaper.provider";

    /**
     * JUnit applies this rule around each test; the tests add images through backend.image and
     * read the served files back under backend.root.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * Robolectric's application object: its shadows install packages and grant permissions, and
     * its content resolver reads the shared URIs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshCachesAndMimeTypes() throws Exception {
        // Glide and FileProvider keep the first test's cache folder in static fields: each test has its own
        Glide.tearDown();
        // FileProvider's static cache of path roots is reached by reflection; emptying it makes
        // the next getUriForFile build its roots again from this test's cache folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is not public, so roots.get would throw IllegalAccessException without this.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Robolectric's shadow MimeTypeMap starts each test with no mappings, so the png and jpg
        // types are registered again each time for any code that looks up a type by extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and menu exist
     * before the test clicks them.
     */
    private ViewPhotoActivity open(String url) {
        return Robolectric.buildActivity(ViewPhotoActivity.class, new Intent().putExtra("image_url", url)).setup().get();
    }

    /**
     * The snackbar shows only after the activity's background work ends, so the helper polls the
     * decor view for Material's snackbar text view before reading its text.
     */
    private static String snackbar(ViewPhotoActivity activity) {
        Backend.waitUntil(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Taps the button and returns the ACTION_SEND intent of the chooser it opens. */
    private static Intent share(ViewPhotoActivity activity, int button) {
        activity.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The chooser is started only once the image has been fetched, so the started intent is
        // polled for instead of being read right after the click.
        Backend.waitUntil(() -> shadow.peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the shadow's queue, unlike
        // peekNextStartedActivity, so a later read does not see it again.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT; the text and subject checked below
        // are expected to be the same for every share button.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Lovely wallpaper for you", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Lovely Wallpaper", send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send;
    }

    @Test
    public void aWallpaperIsSharedAsItsImageFileToAnInstalledApp() throws Exception {
        // Registering a package under the name the line button targets makes the app treat that
        // app as installed, so the button shares instead of warning.
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        shadowOf(app.getPackageManager()).installPackage(line);
        ViewPhotoActivity activity = open(backend.image("Flowers", "rose.png", "png"));
        assertEquals("Photo", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        Intent send = share(activity, ViewIds.line);
        // The send intent is bound to the installed package, so only that app can receive it.
        assertEquals("jp.naver.line.android", send.getPackage());
        // The image is shared as a content URI from the app's FileProvider, not as the web URL;
        // its type and bytes are read through the content resolver, as a receiving app would read
        // them.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, uri.getAuthority());
        assertEquals("image/png", app.getContentResolver().getType(uri));
        // The shared bytes must equal the file under backend.root that the URL points at, so the
        // app shares exactly what was served and not a re-encoded copy.
        assertArrayEquals(Files.readAllBytes(new File(backend.root, "Flowers/rose.png").toPath()),
                Backend.read(app.getContentResolver().openInputStream(uri)));
    }

    @Test
    public void anAppThatIsNotInstalledIsSaidSoAndMoreSharesToAnyApp() throws Exception {
        // No package is installed in this test, so the facebook button finds no app to share to.
        ViewPhotoActivity activity = open(backend.image("Sky", "dawn.jpg", "jpg"));
        activity.findViewById(ViewIds.facebook).performClick();
        assertEquals("Facebook not installed", snackbar(activity));
        // Nothing was started, so the missing app stops the share before any chooser opens.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The more button sends without a package, so the chooser offers every app that takes the
        // type; the URI's type follows the jpg image.
        Intent send = share(activity, ViewIds.more);
        assertNull(send.getPackage());
        assertEquals("image/jpeg", app.getContentResolver().getType(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void theProviderFindsTheTypeFromTheImageHeader() throws Exception {
        // Each row pairs a file kind with the type the provider must report. For example, {"jpg",
        // "image/jpeg"} writes shared.jpg.0 with Backend.bytes("jpg") and expects image/jpeg,
        // while the txt row writes plain text and expects application/octet-stream.
        for (String[] file : new String[][] {{"png", "image/png"}, {"jpg", "image/jpeg"}, {"txt", "application/octet-stream"}}) {
            // The trailing ".0" gives the name an extension that says nothing of the content, so
            // the type must come from the bytes. The file sits in the cache folder, which the
            // provider's roots must cover, or getUriForFile throws.
            File shared = new File(app.getCacheDir(), "shared." + file[0] + ".0");
            Files.write(shared.toPath(), file[0].equals("txt") ? "not an image".getBytes() : Backend.bytes(file[0]));
            assertEquals(file[1], app.getContentResolver().getType(FileProvider.getUriForFile(app, AUTHORITY, shared)));
        }
    }

    @Test
    public void downloadSavesTheServedBytesUnderThePublicDirectory() throws Exception {
        // Both storage permissions are granted up front, so the download goes ahead without the
        // request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ViewPhotoActivity activity = open(backend.image("Sky", "dawn.jpg", "jpg"));
        shadowOf(activity).clickMenuItem(R.id.action_download);
        // The latest dialog here is the one shown while the download runs; it must be showing
        // before the snackbar wait and gone after it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download complete", snackbar(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The app writes into this public folder; exactly one file must appear there, holding the
        // served bytes unchanged.
        File[] saved = Environment.getExternalStoragePublicDirectory("LovelyWallpaper/lovelywallpaper/").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(new File(backend.root, "Sky/dawn.jpg").toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void aDownloadOrAShareOfAnImageGoneFromTheServerIsSaidToFail() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Swapping "dawn" for "gone" in the URL points at an image that was never added, so the
        // fetch fails.
        String gone = backend.image("Sky", "dawn.jpg", "jpg").replace("dawn", "gone");
        ViewPhotoActivity download = open(gone);
        shadowOf(download).clickMenuItem(R.id.action_download);
        assertEquals("Something went wrong", snackbar(download));
        // The dialog shown for the download must close on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second activity checks the share failure apart from the download's snackbar.
        ViewPhotoActivity share = open(gone);
        share.findViewById(ViewIds.more).performClick();
        assertEquals("Something went wrong", snackbar(share));
        // A failed fetch starts no chooser.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void downloadWithoutPermissionsAsksAndARefusalClosesTheScreen() throws Exception {
        // No permissions are granted in this test, so download first shows the app's own dialog
        // before any system request.
        ViewPhotoActivity activity = open(backend.image("Sky", "dawn.jpg", "jpg"));
        shadowOf(activity).clickMenuItem(R.id.action_download);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The right button goes on to the system permission request.
        dialog.findViewById(R.id.button_right).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code must be the one ViewPhotoActivity.getRequestCode reports, since the
        // result is fed back below with that code.
        assertEquals(ViewPhotoActivity.getRequestCode(activity), request.requestCode);
        // The shadow does not answer a permission request itself, so the denial is delivered by
        // hand, one PERMISSION_DENIED in each of the two result slots.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial is reported by a toast rather than a snackbar, and the screen finishes.
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A fresh activity checks the other choice: the left button of the same dialog also
        // finishes the screen.
        ViewPhotoActivity cancelled = open(backend.image("Sky", "dawn.jpg", "jpg"));
        shadowOf(cancelled).clickMenuItem(R.id.action_download);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_left).performClick();
        assertTrue(cancelled.isFinishing());
    }
}
