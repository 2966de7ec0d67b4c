/*
 * Drives an ear-adaptation flow on one screen through four states held in currentState, which
 * updateUiForState turns into visibility, text and button styling. Entering the testing state
 * plays a test sound, sends a start message to the earbuds through Application.coreService and
 * posts a delayed task. The result state reads the fit results from the shared earBudsInfo. The
 * static helpers let other classes change the compare selection or reset to the ready state, and
 * each also sends a noise-control message. Back and up open a stop-test dialog in the testing and
 * result states, and teardown stops the sound, the fit test and the receiver.
 */
package com.samsung.accessory.hearablemgr.module.ralvavio;

import accessory.DeviceFeatures;

import app.galteto.analytics.Util;
import base.BaseActivity;
import broadcast.BroadcastUtil;
import app.clicklisteners.DialogButtonListener;
import app.connection.DeviceManager;
import app.core.AppEventReceiver;
import app.core.TaskRunnable;
import dialog.AlertDialogBuilder;
import app.earbuds.EarBudsInfo;
import app.galteto.log.CommonUtils2;
import logging.LOG;
import app.message.MsgNoiseControl;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.galteto.text.StringUtil;
import app.ui4.AlertDialogParams;

import ralvavio.AudioFocusListener;
import ralvavio.DialogClickListener;
import ralvavio.RalvaVioClickListener;
import ralvavio.RalvaVioCompletionListener;
import ralvavio.RadioButtonClickListener;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;

public class RalvaVioActivity extends BaseActivity {
    public static final int STATE_INITIAL = 0;

    public LottieAnimationView animationView;
    /**
     * Holds the delayed task posted when the test starts; onDestroy clears it so it cannot fire
     * after the screen is gone.
     */
    public final Handler delayHandler = new Handler();
    /**
     * Takes one of the values 0 to 3 listed above updateUiForState; onCreate starts at 3 when a
     * comparison is available, otherwise at 0.
     */
    public int currentState = STATE_INITIAL;
    public LinearLayout fitResultLayout;
    public final AudioFocusListener audioFocusListener = new AudioFocusListener(0, this);
    /**
     * Null whenever no sound is loaded; playTestSound creates it on demand and stopTestSound
     * releases and clears it.
     */
    public MediaPlayer mMediaPlayer;
    public AudioManager mAudioManager;
    /**
     * Records which test sound was last started, and is set only when audio focus is granted.
     */
    public int testEar;
    public TextView contentsText;
    public final AppEventReceiver stateReceiver = new AppEventReceiver(18, this);
    public final Handler uiHandler = new Handler();

    /**
     * Applies a compare choice by checking the given radio buttons and restyling both options to
     * match. It then sends command 0 when sendNormalCommand is true and 1 otherwise.
     */
    public static void updateCompareSelection(RalvaVioActivity activity, RadioButton radioStandard, RadioButton radioCustomized, boolean isStandardSelected, boolean isCustomizedSelected, boolean sendNormalCommand) {
        radioStandard.setChecked(isStandardSelected);
        radioCustomized.setChecked(isCustomizedSelected);
        activity.setSoundOptionState(activity.findViewById(ViewIds.image_standard), activity.findViewById(ViewIds.text_standard), isStandardSelected);
        activity.setSoundOptionState(activity.findViewById(ViewIds.image_customized), activity.findViewById(ViewIds.text_customized), isCustomizedSelected);
        sendRalvaVioCommand(!sendNormalCommand ? 1 : 0);
    }

    /**
     * Returns to the ready state: sends command 4 to the earbuds, then redraws the ready UI, which
     * also clears the keep-screen-on flag.
     */
    public static void resetState(RalvaVioActivity activity) {
        activity.currentState = STATE_INITIAL;
        sendRalvaVioCommand(4);
        activity.updateUiForState(activity.currentState);
    }

    /**
     * Maps start to byte 1 and stop to byte 0 in the message sent to the earbuds; onDestroy always
     * sends stop.
     */
    public static void sendFitTestMessage(boolean start) {
        LOG.logBool("sendFitTestSppMessage : ", "Paran_RalvaVioActivity", start);
        Application.coreService.sendMessage(new MsgNoiseControl((byte) -99, start ? (byte) 1 : (byte) 0));
    }

    /**
     * Narrows the int to a single byte, so only its low eight bits reach the earbuds (256 would
     * arrive as 0).
     */
    public static void sendRalvaVioCommand(int sendFitTest) {
        DeviceManager coreService = Application.coreService;
        coreService.sendMessage(new MsgNoiseControl((byte) -38, (byte) sendFitTest));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        LOG.logWithState(new StringBuilder("onSupportNavigateUp  currentState : "), this.currentState, "Paran_RalvaVioActivity");
        // In the testing (1) and fit result (2) states up does not navigate; the dialog asks
        // first, and returning false reports that no up navigation happened.
        if (this.currentState != 1 && this.currentState != 2) {
            finish();
            return super.onSupportNavigateUp();
        }

        showStopTestDialog();
        return false;
    }

