package app.resources;

import defaults.DefaultValue;

import app.message.CradleSerialMsg;
import app.message.MsgEqualizeCustom;
import app.message.FlagStatusMessage;
import app.message.FlagStatusMessageAlt;
import app.message.Message2;
import app.message.MsgAdaptiveEqStatus;
import app.message.MsgDebugSku;
import app.message.MsgId29;
import app.message.MsgEnabledFlag;
import app.message.MsgModeLevel;
import app.message.MsgNoiseControl;
import app.message.MsgRawPayload;
import app.message.MsgSdTestResult;
import app.message.MsgSetFenraVo;
import app.message.MsgSetTouchpadOption;
import app.message.MsgStatusFour;
import app.message.MsgStatusRequest;
import app.message.MsgVoiceWakeUpListeningStatus;
import app.message.TimedValueMsg;
import app.message.TwoByteMsg;

import app.galteto.touch.TouchAndHoldUtil;

import drawing.DrawTarget;

import kotlin.reflect.KClass;
import app.wellavo.RegistrationChecker;

import app.earbuds.DeviceInfo;
import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;

import app.connection.CallbackRunnable;
import coreservice.BudsLogManager;
import app.connection.DeviceManager;

import app.audio2.CompanionAppCore;
import app.gartetix.AomSupport;
import app.gartetix.WelnetixSettings;
import app.core.BindRunnable;
import app.core2.AppHelper;
import app.dashboard.DashboardHelper;
import app.feature.FeatureController;
import app.fota.FotaError;
import app.fota.AccessoryState;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import app.notification.AlertAppManager;
import app.notification.ImageCache;
import app.notification.NotificationMessage;
import app.notification.TtsController;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import setupwizard.ClickHandler;
import app.util.ParanUtil;
import accessory.SoundLoadListener;
import app.util.ValueFormat;
import app.util3.AppUtil;
import app.widget.remote.RemoteViewsTranslator;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import menu.MenuItemBinder;
import collections.ItemList;
import androidx.core.app.NotificationCompat;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import consent.ConsentProvider;
import conversion.BodyConverter;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import dispatch.Dispatcher;
import feedback.PressAnimator;
import feedback.ReleaseAction;
import fotalog.FotaLog;
import com.airbnb.lottie.value.LottieFrameInfo;
import androidx.core.graphics.Insets;
import fenravo.FenraVoDefaults;
import okhttp3.ResponseBody;
import jobs.Job;
import logconfig.SenderConfig;
import logdispatch.LogDispatcher;
import logsender.LogSender;
import logutil.LogUtils;
import mapformat.MapFormat;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import order.Ordinals;
import prefs.PrefNames;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt;
import registry.ListenerRegistry;
import com.google.android.gms.tasks.OnCompleteListener;
import tasks.PendingCompletion;
import com.google.android.gms.tasks.Task;
import kotlin.text.Charsets;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.CoreServiceModelHelper;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.EarbudsLightActivity;
import com.samsung.accessory.paranmgr.core.notification.NotificationListener;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import grid.SpanItem;

public class CoreServiceModel implements SupportSQLiteQuery, ClassDataFinder, BodyConverter, Job, OnCompleteListener, MenuItemBinder, FeatureController {

    public static CoreServiceModel instance;

    // Selects which of the roles below this instance plays.
    public int kind;
    public Object primary;
    public Object secondary;

    public CoreServiceModel(int index, Object array, Object values, boolean range) {
        kind = index;
        secondary = array;
        primary = values;
    }

    public CoreServiceModel(int index, boolean isText) {
        kind = index;
    }

