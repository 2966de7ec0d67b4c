package app.holder2;

/* left out: imports of the library-copy roles
import A5.k_2;

import Ab.f_2;

import B6.q_2;

import J7.j_2;

import Sc.H_2;

import Y5.e_2;
*/

import accessory.DeviceFeatures;

import app.gartetix.BroadcastSender;

import app.neck.NeckStretchListener;

import app.dashboard.ProfileCallbackAdapter;

import app.dialog.DismissListener;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import app.galteto.log.AppLog;

import app.galteto.logutil.LogUtil;

import app.helper.AppUtil;

import app.home.cards.NoiseControlViewHolder;

import app.instanceid.MultiTypeHelper;

import logging.Logger2;

import app.message.MsgNoiseControl;

import app.notification.AlertAppManager;
import app.notification.DeviceSettings;
import app.notification.AlertAppConfig;

import app.paran.spp.SppSendHelper;

/* left out: imports of the WBXML reader left out below
import app.parser.ElementParser;
*/

import app.provider.DebugLog;

import app.resources.DescriptionStringIds;
import app.resources.StringRes;

import app.util2.CommonUtils2;

/* left out: imports of the WBXML reader left out below
import app.wbxml.WbxmlItemReader;
import app.wbxml.WbxmlParser;
*/

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.SeslSeekBar;
/* left out: imports of the library-copy roles
import androidx.profileinstaller.ProfileInstallReceiver;
*/

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;

/* left out: imports of the library-copy roles
import k2.G_2;
import k2.g0;

import n.i_2;
import n.t_2;
*/



import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.exceptions.Exceptions;

/* left out: imports of the library-copy roles
import t4.C_2;
import t4.p_2;

import w4.l_2;

import x5.o_2;

import ya.a_2;
*/

/**
 * One class serves many roles. kind, and the interface method called, decide what target must
 * hold, and each method casts target to that type, so a holder built for another role throws
 * ClassCastException.
 */
