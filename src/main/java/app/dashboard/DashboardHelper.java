package app.dashboard;


/* left out: a copy of library internals that no app code calls
import E.C0_2;
import E.n0_2;
import E.r_2;
import E.s_2;
*/




import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

/* left out: a copy of library internals that no app code calls
import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.X_2;
*/

import app.gartetix.BroadcastSender;
import app.dashboard2.DashboardContract;
import app.dashboard2.DeviceInfo;
import app.helper.WidgetUtils;
import app.earbuds.EarBudsInfo;
import app.galteto.logutil.DeviceStorage;
import app.galteto.logutil.FatalError;
import app.galteto.logutil.FotaHelper;
import logging.LogHelper;
import app.log.ParanLog;
import app.message.MsgNoiseControl;
import app.provider2.DeviceSession;
import app.resources.StringRes;
import sorting.ItemComparator;
import widget.ViewUtils;
import app.util.ParanUtil;

import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.fotaagent.PollingReceiver;

import fota.api.InitType;
import fota.api.Starter;
import fota.config.FotaContext;
import fota.config.InitConfig;
import fota.db.RegisterData;
import fota.log.LogState;
import logging.Logger2;
import fota.polling.PollingConfig;
import fota.session.SessionRunner;
import fota.starter.DmEngine;
import fota.starter.DmStarter;
import fota.state.FotaState;
import fota.state.IdleState;
import fota.util.BuildInfo;
import fota.util.SignatureHolder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.logging.Logger;


import callback.ResponseSender;
import androidx.appcompat.content.res.AppCompatResources;


import alrenia.task.BudsDeviceFilter;


import alrenia.task.BudsDeviceFilter;

/**
 * Static helpers for dashboard device rows, account sign-in, FOTA polling alarms, focus geometry
 * and layout, plus the abstract base of the update starters. Subclasses supply prepare(), and
 * execute() runs a session.
 */
public abstract class DashboardHelper implements Starter {
    public static boolean isOldSort;
    public static int retryCount;

    /**
     * Only the single-bit values 1, 2, 4 and 16 pass. A missing key or any other value returns 0.
     */
    public static final int getHostType(Bundle bundle) {
        int hostType = bundle.getInt("semHostType", 0);
        if (hostType == 1 || hostType == 2 || hostType == 4 || hostType == 16) {
            return hostType;
        }
        return 0;
    }

    // findChildNode() was a copy of Compose's focus-search internals (unused by the app); androidx.compose.ui serves it.
/* left out: findChildNode() was a copy of Compose's focus-search internals (unused by the app); androidx.compose.ui serves it.
    /**
     * Ordinals 0 and 2 return the node itself, 3 returns null, and 1 searches the descendants. Any
     * other ordinal throws.
     */
/*
    public static final T.h findChildNode(T.h focusTarget) {
        int ordinal = focusTarget.y().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                P.l_2 node = focusTarget.t;
                if (!node.F) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                G.f_2 stack = new G.f_2(new P.l_2[16]);
                P.l_2 child = node.y;
                if (child == null) {
                    x_2.b(stack, node);
                } else {
                    stack.b(child);
                }
                // Pops from the end, so the search is depth-first. Nodes whose w lacks bit 1024
                // are passed over, and their children are pushed instead.
                while (stack.j()) {
                    P.l_2 current = (P.l_2) stack.k(stack.v - 1);
                    if ((current.w & 1024) == 0) {
                        x_2.b(stack, current);
                        continue;
                    }
                    while (current != null) {
                        if ((current.v & 1024) != 0) {
                            if (current instanceof T.h) {
                                // The first non-null result from a descendant ends the whole
                                // search.
                                T.h found = findChildNode((T.h) current);
                                if (found != null) {
                                    return found;
                                }
                            }
                            break;
                        }
                        current = current.y;
                    }
                }
                return null;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new C9.a_2(3);
                }
                return null;
            }
        }
        return focusTarget;
    }
*/

    // getFocusRect() was a copy of Compose's focus internals (unused by the app); androidx.compose.ui serves it.
/* left out: getFocusRect() was a copy of Compose's focus internals (unused by the app); androidx.compose.ui serves it.
    /**
     * A node without a coordinator gets U.d_2.e.
     */
/*
    public static final U.d_2 getFocusRect(T.h focusTarget) {
        N_2 coordinator = focusTarget.A;
        return coordinator != null ? C_2.x(coordinator).o(coordinator, false) : U.d_2.e;
    }
*/

    /**
     * The engine is initialized only once. InitConfig records the type before the starter is
     * built. Ordinals 1..4 map to DmStarter codes 3, 1, 2 and 0. Any other ordinal, including 0,
     * is logged and treated like pull, with code 3.
     */
    public static DashboardHelper createStarter(InitType initType) {
        DmEngine engine = DmEngine.INSTANCE;
        if (!engine.isInitialized()) {
            engine.initialize();
        }
        InitConfig.INSTANCE.initType = initType;
        int ordinal = initType.ordinal();
        if (ordinal == 1) {
            return new DmStarter(3);
        }
        if (ordinal == 2) {
            return new DmStarter(1);
        }
        if (ordinal == 3) {
            return new DmStarter(2);
        }
        if (ordinal == 4) {
            return new DmStarter(0);
        }
        Logger2.debug("unexpected type : " + initType + " handle as : " + InitType.INIT_TYPE_PULL);
        return new DmStarter(3);
    }

    /**
     * Builds a random string of the requested length from a SecureRandom. It returns null when the
     * generator can't be created or any other exception occurs. The method is synchronized on the
     * class, so concurrent callers run one at a time.
     */
    public static synchronized String generateStateValue(Integer length) {
        AccountLog.debug("SaCommonUtils", "generateStateValue of length: " + length);
        try {
            Random random = SecureRandom.getInstance("SHA1PRNG");
            char[] buffer = new char[length.intValue()];
            while (true) {
                int count = length;
                int index = count - 1;
                Integer remaining = index;
                if (length.intValue() == 0) {
                    return new String(buffer);
                }
                // nextInt(91) + 32 spans code points 32..122. Anything that is not a letter or
                // digit is drawn again, so the loop can take several draws per character.
                char ch = (char) (random.nextInt(91) + 32);
                if (!Character.isLetter(ch) && !Character.isDigit(ch)) {
                    continue;
                }
                // A low surrogate needs a high surrogate in front of it, so two slots are used.
                if (ch >= '\udc00' && ch <= '\udfff') {
                    if (index == 0) {
                        continue;
                    }
                    buffer[index] = ch;
                    count -= 2;
                    length = count;
                    buffer[count] = (char) (random.nextInt(128) + 55296);
                    continue;
                }
                if (ch >= '\ud800' && ch <= '\udb7f') {
                    if (index == 0) {
                        continue;
                    }
                    buffer[index] = (char) (random.nextInt(128) + 56320);
                    count -= 2;
                    length = count;
                    buffer[count] = ch;
                    continue;
                }
                if (ch >= '\udb80' && ch <= '\udbff') {
                    continue;
                }
                buffer[index] = ch;
                length = remaining;
            }
        } catch (GeneralSecurityException e) {
            AccountLog.error("SaCommonUtils", "GeneralSecurityException occurred" + e);
        } catch (Exception e) {
            AccountLog.error("SaCommonUtils", "Exception occurred" + e);
        }
        return null;
    }

    // findFocusedNode() was a copy of Compose's focus internals (unused by the app); androidx.compose.ui serves it.
/* left out: findFocusedNode() was a copy of Compose's focus internals (unused by the app); androidx.compose.ui serves it.
    /**
     * Returns null for a detached node. Otherwise it returns the first attached descendant whose
     * y() ordinal is 0, 1 or 2, found depth-first.
     */
/*
    public static final T.h findFocusedNode(T.h focusTarget) {
        P.l_2 node = focusTarget.t;
        boolean attached = node.F;
        if (!attached) {
            return null;
        }
        if (!attached) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        G.f_2 stack = new G.f_2(new P.l_2[16]);
        P.l_2 child = node.y;
        if (child == null) {
            x_2.b(stack, node);
        } else {
            stack.b(child);
        }
        while (stack.j()) {
            P.l_2 current = (P.l_2) stack.k(stack.v - 1);
            if ((current.w & 1024) == 0) {
                x_2.b(stack, current);
                continue;
            }
            while (current != null) {
                if ((current.v & 1024) != 0) {
                    if (current instanceof T.h) {
                        T.h candidate = (T.h) current;
                        if (candidate.t.F) {
                            int ordinal = candidate.y().ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return candidate;
                            }
                        }
                    }
                    break;
                }
                current = current.y;
            }
        }
        return null;
    }
*/

