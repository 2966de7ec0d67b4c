/*
 * Shows the hearing-test instruction screen: it fills an intro text and three numbered instruction
 * lines, wires the start button, and keeps a call-state callback registered while the screen is in
 * the foreground. onCreate, onConfigurationChanged and onResume each run the same setup sequence
 * (action bar, texts, start button, side-view weights), so every pass rebuilds the text and
 * listener on the views currently inflated. The callback is registered in onResume and
 * unregistered in onPause, so those two calls stay paired across each foreground period.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.activity;

import accessory.DeviceFeatures;

import app.audio2.CallManagerHolder;
import app.audio2.CompanionAppCore;

import app.helper.AppUtil;

import app.galteto.text.StringUtil;

import app.hearing.ui.CallStateCallback;
import app.hearing.ui.TestStartClickListener;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.ui4.HostActivity;

import app.util.ParanUtil;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class HearingInstructionActivity extends HostActivity {
    private static final String TAG = "HearingInstructionActivity";

    /**
     * Created in onResume only on API 31 or higher; on lower levels it keeps its earlier value,
     * which is null until set, and that value is what onResume registers and onPause unregisters.
     */
    public CallStateCallback hearingBlurHelper;

    /**
     * Each call builds both toasts again and replaces the button's click listener, so repeated
     * lifecycle passes leave a single listener; which toast appears is decided inside
     * TestStartClickListener.
     */
    public final void initButtonStart2() {
        Button button = (Button) this.findViewById(ViewIds.button_start);
        if (button == null) {
            Log.e(TAG, "initButtonStart() : button resource is null");
            return;
        }
        Toast toastVoice = Toast.makeText(this, this.getString(StringRes.PUT_BOTH_EARBUDS_TO_CONTINUE), Toast.LENGTH_SHORT);
        Toast toastQuiet = Toast.makeText(this, this.getString(StringRes.DREAM_ST_BODY_PUT_ON_YOUR_HEADPHONES_AND_CLOSE_ALL_MULTIMEDIA_APPS), Toast.LENGTH_SHORT);
        button.setOnClickListener(new TestStartClickListener(this, toastVoice, toastQuiet));
    }

    /**
     * If any of the three numbered text views is missing, the method returns after the intro text
     * has already been set, leaving the numbered lines as inflated.
     */
    public final void setInstructionTexts() {
        CompanionAppCore.getInstance().getClass();
        if (!CompanionAppCore.isDeviceCallSupported()) {
            ((TextView) this.findViewById(ViewIds.textview_intro_instruction)).setText(StringRes.depending_on_your_hearing);
        }

        // Runs after the call-support check, so when both conditions hold this intro text replaces
        // the one set just above.
        if (DeviceFeatures.isFeatureSupported(70000)) {
            ((TextView) this.findViewById(ViewIds.textview_intro_instruction)).setText(StringRes.DREAM_ST_BODY_FIND_THE_BEST_SOUND_FOR_YOU_AND_USE_IT_FOR_CALLS_MUSIC_AND_VIDEO);
        }

        TextView textView1 = this.findViewById(ViewIds.textview_instruction_text_1);
        TextView textView2 = this.findViewById(ViewIds.textview_instruction_text_2);
        TextView textView3 = this.findViewById(ViewIds.textview_instruction_text_3);
        if (textView1 == null || textView2 == null || textView3 == null) {
            Log.e(TAG, "addNumbersToInstructionTexts() : some resources are null");
            return;
        }

        // #1
        StringBuilder instruction1 = StringUtil.createBuilder(this.getString(StringRes.IDS_WIFI_BODY_1), ". ");
        // Each line is built as its prefix string, then ". ", then the body; this first line holds
        // two sentences joined by a newline, as prefix + ". " + quiet-place text + "\n" +
        // headphones text.
        instruction1.append(this.getString(StringRes.DREAM_ST_BODY_GO_TO_A_QUIET_PLACE)).append("\n");
        instruction1.append(this.getString(StringRes.DREAM_ST_BODY_PUT_ON_YOUR_HEADPHONES_AND_CLOSE_ALL_MULTIMEDIA_APPS));
        textView1.setText(instruction1.toString());

        // #2
        StringBuilder instruction2 = StringUtil.createBuilder(this.getString(StringRes.IDS_WIFI_BODY_2), ". ");
        instruction2.append(this.getString(StringRes.DREAM_ST_SBODY_TEST_YOUR_HEARING_TO_FIND_THE_BEST_SOUND_FOR_YOU_YOUR_CURRENT_PERSONALIZED_SOUND_DATA_WILL_BE_REPLACED));
        textView2.setText(instruction2.toString());

        // #3
        StringBuilder instruction3 = StringUtil.createBuilder(this.getString(StringRes.IDS_WIFI_BODY_3), ". ");
        instruction3.append(this.getString(StringRes.DREAM_ST_SBODY_TAP_START_THEN_FOLLOW_THE_INSTRUCTIONS_ON_THE_SCREEN));
        textView3.setText(instruction3.toString());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Log.i(TAG, "onBackPressed()");
        this.finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Log.i(TAG, "onConfigurationChanged()");
        AppUtil.initActionBar2(this);
        setInstructionTexts();
        initButtonStart2();
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate()");
        this.setContentView(LayoutIds.activity_hearing_instruction);
        AppUtil.initActionBar2(this);
        setInstructionTexts();
        initButtonStart2();
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected() : back button of app bar has pressed in hearing instruction activity");
        int itemId = item.getItemId();
        // Only the app-bar home item is handled here; it closes the screen and consumes the event,
        // while any other item goes to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        Log.i(TAG, "onPause()");
        // Unregisters the object that onResume registered; because onResume creates a new one on
        // API 31+, this must happen before the next resume replaces the field.
        CallManagerHolder.callManager.unregisterCallback(this.hearingBlurHelper);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i(TAG, "onResume()");
        AppUtil.initActionBar2(this);
        setInstructionTexts();
        initButtonStart2();
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
        if (Build.VERSION.SDK_INT >= 31) {
            this.hearingBlurHelper = new CallStateCallback(0);
        }
        CallManagerHolder.callManager.registerCallback(this.hearingBlurHelper);
    }
}
