/*
 * Shows wallpaper categories from a remote JSON endpoint in a vertical list and opens a category
 * screen when one is tapped. Each time the view is created, the fragment empties catalogItems and
 * starts LoadCatalogTask. That task downloads and parses the response off the main thread and
 * appends the results to the same list. When the task reports success, showCatalog builds a
 * CatalogAdapter over that list with the fragment as click listener, so taps come back to
 * onCatalogItemClick.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cylenex.lovelywallpaper.R
import com.cylenex.lovelywallpaper.activity.CatalogItemActivity
import com.cylenex.lovelywallpaper.c.AppInfo
import com.cylenex.lovelywallpaper.listener.CatalogAdapter
import com.cylenex.lovelywallpaper.util.Constant

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class CatalogFragment : Fragment(), CatalogAdapter.OnCatalogClickListener {

    /**
     * The background task fills this list and the adapter displays it. It lives as long as the
     * fragment, not as long as the view.
     */
    val catalogItems = ArrayList<AppInfo>()
    private lateinit var adapter: CatalogAdapter
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied here so that a later onViewCreated on the same fragment instance starts from an
        // empty list.
        catalogItems.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_recycler, container, false)
        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.recyclerView = this.rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // Both branches start the same request. Clearing first keeps a re-created view from
        // listing each category twice.
        if (this.catalogItems.size > 0) {
            this.catalogItems.clear()
            LoadCatalogTask().execute(Constant.apiUrl + "?catalog")
        } else {
            LoadCatalogTask().execute(Constant.apiUrl + "?catalog")
        }
    }

    private inner class LoadCatalogTask : AsyncTask<String, Void, Int>() {
        override fun onPreExecute() {}

        /**
         * Returns 1 whenever the server answered HTTP 200, even if JSON parsing then failed part
         * way. Returns 0 for any other status or any thrown exception.
         */
        override fun doInBackground(vararg strings: String): Int {
            try {
                val url = URL(strings[0])
                val httpURLConnection = url.openConnection() as HttpURLConnection
                if (httpURLConnection.responseCode == 200) {
                    val bufferedReader = BufferedReader(InputStreamReader(httpURLConnection.inputStream))
                    val stringBuilder = StringBuilder()
                    // Lines are joined without separators, which leaves the JSON text intact.
                    var line: String? = bufferedReader.readLine()
                    while (line != null) {
                        stringBuilder.append(line)
                        line = bufferedReader.readLine()
                    }
                    try {
                        // If the body has no HD_WALLPAPER array, optJSONArray gives null and
                        // length() throws. That exception is not a JSONException, so the outer
                        // catch returns 0.
                        val jSONArray = JSONObject(stringBuilder.toString()).optJSONArray("HD_WALLPAPER")
                        val arrayLength = jSONArray.length()
                        var i = 0
                        while (i < arrayLength) {
                            val jsonObject = jSONArray.optJSONObject(i)
                            val categoryItem = AppInfo()
                            // optString yields a default value for a missing field instead of
                            // throwing.
                            categoryItem.id = jsonObject.optString("cid")
                            categoryItem.imageUrl = jsonObject.optString("category_image")
                            categoryItem.name = jsonObject.optString("category_name")
                            this@CatalogFragment.catalogItems.add(categoryItem)
                            i++
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return 1
                }
                return 0
            } catch (e: Exception) {
                Log.d("jsonreult", e.localizedMessage)
                return 0
            }

        }

        override fun onPostExecute(integer: Int) {
            showCatalog(integer)
        }

        fun showCatalog(i: Int) {
            // The activity check skips the UI work when the fragment was detached before the
            // download finished, since requireActivity and requireContext would throw then.
            if (i == 1 && activity != null) {
                recyclerView.setHasFixedSize(true)
                recyclerView.setItemAnimator(null)
                recyclerView.setLayoutManager(LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false))
                adapter = CatalogAdapter(
                    requireContext(),
                    catalogItems,
                    this@CatalogFragment
                )
                recyclerView.setAdapter(adapter)
            }
        }
    }

    override fun onCatalogItemClick(category: AppInfo?) {
        val intent = Intent(requireContext(), CatalogItemActivity::class.java)
        // Throws if the adapter passes null. The id and name are sent as extras to
        // CatalogItemActivity.
        intent.putExtra("catalog_id", category!!.id)
        intent.putExtra("catalog_name", category.name)
        startActivity(intent)
    }
}