    /**
     * The positive button is labelled back and the negative one stop test; what each one does is
     * set by its listener.
     */
    public final void showStopTestDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        ((AlertDialogParams) builder.params).message = Application.instance.getString(StringRes.back_button_dialog_desc);
        builder.setPositiveButton(Application.instance.getString(StringRes.back), new DialogButtonListener(18));
        builder.setNegativeButton(Application.instance.getString(StringRes.stop_test_button), new DialogClickListener(this, 1));
        builder.show();
    }

    /**
     * Active buttons get the normal text color and shape, inactive ones the grey pair; only the
     * appearance changes, and no enabled state is set.
     */
    public final void setButtonStyle(TextView resource, int stringId, boolean isActive) {
        resource.setText(stringId);
        resource.setTextColor(getApplicationContext().getColor(isActive ? ColorResources.color_button_text : ColorResources.color_button_text_grey));
        resource.setBackground(getApplicationContext().getDrawable(isActive ? DrawableIds.button_shape : DrawableIds.button_shape_grey));
    }

    /**
     * Hiding uses GONE, so the compare block takes no space. When shown, adaptationMode 0 checks
     * standard and 1 checks customized, and any other value leaves both unchecked. The click
     * listeners, carrying index 0 or 1, are attached again each time the block is shown.
     */
    public final void setCompareLayoutVisible(boolean visible) {
        boolean isCustomizedSelected = false;
        findViewById(ViewIds.layout_compare).setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            int selectedSoundOption = Application.coreService.earBudsInfo.adaptationMode;
            boolean isStandardSelected = selectedSoundOption == 0;
            if (selectedSoundOption == 1) {
                isCustomizedSelected = true;
            }
            boolean adaptiveEqCompareStandard = isStandardSelected;
            boolean adaptiveEqCompareCustomized = isCustomizedSelected;

            RadioButton radioStandard = findViewById(ViewIds.radio_button_standard);
            RadioButton radioCustomized = findViewById(ViewIds.radio_button_customized);

            radioStandard.setChecked(adaptiveEqCompareStandard);
            radioCustomized.setChecked(adaptiveEqCompareCustomized);

            setSoundOptionState(findViewById(ViewIds.image_standard), findViewById(ViewIds.text_standard), adaptiveEqCompareStandard);
            findViewById(ViewIds.button_standard).setOnClickListener(new RadioButtonClickListener(this, radioStandard, radioCustomized, 0));

            setSoundOptionState(findViewById(ViewIds.image_customized), findViewById(ViewIds.text_customized), adaptiveEqCompareCustomized);
            findViewById(ViewIds.button_customized).setOnClickListener(new RadioButtonClickListener(this, radioStandard, radioCustomized, 1));
        }
    }

    public final void setSoundOptionState(ImageView image, TextView text, boolean selected) {
        image.setImageResource(selected ? DrawableIds.sound : DrawableIds.sound_unselect);
        image.setBackgroundResource(selected ? DrawableIds.bg_select : DrawableIds.bg_normal);
        // 255 is full opacity, so the background shows at full strength whichever drawable was
        // just set.
        image.getBackground().setAlpha(255);
        text.setTextColor(getApplicationContext().getColor(selected ? ColorResources.color_text_ear_adaptation_select_sound : ColorResources.color_text_ear_adaptation_unselect_sound));
    }

    /**
     * resId is read only when visible, which is why callers that hide the link pass 0. The
     * underline is OR'd into the existing paint flags so that other flags are kept.
     */
    public final void setContentsLink(int resId, boolean visible) {
        TextView textView = findViewById(ViewIds.text_ear_adaptation_contents2);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            textView.setText(resId);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setOnClickListener(new RalvaVioClickListener(this, 2));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the title's space, so the layout does not shift between
     * states; callers pass resId 0 when hiding it.
     */
    public final void setTitle(int resId, boolean visible) {
        TextView textView = findViewById(ViewIds.text_ear_adaptation_title);
        textView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            textView.setText(resId);
        }
    }

    public final void setSecondButtonVisible(boolean visible) {
        findViewById(ViewIds.button_2_line_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void playTestSound(int ear) {
        // Skips playback when other music is already playing, but only for a nonzero ear with no
        // player loaded; the testing state's call with ear 0 always goes on to request focus.
        if (this.mAudioManager.isMusicActive() && ear > 0 && this.mMediaPlayer == null) {
            CommonUtils2.logDebug("Paran_RalvaVioActivity", "isMusicActive : " + this.mAudioManager.isMusicActive() + ", mMediaPlayer: " + this.mMediaPlayer);
            return;
        }
        CommonUtils2.logDebug("Paran_RalvaVioActivity", "startTestSound");
        int requestAudioFocus = DeviceFeatures.requestAudioFocus(this.mAudioManager, this.audioFocusListener, 2);
        LOG.logInt("startTestSound - result :", "Paran_RalvaVioActivity", requestAudioFocus);
        // Playback goes ahead only when the focus request returns 1; any other result leaves the
        // player and testEar untouched.
        if (requestAudioFocus == 1) {
            this.testEar = ear;
            // The sound resource is chosen only when a player is created: ear 0 gets the test
            // sound and any other ear the result sound. An existing player is started again as it
            // is.
            if (mMediaPlayer == null) {
                int testResultSound = StringIds.ear_adaptation_result;
                mMediaPlayer = MediaPlayer.create(this, ear == 0 ? StringIds.ear_adaptation_test : testResultSound);
            }
            mMediaPlayer.setLooping(false);
            mMediaPlayer.start();
            // The completion listener is attached after start, each time a sound is played.
            mMediaPlayer.setOnCompletionListener(new RalvaVioCompletionListener(this));
        }
    }

    /**
     * Focus is abandoned even when no player exists, so onPause and onDestroy can both call this.
     * Releasing and nulling the player means the next playTestSound builds a new one.
     */
    public final void stopTestSound() {
        mAudioManager.abandonAudioFocus(audioFocusListener);
        MediaPlayer mediaPlayer = this.mMediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
    }

    // States: 0 ready, 1 testing, 2 fit result, 3 compare sound options.
    public final void updateUiForState(int state) {
        // Each branch sets the visibility of every shared view, so a state can be entered from any
        // other without leftovers; a value outside 0 to 3 changes nothing.
        if (state == 0) {
            this.fitResultLayout.setVisibility(View.INVISIBLE);
            this.animationView.setVisibility(View.VISIBLE);
            setTitle(0, false);
            // Joins the ready description and the put-earbuds-in prompt with a single space.
            String contents = StringUtil.concatWithSeparator(getString(StringRes.ear_adaptation_ready_desc), " ")
                    .append(getString(StringRes.put_your_earbuds_in_to_start)).toString();
            boolean isAcitivity = true;
            this.contentsText.setText(contents);
            setContentsLink(0, false);
            setCompareLayoutVisible(false);
            setSecondButtonVisible(false);
            setButtonStyle(this.findViewById(ViewIds.text_button_1_line), StringRes.check_how_to_tap_start, isAcitivity);
            getWindow().clearFlags(128);
        } else if (state == 1) {
            this.fitResultLayout.setVisibility(View.INVISIBLE);
            this.animationView.setVisibility(View.VISIBLE);
            setTitle(StringRes.ear_adaptation_processing_title, true);
            boolean isAcitivity = false;
            this.contentsText.setText(StringRes.keep_your_earbuds_in);
            setContentsLink(0, false);
            setCompareLayoutVisible(isAcitivity);
            setSecondButtonVisible(isAcitivity);
            setButtonStyle(this.findViewById(ViewIds.text_button_1_line), StringRes.ear_adaptation_test_stop, isAcitivity);
            // Starts the sound, tells the earbuds to begin the fit test, then schedules a task
            // 5000 ms later on delayHandler; onDestroy removes that task if the screen closes
            // first.
            playTestSound(0);
            sendFitTestMessage(true);
            this.delayHandler.postDelayed(new TaskRunnable(21, this), 5000);
            // 128: keep the screen on while the test runs
            getWindow().addFlags(128);
        } else if (state == 2) {
            this.animationView.setVisibility(View.INVISIBLE);
            this.fitResultLayout.setVisibility(View.VISIBLE);
            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
            // A fit value of 1 counts as good; any other value shows as poor fit in the loose
            // color.
            boolean leftGoodFit = earBudsInfo.fitResultLeft == 1;
            boolean rightGoodFit = earBudsInfo.fitResultRight == 1;
            boolean isAcitivity = true;
            ((ImageView) this.findViewById(ViewIds.image_fit_test_left)).setColorFilter(getApplicationContext().getColor(leftGoodFit ? ColorResources.fit_test_text_normal_color : ColorResources.fit_test_text_loose_color));
            ((ImageView) this.findViewById(ViewIds.image_fit_test_right)).setColorFilter(getApplicationContext().getColor(rightGoodFit ? ColorResources.fit_test_text_normal_color : ColorResources.fit_test_text_loose_color));
            TextView textView = (TextView) this.findViewById(ViewIds.text_fit_test_left_result);
            TextView textView2 = (TextView) this.findViewById(ViewIds.text_fit_test_right_result);
            textView.setTextColor(getApplicationContext().getColor(leftGoodFit ? ColorResources.fit_test_text_normal_color : ColorResources.fit_test_text_loose_color));
            textView2.setTextColor(getApplicationContext().getColor(rightGoodFit ? ColorResources.fit_test_text_normal_color : ColorResources.fit_test_text_loose_color));
            textView.setText(leftGoodFit ? StringRes.good_fit : StringRes.poor_fit);
            textView2.setText(rightGoodFit ? StringRes.good_fit : StringRes.poor_fit);
            setTitle(StringRes.ear_adaptation_poor_fit_title, true);
            String description;
            // Both good gives an empty description, and each of the other three combinations gets
            // its own text. For example, left 1 and right 0 shows the left-good-right-poor string.
            if (leftGoodFit) {
                description = rightGoodFit ? "" : this.getString(StringRes.ear_adaptation_poor_fit_left_good_right_poor);
            } else if (rightGoodFit) {
                description = this.getString(StringRes.ear_adaptation_poor_fit_left_poor_right_good);
            } else {
                description = this.getString(StringRes.ear_adaptation_poor_fit_left_poor_right_poor);
            }
            this.contentsText.setText(description);
            setContentsLink(StringRes.fit_test_link, isAcitivity);
            setCompareLayoutVisible(false);
            setSecondButtonVisible(isAcitivity);
            setButtonStyle(this.findViewById(ViewIds.text_button_2_line), StringRes.button_test_again, isAcitivity);
            // The skip button keeps its label but takes the grey inactive style, while the
            // test-again button is active.
            setButtonStyle(this.findViewById(ViewIds.text_button_1_line), StringRes.ear_adaptation_test_skip, false);
            getWindow().clearFlags(128);
        } else if (state == 3) {
            this.animationView.setVisibility(View.VISIBLE);
            this.fitResultLayout.setVisibility(View.INVISIBLE);
            setTitle(StringRes.ear_adaptation_compare_title, true);
            this.contentsText.setText(StringRes.ear_adaptation_compare_desc);
            setContentsLink(0, false);
            // The compare state reads adaptationMode again and hides the second button, leaving
            // test again as the only button.
            setCompareLayoutVisible(true);
            setSecondButtonVisible(false);
            setButtonStyle(this.findViewById(ViewIds.text_button_1_line), StringRes.button_test_again, true);
            getWindow().clearFlags(128);
        }
    }
    

    @Override
    public final void onBackPressed() {
        // Back, like up, is intercepted in states 1 and 2; in any other state the default back
        // handling runs.
        LOG.logWithState(new StringBuilder("onBackPressed  currentState : "), this.currentState, "Paran_RalvaVioActivity");
        if (this.currentState == 1 || this.currentState == 2) {
            showStopTestDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_RalvaVioActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_ear_adaptation);
        setSupportActionBar(findViewById(ViewIds.toolbar));
        // compareAvailable decides the first screen: true opens straight to compare (3), false
        // opens the ready state (0).
        this.currentState = Application.coreService.earBudsInfo.compareAvailable ? 3 : STATE_INITIAL;
        this.animationView = findViewById(ViewIds.layout_vi_animation);
        this.fitResultLayout = findViewById(ViewIds.layout_ear_fit_result);
        this.contentsText = findViewById(ViewIds.text_ear_adaptation_contents1);
        // The three views above must be found first because updateUiForState uses them directly.
        // mAudioManager is set later, which works because states 0 and 3 never play sound.
        updateUiForState(this.currentState);
        // Index 0 handles the single-line button, 1 the two-line layout, and 2 (set in
        // setContentsLink) the contents link.
        findViewById(ViewIds.text_button_1_line).setOnClickListener(new RalvaVioClickListener(this, 0));
        findViewById(ViewIds.button_2_line_layout).setOnClickListener(new RalvaVioClickListener(this, 1));
        this.mAudioManager = (AudioManager) Application.instance.getSystemService(Context.AUDIO_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        // Adaptive EQ, status, fit result, disconnect, call and SCO updates all go to
        // stateReceiver.
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_STATUS");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        BroadcastUtil.registerReceiverCompat(this, this.stateReceiver, intentFilter, null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending delayed work is dropped before the fit test is stopped and the sound released,
        // so the posted task cannot run against a destroyed screen.
        delayHandler.removeCallbacksAndMessages(null);
        sendFitTestMessage(false);
        stopTestSound();
        unregisterReceiver(this.stateReceiver);
    }

    @Override
    public final void onPause() {
        // The sound stops when the screen leaves the foreground, and onResume does not restart it.
        stopTestSound();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
