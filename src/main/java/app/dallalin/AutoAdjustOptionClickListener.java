/*
 * Handles clicks on the auto adjust test page. Index 0 moves to page 2. Index 1 picks standard
 * sound, and index 2 or any other value picks adaptive sound. Each pick updates both radio
 * options, plays a test track, stores the auto adjust flag in the shared earbud info and sends the
 * current sound mode with that flag to the device.
 */
package app.dallalin;

import app.connection.DeviceManager;
import app.earbuds.EarBudsInfo;
import app.message.MsgSetSoundMode;

import android.view.View;

import com.samsung.accessory.hearablemgr.Application;

public final class AutoAdjustOptionClickListener implements View.OnClickListener {
    /**
     * Set by the fragment: 0 for the centre button, 1 and 2 for the two radio options.
     */
    public final int index;
    public final AutoAdjustTestFragment fragment;

    public AutoAdjustOptionClickListener(AutoAdjustTestFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.activity.showPage(2);
                return;
            case 1: {
                // Standard sound selected: turn auto adjust off.
                AutoAdjustTestFragment fragment = this.fragment;
                fragment.setStandardSelected(true);
                fragment.setAdaptiveSelected(false);
                // Standard always previews track 1, whatever the stored sound mode is.
                fragment.activity.playTestMusic2(1);
                DeviceManager p = Application.coreService;
                EarBudsInfo budInfo = p.earBudsInfo;
                // The local flag is set first, and the message then carries the unchanged sound
                // mode with the new flag.
                budInfo.autoAdjustEnabled = false;
                p.sendMessage(new MsgSetSoundMode(p.earBudsInfo.soundMode, false));
                return;
            }
            default: {
                // Adaptive sound selected: turn auto adjust on.
                AutoAdjustTestFragment fragment2 = this.fragment;
                fragment2.setStandardSelected(false);
                fragment2.setAdaptiveSelected(true);
                // Adaptive previews the track for the stored sound mode, so the preview follows
                // the earbuds' current setting.
                int soundMode = Application.coreService.earBudsInfo.soundMode;
                fragment2.activity.playTestMusic2(soundMode);
                DeviceManager manager = Application.coreService;
                EarBudsInfo budInfo = manager.earBudsInfo;
                budInfo.autoAdjustEnabled = true;
                manager.sendMessage(new MsgSetSoundMode(manager.earBudsInfo.soundMode, true));
            }
        }
    }
}
