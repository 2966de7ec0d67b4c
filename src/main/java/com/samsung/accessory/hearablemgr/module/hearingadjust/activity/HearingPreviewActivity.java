/*
 * Prepares a sound preview: it loads a 16-bit audio sample into the shared AudioStateHolder.state,
 * builds two AudioTracks, copies twelve band results from DallaLinHolder.manager for the default
 * preview type, and draws a GraphManager view. onResume saves the current mode from
 * CompanionAppCore into hearingState and forces modes 2 and 3 to 0 for the preview; onPause writes
 * the saved mode back, syncs it and applies the preset mode. A listener registered with the
 * fitting-data dispatcher in onCreate is removed from that dispatcher's map in onDestroy. onPause
 * stops and releases the shared playback state on every call.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.activity;

import accessory.DeviceFeatures;

import app.audio2.AudioPlaybackState;
import app.audio2.AudioStateHolder;
import app.audio2.CallManagerHolder;
import app.audio2.CompanionAppCore;
import app.audio2.FittingDataHolder;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;

import app.dispatch.Dispatcher;

import app.helper.AppUtil;

import app.galteto.text.MultiTargetHandler;

import app.hearing.ui.BroadcastActionHandler;
import app.hearing.ui.CallStateCallback;
import app.hearing.ui.SoundModeClickListener;

import app.provider.DebugLog;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.ui4.HostActivity;

import app.util.ParanUtil;

import app.util3.DallaLinCallback;

import graph.GraphManager;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.HashMap;

public class HearingPreviewActivity extends HostActivity {
    public static final int PREVIEW_TYPE_DEFAULT = 0;
    /**
     * Main-looper handler; each setup pass posts message 0 to it after 40 ms.
     */
    public final MultiTargetHandler previewHandler;
    public final boolean isSoundEnabled;
    /**
     * Mode read from CompanionAppCore in onResume, including the early not-ready return, and
     * written back in onPause; a value of 3 selects applyPresetMode(false), and any other value
     * selects true.
     */
    public int hearingState;
    /**
     * Read from the intent extra preview_type, which defaults to 0; 0 selects graph type 0 and the
     * band-result copy, while any other value selects graph type 1 and leaves tempBuffer zeroed.
     */
    public int previewType;
    public GraphManager soundOptionView;
    public BroadcastActionHandler previewListener;
    public CallStateCallback hearingBlurHelper;

    public HearingPreviewActivity() {
        isSoundEnabled = true;
        hearingState = 0;
        previewType = PREVIEW_TYPE_DEFAULT;
        soundOptionView = null;
        previewListener = null;
        previewHandler = new MultiTargetHandler(this, Looper.getMainLooper(), 17);
    }

    /**
     * Besides enabling both sound-mode buttons, this rebuilds the shared playback state: it calls
     * stopAndRelease before assigning new tracks, so tracks from a previous call pass through that
     * method before their references are replaced. The two mode listeners get the same button pair
     * and differ only in their last argument, 0 or 1.
     */
    public final void initLayoutButtons2() {
        Button buttonOriginal = this.findViewById(ViewIds.button_original);
        Button buttonPersonalized = this.findViewById(ViewIds.button_personalized);
        if (buttonOriginal == null || buttonPersonalized == null) {
            Log.e("HearingPreviewActivity", "initLayoutButtons() : some resources are null");
            return;
        }
        buttonOriginal.setEnabled(true);
        buttonOriginal.setAlpha(1.0f);
        buttonPersonalized.setEnabled(true);
        buttonPersonalized.setAlpha(1.0f);
        buttonOriginal.setOnClickListener(new SoundModeClickListener(buttonOriginal, buttonPersonalized, 0));
        buttonPersonalized.setOnClickListener(new SoundModeClickListener(buttonOriginal, buttonPersonalized, 1));

        int sample = AudioPlaybackState.PREVIEW_SAMPLE;
        AudioPlaybackState apState = AudioStateHolder.state;
        int type = this.previewType;

        apState.stopAndRelease();

        // In android.media constants, 12 is the stereo output channel mask and 2 is 16-bit PCM;
        // each track gets twice the minimum buffer size for 44100 Hz.
        int bufferSize = AudioTrack.getMinBufferSize(44100, 12, 2);
        AudioTrack.Builder leftBuilder = new AudioTrack.Builder();
        AudioAttributes.Builder attributes = new AudioAttributes.Builder().setContentType(2).setUsage(1);
        AudioTrack leftTrack = leftBuilder.setAudioAttributes(attributes.build()).setAudioFormat(new AudioFormat.Builder().setChannelMask(12).setEncoding(2).setSampleRate(44100).build()).setBufferSizeInBytes(bufferSize * 2).build();
        apState.leftTrack = leftTrack;
        AudioTrack.Builder rightBuilder = new AudioTrack.Builder();
        AudioAttributes.Builder rightAttributes = new AudioAttributes.Builder().setContentType(2).setUsage(1);
        AudioTrack rightTrack = rightBuilder.setAudioAttributes(rightAttributes.build()).setAudioFormat(new AudioFormat.Builder().setChannelMask(12).setEncoding(2).setSampleRate(44100).build()).setBufferSizeInBytes(bufferSize * 2).build();
        apState.rightTrack = rightTrack;
        // Threads and stop flags are cleared so that no stop request from earlier playback carries
        // over.
        apState.leftThread = null;
        apState.rightThread = null;
        apState.leftStopRequested = false;
        apState.rightStopRequested = false;
        // The sample is read as 617400 16-bit values, which is 1,234,800 bytes from the raw
        // resource; outputBuffer holds 1024 samples.
        apState.sourceSamples = new short[617400];
        apState.outputBuffer = new short[1024];
        Resources resources = AppUtil.application.getResources();
        InputStream iss = resources.openRawResource(sample);
        BufferedInputStream bs = new BufferedInputStream(iss);
        for (int i = 0; i < 617400; i++) {
            try {
                // 16-bit little-endian sample
                int value = bs.read() + (bs.read() << 8);

                apState.sourceSamples[i] = (short) value;
            } catch (Exception e) {
                DebugLog.logException(e, "loadMusicFile() : can't load music file, ", "PreviewManager");
            }
        }

        // The two streams are closed in separate try blocks, so a failure on the buffered wrapper
        // still lets the raw stream be closed.
        try {
            bs.close();
        } catch (Exception e) {
            DebugLog.logException(e, "loadMusicFile() : can't close buffered input stream, ", "PreviewManager");
        }

        try {
            iss.close();
        } catch (Exception e) {
            DebugLog.logException(e, "loadMusicFile() : can't close input stream, ", "PreviewManager");
        }

        // Twelve entries: low-band results go to indices 0–5 and high-band results to 6–11. For
        // example, i = 2 fills tempBuffer[2] from lowBandResults[2] and tempBuffer[8] from
        // highBandResults[2]; each int is narrowed to short.
        apState.tempBuffer = new short[12];
        if (type == 0) {
            DallaLinManager htm = DallaLinHolder.manager;
            int[] resultLowFreq = htm.lowBandResults;
            for (int i = 0; i < 6; i++) {
                apState.tempBuffer[i] = (short) resultLowFreq[i];
                apState.tempBuffer[i + 6] = (short) htm.highBandResults[i];
            }
        }
    }

    /**
     * A new GraphManager, bound to a DallaLinCallback for this activity, replaces the field on
     * every call; its first init argument is 0 only for the default preview type.
     */
    public final void initSoundOptionView() {
        DallaLinCallback cb = new DallaLinCallback(this);
        this.soundOptionView = new GraphManager(this, cb);
        this.soundOptionView.init(this.previewType == PREVIEW_TYPE_DEFAULT ? 0 : 1, 1);
        this.soundOptionView.updateBackground(this.isSoundEnabled);
        if (ParanUtil.isLandscape()) {
            this.soundOptionView.animate(false);
        } else {
            this.soundOptionView.startAnimation();
        }
    }

    /**
     * On API 30+ the window counts as full when its current bounds equal the maximum bounds; below
     * 30 the flag stays false. The tablet-landscape layout is used only for a landscape tablet
     * whose window is not full. Any portrait or non-tablet case, or a full window, gets the
     * default layout.
     */
    public final void initLayout() {
        boolean flag = false;
        if (Build.VERSION.SDK_INT >= 30) {
            flag = this.getWindow().getWindowManager().getMaximumWindowMetrics().getBounds().equals(this.getWindow().getWindowManager().getCurrentWindowMetrics().getBounds());
        }
        if (!ParanUtil.isLandscape() || !DeviceFeatures.isTabletDevice() || flag) {
            this.setContentView(LayoutIds.activity_hearing_preview);
        } else {
            this.setContentView(LayoutIds.activity_hearing_preview_tablet_land);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Log.i("HearingPreviewActivity", "onBackPressed()");
        this.finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Log.i("HearingPreviewActivity", "onConfigurationChanged()");
        // Re-inflating replaces every view, so the graph, buttons and handler message are set up
        // again for the new layout.
        this.initLayout();
        ParanUtil.hideStatusBarIfNecessary2(this.getWindow(), this.isInMultiWindowMode());
        AppUtil.initActionBar2(this);
        this.initSoundOptionView();
        this.initLayoutButtons2();
        this.previewHandler.sendMessageDelayed(this.previewHandler.obtainMessage(0, 0, 0), 40L);
        // Unlike onResume, this does not refresh hearingState, so the mode saved on the last
        // resume is still the one that onPause restores.
        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        int currentMode = CompanionAppCore.getSelraNorForMode();
        if (currentMode == 3 || currentMode == 2) {
            companion = CompanionAppCore.getInstance();
            companion.getClass();
            CompanionAppCore.setSelraNorForMode(0);
            final DallaLinManager dallaLinManager = DallaLinHolder.manager;
            dallaLinManager.getClass();
            DallaLinManager.syncSelraNorForMode();
        }
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("HearingPreviewActivity", "onCreate()");
        // Registered under the activity's name with arguments 2 and 3; onDestroy removes it from
        // the dispatcher's primary map.
        this.previewListener = new BroadcastActionHandler(this, 0);
        final Dispatcher fittingData = FittingDataHolder.dispatcher;
        fittingData.registerListener2("HearingPreviewActivity", this.previewListener, 2, 3);
        this.setTitle( DeviceFeatures.isFeatureSupported(70000) ? StringRes.IDS_CST_OPT_ADAPT_SOUND : StringRes.adapt_ambient_sound );
        this.initLayout();
        // previewType is read here, but the graph and buttons that depend on it are built later,
        // in onResume.
        this.previewType = this.getIntent().getIntExtra("preview_type", 0);
        AppUtil.initActionBar2(this);
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
    }

    @Override
    public final void onDestroy() {
        Log.i("HearingPreviewActivity", "onDestroy()");
        final Dispatcher dispatcher = FittingDataHolder.dispatcher;
        BroadcastActionHandler preListener = this.previewListener;
        // Removal happens under the dispatcher's own lock; the field is cleared afterwards so this
        // activity keeps no reference to the removed listener.
        synchronized (dispatcher) {
            ((HashMap) dispatcher.primary).remove(preListener);
        }
        this.previewListener = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Log.d("HearingPreviewActivity", "onOptionsItemSelected() : back button of app bar has pressed in hearing result activity");
        boolean flag;
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            flag = true;
        }
        else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public final void onPause() {
        Log.i("HearingPreviewActivity", "onPause()");
        int sample = AudioPlaybackState.PREVIEW_SAMPLE;
        // Playback is stopped before the mode is restored, and this runs even when onResume
        // returned early.
        AudioStateHolder.state.stopAndRelease();
        CallManagerHolder.callManager.unregisterCallback(this.hearingBlurHelper);
        CompanionAppCore companion = CompanionAppCore.getInstance();
        final int savedMode = this.hearingState;
        companion.getClass();
        // Writes back the mode saved in onResume and syncs it through DallaLinManager. For
        // example, a saved 3 is restored to 3 after the preview forced 0, and
        // applyPresetMode(false) follows.
        CompanionAppCore.setSelraNorForMode(savedMode);
        final DallaLinManager dallaLinManager = DallaLinHolder.manager;
        dallaLinManager.getClass();
        DallaLinManager.syncSelraNorForMode();
        if (hearingState == 3) {
            Dispatcher.getInstance().applyPresetMode(false);
        }
        else {
            Dispatcher.getInstance().applyPresetMode(true);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("HearingPreviewActivity", "onResume()");
        // When the device is not ready, only a toast is shown and the current mode is recorded, so
        // onPause restores that same value; no graph, buttons or audio are set up.
        if (!AppUtil.isDeviceReady()) {
            Toast.makeText(this, this.getString(StringRes.PUT_BOTH_EARBUDS_TO_CONTINUE), Toast.LENGTH_SHORT).show();
            this.hearingState = CompanionAppCore.getSelraNorForMode();
            return;
        }
        ParanUtil.hideStatusBarIfNecessary2(this.getWindow(), this.isInMultiWindowMode());
        this.initSoundOptionView();
        this.initLayoutButtons2();
        this.previewHandler.sendMessageDelayed(this.previewHandler.obtainMessage(0, 0, 0), 40L);
        ParanUtil.setWeightsOfViews2(this.isInMultiWindowMode(), this.findViewById(ViewIds.layout_center), this.findViewById(ViewIds.view_left_side), this.findViewById(ViewIds.view_right_side));
        CompanionAppCore companion = CompanionAppCore.getInstance();
        companion.getClass();
        // The mode is captured before it is overridden: modes 2 and 3 are set to 0 and synced for
        // the preview, and other modes are left as they are.
        this.hearingState = CompanionAppCore.getSelraNorForMode();
        if (hearingState == 3 || hearingState == 2) {
            companion = CompanionAppCore.getInstance();
            companion.getClass();
            CompanionAppCore.setSelraNorForMode(0);
            final DallaLinManager dallaLinManager = DallaLinHolder.manager;
            dallaLinManager.getClass();
            DallaLinManager.syncSelraNorForMode();
        }
        // The callback is created only on API 31+; below that the field keeps its earlier value,
        // and that is what gets registered here and unregistered in onPause.
        if (Build.VERSION.SDK_INT >= 31) {
            this.hearingBlurHelper = new CallStateCallback(1);
        }
        CallManagerHolder.callManager.registerCallback(this.hearingBlurHelper);
    }
}
