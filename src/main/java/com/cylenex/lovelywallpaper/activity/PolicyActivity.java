/*
 * Shows a policy text loaded from the app's assets under a toolbar whose up button acts as Back.
 * The asset is policy.txt when the device language displays as Thai and policy_en.txt otherwise.
 * It is read line by line into a buffer and shown in a text view once reading ends, even after a
 * read error.
 */
package com.cylenex.lovelywallpaper.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cylenex.lovelywallpaper.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public final class PolicyActivity extends AppCompatActivity {

    private TextView toolbarTitle;

    private Toolbar toolbar;

    private TextView policyView;

    /**
     * Collects the text. Each line read is appended with '\n', so "A\r\nB" from the asset becomes
     * "A\nB\n", with a trailing newline.
     */
    private final StringBuilder content = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_policy);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        actionBar.setDisplayShowTitleEnabled(false);
        this.toolbarTitle = this.toolbar != null ? this.toolbar.findViewById(R.id.toolbar_title) : null;
        if (this.toolbarTitle != null) {
            this.toolbarTitle.setText(this.getString(R.string.policy));
        }

        this.policyView = this.findViewById(R.id.t_policy);

        BufferedReader reader = null;
        try {
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            Log.d("8888", "lang" + locale.getDisplayLanguage());
            locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            if (Intrinsics.areEqual(locale.getDisplayLanguage(), "ไทย")) {
                // Without an explicit charset, InputStreamReader uses the platform default, which
                // is UTF-8 on Android.
                reader = new BufferedReader(new InputStreamReader(this.getAssets().open("policy.txt")));
            } else {
                reader = new BufferedReader(new InputStreamReader(this.getAssets().open("policy_en.txt")));
            }

            String line;

            while ((line = reader.readLine()) != null) {
                this.content.append(line);
                this.content.append('\n');
            }
        } catch (IOException e) {
            // A failed open leaves the buffer empty, and a failure mid-read keeps the lines
            // already read; either way the finally block still shows the buffer.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    // A failure while closing is ignored, since the text has already been read.
                    reader.close();
                } catch (IOException e) {
                }
            }

            if (this.policyView != null) {
                this.policyView.setText(this.content);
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
