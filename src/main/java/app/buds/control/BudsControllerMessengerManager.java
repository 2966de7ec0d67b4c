package app.buds.control;

import app.core.AppEventReceiver;

import app.connection.SpatialSensorManagerImpl;

import app.message.MsgNoiseControl;
import app.message.TouchpadLockMessage;

import app.provider2.DeviceSession;

import app.earbuds.EarBudsInfo;

import app.bluetooth.util.ResolverUtilsKt;
import app.bluetooth.util.EqualizerUtilsKt;

import app.noise.NoiseControl;

import broadcast.BroadcastUtil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

/* left out: imports of the FragmentStore copy
import androidx.fragment.app.O_2;
import androidx.fragment.app.T_2;
import androidx.fragment.app.w_2;
*/
import androidx.work.impl.WorkDatabase;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;

/* left out: a copy of library internals that no app code calls
import ib.A_2;
import ib.C_2;
import ib.y_2;
*/

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import analytics.LogServerUrls;
import analytics.PolicyCallback;
import analytics.PolicyTask;
import analytics.SslContextHolder;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each of the four untyped slots means something different depending on which constructor built
 * the instance. Every method casts them to the layout it expects, so calling a method on an
 * instance built for another role fails with ClassCastException or NullPointerException.
 */
public final class BudsControllerMessengerManager implements KotlinJvmBinaryClass.AnnotationArgumentVisitor, PolicyTask {
    public static BudsControllerMessengerManager instance = null;
    public static Context appContext = null;
    public static BudsControllerMessengerManager fragmentInstance = null;

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public BudsControllerMessengerManager() {
    }

    public BudsControllerMessengerManager(Object messengerSet, Object messengerGroup, Object addrOFRequest, Object syncPageSize) {
        this.primary = messengerSet;
        this.secondary = messengerGroup;
        this.tertiary = addrOFRequest;
        this.quaternary = syncPageSize;
    }

    // Was a copy of kotlin-reflect's NotFoundClasses (constructor and findClass); the real kotlin-reflect library serves it.
/* left out: Was a copy of kotlin-reflect's NotFoundClasses (constructor and findClass); the real kotlin-reflect library serves it.
    /**
     * The lookup used by findClass is held in quaternary. It is built from the storage manager
     * with C_2 flavour 0, while flavour 1 goes to tertiary.
     */
/*
    public BudsControllerMessengerManager(Xb.o_2 storageManager, y_2 module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
        this.primary = storageManager;
        this.secondary = module;
        this.tertiary = ((Xb.l_2) storageManager).b(new C_2(this, 1));
        this.quaternary = ((Xb.l_2) storageManager).b(new C_2(this, 0));
    }
*/

