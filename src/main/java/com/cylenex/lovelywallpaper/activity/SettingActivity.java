/*
 * Shows a settings screen with one switch bound to the "hiImage" boolean in the "App_Config"
 * preferences. onCreate sets up the toolbar, loads the stored value into the switch and only then
 * attaches SettingHiImageListener. View lookups go through findCachedView, which remembers each
 * view by resource id after its first lookup.
 */
package com.cylenex.lovelywallpaper.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.cylenex.lovelywallpaper.R;
import com.cylenex.lovelywallpaper.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView toolbarTitle;

    /**
     * Created on first use; it maps resource ids to views already found.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns the cached view or looks it up and stores it. A null lookup is stored too, but since
     * get then returns null, the lookup repeats on the next call.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            viewCache.put(resId, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_setting);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar = this.getSupportActionBar();
            if (actionBar == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                actionBar.setDisplayShowTitleEnabled(false);
                this.toolbarTitle = this.toolbar != null ? this.toolbar.findViewById(R.id.toolbar_title) : null;
                if (this.toolbarTitle != null) {
                    this.toolbarTitle.setText(this.getString(R.string.setting));
                }

                // The value defaults to false when the key has never been written.
                boolean isShowImageHi = this.getSharedPreferences("App_Config", Context.MODE_PRIVATE).getBoolean("hiImage", false);
                SwitchCompat imageSwitch = (SwitchCompat) this.findCachedView(ViewIds.switchCompatImage);
                Intrinsics.checkExpressionValueIsNotNull(imageSwitch, "switchCompatImage");
                // The switch is set before its listener is attached, so loading the stored value
                // does not trigger the listener.
                imageSwitch.setChecked(isShowImageHi);
                ((SwitchCompat) this.findCachedView(ViewIds.switchCompatImage)).setOnCheckedChangeListener(new SettingHiImageListener(this));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The toolbar's up button behaves like the Back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
