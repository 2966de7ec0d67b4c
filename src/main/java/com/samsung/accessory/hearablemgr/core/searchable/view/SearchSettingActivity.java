/*
 * Shows the search settings screen: it inflates the layout, installs the toolbar as the action
 * bar, sets a switch from the "preference_search.recent" key and passes switch toggles and row
 * clicks to separate listeners.
 */
package com.samsung.accessory.hearablemgr.core.searchable.view;

import app.clicklisteners.RecentSearchToggleListener;
import app.clicklisteners.ViewClickDispatcher;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import base.ActivityHolder;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

public class SearchSettingActivity extends ActivityHolder {

    public final String tag = "SearchSettingActivity";
    public SwitchCompat gamingModeSwitch;

    @Override
    public final boolean onSupportNavigateUp() {
        // The activity is finished before the superclass handles navigate-up, so the screen closes
        // whatever the superclass returns.
        this.finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        d_2.J(tag, "onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_search_setting);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        gamingModeSwitch = (SwitchCompat) findViewById(ViewIds.switch_gaming_mode);
        // The checked state comes from c_2.x with this key and true. The listener is attached only
        // afterwards, so setting this first state does not trigger it.
        gamingModeSwitch.setChecked(
                c_2.x("preference_search.recent", true));
        gamingModeSwitch.setOnCheckedChangeListener(new RecentSearchToggleListener());
        // Clicks on the whole row go to ViewClickDispatcher, built with 0 and this activity.
        findViewById(ViewIds.layout_recent_search_switch)
                .setOnClickListener(new ViewClickDispatcher(0, this));
    }
}
