/*
 * Shows one image whose URL arrives in the launching intent's extras, and lets the user save it to
 * public storage or send it to other apps. onCreate loads the URL with Glide, stores it in
 * urlImage and wires the share buttons and toolbar. The download menu item runs startDownload,
 * which checks storage permissions and then either starts DownloadTask at once, shows a custom
 * permission dialog, or asks the system; onRequestPermissionsResult starts DownloadTask once both
 * permissions are granted. Sharing runs ShareTask, which fetches the image as a file through
 * Glide, wraps it in a FileProvider content URI and opens a chooser.
 */
package com.cylenex.lovelywallpaper.activity

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.cylenex.lovelywallpaper.R
import com.cylenex.lovelywallpaper.ViewIds
import com.google.android.material.snackbar.Snackbar

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Date
import kotlin.math.roundToInt

class ViewPhotoActivity : AppCompatActivity() {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult handles only results
     * carrying this value and hands others to the superclass.
     */
    private val requestCode = 124

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    /**
     * Set only in onCreate and only when the intent has extras, so downloads, shares and
     * getUrlImage must not run before that.
     */
    private lateinit var urlImage: String

    /**
     * Passes an empty package name, so ShareTask's chooser is not limited to one app; context is
     * not used.
     */
    private fun shareImage(url: String, context: Context) {
        ShareTask().execute(url, "")
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, so reaching the
     * final return means the package exists.
     */
    private fun isPackageInstalled(packagename: String): Boolean {
        try {
            packageManager.getApplicationInfo(packagename, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Adds a missing permission to permissionArray and returns false only when it is missing and
     * the system says no rationale should be shown. That happens before the first request or after
     * a permanent denial. Below API 23 nothing is added and it always returns true.
     */
    private fun checkPermission(permissionArray: MutableList<String>, permissionName: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permissionName) != PackageManager.PERMISSION_GRANTED) {
                permissionArray.add(permissionName)
                if (!shouldShowRequestPermissionRationale(permissionName)) return false
            }
        }
        return true
    }

    private fun onDownloadComplete() {
        Snackbar
            .make(findViewById<ConstraintLayout>(ViewIds.rootView), getString(R.string.download_success), Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Streams the image to a file under public external storage while a non-cancelable horizontal
     * progress dialog shows the percentage. The result string tells onPostExecute which snackbar
     * to show.
     */
    private inner class DownloadTask : AsyncTask<String, String, String>() {
        private var progressDialog: ProgressDialog? = null
        private var fileName: String? = null
        /**
         * Always appended to the result message and never changed from its initial empty value.
         */
        private var suffix: String? = ""
        private var savePath: String? = null


        override fun onPreExecute() {
            progressDialog = ProgressDialog(this@ViewPhotoActivity)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }

        override fun doInBackground(vararg f_url: String?): String {
            var count: Int
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a tipical 0-100% progress bar
                val lengthOfFile = connection.getContentLength()
                // downlod the file
                val input = BufferedInputStream(url.openStream(), 8192)
                // Output stream
                val appName = getString(R.string.app_name)

                // Directory name is the app name with spaces removed, followed by a fixed
                // subfolder, under the public external storage root.
                savePath =
                    Environment.getExternalStoragePublicDirectory(appName.replace(" ", "") + "/lovelywallpaper/").toString()
                val directory = File(savePath)
                if (!directory.exists()) directory.mkdirs()
                // A random number from 1 to 51 followed by the current time in milliseconds, e.g.
                // 0.3 gives 16 and a name like 16<millis>.png, so repeated downloads rarely
                // collide.
                fileName = (50 * Math.random() + 1).roundToInt().toString() + Date().time + ".png"

                val file = File(savePath, fileName)
                val output = FileOutputStream(file)

                val data = ByteArray(1024)

                var total = 0L

                // read returns -1 at end of stream; count carries the bytes read this round, which
                // may be less than the 1024-byte buffer.
                while ((run { count = input.read(data); count }) != -1) {
                    total += count
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lengthOfFile > 0) {
                        // Percent done in Long arithmetic before the Int conversion, e.g. 512 of
                        // 2048 bytes gives 25. It is skipped when the server gives no length,
                        // because getContentLength then returns -1.
                        publishProgress("" + (total * 100 / lengthOfFile).toInt())
                        Log.d(tag, "Progress: " + (total * 100 / lengthOfFile).toInt())
                    }

                    // writing data to file
                    output.write(data, 0, count)
                }

                // flushing output
                output.flush()
                // closing streams
                output.close()
                input.close()
                // The "Downloaded" prefix is what onPostExecute checks to treat the run as a
                // success.
                return "Downloaded : "+fileName+suffix
            } catch (e: Exception) {
                Log.e("Error: ", e.message)
            }
            // Reached only after an exception; onPostExecute shows this text in a snackbar.
            return "Something went wrong"
        }

        override fun onProgressUpdate(vararg values: String?) {
            // setting progress percentage
            progressDialog!!.setProgress(values[0]!!.toInt())
        }

        /**
         * Runs on the main thread, so it can dismiss the dialog and show a snackbar.
         */
        override fun onPostExecute(message: String) {
            progressDialog!!.dismiss()
            if (message.startsWith("Downloaded")) onDownloadComplete()
            else Snackbar.make(findViewById<ConstraintLayout>(ViewIds.rootView), message, Snackbar.LENGTH_SHORT).show()
        }
    }


    /**
     * Both storage permissions go through checkPermission, which fills permissionArray with the
     * missing ones and permissionMessage with text for those needing the custom dialog. An empty
     * permissionArray means nothing is missing, which is always the case below API 23, so the
     * download starts right away.
     */
    private fun startDownload() {
        val permissionArray = ArrayList<String>()

        val permissionMessage = ArrayList<String>()

        if (!checkPermission(permissionArray, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionMessage.add(getString(R.string.permission_write_ex))
        }

        if (!checkPermission(permissionArray, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionMessage.add(getString(R.string.permission_read_ex))
        }

        if (permissionArray.size <= 0) {
            DownloadTask().execute(urlImage)
            return
        }

        // If both permissions are missing, the dialog text is the app name and request text, then
        // one line for the write permission and one for the read permission.
        if (permissionMessage.size > 0) {
            var mess = getString(R.string.app_name) + " " + getString(R.string.permission_request)

            mess += "\n" + permissionMessage[0]

            for (i in 1 until permissionMessage.size) {
                mess += "\n" + permissionMessage[i]
            }

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_permission)
            dialog.setCancelable(true)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val text = dialog.findViewById(R.id.message) as TextView
            text.text = mess

            val dialogButton1 = dialog.findViewById(R.id.button_left) as Button
            dialogButton1.text = getString(R.string.cancel)
            // Cancel goes to DismissAndFinishListener, and OK goes to PhotoPermissionListener,
            // which receives the list of missing permissions.
            dialogButton1.setOnClickListener(DismissAndFinishListener(this, dialog))

            val dialogButton = dialog.findViewById(R.id.button_right) as Button
            dialogButton.text = getString(R.string.ok)

            dialogButton.setOnClickListener(PhotoPermissionListener(this, permissionArray, dialog))

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionArray.toTypedArray() , requestCode)
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_photo)
        val intent = getIntent()
        val extras = intent.extras
        if (extras != null) {
            // Throws if the extras exist but lack the image_url string.
            urlImage = extras?.getString("image_url")!!
            Glide.with(this).load(urlImage)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(findViewById<ImageView>(ViewIds.imageView))
        }

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbarTitle = toolbar?.findViewById(R.id.toolbar_title)
        toolbarTitle?.text = getString(R.string.tab_photo)

        // Each share button gets a listener built with this activity; the "more" button uses
        // DefaultShareListener.
        val facebookBtn: Button = findViewById(ViewIds.facebook)
        facebookBtn.setOnClickListener(FacebookShareListener(this))
        val lineBtn: Button = findViewById(ViewIds.line)
        lineBtn.setOnClickListener(LineShareListener(this))
        val igBtn: Button = findViewById(ViewIds.ig)
        igBtn.setOnClickListener(InstagramShareListener(this))
        val whatappBtn: Button = findViewById(ViewIds.whatapp)
        whatappBtn.setOnClickListener(WhatsAppShareListener(this))
        val twitterBtn: Button = findViewById(ViewIds.twitter)
        twitterBtn.setOnClickListener(TwitterShareListener(this))
        val moreBtn: Button = findViewById(ViewIds.more)
        moreBtn.setOnClickListener(DefaultShareListener(this))

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_view, menu)
        return true
    }

