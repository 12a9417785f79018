/*
 * Plain mutable pair of an image URL and a link; both fields are package-visible and start as
 * null.
 */
package com.cylenex.lovelywallpaper.d;

public class WallpaperItem {

    String imageUrl, link;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
