/*
 * Shows wallpaper images from a remote JSON endpoint in a three-column staggered grid and opens
 * the full image on tap, with an interstitial ad on some taps. onViewCreated empties photos,
 * starts LoadPhotosTask to download and parse off the main thread, and begins loading the
 * interstitial. When the task succeeds, showPhotos attaches a PhotoAdapter over the photos list
 * with the fragment as click listener. onPhotoClick then uses the click counter held in Constant
 * to choose between opening ViewPhotoActivity directly and showing the ad.
 */
package com.cylenex.lovelywallpaper.fragment

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.cylenex.lovelywallpaper.R
import com.cylenex.lovelywallpaper.activity.ViewPhotoActivity
import com.cylenex.lovelywallpaper.c.AppInfo
import com.cylenex.lovelywallpaper.listener.PhotoAdapter
import com.cylenex.lovelywallpaper.util.Constant
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class PhotoFragment : Fragment(), PhotoAdapter.OnPhotoClickListener {

    val photos: ArrayList<AppInfo> = ArrayList<AppInfo>()
    private lateinit var adapter: PhotoAdapter
    /**
     * Assigned in onViewCreated. onPhotoClick and getInterstitialAd throw if they are reached
     * before that.
     */
    private lateinit var interstitialAd: InterstitialAd
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a view re-created on this fragment instance does not append a second
        // copy of the grid.
        photos.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_recycler, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = rootView.findViewById(R.id.recyclerView)

        // Both branches issue the same request. The clear only matters when the list still holds
        // an earlier load.
        if (photos.size > 0) {
            photos.clear()
            LoadPhotosTask().execute(Constant.apiUrl + "?photo")
        } else LoadPhotosTask().execute(Constant.apiUrl + "?photo")

        // The ad is requested once per view creation, so it may still be loading when the first
        // taps arrive. onPhotoClick checks isLoaded for that case.
        MobileAds.initialize(requireContext()) {}
        interstitialAd = InterstitialAd(requireContext())
        interstitialAd.adUnitId = getString(R.string.admob_interstitial)
        val adRequest = AdRequest.Builder().build()
        interstitialAd.loadAd(adRequest)
    }

    private inner class LoadPhotosTask : AsyncTask<String, Void, Int>() {
        override fun onPreExecute() {}

        /**
         * Result 1 means HTTP 200 was received, whether or not parsing completed. Result 0 covers
         * other statuses and any thrown exception, including the one from a missing HD_WALLPAPER
         * array.
         */
        override fun doInBackground(vararg strings: String): Int? {
            try {
                val url = URL(strings[0])
                val httpURLConnection = url.openConnection() as HttpURLConnection
                return if (httpURLConnection.responseCode == 200) {
                    val bufferedReader = BufferedReader(InputStreamReader(httpURLConnection.inputStream))
                    val stringBuilder = StringBuilder()
                    var line: String? = bufferedReader.readLine()
                    while (line != null) {
                        stringBuilder.append(line)
                        line = bufferedReader.readLine()
                    }
                    try {
                        val jSONArray = JSONObject(stringBuilder.toString()).optJSONArray("HD_WALLPAPER")
                            val arrayLength = jSONArray.length()
                            var i = 0
                            while (i < arrayLength) {
                                val jsonObject = jSONArray.optJSONObject(i)
                                val wallpaper = AppInfo()
                                // Only the image URL is read from each entry. No id or name is
                                // assigned to these items.
                                wallpaper.imageUrl = jsonObject.optString("wallpaper_image")
                                photos.add(wallpaper)
                                i++
                            }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return 1
                } else
                    return 0
            } catch (e: Exception) {
                Log.d("jsonreult", e.localizedMessage)
                return 0
            }

        }

        override fun onPostExecute(integer: Int) {
            showPhotos(integer)
        }

        fun showPhotos(i: Int) {
            // Skipped when the fragment no longer has an activity, because requireContext would
            // throw.
            if (i == 1 && activity != null) {
                recyclerView.setHasFixedSize(true)
                recyclerView.setItemAnimator(null)
                // Three vertical columns whose cells need not share a height.
                recyclerView.setLayoutManager(StaggeredGridLayoutManager(3, RecyclerView.VERTICAL))
                adapter = PhotoAdapter(requireContext(), photos, this@PhotoFragment)
                recyclerView.setAdapter(adapter)
            }
        }
    }

    override fun onPhotoClick(photo: AppInfo?) {
        var intent: Intent
        // Worked example: suppose clicksPerAd is 3 and the counter starts at 1. Taps at counts 1
        // and 2 open the viewer and raise the counter to 2 and then 3. The tap at 3 shows the ad
        // and resets the counter to 1, so one tap in three goes to the ad. The counter lives in
        // Constant, so it is not tied to this fragment instance.
        if (Constant.clickCount == Constant.clicksPerAd) {
            // When the ad has not finished loading, the counter still resets and the viewer opens
            // directly, so the tap still shows the photo.
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
                Constant.clickCount = 1
                // This branch does not start the viewer itself. What follows the ad is left to the
                // listener, which receives this fragment and the tapped photo.
                interstitialAd.adListener = InterstitialAdListener(this, photo)
            } else {
                Constant.clickCount = 1
                intent = Intent(requireContext(), ViewPhotoActivity::class.java)
                // Throws if the adapter passes a null photo.
                intent.putExtra("image_url", photo!!.imageUrl)
                startActivity(intent)
            }
        } else {
            Constant.clickCount++
            intent = Intent(requireContext(), ViewPhotoActivity::class.java)
            intent.putExtra("image_url", photo!!.imageUrl)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Exposes the fragment's private interstitialAd to code outside the class. Throws if
         * called before onViewCreated has assigned it.
         */
        @JvmStatic
        fun getInterstitialAd(fragment: PhotoFragment): InterstitialAd = fragment.interstitialAd
    }
}