    /**
     * Home goes back, and the download item runs startDownload but returns false. Any other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_download -> {
                startDownload()
                false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == this.requestCode) {
            // Both permissions start as denied, so one left out of the result arrays still counts
            // as denied. Only both granted starts the download; otherwise a toast is shown and the
            // activity closes.
            val permissionResultMap = HashMap<String, Int>()
            permissionResultMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_DENIED
            permissionResultMap[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_DENIED
            var index = 0

            while (index < permissions.size) {
                permissionResultMap[permissions[index]] = grantResults[index]
                index++
            }

            if (permissionResultMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED &&
                permissionResultMap[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
            ) {
                DownloadTask().execute(urlImage)
            } else {
                Toast.makeText(this, getString(R.string.permission_fail), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Takes the image URL and a target package name as its two arguments, in that order.
     */
    private inner class ShareTask : AsyncTask<String, Void, File>() {
        private var sharePackage: String? = null

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg urls: String?): File? {
            val url = urls[0].toString()
            sharePackage = urls[1]
            try {
                // get() blocks until Glide has the full-size image as a local file, which is
                // allowed here because this runs off the main thread.
                return Glide.with(this@ViewPhotoActivity)
                    .asFile()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            } catch (e: Exception) {
                Log.w("SHARE", "Sharing $url failed", e)
            }

            return null
        }

