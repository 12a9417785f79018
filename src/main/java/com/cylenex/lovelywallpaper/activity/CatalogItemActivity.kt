/*
 * Shows one catalog's wallpapers as a three-column grid. onCreate titles the toolbar from the
 * intent's catalog name and starts LoadPhotosTask with the catalog id. The task fetches and parses
 * the JSON on a background thread. onPostExecute then runs on the main thread and installs the
 * layout manager and a PhotoAdapter whose click listener is this activity. A tapped photo opens
 * ViewPhotoActivity with that photo's image URL.
 */
package com.cylenex.lovelywallpaper.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.cylenex.lovelywallpaper.R
import com.cylenex.lovelywallpaper.c.AppInfo
import com.cylenex.lovelywallpaper.listener.PhotoAdapter
import com.cylenex.lovelywallpaper.util.Constant

import java.net.URL

import org.json.JSONObject

class CatalogItemActivity : AppCompatActivity(), PhotoAdapter.OnPhotoClickListener {
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_item)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("catalog_name")

        recyclerView = findViewById(R.id.recyclerView)
        // The id is appended without encoding. If the extra is absent, Kotlin string concatenation
        // writes the text null in its place.
        LoadPhotosTask().execute(Constant.apiUrl + "?cat_id=" + intent.getStringExtra("catalog_id"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is an inner class so that onPostExecute can reach recyclerView and use the activity as
     * both context and click listener.
     */
    private inner class LoadPhotosTask : AsyncTask<String, Void, List<AppInfo>>() {
        override fun doInBackground(vararg urls: String): List<AppInfo> {
            val loaded = ArrayList<AppInfo>()
            try {
                // The whole response is read into memory. Wallpapers come from its HD_WALLPAPER
                // array, one AppInfo per element, with only imageUrl set.
                val wallpapers = JSONObject(URL(urls[0]).readText()).getJSONArray("HD_WALLPAPER")
                for (i in 0 until wallpapers.length()) {
                    val wallpaper = AppInfo()
                    wallpaper.imageUrl = wallpapers.getJSONObject(i).optString("wallpaper_image")
                    loaded.add(wallpaper)
                }
            } catch (e: Exception) {
                Log.d("jsonreult", e.toString())
            }
            return loaded
        }

        override fun onPostExecute(loaded: List<AppInfo>) {
            // Layout manager and adapter are set only once data arrives. The span count of 3 puts
            // the items in three vertical columns.
            recyclerView.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            recyclerView.adapter = PhotoAdapter(this@CatalogItemActivity, loaded, this@CatalogItemActivity)
        }
    }

    override fun onPhotoClick(photo: AppInfo?) {
        val intent = Intent(this, ViewPhotoActivity::class.java)
        // The !! throws if the adapter ever reports a null photo.
        intent.putExtra("image_url", photo!!.imageUrl)
        startActivity(intent)
    }
}
