/*
 * Holds app-wide settings in static fields. A static block loads the native "keys" library,
 * Base64-decodes the strings its two native methods return into base URLs, and builds the API and
 * ads API URLs from them.
 */
package com.cylenex.lovelywallpaper.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Constant {
    /**
     * Assigned before the static block runs, because static initializers run in textual order, and
     * the block needs it to call the native instance methods.
     */
    public static final Constant INSTANCE = new Constant();
    private static String baseUrl;
    private static String adsBaseUrl;
    public static String apiUrl;
    private static String adsApiUrl;
    public static int clickCount;
    public static int clicksPerAd;
    private static boolean adsEnabled;

    public final String getAdsApiUrl() {
        return adsApiUrl;
    }

    public final void setClickCount(int count) {
        clickCount = count;
    }

    public final void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    public final int getClickCount() {
        return clickCount;
    }

    public final int getClicksPerAd() {
        return clicksPerAd;
    }

    public final String getApiUrl() {
        return apiUrl;
    }

    private native String adsconfig();

    private native String mainconfig();

    private Constant() {
    }

    static {
        clicksPerAd = 4;
        adsEnabled = true;
        // The base URLs come Base64-encoded from the native "keys" library
        System.loadLibrary("keys");
        baseUrl = new String(Base64.decode(INSTANCE.mainconfig(), Base64.DEFAULT), StandardCharsets.UTF_8);
        adsBaseUrl = new String(Base64.decode(INSTANCE.adsconfig(), Base64.DEFAULT), StandardCharsets.UTF_8);
        apiUrl = baseUrl + "/api.php";
        adsApiUrl = adsBaseUrl + "ads_api.php?package_name=";
        clickCount = 3;
    }
}