public final class TypedHolder implements DismissListener,
        SeslSeekBar.OnSeekBarChangeListener, NeckStretchListener,
        SingleOnSubscribe<Object> {
    public final int kind;
    public Object target;

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, leaves here
        // unchanged and undeclared; the return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * target stays null until assigned.
     */
    public TypedHolder(int i, boolean flag) {
        this.kind = i;
    }

    public TypedHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

/* left out: constructors of library-copy kinds (Volley/pool targets); no app code calls them
    /**
     * Kind 24 gets e_2(19), kind 28 gets an empty LinkedHashSet, and every other kind gets
     * p_2(500L).
     */
/*
    public TypedHolder(int i) {
        this.kind = i;
        switch (kind) {
            case 24:
                this.target = new e_2(19);
                return;
            case 28:
                this.target = new LinkedHashSet<>();
                return;
            default:
                this.target = new p_2(500L);
                return;
        }
    }

    /**
     * kind is always 7 for a Handler-backed holder.
     */
/*
    public TypedHolder(Handler handler) {
        this.kind = 7;
        this.target = new H_2(handler, 2);
    }
*/

    // subscribe(observer) was a copy of RxJava's Single.subscribe; Single.create(this) serves it.
/* left out: subscribe(observer) was a copy of RxJava's Single.subscribe; Single.create(this) serves it.
    /**
     * A null observer fails at once. A NullPointerException from subscribeActual passes through
     * unchanged, and any other throwable is reported to F_2.l and rethrown wrapped in one, with
     * the original as its cause.
     */
/*
    public void subscribe(d_2 observer) {
        try {
            xa.a_2.a(observer, "observer is null");
            try {
                subscribeActual(observer);

            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                F_2.l(error);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(error);
                throw nullPointerException;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
*/

    /**
     * Single.create hands the emitter to the observer before the work starts. Failures go to
     * emitter.onError rather than being thrown.
     */
    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        try {
            ((ProfileCallbackAdapter) this.target).getClass();
            ProfileCallbackAdapter.getSingleProfile2(emitter);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            emitter.onError(error);
        }
    }

    /**
     * A null manager or callback is logged and ignored. Below API 31 nothing is unregistered,
     * because unregisterTelephonyCallback only exists from API 31. Failures are logged, not
     * thrown.
     */
    public void unregisterCallback(TelephonyCallback callback) {
        final String TAG = "CallManager";
        if (((TelephonyManager) this.target) == null) {
            Log.e(TAG, "isDead() : telephony manager is null");
            return;
        }
        if (callback == null) {
            Log.e(TAG, "unregisterTelephonyCallback() : TelephonyCallback is null");
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                ((TelephonyManager) this.target).unregisterTelephonyCallback(callback);
            }
        } catch (Exception e) {
            DebugLog.logException(e, "unregisterTelephonyCallback() : can't unregister callback, ", TAG);
        }
    }

    @Override
    public void onNeckMotionModeEvent(int eventType) {
        DebugLog.logEvent("onNeckMotionModeEvent : ", "Paran_NeckCalibrationActivity", eventType);
        NeckCalibrationActivity neckCalibrationActivity = (NeckCalibrationActivity) this.target;
        if (eventType == 0) {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "NeckMotionEventType.FAIL");
            int defaultValue = NeckCalibrationActivity.DEFAULT_VALUE;
            neckCalibrationActivity.sendMessage(7);
            neckCalibrationActivity.pauseCalibratorAnimator();
            NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.couldnt_calibrate_earbuds));
            NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.give_it_another_try_and_be_sure_to_follow_the_instructions_carefully));
        } else if (eventType == 1) {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "NeckMotionEventType.SUCCESS");
            NeckCalibrationActivity.playChime(neckCalibrationActivity);
            // Message 6 is sent 500 ms after the chime. The front calibration sends it at once.
            neckCalibrationActivity.sendMessageDelayed(500L, 6);
        } else if (eventType != 2) {
            if (eventType != 3) {
                if (eventType == 4) {
                    AppLog.logDebug("Paran_NeckCalibrationActivity", "NeckMotionEventType.FORCE_STOP");
                }
            } else {
                AppLog.logDebug("Paran_NeckCalibrationActivity", "NeckMotionEventType.FIFTY_PERCENTAGE");
                NeckCalibrationActivity.playChime(neckCalibrationActivity);
                neckCalibrationActivity.sendMessageDelayed(500L, 9);
            }
        } else {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "NeckMotionEventType.ZERO_PERCENTAGE");
            NeckCalibrationActivity.startCalibratorAnimator(neckCalibrationActivity, 50);
            NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.neck_earbud_calibration_description_05));
        }
    }

    @Override
    public void onCalibrationStartGuide() {
        AppLog.logDebug("Paran_NeckCalibrationActivity", "onCalibrationStartGuide");
    }

    /**
     * Same event numbering as onNeckMotionModeEvent. Here zero percent animates to 50 and fifty
     * percent to 100.
     */
    @Override
    public void onFrontCalibrationEvent(int eventType) {
        DebugLog.logEvent("onFrontCalibrationEvent : ", "Paran_NeckCalibrationActivity", eventType);
        NeckCalibrationActivity neckCalibrationActivity = (NeckCalibrationActivity) this.target;
        if (eventType == 0) {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "FrontCalibrationEventType.FAIL");
            int defaultValue = NeckCalibrationActivity.DEFAULT_VALUE;
            neckCalibrationActivity.sendMessage(7);
            neckCalibrationActivity.pauseCalibratorAnimator();
            NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.couldnt_calibrate_earbuds));
            NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.neck_earbud_calibration_description_03));
            NeckCalibrationActivity.startTts(neckCalibrationActivity, neckCalibrationActivity.appContext.getString(StringRes.give_it_another_try_and_be_sure_to_follow_the_instructions_carefully));
        } else if (eventType == 1) {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "FrontCalibrationEventType.SUCCESS");
            NeckCalibrationActivity.playChime(neckCalibrationActivity);
            neckCalibrationActivity.sendMessage(6);
        } else if (eventType == 2) {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "FrontCalibrationEventType.ZERO_PERCENTAGE");
            NeckCalibrationActivity.startCalibratorAnimator(neckCalibrationActivity, 50);
            NeckCalibrationActivity.startTts(neckCalibrationActivity,
                    neckCalibrationActivity.getResources()
                            .getQuantityString(DescriptionStringIds.neck_earbud_calibration_description_02, 10, 10));
        } else if (eventType != 3) {
            if (eventType == 4) {
                AppLog.logDebug("Paran_NeckCalibrationActivity", "FrontCalibrationEventType.FORCE_STOP");
            }
        } else {
            AppLog.logDebug("Paran_NeckCalibrationActivity", "FrontCalibrationEventType.FIFTY_PERCENTAGE");
            NeckCalibrationActivity.startCalibratorAnimator(neckCalibrationActivity, 100);
        }
    }

