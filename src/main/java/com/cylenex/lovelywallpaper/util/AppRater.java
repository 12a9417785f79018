/*
 * Decides on each app launch whether to ask for a rating. onAppLaunch keeps a launch count and the
 * first-launch time in the "apprater" preferences. Once both thresholds pass, it calls
 * showRateDialog with its still-open editor and then commits that editor. The dialog offers three
 * buttons: rate, remind later (which only dismisses), and no thanks, whose listener receives the
 * same editor.
 */
package com.cylenex.lovelywallpaper.util;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cylenex.lovelywallpaper.R;

public final class AppRater {

    /**
     * The single shared instance; the private constructor stops any other from being made.
     */
    public static final AppRater INSTANCE = new AppRater();

    private AppRater() {
    }

    private final void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        // Back presses and outside touches won't close it, so the user must pick one of the three
        // buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the window's default background so that only the layout itself is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ((TextView) dialog.findViewById(R.id.title)).setText(mContext.getString(R.string.drawer_rate));

        ((TextView) dialog.findViewById(R.id.message)).setText(mContext.getString(R.string.rate_1) + mContext.getString(R.string.app_name) + " " + mContext.getString(R.string.rate_2));

        Button button = dialog.findViewById(R.id.button_left);
        button.setText(mContext.getString(R.string.rate) + " " + mContext.getString(R.string.app_name));
        button.setOnClickListener(new RateClickListener(mContext, dialog));

        button = dialog.findViewById(R.id.button_center);
        button.setText(mContext.getString(R.string.remind_me_later));
        button.setOnClickListener(new DismissClickListener(dialog));

        button = dialog.findViewById(R.id.button_right);
        button.setText(mContext.getString(R.string.no_thanks));
        button.setOnClickListener(new DontShowAgainClickListener(editor, dialog));

        dialog.show();
    }

    public final void onAppLaunch(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once this flag is set, launches are no longer counted and nothing is written.
        if (preferences.getBoolean("dontshowagain", false)) return;
        SharedPreferences.Editor editor = preferences.edit();
        long launchCount = preferences.getLong("launch_count", 0L) + 1L;
        editor.putLong("launch_count", launchCount);
        long firstLaunchDate = preferences.getLong("date_firstlaunch", 0L);
        if (firstLaunchDate == 0L) {
            firstLaunchDate = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunchDate);
        }

        Log.d("12345", "date :" + firstLaunchDate);
        // Ask after at least 3 launches and 3 days since the first launch
        if (launchCount >= 3)
            if (System.currentTimeMillis() >= (firstLaunchDate + 259200000L))
                showRateDialog(mContext, editor);

        // show() returns without waiting, so the count and date are saved right away, whichever
        // button is later pressed.
        editor.commit();
    }

}
