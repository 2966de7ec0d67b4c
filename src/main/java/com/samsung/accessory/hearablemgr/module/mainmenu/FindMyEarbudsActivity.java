package com.samsung.accessory.hearablemgr.module.mainmenu;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.ConnectionAwareActivity;
import app.bluetooth.util.ActivityEventReceiver;
import app.clicklisteners.ViewClickDispatcher;
import app.dallalin.MultiActionClickListener;
import app.earbuds.EarBudsInfo;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import compat.ReceiverCompat;
import fmm.FmmManager;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Find my earbuds: the start button rings both earbuds or stops them (MultiActionClickListener
 * action 6), the left and right mute buttons ring or mute one earbud while finding
 * (ViewClickDispatcher's default branch), and the screen follows the earbuds' status, ringing and
 * mute updates (ActivityEventReceiver kind 1, which also closes it on a disconnect) and FmmManager's
 * start, stop and mute (its listener while the screen is open).
 */
public class FindMyEarbudsActivity extends ConnectionAwareActivity implements FmmManager.Listener {
    /** Read (and not used) by the receiver and the click listener before they act. */
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    private static final String TAG = "Paran_FindMyEarbudsActivity";
    /** Dispatcher kind whose default branch handles the mute buttons. */
    private static final int MUTE_CLICK_KIND = 19;

    public final ActivityEventReceiver stateReceiver = new ActivityEventReceiver(1, this);
    public Button startButton;
    public View findingImage;
    public View muteLeftImage;
    public View muteRightImage;
    public View muteLeftButton;
    public View muteRightButton;
    public TextView muteLeftText;
    public TextView muteRightText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_find_my_earbud);
        View toolbar = findViewById(ViewIds.toolbar);
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) {
            setSupportActionBar((androidx.appcompat.widget.Toolbar) toolbar);
        }
        startButton = findViewById(ViewIds.button_start);
        findingImage = findViewById(ViewIds.image_finding);
        muteLeftImage = findViewById(ViewIds.image_mute_left);
        muteRightImage = findViewById(ViewIds.image_mute_right);
        muteLeftButton = findViewById(ViewIds.button_mute_left);
        muteRightButton = findViewById(ViewIds.button_mute_right);
        muteLeftText = findViewById(ViewIds.text_mute_left);
        muteRightText = findViewById(ViewIds.text_mute_right);
        if (startButton != null) {
            startButton.setOnClickListener(new MultiActionClickListener(6, this));
        }
        for (View view : new View[]{muteLeftImage, muteRightImage, muteLeftButton, muteRightButton}) {
            if (view != null) {
                view.setOnClickListener(new ViewClickDispatcher(MUTE_CLICK_KIND, this));
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MUTE_EARBUD_STATUS_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        ReceiverCompat.registerReceiver(this, stateReceiver, filter, null, 4);
        FmmManager.setListener(this);
    }

    @Override
    public void onRingingChanged(boolean ringing) {
        updateFindingState();
        updateMuteStatus();
    }

    @Override
    public void onConfigChanged(config.FmmConfig config) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateEarbudViews();
        updateFindingState();
        updateMuteStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
        if (FmmManager.listener == this) {
            FmmManager.setListener(null);
        }
        // Leaving the screen stops the ringing.
        if (FmmManager.ringing) {
            FmmManager.ready(null);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    private static EarBudsInfo info() {
        return Application.coreService != null ? Application.coreService.earBudsInfo : null;
    }

    /** The mute buttons of an earbud show only while it is connected. */
    public void updateEarbudViews() {
        EarBudsInfo info = info();
        boolean connected = info != null && Application.coreService.isConnected();
        setVisible(muteLeftButton, connected);
        setVisible(muteRightButton, connected);
        setVisible(muteLeftImage, connected);
        setVisible(muteRightImage, connected);
    }

    /** The start button reads Stop while the earbuds ring, and the finding image shows then. */
    public void updateFindingState() {
        boolean ringing = FmmManager.ringing;
        if (startButton != null) {
            startButton.setText(ringing ? StringRes.settings_find_my_gear_btn_stop : StringRes.button_start);
        }
        setVisible(findingImage, ringing);
    }

    /** Each side's mute control is active while that earbud rings. */
    public void updateMuteStatus() {
        EarBudsInfo info = info();
        boolean ringing = FmmManager.ringing;
        boolean left = info != null && ringing && info.ringingLeft;
        boolean right = info != null && ringing && info.ringingRight;
        setActivated(muteLeftImage, left);
        setActivated(muteLeftButton, left);
        setActivated(muteRightImage, right);
        setActivated(muteRightButton, right);
        if (muteLeftText != null) {
            muteLeftText.setEnabled(ringing);
        }
        if (muteRightText != null) {
            muteRightText.setEnabled(ringing);
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void setActivated(View view, boolean activated) {
        if (view != null) {
            view.setActivated(activated);
            view.setEnabled(FmmManager.ringing);
        }
    }
}