    /**
     * Only "address" is filled until extended status has arrived. Negative batteries and an
     * unmapped colour put null, which removes the key, so those keys are simply absent.
     */
    public static JSONObject getDeviceJSONObject() {
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        JSONObject json = new JSONObject();
        try {
            json.put("address", DeviceSession.getAddress());
            Log.i("Custom_BudsControllerMessengerManager", "getDeviceJSONObject isReceivedExtendStatus = " + Application.coreService.extendedStatusReady);
            if (Application.coreService.extendedStatusReady) {
                int batteryL = earBudsInfo.batteryL;
                json.put("battery_l", batteryL >= 0 ? Integer.valueOf(batteryL) : null);
                int batteryR = earBudsInfo.batteryR;
                json.put("battery_r", batteryR >= 0 ? Integer.valueOf(batteryR) : null);
                int batteryCase = earBudsInfo.batteryCase;
                json.put("battery_c", batteryCase >= 0 ? Integer.valueOf(batteryCase) : null);
                int batteryIntegrated = earBudsInfo.batteryIntegrated;
                json.put("battery_i", batteryIntegrated >= 0 ? Integer.valueOf(batteryIntegrated) : null);
                int color = earBudsInfo.color;
                // 340 maps to "silver" and 341 to "white". Any other value leaves "color" out.
                json.put("color", color != 340 ? color != 341 ? null : "white" : "silver");
                json.put("coupled", earBudsInfo.coupled);
                int placementL = earBudsInfo.placementL;
                // Placement codes 1 to 4 map to in_ear, outside, in_open_case and in_close_case.
                // Anything else becomes "unknown".
                json.put("placement_l", placementL != 1 ? placementL != 2 ? placementL != 3 ? placementL != 4 ? "unknown" : "in_close_case" : "in_open_case" : "outside" : "in_ear");
                int placementR = earBudsInfo.placementR;
                json.put("placement_r", placementR != 1 ? placementR != 2 ? placementR != 3 ? placementR != 4 ? "unknown" : "in_close_case" : "in_open_case" : "outside" : "in_ear");
                int noiseControls = earBudsInfo.noiseControls;
                // Codes 0 to 3 map to off, anc, ambient and adaptive. Any other code yields an
                // empty string, not a missing key.
                json.put("noise_controls", noiseControls != 0 ? noiseControls != 1 ? noiseControls != 2 ? noiseControls != 3 ? "" : "adaptive" : "ambient" : "anc" : "off");
                json.put("touch_controls", earBudsInfo.touchControls);
                json.put("one_earbud_noise_controls", earBudsInfo.oneEarbudNoiseControls);
                json.put("charging_l", earBudsInfo.chargingL);
                json.put("charging_r", earBudsInfo.chargingR);
                json.put("charging_c", earBudsInfo.chargingC);
                Application application = Application.instance;
                SpatialSensorManagerImpl spatialSensorManagerImpl = Application.coreService.getSpatialSensorManager();
                if (spatialSensorManagerImpl == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
                    // A null impl never returns from here, and the exception is not a
                    // JSONException, so it reaches the caller.
                    throw null;
                }
                // The 360_audio and head_tracking keys appear only on supported devices.
                if (spatialSensorManagerImpl.isSupported2(application)) {
                    json.put("360_audio", earBudsInfo.zendeDex);
                    json.put("head_tracking", earBudsInfo.ixnoTro);
                }
                json.put("anc_level", earBudsInfo.ancLevel);
                // Both maxima are fixed at 4 whatever the device reports.
                json.put("max_anc_level", 4);
                json.put("ambient_sound_level", earBudsInfo.ambientSoundLevel);
                json.put("max_ambient_sound_level", 4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("Custom_BudsControllerMessengerManager", "getDeviceJSONObject error = " + e);
        }
        return json;
    }

    /**
     * Each call replaces appContext, even when the type-10 singleton already exists.
     */
    public static BudsControllerMessengerManager getInstance(Context context) {
        appContext = context;
        if (fragmentInstance == null) {
            fragmentInstance = new BudsControllerMessengerManager(10);
        }
        return fragmentInstance;
    }

/* left out: Material SnackbarManager singleton (type 7); no app code calls it
    /**
     * This is a lazily built type-7 singleton, used for the removal-scheduling methods.
     */
/*
    public static BudsControllerMessengerManager getMessengerInstance() {
        if (instance == null) {
            instance = new BudsControllerMessengerManager(7);
        }
        return instance;
    }
*/

    @Override
    public int d() {
        BufferedReader bufferedReader = null;
        // Defaults to -61. The result becomes 0 only when the HTTP status is 200 and no exception
        // follows. A non-200 status still reads the body, so a policy can be saved while -61 is
        // returned.
        int result = -61;
        try {
            // This connection comes from run(). If run() failed or never ran, the
            // NullPointerException lands in the catch and gives -61.
            if (((HttpsURLConnection) this.quaternary).getResponseCode() != 200) {
                com.bumptech.glide.d_2.f("Fail to get Policy. Response code : " + ((HttpsURLConnection) this.quaternary).getResponseCode());
                result = -61;
            } else {
                result = 0;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(((HttpsURLConnection) this.quaternary).getInputStream()));
            // Only the first line of the body is parsed, so a reply spread over several lines
            // fails with JSONException.
            String line = bufferedReader.readLine();
            com.bumptech.glide.d_2.g(line);
            JSONObject json = new JSONObject(line);
            int resultCode = json.getInt("rc");
            if (resultCode == 1000) {
                com.bumptech.glide.d_2.e("GetPolicyClient", "Get Policy Success");
                // The TRUE call happens only when no "lgt" is stored yet, tertiary is non-null and
                // the reply's lgt is "rtb". Later policies never repeat it.
                if (TextUtils.isEmpty(((SharedPreferences) this.secondary).getString("lgt", "")) && ((PolicyCallback) this.tertiary) != null && json.getString("lgt").equals("rtb")) {
                    ((PolicyCallback) this.tertiary).onRealTimeLogging(Boolean.TRUE);
                }
                savePolicy(json);
            } else if (resultCode != 2002) {
                com.bumptech.glide.d_2.Q("Fail to get Policy; Invalid Message. Result code : " + resultCode);
                result = -61;
            } else {
                // Result 2002 zeroes all four quotas and stamps the date, but keeps the stored
                // domain and URIs.
                com.bumptech.glide.d_2.e("GetPolicyClient", "Result code : 2002, quota should be changed to zero");
                ((SharedPreferences) this.secondary).edit().putInt("oq-3g", 0).putInt("dq-3g", 0).putInt("oq-w", 0).putInt("dq-w", 0).putLong("policy_received_date", System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
            com.bumptech.glide.d_2.f("Fail to get Policy");
            result = -61;
        } finally {
            closeQuietly(bufferedReader);
        }
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        boolean domainEmpty = TextUtils.isEmpty(sharedPreferences.getString("dom", ""));
        // On failure the date is refreshed only if a domain is already stored. Without one, the
        // stored date stays as it was.
        if (result == -61 && !domainEmpty) {
            sharedPreferences.edit().putLong("policy_received_date", System.currentTimeMillis()).apply();
        }
        return result;
    }

    /**
     * Quotas are stored multiplied by 1024, so oq-3g of 5 is kept as 5120. Values above 2097151
     * overflow int and wrap negative.
     */
    public void savePolicy(JSONObject json) {
        try {
            ((SharedPreferences) this.secondary).edit().putInt("oq-3g", json.getInt("oq-3g") * 1024).putInt("dq-3g", json.getInt("dq-3g") * 1024).putInt("oq-w", json.getInt("oq-w") * 1024).putInt("dq-w", json.getInt("dq-w") * 1024).putString("dom", "https://" + json.getString("dom")).putString("uri", json.getString("uri")).putString("bat-uri", json.getString("bat-uri")).putString("lgt", json.getString("lgt")).putInt("rint", json.getInt("rint")).putLong("policy_received_date", System.currentTimeMillis()).apply();
            LogServerUrls.domain = "https://" + json.getString("dom");
            LogServerUrls.directory = json.getString("uri");
            LogServerUrls.batchDirectory = json.getString("bat-uri");
            com.bumptech.glide.d_2.g("dq-3g: " + (json.getInt("dq-3g") * 1024) + ", dq-w: " + (json.getInt("dq-w") * 1024) + ", oq-3g: " + (json.getInt("oq-3g") * 1024) + ", oq-w: " + (json.getInt("oq-w") * 1024));
        } catch (JSONException e) {
            com.bumptech.glide.d_2.Q("Fail to save policy" + e.getMessage());
            com.bumptech.glide.d_2.g("[GetPolicyClient] " + e.getMessage());
        }
    }

    @Override
    public void run() {
        // Each map entry becomes a query parameter in iteration order. A non-String value throws
        // ClassCastException, which the catch below absorbs, leaving quaternary as it was.
        Map map = (Map) this.primary;
        try {
            Uri.Builder builder = Uri.parse(LogServerUrls.getPolicyUrl()).buildUpon();
            for (String key : (Set<String>) map.keySet()) {
                builder.appendQueryParameter(key, (String) map.get(key));
            }
            // This must run before d(). A connect timeout and a read timeout of 3000 ms are set.
            this.quaternary = (HttpsURLConnection) new URL(builder.build().toString()).openConnection();
            ((HttpsURLConnection) this.quaternary).setSSLSocketFactory(((SSLContext) SslContextHolder.sslContext).getSocketFactory());
            ((HttpsURLConnection) this.quaternary).setRequestMethod("GET");
            ((HttpsURLConnection) this.quaternary).setConnectTimeout(3000);
            ((HttpsURLConnection) this.quaternary).setReadTimeout(3000);
        } catch (Exception e) {
            com.bumptech.glide.d_2.f("Fail to get Policy");
        }
    }

    @Override
    public KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name name) {
        return ((KotlinJvmBinaryClass.AnnotationArgumentVisitor) this.primary).visitArray(name);
    }

    /**
     * If close() throws, the catch is reached before disconnect(), so the connection is left open
     * in that case.
     */
    public void closeQuietly(BufferedReader bufferedReader) {
        try {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            if (((HttpsURLConnection) this.quaternary) != null) {
                ((HttpsURLConnection) this.quaternary).disconnect();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void visitEnum(Name name, ClassId packageFqName, Name name2) {
        ((KotlinJvmBinaryClass.AnnotationArgumentVisitor) this.primary).visitEnum(name, packageFqName, name2);
    }

    @Override
    public void visitClassLiteral(Name partName, ClassLiteralValue proto) {
        ((KotlinJvmBinaryClass.AnnotationArgumentVisitor) this.primary).visitClassLiteral(partName, proto);
    }

    @Override
    public void visit(Name partName, Object facadeClassName) {
        ((KotlinJvmBinaryClass.AnnotationArgumentVisitor) this.primary).visit(partName, facadeClassName);
    }

    @Override
    public void visitEnd() {
        ((KotlinJvmBinaryClass.AnnotationArgumentVisitor) this.secondary).visitEnd();
        // tertiary holds the element list of the enclosing array visitor.
        ((ArrayList) this.tertiary).add(new AnnotationValue((AnnotationDescriptor) CollectionsKt.single((List) this.quaternary)));
    }

    @Override
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        return ((KotlinJvmBinaryClass.AnnotationArgumentVisitor) this.primary).visitAnnotation(name, classId);
    }

/* left out: a copy of library internals that no app code calls
    public ib.e_2 findClass(Hb.b_2 classId, List typeParametersCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classId, "classId");
        A_2 key = new A_2(classId, typeParametersCount);
        return (ib.e_2) ((Xb.e_2) this.quaternary).l(key);
    }
*/

/* left out: Fragment's FragmentStore (active/added fragments); the real Fragment library serves it
    public ArrayList getActiveFragments() {
        HashMap map = (HashMap) this.secondary;
        ArrayList arrayList = new ArrayList(map.size());
        for (T_2 stateManager : (Collection<T_2>) map.values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * The empty check runs outside the lock. Callers always get a copy, taken under the lock,
     * never the live list.
     */
/*
    public List getAddedFragments() {
        List list = (List) this.primary;
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (list) {
            list = new ArrayList((List) this.primary);
        }
        return list;
    }

    public w_2 findActiveFragment(String who) {
        T_2 stateManager = (T_2) ((HashMap) this.secondary).get(who);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    public w_2 findFragmentByWho(String who) {
        HashMap map = (HashMap) this.secondary;
        for (T_2 stateManager : (Collection<T_2>) map.values()) {
            if (stateManager != null) {
                w_2 fragment = stateManager.c;
                // If this fragment is not the match, the search recurses into fragment.O.c with
                // the same who. Null entries are skipped.
                if (!who.equals(fragment.x)) {
                    fragment = fragment.O.c.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Null placeholders are kept, so the result has one slot per map key.
     */
/*
    public ArrayList getFragmentList() {
        HashMap map = (HashMap) this.secondary;
        ArrayList arrayList = new ArrayList(map.size());
        for (T_2 stateManager : (Collection<T_2>) map.values()) {
            if (stateManager != null) {
                arrayList.add(stateManager.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public void makeActive(T_2 fragmentStateManager) {
        w_2 fragment = fragmentStateManager.c;
        String who = fragment.x;
        HashMap map = (HashMap) this.secondary;
        // This does nothing if who already maps to a manager. It replaces a null placeholder left
        // by makeInactive.
        if (map.get(who) != null) {
            return;
        }
        map.put(fragment.x, fragmentStateManager);
        Log.d("FragmentManager", this + " put " + fragment + " to Active Fragments, mActive size: " + map.size());
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public void makeInactive(T_2 fragmentStateManager) {
        w_2 fragment = fragmentStateManager.c;
        // The fragment.V handling runs before the ownership check, so it happens even when this
        // manager no longer owns the slot.
        if (fragment.V) {
            ((O_2) this.quaternary).f(fragment);
        }
        HashMap map = (HashMap) this.secondary;
        // Only the manager currently stored for this who can clear it. The key stays mapped to
        // null rather than being removed.
        if (map.get(fragment.x) != fragmentStateManager) {
            return;
        }
        T_2 previous = (T_2) map.put(fragment.x, null);
        Log.d("FragmentManager", this + "put null to Active Fragments, mActive size: " + map.size() + ", fragment: " + fragment);
        if (previous == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public void addFragment(w_2 fragment) {
        // A duplicate throws IllegalStateException. The contains check runs outside the lock that
        // guards the add.
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.primary)) {
            ((List) this.primary).add(fragment);
        }
        fragment.D = true;
    }
*/

    /**
     * The same Message goes to every registered Messenger. One that throws RemoteException is
     * dropped through the iterator, and sending continues with the rest.
     */
    public void broadcastMessage(Message message) {
        List list = (List) this.tertiary;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Messenger messenger = (Messenger) it.next();
            try {
                messenger.send(message);
                Log.i("Custom_BudsControllerMessengerManager", "Send msg :" + message.what);
            } catch (RemoteException e) {
                e.printStackTrace();
                it.remove();
                Log.i("Custom_BudsControllerMessengerManager", "Send msg : " + message.what + " e : " + e);
            }
        }
    }

    /**
     * A failed send removes this Messenger from the registered list.
     */
    public void sendMessage(Messenger messengerSender, Message msg) {
        try {
            Log.i("Custom_BudsControllerMessengerManager", "Send msg :" + msg.what);
            messengerSender.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
            ((List) this.tertiary).remove(messengerSender);
        }
    }

    /**
     * message.obj must be a Bundle holding a JSON string under "string". A missing "msg_id" or
     * "req_id" ends in the JSONException catch with no reply.
     */
    public void processMessenger(Messenger messengerSender, Message message) {
        Log.i("Custom_BudsControllerMessengerManager", "processMessenger messengerSender = " + messengerSender + " what = 2000");
        String string = ((Bundle) message.obj).getString("string");
        try {
            JSONObject json = new JSONObject(string);
            String msgId = json.getString("msg_id");
            int reqId = json.getInt("req_id");
            String reqNode = json.has("req_node") ? json.getString("req_node") : null;
            Log.i("Custom_BudsControllerMessengerManager", "processMessage msgId = " + msgId + " reqId = " + reqId + " reqNode = " + reqNode);
            int hashCode = msgId.hashCode();
            int requestType = -1;
            // The hash comparison only narrows the choice; equals() confirms the id, so a
            // colliding string is not misread.
            if (hashCode != -1612641069) {
                if (hashCode == 745520991 && msgId.equals("get_device")) {
                    requestType = 1;
                }
            } else if (msgId.equals("set_device")) {
                requestType = 0;
            }
            if (requestType == 0) {
                JSONObject extra = json.getJSONObject("extra");
                if (extra.has("noise_controls")) {
                    String noiseControl = extra.getString("noise_controls");
                    Log.i("Custom_BudsControllerMessengerManager", "processMessage noiseControl = " + noiseControl);
                    // An unrecognised mode string still reaches setNoiseControl, as -1.
                    int noiseControlMode = -1;
                    switch (noiseControl) {
                        case "off":
                            noiseControlMode = 0;
                            break;
                        case "anc":
                            noiseControlMode = 1;
                            break;
                        case "ambient":
                            noiseControlMode = 2;
                            break;
                        case "adaptive":
                            noiseControlMode = 3;
                            break;
                    }
                    NoiseControl.setNoiseControl(noiseControlMode);
                }
                EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                if (extra.has("touch_controls")) {
                    boolean isTouchControls = extra.getBoolean("touch_controls");
                    Log.i("Custom_BudsControllerMessengerManager", "processMessage isTouchControls = " + isTouchControls);
                    earBudsInfo.touchControls = isTouchControls;
                    Application.coreService.sendMessage(new TouchpadLockMessage(isTouchControls));
                }
                if (extra.has("360_audio")) {
                    boolean is360Audio = extra.getBoolean("360_audio");
                    Log.i("Custom_BudsControllerMessengerManager", "processMessage is360Audio = " + is360Audio);
                    earBudsInfo.zendeDex = is360Audio;
                }
                if (extra.has("head_tracking")) {
                    boolean ixnoTro = extra.getBoolean("head_tracking");
                    Log.i("Custom_BudsControllerMessengerManager", "processMessage ixnoTro = " + ixnoTro);
                    earBudsInfo.ixnoTro = ixnoTro;
                }
                // Both spatial flags are applied before a single send, so a request carrying both
                // sends once with the final pair.
                if (extra.has("360_audio") || extra.has("head_tracking")) {
                    int zendeDexState = ZendeDexActivity.INITIAL_STATE;
                    ResolverUtilsKt.sendEarBudsInfo(earBudsInfo);
                    com.bumptech.glide.c_2.m0(earBudsInfo.zendeDex);
                    com.bumptech.glide.c_2.l0(earBudsInfo.ixnoTro);
                }
                if (extra.has("ambient_sound_level")) {
                    int levelAmbientSound = extra.getInt("ambient_sound_level");
                    Log.i("Custom_BudsControllerMessengerManager", "processMessage levelAmbientSound = " + levelAmbientSound);
                    earBudsInfo.ambientSoundLevel = levelAmbientSound;
                    // The level is narrowed to a byte, so 200 is sent as -56. The broadcast goes
                    // out after every level change.
                    Application.coreService.sendMessage(new MsgNoiseControl((byte) -124, (byte) levelAmbientSound));
                    BroadcastUtil.sendBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE"));
                }
                if (extra.has("anc_level")) {
                    int levelAnc = extra.getInt("anc_level");
                    Log.i("Custom_BudsControllerMessengerManager", "processMessage levelANC = " + levelAnc);
                    earBudsInfo.ancLevel = levelAnc;
                    Application.coreService.sendMessage(new MsgNoiseControl((byte) -125, (byte) levelAnc));
                    BroadcastUtil.sendBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE"));
                }
            } else if (requestType != 1) {
                return;
            }
            sendDeviceResponse(messengerSender, msgId, reqId, reqNode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent while disconnected. A null sender broadcasts to every registered Messenger.
     */
    public void sendConnectionState(Messenger messengerSender) {
        if (!Application.coreService.isConnected()) {
            return;
        }
        JSONObject json = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            extra.put("connection_state", "connected");
            json.put("msg_id", "changed_connection_state");
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Message message = Message.obtain(null, 2000);
        Bundle bundle = new Bundle();
        bundle.putString("string", json.toString());
        message.obj = bundle;
        Log.i("Custom_BudsControllerMessengerManager", bundle.toString());
        if (messengerSender == null) {
            broadcastMessage(message);
        } else {
            sendMessage(messengerSender, message);
        }
    }

    public void sendDeviceResponse(Messenger messengerSender, String rspId, int reqId, String msgNode) {
        int requestType = -1;
        JSONObject json = new JSONObject();
        try {
            // Numbering here is the reverse of processMessenger: get_device is 0 and set_device is
            // 1. An unknown id still sends a reply, with an empty JSON object.
            switch (rspId.hashCode()) {
                case -1612641069:
                    if (rspId.equals("set_device")) {
                        requestType = 1;
                        break;
                    }
                    break;
                case 745520991:
                    if (rspId.equals("get_device")) {
                        requestType = 0;
                        break;
                    }
                    break;
            }
            if (requestType != 0) {
                if (requestType == 1) {
                    json.put("msg_id", "set_device_rsp");
                    json.put("req_id", reqId);
                    // A set reply carries no "extra". A null req_node leaves the key out, because
                    // JSONObject.put with null removes the entry.
                    json.put("req_node", msgNode);
                }
            } else {
                json.put("msg_id", "get_device_rsp");
                json.put("req_id", reqId);
                json.put("req_node", msgNode);
                JSONObject deviceJSONObject = getDeviceJSONObject();
                json.put("extra", deviceJSONObject);
                // The last device snapshot sent is kept in secondary.
                this.secondary = deviceJSONObject;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Message message = Message.obtain(null, 2000);
        Bundle bundle = new Bundle();
        bundle.putString("string", json.toString());
        message.obj = bundle;
        Log.i("Custom_BudsControllerMessengerManager", bundle.toString());
        sendMessage(messengerSender, message);
    }

    /**
     * A null bundle removes the key. Either way the previous bundle, or null, is returned.
     */
    public Bundle putBundle(String str, Bundle bundle) {
        HashMap<String, Bundle> map = (HashMap) this.tertiary;
        return bundle != null ? map.put(str, bundle) : map.remove(str);
    }

/* left out: Material SnackbarManager show/timeout/cancel scheduling; the real Material serves it
    /**
     * The pending record becomes current. If its callback has already been collected, current is
     * cleared again and nothing is posted.
     */
/*
    public void dispatchPending() {
        a6.m_2 record = (a6.m_2) this.quaternary;
        if (record != null) {
            this.tertiary = record;
            this.quaternary = null;
            a6.h callback = (a6.h) record.a.get();
            if (callback != null) {
                Handler handler = a6.j_2.y;
                handler.sendMessage(handler.obtainMessage(0, callback.a));
            } else {
                this.tertiary = null;
            }
        }
    }

    public void scheduleRemoval(a6.m_2 removeSafedCallback) {
        // -2 never schedules. A positive value is used as milliseconds, -1 means 1500 ms, and 0 or
        // other negatives mean 2750 ms.
        int duration = removeSafedCallback.b;
        if (duration == -2) {
            return;
        }
        if (duration > 0) {
            duration = removeSafedCallback.b;
        } else if (duration == -1) {
            duration = 1500;
        } else {
            duration = 2750;
        }
        Handler handler = (Handler) this.secondary;
        // Pending messages for this record are cleared first, so at most one delayed removal is
        // queued per record.
        handler.removeCallbacksAndMessages(removeSafedCallback);
        handler.sendMessageDelayed(Message.obtain(handler, 0, removeSafedCallback), duration);
    }

    public void cancelRemoval(a6.h request) {
        synchronized (this.primary) {
            try {
                // Only the current record is affected, and the flag keeps a repeated cancel from
                // doing extra work.
                if (isCurrent(request)) {
                    a6.m_2 record = (a6.m_2) this.tertiary;
                    if (!record.c) {
                        record.c = true;
                        ((Handler) this.secondary).removeCallbacksAndMessages(record);
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void scheduleRemovalFor(a6.h request) {
        synchronized (this.primary) {
            try {
                // This reschedules only if the removal had been cancelled, and clears the flag so
                // the call is not repeated.
                if (isCurrent(request)) {
                    a6.m_2 record = (a6.m_2) this.tertiary;
                    if (record.c) {
                        record.c = false;
                        scheduleRemoval(record);
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns false if the callback was collected. Otherwise any pending timeout is cancelled
     * before the result is posted, with requestCode as arg1.
     */
/*
    public boolean postResult(a6.m_2 safeCallback, int requestCode) {
        a6.h callback = (a6.h) safeCallback.a.get();
        if (callback == null) {
            return false;
        }
        ((Handler) this.secondary).removeCallbacksAndMessages(safeCallback);
        Handler handler = a6.j_2.y;
        handler.sendMessage(handler.obtainMessage(1, requestCode, 0, callback.a));
        return true;
    }

    public boolean isCurrent(a6.h request) {
        a6.m_2 record = (a6.m_2) this.tertiary;
        // Matching is by reference identity with the callback the current record still holds.
        return record != null && request != null && record.a.get() == request;
    }
*/

/* left out: datatransport WorkInitializer_Factory provider; the real datatransport serves it
    @Override
    public Object get() {
        // Each call builds a new instance from the four providers' current values.
        Executor executor = (Executor) ((Provider) this.primary).get();
        return WorkInitializer_Factory.newInstance(executor, (EventStore) ((Provider) this.secondary).get(), (WorkScheduler) ((Provider) this.tertiary).get(), (SynchronizationGuard) ((Provider) this.quaternary).get());
    }
*/

    /**
     * Type 7 gives a lock object plus a main-looper Handler, used by the removal-scheduling
     * methods. Type 8 gives a list and two maps, used by the fragment methods. Type 10 gives a
     * Messenger list, used by the messenger methods. Any other value falls to default; its
     * position before case 10 does not change which branch runs.
     */
    public BudsControllerMessengerManager(int type) {
        switch (type) {
/* left out: Material SnackbarManager lock and timeout handler (type 7); the real Material serves it
            case 7:
                this.primary = new Object();
                this.secondary = new Handler(Looper.getMainLooper(), new A4.i_2(1, this));
                break;
*/
            case 8:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                break;
            default:
                this.primary = null;
                this.secondary = new ArrayList();
                this.tertiary = null;
                this.quaternary = "";
                break;
            case 10:
                this.tertiary = new ArrayList();
                this.quaternary = new AppEventReceiver(24, this);
                break;
        }
    }

/* left out: WorkManager SystemIdInfoDao queries; the real WorkManager serves them
    public SystemIdInfo getSystemIdInfo(WorkGenerationId workGenerationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workGenerationId, "id");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        String workSpecId = workGenerationId.workSpecId;
        // A null workSpecId is bound as SQL NULL, and the generation is bound at index 2.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, workGenerationId.generation);
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.assertNotSuspendingTransaction();
        Cursor cursor = ResolverUtilsKt.copyWindowedCursor(workDatabase, query, false);
        try {
            int workSpecIdIndex = EqualizerUtilsKt.getColumnIndexOrThrow(cursor, "work_spec_id");
            int generationIndex = EqualizerUtilsKt.getColumnIndexOrThrow(cursor, "generation");
            int systemIdIndex = EqualizerUtilsKt.getColumnIndexOrThrow(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            String string = null;
            // Only the first row is read. An empty result returns null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(workSpecIdIndex)) {
                    string = cursor.getString(workSpecIdIndex);
                }
                systemIdInfo = new SystemIdInfo(string, cursor.getInt(generationIndex), cursor.getInt(systemIdIndex));
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.assertNotSuspendingTransaction();
        workDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.secondary).insert(systemIdInfo);
            // This runs only if insert succeeded, while endTransaction() in finally runs either way.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
*/
}