        override fun onPostExecute(result: File?) {
            if (result == null) {
                Snackbar.make(findViewById<ConstraintLayout>(ViewIds.rootView), "Something went wrong", Snackbar.LENGTH_SHORT).show()
                return
            }
            val contentUri: Uri = FileProvider.getUriForFile(this@ViewPhotoActivity,"com.cylenex.lovelywallpaper.provider",result)
            // Each package with an activity matching the intent this activity was started with is
            // granted read and write access to the content URI.
            val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(getIntent(), PackageManager.MATCH_DEFAULT_ONLY)

            for (resolveInfo: ResolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // An empty package name leaves the ACTION_SEND intent open to every app; a non-empty
            // one limits it to that package. The intent still goes through a chooser.
            fun shareToApps(result: Uri, packagename: String  ) {
                val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_mess))
                shareIntent.putExtra(Intent.EXTRA_STREAM, result)
                if (packagename != "") {
                    shareIntent.setPackage(packagename)
                }
                startActivity(Intent.createChooser(shareIntent, "Share image"))
            }

            shareToApps(contentUri, sharePackage.toString())
        }
    }

    fun getUrlImage(): String {
        return urlImage
    }

    /**
     * Public entry point that lets callers choose the target package; context is not used.
     */
    fun shareImageWithPackage(url: String?, context: Context?, packagename: String?) {
        ShareTask().execute(url, packagename)
    }

    fun getTag(): String {
        return this.tag
    }

    /**
     * Declared after its use in DownloadTask, but it is set when the activity is constructed,
     * before any task can run.
     */
    private var tag = "DOWNLOADIMG"

    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut treats a stored null like a missing key, so an id with no view is looked up again
     * on every call.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * Lets code outside the class read the private request code and call the private shareImage
     * and isPackageInstalled through an activity instance.
     */
    companion object {
        @JvmStatic
        fun getRequestCode(activity: ViewPhotoActivity): Int {
            return activity.requestCode
        }

        @JvmStatic
        fun shareImageFor(activity: ViewPhotoActivity, url: String, context: Context) = activity.shareImage(url, context)

        @JvmStatic
        fun isPackageInstalledFor(activity: ViewPhotoActivity, packagename: String) = activity.isPackageInstalled(packagename)
    }

}
