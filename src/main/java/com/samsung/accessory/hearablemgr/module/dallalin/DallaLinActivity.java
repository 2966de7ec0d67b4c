/*
 * Runs a hearing-test screen. It is a pager whose pages change only in code, it plays looping test
 * tones while holding audio focus, and when the user leaves it may send the earbuds a tuning
 * message. onCreate picks the first page from the earbuds' sound mode, takes a snapshot of
 * adjustSoundOn and registers stateReceiver; onDestroy stops playback and unregisters the
 * receiver. playTestMusic2 and stopTestMusic share mediaPlayer, audioFocusGranted and testPlaying,
 * and back handling depends on which page is showing.
 */
package com.samsung.accessory.hearablemgr.module.dallalin;

import app.core.AppEventReceiver;

import app.connection.DeviceManager;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;

import accessory.DeviceFeatures;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.message.SetTuningMsg;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.hearing.ui.AudioFocusHandler;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.accessory.hearablemgr.Application;

import app.tips.TipsPagerAdapter;

import broadcast.BroadcastUtil;

import app.galteto.log.CommonUtils2;

import app.provider.DebugLog;

public class DallaLinActivity extends BaseActivity {
    public static final int DEFAULT_PRESET_INDEX = 0;

    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    public ViewPager2 viewPager;
    /**
     * Holds the result of the last focus request. Only stopTestMusic clears it, so focus is
     * requested at most once between stops.
     */
    public boolean audioFocusGranted = false;
    public boolean testPlaying = false;
    public int currentTestIndex = 3;

    /**
     * Holds the earbuds' adjustSoundOn value as read at the end of onCreate; onBackPressed
     * compares it with the live value to tell whether the setting was turned on during this
     * screen.
     */
    public boolean adjustSoundOn;

    public final AudioFocusHandler audioFocusListener = new AudioFocusHandler(this, 1);
    public final AppEventReceiver stateReceiver = new AppEventReceiver(23, this);

    public final void showPage(int position) {
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Once focus is granted, later calls return true without asking again.
     */
    public final boolean requestAudioFocus3() {
        if (audioFocusGranted) {
            return true;
        }
        int result = DeviceFeatures.requestAudioFocus(audioManager, audioFocusListener, 1);
        DebugLog.logWithValue("requestAudioFocus() result : ", "Paran_DallaLinActivity", result);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusGranted = true;
            return true;
        }
        DebugLog.logWithValue("isAudioFocusGain() false result : ", "Paran_DallaLinActivity", result);
        return false;
    }

    public final void playTestMusic2(int index) {
        CommonUtils2.logDebug("Paran_DallaLinActivity", "playTestMusic() index : " + index);

        if (!requestAudioFocus3()) {
            return;
        }

        // The earlier player is released before the index is checked, so an index outside 1 to 5
        // ends the old tone and leaves mediaPlayer null while focus stays held.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Indexes 1 to 5 each pick one tone resource; 0, the first-time case, and any other value
        // return here without playing.
        switch (index) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, StringIds.hearing_test_standard);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, StringIds.hearing_test_270hz);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, StringIds.hearing_test_800hz);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, StringIds.hearing_test_4000hz);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, StringIds.hearing_test_6700hz);
                break;
            default:
                CommonUtils2.logDebug("Paran_DallaLinActivity", "index is 0 : first time test");
                return;
        }

        // The tone loops until stopTestMusic releases the player; onPause only pauses it and keeps
        // the player.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        testPlaying = true;
    }

    public final void stopTestMusic() {
        // Focus is given back and the cached flag cleared, so the next playTestMusic2 asks for
        // focus again.
        audioManager.abandonAudioFocus(audioFocusListener);
        audioFocusGranted = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        testPlaying = false;
    }

    @Override
    public void onBackPressed() {
        // Page 0 leaves normally, page 1 may send tuning first, and any later page asks for
        // confirmation.
        int currentPage = viewPager.getCurrentItem();
        if (currentPage == 0) {
            super.onBackPressed();
            return;
        }

        if (currentPage == 1) {
            DeviceManager coreService = Application.coreService;
            EarBudsInfo earBudsInfo = coreService.earBudsInfo;
            // Sends only when tuning was off on entry, is on now and has not been sent yet;
            // tuningSent is set before sending, so a second back press cannot send it again.
            if (!adjustSoundOn && earBudsInfo.adjustSoundOn && !earBudsInfo.tuningSent) {
                earBudsInfo.tuningSent = true;
                coreService.sendMessage(new SetTuningMsg(
                        true,
                        earBudsInfo.levelA,
                        earBudsInfo.levelB,
                        earBudsInfo.flagA,
                        earBudsInfo.flagB,
                        earBudsInfo.noiseReductionLevel
                ));
            }
            super.onBackPressed();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringRes.auto_adjust_sound_stop_dialog_message);
        // The stop button calls the superclass back handler directly, so leaving does not run this
        // page check again.
        builder.setPositiveButton(StringRes.button_stop, (dialogInterface, i) -> super.onBackPressed());
        builder.setNegativeButton(Application.instance.getString(StringRes.back), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_DallaLinActivity", "onCreate()");
        // Passes null, so no saved instance state reaches the base activity (nor, below, the pager).
        super.onCreate(null);
        setContentView(LayoutIds.activity_hearing_test);
        
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        TipsPagerAdapter adapter = new TipsPagerAdapter(this);
        viewPager = findViewById(ViewIds.viewpager);
        viewPager.setAdapter(adapter);
        // The pager keeps no position across recreation; the branch below chooses the page each
        // time.
        viewPager.setSaveEnabled(false);
        
        // Keeps up to three pages on each side of the current one created while off screen.
        viewPager.setOffscreenPageLimit(3);
        
        // Swipes are ignored, so pages change only through showPage.
        viewPager.setUserInputEnabled(false);
        audioManager = (AudioManager) Application.instance.getSystemService("audio");

        // Sound mode 0 opens page 0. Any other mode starts the test on page 1, but only once focus
        // is granted; otherwise the pager stays on its first item.
        if (Application.coreService.earBudsInfo.soundMode == 0) {
            showPage(0);
        } else {
            CommonUtils2.logDebug("Paran_DallaLinActivity", "startTest()");
            if (requestAudioFocus3()) {
                showPage(1);
            }
        }

        adjustSoundOn = Application.coreService.earBudsInfo.adjustSoundOn;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        // The receiver stays registered until onDestroy unregisters it.
        BroadcastUtil.register(this, stateReceiver, intentFilter, null, 4);
    }

    @Override
    protected void onDestroy() {
        Log.i("Paran_DallaLinActivity", "onDestroy()");
        // Releases the player and audio focus before the receiver is removed and the activity is
        // torn down.
        stopTestMusic();
        unregisterReceiver(stateReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("Paran_DallaLinActivity", "onPause()");
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("Paran_DallaLinActivity", "onResume()");
    }

    @Override
    public void setTitle(int i) {
        // Sets the same title on both the toolbar and the collapsing app bar so that they match.
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        toolbar.setTitle(i);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(ViewIds.collapsing_app_bar);
        collapsingToolbarLayout.setTitle(getString(i));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through onBackPressed so it gets the same page checks and dialog.
        onBackPressed();
        return true;
    }
}
