package com.cylenex.lovelywallpaper.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkStatus {

    fun isOnline(context: Context): Boolean {
        var result = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            // if no network is available networkInfo will be null, otherwise check if we are connected
            if (networkInfo != null && (networkInfo.isConnected || networkInfo.isConnectedOrConnecting)) {
                result = true
            }
        } catch (e: Exception) {
            // any failure counts as offline
        }

        return result
    }
}
