/*
 * On click, sets the "dontshowagain" flag to true in shared preferences, if an editor was given,
 * and then closes the dialog.
 */
package com.cylenex.lovelywallpaper.util;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class DontShowAgainClickListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;

    final Dialog dialog;

    DontShowAgainClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // A null editor skips saving the flag, but the dialog still closes.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            // commit writes synchronously, so the flag is saved before dismiss runs.
            this.editor.commit();
        }

        this.dialog.dismiss();
    }
}