/* left out: empty callback of a library interface left out of the implements list
    @Override
    public void c() {
    }
*/


    @Override
    public void onProgressChanged(SeslSeekBar bar, int level) {
        StringBuilder builder = LogUtil.buildLog("onProgressChanged ambientSoundVolume or ancLevel = ", " noiseControls = ", level);
        NoiseControlViewHolder noiseControlViewHolder = (NoiseControlViewHolder) this.target;
        LogUtil.appendAndLog(builder, noiseControlViewHolder.presenter.noiseControls, "Paran_CardNoiseControls");
        DeviceFeatures.performHapticFeedback(noiseControlViewHolder.seekBar);
        EarBudsInfo earBudsInfo = noiseControlViewHolder.presenter;
        if (earBudsInfo.noiseControls == 1) {
            if (earBudsInfo.ambientSoundVolume == level) {
                return;
            }
            // "a" means the level rose and "b" means it fell or stayed.
            String direction = level > earBudsInfo.ambientSoundVolume ? "a" : "b";
            earBudsInfo.ambientSoundVolume = level;
            Application.coreService.sendMessage(new MsgNoiseControl((byte) -125, (byte) level));
            BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE", Application.instance);
            if (level > 0 || level <= 5) {
                Util.sendEvent2("event0023", "102", null, direction);
                Util.setStatusString2("status0011", String.valueOf(level));
            }
        } else if (earBudsInfo.noiseControls == 2) {
            if (earBudsInfo.ancLevel == level) {
                return;
            }
            String direction = level > earBudsInfo.ancLevel ? "a" : "b";
            earBudsInfo.ancLevel = level;
            Application.coreService.sendMessage(new MsgNoiseControl((byte) -124, (byte) level));
            BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE", Application.instance);
            if (level > 0 || level <= 5) {
                Util.sendEvent2("event0024", "102", null, direction);
                Util.setStatusString2("status0012", String.valueOf(level));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeslSeekBar bar) {
        ((NoiseControlViewHolder) this.target).adaptiveEnabled = true;
    }

    @Override
    public void onStopTrackingTouch(SeslSeekBar bar) {
        ((NoiseControlViewHolder) this.target).adaptiveEnabled = false;
    }

    /**
     * Same rules as unregisterCallback. The callback also needs the main executor, so it runs on
     * the main thread.
     */
    public void registerCallback(TelephonyCallback callback) {
        final String TAG = "CallManager";
        if (((TelephonyManager) this.target) == null) {
            Log.e(TAG, "isDead() : telephony manager is null");
            return;
        }
        if (callback == null || AppUtil.application.getMainExecutor() == null) {
            Log.e(TAG, "registerTelephonyCallback() : TelephonyCallback or executor is null");
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                ((TelephonyManager) this.target).registerTelephonyCallback(AppUtil.application.getMainExecutor(), callback);
            }
        } catch (Exception e) {
            DebugLog.logException(e, "registerTelephonyCallback() : can't register callback, ", TAG);
        }
    }

/* left out: ProfileInstaller diagnostics/result callback and AppCompat menu presenter callback; the real libraries serve them
    @Override
    public void v() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void y(int i, Object data) {
        String message = "";
        String tag = "ProfileInstaller";
        switch (i) {
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
        }
        boolean isError = i == 6 || i == 7 || i == 8;

        if (isError) {
            Log.e(tag, message, (Throwable) data);
        } else {
            Log.d(tag, message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public void b(i_2 menu, boolean closeAll) {
        i_2 rootMenu = menu.k();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        g.t_2 host = (g.t_2) this.target;
        g.s_2[] panels = host.e0;
        int length = panels != null ? panels.length : 0;
        g.s_2 panel = null;
        for (int i = 0; i < length; i++) {
            g.s_2 candidate = panels[i];
            if (candidate != null && candidate.h == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                host.p(panel.a, panel, rootMenu);
                host.s(panel, true);
            } else {
                host.s(panel, closeAll);
            }
        }
    }
*/

/* left out: WBXML message reader: no app code calls it, and its WbxmlParser/ElementParser/WbxmlItemReader exist nowhere in the tree
    /**
     * Returns 0 on success and a nonzero status otherwise. Status 8 from readHeader counts as
     * success with no content. Token 1 ends the element, token 0 reads two bytes and keeps the
     * second as the next pending token, 11 reads text that must parse as an int, 39 and 46 are
     * skipped, and any unlisted token gives status 2.
     */
/*
    public int readMessage(WbxmlParser parser) {
        int inputField = parser.startTag(24);
        if (inputField != 0) {
            return inputField;
        }
        int headerStatus = parser.readHeader();
        if (headerStatus == 8) {
            return 0;
        }
        if (headerStatus != 0) {
            return headerStatus;
        }
        int token = -1;
        do {
            try {
                token = parser.nextToken();
            } catch (IOException e) {
                Logger2.log(e.toString());
            }
            if (token == 1) {
                parser.readByte();
                return 0;
            }
            if (token != 0) {
                if (token != 11) {
                    if (token != 14) {
                        if (token != 39) {
                            if (token != 46) {
                                if (token == 25) {
                                    // Collects consecutive items with tag 25; a failed item clears the result.
                                    MultiTypeHelper helper = (MultiTypeHelper) this.target;
                                    int innerToken = -1;
                                    while (true) {
                                        try {
                                            innerToken = parser.nextToken();
                                        } catch (IOException e) {
                                            Logger2.log(e.toString());
                                        }
                                        if (innerToken != 25) {
                                            break;
                                        }
                                        // Each item starts from a fresh currentItem, and only
                                        // items whose status stays 0 are appended. Appending
                                        // begins from the existing target, so earlier items are
                                        // kept unless a later one fails.
                                        parser.currentItem = new SppSendHelper(16);
                                        int itemStatus = parser.startTag(25);
                                        if (itemStatus == 0) {
                                            itemStatus = parser.readHeader();
                                            if (itemStatus == 8) {
                                                itemStatus = 0;
                                            } else if (itemStatus == 0) {
                                                int fieldToken = -1;
                                                do {
                                                    try {
                                                        fieldToken = parser.nextToken();
                                                    } catch (IOException e) {
                                                        Logger2.log(e.toString());
                                                    }
                                                    if (fieldToken == 1) {
                                                        parser.readByte();
                                                        break;
                                                    } else if (fieldToken == 39) {
                                                        itemStatus = parser.readString();
                                                    } else if (fieldToken != 46) {
                                                        itemStatus = 2;
                                                    } else {
                                                        itemStatus = parser.skipElement();
                                                    }
                                                } while (itemStatus == 0);
                                            }
                                        }
                                        if (itemStatus != 0) {
                                            helper = null;
                                            break;
                                        }
                                        helper = MultiTypeHelper.append2(helper, parser.currentItem);
                                    }
                                    // target is always replaced here, with the longer list or with
                                    // null after a failed item.
                                    this.target = helper;
                                } else if (token != 26) {
                                    inputField = 2;
                                } else {
                                    inputField = new WbxmlItemReader().read(parser);
                                }
                            } else {
                                inputField = parser.skipElement();
                            }
                        } else {
                            inputField = parser.skipElement();
                        }
                    } else {
                        inputField = new ElementParser(15).parse(parser);
                    }
                } else {
                    inputField = parser.readText(token);
                    Integer.parseInt(parser.text);
                }
            } else {
                parser.readByte();
                token = parser.readByte();
                if (inputField != 0) {
                    return inputField;
                }
                parser.pendingToken = token;
            }
        } while (inputField == 0);
        return inputField;
    }
*/

/* left out: Glide ByteBufferRewinder, RecyclerView ViewBoundsCheck callbacks, Glide model loader factories, Glide image-header StreamReader and AppCompat menu callback; the real libraries serve them
    @Override
    public Object p() {
        // Rewinds to position 0 so the reader starts at the beginning. The same buffer is returned
        // with its position reset.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        byteBuffer.position(0);
        return byteBuffer;
    }

    @Override
    public int k(View view) {
        // Extends the top edge by the top margin. x extends the bottom edge by the bottom margin.
        G_2 layoutParams = (G_2) view.getLayoutParams();
        ((androidx.recyclerview.widget.a_2) this.target).getClass();
        return androidx.recyclerview.widget.a_2.P(view) - layoutParams.topMargin;
    }

    @Override
    public int x(View view) {
        G_2 layoutParams = (G_2) view.getLayoutParams();
        ((androidx.recyclerview.widget.a_2) this.target).getClass();
        return androidx.recyclerview.widget.a_2.J(view) + layoutParams.bottomMargin;
    }

    @Override
    public int e() {
        androidx.recyclerview.widget.a_2 recyclerView = (androidx.recyclerview.widget.a_2) this.target;
        // The usable end is H minus the bottom padding.
        return recyclerView.H - recyclerView.getPaddingBottom();
    }

    @Override
    public int w() {
        return ((androidx.recyclerview.widget.a_2) this.target).getPaddingTop();
    }

    @Override
    public View t(int i) {
        return ((androidx.recyclerview.widget.a_2) this.target).F(i);
    }


    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        int i = kind;
        if (i == 20) {
            ModelLoader options = UnitModelLoader.getInstance();
            return new ResourceLoader((Resources) this.target, options);
        }
        return new UriLoader(this);
    }

    // Neither loader factory holds anything to release.
    @Override
    public void teardown() {
    }

    @Override
    public DataFetcher build(Uri uri) {
        // target must be a ContentResolver.
        return new AssetFileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public int q(int length, byte[] buffer) throws IOException {
        int offset = 0;
        int count = 0;
        while (offset < length && (count = ((InputStream) this.target).read(buffer, offset, length - offset)) != -1) {
            offset += count;
        }
        if (offset != 0 || count != -1) {
            return offset;
        }
        throw new w4.k_2();
    }

    // Reads two bytes, high byte first.
    @Override
    public int o() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high one: 0x12 then
        // 0x34 gives 0x1234, which is 4660.
        return (g() << 8) | g();
    }

    @Override
    public short g() throws IOException {
        int value = ((InputStream) this.target).read();
        if (value == -1) {
            throw new w4.k_2();
        }
        return (short) value;
    }

    @Override
    public long a(long total) throws IOException {
        if (total < 0) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) this.target).read() != -1) {
                remaining--;
            } else {
                break;
            }
        }
        return total - remaining;
    }

    @Override
    public boolean l(i_2 subMenu) {
        if (subMenu == subMenu.k()) {
            g.t_2 host = (g.t_2) this.target;
            if (host.Y) {
                Window.Callback callback = host.E.getCallback();
                if (callback != null && !host.j0) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }
*/

    @Override
    public void openAppSettings() {
        if (kind == 11) {
            Uri uri = Uri.parse("package:" + Application.instance.getPackageName());
            com.bumptech.glide.c_2.u0("request_permission_from_setting", Boolean.TRUE);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
            ((Activity) this.target).startActivity(intent);
            return;
        }
        NotificationDetailActivity notificationDetailActivity = (NotificationDetailActivity) this.target;
        final String IMMEDIATE_SETTINGS_APPLICATION_DETAILS = "android.settings.APPLICATION_DETAILS_SETTINGS";
        Uri uri2 = Uri.parse("package:" + notificationDetailActivity.context.getPackageName());
        com.bumptech.glide.c_2.u0("request_permission_from_setting", Boolean.TRUE);
        notificationDetailActivity.startActivity(new Intent(IMMEDIATE_SETTINGS_APPLICATION_DETAILS, uri2));
    }

    @Override
    public void dismissDialog() {
        if (this.kind == 11) {
            Dialog dialog = CommonUtils2.alertDialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        NotificationDetailActivity notificationDetailActivity = (NotificationDetailActivity) this.target;
        notificationDetailActivity.notificationSwitch.setChecked(false);
        String appKey = notificationDetailActivity.mPackageName;
        String prefKey = AlertAppConfig.CONFIG_KEY;
        DeviceSettings.putSetting(appKey, "off");
        notificationDetailActivity.setDetailSettingsVisibility(8);

        AlertAppManager.getInstance(notificationDetailActivity.context).setAppEnabled(null, notificationDetailActivity.mPackageName, false);
        Dialog dialog2 = CommonUtils2.alertDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

/* left out: Volley ExecutorDelivery post and Firebase Instance ID token result; the real libraries serve them
    /**
     * C is set under the request.x lock, so code locking the same object sees it. The marker is
     * added before the response is posted to the executor.
     */
/*
    public void enqueue(k4.f_2 request, q_2 response, j_2 runnable) {
        synchronized (request.x) {
            request.C = true;
        }
        request.a("post-response");
        ((H_2) this.target).execute(new k_2(request, response, runnable, 6));
    }

    @Override
    public Object j(o_2 task) {
        try {
            ((f_2) this.target).getClass();
            Bundle bundle = (Bundle) task.g();
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            String response = String.valueOf(bundle);
            // The capacity is the response length plus 21, the length of "Unexpected response: ".
            Log.w("FirebaseInstanceId", BroadcastSender.concat(new StringBuilder(response.length() + 21), "Unexpected response: ", response),
                    new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
*/
}
