/*
 * Gates app startup on storage permissions and network access. onCreate keeps only the storage
 * permissions not yet granted; if none are missing it calls start, otherwise it shows a dialog
 * listing each missing one, with buttons wired to helper listeners. The grant result returns
 * through onRequestPermissionsResult, which calls start only when every result is granted. start
 * either posts two delayed tasks or shows a no-internet dialog. Both dialogs share one layout that
 * has a message view and two buttons.
 */
package com.cylenex.lovelywallpaper.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.cylenex.lovelywallpaper.R
import com.cylenex.lovelywallpaper.util.NetworkStatus

class SplashScreen : AppCompatActivity() {
    /**
     * Permission request code; results with any other code are passed to the superclass.
     */
    private val requestCode = 123
    /**
     * Bound to the main looper, so every posted task runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut stores each found view, but a null lookup is not stored and is searched again on
     * the next call.
     */
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    private fun dialog(message: String): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_permission)
        // With cancel disabled, the back key and outside touches leave the dialog open.
        dialog.setCancelable(false)
        // Transparent window background, so only the layout's own drawing shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog.findViewById(R.id.message) as TextView).text = message
        return dialog
    }

    private fun button(dialog: Dialog, id: Int, text: Int, listener: View.OnClickListener) {
        val button = dialog.findViewById(id) as Button
        button.text = getString(text)
        button.setOnClickListener(listener)
    }

    private fun start() {
        if (NetworkStatus.isOnline(this)) {
            // Both delays count from this call, so the second task runs 1.5 s after the first.
            handler.postDelayed(ShowWelcomeRunnable(this), 1000)
            handler.postDelayed(StartMainRunnable(this), 2500)
            return
        }
        val dialog = dialog(getString(R.string.no_internet))
        button(dialog, R.id.button_left, R.string.exit, CloseSplashListener(this))
        button(dialog, R.id.button_right, R.string.setting, OpenWirelessSettingsListener(this))
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // If read access is granted but write is not, messages keeps only the write entry.
        val messages = mapOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.permission_write_ex,
            Manifest.permission.READ_EXTERNAL_STORAGE to R.string.permission_read_ex
        ).filterKeys { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (messages.isEmpty()) {
            start()
            return
        }
        // One line per missing permission follows the heading, so two missing permissions give
        // three lines.
        var mess = getString(R.string.app_name) + " " + getString(R.string.permission_request)
        for (message in messages.values) {
            mess += "\n" + getString(message)
        }
        val dialog = dialog(mess)
        button(dialog, R.id.button_left, R.string.cancel, SplashDialogDismissListener(this, dialog))
        button(dialog, R.id.button_right, R.string.ok, SplashPermissionListener(this, messages.keys.toList(), dialog))
        dialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            start()
        } else {
            Toast.makeText(this, getString(R.string.permission_fail), Toast.LENGTH_SHORT).show()
            // The posted task runs 1000 ms after the toast appears.
            handler.postDelayed(FinishSplashRunnable(this), 1000)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code reach the private requestCode through a static call.
         */
        @JvmStatic
        fun getRequestCode(screen: SplashScreen): Int {
            return screen.requestCode
        }
    }
}