    public CoreServiceModel(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public CoreServiceModel(FeatureSupport receiver) {
        this.kind = 0;
        HashSet set = new HashSet();
        this.secondary = set;
        this.primary = receiver;
        synchronized (this) {
        }
        set.addAll(Arrays.asList(FeatureSupport.features));
    }

    public CoreServiceModel(String str, Object[] objArr) {
        this.kind = 1;
        this.primary = str;
        this.secondary = objArr;
    }

    public CoreServiceModel(DrawTarget target) {
        this.kind = 12;
        this.primary = new LottieFrameInfo();
        this.secondary = target;
    }

    public CoreServiceModel(String str) {
        this(str, null);
    }

    public CoreServiceModel(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                this.primary = new LottieFrameInfo();
                this.secondary = null;
                return;
            }
            case 16: {
                this.secondary = new Dispatcher(18, this);
                return;
            }
            default: {
                this.primary = new ConcurrentHashMap();
                this.secondary = new AtomicInteger(0);
            }
        }
    }

    public CoreServiceModel(Context context, int width) {
        this.kind = width;
        switch (width) {
            case 10: {
                this.primary = new ArrayList();
                this.secondary = context;
                return;
            }
            default: {
                this.secondary = null;
                this.primary = context;
            }
        }
    }

    public CoreServiceModel(DeviceManager deviceManager) {
        this.kind = 4;
        this.secondary = new CoreServiceModelHelper();
        this.primary = deviceManager;
    }

    public CoreServiceModel(List list) {
        this.kind = 14;
        DefaultValue value = DefaultValue.INSTANCE;
        this.primary = list;
        this.secondary = value;
    }

    public CoreServiceModel(CardView cardView) {
        this.kind = 18;
        this.secondary = cardView;
    }

    public static void sendLightingDurationEvent() {
        if (com.bumptech.glide.c_2.x("preference_touchpad.lighting_status", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            int durationMinutes = (int) ((currentTimeMillis - com.bumptech.glide.c_2.M("preference_touchpad.lighting_time_turn_on", currentTimeMillis)) / 60000L);
            com.bumptech.glide.c_2.u0("preference_touchpad.lighting_status", Boolean.FALSE);
            Log.i("Paran_CoreServiceModel", "sendSAEvenEarbudLightsWithDurationTime : ID_NOTI_LIGHTING_TURN_ON duration :" + durationMinutes);
            Util.sendEvent2("event0141", "SET016", null, String.valueOf(durationMinutes));
        }
    }

    public static void copyNotificationText(EarBudsInfo earbudsInfo, DeviceInfo persistData) {
        if (earbudsInfo.leftText == null && earbudsInfo.rightText == null) {
            persistData.text = "";
            return;
        }

        if (earbudsInfo.leftText == null) {
            if (earbudsInfo.rightText != null) {
                persistData.text = earbudsInfo.rightText;
                return;
            }
        }

        if (earbudsInfo.leftText != null &&
                earbudsInfo.rightText == null) {
            persistData.text = earbudsInfo.leftText;
        }
        else {
            persistData.text = earbudsInfo.rightText;
        }

    }

    public static int typeCodeOf(String typeName) {
        if ("b64".compareTo(typeName) == 0) {
            return 1;
        }
        if ("bin".compareTo(typeName) == 0) {
            return 2;
        }
        if ("bool".compareTo(typeName) == 0) {
            return 3;
        }
        if ("chr".compareTo(typeName) == 0) {
            return 4;
        }
        if ("int".compareTo(typeName) == 0) {
            return 5;
        }
        if ("node".compareTo(typeName) == 0) {
            return 6;
        }
        if ("null".compareTo(typeName) == 0) {
            return 7;
        }
        if ("xml".compareTo(typeName) == 0) {
            return 8;
        }
        if ("float".compareTo(typeName) == 0) {
            return 9;
        }
        if ("time".compareTo(typeName) == 0) {
            return 11;
        }
        if ("date".compareTo(typeName) == 0) {
            return 10;
        }
        return 12;
    }

    public static String typeNameOf(int typeValue) {
        switch (typeValue) {
            case 1: {
                return "b64";
            }
            case 2: {
                return "bin";
            }
            case 3: {
                return "bool";
            }
            case 4: {
                return "chr";
            }
            case 5: {
                return "int";
            }
            case 6: {
                return "node";
            }
            case 7: {
                return "null";
            }
            case 8: {
                return "xml";
            }
            case 9: {
                return "float";
            }
            case 10: {
                return "date";
            }
            case 11: {
                return "time";
            }
            default: {
                return null;
            }
        }
    }

    public static ItemList listOrEmpty(List q) {
        return q.isEmpty() ? ItemList.EMPTY : new ItemList(q);
    }

    public static synchronized CoreServiceModel getInstance() {
        if (CoreServiceModel.instance == null) {
            CoreServiceModel.instance = new CoreServiceModel(new FeatureSupport());
        }
        return CoreServiceModel.instance;
    }

    public static boolean isSupported(AccessoryFeature feature) {
        CoreServiceModel companion = getInstance();
        HashSet features;
        synchronized (companion) {
            features = (HashSet) companion.secondary;
        }
        return features.contains(feature);
    }

    public static void makeNotificationLighting() {
        AppLog.logDebug("Paran_CoreServiceModel", "makeNotificationLighting");
        Context context = Application.instance;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder oVar = new NotificationCompat.Builder(context, "050_light_style_notification");
            Intent intent = new Intent().setAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_TURN_OFF_LIGHTING_STYLE");
            intent.setPackage(Application.instance.getPackageName());
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Intent intent2 = NotificationListener.resolveActivityIntent(context,
                    new Intent(context, EarbudsLightActivity.class));
            intent2.putExtra("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_CHANGE_LIGHTING_STYLE", true);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
            oVar.setSmallIcon(DrawableIds.indicator_icon_buds);
            oVar.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    DrawableIds2.ic_gw_launcher));
            oVar.addAction(new NotificationCompat.Action(DrawableIds2.ic_gw_launcher, context.getString(
                    StringRes.turn_off), broadcast));

            oVar.setContentTitle(context.getString(
                    StringRes.earbud_lights_on));
            oVar.setSilent(true);
            oVar.setPriority(-2);
            oVar.setOngoing(true);
            oVar.setContentIntent(activity);
            oVar.setFullScreenIntent(null, false);
            notificationManager.notify(506, oVar.build());
            long currentTimeMillis = System.currentTimeMillis();
            com.bumptech.glide.c_2.w0("preference_touchpad.lighting_time_turn_on", currentTimeMillis);
            com.bumptech.glide.c_2.u0("preference_touchpad.lighting_status", Boolean.TRUE);
            Log.i("Paran_CoreServiceModel", "makeNotificationLighting timeTurnOnLight " + currentTimeMillis);
            Util.sendEvent2("event0140", null, null, null);
        } catch (Exception e) {
            AppLog.logDebug("Paran_CoreServiceModel", "makeNotificationLighting e= " + e);
        }
    }

    /**
     * Noti off
     */
    public static void makeNotificationLightingOff() {
        Log.i("Paran_CoreServiceModel", "makeNotificationLightingOff");
        try {
            NotificationManager notificationManager = (NotificationManager) Application.instance.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    Application.instance, "010_general_notifications");

            Intent intent = NotificationListener.resolveActivityIntent(
                    Application.instance, new Intent(Application.instance, HomeOneUI8xActivity.class));
            intent.putExtra("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_CHANGE_LIGHTING_STYLE", true);
            PendingIntent activity = PendingIntent.getActivity(
                    Application.instance, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            builder.setSmallIcon(DrawableIds.indicator_icon_buds);
            builder.setLargeIcon(BitmapFactory.decodeResource(Application.instance.getResources(), DrawableIds2.ic_gw_launcher));
            builder.setContentTitle(Application.instance.getString(
                    StringRes.noti_earbud_lights_off));
            String string = Application.instance.getString(StringRes.noti_earbud_lights_off_content, 30);
            builder.setContentText(string);
            builder.setSilent(true);
            builder.setPriority(-2);
            builder.setContentIntent(activity);
            builder.setFullScreenIntent(null, false);

            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(string);
            builder.setStyle(textStyle);

            builder.setAutoCancel(true);
            notificationManager.notify(505, builder.build());
        } catch (Exception e) {
            AppLog.logDebug("Paran_CoreServiceModel", "makeNotificationLightingOff e= " + e);
        }
    }

    public static void updateAnalyticsStatus(EarBudsInfo earBudsInfo) {
        Log.i("Paran_CoreServiceModel", "onExtendedStatusUpdatedSamsungAnalytics : start set Status");
        if (Util.getStatusPreferences().getInt("status8105", 1) == 1) {
            Log.i("Paran_CoreServiceModel", "bt_call_switch status8105 is null or empty , 1, set default value");
            Util.setStatusInt2(1, "status8105");
        }
        if (Util.getStatusPreferences().getInt("status8106", 1) == 1) {
            Log.i("Paran_CoreServiceModel", "bt_audio status8106 is null or empty , 1, set default value");
            Util.setStatusInt2(1, "status8106");
        }
        boolean userConsent = com.bumptech.glide.c_2.x("preference_gg_assistant_oobe", false);
        String str30 = "1";
        Util.setStatusString2("status8058", userConsent ? "1" : "0");
        Util.setStatusInt2(earBudsInfo.voiceWakeUp ? 1 : 0, "2701");
        String voiceCmdStr = Util.getStatusPreferences().getString("status0025", null);
        if (voiceCmdStr == null || voiceCmdStr.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "voiceCommandStatus status0025 is null or empty , set default value");
            Util.setStatusString2("status0025", "Off");
        }
        Util.setStatusString2("2319", earBudsInfo.setting2319 ? "1" : "0");
        boolean featureSupported = ParanUtil.isFeatureSupported(80000);
        String str2 = "d";
        String string9 = "c";
        if (featureSupported) {
            String string;
            if (earBudsInfo.touchpadGgDaLeft == 0) {
                int i2 = earBudsInfo.touchpadOptionLeft;
                if (i2 == 2) {
                    string = "a";
                } else if (i2 != 102 && i2 != 101) {
                    string = i2 == 1 ? "c" : "d";
                } else {
                    string = "b";
                }
            } else {
                string = "b";
            }
            Util.setStatusString2("status8060", string);
            String status;
            if (earBudsInfo.touchpadGgDaRight == 0) {
                int i4 = earBudsInfo.touchpadOptionRight;
                if (i4 == 2) {
                    status = "a";
                } else if (i4 != 102 && i4 != 101) {
                    status = i4 == 1 ? "c" : "d";
                } else {
                    status = "b";
                }
            } else {
                status = "b";
            }
            Util.setStatusString2("status8069", status);
            String str8 = earBudsInfo.touchpadOptionRight > 0 ? "1" : "0";
            Util.setStatusString2("status8068", str8);
            String str3 = earBudsInfo.touchpadOptionLeft > 0 ? "1" : "0";
            Util.setStatusString2("status8059", str3);
            TouchAndHoldUtil.sendNoiseControlStatus(1,
                    earBudsInfo.rightNoiseCycleA,
                    earBudsInfo.rightNoiseCycleB,
                    earBudsInfo.rightNoiseCycleC,
                    earBudsInfo.rightNoiseCycleD);
            TouchAndHoldUtil.sendNoiseControlStatus(0,
                    earBudsInfo.leftNoiseCycleA,
                    earBudsInfo.leftNoiseCycleB,
                    earBudsInfo.leftNoiseCycleC,
                    earBudsInfo.leftNoiseCycleD);
        } else {
            Util.setStatusString2(SA.Status.TOUCH_AND_HOLD_LEFT,
                    Util.mapIndexToCode(earBudsInfo.touchpadOptionLeft));
            Util.setStatusString2(SA.Status.TOUCH_AND_HOLD_RIGHT,
                    Util.mapIndexToCode(earBudsInfo.touchpadOptionRight));
        }
        Util.sendAgreementStatus(earBudsInfo.noiseControlState, earBudsInfo);
        Util.setStatusString2("status0011",
                String.valueOf(earBudsInfo.setting2378));
        Util.setStatusString2("status0012",
                String.valueOf(earBudsInfo.setting2380));
        Util.setStatusInt2(earBudsInfo.status0021 ? 1 : 0, "status0021");
        Util.setStatusInt2(earBudsInfo.status0022 ? 1 : 0, "status0022");
        Util.setStatusInt2(earBudsInfo.status0023 ? 1 : 0, "status0023");
        Util.setStatusString2("status0029", Application.coreService.earBudsInfo.set0008 ? "1" : "0");
        Util.setStatusString2("status0032", earBudsInfo.status0032 ? "1" : "0");
        Util.setStatusString2("status0033", earBudsInfo.status0033 ? "1" : "0");
        int status0034Mode = earBudsInfo.status0034Mode;
        String modeChar;
        if (status0034Mode == 1) {
            modeChar = "c";
        } else {
            if (status0034Mode == 2) {
                modeChar = "a";
            } else {
                modeChar = "b";
            }
        }
        Util.setStatusString2("status0034", modeChar);
        Util.setStatusString2(SA.Status.SWITCH_NOISE_CONTROLS_RIGHT,
                Util.buildFlagCode(earBudsInfo.rightNoiseCycleA,
                        earBudsInfo.rightNoiseCycleC,
                        earBudsInfo.rightNoiseCycleD,
                        earBudsInfo.rightNoiseCycleB));
        Util.setStatusString2(SA.Status.SWITCH_NOISE_CONTROLS_LEFT,
                Util.buildFlagCode(earBudsInfo.leftNoiseCycleA,
                        earBudsInfo.leftNoiseCycleC,
                        earBudsInfo.leftNoiseCycleD,
                        earBudsInfo.leftNoiseCycleB));
        boolean fitSetting = earBudsInfo.setting2721;
        Util.setStatusString2("status0013", fitSetting && earBudsInfo.set48 ? "a" : fitSetting ? "b" : "c");
        com.bumptech.glide.c_2.v0("preference_equalizer.equalizer_type", earBudsInfo.equalizerType);
        int equalizerType = com.bumptech.glide.c_2.I(0, "preference_equalizer.equalizer_type");
        String status2;
        if (equalizerType == 0) {
            status2 = "a";
        } else if (equalizerType == 1) {
            status2 = "b";
        } else if (equalizerType == 2) {
            status2 = "c";
        } else if (equalizerType == 3) {
            status2 = "d";
        } else if (equalizerType == 4) {
            status2 = "e";
        } else {
            status2 = "f";
        }
        Util.setStatusString2("status0014", status2);
        com.bumptech.glide.c_2.v0("preference_noise_controls.noise_control_state", earBudsInfo.noiseControlState);
        com.bumptech.glide.c_2.v0("preference_voice_detect.index", earBudsInfo.voiceDetectIndex);
        Util.setStatusString2("status0015", earBudsInfo.status0015 ? "1" : "0");
        Util.setStatusString2("status0016", earBudsInfo.status0016 ? "1" : "0");
        Util.setStatusString2("status0017", earBudsInfo.status0017 != 0 ? "1" : "0");
        Util.setStatusString2("status0018", earBudsInfo.status0018 ? "1" : "0");
        if (Util.getStatusPreferences().getInt("status0060", 0) == 0) {
            Log.i("Paran_CoreServiceModel", "sound_craft_number_app status0060 is null or empty , 0, set default value");
            Util.setStatusInt2(0, "status0060");
        }
        CompanionAppCore.getInstance();
        Util.setStatusInt2(
                CompanionAppCore.getSelraNorOnOff() ? 1 : 0,
                "status0061"
        );
        if (Util.getStatusPreferences().getInt("status0062", 0) == 0) {
            Log.i("Paran_CoreServiceModel", "adapt_sound_profile status0062 is null or empty , 0, set default value");
            Util.setStatusInt2(1, "status0062");
        }
        String string1 = Util.getStatusPreferences().getString("status0019", null);
        if (string1 == null || string1.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "uhq_switch status0019 is null or empty, set default value");
            Util.setStatusString2("status0019", "0");
        }
        String string2 = Util.getStatusPreferences().getString("status0020", null);
        if (string2 == null || string2.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "swb_switch status0020 is null or empty , set default value");
            Util.setStatusString2("status0020", "0");
        }
        int a = earBudsInfo.equalizerType;
        if (a == 0) {
            str2 = "f";
        }
        else if(a == 1) {
            str2 = "a";
        }
        else if(a == 2) {
            str2 = "b";
        }
        else if(a == 3) {
            str2 = "c";
        }
        else if(a == 4) {
            str2 = "d";
        }
        else if(a == 5) {
            str2 = "e";
        }
        else {
            str2 = "g";
        }
        Util.setStatusString2("2329", str2);

        ArrayList<ImageCache> g = AlertAppManager.getInstance(Application.instance).getAppList();
        ArrayList<ImageCache> arrayList = new ArrayList(g);

        for (ImageCache alertApp : arrayList) {
            String gGStatusModeVal;
            if (alertApp.visible) {
                gGStatusModeVal = "1";
            } else {
                gGStatusModeVal = "0";
            }
            Log.i("Paran_CoreServiceModel",
                    "mNotificationAppList: " + alertApp.dirName);
            Util.setStatusString2("6672", gGStatusModeVal + alertApp.dirName);
            Util.setStatusString2("6661",
                    (alertApp.visible ? "a" : "b"));

        }
        String str12 = com.bumptech.glide.c_2.x(
                "preference_notification.ignore",
                false) ? "1" : "0";
        Util.setStatusString2("6678", str12);
        int I = com.bumptech.glide.c_2.I(
                2, "current_selected_spinner_position");
        Util.setStatusString2("status0024",
                (I == 0 ? "a" :
                                (I == 1 ? "b" :
                                        "c")
                        )
        );
        Util.setStatusInt2(earBudsInfo.setting2365 ? 1 : 0, "2365");
        Util.setStatusInt2(earBudsInfo.inEarDetection ? 1 : 0, SA.Status.IN_EAR_DETECTION_STATUS);
        Util.setStatusInt2(earBudsInfo.inEarDetectionMedia ? 1 : 0, SA.Status.IN_EAR_DETECTION_MEDIA_STATUS);
        Util.setStatusInt2(earBudsInfo.setting2721 ? 1 : 0, "2721");
        Util.setStatusInt2(earBudsInfo.set48 ? 1 : 0, "SET48");
        Util.setStatusInt2(earBudsInfo.fitResultLeft == 1 ? 1 : 0, "SET0014");
        Util.setStatusInt2(earBudsInfo.fitResultRight == 1 ? 1 : 0, "SET0015");
        Util.setStatusString2("2339", earBudsInfo.setting2339 ? "1" : "0");
        Util.setStatusString2("2711", Util.formatBalance(earBudsInfo.balance));
        Util.setStatusInt2(earBudsInfo.setting2712 ? 1 : 0, "2712");
        Util.setStatusInt2(earBudsInfo.set0005 ? 1 : 0, "SET0005");
        CompanionAppCore.getInstance();
        Util.setStatusInt2(
                CompanionAppCore.getSelraNorOnOff() ? 1 : 0,
                "status0026");
        Util.setStatusInt2(earBudsInfo.set2721, "SET2721");
        Util.setStatusInt2(earBudsInfo.set2722, "SET2722");
        Util.setStatusInt2(earBudsInfo.status0027 ? 1 : 0, "status0027");
        Util.setStatusInt2(earBudsInfo.noiseReductionLevel, SA.Status.NOISE_REDUCTION);
        String string4 = Util.getStatusPreferences().getString("2214", null);
        if (string4 == null || string4.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "deviceName 2214 is null or empty , set default value");
            Util.setStatusString2("2214", "a");
        }
        Util.setStatusInt2(earBudsInfo.set53 ? 1 : 0, "SET53");
        String string5 = Util.getStatusPreferences().getString("status0070", null);
        if (string5 == null || string5.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "home_widget_size_status status0070 is null or empty , set default value : a");
            Util.setStatusString2("status0070", "a");
        }
        if (Util.getStatusPreferences().getInt("status0071", 0) == 0) {
            Log.i("Paran_CoreServiceModel", "home_widget_setting_status status0071 is null or empty , set default value : 1");
            Util.setStatusInt2(1, "status0071");
        }
        String string6 = Util.getStatusPreferences().getString("status0072", null);
        if (string6 == null || string6.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "home_widget_background_status status0072 is null or empty , set default value : a");
            Util.setStatusString2("status0072", "a");
        }
        String string7 = Util.getStatusPreferences().getString("status0073", null);
        if (string7 == null || string7.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "home_widget_transparency_status status0073 is null or empty , set default value : a");
            Util.setStatusString2("status0073", "a");
        }
        if (Util.getStatusPreferences().getInt("status0074", 0) == 0) {
            Log.i("Paran_CoreServiceModel", "home_widget_setting_background_status status0074 is null or empty , set default value : 0");
            Util.setStatusInt2(0, "status0074");
        }
        String string8 = Util.getStatusPreferences().getString("status0090", null);
        if (string8 == null || string8.isEmpty()) {
            Log.i("Paran_CoreServiceModel", "cover_widget_size_status status0090 is null or empty , set default value : a");
            Util.setStatusString2("status0090", "a");
        }
        int I1 = com.bumptech.glide.c_2.I(-1, "preference_fota_process.auto_update_state");
        if (I1 == 1) {
            string9 = "b";
        } else if (I1 != 2) {
            string9 = "a";
        }
        Util.setStatusString2("SET52", string9);
        Util.setStatusString2("2346", earBudsInfo.status0023 ? "1" : "0");
        Util.setStatusString2("2349", earBudsInfo.setting2349 ? "1" : "0");
        Util.setStatusString2("2351", !earBudsInfo.setting2351 ? "0" : str30);
        Util.setStatusInt2(earBudsInfo.setting2378, "2378");
        Util.setStatusInt2(earBudsInfo.setting2380, "2380");
        Util.setStatusInt2(earBudsInfo.setting2703 ? 1 : 0, "2703");
        Util.setStatusInt2(earBudsInfo.set0013 ? 1 : 0, "SET0013");
        Util.setStatusInt2(earBudsInfo.set0008 ? 1 : 0, "SET0008");
        Util.setStatusInt2(earBudsInfo.set0009 ? 1 : 0, "SET0009");
        Util.setStatusInt2(earBudsInfo.set0010 ? 1 : 0, "SET0010");
        Util.setStatusInt2(earBudsInfo.set0011 ? 1 : 0, "SET0011");
        Util.setStatusInt2(earBudsInfo.set2723, "SET2723");
        int i31 = earBudsInfo.touchpadOptionLeft;
        if (i31 != 0) {
            com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_option_left", i31);
        }
        int i32 = earBudsInfo.touchpadOptionRight;
        if (i32 != 0) {
            com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_option_right", i32);
        }
        if (isSupported(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT)) {
            int i33 = earBudsInfo.touchpadGgDaLeft;
            if (i33 != 0) {
                com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_gg_da_left", i33);
            }
            int i34 = earBudsInfo.touchpadGgDaRight;
            if (i34 != 0) {
                com.bumptech.glide.c_2.v0("preference_touchpad.touchpad_gg_da_right", i34);
            }
        }
        Log.i("Paran_CoreServiceModel", "onExtendedStatusUpdatedSamsungAnalytics : end set Status");
    }

    public void onSppMessage(Message2 message, EarBudsInfo earBudsInfo) {
        byte messageId = message.messageId;
        switch (messageId) {
            case -114: {
                byte value = message.getDataBuffer().get();
                DebugLog.logByte("onSppMessage TWU_MSG_ID_BUDS_LIGHTING_SYNC = ", "Paran_CoreServiceModel", value);
                if (value == 0) {
                    sendLightingDurationEvent();
                    ParanUtil.cancelNotification(Application.instance, 506);
                    ParanUtil.cancelNotification(Application.instance, 505);
                } else if (value == 1) {
                    makeNotificationLighting();
                    ParanUtil.cancelNotification(Application.instance, 505);
                } else if (value == 2) {
                    ParanUtil.cancelNotification(Application.instance, 506);
                    makeNotificationLightingOff();
                    Log.i("Paran_CoreServiceModel", "makeLightStyleOffTTS()");
                    String content = Application.instance.getString(StringRes.noti_earbud_lights_off_content, 30);
                    TtsController ttsController = Application.notificationCoreService.ttsController;
                    ttsController.enqueue(new NotificationMessage(4869, "", Application.instance.getString(StringRes.noti_earbud_lights_off), content, "", 0L));
                    if (ttsController.size() > 0 && !ParanUtil.isInCall()) {
                        new Handler().postDelayed(new CallbackRunnable(ttsController), 3000L);
                    }
                } else if (value == 3) {
                    makeNotificationLightingOff();
                }
                return;
            }
            case -102: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.VOICE_WAKE_UP_EVENT");
                if (!((FlagStatusMessage) message).flag) {
                    return;
                }
                ((DeviceManager) this.primary).sendMessage(new MsgNoiseControl((byte) -102, (byte) 0, 0));
                Application.getReceiverManager().onVoiceWakeUpEvent();
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_VOICE_WAKE_UP_EVENT"));
                return;
            }
            case -101: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.NOISE_REDUCTION_MODE_UPDATE");
                MsgEnabledFlag msgEnabledFlag = (MsgEnabledFlag) message;
                Util.setStatusString2("2356", msgEnabledFlag.enabled ? "1" : "0");
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_REDUCTION_UPDATED"));
                return;
            }
            case -100: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.VOICE_WAKE_UP_LISTENING_STATUS");
                MsgVoiceWakeUpListeningStatus listeningStatus = (MsgVoiceWakeUpListeningStatus) message;
                boolean z2 = false;
                if (!((DeviceManager) this.primary).connected ? listeningStatus.voiceWakeUp : listeningStatus.voiceWakeUp && earBudsInfo.voiceWakeUp) {
                    z2 = true;
                }
                StringBuilder sb = new StringBuilder("MsgVoiceWakeUpListeningStatus voiceWakeup-hasSocketwrite-socketWrite : ");
                sb.append(listeningStatus.voiceWakeUp);
                sb.append("-");
                sb.append(listeningStatus.hasSocketWrite);
                sb.append("-");
                LogUtil.logWithBoolean(sb, listeningStatus.socketWrite, "Paran_CoreServiceModel");
                if (!listeningStatus.hasSocketWrite) {
                    Application.getReceiverManager().setListening(z2);
                    return;
                } else {
                    earBudsInfo.socketWrite = listeningStatus.socketWrite;
                    Application.getReceiverManager().setListeningStatus(z2, earBudsInfo.socketWrite);
                    return;
                }
            }
            case -98: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.CHECK_THE_FIT_OF_EARBUDS_REUSLT");
                TwoByteMsg twoByteMsg = (TwoByteMsg) message;
                earBudsInfo.fitResultLeft = twoByteMsg.firstByte;
                earBudsInfo.fitResultRight = twoByteMsg.secondByte;
                earBudsInfo.noiseDetected = twoByteMsg.firstByte == 2 || twoByteMsg.secondByte == 2;
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT"));
                return;
            }
            case -75: {
                AppLog.logDebug("Paran_CoreServiceModel", "FOTA_BACKGROUND_NEED");
                return;
            }
            case -74: {
                AppLog.logDebug("Paran_CoreServiceModel", "FOTA_BACKGROUND_READY");
                FlagStatusMessage readyMessage = (FlagStatusMessage) message;
                String str12 = BudsLogManager.logTag;
                RegistrationChecker.sendLog2(7, "FOTA_BACKGROUND_READY : " + readyMessage.flag);
                if (!readyMessage.flag) {
                    AppLog.logDebug("Paran_CoreServiceModel", "FOTA_BACKGROUND_READY : false");
                    return;
                }
                int autoStatus = AppUtil.getAutoUpdateState() + 1;
                int currentAutoStatus = 2;
                int networkType = ParanUtil.getNetworkType();
                if (networkType == 0) {
                    boolean networkRoaming = ((TelephonyManager) Application.instance.getSystemService(Context.TELEPHONY_SERVICE))
                            .isNetworkRoaming();
                    StringUtil.logBoolean("isRoamingNetwork(): ", "Paran_Util", networkRoaming);
                    if (!networkRoaming) {
                        currentAutoStatus = 3;
                    } else {
                        currentAutoStatus = 0;
                    }
                } else if (networkType != 1) {
                    currentAutoStatus = 0;
                }
                RegistrationChecker.sendLog2(7, "FOTA_BACKGROUND_READY autoStatus = " + StringUtil.autoStatusName(autoStatus) + "_current autoStatus = " + StringUtil.autoStatusName(currentAutoStatus));
                AppLog.logDebug("Paran_CoreServiceModel", "autoStatus = " + StringUtil.autoStatusName(autoStatus) + "_current autoStatus = " + StringUtil.autoStatusName(currentAutoStatus));
                AppLog.logDebug("Paran_CoreServiceModel", new StringBuilder("autoStatus = ")
                        .append(Ordinals.rank(autoStatus))
                        .append("_current autoStatus = ")
                        .append(currentAutoStatus != 0 ? Integer.valueOf(Ordinals.rank(currentAutoStatus)) : null)
                        .toString());
                if (currentAutoStatus == 0 || Ordinals.rank(autoStatus) < Ordinals.rank(currentAutoStatus)) {
                    ((DeviceManager) this.primary).sendMessage(new MsgNoiseControl((byte) -74, (byte) 1, 0));
                    return;
                }
                AppLog.logDebug("Paran_CoreServiceModel", "FotaProviderEventHandler.executeAutoUpdate()");
                Context context4 = ((DeviceManager) this.primary).context;
                FotaLog.d("");
                RegistrationChecker.callProvider(context4, "executeAutoUpdate", null, null);

                ((DeviceManager) this.primary).sendMessage(new MsgNoiseControl((byte) -74, (byte) 0, 0));
                return;
            }
            case -73: {
                AppLog.logDebug("Paran_CoreServiceModel", "FOTA_CHANGE_HALL_IC_STATUS");
                FlagStatusMessageAlt hallIcMessage = (FlagStatusMessageAlt) message;
                String str13 = BudsLogManager.logTag;
                RegistrationChecker.sendLog2(7, "FOTA_CHANGE_HALL_IC_STATUS : " + hallIcMessage.flag);
                Log.i("Paran_CoreServiceModel", "FOTA_CHANGE_HALL_IC_STATUS : " + hallIcMessage.flag);
                if (!hallIcMessage.flag) {
                    AppLog.logDebug("Paran_CoreServiceModel", "FOTA_CHANGE_HALL_IC_STATUS : false");
                    Object lock = AccessoryState.lock;
                    synchronized (lock) {
                        AccessoryState.isBackground = false;
                    }
                    LogUtil.logWithBoolean(new StringBuilder("FotaRequestController.isBackground : "), AccessoryState.isBackground, "Paran_CoreServiceModel");
                    ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                            new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA"));
                    try {
                        AccessoryState.callback.onFotaError(FotaError.ERROR_FILE_TRANSFER);
                        AppLog.logDebug("Paran_CoreServiceModel", "FotaRequestController.isInProgress false");
                        synchronized (lock) {
                            AccessoryState.isInProgress = false;
                        }
                        RemoteViewsTranslator.clearFotaRunning();
                        return;
                    } catch (NullPointerException e5) {
                        AppLog.logDebug("Paran_CoreServiceModel", e5.toString());
                        return;
                    }
                }
                synchronized (AccessoryState.lock) {
                    AccessoryState.isBackground = true;
                }
                LogUtil.logWithBoolean(new StringBuilder("FotaRequestController.isBackground : "), AccessoryState.isBackground, "Paran_CoreServiceModel");
                ((DeviceManager) this.primary).sendMessage(new MsgNoiseControl((byte) -73, (byte) 0, 0));
                AppLog.logDebug("Paran_CoreServiceModel", "send broadcast : ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA");
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA"));
                return;
            }
            case -54: {
                boolean overheat = message.getDataBuffer().get() == 1;
                StringUtil.logBoolean("onSppMessage MSG_ID_BATTERY_OVERHEAT = ", "Paran_CoreServiceModel", overheat);
                Context context3 = Application.instance;
                if (context3 == null) {
                    AppLog.logDebug("Paran_CoreServiceModel", "makeNotificationOverheat - context is null");
                    return;
                }
                NotificationManager notificationManager2 = (NotificationManager) context3.getSystemService(Context.NOTIFICATION_SERVICE);
                if (!overheat) {
                    notificationManager2.cancel(502);
                    return;
                }
                try {
                    NotificationCompat.Builder oVar = new NotificationCompat.Builder(context3, "010_general_notifications");
                    oVar.setSmallIcon(DrawableIds.indicator_icon_buds);
                    oVar.setLargeIcon(BitmapFactory.decodeResource(Application.instance.getResources(), DrawableIds2.ic_gw_launcher));
                    oVar.setContentTitle(context3.getString(StringRes.app_name));
                    oVar.setContentText(context3.getString(StringRes.earbuds_are_too_hot));
                    oVar.setColor(context3.getColor(ColorResources.color_primary));
                    NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                    textStyle.bigText(context3.getString(StringRes.your_earbuds_will_be_turned_off_for_your_safety_put_both_earbuds_in_the_case_and_wait_you_can_use_your_earbuds_again_when_they_cool_down));
                    oVar.setStyle(textStyle);
                    notificationManager2.notify(502, oVar.build());
                    return;
                } catch (Exception e4) {
                    AppLog.logDebug("Paran_CoreServiceModel", "makeNotificationLighting e = " + e4);
                    return;
                }
            }
            case -51: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.CRADLE_SERIAL_NUMBER");
                CradleSerialMsg cradleSerialMsg = (CradleSerialMsg) message;
                String serialNumber = cradleSerialMsg.serialNumber;
                earBudsInfo.caseSerialNumber = serialNumber;
                String swVersion = cradleSerialMsg.swVersion;
                earBudsInfo.caseSwVersion = swVersion;
                String str4 = DeviceSession.getDeviceId();
                SDLog.logDebugWithTag("SDUtil ", "saveCradleInfoInSharedPref", "deviceId ".concat(str4));
                StringBuilder sb3 = new StringBuilder("deviceId ");
                StringUtil.appendAll(sb3, str4, " caseSerialNumber ", serialNumber, " caseSwVersion ");
                SDLog.logDebugWithTag("SDUtil ", "saveCradleInfoInSharedPref", sb3.append(swVersion).toString());
                com.bumptech.glide.c_2.x0("case_serial_number_pref_key", serialNumber, str4, false);
                com.bumptech.glide.c_2.x0("case_software_version_pref_key", swVersion, str4, false);
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CRADLE_SERIAL_NUMBER"));
                return;
            }
            case -37: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.ADAPTIVE_EQ_STATUS");
                MsgAdaptiveEqStatus adaptiveEqStatus = (MsgAdaptiveEqStatus) message;
                earBudsInfo.adaptiveEqStatus = adaptiveEqStatus.eqStatus;
                earBudsInfo.adaptiveEqLevel = adaptiveEqStatus.eqLevel;
                earBudsInfo.adaptiveEqMode = adaptiveEqStatus.eqMode;
                earBudsInfo.compareAvailable = adaptiveEqStatus.eqStatus == 1;
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_STATUS"));
                return;
            }
            case -22: {
                SDLog.logDebugWithTag("Paran_CoreServiceModel", "onSppMessage", "new message format");
                CoreServiceModelHelper.handleSppMessage(((DeviceManager) this.primary).context,
                        (MsgSdTestResult) message);
                return;
            }
            case 41: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.DEBUG_SERIAL_NUMBER");
                ((DeviceManager) this.primary).timeoutHandler.removeTimeout(41);
                MsgId29 serialMessage = (MsgId29) message;
                earBudsInfo.leftSerialNumber = earBudsInfo.serialNumberLeft = serialMessage.leftSerialNumber;
                earBudsInfo.rightSerialNumber = earBudsInfo.serialNumberRight = serialMessage.rightSerialNumber;
                com.bumptech.glide.c_2.y0("preference_device_info_left.serial_number", serialMessage.leftSerialNumber);
                com.bumptech.glide.c_2.y0("preference_device_info_right.serial_number", serialMessage.rightSerialNumber);
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context, new Intent(DeviceManager.ACTION_MSG_ID_DEBUG_SERIAL_NUMBER));
                return;
            }
            case 34: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.DEBUG_SKU");
                DeviceManager deviceManager = ((DeviceManager) this.primary);
                deviceManager.timeoutHandler.removeTimeout(34);
                MsgDebugSku skuMessage = (MsgDebugSku) message;

                String str7 = skuMessage.leftSku;
                earBudsInfo.skuLeft = str7;
                String str8 = skuMessage.rightSku;
                earBudsInfo.skuRight = str8;
                DeviceInfo persistData = deviceManager.deviceInfo;
                String str9 = DeviceSession.getDeviceId();
                SDLog.logDebugWithTag("SDUtil ", "saveModelFullNumberInPref", LogUtil.newBuilder("deviceId ", str9, " sku_left ", str7, " sku_right ").append(str8).toString());
                if (str7 == null && str8 == null) {
                    str7 = "";
                } else if (str8 != null) {
                    str7 = str8;
                }
                com.bumptech.glide.c_2.x0("model_full_number_pref_key", str7, str9, false);
                if (earBudsInfo.skuLeft.equals("None") && earBudsInfo.skuRight.equals("None")) {
                    persistData.sku = "";
                } else if (earBudsInfo.skuLeft.equals("None") && !earBudsInfo.skuRight.equals("None")) {
                    persistData.sku = earBudsInfo.skuRight.substring(earBudsInfo.skuRight.length() - 3, earBudsInfo.skuRight.length());
                } else if (!earBudsInfo.skuLeft.equals("None") && earBudsInfo.skuRight.equals("None")) {
                    persistData.sku = earBudsInfo.skuLeft.substring(earBudsInfo.skuLeft.length() - 3, earBudsInfo.skuLeft.length());
                } else if (!earBudsInfo.skuLeft.equals("None") && !earBudsInfo.skuRight.equals("None")) {
                    persistData.sku = earBudsInfo.skuRight.substring(earBudsInfo.skuRight.length() - 3, earBudsInfo.skuRight.length());
                }
                com.bumptech.glide.c_2.x0("preference_fota_sku", (String) persistData.sku, DeviceSession.getDeviceId(), false);
                String str10 = earBudsInfo.skuLeft;
                String str11 = earBudsInfo.skuRight;
                if (!TextUtils.isEmpty(str11)) {
                    str10 = str11;
                }
                try {
                    String str;
                    if (TextUtils.isEmpty(str10)) {
                        str = "ZZZ";
                    } else {
                        str = str10.substring(str10.length() - 3);
                    }
                    com.bumptech.glide.c_2.y0("preference_sell_out.device_sku", str);
                    return;
                } catch (StringIndexOutOfBoundsException e) {
                    AppLog.logDebug("Paran_SOAgentServiceUtil", "setSKU() exception : " + e);
                    return;
                }
            }
            case 87: {
                DebugLog.logString("onSppMessage TWU_MSG_ID_STATUS_ALERT value = ", ValueFormat.format(message.getDataBuffer().get()), "Paran_CoreServiceModel");
                if (!ParanUtil.isNotificationActive(Application.instance, 503)) {
                    Log.i("Paran_CoreServiceModel", "makeRustyNotification");
                    Context context = Application.instance;
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "060_rusty_status_notification");
                        Intent intentB = NotificationListener.resolveActivityIntent(context,
                                new Intent(context, HomeOneUI8xActivity.class));
                        if (intentB != null) {
                            intentB.setAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_ALERT");
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intentB,
                                    PendingIntent.FLAG_IMMUTABLE);
                            builder.setSmallIcon(DrawableIds.indicator_icon_buds);
                            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                    DrawableIds2.ic_gw_launcher));
                            builder.setContentTitle(context.getString(
                                    StringRes.earbuds_charging_stopped));
                            builder.setContentText(context.getString(
                                    StringRes.earbuds_charging_stopped_content));
                            builder.setContentIntent(activity);
                            builder.setFullScreenIntent(null, false);
                            builder.setOngoing(true);
                            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                            textStyle.bigText(context.getString(
                                    StringRes.earbuds_charging_stopped_content));
                            builder.setStyle(textStyle);
                            Notification notificationA = builder.build();
                            notificationA.flags = 32;
                            notificationManager.notify(503, notificationA);
                            Util.sendEvent2("event0143", null, null, null);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        AppLog.logDebug("Paran_CoreServiceModel", "makeRustyNotification e= " + e2);
                        return;
                    }
                }
                return;
            }
            case 100: {
                Log.i("Paran_CoreServiceModel", "onSppMessage MSG_ID_SET_HOT_COMMAND");
                MsgSetFenraVo msgSetFenraVo = (MsgSetFenraVo) message;
                msgSetFenraVo.applyTo(((DeviceManager) this.primary).earBudsInfo);
                Log.i("Paran_CoreServiceModel", "onSppMessage MSG_ID_SET_HOT_COMMAND getMSubId " + msgSetFenraVo.value1);
                if (msgSetFenraVo.value1.intValue() == 3) {
                    AppLog.logDebug("Paran_SoundUtil", "playSoundPool");
                    SoundPool soundPoolBuild = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).build();
                    soundPoolBuild.load(Application.instance, StringIds.tw_volume_control, -1);

                    soundPoolBuild.setOnLoadCompleteListener(new SoundLoadListener());
                } else {
                    if (msgSetFenraVo.value1.intValue() != 5) {
                        ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                                new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_HOT_COMMAND"));
                        return;
                    }
                    ((DeviceManager) this.primary).earBudsInfo.fenraVoSequence = msgSetFenraVo.sequence;
                    Intent intent2 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_NEED_UPDATE");
                    boolean hcmLangNeedUpdate = AppHelper.shouldDownloadFenraVoFile(msgSetFenraVo.config, msgSetFenraVo.sequence);
                    if (!com.bumptech.glide.c_2.x("preference_voice_command_turned_on", false)) {
                        ((DeviceManager) this.primary).earBudsInfo.fenraVoConfig = msgSetFenraVo.config.toString();
                    }
                    intent2.putExtra("hcm_language_need_update", hcmLangNeedUpdate);
                    intent2.putExtra("hcm_language_already_updated", msgSetFenraVo.index);
                    ParanUtil.sendBroadcast(((DeviceManager) this.primary).context, intent2);
                    ArrayList<String> arrayList = FenraVoDefaults.binaryFiles;
                    byte[] bArr = {6, (byte) 1};
                    if (!hcmLangNeedUpdate) {
                        bArr = new byte[]{6, (byte) 0};
                    }
                    Application.coreService.sendMessage(new MsgRawPayload((byte) 100, bArr));
                    if (!hcmLangNeedUpdate) {
                        Application.coreService.updateFenraVoState(0);
                        return;
                    }
                    return;
                }
                return;
            }
            case 105: {
                Log.i("Paran_CoreServiceModel", "onSppMessage TWU_MSG_ID_EQUALIZER_SEND_DATA");
                MsgEqualizeCustom equalizerReport = (MsgEqualizeCustom) message;
                EarBudsInfo info3 = ((DeviceManager) this.primary).earBudsInfo;
                int bandCount = equalizerReport.bandCount;
                info3.equalizerBandCount = bandCount;
                info3.customEqualizer = new int[6][9];
                int lastPreset = Math.min(equalizerReport.presetCount, info3.customEqualizer.length) - 1;
                int[] customPreset = equalizerReport.presets;
                if (lastPreset >= 0) {
                    int preset = 0;
                    while (true) {
                        int[] presetValues = info3.customEqualizer[preset];
                        int lastBand = Math.min(bandCount, presetValues.length) - 1;
                        if (lastBand >= 0) {
                            int band = 0;
                            while (true) {
                                long source = ((long) preset * bandCount) + band;
                                if (source >= customPreset.length) {
                                    break;
                                }
                                presetValues[band] = customPreset[(int) source];
                                if (band == lastBand) {
                                    break;
                                }
                                band++;
                            }
                        }
                        if (preset == lastPreset) {
                            break;
                        }
                        preset++;
                    }
                }
                int length = customPreset.length;
                String reTextListCluster = "";
                for (int i5 = 0; i5 < length; i5++) {
                    reTextListCluster = StringUtil.concat(reTextListCluster, Integer.toString(customPreset[i5]), " ");
                }
                com.bumptech.glide.c_2.y0("preference_normal_equalizer", reTextListCluster);
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.TWU_MSG_ID_SET_CUSTOM_EQUALIZER"));
                return;
            }
            case 118: {
                Log.i("Paran_CoreServiceModel", "onSppMessage MSG_ID_MULTIPOINT_INFO");
                MsgStatusFour multipointInfo = (MsgStatusFour) message;
                EarBudsInfo info4 = ((DeviceManager) this.primary).earBudsInfo;
                info4.multipointEnabled = multipointInfo.status == 1;
                info4.multipointState = multipointInfo.level;
                info4.multipointConnection = multipointInfo.duration;
                info4.multipointDeviceCount = multipointInfo.code;
                int M = com.bumptech.glide.c_2.I(11, "preference_mp_state_change");
                if (info4.multipointState == 0) {
                    if (M != 11) {
                        if (M != 12) {
                            if (M == 21) {
                                com.bumptech.glide.c_2.v0("preference_mp_state_change", 11);
                            } else if (M == 22) {
                                com.bumptech.glide.c_2.v0("preference_mp_state_change", 21);
                            }
                        } else {
                            com.bumptech.glide.c_2.v0("preference_mp_state_change", 21);
                        }
                    } else {
                        com.bumptech.glide.c_2.v0("preference_mp_state_change", 11);
                    }
                } else if (M != 11) {
                    if (M != 12) {
                        if (M == 21) {
                            com.bumptech.glide.c_2.v0("preference_mp_state_change", 12);
                        } else if (M == 22) {
                            com.bumptech.glide.c_2.v0("preference_mp_state_change", 22);
                        }
                    } else {
                        com.bumptech.glide.c_2.v0("preference_mp_state_change", 22);
                    }
                } else {
                    com.bumptech.glide.c_2.v0("preference_mp_state_change", 12);
                }
                if (((DeviceManager) this.primary).connected && ((DeviceManager) this.primary).earBudsInfo.multipointConnection == 0) {
                    StringBuilder sb5 = new StringBuilder("onSppMessage MSG_ID_MULTIPOINT_INFO send update valueLeft: ");
                    sb5.append(((DeviceManager) this.primary).earBudsInfo.touchpadOptionLeft);
                    sb5.append(" valueRight: ");
                    LogUtil.logWithInt(
                            sb5, ((DeviceManager) this.primary).earBudsInfo.touchpadOptionRight,
                            "Paran_CoreServiceModel");

                    DeviceManager deviceManager1 = (DeviceManager) this.primary;
                    EarBudsInfo current = deviceManager1.earBudsInfo;
                    deviceManager1.sendMessage(new MsgSetTouchpadOption(
                            (byte) current.touchpadOptionLeft,
                            (byte) current.touchpadOptionRight));
                }

                ParanUtil.sendBroadcast(
                        ((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_MULTIPOINT_INFO"));

                Log.i("Paran_CoreServiceModel", "sendKeywordWelnetixMP()");
                if ((com.bumptech.glide.c_2.I(11, "preference_mp_state_change") == 21) && Application.coreService.earBudsInfo.multipointState != 1) {
                    Log.i("Paran_CoreServiceModel", "sendKeywordWelnetixMP() : multipointState is not MP_STATE_HAVE_DEVICES");
                    Application app = Application.instance;
                    WelnetixSettings.sendWakeupKeyword(Application.coreService, app);
                    Context context2 = Application.instance;
                    DeviceManager deviceManager2 = Application.coreService;
                    String[] strArr = {"de-DE", "en-GB", "en-US", "es-ES", "fr-FR",
                            "it-IT", "ko-KR", "pt-BR", "zh-CN", "es-MX"};
                    Cursor cursor = null;
                    int localeIndex = -1;
                    try {
                        cursor = context2.getContentResolver().query(
                                Uri.parse("content://com.samsung.android.welnetix.agent.common.settings/welnetix_locale"), null, null, null, null);
                        if (cursor != null && cursor.moveToNext()) {
                            String language = cursor.getString(0);
                            for (int i6 = 0; i6 < 10; i6++) {
                                if (strArr[i6].equals(language)) {
                                    localeIndex = i6;
                                    break;
                                }
                            }
                            AppLog.logDebug("Paran_AomManager", "sendSPPMessageWelnetixLanguage : " + localeIndex + "1");
                            deviceManager2.sendMessage(new MsgNoiseControl((byte) -103, (byte) (localeIndex + 1)));
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    } finally {
                        ParanUtil.closeQuietly(cursor);
                    }
                }
                return;
            }
            case 119: {
                AppLog.logDebug("Paran_CoreServiceModel", "MsgID.MSG_ID_NOISE_CONTROLS_UPDATE");
                MsgModeLevel msgModeLevel = (MsgModeLevel) message;
                earBudsInfo.noiseControlState = msgModeLevel.rawMode;
                ParanUtil.sendBroadcast(((DeviceManager) this.primary).context,
                        new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE"));
                com.bumptech.glide.c_2.v0("preference_noise_controls.noise_control_state", earBudsInfo.noiseControlState);
                int noiseCtrlState = earBudsInfo.noiseControlState;
                String str5;
                if (msgModeLevel.rawLevel == 17) {
                    if (noiseCtrlState == 0) {
                        str5 = "a";
                    } else if (noiseCtrlState == 1) {
                        str5 = "d";
                    } else if (noiseCtrlState == 2) {
                        str5 = "b";
                    } else if (noiseCtrlState != 3) {
                        str5 = "null";
                    } else {
                        str5 = "c";
                    }
                    Util.setStatusString2("status0009", str5);
                    return;
                }

                if((msgModeLevel.rawLevel & 0x11) != 0) {
                    if(noiseCtrlState == 0) {
                        str5 = "a";
                    }
                    else if(noiseCtrlState == 1){
                        str5 = "d";
                    }
                    else if(noiseCtrlState == 2) {
                        str5 = "b";
                    }
                    else if(noiseCtrlState != 3) {
                        str5 = "null";
                    }
                    else {
                        str5 = "c";
                    }
                    Util.setStatusString2("status0010", str5);
                }
                return;
            }
            default:
                return;
        }
    }

    public void animatePressFeedback(View view) {
        if (view.isClickable()) {
            ArrayList arrayList = (ArrayList) this.primary;
            PressAnimator pressAnimator = null;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PressAnimator candidate = (PressAnimator) it.next();
                if (candidate.view == view) {
                    pressAnimator = candidate;
                    break;
                }
            }
            if (pressAnimator == null) {
                // Reuse the first animator that is not busy, otherwise create a new one.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    PressAnimator candidate = (PressAnimator) it2.next();
                    if (!candidate.isBusy()) {
                        pressAnimator = candidate;
                        break;
                    }
                }
                if (pressAnimator == null) {
                    pressAnimator = new PressAnimator((Context) this.secondary, view);
                    arrayList.add(pressAnimator);
                } else {
                    pressAnimator.view = view;
                }
            }
            View view2 = pressAnimator.view;
            if (view2 instanceof ViewGroup) {
                pressAnimator.isGroup = true;
            } else {
                pressAnimator.isGroup = false;
            }
            float width = view2.getWidth();
            pressAnimator.scale = (width - pressAnimator.context.getResources().getDisplayMetrics().density * 3.0f) / width;
            if (!pressAnimator.pressed) {
                pressAnimator.pressed = true;
                ValueAnimator valueAnimatorD = pressAnimator.animator;
                if (valueAnimatorD.isRunning()) {
                    valueAnimatorD.cancel();
                }
                float fFloatValue = (Float) valueAnimatorD.getAnimatedValue();
                valueAnimatorD.setFloatValues(fFloatValue == 0.0f ? 1.0f : fFloatValue, pressAnimator.scale);
                valueAnimatorD.setDuration(100L);
                valueAnimatorD.setInterpolator(PressAnimator.INTERPOLATOR);
                valueAnimatorD.start();
            }
        }
    }

    public void deselectAll() {
        ((ArrayList) this.primary).forEach(new ReleaseAction());
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        // Was a copy of the CardView delegate's shadow padding (CardView's own fields); the real CardView library does this itself.
/* left out: Was a copy of the CardView delegate's shadow padding (CardView's own fields); the real CardView library does this itself.
        CardView cardView = (CardView) this.secondary;
        cardView.w.set(left, top, right, bottom);
        Rect contentPadding = cardView.v;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
*/
    }

    @Override
    public Object getData() {
        return Application.coreService.earBudsInfo.fenraVoEnabled;
    }

    @Override
    public void doAction(Boolean value, int position) {
        com.bumptech.glide.d_2.z("FenraVoController", "doAction() value : " + value + ", index : " + position);
        try {
            boolean booleanValue = value;
            EarBudsInfo info = Application.coreService.earBudsInfo;
            this.secondary = info;
            info.fenraVoEnabled = booleanValue;
            DeviceManager deviceManager = Application.coreService;
            EarBudsInfo secondarys = ((EarBudsInfo) this.secondary);
            deviceManager.sendMessage(new MsgSetFenraVo((byte) 1, (byte) (secondarys.fenraVoEnabled ? 1 : 0)));
        } catch (Throwable th) {
            com.bumptech.glide.d_2.B("FenraVoController", "doAction() : Exception : " + th);
        }
        BindRunnable bindRunnable = (BindRunnable) this.primary;
        bindRunnable.update();
    }

    @Override
    public void onComplete(Task result) {
        ((Map) ((ListenerRegistry) this.secondary).pending).remove((PendingCompletion) this.primary);
    }

    @Override
    public int getArgCount() {
        return 0;
    }

    @Override
    public String getSql() {
        return (String) this.primary;
    }

    @Override
    public void setUiUpdateListener(BindRunnable bindRunnable) {
        com.bumptech.glide.d_2.z("FenraVoController", "setOnUIUpdate()");
        this.primary = bindRunnable;
    }

    public void clear() {
        int[] iArr = (int[]) this.primary;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        this.secondary = null;
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        DeserializedDescriptorResolver resolver = (DeserializedDescriptorResolver) this.secondary;
        MetadataVersion version = MetadataVersion.INSTANCE;
        KotlinJvmBinaryClass classFile = KotlinClassFinderKt.findKotlinClass(
                (KotlinClassFinder) this.primary, classId, version);
        if (classFile == null) {
            return null;
        }
        return resolver.readClassData$descriptors_jvm(classFile);
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        DashboardHelper.bindArguments(program, (Object[]) this.secondary);
    }

    public void ensureCapacity(int value) {
        int[] iArr = (int[]) this.primary;
        if (iArr == null) {
            int[] iArr2 = new int[Math.max(value, 10) + 1];
            this.primary = iArr2;
            Arrays.fill(iArr2, -1);
            return;
        }
        if (value >= iArr.length) {
            int length = iArr.length;
            while (length <= value) {
                length *= 2;
            }
            int[] iArr3 = new int[length];
            this.primary = iArr3;
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            int[] iArr4 = (int[]) this.primary;
            Arrays.fill(iArr4, iArr.length, iArr4.length, -1);
        }
    }

    @Override
    public void bindView(View view) {
        this.secondary = view.findViewById(ViewIds.layout_visible_welnetix_wake_up);
        ((ImageView) view.findViewById(ViewIds.image_icon_welnetix_wake_up)).setImageResource(DrawableIds.ic_samsung_voice);
        view.findViewById(ViewIds.layout_item_welnetix_wake_up).setOnClickListener(new ClickHandler(15, this));
        View visibleLayout = (View) this.secondary;
        Application.getReceiverManager();
        boolean wakeUpEnabled = AomSupport.isWakeUpEnabled();
        int visibility = 0;
        if (!wakeUpEnabled && !Application.coreService.earBudsInfo.fenraVoEnabled && !com.bumptech.glide.c_2.x("preference_voice_command_turned_on", false)) {
            if (!com.bumptech.glide.c_2.H0()) {
                visibility = 8;
            }
        }
        visibleLayout.setVisibility(visibility);
    }

    public CctBackendFactory createCctBackend(String name) {
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map obj47;

            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                obj47 = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String str : metadata.keySet()) {
                    Object obj2 = metadata.get(str);
                    if (obj2 instanceof String) {
                        if (str.startsWith("backend:")) {
                            for (String str2 : ((String) obj2).split(",", -1)) {
                                String strTrim = str2.trim();
                                if (!strTrim.isEmpty()) {
                                    hashMap.put(strTrim, str.substring(8));
                                }
                            }
                        }
                    }
                }
                obj47 = hashMap;
            }
            this.secondary = obj47;
        }
        String str3 = (String) ((Map) this.secondary).get(name);
        if (str3 == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(str3).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e2) {
            Log.w("BackendRegistry", "Class " + str3 + " is not found.", e2);
            return null;
        } catch (IllegalAccessException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str3 + ".", e3);
            return null;
        } catch (InstantiationException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str3 + ".", e4);
            return null;
        } catch (NoSuchMethodException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str3), e5);
            return null;
        } catch (InvocationTargetException e6) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str3), e6);
            return null;
        }
    }

    public int getClassIdIndex(KClass clazz) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.primary;
        String strJ = clazz.getQualifiedName();

        Integer valueOf = (Integer) concurrentHashMap.get(strJ);
        if (valueOf == null) {
            synchronized (concurrentHashMap) {
                valueOf = (Integer) concurrentHashMap.get(strJ);
                if (valueOf == null) {
                    valueOf = Integer.valueOf(((AtomicInteger) this.secondary).getAndIncrement());
                    concurrentHashMap.putIfAbsent(strJ, valueOf.intValue());
                }
            }
        }
        return valueOf.intValue();
    }

    public Object getValue(LottieFrameInfo segment) {
        return this.secondary;
    }

    @Override
    public Object parseJsonBody(Object body) throws java.io.IOException {
        ResponseBody content = (ResponseBody) body;
        // charStream() picks the charset of the content type (UTF-8 if none) and skips a BOM.
        java.io.Reader reader = content.charStream();
        Gson gson = (Gson) this.primary;
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            Object objB = ((TypeAdapter) this.secondary).read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return objB;
        } finally {
            content.close();
        }
    }

    public Object updateDrawState(float start, float end, Object fromValue, Object toValue, float fraction, float factor, float offset) {
        LottieFrameInfo segment = (LottieFrameInfo) this.primary;
        segment.set(start, end, fromValue, toValue, fraction, factor, offset);
        return getValue(segment);
    }

    @Override
    public void run() {
        LogSender sender = (LogSender) this.secondary;
        if (!LogSender.isReady(sender)) {
            return;
        }
        Context context = (Context) sender.context;
        int newVersion = 710000000 <= RegistrationChecker.getDmaVersionCode(context) ? 1 : 0;
        SenderConfig config = (SenderConfig) sender.config;
        Map logs = (Map) this.primary;
        if (newVersion == 0) {
            if (!((ConsentProvider) config.consentProvider).hasUserAgreed()) {
                com.bumptech.glide.d_2.d("user do not agree");
                return;
            }
            logs.remove("pd");
            logs.remove("ps");
        }
        if (logs != null && !logs.isEmpty()) {
            if (LogDispatcher.sendMode < 2) {
                if (TextUtils.isEmpty(config.deviceId)) {
                    com.bumptech.glide.d_2.d("did is empty");
                    return;
                }
            }
            if ("pp".equals(logs.get("t"))) {
                logs.remove("t");
                SharedPreferences sharedPreferences = context.getSharedPreferences(PrefNames.of("SAProperties"), 0);
                for (Map.Entry entry : (Set<Map.Entry>) logs.entrySet()) {
                    if (TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        sharedPreferences.edit().remove((String) entry.getKey()).apply();
                        continue;
                    }
                    sharedPreferences.edit().putString((String) entry.getKey(), (String) entry.getValue()).apply();
                }
                LogUtils.syncProperties(context, config);
                return;
            }
            if ("ev".equals(logs.get("t"))) {
                String eventType = (String) logs.get("et");
                if (eventType != null && (eventType.equals(String.valueOf(10)) || eventType.equals(String.valueOf(11)))) {
                    String guid = context.getSharedPreferences(PrefNames.of("SAProperties"), 0).getString("guid", "");
                    if (!TextUtils.isEmpty(guid)) {
                        String customDimension = (String) logs.get("cd");
                        Map map;
                        if (TextUtils.isEmpty(customDimension)) {
                            map = new HashMap();
                        } else {
                            HashMap parsed = new HashMap();
                            String[] entries = customDimension.split("\u0004");
                            for (String pair : entries) {
                                String[] parts = pair.split("\u0005");
                                if (parts.length > 1) {
                                    parsed.put(parts[0], parts[1]);
                                }
                            }
                            map = parsed;
                        }
                        map.put("guid", guid);
                        logs.put("cd", LogUtils.encode(MapFormat.join(map), 2));
                    }
                }
            }
            int sendMode = LogDispatcher.sendMode;
            LogDispatcher.create((android.app.Application) sender.application, sendMode, config).send(logs);
            return;
        }
        com.bumptech.glide.d_2.d("Failure to send Logs : No data");
    }

    // Clears the entries from index up to the next full-span item and returns the end of the cleared range.
    public int removeAndShift(int index) {
        int[] iArr = (int[]) this.primary;
        if (iArr == null) {
            return -1;
        }
        if (index >= iArr.length) {
            return -1;
        }

        int i = -1;
        List list = (List) this.secondary;
        if (list != null) {
            SpanItem value = null;
            if (list != null) {
                for (int i2 = list.size() - 1; i2 >= 0; i2--) {
                    SpanItem item = (SpanItem) ((List) this.secondary).get(i2);
                    if (item.position == index) {
                        value = item;
                        break;
                    }
                }
            }
            if (value != null) {
                ((List) this.secondary).remove(value);
            }
            int size = ((List) this.secondary).size();
            int i3 = -1;
            for (int i4 = 0; i4 < size; i4++) {
                if (((SpanItem) ((List) this.secondary).get(i4)).position >= index) {
                    i3 = i4;
                    break;
                }
            }
            if (i3 != -1) {
                SpanItem item = (SpanItem) ((List) this.secondary).get(i3);
                ((List) this.secondary).remove(i3);
                i = item.position;
            }
        }
        if (i == -1) {
            int[] iArr2 = (int[]) this.primary;
            Arrays.fill(iArr2, index, iArr2.length, -1);
            return ((int[]) this.primary).length;
        }
        int iMin = Math.min(i + 1, ((int[]) this.primary).length);
        Arrays.fill((int[]) this.primary, index, iMin, -1);
        return iMin;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return "Bounds{lower=" + (Insets) primary + " upper=" + (Insets) secondary + "}";
            default:
                return super.toString();
        }
    }

    public void insertGap(int index, int count) {
        int[] iArr = (int[]) this.primary;
        if (iArr != null && index < iArr.length) {
            int end = index + count;
            ensureCapacity(end);
            int[] iArr2 = (int[]) this.primary;
            System.arraycopy(iArr2, index, iArr2, end, iArr2.length - index - count);
            Arrays.fill((int[]) this.primary, index, end, -1);
            List list = (List) this.secondary;
            if (list != null) {
                for (int size = list.size() - 1; size >= 0; size--) {
                    SpanItem item = (SpanItem) ((List) this.secondary).get(size);
                    int position = item.position;
                    if (position >= index) {
                        item.position = position + count;
                    }
                }
            }
        }
    }

    public void removeGap(int index, int count) {
        int[] iArr = (int[]) this.primary;
        if (iArr != null && index < iArr.length) {
            int end = index + count;
            ensureCapacity(end);
            int[] value = (int[]) this.primary;
            System.arraycopy(value, end, value, index, value.length - index - count);
            int[] iArr2 = (int[]) this.primary;
            Arrays.fill(iArr2, iArr2.length - count, iArr2.length, -1);

            List list = (List) this.secondary;
            if (list != null) {
                for (int size = list.size() - 1; size >= 0; size--) {
                    SpanItem item = (SpanItem) ((List) this.secondary).get(size);
                    int position = item.position;
                    if (position >= index) {
                        if (position < end) {
                            ((List) this.secondary).remove(size);
                        } else {
                            item.position = position - count;
                        }
                    }
                }
            }
        }
    }

    public void updateFeatures() {
        DeviceManager deviceManager = (DeviceManager) this.primary;
        deviceManager.sendMessage(new MsgDebugSku());
        deviceManager.getTimeoutHandler().startTimeout(34, 3000L);
        deviceManager.sendMessage(new MsgStatusRequest());
        deviceManager.getTimeoutHandler().startTimeout(41, 3000L);
        long currentTimeMillis = System.currentTimeMillis();

        int offset = TimeZone.getDefault().getOffset(currentTimeMillis);

        TimedValueMsg timedValueMsg = new TimedValueMsg((byte) -89);
        timedValueMsg.timestamp = currentTimeMillis;
        timedValueMsg.value = offset;
        deviceManager.sendMessage(timedValueMsg);
    }
}
