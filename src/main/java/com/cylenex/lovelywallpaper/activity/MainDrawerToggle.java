/*
 * Drawer toggle for MainActivity. The base class gets the host activity, drawer layout, toolbar
 * and open/close string ids; a separate MainActivity and toolbar are stored as well.
 */
package com.cylenex.lovelywallpaper.activity;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;
    final Toolbar toolbar;

    /**
     * Only toggleToolbar reaches the base constructor. openRes and closeRes are string resource
     * ids for the drawer's open and close descriptions.
     */
    MainDrawerToggle(MainActivity mainActivity, Toolbar toolbar, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toggleToolbar, int openRes, int closeRes) {
        super(hostActivity, drawerLayout, toggleToolbar, openRes, closeRes);
        this.activity = mainActivity;
        this.toolbar = toolbar;
    }
}
