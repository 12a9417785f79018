/*
 * Mutable holder for an app entry's id, image URL and name; the setters store values as given with
 * no checks, so each getter returns null until its setter runs.
 */
package com.cylenex.lovelywallpaper.c;

public final class AppInfo {
    private String id;
    private String imageUrl;
    private String name;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
