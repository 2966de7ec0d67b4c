/*
 * Runs the hearing-test screen and keeps it tied to the shared test manager in
 * DallaLinHolder.manager, whose context, playing flag and diagnosisOrderIndex it reads and writes.
 * onCreate asks for audio focus and finishes at once if refused; otherwise it builds the layout,
 * the stop and resume dialogs and the yes/no button listeners. Each onResume registers two
 * broadcast receivers and hands the manager this activity. It then either starts the loading phase
 * the first time or offers the resume dialog later. onPause undoes this: it clears the manager's
 * context, cancels a playing test, unregisters both receivers and abandons focus. Configuration
 * changes, back and volume keys, the app-bar Up button and window-focus changes each either cancel
 * the test or rebuild the screen.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.activity;

import app.galteto.text.StringUtil;

import app.helper.AppUtil;

import app.util.ParanUtil;

import app.resources.StyleIds;

import app.util3.DallaLinCallback;

import accessory.DeviceFeatures;

import graph.GraphManager;

import app.hearing.ui.AudioFocusHandler;

import app.hearing.ui.ResponseClickListener;

import app.hearing.ui.DallaLinHandler;

import app.hearing.ui.DallaLinReceiver;

import app.hearing.ui.DallaLinDialogListener;

import app.clicklisteners.DialogButtonListener;

import app.clicklisteners.DialogKeyListener;

import app.resources.ViewIds;

import app.resources.LayoutIds;

import app.resources.StringRes;

import app.galteto.logutil.LogUtil;

import broadcast.BroadcastUtil;

import app.audio2.DallaLinHolder;

import app.audio2.DallaLinManager;

import app.ui4.HostActivity;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.samsung.accessory.hearablemgr.Application;

import java.text.NumberFormat;
import java.util.Locale;

public class HearingTestingActivity extends HostActivity {

    /**
     * Passed to the graph controller's updateBackground each time a controller is built.
     */
    public final boolean mShowBackButton = true;
    /**
     * Set true when onResume starts the loading phase and cleared in onDestroy; while true, a
     * later onResume shows the resume dialog instead of starting over.
     */
    public boolean mIsInitialized = false;
    public boolean mIsConfigChanging = false;
    public AlertDialog mStopDialog = null;
    public AlertDialog mResumeDialog = null;
    public GraphManager mTestController = null;
    /**
     * Set at the end of onCreate so the first onWindowFocusChanged after creation is ignored,
     * neither scheduling the focus message nor cancelling the test.
     */
    public boolean mSkipFocusChange = false;
    /**
     * Set by onConfigurationChanged so the next onResume skips both its start and resume branches;
     * onResume always clears it at the end.
     */
    public boolean mHasPendingAction = false;
    public static final int DEFAULT_VALUE = 0;
    public HearingTestingActivity mInstance = null;
    /**
     * Kept from onCreate so onPause can abandon exactly the request that was granted.
     */
    public AudioFocusRequest mAudioFocusRequest;
    public AudioManager mAudioManager;
    /**
     * All three handlers post to the main looper, so their messages run on the UI thread in the
     * order they come due.
     */
    public final DallaLinHandler mWindowFocusHandler = new DallaLinHandler(this, Looper.getMainLooper(), 0);
    public final DallaLinHandler mTestHandler = new DallaLinHandler(this, Looper.getMainLooper(), 1);
    public final DallaLinHandler mLoadingHandler = new DallaLinHandler(this, Looper.getMainLooper(), 2);
    public final DallaLinReceiver mServiceStateReceiver = new DallaLinReceiver(this, 0);
    public final DallaLinReceiver mRingerModeReceiver = new DallaLinReceiver(this, 1);
    public final AudioFocusHandler mAudioFocusListener = new AudioFocusHandler(this, 0);

    /**
     * When disabled, both buttons fade to 0.28 alpha and stop taking clicks. If either view is
     * missing from the current layout, neither button is changed.
     */
    public final void setYesNoButtonsEnabled(boolean enabled) {
        Button button = (Button) findViewById(ViewIds.button_yes);
        Button button2 = (Button) findViewById(ViewIds.button_no);
        if (button != null && button2 != null) {
            button2.setAlpha(enabled ? 1.0f : 0.28f);
            button2.setClickable(enabled);
            button.setAlpha(enabled ? 1.0f : 0.28f);
            button.setClickable(enabled);
        } else {
            Log.e("DallaLinActivity", "enableYesOrNoButtons() : some resources are null");
        }
    }

    /**
     * Each call builds a fresh controller and replaces the previous one. It runs on the first
     * onResume and again after every configuration change, so the graph matches the newly inflated
     * layout.
     */
    public final void initTestController() {
        DallaLinCallback callback = new DallaLinCallback(this);
        GraphManager graphManager = new GraphManager(this, callback);
        this.mTestController = graphManager;
        graphManager.init(0, 0);
        this.mTestController.updateBackground(this.mShowBackButton);
        // In landscape the controller gets animate(false) instead of startAnimation.
        if (ParanUtil.isLandscape()) {
            this.mTestController.animate(false);
        } else {
            this.mTestController.startAnimation();
        }
    }

    /**
     * Listener index 0 goes to the yes button and 1 to the no button. This must run after each
     * setContentView, because a new layout brings new button instances without listeners.
     */
    public final void initYesOrNoButtons2() {
        Button button = (Button) findViewById(ViewIds.button_yes);
        Button button2 = (Button) findViewById(ViewIds.button_no);
        if (button != null && button2 != null) {
            button.setOnClickListener(new ResponseClickListener(this, 0));
            button2.setOnClickListener(new ResponseClickListener(this, 1));
        } else {
            Log.e("DallaLinActivity", "initYesOrNoButtons() : some resources are null");
        }
    }

    /**
     * Requests AUDIOFOCUS_GAIN for media usage with music content. With
     * setWillPauseWhenDucked(true), the system sends focus changes to mAudioFocusListener rather
     * than ducking automatically. Only AUDIOFOCUS_REQUEST_GRANTED counts as success; a failed or
     * delayed result returns false.
     */
    public final boolean requestAudioFocus2() {
        int requestAudioFocus = this.mAudioManager.requestAudioFocus(this.mAudioFocusRequest = new AudioFocusRequest.Builder(1).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).setOnAudioFocusChangeListener(this.mAudioFocusListener).setWillPauseWhenDucked(true).build());
        LogUtil.logInt("requestAudioFocus() result : ", "DallaLinActivity", requestAudioFocus);
        if (requestAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return true;
        }
        LogUtil.logInt("isAudioFocusGain() false result : ", "DallaLinActivity", requestAudioFocus);
        return false;
    }

    public final void setContentLayout() {
        // Whether the current window fills the maximum window bounds
        boolean fillsDisplay = false;
        // The window-metrics comparison needs API 30. On older releases fillsDisplay stays false,
        // so every landscape tablet gets the tablet layout.
        if (Build.VERSION.SDK_INT >= 30) {
            if (getWindow().getWindowManager().getMaximumWindowMetrics().getBounds().equals(getWindow().getWindowManager().getCurrentWindowMetrics().getBounds())) {
                fillsDisplay = true;
            }
        }
        // The tablet-landscape layout is used only when all three hold: landscape, a tablet, and a
        // window smaller than the maximum bounds. A tablet in landscape whose window fills the
        // maximum bounds falls through to the regular layout.
        if (!ParanUtil.isLandscape() || !DeviceFeatures.isTablet() || fillsDisplay) {
            setContentView(LayoutIds.activity_hearing_testing);
        } else {
            setContentView(LayoutIds.activity_hearing_testing_tablet_land);
        }
    }

    public final void updateTestProgress2() {
        ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progressbar_test_progress);
        TextView textView = (TextView) findViewById(ViewIds.textview_test_progress);
        if (progressBar != null && textView != null) {
            DallaLinManager dallaLinManager = DallaLinHolder.manager;
            // When the manager reports an invalid index, the bar and the text fall back to 0.
            int progressIndex = !dallaLinManager.isIndexInvalid() ? dallaLinManager.diagnosisOrderIndex : 0;
            progressBar.setProgress(progressIndex);
            // An index of 36 formats as 100%. For example, index 18 gives 18 / 36.0f = 0.5, which
            // the default-locale percent format shows as "50%" in English.
            textView.setText(NumberFormat.getPercentInstance(Locale.getDefault()).format(progressIndex / 36.0f));
        } else {
            Log.e("DallaLinActivity", "updateTestProgress() : some resources are null");
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, then finish is called explicitly.
        super.onBackPressed();
        Log.i("DallaLinActivity", "onBackPressed()");
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // The activity stays alive through this change, so the layout, action bar, graph
        // controller and button listeners are all rebuilt here in that order. Buttons start
        // disabled, the tone restarts, and message 1 goes to mTestHandler after 1000 ms.
        super.onConfigurationChanged(configuration);
        Log.i("DallaLinActivity", "onConfigurationChanged()");
        setContentLayout();
        ParanUtil.hideStatusBarIfNecessary2(getWindow(), isInMultiWindowMode());
        AppUtil.initActionBar2(this);
        initTestController();
        initYesOrNoButtons2();
        ParanUtil.setWeightsOfViews2(isInMultiWindowMode(), findViewById(ViewIds.layout_center), findViewById(ViewIds.view_left_side), findViewById(ViewIds.view_right_side));
        setYesNoButtonsEnabled(false);
        this.mHasPendingAction = true;
        DallaLinHolder.manager.startTone();
        this.mTestHandler.sendMessageDelayed(this.mTestHandler.obtainMessage(1, 0, 0), 1000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("DallaLinActivity", "onCreate()");
        // Focus must be granted before anything else is built. When this activity finishes inside
        // onCreate, the platform goes straight to onDestroy, so onResume and onPause never use the
        // unbuilt dialogs.
        this.mAudioManager = (AudioManager) Application.instance.getSystemService("audio");
        // Without focus, the activity finishes and onCreate returns early, so the layout, the
        // dialogs and the button listeners below are never set up. Focus is requested only here,
        // not again on resume.
        if (!requestAudioFocus2()) {
            Log.i("DallaLinActivity", "audio focus not granted");
            finish();
            return;
        }
        Log.i("DallaLinActivity", "audio focus granted");
        this.mInstance = this;
        setContentLayout();
        AppUtil.initActionBar2(this);
        // The dialogs are built once per instance. onKeyDown, onPause, onResume and
        // onOptionsItemSelected all call them without null checks, so they depend on this block
        // having run.
        if (this.mStopDialog != null) {
            Log.i("DallaLinActivity", "initAlertDialogStop() : dialog is already initialized");
        } else {
            // Cancel uses a DialogButtonListener, Stop uses DallaLinDialogListener index 0, and
            // DialogKeyListener(5) handles keys while the dialog is open.
            this.mStopDialog = new AlertDialog.Builder(this, StyleIds.MyCustomThemeForDialog).setMessage(StringRes.DREAM_ST_BODY_STOP_TESTING_YOUR_HEARING_Q).setNegativeButton(StringRes.IDS_CST_BUTTON2_CANCEL, new DialogButtonListener(19)).setPositiveButton(StringRes.DREAM_SWIFI_BUTTON_STOP_22, new DallaLinDialogListener(this, 0)).setOnKeyListener(new DialogKeyListener(5)).create();
        }
        if (this.mResumeDialog != null) {
            Log.i("DallaLinActivity", "initAlertDialogResume() : dialog is already initialized");
        } else {
            // On the resume dialog, OK maps to DallaLinDialogListener index 1 and Cancel to index
            // 2.
            this.mResumeDialog = new AlertDialog.Builder(this, StyleIds.MyCustomThemeForDialog).setTitle(StringRes.IDS_CST_OPT_ADAPT_SOUND).setMessage(StringRes.IDS_CST_POP_THE_ADAPT_SOUND_SETUP_WILL_RESUME).setNegativeButton(StringRes.IDS_CST_BUTTON2_CANCEL, new DallaLinDialogListener(this, 2)).setPositiveButton(StringRes.IDS_CST_SK3_OK, new DallaLinDialogListener(this, 1)).setOnKeyListener(new DialogKeyListener(5)).create();
        }
        initYesOrNoButtons2();
        this.mSkipFocusChange = true;
        ParanUtil.setWeightsOfViews2(isInMultiWindowMode(), findViewById(ViewIds.layout_center), findViewById(ViewIds.view_left_side), findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onDestroy() {
        Log.i("DallaLinActivity", "onDestroy()");
        // Clearing this means a new instance's first onResume starts the loading phase again
        // instead of offering resume.
        this.mIsInitialized = false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Volume keys are swallowed only while the manager reports playing, which keeps the test
        // level fixed. Other keys, and volume keys when idle, go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
                return super.onKeyDown(keyCode, keyEvent);
            }
            if (DallaLinHolder.manager.playing) {
                Log.i("DallaLinActivity", "onKeyDown() : volume keys are blocked while testing");
                return true;
            }
            return super.onKeyDown(keyCode, keyEvent);
        }
        // The back key never reaches the default handling here; it only opens the stop dialog and
        // consumes the event.
        Log.i("DallaLinActivity", "onKeyDown() : back key has pressed");
        this.mStopDialog.show();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Log.d("DallaLinActivity", "onOptionsItemSelected() : back button of app bar has pressed in hearing test activity");
        // The app-bar Up button cancels the test and closes both dialogs before finishing,
        // without asking.
        if (menuItem.getItemId() == android.R.id.home) {
            DallaLinManager dallaLinManager = DallaLinHolder.manager;
            if (dallaLinManager.playing) {
                dallaLinManager.cancelTest();
            }
            if (this.mStopDialog.isShowing()) {
                this.mStopDialog.dismiss();
            }
            if (this.mResumeDialog.isShowing()) {
                this.mResumeDialog.dismiss();
            }
            finish();
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        Log.i("DallaLinActivity", "onPause()");
        DallaLinManager dallaLinManager = DallaLinHolder.manager;
        // The manager is detached before its timer stops and before a playing test is cancelled.
        // Only the stop dialog is dismissed here; a showing resume dialog stays up.
        dallaLinManager.context = null;
        dallaLinManager.stopTimer();
        if (dallaLinManager.playing) {
            dallaLinManager.cancelTest();
        }
        if (this.mStopDialog.isShowing()) {
            Log.i("DallaLinActivity", "stop dialog box dismissed");
            this.mStopDialog.dismiss();
        }
        // These unregisters pair with the registrations in onResume, which runs before every
        // onPause.
        unregisterReceiver(this.mServiceStateReceiver);
        unregisterReceiver(this.mRingerModeReceiver);
        this.mAudioManager.abandonAudioFocusRequest(this.mAudioFocusRequest);
        // Message 4 goes to mTestHandler after 100 ms, while the activity is already paused.
        this.mTestHandler.sendMessageDelayed(this.mTestHandler.obtainMessage(4, 0, 0), 100L);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("DallaLinActivity", "onResume()");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        // Receivers are registered on every resume because onPause removes them; the trailing flag
        // values are passed through to BroadcastUtil.
        BroadcastUtil.registerReceiver(this, this.mServiceStateReceiver, intentFilter, null, 4);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.media.RINGER_MODE_CHANGED");
        BroadcastUtil.registerReceiver(this, this.mRingerModeReceiver, intentFilter2, null, 2);
        ParanUtil.hideStatusBarIfNecessary2(getWindow(), isInMultiWindowMode());
        this.mTestHandler.sendMessageDelayed(this.mTestHandler.obtainMessage(5, 0, 0), 50L);
        DallaLinManager dallaLinManager = DallaLinHolder.manager;
        // From here until the next onPause, the shared manager holds this activity as its context.
        dallaLinManager.context = this;
        // There are three outcomes. After a configuration change nothing starts. If the test was
        // already initialized, the resume dialog appears unless the stop dialog is showing.
        // Otherwise the controller is built and the loading phase begins.
        if (!this.mHasPendingAction) {
            if (this.mIsInitialized) {
                Log.i("DallaLinActivity", "mIsInitialized is true");
                if (!this.mStopDialog.isShowing()) {
                    this.mResumeDialog.show();
                }
            } else {
                Log.i("DallaLinActivity", "mIsInitialized is false");
                initTestController();
                if (this.mIsInitialized) {
                    Log.i("DallaLinActivity", "initTestProcess() : test process is already initialized");
                } else {
                    // The flag is set before the views are checked, so a missing view still marks
                    // the test as initialized.
                    this.mIsInitialized = true;
                    LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.layout_graph_background);
                    ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progressbar_loading);
                    TextView textView = (TextView) findViewById(ViewIds.textview_test_state);
                    if (linearLayout != null && progressBar != null && textView != null) {
                        // The loading phase hides the graph background and shows the spinner and
                        // loading text. It then starts the tone and sends message 0 to
                        // mTestHandler after 2000 ms.
                        this.mLoadingHandler.sendEmptyMessage(1);
                        linearLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        textView.setText(StringRes.IDS_CALL_POP_LOADING_ING);
                        dallaLinManager.startTone();
                        this.mTestHandler.sendMessageDelayed(this.mTestHandler.obtainMessage(0, 0, 0), 2000L);
                    } else {
                        Log.e("DallaLinActivity", "initTestProcess() : some resources are  null");
                    }
                }
            }
        }
        this.mHasPendingAction = false;
        ParanUtil.setWeightsOfViews2(isInMultiWindowMode(), findViewById(ViewIds.layout_center), findViewById(ViewIds.view_left_side), findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.i("DallaLinActivity", "onStop() is called");
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        StringUtil.logBoolean("onWindowFocusChanged(): ", "DallaLinActivity", hasFocus);
        // This consumes the single focus change that onCreate asked to skip, and clears the flag
        // so later changes are handled.
        if (this.mSkipFocusChange) {
            this.mSkipFocusChange = false;
            return;
        }
        if (hasFocus) {
            // Regaining focus schedules message 0 two seconds later, and only when none is already
            // pending, so repeated gains do not queue duplicates.
            if (!this.mWindowFocusHandler.hasMessages(0)) {
                this.mWindowFocusHandler.sendMessageDelayed(this.mWindowFocusHandler.obtainMessage(0), 2000L);
                return;
            }
            return;
        }
        // Losing focus removes a pending message before it fires. For example, if focus returns
        // and is lost again within two seconds, message 0 never runs. A playing test is then
        // cancelled.
        if (this.mWindowFocusHandler.hasMessages(0)) {
            Log.i("DallaLinActivity", "windowFocusHandler : MESSAGE_HANDLE_WINDOW_FOCUS message removed");
            this.mWindowFocusHandler.removeMessages(0);
        }
        DallaLinManager dallaLinManager = DallaLinHolder.manager;
        if (dallaLinManager.playing) {
            dallaLinManager.cancelTest();
        }
    }
}
