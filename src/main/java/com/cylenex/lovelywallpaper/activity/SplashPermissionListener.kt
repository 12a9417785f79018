/*
 * Click handler that asks the splash screen for the listed runtime permissions, then closes the
 * dialog.
 */
package com.cylenex.lovelywallpaper.activity

import android.app.Dialog
import android.os.Build
import android.view.View

internal class SplashPermissionListener(
    private val screen: SplashScreen,
    private val permissions: List<String>,
    private val dialog: Dialog
) : View.OnClickListener {

    override
    fun onClick(v: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            screen.requestPermissions( permissions.toTypedArray() , SplashScreen.getRequestCode(screen))
        }
        // Dismissal runs on every click, whether or not a permission request was made.
        dialog.dismiss()
    }

}
