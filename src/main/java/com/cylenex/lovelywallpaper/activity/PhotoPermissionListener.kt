/*
 * Click handler that asks the photo activity for the listed runtime permissions, then closes the
 * dialog.
 */
package com.cylenex.lovelywallpaper.activity

import android.app.Dialog
import android.os.Build
import android.view.View

internal class PhotoPermissionListener(
    private val activity: ViewPhotoActivity,
    private val permissions: List<String>,
    private val dialog: Dialog
) : View.OnClickListener {

    override
    fun onClick(v: View?) {
        // Activity.requestPermissions exists only from API 23, so older devices skip the request
        // and just dismiss the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions( permissions.toTypedArray(), ViewPhotoActivity.getRequestCode(activity))
        }
        dialog.dismiss()
    }

}
