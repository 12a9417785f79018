/*
 * Robolectric tests for the settings switch, the privacy policy in English and Thai, and the rate
 * prompt. The prompt is driven by AppRater's launch count and first-launch date in the apprater
 * preferences. The rate tests either launch MainActivity repeatedly or write launch_count and
 * date_firstlaunch directly and call AppRater.onAppLaunch. They then press the dialog's buttons:
 * left opens the store, center asks later, and right refuses for good.
 */
package com.cylenex.lovelywallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;
import com.cylenex.lovelywallpaper.util.AppRater;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsPolicyRateTest {
    /**
     * 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms, used to move the first launch back in time.
     */
    private static final long FOUR_DAYS = 4L * 24 * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences rater = app.getSharedPreferences("apprater", 0);

    @Test
    public void settingsShowAndSaveHighQualityImages() {
        // Stored as true before the activity starts, so the switch's initial state is checked
        // against it.
        app.getSharedPreferences("App_Config", 0).edit().putBoolean("hiImage", true).commit();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat hiImage = setting.findViewById(ViewIds.switchCompatImage);
        assertTrue(hiImage.isChecked());
        hiImage.setChecked(false);
        // Each toggle is written through at once, with no separate save step.
        assertFalse(app.getSharedPreferences("App_Config", 0).getBoolean("hiImage", true));
        hiImage.setChecked(true);
        assertTrue(app.getSharedPreferences("App_Config", 0).getBoolean("hiImage", false));
    }

    private static String policy() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // The toolbar title stays in English in both locales; only the body text changes.
        assertEquals("Privacy policy", ((TextView) policy.findViewById(R.id.toolbar_title)).getText().toString());
        return ((TextView) policy.findViewById(R.id.t_policy)).getText().toString();
    }

    @Test
    public void thePolicyIsInEnglishOrInThai() {
        assertTrue(policy().startsWith("Privacy Policy\n"));
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("th", "TH"));
        try {
            assertTrue(policy().startsWith("นโยบายความเป็นส่วนตัว\n"));
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests in the Thai
            // locale.
            Locale.setDefault(locale);
        }
    }

    private MainActivity launch() {
        // Marking the first run done keeps a first-run dialog from being the latest dialog these
        // tests read.
        app.getSharedPreferences("App_Config", 0).edit().putBoolean("fistRun", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void fromTheThirdLaunchAndThreeDaysTheRatePromptOpensTheStore() {
        launch();
        launch();
        // Two launches at the same moment bring no prompt.
        assertNull(ShadowDialog.getLatestDialog());
        // With two launches counted and the first one four days back, the third launch prompts.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - FOUR_DAYS).commit();
        MainActivity main = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate this app", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // button_left is the rate choice, which opens the store app's page.
        dialog.findViewById(R.id.button_left).performClick();
        assertEquals("market://details?id=com.cylenex.lovelywallpaper", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withNoStoreAppTheRatePromptOpensTheStoreOnTheWeb() {
        MainActivity main = launch();
        String web = "http://play.google.com/store/apps/details?id=com.cylenex.lovelywallpaper";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        // Only the web address resolves to an activity. With checkActivities on, starting the
        // store-app address throws ActivityNotFoundException, so the click takes the web fallback.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        // Writing the count and date directly makes the prompt due at once, without relaunching.
        rater.edit().putLong("launch_count", 5).putLong("date_firstlaunch", System.currentTimeMillis() - FOUR_DAYS).commit();
        AppRater.INSTANCE.onAppLaunch(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_left).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void threeLaunchesWithinThreeDaysDoNotAsk() {
        launch();
        launch();
        launch();
        // Three launches within the same moment bring no prompt, so the launch count alone is not
        // enough.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterAsksAgainAndNoThanksNeverAgain() {
        MainActivity main = launch();
        rater.edit().putLong("launch_count", 5).putLong("date_firstlaunch", System.currentTimeMillis() - FOUR_DAYS).commit();
        AppRater.INSTANCE.onAppLaunch(main);
        Dialog later = ShadowDialog.getLatestDialog();
        later.findViewById(R.id.button_center).performClick();
        assertFalse(later.isShowing());

        // Later leaves nothing stored that blocks asking, so the next call builds a new dialog.
        AppRater.INSTANCE.onAppLaunch(main);
        Dialog noThanks = ShadowDialog.getLatestDialog();
        assertTrue(noThanks != later && noThanks.isShowing());
        noThanks.findViewById(R.id.button_right).performClick();
        assertFalse(noThanks.isShowing());
        assertTrue(rater.getBoolean("dontshowagain", false));

        ShadowDialog.reset();
        // With dontshowagain set, nothing is shown even though the count and date still qualify.
        AppRater.INSTANCE.onAppLaunch(main);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