    /**
     * Exact, case-sensitive id match. Returns the first index, or -1 when the id is absent.
     */
    public static int getBudDevicePositionInList(String deviceId, ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            if (((DeviceInfo) list.get(i)).deviceId.equals(deviceId)) {
                LogHelper.logInt("getBudDevicePositionInList: ", "Paran_DashboardHelper", i);
                return i;
            }
        }
        return -1;
    }

    public static String getClientId2(Context context) {
        AccountLog.debug("SaCommonUtils", "getClientId()");
        return DeviceFeatures.isSamsungDevice() ? context.getString(StringRes.samsung_account_app_id) : context.getString(StringRes.non_samsung_account_app_id);
    }

    /**
     * Marks the entry with order -1 and revision 1. Revision 1 makes
     * getConnectedDevicesWithImage() switch to the old sort.
     */
    public static DeviceInfo getLocalBluetoothDevice() {
        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(DeviceSession.getDeviceAddress());
        String alias = remoteDevice.getAlias();
        String name = remoteDevice.getName();
        String address = remoteDevice.getAddress();
        int connectionState = Application.coreService.getConnectionState();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceOrder = -1;
        deviceInfo.revision = 1;
        deviceInfo.deviceName = alias;
        deviceInfo.aliasName = name;
        deviceInfo.deviceId = address;
        deviceInfo.connectionStatus = connectionState;
        deviceInfo.derive();
        return deviceInfo;
    }

    /**
     * Keeps only rows whose connection_status is 2, the CONNECTED value in
     * getConnectionStatusByDeviceId(). A failed query or a missing column yields an empty list,
     * and the cursor is still closed.
     */
    public static ArrayList getConnectedDevices(Context context) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DashboardContract.DASHBOARD_URI, null, null, null, null);
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", "getConnectedDeviceData() : Exception = " + e);
        }
        Log.i("Paran_DashboardHelper", "getConnectedDeviceData() : cursor = " + (cursor != null ? Integer.valueOf(cursor.getCount()) : "Null"));
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex("connection_status");
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                do {
                    if (cursor.getInt(columnIndex) == 2) {
                        DeviceInfo deviceInfo = new DeviceInfo(cursor);
                        Log.i("Paran_DashboardHelper", "getConnectedDeviceData() : device = " + AddressFormatter.mask(deviceInfo.deviceId));
                        arrayList.add(deviceInfo);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        Log.i("Paran_DashboardHelper", "getConnectedDeviceData() : size = " + arrayList.size());
        return arrayList;
    }

    /**
     * The launch device is always kept, even without an image. Any other connected device is kept
     * only if it has a non-empty image. Exceptions are logged, and whatever was collected is still
     * sorted and returned.
     */
    public static ArrayList getConnectedDevicesWithImage(Context context, String deviceId) {
        Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): launch device = " + AddressFormatter.mask(deviceId));
        ArrayList arrayList = new ArrayList();
        // A static side effect, reset on every call. It becomes true once any kept device has a
        // revision other than 2, such as the revision-1 entry from getLocalBluetoothDevice().
        isOldSort = false;
        try {
            ArrayList connectedDevices = getConnectedDevices(context);
            Iterator it = connectedDevices.iterator();
            boolean exists = false;
            while (it.hasNext()) {
                // Matching here is case-sensitive, while the filter below uses equalsIgnoreCase.
                // An id differing only in case is therefore looked up again and may appear twice
                // before the contains() check.
                if (((DeviceInfo) it.next()).deviceId.equals(deviceId)) {
                    exists = true;
                    break;
                }
            }
            Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): isExist = " + exists);
            // A launch device that isn't connected is taken from the dashboard table first and
            // from registry data second. A registry entry gets the current time as its pairing
            // time.
            if (!exists) {
                ArrayList devicesByDeviceId = getDevicesByDeviceId(context, deviceId);
                Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): size dashboard = " + devicesByDeviceId.size());
                if (devicesByDeviceId.isEmpty()) {
                    ArrayList registryData = BudsDeviceFilter.getRegistryData(deviceId);
                    Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): size RegistryData = " + registryData.size());
                    if (!registryData.isEmpty()) {
                        DeviceInfo deviceInfo = new DeviceInfo((app.provider2.DeviceInfo) registryData.get(0));
                        deviceInfo.paringTime = System.currentTimeMillis();
                        connectedDevices.add(deviceInfo);
                    }
                } else {
                    connectedDevices.add((DeviceInfo) devicesByDeviceId.get(0));
                }
            }
            Iterator it2 = connectedDevices.iterator();
            while (it2.hasNext()) {
                DeviceInfo device = (DeviceInfo) it2.next();
                if (device.deviceId.equalsIgnoreCase(deviceId) || device.image.length != 0) {
                    // Duplicates are judged by DeviceInfo.equals.
                    boolean contains = arrayList.contains(device);
                    String currentId = device.deviceId;
                    if (!contains) {
                        arrayList.add(device);
                        Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): " + AddressFormatter.mask(currentId) + " added");
                    } else {
                        Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): " + AddressFormatter.mask(currentId) + " NOT added => Contain");
                    }
                    if (!isOldSort && device.revision != 2) {
                        isOldSort = true;
                    }
                    Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage() - deviceId: " + AddressFormatter.mask(currentId) + " revision: " + device.revision + " isOldSort: " + isOldSort);
                }
            }
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): Exception = " + e);
        }
        Log.i("Paran_DashboardHelper", "getConnectedDeviceListWithImage(): size = " + arrayList.size());
        arrayList.sort(new ItemComparator(7));
        return arrayList;
    }

    /**
     * Returns 0 both when no row exists and for a stored DISCONNECTED value, so callers can't tell
     * the two apart.
     */
    public static int getConnectionStatusByDeviceId(Context context, String deviceId) {
        ArrayList devicesByDeviceId = getDevicesByDeviceId(context, deviceId);
        Log.i("Paran_DashboardHelper", "getConnectionStatusByDeviceId() " + AddressFormatter.mask(deviceId) + " " + devicesByDeviceId.size());
        if (devicesByDeviceId.isEmpty()) {
            return 0;
        }
        int status = ((DeviceInfo) devicesByDeviceId.get(0)).connectionStatus;
        Log.i("Paran_DashboardHelper", "getConnectionStatusByDeviceId() " + AddressFormatter.mask(deviceId) + " "
                + (status != 1 ? status != 2 ? status != 3 ? "DISCONNECTED" : "DISCONNECTING" : "CONNECTED" : "CONNECTING"));
        return status;
    }

    /**
     * Keys must match the dashboard provider's column names; the insert in
     * copyDataFromOldProvider2() relies on this mapping.
     */
    public static ContentValues toContentValues(DeviceInfo deviceInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("package_name", deviceInfo.packageName);
        contentValues.put("device_name", deviceInfo.deviceName);
        contentValues.put("alias_name", deviceInfo.aliasName);
        contentValues.put("device_id", deviceInfo.deviceId);
        contentValues.put("last_launch", Integer.valueOf(deviceInfo.lastLaunch));
        contentValues.put("connection_status", Integer.valueOf(deviceInfo.connectionStatus));
        contentValues.put("battery_info", Integer.valueOf(deviceInfo.batteryInfo));
        contentValues.put("fota_update_available", Integer.valueOf(deviceInfo.fotaUpdateAvailable));
        contentValues.put("image", deviceInfo.image);
        contentValues.put("watchface", deviceInfo.watchface);
        contentValues.put("paring_time", Long.valueOf(deviceInfo.paringTime));
        contentValues.put("device_order", Integer.valueOf(deviceInfo.deviceOrder));
        contentValues.put("revision", Integer.valueOf(deviceInfo.revision));
        return contentValues;
    }

    /**
     * Returns every matching row, and callers use only the first. A failed query gives an empty
     * list, so "not found" and "error" look the same to callers.
     */
    public static ArrayList getDevicesByDeviceId(Context context, String deviceId) {
        Log.i("Paran_DashboardHelper", "getDeviceByDeviceId() : device = " + AddressFormatter.mask(deviceId));
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DashboardContract.DASHBOARD_URI, null, "device_id", new String[]{deviceId}, null);
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", "getDeviceByDeviceId() : Exception = ");
        }
        Log.i("Paran_DashboardHelper", "getDeviceByDeviceId() : cursor = " + (cursor != null ? Integer.valueOf(cursor.getCount()) : "Null"));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(new DeviceInfo(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        Log.i("Paran_DashboardHelper", "getDeviceByDeviceId() : size = " + arrayList.size());
        return arrayList;
    }

    /**
     * Synchronized on the shared manager instance, so lookups from different threads run one at a
     * time.
     */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        return drawable;
    }

    /**
     * Returns null when not signed in. On the account-manager path it uses the first account of
     * the type, which isSignedIn2() has just checked exists. Otherwise it returns the stored
     * loginId, defaulting to "".
     */
    public static String getLoginId(Context context) {
        AccountLog.debug("SaCommonUtils", "getLoginId");
        if (!isSignedIn2(context)) {
            return null;
        }
        if (DeviceFeatures.isSamsungDevice()) {
            return AccountManager.get(context).getAccountsByType("com.osp.app.signin")[0].name;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("samsung_account_prefs", 0);
        context.getSharedPreferences("samsung_account_prefs", 0);
        return sharedPreferences.getString("loginId", "");
    }

    public static String getPackageNameByDeviceId2(Context context, String deviceId) {
        Log.i("Paran_DashboardHelper", "getPackageNameByDeviceId() : " + AddressFormatter.mask(deviceId));
        ArrayList devicesByDeviceId = getDevicesByDeviceId(context, deviceId);
        if (devicesByDeviceId.isEmpty()) {
            return null;
        }
        String packageName = ((DeviceInfo) devicesByDeviceId.get(0)).packageName;
        Log.i("Paran_DashboardHelper", "getPackageNameByDeviceId() : deviceId " + AddressFormatter.mask(deviceId) + " - result " + packageName);
        return packageName;
    }

    /**
     * Reads only the first row of the register table. Returns null when the database is
     * unavailable, the cursor is null or the table is empty. An SQLException becomes FatalError.
     * The finally block closes the database on every path, including the early return.
     */
    public static RegisterData getRegisterData() throws FatalError {
        SQLiteDatabase database = WidgetUtils.openReadableDatabase();
        if (database == null) {
            Logger2.error("db is null");
            return null;
        }
        String[] columns = {"rowid", "terms", "register", "push", "consumer"};
        RegisterData registerData = null;
        try {
            Cursor query = database.query(true, "register", columns, null, null, null, null, null, null);
            if (query == null) {
                Logger2.error("cursor is null");
                return null;
            }
            try {
                if (query.getCount() > 0 && query.moveToFirst()) {
                    registerData = new RegisterData(1);
                    registerData.terms = query.getInt(1);
                    registerData.register = query.getInt(2);
                    registerData.push = query.getInt(3);
                    registerData.consumer = query.getInt(4);
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            query.close();
            return registerData;
        } catch (SQLException e) {
            Logger2.error(e.toString());
            throw new FatalError();
        } finally {
            WidgetUtils.closeDatabase(database);
        }
    }

    /**
     * When the account package reports a version code above 420000000, the newer settings action
     * replaces the default one. A missing package gives version 0 and keeps the default.
     */
    public static Intent createElsaNorSettingsIntent() {
        Intent intent = new Intent("com.msc.action.elsanor.accountsetting");
        PackageManager packageManager = Application.instance.getPackageManager();
        boolean settingSupported = false;
        long versionCode = 0;
        String packageName = null;
        try {
            packageName = "com.osp.app.signin";
            PackageInfo packageInfo = packageManager.getPackageInfo("com.osp.app.signin", 0);
            if (packageInfo != null) {
                versionCode = packageInfo.getLongVersionCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Paran_ElsaNorSupport", "getElsaNorVersion() : Exception : " + e);
        }
        ParanLog.debug("Paran_ElsaNorSupport", "getElsaNorVersion() : ElsaNorPackageName=" + packageName);
        ParanLog.debug("Paran_ElsaNorSupport", "getElsaNorVersion() : result=" + versionCode);
        if (versionCode > 420000000) {
            settingSupported = true;
        }
        LogHelper.logBoolean("isSettingSupport() : ", "Paran_ElsaNorSupport", settingSupported);
        if (settingSupported) {
            intent.setAction("com.samsung.android.elsanor.action.OPEN_SASETTINGS");
        }
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a
        // non-Activity context.
        intent.setFlags(268435456);
        return intent;
    }

    /**
     * Falls back to the same default when the reflective method is missing or returns something
     * other than a String.
     */
    public static String getCalendarColorOfDays() {
        Method method = com.bumptech.glide.c_2.C("com.samsung.sesl.feature.SemCscFeature", "hidden_getString",
                String.class, String.class);
        Object value = null;
        if (method != null) {
            value = com.bumptech.glide.c_2.c0(null, method, "CscFeature_Calendar_SetColorOfDays", "XXXXXXR");
        }
        if (value instanceof String) {
            return (String) value;
        }
        return "XXXXXXR";
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        Log.i("Paran_DashboardHelper", "imageToByteArray");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    // isSocketNameFailure() was a copy of okio's internal socket check (unused by the app); okio serves it.
/* left out: isSocketNameFailure() was a copy of okio's internal socket check (unused by the app); okio serves it.
    /**
     * An error without a cause, or with a null message, is never treated as this failure.
     */
/*
    public static final boolean isSocketNameFailure(AssertionError assertionError) {
        Logger logger = o_2.a;
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null ? jc.e_2.m0(message, "getsockname failed") : false;
    }
*/

    /**
     * Directions 17, 33, 66 and 130 are FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN. For
     * LEFT, dest must start further left and must not reach as far right as source. Example:
     * source 100..200 and dest 50..150 qualifies.
     */
    public static boolean isCandidate(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
        } else if (direction == 33) {
            return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
        } else if (direction == 66) {
            return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
        } else if (direction == 130) {
            return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    // isNodePlacedAndAttached() was a copy of Compose's focus internals (unused by the app); androidx.compose.ui serves it.
/* left out: isNodePlacedAndAttached() was a copy of Compose's focus internals (unused by the app); androidx.compose.ui serves it.
    /**
     * Both layout-node checks, y() and x(), must pass. A null coordinator or layout node gives
     * false.
     */
/*
    public static final boolean isNodePlacedAndAttached(T.h focusTarget) {
        N_2 coordinator = focusTarget.A;
        if (coordinator != null) {
            androidx.compose.ui.node.a_2 layoutNode = coordinator.B;
            if (layoutNode != null && layoutNode.y()) {
                N_2 currentCoordinator = focusTarget.A;
                if (currentCoordinator != null) {
                    androidx.compose.ui.node.a_2 currentLayoutNode = currentCoordinator.B;
                    if (currentLayoutNode != null && currentLayoutNode.x()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
*/

    // isValidLayoutFlag() was a copy of a library enum check (unused by the app); the library serves it.
/* left out: isValidLayoutFlag() was a copy of a library enum check (unused by the app); the library serves it.
    /**
     * A flag is valid if it equals any of the four fields of any X_2 value.
     */
/*
    public static boolean isValidLayoutFlag(int flag) {
        for (X_2 value : X_2.values()) {
            if (value.t == flag || value.u == flag || value.v == flag || value.w == flag) {
                return true;
            }
        }
        return false;
    }
*/

    /**
     * Every bit of source must be set on the event, so a source of 0 always matches.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * A stored time of 0, or a failed read (treated as 0), never counts as reached. Polling
     * becomes available only once the stored time is at or before now.
     */
    public static boolean isPollingTimeReached() {
        long currentTimeMillis = System.currentTimeMillis();
        long nextPollingTime;
        try {
            nextPollingTime = DeviceStorage.getPollingConfig().nextPollingTime;
        } catch (Exception e) {
            Logger2.error(e.toString());
            nextPollingTime = 0L;
        }
        Logger2.info("Current time:" + SignatureHolder.format(currentTimeMillis));
        Logger2.info("Next polling time:" + SignatureHolder.format(nextPollingTime));
        if (nextPollingTime <= 0 || nextPollingTime > currentTimeMillis) {
            Logger2.debug("not passed polling time. not available polling.");
            return false;
        }
        Logger2.debug("passed polling time. available polling.");
        return true;
    }

    /**
     * True once more than the given number of days (86,400,000 ms each) has passed since date, a
     * System.currentTimeMillis() stamp. A date of 0 (never stamped) is always due.
     */
    public static boolean checkDate(int days, long date) {
        return System.currentTimeMillis() > date + days * 86400000L;
    }

    /**
     * This check has side effects: whenever the token is judged invalid, refresh_token is
     * overwritten with "". A token counts only if it expires more than one hour from now. Example:
     * creation 1000 ms plus expiry_time 7,200,000 ms is valid until the clock reaches 3,601,000.
     */
    public static boolean isSignedIn2(Context context) {
        if (DeviceFeatures.isSamsungDevice()) {
            boolean signedIn = AccountManager.get(Application.instance).getAccountsByType("com.osp.app.signin").length > 0;
            AccountLog.debug("SaCommonUtils", "Samsung device isSignedIn(): " + signedIn);
            return signedIn;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("samsung_account_prefs", 0);
        context.getSharedPreferences("samsung_account_prefs", 0);
        String refreshToken = sharedPreferences.getString("refresh_token", "");
        long creationTime = sharedPreferences.getLong("refresh_token_creation_time", 0);
        boolean valid = false;
        // Any missing value (empty string), any -1 marker, or a missing userId or api_server_url
        // makes the stored token invalid.
        if (TextUtils.isEmpty(refreshToken) || refreshToken.equals("-1") || creationTime == -1 || sharedPreferences.getLong("refresh_token_expires_in", 0) == -1 || TextUtils.isEmpty(sharedPreferences.getString("userId", "")) || TextUtils.isEmpty(sharedPreferences.getString("api_server_url", ""))) {
            sharedPreferences.edit().putString("refresh_token", "").apply();
            AccountLog.debug("SaDataHelper", "isRefreshTokenValid: not valid");
        } else {
            valid = System.currentTimeMillis() + 3600000 < (sharedPreferences.getLong("refresh_token_expiry_time", 0) + creationTime);
            if (!valid) {
                sharedPreferences.edit().putString("refresh_token", "").apply();
            }
            AccountLog.debug("SaDataHelper", "isRefreshTokenValid: " + valid);
        }
        AccountLog.debug("SaCommonUtils", "non-Samsung device isSignedIn(): " + valid);
        return valid;
    }

    /**
     * Flag 4096 is GET_PERMISSIONS. An unknown package or any other failure returns false.
     */
    public static boolean isSupportedDashboard2(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            String[] requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
            boolean hasPermission = false;
            if (requestedPermissions != null) {
                for (String permission : requestedPermissions) {
                    if (permission.equals("com.samsung.android.wearable.permission.DEVICE_DASHBOARD_PERMISSION")) {
                        hasPermission = true;
                        break;
                    }
                }
            }
            Log.i("Paran_DashboardHelper", "isSupportedDashboard() : " + packageName + " has permission = " + hasPermission);
            return hasPermission;
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", "isSupportedDashboard() : Exception = " + e);
            return false;
        }
    }

    /**
     * Gap between the facing edges in the move direction, clamped to 0 when they overlap. Example:
     * moving right with source.right 100 and dest.left 130 gives 30.
     */
    public static int getDistanceInDirection(int direction, Rect source, Rect dest) {
        int farEdge;
        int nearEdge;
        if (direction == 17) {
            farEdge = source.left;
            nearEdge = dest.right;
        } else if (direction == 33) {
            farEdge = source.top;
            nearEdge = dest.bottom;
        } else if (direction != 66) {
            if (direction == 130) {
                farEdge = dest.top;
                nearEdge = source.bottom;
            } else {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
        } else {
            farEdge = dest.left;
            nearEdge = source.right;
        }
        return Math.max(0, farEdge - nearEdge);
    }

    // createConstraints() was a copy of Compose's Constraints factory (unused by the app); androidx.compose.ui.unit serves it.
/* left out: createConstraints() was a copy of Compose's Constraints factory (unused by the app); androidx.compose.ui.unit serves it.
    /**
     * The max >= min checks run before the negative check, so a negative max with a larger min
     * reports the ordering error first.
     */
/*
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
        }
        if (maxHeight < minHeight) {
            throw new IllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
        }
        if (minWidth < 0 || minHeight < 0) {
            String message = z.q_2.f("minWidth(", minWidth, ") and minHeight(", minHeight, ") must be >= 0");
            throw new IllegalArgumentException(message);
        }
        return n5.a_2.r(minWidth, maxWidth, minHeight, maxHeight);
    }
*/

    /**
     * Measures the offset on the cross axis; a horizontal move compares vertical centers. Example:
     * source top 0, height 100 (center 50) and dest top 80, height 40 (center 100) give 50. Odd
     * sizes truncate.
     */
    public static int getCenterDistanceInDirection(int direction, Rect source, Rect dest) {
        if (direction == 17 || direction == 66) {
            int sourceTop = source.top;
            int sourceCenter = (source.height() / 2) + sourceTop;
            int destTop = dest.top;
            return Math.abs(sourceCenter - (destTop + (dest.height() / 2)));
        } else if (direction == 33 || direction == 130) {
            int sourceLeft = source.left;
            int sourceCenter = (source.width() / 2) + sourceLeft;
            int destLeft = dest.left;
            return Math.abs(sourceCenter - (destLeft + (dest.width() / 2)));
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    // createConstraintsWithDefaults() was a copy of Compose's Constraints internals (unused by the app); androidx.compose.ui.unit serves it.
/* left out: createConstraintsWithDefaults() was a copy of Compose's Constraints internals (unused by the app); androidx.compose.ui.unit serves it.
    /**
     * Minimums are always 0. Mask bit 2 makes the width and bit 8 the height Integer.MAX_VALUE,
     * overriding the passed maximum.
     */
/*
    public static long createConstraintsWithDefaults(int maxWidth, int maxHeight, int defaultMask) {
        return createConstraints(0, (defaultMask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (defaultMask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
*/

    // closeGroupsUntil() was a copy of Compose's slot-table internals (unused by the app); androidx.compose.runtime serves it.
/* left out: closeGroupsUntil() was a copy of Compose's slot-table internals (unused by the app); androidx.compose.runtime serves it.
    /**
     * Each pass closes one group and calls applier.h() when s_2.j allows. The loop stops once
     * group lies strictly between t and s, or when both t and group are 0.
     */
/*
    public static final void closeGroupsUntil(C0_2 writer, E.d_2 applier, int group) {
        while (true) {
            int parent = writer.t;
            if (group > parent && group < writer.s || parent == 0 && group == 0) {
                return;
            }
            writer.D();
            int current = writer.t;
            int[] groups = writer.b;
            if (s_2.j(writer.o(current), groups)) {
                applier.h();
            }
            writer.i();
        }
    }
*/

    // errorText() was a copy of Glance's compiled error composable (unused by the app); androidx.glance serves it.
/* left out: errorText() was a copy of Glance's compiled error composable (unused by the app); androidx.glance serves it.
    public static final void errorText(String message, r_2 composer, int changed) {
        composer.V(-1388493682);
        // Nothing is emitted when the message is unchanged and the composer allows skipping. The
        // scope below re-runs this call with the same arguments.
        if ((((changed & 0xe) == 0 ? (composer.g(message) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.B()) {
            composer.O();
        } else if (Objects.equals(composer.m(L1.e_2.c), L1.r_2.b)) {
            composer.U(1295277196);
            v1.q_2 modifier = Dc.d_2.m(v1.o_2.b);
            long color = V.x_2.b(581959712);
            Z1.h colorProvider = new Z1.h(color);
            i6.a_2.c(modifier.d(new v1.c_2(colorProvider)), G1.c_2.d, L.h.b(composer, 1812427271, new E.q_2(3, message)), composer, 384, 0);
            composer.u(false);
        } else {
            composer.U(1295277660);
            P.m_2 modifier = K_2.a(z_2.b, V.x_2.b(581959712), V.x_2.a);
            composer.U(733328855);
            i0.o_2 measurePolicy = z.k_2.b(P.a_2.t, composer);
            composer.U(-1323940314);
            C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
            C0.j_2 layoutDirection = (C0.j_2) composer.m(b0_2.k);
            v0_2 viewConfiguration = (v0_2) composer.m(b0_2.p);
            k0.g_2 factory = k0.d_2.b;
            L.c_2 skippableContent = a.a_2.B(modifier);
            if (!(composer.a instanceof E.d_2)) {
                s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(factory);
            } else {
                composer.i0();
            }
            composer.x = false;
            s_2.G(composer, k0.d_2.f, measurePolicy);
            s_2.G(composer, k0.d_2.d, density);
            s_2.G(composer, k0.d_2.g, layoutDirection);
            u5.b_2.D(0, skippableContent, z.q_2.e(composer, viewConfiguration, k0.d_2.h, composer), composer, 2058660585);
            String text = "Err: ".concat(message);
            P.m_2 textModifier = z_2.h();
            P.d_2 alignment = P.a_2.u;
            z.f_2 alignElement = new z.f_2();
            alignElement.d = alignment;
            alignElement.e = false;
            D.f_2.a(text, textModifier.d(alignElement), V.x_2.c(4289724448L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, null,
                    null, composer, 384, 3072, 57336);
            z.q_2.g(composer, false, true, false, false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new A1.d_2(changed, 2, message);
        }
    }
*/

    /**
     * Reads until read() returns -1 and leaves the reader open. An empty stream gives "".
     */
    public static String readAllText(BufferedReader bufferedReader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        return stringWriter.toString();
    }

    // boxLayout() was a copy of Glance's compiled Box composable (unused by the app); androidx.glance serves it.
/* left out: boxLayout() was a copy of Glance's compiled Box composable (unused by the app); androidx.glance serves it.
    /**
     * Bits 1, 2, 4 and 8 of defaults mark the modifier, horizontal alignment, vertical alignment
     * and content as defaulted. Defaulted alignments become 0.
     */
/*
    public static final void boxLayout(v1.q_2 modifier, int horizontalAlignment, int verticalAlignment, kotlin.jvm.functions.Function3 content, r_2 composer, int changed, int defaults) {
        composer.V(-1618370649);
        int modifierDefault = defaults & 1;
        int dirty;
        v1.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int horizontalDefault = defaults & 2;
        if (horizontalDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.e(horizontalAlignment) ? 32 : 16;
        }
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.e(verticalAlignment) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.O();
        } else {
            if (modifierDefault != 0) {
                actualModifier = v1.o_2.b;
            }
            if (horizontalDefault != 0) {
                horizontalAlignment = 0;
            }
            if (verticalDefault != 0) {
                verticalAlignment = 0;
            }
            G1.q_2 factory = G1.q_2.C;
            composer.U(578571862);
            composer.U(-548224868);
            if (!(composer.a instanceof v1.b_2)) {
                s_2.x();
                throw null;
            }
            composer.S();
            if (composer.O_3) {
                composer.o(factory);
            } else {
                composer.i0();
            }
            s_2.G(composer, G1.e_2.A, actualModifier);
            G1.b_2 verticalValue = new G1.b_2(verticalAlignment);
            s_2.G(composer, G1.e_2.B, verticalValue);
            G1.a_2 horizontalValue = new G1.a_2(horizontalAlignment);
            s_2.G(composer, G1.e_2.C, horizontalValue);
            // Shifting by 6 moves the content's change bits from the 0x1c00 slot into 0x70, and 6
            // marks the first argument as static.
            content.invoke(G1.r_2.a, composer, dirty >> 6 & 0x70 | 6);
            composer.u(true);
            composer.u(false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new G1.g_2(actualModifier, horizontalAlignment, verticalAlignment, content, changed, defaults, 1);
        }
    }
*/

    public static void requestConnect2(String deviceId) {
        Log.i("Paran_DashboardHelper", "requestConnect(" + AddressFormatter.mask(deviceId) + ")");
        sendDashboardBroadcast2(Application.instance, deviceId, "com.samsung.android.wearable.dashboard.action.CONNECT_REQUEST", "com.samsung.android.wearable.permission.DEVICE_DASHBOARD_PERMISSION");
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return packed;
    }

    /**
     * True when rect1 lies in the source's beam and rect2 does not. Horizontal moves then always
     * prefer rect1. Vertical moves prefer rect1 only if rect2 is not fully past the source, or if
     * rect1's gap is smaller than rect2's far-edge distance, which is at least 1.
     */
    public static boolean isBestCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean overlapsFirst = overlapsInDirection(direction, source, rect1);
        boolean overlapsSecond = overlapsInDirection(direction, source, rect2);
        if (overlapsSecond || !overlapsFirst) {
            return false;
        }
        if (direction == 17) {
            if (source.left < rect2.right) {
                return true;
            }
        } else if (direction == 33) {
            if (source.top < rect2.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (source.right > rect2.left) {
                return true;
            }
        } else if (direction == 130) {
            if (source.bottom > rect2.top) {
                return true;
            }
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (direction == 17 || direction == 66) {
            return true;
        }
        int distanceInDirection = getDistanceInDirection(direction, source, rect1);
        int farEdge;
        int edge;
        if (direction == 17) {
            farEdge = source.left;
            edge = rect2.left;
        } else if (direction == 33) {
            farEdge = source.top;
            edge = rect2.top;
        } else if (direction == 66) {
            farEdge = rect2.right;
            edge = source.right;
        } else if (direction == 130) {
            farEdge = rect2.bottom;
            edge = source.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return distanceInDirection < Math.max(1, farEdge - edge);
    }

    // selectMostSpecificInEachGroup() was a copy of kotlin-reflect internals (unused by the app); kotlin-reflect serves it.
/* left out: selectMostSpecificInEachGroup() was a copy of kotlin-reflect internals (unused by the app); kotlin-reflect serves it.
    /**
     * An input of 0 or 1 elements is returned as the same instance, not a copy. Group items that
     * Kb.o_2.k does not accept against the best item's descriptor are kept alongside it.
     */
/*
    public static final Collection selectMostSpecificInEachGroup(Collection collection, kotlin.jvm.functions.Function1 descriptorOf) {
        if (collection.size() <= 1) {
            return collection;
        }
        LinkedList remaining = new LinkedList<>(collection);
        hc.g_2 result = new hc.g_2();
        while (!remaining.isEmpty()) {
            Object first = p_2.x0(remaining);
            hc.g_2 conflicts = new hc.g_2();
            ArrayList group = Kb.o_2.g(first, remaining, descriptorOf, new Ab.c_2(8, conflicts));
            if (group.size() == 1 && conflicts.isEmpty()) {
                Object single = p_2.O0(group);
                result.add(single);
                continue;
            }
            Object best = Kb.o_2.s(group, descriptorOf);
            ib.b_2 bestDescriptor = (ib.b_2) descriptorOf.invoke(best);
            for (Object item : group) {
                if (!Kb.o_2.k(bestDescriptor, (ib.b_2) descriptorOf.invoke(item))) {
                    conflicts.add(item);
                }
            }
            if (!conflicts.isEmpty()) {
                result.addAll(conflicts);
            }
            result.add(best);
        }
        return result;
    }
*/

    /**
     * Edges are inclusive, so a rectangle that only touches the source's edge counts as
     * overlapping.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect rect) {
        if (direction == 17 || direction == 66) {
            return rect.bottom >= source.top && rect.top <= source.bottom;
        } else if (direction == 33 || direction == 130) {
            return rect.right >= source.left && rect.left <= source.right;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * The broadcast goes only to the package stored for the device and only to receivers holding
     * the given permission. A missing package name is turned into an exception so that it is
     * logged like every other failure, and nothing is sent.
     */
    public static void sendDashboardBroadcast2(Context context, String deviceId, String action, String permission) {
        try {
            String packageName = getPackageNameByDeviceId2(context, deviceId);
            if (!TextUtils.isEmpty(packageName)) {
                Intent intent = new Intent(action);
                intent.setPackage(packageName);
                intent.putExtra("device_address", deviceId);
                intent.putExtra("caller", "com.samsung.accessory.paranmgr");
                context.sendBroadcast(intent, permission);
                return;
            }
            throw new Exception("packageName == null");
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", "sendDashboardBroadcast(" + AddressFormatter.mask(deviceId) + ") : Exception : " + e);
        }
    }

    /**
     * Bind indexes are 1-based because i is incremented before binding. A null array binds
     * nothing. Boolean is stored as 1 or 0, and Float is widened through floatValue() to the
     * double binder.
     */
    public static void bindArguments(androidx.sqlite.db.SupportSQLiteProgram statement, Object[] objArr) {
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                i++;
                if (obj == null) {
                    statement.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    statement.bindDouble(i, ((Number) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.bindDouble(i, ((Number) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statement.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    statement.bindLong(i, (long) ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    statement.bindLong(i, (long) ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statement.bindLong(i, (long) ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    statement.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    statement.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Cannot bind ");
                    sb.append(obj);
                    sb.append(" at index ");
                    sb.append(i);
                    sb.append(" Supported ");
                    sb.append("types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
    }

    public static void showAuthenticationFailedDialog(Activity activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(StringRes.authentication_failed);
        builder.setPositiveButton(StringRes.ok, new DialogDismissListener(7));
        builder.show();
    }

    /**
     * Returns -1 for a null or empty birthday. Otherwise the birthday must be yyyyMMdd, or
     * LocalDate.parse throws DateTimeParseException. Example: birthday 20100615 on 2024-03-01
     * gives 2024 - 2010 = 14, and since 2024-06-15 is still ahead, the result is 13.
     */
    public static int calcAmericanAge2(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return -1;
        }
        LocalDate now = LocalDate.now();
        LocalDate parse = LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyyMMdd"));
        int year = now.minusYears((long) parse.getYear()).getYear();
        if (parse.plusYears((long) year).isAfter(now)) {
            year--;
        }
        if (Application.isDebuggable) {
            ParanLog.debug("Paran_Under14YearsOldProcess", "calcAmericanAge() : " + year + " (birthday=" + parse + ", now=" + now + ")");
        }
        return year;
    }

    /**
     * Result is in pixels: a percentage of the screen width in dp times densityDpi / 160. Example:
     * 1000dp at 320 dpi is 1000 * 75 / 100 * 2 = 1500 px.
     */
    public static final int calcResponsiveWidth(Configuration configuration) {
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int densityDpi = configuration.densityDpi;
        float width = screenWidthDp;
        float percentBase = 100;
        float density = densityDpi;
        float baseDensity = 160;
        // The default is the full width minus 20dp converted by DisplayUtil. It applies unless one
        // of the two ranges below matches.
        int result = (int) (100.0F * width / percentBase * density / baseDensity) - (int) ViewUtils.dpToPx(20.0F);
        float ratio;
        if (screenWidthDp >= 960) {
            ratio = 75.0F;
            result = (int) (width * ratio / percentBase * density / baseDensity);
        } else if (screenWidthDp >= 589 && screenHeightDp > 411) {
            ratio = 86.0F;
            result = (int) (width * ratio / percentBase * density / baseDensity);
        }
        LogHelper.logResult(new StringBuilder("calcResponsiveWidth() : screenWidthDp = ").append(screenWidthDp).append(" (").append(densityDpi).append("), result = "),
                result, "Paran_ResponsiveWidthUtil");
        return result;
    }

    // socketSink() was a copy of okio's Okio.sink(Socket) (unused by the app); okio serves it.
/* left out: socketSink() was a copy of okio's Okio.sink(Socket) (unused by the app); okio serves it.
    /**
     * The same timeout object wraps both the raw stream and the outer sink; socketSource builds
     * its source the same way.
     */
/*
    public static final Jc.b_2 socketSink(Socket socket) throws IOException {
        Logger logger = o_2.a;
        A_2 timeout = new A_2(1, socket);
        OutputStream outputStream = socket.getOutputStream();
        Jc.b_2 sink = new Jc.b_2(outputStream, 1, timeout);
        return new Jc.b_2(timeout, 0, sink);
    }
*/

    /**
     * For "hour" and "min" units the next poll is now plus period. Any other unit counts period in
     * days and picks a random time of day. Example: period 1, baseHour 2, range 3 gives a time
     * tomorrow between 02:00:00 and 04:59:59.
     */
    public static void scheduleNextPolling() {
        Logger2.debug("Calculate next polling time");
        try {
            PollingConfig config = DeviceStorage.getPollingConfig();
            Random random = new Random();
            long currentTimeMillis = System.currentTimeMillis();
            long nextPollingTime;
            if ("hour".equals(config.periodUnit)) {
                nextPollingTime = config.period * 3600000L + currentTimeMillis;
            } else if ("min".equals(config.periodUnit)) {
                nextPollingTime = config.period * 60000L + currentTimeMillis;
            } else {
                int range = config.range;
                // Random.nextInt(0) throws, so a stored range of 0 is raised to 1. A negative
                // range still throws, and the outer catch then skips saving.
                if (range == 0) {
                    Logger2.warn("Range can't be zero. set to default range, 1");
                    range = 1;
                }
                GregorianCalendar gregorianCalendar = new GregorianCalendar();
                gregorianCalendar.setTimeInMillis(currentTimeMillis);
                // Calendar fields 5, 11, 12 and 13 are DATE, HOUR_OF_DAY, MINUTE and SECOND.
                // Setting HOUR_OF_DAY past 23 rolls into the next day because the calendar is
                // lenient by default.
                gregorianCalendar.add(5, config.period);
                gregorianCalendar.set(11, config.baseHour + random.nextInt(range));
                gregorianCalendar.set(12, random.nextInt(60));
                gregorianCalendar.set(13, random.nextInt(60));
                nextPollingTime = gregorianCalendar.getTimeInMillis();
            }
            Logger2.info("Current time:" + SignatureHolder.format(currentTimeMillis));
            Logger2.info("Next polling time:" + SignatureHolder.format(nextPollingTime));
            // The config is read again and only nextPollingTime is changed, so other stored
            // polling fields keep their saved values.
            try {
                PollingConfig storedConfig = DeviceStorage.getPollingConfig();
                storedConfig.nextPollingTime = nextPollingTime;
                DeviceStorage.savePollingConfig(storedConfig);
            } catch (Exception e) {
                Logger2.error(e.toString());
            }
        } catch (Exception e) {
            Logger2.error("Exception : " + e.toString());
        }
    }

    // source() was a copy of okio's Okio.source(InputStream) (unused by the app); okio serves it.
/* left out: source() was a copy of okio's Okio.source(InputStream) (unused by the app); okio serves it.
    public static final Jc.c_2 source(InputStream stream) {
        Logger logger = o_2.a;
        return new Jc.c_2(stream, new Jc.z_2());
    }
*/

    // checkArguments() was a copy of kotlin-reflect's argument check (unused by the app); kotlin-reflect serves it.
/* left out: checkArguments() was a copy of kotlin-reflect's argument check (unused by the app); kotlin-reflect serves it.
    /**
     * The argument count must equal the callable's expected count exactly.
     */
/*
    public static void checkArguments(db.e_2 callable, Object[] args) {
        if (Dc.d_2.t(callable) != args.length) {
            throw new IllegalArgumentException(A5.p_2.m(new StringBuilder("Callable expects ").append(Dc.d_2.t(callable))
                    .append(" arguments, but "), args.length, " were provided."));
        }
    }
*/

    // socketSource() was a copy of okio's Okio.source(Socket) (unused by the app); okio serves it.
/* left out: socketSource() was a copy of okio's Okio.source(Socket) (unused by the app); okio serves it.
    public static final Jc.c_2 socketSource(Socket socket) throws IOException {
        Logger logger = o_2.a;
        A_2 timeout = new A_2(1, socket);
        InputStream inputStream = socket.getInputStream();
        Jc.c_2 source = new Jc.c_2(inputStream, timeout);
        return new Jc.c_2(timeout, source);
    }
*/

    /**
     * Type 0 is RTC_WAKEUP, and the alarm repeats every hour from nextPollingTime. If the config
     * can't be read, the first trigger is time 0, which lies in the past, so the alarm fires right
     * away.
     */
    public static void startPollingTimer(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager == null) {
            Logger2.warn("AlarmManager is null!!");
            return;
        }
        long nextPollingTime;
        try {
            nextPollingTime = DeviceStorage.getPollingConfig().nextPollingTime;
        } catch (Exception e) {
            Logger2.error(e.toString());
            nextPollingTime = 0L;
        }
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. stopPollingTimer builds an equal
        // PendingIntent (same request code 0, receiver and action), so cancel() matches this
        // alarm. Any change must be made in both places.
        alarmManager.setRepeating(0, nextPollingTime, 3600000L,
                PendingIntent.getBroadcast(context, 0,
                new Intent(context, PollingReceiver.class).setAction("sec.fotaprovider.action.POLLING_TIME"), 201326592));
        Logger2.debug("Start polling timer");
        Logger2.verbose("next polling time: " + SignatureHolder.format(nextPollingTime));
    }

    // constrain() was a copy of Compose's ConstraintsKt.constrain (unused by the app); androidx.compose.ui.unit serves it.
/* left out: constrain() was a copy of Compose's ConstraintsKt.constrain (unused by the app); androidx.compose.ui.unit serves it.
    /**
     * Splits size into width (high 32 bits) and height (low 32 bits), passes each through the
     * matching pair of constraint bounds, and packs the results back in the same layout.
     */
/*
    public static final long constrain(long constraints, long size) {
        return ParanUtil.packInts(com.bumptech.glide.d_2.t((int) (size >> 32), C0.a_2.h(constraints), C0.a_2.f(constraints)),
                com.bumptech.glide.d_2.t((int) (size & 0xffffffffL), C0.a_2.g(constraints), C0.a_2.e(constraints)));
    }
*/

    public static void stopPollingTimer(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager == null) {
            Logger2.warn("AlarmManager is null!!");
            return;
        }
        alarmManager.cancel(PendingIntent.getBroadcast(context, 0,
                new Intent(context, PollingReceiver.class).setAction("sec.fotaprovider.action.POLLING_TIME"), 201326592));
        Logger2.debug("Stop polling timer");
    }

    /**
     * Builds a revision-2 row from the old provider's entry. The image is filled only when the
     * core service reports statusReady; otherwise it stays empty. A null deviceId writes nothing.
     */
    public static void copyDataFromOldProvider2(Context context, app.provider2.DeviceInfo oldDevice) {
        Log.i("Paran_DashboardHelper", "copyDataFromOldProvider()");
        long currentTimeMillis = System.currentTimeMillis();
        int deviceOrder = (int) (currentTimeMillis % 1.0000000007E10);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.packageName = oldDevice.packageName;
        deviceInfo.deviceName = oldDevice.deviceName;
        deviceInfo.aliasName = oldDevice.name;
        String deviceId = oldDevice.deviceId;
        deviceInfo.deviceId = deviceId;
        deviceInfo.paringTime = currentTimeMillis;
        deviceInfo.lastLaunch = 0;
        deviceInfo.connectionStatus = 0;
        deviceInfo.batteryInfo = 0;
        deviceInfo.fotaUpdateAvailable = 0;
        deviceInfo.image = new byte[0];
        deviceInfo.watchface = new byte[0];
        deviceInfo.deviceOrder = deviceOrder;
        deviceInfo.revision = 2;
        if (Application.coreService.statusReady) {
            deviceInfo.image = bitmapToByteArray(BitmapFactory.decodeResource(context.getResources(), ParanUtil.getEarBudsColorResId(Integer.valueOf(Application.coreService.earBudsInfo.deviceColor))));
        }
        deviceInfo.connectionStatus = oldDevice.state;
        if (deviceId == null) {
            Log.i("Paran_DashboardHelper", "addDeviceData() : Device is null");
            return;
        }
        try {
            ArrayList devicesByDeviceId = getDevicesByDeviceId(context, deviceId);
            // A new device is inserted. An existing row is never overwritten; only its
            // device_order is rewritten from its own pairing time, and only when that order is 2
            // or less.
            if (devicesByDeviceId.isEmpty()) {
                ContentValues contentValues = toContentValues(deviceInfo);
                context.getContentResolver().insert(DashboardContract.DASHBOARD_URI, contentValues);
                Log.i("Paran_DashboardHelper", "addDeviceData() : insert!" + AddressFormatter.mask(deviceId));
                return;
            }
            Log.i("Paran_DashboardHelper", "addDeviceData() : " + AddressFormatter.mask(deviceId) + " is already existed!");
            DeviceInfo existing = (DeviceInfo) devicesByDeviceId.get(0);
            if (existing.deviceOrder <= 2) {
                ContentValues contentValues = new ContentValues();
                String[] selectionArgs = {existing.deviceId};
                int order = (int) (existing.paringTime % 1.0000000007E10);
                Log.i("Paran_DashboardHelper", "addDeviceData() : " + AddressFormatter.mask(deviceId) + " update deviceOrder with paringTime to DB: " + order);
                contentValues.put("device_order", Integer.valueOf(order));
                context.getContentResolver().update(DashboardContract.DASHBOARD_URI, contentValues, "device_id", selectionArgs);
            }
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", "getDeviceAllData() : Exception = " + e);
        }
    }

    // hyphensToString() was a copy of Compose's Hyphens.toString (unused by the app); androidx.compose.ui.text serves it.
/* left out: hyphensToString() was a copy of Compose's Hyphens.toString (unused by the app); androidx.compose.ui.text serves it.
    /**
     * Only 1, 2 and Integer.MIN_VALUE have names; everything else prints "Invalid".
     */
/*
    public static String hyphensToString(int hyphens) {
        return valueEquals(hyphens, 1) ? "Hyphens.None"
                : valueEquals(hyphens, 2) ? "Hyphens.Auto" : valueEquals(hyphens, Integer.MIN_VALUE) ? "Hyphens.Unspecified" : "Invalid";
    }
*/

    // createChainedScope() was a copy of kotlin-reflect's ChainedMemberScope.create (unused by the app); kotlin-reflect serves it.
/* left out: createChainedScope() was a copy of kotlin-reflect's ChainedMemberScope.create (unused by the app); kotlin-reflect serves it.
    /**
     * Entries equal to Rb.m_2.b are dropped, and Rb.a_2 entries are flattened one level. No scopes
     * gives Rb.m_2.b, one gives that scope itself, and more than one are wrapped in a new Rb.a_2.
     */
/*
    public static Rb.n_2 createChainedScope(String debugName, List scopes) {
        hc.f_2 flattened = new hc.f_2();
        Iterator iterator = scopes.iterator();
        Rb.n_2 result;
        while (true) {
            boolean hasNext = iterator.hasNext();
            result = Rb.m_2.b;
            if (!hasNext) {
                break;
            }
            Rb.n_2 scope = (Rb.n_2) iterator.next();
            if (scope != result) {
                if (scope instanceof Rb.a_2) {
                    Rb.n_2[] elements = ((Rb.a_2) scope).c;
                    flattened.addAll(Fa.m_2.F0(elements));
                    continue;
                }
                flattened.add(scope);
            }
        }
        int size = flattened.t;
        if (size != 0) {
            if (size != 1) {
                result = new Rb.a_2(debugName, (Rb.n_2[]) flattened.toArray(new Rb.n_2[0]));
            } else {
                result = (Rb.n_2) flattened.get(0);
            }
        }
        return result;
    }
*/

    /**
     * No provider write happens when the row is missing or the status is unchanged.
     */
    public static void updateConnectionStatus(int status, Context context, String deviceId) {
        Log.i("Paran_DashboardHelper", "updateConnectionStatusByDeviceId() : " + AddressFormatter.mask(deviceId));
        ArrayList devicesByDeviceId = getDevicesByDeviceId(context, deviceId);
        if (devicesByDeviceId.isEmpty()) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        DeviceInfo deviceInfo = (DeviceInfo) devicesByDeviceId.get(0);
        if (deviceInfo.connectionStatus != status) {
            Log.i("Paran_DashboardHelper", "updateConnectionStatusByDeviceId() : " + AddressFormatter.mask(deviceId) + " " + deviceInfo.connectionStatus + " -> " + status);
            contentValues.put("connection_status", Integer.valueOf(status));
            updateDeviceRecord(context, deviceId, contentValues, "updateConnectionStatusByDeviceId()");
            return;
        }
        Log.i("Paran_DashboardHelper", "updateConnectionStatusByDeviceId() : state is not changed");
    }

    /**
     * Returns the updated row count, or -1 when the provider throws.
     */
    public static int updateDeviceRecord(Context context, String deviceId, ContentValues contentValues, String caller) {
        try {
            return context.getContentResolver().update(DashboardContract.DASHBOARD_URI, contentValues, "device_id", new String[]{deviceId});
        } catch (Exception e) {
            Log.i("Paran_DashboardHelper", caller + " : Exception = " + e);
            return -1;
        }
    }

    // valueEquals() was a copy of Compose's Hyphens.equals (unused by the app); androidx.compose.ui.text serves it.
/* left out: valueEquals() was a copy of Compose's Hyphens.equals (unused by the app); androidx.compose.ui.text serves it.
    public static final boolean valueEquals(int value, int other) {
        return value == other;
    }
*/

    /**
     * Writes only row 1. If that row doesn't exist, update() changes nothing and no row is
     * inserted. The database is closed even when FatalError is thrown.
     */
    public static void updateRegisterData(RegisterData registerData) throws FatalError {
        SQLiteDatabase database = WidgetUtils.openWritableDatabase();
        if (database == null) {
            Logger2.error("db is null");
            return;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("terms", Integer.valueOf(registerData.terms));
            contentValues.put("register", Integer.valueOf(registerData.register));
            contentValues.put("push", Integer.valueOf(registerData.push));
            contentValues.put("consumer", Integer.valueOf(registerData.consumer));
            database.update("register", contentValues, "rowId=1", null);
        } catch (SQLException e) {
            Logger2.error(e.toString());
            throw new FatalError();
        } finally {
            WidgetUtils.closeDatabase(database);
        }
    }

    /** Raises (direction 1) or lowers the ambient sound level and reports the result. */
    public static void handleAmbientVolumeChange(ResponseSender callback, int direction) {
        JsonObject response = new JsonObject();
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        if (!earBudsInfo.wearingLeft && !earBudsInfo.wearingRight) {
            response.addProperty("result", "failure");
            response.addProperty("more_info", "not_wearing");
        } else if (earBudsInfo.noiseControlMode != 2) {
            response.addProperty("result", "failure");
            response.addProperty("more_info", "already_off");
        } else {
            Application application;
            if (direction == 1) {
                if (earBudsInfo.ambientSoundLevel == 4) {
                    response.addProperty("result", "failure");
                    response.addProperty("more_info", "already_max");
                } else {
                    response.addProperty("result", "success");
                    int level = ++earBudsInfo.ambientSoundLevel;
                    Application.coreService.sendMessage(new MsgNoiseControl((byte) -124, (byte) level));
                    application = Application.instance;
                    BroadcastSender.send("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE",
                            application);
                }
            } else if (earBudsInfo.ambientSoundLevel == 0) {
                response.addProperty("result", "failure");
                response.addProperty("more_info", "already_min");
            } else {
                response.addProperty("result", "success");
                int level = --earBudsInfo.ambientSoundLevel;
                Application.coreService.sendMessage(new MsgNoiseControl((byte) -124, (byte) level));
                application = Application.instance;
                BroadcastSender.send("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE",
                        application);
            }
        }
        ParanLog.debug("Paran_WelnetixAmbientVolumeUp", response.toString());
        callback.send(response.toString());
    }

    /**
     * Only the single-bit values 1 through 64 pass. A missing key or a combined value returns 0.
     */
    public static final int getWidgetSize(Bundle bundle) {
        int widgetSize = bundle.getInt("semWidgetSize", 0);
        if (widgetSize == 1 || widgetSize == 2 || widgetSize == 4 || widgetSize == 8
                || widgetSize == 16 || widgetSize == 32 || widgetSize == 64) {
            return widgetSize;
        }
        return 0;
    }

    // a(Class)/b(Class) were copies of Firebase's ComponentContainer defaults (unused by the app); the Firebase SDK serves them.
/* left out: a(Class)/b(Class) were copies of Firebase's ComponentContainer defaults (unused by the app); the Firebase SDK serves them.
    /**
     * Returns null when no provider is registered for the type, instead of failing.
     */
/*
    @Override
    public Object a(Class type) {
        v6.a_2 provider = c(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }
*/

/* left out: a copy of library internals that no app code calls
    @Override
    public Set b(Class type) {
        // Unlike a(), this assumes d(type) never returns null.
        return (Set) d(type).get();
    }
*/

    public boolean tryResumeSession() {
        return SessionRunner.tryResume(1);
    }

    public abstract void prepare();

    // buildClient()/createClient() were copies of Play services' Api.AbstractClientBuilder (unused by the app); the Play services SDK serves them.
/* left out: buildClient()/createClient() were copies of Play services' Api.AbstractClientBuilder (unused by the app); the Play services SDK serves them.
    public f5.b_2 buildClient(Context context, Looper looper, Ab.e_2 settings, f5.a_2 options, f5.d_2 connectionCallbacks, f5.e_2 connectionFailedListener) {
        return createClient(context, looper, settings, options, connectionCallbacks, connectionFailedListener);
    }
*/

/* left out: a copy of library internals that no app code calls
    /**
     * Subclasses that need a client must override this. buildClient() always delegates here, so
     * without an override it throws.
     */
/*
    public f5.b_2 createClient(Context context, Looper looper, Ab.e_2 settings, f5.a_2 options, f5.d_2 connectionCallbacks, f5.e_2 connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
*/

    public void onBackground(FotaState state) {
        Logger2.debug(state + " not Show anything in background mode");
    }

    public void onSessionEnd() {}

    public boolean canStartNewSession() {
        // A new session is refused only while the stored update status equals 60.
        boolean inProgress = 60 == DeviceStorage.getUpdateStatus();
        Logger2.debug("update in progress: " + inProgress);
        boolean canStart = !inProgress;
        Logger2.debug("can start new session : " + canStart);
        return canStart;
    }

    /**
     * Order matters. prepare() runs first. Any non-idle state goes to onBackground(). Resuming is
     * tried before a new session is considered, and the boot log is flushed only after the session
     * runner has started.
     */
    public void execute() {
        Logger2.debug("DM Execute Starter : ".concat(getClass().getSimpleName()));
        prepare();
        FotaState state = FotaHelper.stateOf(FotaHelper.currentStateKey());
        if (!(state instanceof IdleState)) {
            onBackground(state);
            return;
        }
        if (tryResumeSession()) {
            Logger2.debug("resume successfully");
            return;
        }
        if (!canStartNewSession()) {
            Logger2.debug("can not start");
            return;
        }
        SharedPreferences sharedPreferences = Application.instance.getSharedPreferences("flag", 0);
        LogState.sessionIndex = sharedPreferences.getInt("index", 1);
        LogState.running = sharedPreferences.getBoolean("runing", false);
        com.bumptech.glide.f_2 callback = new com.bumptech.glide.f_2(16, this);
        Logger2.debug("");
        new SessionRunner(callback).start();
        if (LogState.enabled) {
            FotaContext fotaContext = FotaContext.INSTANCE;
            Context context = Application.instance;
            if (context != null) {
                FileOutputStream stream = null;
                try {
                    File dir = context.getDir("log", 0);
                    if (dir != null && dir.exists()) {
                        String path = dir.getPath();
                        File file = new File(path + "/dm_booting.log");
                        // The old boot log is deleted first, so the append-mode stream below
                        // starts from an empty file. If the delete fails, the method returns here
                        // and LogState.enabled is left untouched.
                        if (file.exists() && !file.delete()) {
                            return;
                        }
                        ByteArrayOutputStream bootLog = LogState.bootLog;
                        if (bootLog != null) {
                            FileOutputStream bootLogStream = new FileOutputStream(path + "/dm_booting.log", true);
                            stream = bootLogStream;
                            Object lock = BuildInfo.LOCK;
                            // The release-version line is written into the in-memory boot log
                            // before it is copied to disk, so it ends up last in the file.
                            bootLog.write(String.format("Release Version : %s%n", BuildInfo.getReleaseVersion())
                                    .getBytes(Charset.defaultCharset()));
                            bootLogStream.write(bootLog.toByteArray());
                            bootLog.close();
                            bootLogStream.close();
                        }
                        if (LogState.running) {
                            Locale locale = Locale.US;
                            LogState.sessionStream = new FileOutputStream(path + "/dm_session" + LogState.sessionIndex + ".log", true);
                        }
                    } else {
                        Logger2.debug("logmaindir is null");
                    }
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e) {
                            Logger2.error(e.toString());
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.toString());
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception closeError) {
                            Logger2.error(closeError.toString());
                        }
                    }
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception closeError) {
                            Logger2.error(closeError.toString());
                        }
                    }
                    throw th;
                }
            }
        }
        // Cleared after the first run, so later calls skip the log-file block while the flag stays
        // false.
        LogState.enabled = false;
    }
}
