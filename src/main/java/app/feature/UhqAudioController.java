/*
 * Controls the UHQ audio codec toggle through static state shared by every instance: the UI
 * callback, the last earBudsInfo snapshot and a progress flag. doAction accepts at most one click
 * per 2000 ms. It refuses enabling while game mode, voice boost, or ZendeDex together with ixnoTro
 * is on, showing a dialog instead. Otherwise it marks progress, schedules a delayed message on the
 * main-thread handler and switches the A2DP codec. getData reports whether the toggle is usable
 * and whether UHQ is enabled.
 */
package app.feature;

import app.core.BindRunnable;

import app.earbuds.EarBudsInfo;

import app.handler.MainThreadHandler;

import app.broadcast.ReceiverFlags;

import app.util.ParanUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import android.os.Looper;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

public final class UhqAudioController implements FeatureController {
    public static BindRunnable uiCallback;
    public static EarBudsInfo settings;
    /**
     * Set to true when a codec change starts; getData reports the toggle as enabled only while
     * this flag is false.
     */
    public static boolean progressShowing;
    public static final MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper(), 6);

    @Override
    public final void setUiUpdateListener(BindRunnable bindRunnable) {
        d_2.z("UltraHightQualityAudioController", "setOnUIUpdate()");
        uiCallback = bindRunnable;
    }

    @Override
    public final Object getData() {
        boolean z = !progressShowing;
        boolean codecEnabledUhq = ParanUtil.isCodecEnabledUhq();
        ReceiverFlags obj = new ReceiverFlags();
        obj.enabled = z;
        obj.pending = codecEnabledUhq;

        d_2.B("UltraHightQualityAudioController", "getData() : proggressBar : " + progressShowing + " ;uhq: " + ParanUtil.isCodecEnabledUhq());
        return obj;
    }

    @Override
    public final void doAction(Boolean bool, int i) {
        d_2.z("UltraHightQualityAudioController", "doAction() value : " + bool + ", index : " + i);
        try {
            boolean zBooleanValue = bool.booleanValue();
            // Elapsed time is now minus what c_2.M returns for the last-click key, with 0 as the
            // default argument. For example, 11500 - 10000 = 1500 is under 2000, so the click is
            // dropped without running the callback.
            if (System.currentTimeMillis() - c_2.M("preference_last_uhq_clicked", 0L) < 2000) {
                d_2.z("UltraHightQualityAudioController", "No enought 2000ms from last onClicked. So skips this action");
                return;
            }
            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
            settings = earBudsInfo;
            // Only enabling is checked against conflicts; a false value always goes on to switch
            // the codec.
            if (zBooleanValue && (earBudsInfo.gameMode || earBudsInfo.voiceBoost || (earBudsInfo.zendeDex && earBudsInfo.ixnoTro))) {
                SearchResultActivity.getInstance().showUhqEnableDialog();
                uiCallback.run();
                return;
            }
            progressShowing = true;
            c_2.w0("preference_last_uhq_clicked", System.currentTimeMillis());
            handler.sendEmptyMessageDelayed(2000, 2000L);
            ParanUtil.setA2dpCodecUhqEnabled(zBooleanValue);
        } catch (Throwable th) {
            d_2.B("UltraHightQualityAudioController", "doAction() : Exception : " + th);
        }
        uiCallback.run();
    }
}
