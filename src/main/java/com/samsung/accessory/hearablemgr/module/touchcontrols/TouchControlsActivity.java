/*
 * Shows and edits earbud touch-control settings. onCreate binds the switches and rows to their
 * listeners, takes the shared EarBudsInfo from Application.coreService, and registers
 * statusReceiver for four CoreService update actions. onResume redraws the switches and
 * pinch-and-hold summaries from that EarBudsInfo, adjusts them when a screen reader is on, and may
 * post TaskRunnable(11, this) once per search intent. The static helpers resolve and log touch
 * options, and turn EarBudsInfo fields into a TouchpadLockMessage or MsgSetTouchpadOption sent
 * through Application.coreService. onCreate must run before the other instance methods, because
 * they dereference earbudsInfo and the view fields it assigns.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols;

import base.BaseActivity;

import app.broadcast.SearchUtil;

import app.clicklisteners.ViewClickDispatcher;

import app.connection.DeviceManager;

import broadcast.BroadcastUtil;

import app.core.AppEventReceiver;
import app.core.TaskRunnable;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import app.galteto.log.AppLog;

import app.galteto.logutil.LogUtil;

import app.galteto.text.StringUtil;

import app.galteto.touch.CallsAndMediaCheckListener;
import app.galteto.touch.PinchAndHoldCheckListener;
import app.galteto.touch.TipsAndControlsClickListener;
import app.galteto.touch.TouchAndHoldUtil;
import app.galteto.touch.TouchControlsItemClickListener;

import app.message.MsgSetTouchpadOption;
import app.message.TouchpadLockMessage;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import accessory.DeviceFeatures;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

public class TouchControlsActivity extends BaseActivity {
    public static final int DEFAULT_OPTION = 0;
    public boolean pendingSearch = false;
    public boolean searchIntentHandled = false;
    /** True while updateUi sets the switches, so their listeners do not send the values back. */
    public boolean isUpdatingViews = false;
    // true while updateUi sets the switches from device data, so their listeners do not send it back
    // public boolean isUpdatingViews = false; (declared above)
    public final AppEventReceiver statusReceiver = new AppEventReceiver(9, this);
    /**
     * Holds the same object as Application.coreService.earBudsInfo, not a copy, so any code that
     * writes its fields changes what this screen shows on its next refresh.
     */
    public EarBudsInfo earbudsInfo;
    public TextView lightingSubText;
    public SwitchCompat mediaControlsSwitch;
    public SwitchCompat pinchAndHoldLeftSwitch;
    public SwitchCompat pinchAndHoldRightSwitch;
    public SwitchCompat callsPinchSwitch;
    public SwitchCompat callsPinchAndHoldSwitch;
    public TextView touchAndHoldSubTextLeft;
    public TextView touchAndHoldSubTextRight;
    public LinearLayout lightingControlsLayout;

    /**
     * Picks the OneUI8X touch-and-hold screen when the 80000 version check passes and the device
     * is not limited, and the older screen otherwise; side i (0 left, 1 right, as the option
     * checks below use it) goes along as the clickSide extra.
     */
    public static void openTouchOptionSettings(TouchControlsActivity touchControlsActivity, int i) {
        Intent intent;
        touchControlsActivity.getClass();
        if (DeviceFeatures.isOneUiVersionAtLeast(80000) && !DeviceFeatures.isLimitedDevice()) {
            intent = new Intent(touchControlsActivity, TouchAndHoldOneUI8XActivity.class);
        } else {
            intent = new Intent(touchControlsActivity, TouchAndHoldActivity.class);
        }
        // When the clicked side's option is 102 and no digital assistant package is set, the
        // intent gets ACTION_CHANGE_D_A_REQUEST; otherwise it carries no action. At most one of
        // the two checks can match, because i is either 0 or 1.
        if (i == 0 && touchControlsActivity.earbudsInfo.touchpadOptionLeft == 102 && TextUtils.isEmpty(TouchAndHoldUtil.getDigitalAssistantPackage())) {
            intent.setAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_CHANGE_D_A_REQUEST");
        }
        if (i == 1 && touchControlsActivity.earbudsInfo.touchpadOptionRight == 102 && TextUtils.isEmpty(TouchAndHoldUtil.getDigitalAssistantPackage())) {
            intent.setAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_CHANGE_D_A_REQUEST");
        }
        intent.putExtra("clickSide", i);
        touchControlsActivity.startActivity(intent);
    }

    // Falls back to option 2 when the chosen option is not available.
    public static int resolveTouchOption(int touchOption) {
        boolean isReadySpotify;
        if (touchOption == 3 && !DeviceFeatures.isThirdOptionSupported()) {
            return 2;
        }
        if (touchOption == 4 && (DeviceFeatures.isFourthOptionRestricted() || DeviceFeatures.isLimitedDevice())) {
            return 2;
        }
        if (touchOption != 5) {
            return touchOption;
        }
        // Only option 5 gets here. It stays 5 only when the package's version code is known and is
        // at least 54789462, so both null and 54789461 give 2.
        Long spotifyVersion = DeviceFeatures.getPackageVersionCode("com.spotify.music");
        if (spotifyVersion == null || spotifyVersion < 54789462L) {
            isReadySpotify = false;
        } else {
            isReadySpotify = true;
        }
        AppLog.logDebug("Paran_TouchAndHoldUtil", "isReadySpotify() : " + isReadySpotify + " (" + spotifyVersion + ")");
        if (isReadySpotify) {
            return touchOption;
        }
        return 2;
    }

    /**
     * Records under status0030 for side 0 and status0031 for any other side, with one letter per
     * option: 1 gives b, 2 gives a, 3 gives c, 4 gives d, and every other value, including 0 and
     * 5, gives e.
     */
    public static void logTouchOptionStatus(int touchOption, int side) {
        String logged = "status0030";
        if (touchOption != 1) {
            if (touchOption == 2) {
                boolean isLeft = side == 0;
                if (isLeft) {
                    logged = "status0030";
                } else {
                    logged = "status0031";
                }
                Util.setStatusString2(logged, "a");
                return;
            } else if (touchOption == 3) {
                boolean isLeft = side == 0;
                if (isLeft) {
                    logged = "status0030";
                } else {
                    logged = "status0031";
                }
                Util.setStatusString2(logged, "c");
                return;
            } else if (touchOption != 4) {
                boolean isLeft = side == 0;
                if (isLeft) {
                    logged = "status0030";
                } else {
                    logged = "status0031";
                }
                Util.setStatusString2(logged, "e");
                return;
            } else {
                boolean isLeft = side == 0;
                if (isLeft) {
                    logged = "status0030";
                } else {
                    logged = "status0031";
                }
                Util.setStatusString2(logged, "d");
                return;
            }
        }
        boolean isLeft = side == 0;
        if (isLeft) {
            logged = "status0030";
        } else {
            logged = "status0031";
        }
        Util.setStatusString2(logged, "b");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The event is sent before finish(), and super's result is still returned.
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Each summary uses the strong color when its status is above zero, or for lighting when
     * touchControls is true, and the dim color otherwise; for example, touchpadLeftStatus 0 dims
     * the left text.
     */
    public final void updateTouchAndHoldSubTextColor() {
        AppLog.logDebug("Paran_TouchControlsActivity", "setTouchAndHoldSubTextColor() : ");
        this.touchAndHoldSubTextLeft.setTextColor(BroadcastUtil.getColor(Application.appContext, this.earbudsInfo.touchpadLeftStatus > 0 ? ColorResources.color_primary_dark : ColorResources.color_primary_dark_dim));
        this.touchAndHoldSubTextRight.setTextColor(BroadcastUtil.getColor(Application.appContext, this.earbudsInfo.touchpadRightStatus > 0 ? ColorResources.color_primary_dark : ColorResources.color_primary_dark_dim));
        this.lightingSubText.setTextColor(BroadcastUtil.getColor(Application.appContext, this.earbudsInfo.touchControls ? ColorResources.color_primary_dark : ColorResources.color_primary_dark_dim));
    }

    public final void updateTouchAndHoldSubText() {
        LogUtil.appendAndLog(new StringBuilder("updateTouchAndHoldSubText ").append(this.earbudsInfo.touchpadOptionLeft).append("/"), this.earbudsInfo.touchpadOptionRight, "Paran_TouchControlsActivity");
        int touchOption = this.earbudsInfo.touchpadOptionLeft;
        // When the buds report option 0, the value of c_2.I(2, side key) is used instead, and then
        // resolveTouchOption applies. For example, a left option of 0 with c_2.I giving 5 and the
        // package too old ends as 2.
        if (this.earbudsInfo.touchpadOptionLeft == 0) {
            touchOption = c_2.I(2, "preference_touchpad.touchpad_option_left");
        }
        int resolvedLeftOption = resolveTouchOption(touchOption);
        // Logs the resolved value, not the raw one, so the analytics status is rewritten on every
        // refresh, including each onResume.
        logTouchOptionStatus(resolvedLeftOption, 0);
        int touchOption2 = this.earbudsInfo.touchpadOptionRight;
        if (this.earbudsInfo.touchpadOptionRight == 0) {
            touchOption2 = c_2.I(2, "preference_touchpad.touchpad_option_right");
        }
        int resolvedRightOption = resolveTouchOption(touchOption2);
        logTouchOptionStatus(resolvedRightOption, 1);
        String optionsLeftText;
        // A nonzero touch-and-hold option takes over from the touchpad option only when the device
        // supports it. The last getOptionsText argument tells which kind of value is passed, so
        // the two cases must keep their flags paired with their values.
        if (this.earbudsInfo.touchAndHoldOptionLeft == 0 || !DeviceFeatures.supportsTouchAndHoldOption()) {
            optionsLeftText = TouchAndHoldUtil.getOptionsText(Application.instance, 0, resolvedLeftOption, false);
        } else {
            optionsLeftText = TouchAndHoldUtil.getOptionsText(Application.instance, 0, this.earbudsInfo.touchAndHoldOptionLeft, true);
        }
        String optionsRightText;
        if (this.earbudsInfo.touchAndHoldOptionRight == 0 || !DeviceFeatures.supportsTouchAndHoldOption()) {
            optionsRightText = TouchAndHoldUtil.getOptionsText(Application.instance, 1, resolvedRightOption, false);
        } else {
            optionsRightText = TouchAndHoldUtil.getOptionsText(Application.instance, 1, this.earbudsInfo.touchAndHoldOptionRight, true);
        }
        this.touchAndHoldSubTextLeft.setText(optionsLeftText);
        this.touchAndHoldSubTextRight.setText(optionsRightText);
    }

    public final void updateUi() {
        LogUtil.appendAndLog(LogUtil.appendLogAndBegin(new StringBuilder("updateUI mEarBudsInfo.touchpadOptionLeft "), this.earbudsInfo.touchpadOptionLeft, "Paran_TouchControlsActivity", "updateUI mEarBudsInfo.touchpadOptionRight "), this.earbudsInfo.touchpadOptionRight, "Paran_TouchControlsActivity");
        // isUpdatingViews is true only around these setChecked calls; anything reading it during
        // them sees true.
        this.isUpdatingViews = true;
        // Media controls read as on when any one of tap, double tap, triple tap or swipe is on,
        // and off only when all four are off.
        this.mediaControlsSwitch.setChecked((this.earbudsInfo.tapOn) || (this.earbudsInfo.doubleTapOn) || (this.earbudsInfo.tripleTapOn) || (this.earbudsInfo.swipeOn));
        // The switch uses the raw option, where 0 means off. The summary text instead replaces 0
        // with the c_2.I fallback, so a switch can be off while its text names an option.
        this.pinchAndHoldLeftSwitch.setChecked(this.earbudsInfo.touchpadOptionLeft > 0);
        this.pinchAndHoldRightSwitch.setChecked(this.earbudsInfo.touchpadOptionRight > 0);
        this.callsPinchSwitch.setChecked((this.earbudsInfo.callAnswerOrIgnore));
        this.callsPinchAndHoldSwitch.setChecked((this.earbudsInfo.callNoiseControls));
        // lightingControls 3 shows the fade description, 2 shows blinking, and any other value,
        // including 0, shows steady.
        this.lightingSubText.setText(this.earbudsInfo.lightingControls == 3 ? StringRes.fade_in_and_out_desc : this.earbudsInfo.lightingControls == 2 ? StringRes.blinking : StringRes.steady);
        this.isUpdatingViews = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_TouchControlsActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_touch_controls);
        // Must come before every later line that reads earbudsInfo, including the default-option
        // checks and the initial call switch states.
        this.earbudsInfo = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ((ImageView) findViewById(ViewIds.image_tips)).setOnClickListener(new TipsAndControlsClickListener(this, 0));
        this.mediaControlsSwitch = (SwitchCompat) findViewById(ViewIds.switch_media_controls);
        TextView mediaControlsSubText = (TextView) findViewById(ViewIds.media_controls_sub_text);
        StringBuilder sb = new StringBuilder();
        LogUtil.appendText(Application.appContext, StringRes.pinch, sb, " ");
        mediaControlsSubText.setText(sb.append("\u2022 " + getText(StringRes.swipe_up_and_down)).toString());
        this.mediaControlsSwitch.setOnCheckedChangeListener(new CallsAndMediaCheckListener(this, 1));
        findViewById(ViewIds.switch_layout_media_controls).setOnClickListener(new TouchControlsItemClickListener(this, 5));
        findViewById(ViewIds.layout_media_controls).setOnClickListener(new TouchControlsItemClickListener(this, 6));
        this.pinchAndHoldLeftSwitch = (SwitchCompat) findViewById(ViewIds.switch_pinch_and_hold_left);
        this.touchAndHoldSubTextLeft = (TextView) findViewById(ViewIds.touch_and_hold_sub_text_left);
        this.pinchAndHoldLeftSwitch.setOnCheckedChangeListener(new PinchAndHoldCheckListener(this, 1));
        findViewById(ViewIds.switch_layout_pinch_and_hold_left).setOnClickListener(new TouchControlsItemClickListener(this, 3));
        findViewById(ViewIds.layout_pinch_and_hold_left).setOnClickListener(new TouchControlsItemClickListener(this, 4));
        // Resets the left side to its default option when touch-and-hold options are supported,
        // the current assistant app does not support voice commands, and a nonzero touch-and-hold
        // option is set; the right side below uses the same rule.
        if (DeviceFeatures.supportsTouchAndHoldOption() && !TouchAndHoldUtil.isAppSupportVoiceCommand(TouchAndHoldUtil.getDigitalAssistantPackage()) && this.earbudsInfo.touchAndHoldOptionLeft != 0) {
            TouchAndHoldUtil.setLeftDefaultOption(this);
        }
        this.pinchAndHoldRightSwitch = (SwitchCompat) findViewById(ViewIds.switch_pinch_and_hold_right);
        this.touchAndHoldSubTextRight = (TextView) findViewById(ViewIds.touch_and_hold_sub_text_right);
        this.pinchAndHoldRightSwitch.setOnCheckedChangeListener(new PinchAndHoldCheckListener(this, 0));
        findViewById(ViewIds.switch_layout_pinch_and_hold_right).setOnClickListener(new TouchControlsItemClickListener(this, 1));
        findViewById(ViewIds.layout_pinch_and_hold_right).setOnClickListener(new TouchControlsItemClickListener(this, 2));
        if (DeviceFeatures.supportsTouchAndHoldOption() && !TouchAndHoldUtil.isAppSupportVoiceCommand(TouchAndHoldUtil.getDigitalAssistantPackage()) && this.earbudsInfo.touchAndHoldOptionRight != 0) {
            TouchAndHoldUtil.setRightDefaultOption(this);
        }
        findViewById(ViewIds.visible_layout_for_calls_list).setVisibility(0);
        this.callsPinchSwitch = (SwitchCompat) findViewById(ViewIds.switch_for_calls_pinch);
        // The checked state is set before the listener is attached, so this first value never
        // reaches CallsAndMediaCheckListener.
        this.callsPinchSwitch.setChecked((this.earbudsInfo.callAnswerOrIgnore));
        this.callsPinchSwitch.setOnCheckedChangeListener(new CallsAndMediaCheckListener(this, 0));
        findViewById(ViewIds.visible_layout_for_calls_pinch).setOnClickListener(new TipsAndControlsClickListener(this, 1));
        this.callsPinchAndHoldSwitch = (SwitchCompat) findViewById(ViewIds.switch_for_calls_pinch_and_hold);
        // Same order as for the calls pinch switch, so the initial value does not reach
        // PinchAndHoldCheckListener.
        this.callsPinchAndHoldSwitch.setChecked((this.earbudsInfo.callNoiseControls));
        this.callsPinchAndHoldSwitch.setOnCheckedChangeListener(new PinchAndHoldCheckListener(this, 2));
        findViewById(ViewIds.visible_layout_for_calls_pinch_and_hold).setOnClickListener(new TipsAndControlsClickListener(this, 2));
        // 8 is View.GONE and 0 is View.VISIBLE: the interpreter row is removed from the layout,
        // and the lighting list is shown.
        findViewById(ViewIds.layout_interpreter_controls).setVisibility(8);
        findViewById(ViewIds.visible_layout_double_pinch_and_hold).setOnClickListener(new TouchControlsItemClickListener(this, 0));
        findViewById(ViewIds.layout_lighting_controls_list).setVisibility(0);
        this.lightingControlsLayout = (LinearLayout) findViewById(ViewIds.visible_layout_lighting_controls);
        this.lightingSubText = (TextView) findViewById(ViewIds.lighting_sub_txt2);
        this.lightingControlsLayout.setOnClickListener(new ViewClickDispatcher(3, this));
        IntentFilter intentFilter = new IntentFilter();
        // sendMessageLockTouchpad broadcasts the lock-touchpad action too, so while this screen is
        // alive its own receiver also hears the changes it makes.
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_OPTION_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_AND_HOLD_OPTION_UPDATED");
        BroadcastUtil.registerReceiver(this, this.statusReceiver, intentFilter, null, 4);
        // Cleared for each new instance, so a search intent is handled once per created activity
        // and not again on later resumes.
        this.searchIntentHandled = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(this.statusReceiver);
    }

    @Override
    public final void onResume() {
        Log.i("Paran_TouchControlsActivity", "onResume");
        Log.i("Paran_TouchControlsActivity", "onResume mEarBudsInfo.touchAndHoldOn " + this.earbudsInfo.touchAndHoldOn);
        super.onResume();
        Util.sendPage2("SET310");
        // With a screen reader on, each pinch-and-hold row gets a spoken description, and the
        // inner switches stop taking focus and clicks. Focus and taps then land on the rows, whose
        // TouchControlsItemClickListener handles them.
        if (DeviceFeatures.isScreenReaderEnabled()) {
            // Same option resolution as updateTouchAndHoldSubText, minus the analytics logging, so
            // the spoken text matches the visible summary.
            int touchOption = Application.coreService.earBudsInfo.touchpadOptionLeft;
            if (Application.coreService.earBudsInfo.touchpadOptionLeft == 0) {
                touchOption = c_2.I(2, "preference_touchpad.touchpad_option_left");
            }
            int resolvedLeftOption = resolveTouchOption(touchOption);
            int touchOption2 = Application.coreService.earBudsInfo.touchpadOptionRight;
            if (Application.coreService.earBudsInfo.touchpadOptionRight == 0) {
                touchOption2 = c_2.I(2, "preference_touchpad.touchpad_option_right");
            }
            int resolvedRightOption = resolveTouchOption(touchOption2);
            String string = Application.appContext.getString(StringRes.pinch_and_hold_controls);
            String optionsLeftText;
            if (this.earbudsInfo.touchAndHoldOptionLeft == 0 || !DeviceFeatures.supportsTouchAndHoldOption()) {
                optionsLeftText = TouchAndHoldUtil.getOptionsText(Application.instance, 0, resolvedLeftOption, false);
            } else {
                optionsLeftText = TouchAndHoldUtil.getOptionsText(Application.instance, 0, this.earbudsInfo.touchAndHoldOptionLeft, true);
            }
            String optionsRightText;
            if (this.earbudsInfo.touchAndHoldOptionRight == 0 || !DeviceFeatures.supportsTouchAndHoldOption()) {
                optionsRightText = TouchAndHoldUtil.getOptionsText(Application.instance, 1, resolvedRightOption, false);
            } else {
                optionsRightText = TouchAndHoldUtil.getOptionsText(Application.instance, 1, this.earbudsInfo.touchAndHoldOptionRight, true);
            }
            // Joins the section title and the option text with a comma, for example "title, option
            // text".
            findViewById(ViewIds.layout_pinch_and_hold_left).setContentDescription(StringUtil.concat(string, ", ", optionsLeftText));
            findViewById(ViewIds.layout_pinch_and_hold_right).setContentDescription(StringUtil.concat(string, ", ", optionsRightText));
            this.pinchAndHoldLeftSwitch.setFocusable(false);
            this.pinchAndHoldLeftSwitch.setClickable(false);
            this.pinchAndHoldRightSwitch.setFocusable(false);
            this.pinchAndHoldRightSwitch.setClickable(false);
            this.callsPinchSwitch.setFocusable(false);
            this.callsPinchSwitch.setClickable(false);
            this.callsPinchAndHoldSwitch.setFocusable(false);
            this.callsPinchAndHoldSwitch.setClickable(false);
        } else {
            // Restores the switches, because views keep their focusable and clickable state
            // between resumes, and an earlier resume with the screen reader on may have turned
            // them off.
            this.pinchAndHoldLeftSwitch.setFocusable(true);
            this.pinchAndHoldLeftSwitch.setClickable(true);
            this.pinchAndHoldRightSwitch.setFocusable(true);
            this.pinchAndHoldRightSwitch.setClickable(true);
            this.callsPinchSwitch.setFocusable(true);
            this.callsPinchSwitch.setClickable(true);
            this.callsPinchAndHoldSwitch.setFocusable(true);
            this.callsPinchAndHoldSwitch.setClickable(true);
        }
        // The refresh runs in order: switch states, then summary text, then summary colors.
        updateUi();
        updateTouchAndHoldSubText();
        updateTouchAndHoldSubTextColor();
        // Runs the search path at most once per instance; later resumes, or intents that did not
        // come from search, only log.
        if (this.searchIntentHandled || !SearchUtil.isIntentDataForSearch(getIntent())) {
            AppLog.logDebug("Paran_TouchControlsActivity", "onResume : Intent is not from the search Activity");
        } else {
            this.searchIntentHandled = true;
            // The Handler is bound to the calling thread's looper, the main thread in onResume,
            // and the task runs 1000 ms later.
            new Handler().postDelayed(new TaskRunnable(11, this), 1000L);
        }
    }

    public static void sendMessageLockTouchpad(EarBudsInfo earBudsInfo) {
        // Sets touchAndHoldOn on the caller's object before anything else, so the log, the SET0011
        // status and option4 are always true, and the change stays on that EarBudsInfo after the
        // call.
        earBudsInfo.touchAndHoldOn = true;
        LogUtil.appendAndLog(new StringBuilder("sendMessageLockTouchpad  -touchControls: ").append(earBudsInfo.touchControls).append(" -tapOn: ").append(earBudsInfo.tapOn).append(" -doubleTapOn: ").append(earBudsInfo.doubleTapOn).append(" -tripleTapOn: ").append(earBudsInfo.tripleTapOn).append(" -touchAndHoldOn: ").append(earBudsInfo.touchAndHoldOn).append(" -forCallsDoubleTapOn: ").append(earBudsInfo.callAnswerOrIgnore).append(" -forCallsTouchAndHoldOn: ").append(earBudsInfo.callNoiseControls).append(" -swipeOn: ").append(earBudsInfo.swipeOn).append(" -lightingControls: ").append(earBudsInfo.lightingControls).append(" -doublePinchAndHoldAdvanced: "), earBudsInfo.doublePinchAndHoldAdvanced, "Paran_TouchControlsActivity");
        DeviceManager deviceManager = Application.coreService;
        // Booleans become 0 or 1 for setStatusInt2; the message fields below turn them back into
        // booleans with != 0.
        int touchControls = earBudsInfo.touchControls ? 1 : 0;
        int tapOn = earBudsInfo.tapOn ? 1 : 0;
        int doubleTapOn = earBudsInfo.doubleTapOn ? 1 : 0;
        int tripleTapOn = earBudsInfo.tripleTapOn ? 1 : 0;
        int touchAndHoldOn = earBudsInfo.touchAndHoldOn ? 1 : 0;
        int callAnswerOrIgnore = earBudsInfo.callAnswerOrIgnore ? 1 : 0;
        int callNoiseControls = earBudsInfo.callNoiseControls ? 1 : 0;
        // swipeOn, lightingControls and doublePinchAndHoldAdvanced are copied as they are and go
        // only into the message, not into the status calls.
        boolean swipeOn = earBudsInfo.swipeOn;
        int lightingControls = earBudsInfo.lightingControls;
        int doublePinchAndHoldAdvanced = earBudsInfo.doublePinchAndHoldAdvanced;
        // The message's fields map one to one: lockEnabled from touchControls, option1 to option7
        // from the flags in the order logged above, level1 from lighting, and level2 from the
        // double-pinch value.
        TouchpadLockMessage msg = new TouchpadLockMessage((byte) -112);
        msg.lockEnabled = touchControls != 0;
        msg.option1 = tapOn != 0;
        msg.option2 = doubleTapOn != 0;
        msg.option3 = tripleTapOn != 0;
        msg.option4 = touchAndHoldOn != 0;
        msg.option5 = callAnswerOrIgnore != 0;
        msg.option6 = callNoiseControls != 0;
        msg.option7 = swipeOn;
        msg.level1 = lightingControls;
        msg.level2 = doublePinchAndHoldAdvanced;
        // Analytics records seven values, each under its own SET code; swipe, lighting and the
        // double-pinch value are not recorded.
        Util.setStatusInt2(touchControls, "SET0013");
        Util.setStatusInt2(tapOn, "SET0008");
        Util.setStatusInt2(doubleTapOn, "SET0009");
        Util.setStatusInt2(tripleTapOn, "SET0010");
        Util.setStatusInt2(touchAndHoldOn, "SET0011");
        Util.setStatusInt2(callAnswerOrIgnore, "SET0016");
        Util.setStatusInt2(callNoiseControls, "SET0017");
        // The update broadcast goes out before the message is handed to coreService, so receivers
        // react to the fields already written on EarBudsInfo, not to any reply.
        Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED");
        DeviceFeatures.sendBroadcast(Application.appContext, intent);
        deviceManager.sendMessage(msg);
    }

    /** Sends the touch settings held in earBudsInfo; the touchpad lock message carries them, lighting included. */
    public static void updateTouchSettings(EarBudsInfo earBudsInfo) {
        // Overwrites lightingControls with lightingStyle, so the message's level1 carries the
        // style, and the next updateUi shows it in the lighting text.
        earBudsInfo.lightingControls = earBudsInfo.lightingStyle;
        sendMessageLockTouchpad(earBudsInfo);
    }

    public static void sendMessageTouchpadOption(EarBudsInfo earBudsInfo) {
        Log.i("Paran_TouchControlsActivity", "sendMessageTochpadOption L:" + earBudsInfo.touchpadOptionLeft + "-R:" + earBudsInfo.touchpadOptionRight);
        // The int fields are cast to byte. Values from 0 to 127, such as 102, pass unchanged,
        // while larger ones wrap; for example, 200 becomes -56.
        MsgSetTouchpadOption msgSet = new MsgSetTouchpadOption((byte) earBudsInfo.touchpadOptionLeft, (byte) earBudsInfo.touchpadOptionRight);
        // When touch-and-hold options are supported, the four-value message replaces the two-value
        // one, so only one message is ever sent.
        if (DeviceFeatures.supportsTouchAndHoldOption()) {
            MsgSetTouchpadOption msgSet2 = new MsgSetTouchpadOption((byte) earBudsInfo.touchpadOptionLeft, (byte) earBudsInfo.touchpadOptionRight, (byte) earBudsInfo.touchAndHoldOptionLeft, (byte) earBudsInfo.touchAndHoldOptionRight);
            msgSet = msgSet2;
        }
        Application.coreService.sendMessage(msgSet);
    }
}
