/*
 * Shows a static battery information screen: onCreate reads typical and rated capacities and the
 * charging case current from resources, then fills five text views through format strings. Nothing
 * is updated after onCreate, and navigating up just finishes the activity.
 */
package com.samsung.accessory.hearablemgr.module.aboutmenu;

import app.resources.DimenIds2;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import base.BaseActivity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class BatteryInformationActivity extends BaseActivity {
    /**
     * Holds this activity once onCreate runs; it is null before then and is only used here to
     * fetch the toolbar title string.
     */
    public BatteryInformationActivity self;

    @Override
    public final boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        setContentView(LayoutIds.activity_battery_information);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setTitle(self.getString(StringRes.about_earbuds_battery_information));

        int earbudTypicalCapacity = getResources().getInteger(DimenIds2.earbuds_battery_typical_capacity);
        int caseTypicalCapacity = getResources().getInteger(DimenIds2.cradle_battery_typical_capacity);
        int earbudRatedCapacity = getResources().getInteger(DimenIds2.earbuds_battery_rated_capacity);
        int caseRatedCapacity = getResources().getInteger(DimenIds2.cradle_battery_rated_capacity);

        TypedValue tv = new TypedValue();
        // With resolveRefs true, getValue follows resource references so the TypedValue holds the
        // final value; getFloat reads its raw data as a float, so the number is only meaningful if
        // the resource is stored as a float.
        getResources().getValue(DimenIds2.cradle_battery_current, tv, true);
        float caseRatedCurrent = tv.getFloat();

        TextView earbudRated = (TextView) findViewById(ViewIds.earbuds_battery_rated);
        TextView earbudTypical = (TextView) findViewById(ViewIds.earbuds_battery_capacity);
        TextView caseRated = (TextView) findViewById(ViewIds.charging_case_rated);
        TextView caseTypical = (TextView) findViewById(ViewIds.charging_case_capacity);
        TextView description = (TextView) findViewById(ViewIds.text_rated_capacity_description);

        // Both rated lines use one format string with two arguments; the earbud line passes fixed
        // values, while the case line takes its current from the resource read above.
        earbudRated.setText(getString(StringRes.battery_rated, new Object[]{Integer.valueOf(5), Float.valueOf(0.2f)}));
        earbudTypical.setText(getString(StringRes.battery_typical_capacity, new Object[]{Integer.valueOf(earbudTypicalCapacity)}));
        caseRated.setText(getString(StringRes.battery_rated, new Object[]{Integer.valueOf(5), Float.valueOf(caseRatedCurrent)}));
        caseTypical.setText(getString(StringRes.battery_typical_capacity, new Object[]{Integer.valueOf(caseTypicalCapacity)}));
        // The rated capacities are shown only here, as the two arguments of the description, with
        // the earbud value first and the case value second.
        description.setText(getString(StringRes.rated_capacity_desc, new Object[]{Integer.valueOf(earbudRatedCapacity), Integer.valueOf(caseRatedCapacity)}));
    }
}
