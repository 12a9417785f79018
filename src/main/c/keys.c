#include <jni.h>

/* The app's base URLs, Base64-encoded; MAIN_CONFIG and ADS_CONFIG come from the build (pom.xml: backend.url, ads.url). */
JNIEXPORT jstring JNICALL
Java_com_cylenex_lovelywallpaper_util_Constant_mainconfig(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, MAIN_CONFIG);
}

JNIEXPORT jstring JNICALL
Java_com_cylenex_lovelywallpaper_util_Constant_adsconfig(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, ADS_CONFIG);
}
