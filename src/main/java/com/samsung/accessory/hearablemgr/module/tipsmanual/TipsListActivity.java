/*
 * Builds the tips list screen. onCreate inflates the layout, wires the search button and the
 * user-guide row, then fills two RecyclerViews with TipItem rows through SearchSuggestionAdapter.
 * A latest-tips list is shown above the main list only when it has entries. Device feature checks
 * and two manager preference flags decide which list each optional tip joins. Once both lists are
 * bound, an idpage intent extra above zero opens TipsAndUserManualActivity on top of this screen,
 * and pressing up logs an analytics event and closes the activity.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;

import app.search.SearchSuggestionAdapter;

import app.provider.DebugLog;

import app.resources.ColorResources;
import app.resources.DescriptionStringIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.tips.TipItem;

import accessory.TouchExpander;
import accessory.DeviceFeatures;

import app.clicklisteners.ViewClickDispatcher;

import app.galteto.analytics.Util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import app.ui4.HostActivity;

import java.util.ArrayList;

public class TipsListActivity extends HostActivity {
    /**
     * Equal to the threshold used at the end of onCreate: an idpage of 0 does not open the manual
     * screen.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * Set to this at the very start of onCreate, because every tip built below reads its strings
     * through this field.
     */
    public TipsListActivity activity;
    public RecyclerView menuList;
    public RecyclerView menuListNew;
    public TextView mUserGuideText;
    public ImageView searchButton;
    /**
     * Raw list of TipItem rows for the latest-tips block, rebuilt on each onCreate.
     */
    public ArrayList new_tipsList;
    /**
     * Main list: tip 2 is always first, and tips 8 and 4 are always last, in that order.
     */
    public ArrayList tipsList;
    public SearchSuggestionAdapter tipsAdapter = null;
    /**
     * Created only in the branch that shows the latest-tips block, so it stays null when the new
     * list is empty.
     */
    public SearchSuggestionAdapter newTipsAdapter = null;

    @Override
    public final boolean onSupportNavigateUp() {
        // Logs the analytics event and calls finish, then returns whatever the superclass
        // navigation returns.
        Util.sendEvent2("1000", "268", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_TipsListActivity", "onCreate()");
        this.activity = this;
        // setContentView must come before every findViewById below, otherwise those lookups return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tips_list);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ImageView imageView = (ImageView) findViewById(ViewIds.search_button);
        this.searchButton = imageView;
        // Feature 80000 hides the search button, so it only gets a click target
        // when that feature is absent.
        if (DeviceFeatures.isFeatureSupported(80000)) {
            this.searchButton.setVisibility(View.GONE);
        } else {
            new TouchExpander(imageView).expand2(new DispatchingClickListener(16, this));
        }
        this.mUserGuideText = (TextView) findViewById(ViewIds.text_title_user_guide);
        ((ImageView) findViewById(ViewIds.image_icon_user_guide)).setColorFilter(Application.instance.getColor(ColorResources.selector_list_title_color));
        // Feature 60100 picks the row label: user_guide when it is supported, user_manual
        // otherwise.
        if (DeviceFeatures.isFeatureSupported(60100)) {
            this.mUserGuideText.setText(StringRes.user_guide);
        } else {
            this.mUserGuideText.setText(StringRes.user_manual);
        }
        ((RelativeLayout) findViewById(ViewIds.layout_item_user_guide)).setOnClickListener(new ViewClickDispatcher(2, this));
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.menu_list);
        this.menuList = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A null item animator turns off RecyclerView item animations, so the notifyDataSetChanged
        // calls below redraw rows without transitions.
        this.menuList.setItemAnimator(null);
        Log.i("Paran_TipsListActivity", "initNewTipsListForParan");
        // Each TipItem is built from an id, a title, a description and a thumbnail drawable.
        ArrayList arrayList = new ArrayList();
        // Tips 9 and 10 appear only on a Samsung phone where feature 70000 is supported.
        // The preference flag decides the list: true puts the tip in this new list, false in the
        // main list below. Each tip therefore lands in exactly one list.
        if (DeviceFeatures.isSamsungDevice()) {
            if (DeviceFeatures.isFeatureSupported(70000)) {
                // Example: quick control set to true and customized listening set to false gives a
                // new list of [9], and the main list then gets tip 10 but not tip 9.
                if (c_2.w("preference_tip_new_quick_control_for_earbuds", "manager", false)) {
                    Log.i("Paran_TipsListActivity", "initNewTipsListForParan Quick control");
                    arrayList.add(new TipItem(9, this.activity.getString(StringRes.tips_quick_control_for_your_earbuds_title), this.activity.getString(StringRes.tips_list_quick_control_for_your_earbuds_desc), Application.instance.getDrawable(DrawableIds.tips_thumbnail_quick_control_for_your_earbdus)));
                }
                if (c_2.w("preference_tip_new_customized_listening_different_app", "manager", false)) {
                    Log.i("Paran_TipsListActivity", "initNewTipsListForParan customized listening in different apps");
                    arrayList.add(new TipItem(10, this.activity.getString(StringRes.custom_feature), this.activity.getString(StringRes.custom_feature_desc), Application.instance.getDrawable(DrawableIds.tips_thumbnail_customized_listening_in_different_apps)));
                }
            }
            DeviceFeatures.isFeatureSupported(60101);
        }
        Log.i("Paran_TipsListActivity", "initNewTipsListForParan size: " + arrayList.size());
        this.new_tipsList = arrayList;
        Log.i("Paran_TipsListActivity", "initTipsListDataForParan");
        ArrayList arrayList2 = new ArrayList();
        // Its description joins four strings with single spaces into one paragraph.
        arrayList2.add(new TipItem(2, this.activity.getString(StringRes.tips_control_your_earbuds_with_gestures_title), this.activity.getString(StringRes.tips_pinch_and_swiping_gestures) + " " + this.activity.getString(StringRes.tips_pinch_lower_part_stem) + " " + this.activity.getString(StringRes.tips_swipe_to_control_volume) + " " + this.activity.getString(StringRes.you_can_see_even_more_gesture_controls_and_adjust_your_options_in_settings), Application.instance.getDrawable(DrawableIds.tips_thumbnail_control_your_earbuds_with_gestures_pinch)));
        if (DeviceFeatures.isSamsungDevice()) {
            if (DeviceFeatures.isFeatureSupported(70000)) {
                // These are the same checks as the new-list block, only negated, so the two blocks
                // must change together or a tip could appear twice or vanish.
                if (!c_2.w("preference_tip_new_quick_control_for_earbuds", "manager", false)) {
                    arrayList2.add(new TipItem(9, this.activity.getString(StringRes.tips_quick_control_for_your_earbuds_title), this.activity.getString(StringRes.tips_list_quick_control_for_your_earbuds_desc), Application.instance.getDrawable(DrawableIds.tips_thumbnail_quick_control_for_your_earbdus)));
                }
                if (!c_2.w("preference_tip_new_customized_listening_different_app", "manager", false)) {
                    arrayList2.add(new TipItem(10, this.activity.getString(StringRes.custom_feature), this.activity.getString(StringRes.custom_feature_desc), Application.instance.getDrawable(DrawableIds.tips_thumbnail_customized_listening_in_different_apps)));
                }
            }
            DeviceFeatures.isFeatureSupported(60101);
        }
        if (DeviceFeatures.isSamsungDevice()) {
            // The 360 recording tip needs spatial sensor support and recording support, in
            // addition to a Samsung phone.
            if (Application.coreService.getSpatialSensorManager().isSupported2(Application.instance) && DeviceFeatures.isRecordingSupported()) {
                // Tip 7 comes after tips 9 and 10 and before tips 8 and 4.
                arrayList2.add(new TipItem(7, this.activity.getString(StringRes.tips_360_audio_recording), this.activity.getString(StringRes.tips_360_audio_recording_desc), Application.instance.getDrawable(DrawableIds.tips_thumbnail_360_audio_recording)));
            }
        }
        arrayList2.add(new TipItem(8, this.activity.getString(StringRes.tips_adaptive_noise_control_title), this.activity.getString(StringRes.tips_adaptive_noise_control_content), Application.instance.getDrawable(DrawableIds.tips_thumbnail_adaptive_noise_control)));
        // getQuantityString gets 3 twice: once to choose the plural form and once as the format
        // argument. Example: when isSamsungDevice is false the main list is [2, 8, 4]. With
        // feature 70000, both flags false and 360 support it is [2, 9, 10, 7, 8, 4].
        arrayList2.add(new TipItem(4, this.activity.getString(StringRes.tips_pairing_title), this.activity.getString(StringRes.tips_pairing_desc_1) + " " + this.activity.getResources().getQuantityString(DescriptionStringIds.tips_pairing_desc_2_paran, 3, 3), Application.instance.getDrawable(DrawableIds.tips_thumbnail_pairing_with_a_phone_or_tablet)));
        this.tipsList = arrayList2;
        // An empty new list hides the whole latest-tips block. In that case the
        // notification 507 stays and menuListNew stays null.
        if (this.new_tipsList.size() == 0) {
            findViewById(ViewIds.rounded_layout_latest_tips).setVisibility(View.GONE);
        } else {
            // The new-tips notification (507) is cancelled only when at least one new tip is shown.
            app.util.ParanUtil.cancelNotification(Application.instance, 507);
            findViewById(ViewIds.rounded_layout_latest_tips).setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = (RecyclerView) findViewById(ViewIds.menu_list_new);
            this.menuListNew = recyclerView2;
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.menuListNew.setItemAnimator(null);
            SearchSuggestionAdapter searchSuggestionAdapter = new SearchSuggestionAdapter(this, this.new_tipsList);
            this.newTipsAdapter = searchSuggestionAdapter;
            this.menuListNew.setAdapter(searchSuggestionAdapter);
            this.menuListNew.setAdapter(this.newTipsAdapter);
            this.newTipsAdapter.notifyDataSetChanged();
        }
        // The main list adapter is bound in every case, whether or not the latest-tips block is
        // shown.
        SearchSuggestionAdapter searchSuggestionAdapter2 = new SearchSuggestionAdapter(this, this.tipsList);
        this.tipsAdapter = searchSuggestionAdapter2;
        this.menuList.setAdapter(searchSuggestionAdapter2);
        this.tipsAdapter.notifyDataSetChanged();
        // A missing extra reads as -1. Only an explicit positive idpage opens
        // TipsAndUserManualActivity, after both lists are bound, and the value itself is only
        // logged.
        int intExtra = getIntent().getIntExtra("idpage", -1);
        DebugLog.logValue("idpage : ", "Paran_TipsListActivity", intExtra);
        if (intExtra > 0) {
            startActivity(new Intent(this, TipsAndUserManualActivity.class));
        }
    }
}
