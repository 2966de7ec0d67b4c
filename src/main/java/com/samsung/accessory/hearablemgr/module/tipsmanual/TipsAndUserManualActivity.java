/*
 * Hosts the tips pages in a ViewPager2 and picks the first page to show from the launching intent.
 * Extras are checked in a fixed order: a fragment class name under "class", then a numeric
 * "currentItem", then an "idpage" code that is mapped to a tips fragment class, and otherwise page
 * 1. Class-name lookups scan only adapter indices 1 through size-2 and fall back to 1 on a miss. A
 * page-change callback is registered in onCreate and removed in onDestroy. Page views, the up
 * action and menu opening are reported through Util.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import ui.pager.PageChangeHandler;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.tips.TipsPagerAdapter;

import base.ActivityHolder;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.galteto.analytics.Util;

import app.galteto.log.CommonUtils2;

import app.provider.DebugLog;

import app.version.VelreViaController;

import com.samsung.accessory.hearablemgr.common.ui.PageTextIndicatorView;

public class TipsAndUserManualActivity extends ActivityHolder {

    public TipsAndUserManualActivity activity;
    public TipsPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public PageTextIndicatorView pageIndicator;

    /**
     * Registered on the pager in onCreate and unregistered in onDestroy, so this one instance has
     * to stay the same across both calls.
     */
    public final PageChangeHandler pageChangeListener = new PageChangeHandler(1, this);
    public String classNameExtra;
    public int selectedIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_TipsAndUserManualActivity", "onCreate()");
        // super receives null instead of savedInstanceState, and onRestoreInstanceState is empty,
        // so the start page always comes from the intent and not from saved state.
        super.onCreate(null);
        activity = this;

        setContentView(LayoutIds.activity_tips_and_user_manual);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        pagerAdapter = new TipsPagerAdapter(this);
        viewPager = (ViewPager2) findViewById(ViewIds.viewpager);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);

        pageIndicator = (PageTextIndicatorView) findViewById(ViewIds.page_indicator);
        // The indicator's maximum is the adapter size minus two, which matches the range 1 through
        // size-2 that the lookups below scan.
        pageIndicator.setMaxPage(pagerAdapter.fragments.size() - 2);
        pageIndicator.setOnClickListener(new VelreViaController(13, this));
        classNameExtra = getIntent().getStringExtra("class");
        if (classNameExtra != null) {
            CommonUtils2.logDebug("Paran_TipsAndUserManualActivity",
                    "search//classname : " + classNameExtra);
            // Scans indices 1 through size-2 for a fragment whose class name equals the extra.
            // With 8 fragments, indices 1 to 6 are checked. If none matches, the scan resets to 1.
            int searchIndex = 1;
            while (true) {
                if (searchIndex >= pagerAdapter.fragments.size() - 1) {
                    searchIndex = 1;
                    break;
                } else if (classNameExtra.equals(pagerAdapter.fragments.get(searchIndex).getClass().getName())) {
                    break;
                } else {
                    searchIndex++;
                }
            }
            
            viewPager.setCurrentItem(searchIndex, false);
            // Returning here means that when "class" is present, "currentItem" and "idpage" are
            // never read.
            return;
        }

        int selectedIndex = getIntent().getIntExtra("currentItem", -1);
        DebugLog.w("currentItem : ", "Paran_TipsAndUserManualActivity", selectedIndex);
        // The default is -1, and 0 is also ignored, so only a positive index jumps straight to a
        // page. The value is not checked against the adapter size.
        if (selectedIndex > 0) {
            viewPager.setCurrentItem(selectedIndex, false);
            return;
        }
        
        int idpage = getIntent().getIntExtra("idpage", -1);
        DebugLog.w("tipsID : ", "Paran_TipsAndUserManualActivity", idpage);
        if (idpage > 0) {
            String name = "";
            // An idpage code that is not listed leaves name empty. No class name matches that, so
            // the search below lands on page 1.
            switch (idpage) {
                case 2:
                    name = TipsUseTouchpadFragment.class.getName();
                    break;
                case 4:
                    name = TipsPairingFragment.class.getName();
                    break;
                case 7:
                    name = Tips360AudioRecording.class.getName();
                    break;
                case 8:
                    name = TipsAdaptiveNoiseControl.class.getName();
                    break;
                case 9:
                    name = TipsQuickControlForYourEarbuds.class.getName();
                    break;
                case 10:
                    name = TipsCustomizedListeningInDifferentApps.class.getName();
                    break;
                case 11:
                    name = TipsAutoVolume.class.getName();
                    break;
            }
            
            // Same bounded search as for the "class" extra: indices 1 through size-2, falling back
            // to 1.
            int searchIndex = 1;
            while (true) {
                if (searchIndex >= pagerAdapter.fragments.size() - 1) {
                    searchIndex = 1;
                    break;
                } else if (name.equals(pagerAdapter.fragments.get(searchIndex).getClass().getName())) {
                    break;
                } else {
                    searchIndex++;
                }
            }
            
            viewPager.setCurrentItem(searchIndex, false);
            return;
        }

        // Reached only when none of the three extras picked a page.
        viewPager.setCurrentItem(1, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The callback is removed after super.onDestroy(), using the same listener instance that
        // was registered in onCreate.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Util.sendPage2("263");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", "263", null, null);
        // Returning true reports the up action as handled here, so the back-press behavior is what
        // closes the screen.
        onBackPressed();
        return true;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu is cleared and false is returned, so no options menu is shown.
        menu.clear();
        return false;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        CommonUtils2.logDebug("Paran_TipsAndUserManualActivity", "onMenuOpened()");
        Util.sendEvent2("TPS004", "263", null, null);
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
