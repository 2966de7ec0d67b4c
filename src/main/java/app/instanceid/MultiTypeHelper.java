package app.instanceid;

import app.core.HttpRequest2;

import app.connection.DeviceManager;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import app.message.MsgNoiseControl;

import app.util3.AppUtil;


/* left out: a copy of library internals that no app code calls
import Sc.O_2;
import Sc.X_2;
import Sc.u_2;
*/

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.service.notification.NotificationListenerService;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/* left out: a copy of library internals that no app code calls
import c1.n0_2;
import c1.p0_2;
import c1.p_2;
*/

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.paranmgr.core.notification.NotificationListener;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/* left out: imports of the library-copy roles
import q4.Pooled;
*/


import app.feature.FeatureController;

import app.galteto.log.CommonUtils2;

import app.earbuds.EarBudsInfo;

import app.gartetix.BroadcastSender;
import app.gartetix.AomSupport;

import app.net.MultiHandler;

import app.notification.DeviceSettings;

import app.connection.AmbientCallNotiHandler;
import app.connection.AppBroadcastReceiver;
import app.connection.DispatchRunnable;

import accessory.ErrorLogger;

import alrenia.task.ConnectionTask;

import app.core.BindRunnable;

import app.registry.ConverterEntry;

/**
 * Each constructor fixes kind, and kind decides what first and second hold. Methods cast these
 * fields to the types of their own kind, so calling a method on an instance of another kind can
 * throw ClassCastException.
 */
public final class MultiTypeHelper implements FeatureController {

	public static MultiTypeHelper instance;
    public Object first;
    public Object second;

    public final int kind;

	/**
	 * Leaves first and second null, and flag is ignored.
	 */
	public MultiTypeHelper(int mode, boolean flag) {
		this.kind = mode;
	}


    public MultiTypeHelper(Object obj, int mode, Object obj2) {
        kind = mode;
        first = obj;
        second = obj2;
    }

    public MultiTypeHelper(int mode) {
        kind = mode;
        // Kinds 11 and 12 start with empty SparseIntArray caches. Any kind without a case gets a
        // name list in first and a name-to-list map in second.
        switch (mode) {
            case 11:
                {
                    GoogleApiAvailabilityLight defaults = GoogleApiAvailabilityLight.getInstance();
                    first = new SparseIntArray();
                    second = defaults;
                    return;
                }
            case 12:
                first = new SparseIntArray();
                second = new SparseIntArray();
                return;
            case 13:
                first = "";
                second = "";
                return;
/* left out: Glide GroupedLinkedMap head (kind 15); the real Glide serves it
            case 15:
                // Head of the grouped linked map plus its key lookup.
                first = new q4.c_2(null);
                second = new HashMap<>();
                return;
*/
            default:
                first = new ArrayList<>();
                second = new HashMap<>();
                return;
        }
    }

    public MultiTypeHelper(Context context) {
        kind = 17;
        AppBroadcastReceiver callback = new AppBroadcastReceiver(14, this);
        second = callback;
        first = context;
        ErrorLogger.register(context, callback, 4);
    }

/* left out: kotlin-metadata holder constructor (kind 1); no app code calls it
    /**
     * extra is not kept.
     */
/*
    public MultiTypeHelper(Ab.f_2 owner, HashMap data, HashMap extra) {
        kind = 1;
        first = owner;
        second = data;
    }

*/
    public MultiTypeHelper(Map map) {
        kind = 16;
        first = map;
        second = new LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(
                fqName -> FqNamesUtilKt.findValueForMostSpecificFqname((FqName) fqName, (Map) this.first));
    }

    // Was a copy of Retrofit's OkHttp call callback (constructor, onFailure, onResponse); the real Retrofit library serves it.
/* left out: Was a copy of Retrofit's OkHttp call callback (constructor, onFailure, onResponse); the real Retrofit library serves it.
    public MultiTypeHelper(u_2 call, Sc.f_2 callback) {
        kind = 6;
        second = call;
        first = callback;
    }
*/

    public MultiTypeHelper(LinearLayout layout) {
        kind = 8;
        second = new LinkedList<>();
        first = layout;
    }

    /**
     * Appends data as a new tail node linked through second and returns the head. A null start
     * makes the new node the head. Each call walks the whole chain, so n appends cost O(n²).
     */
    public static MultiTypeHelper append2(MultiTypeHelper startNode, Object data) {
        MultiTypeHelper node = new MultiTypeHelper(14, false);
        node.first = data;
        node.second = null;
        if (startNode != null) {
            MultiTypeHelper temp = startNode;
            while (temp.second != null) temp = (MultiTypeHelper) temp.second;
            temp.second = node;
            return startNode;
        }
        return node;
    }

/* left out: default-values builder of a library copy; no app code calls it
	public static p3.i_2 createDefaults() {
		final p3.i_2 defaults = new p3.i_2();
		defaults.a = "";
		defaults.c = 128;
		defaults.b = 0;
		return defaults;
	}

*/
	/**
	 * The service is read under the class lock but unbound outside it. A null service throws
	 * NullPointerException, which the catch logs like any other error.
	 */
	public static void deactivateService2() {
		CommonUtils2.logDebug("Paran_NotificationListenerBindManagerV2", "deactivateService()");
		if (NotificationListener.isConnected()) {
			CommonUtils2.logDebug("Paran_NotificationListener", "tryToRequestUnbind()");
			try {
				NotificationListenerService service;
				synchronized (NotificationListener.class) {
					service = NotificationListener.instance;
				}
				service.requestUnbind();
			} catch (final Throwable t) {
				Log.e("Paran_NotificationListener", "tryToRequestUnbind() : Exception : " + t.getMessage());
			}
		} else {
			Log.e("Paran_NotificationListener", "tryToRequestUnbind() : isConnected() == false");
		}
	}

	/**
	 * Creates one shared instance lazily with both fields null. The method is synchronized, so
	 * concurrent first calls get the same instance.
	 */
	public static synchronized MultiTypeHelper getInstance() {
		if (instance == null) {
			instance = new MultiTypeHelper(0, false);
			instance.first = null;
			instance.second = null;
		}
		return instance;
	}

	public static JSONObject getStorageInfo() {
		final JSONObject jSONObject = new JSONObject();
		try {
			File dataDirectory = Environment.getDataDirectory();
			final StatFs statFs = new StatFs(dataDirectory.getPath());
			long n = statFs.getBlockSizeLong();
			long n2 = statFs.getBlockCountLong();
			// Shifting by 20 gives whole MiB, rounded down. For example, 4096-byte blocks times
			// 262,144 blocks is stored as 1024.
			jSONObject.put("TOTAL", n * n2 >> 20);
			dataDirectory = Environment.getDataDirectory();
			final StatFs statFs2 = new StatFs(dataDirectory.getPath());
			n = statFs2.getBlockSizeLong();
			n2 = statFs2.getAvailableBlocksLong();
			jSONObject.put("FREE", n * n2 >> 20);
			return jSONObject;
		} catch (final JSONException ex) {
			AppUtil.logError(ex.getMessage());
			return jSONObject;
		}
	}

	public static JSONObject getNativeHeapInfo() {
		final long nativeHeapFreeSize = Debug.getNativeHeapFreeSize();
		final long nativeHeapSize = Debug.getNativeHeapSize();
		final long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
		// Sizes are kept in whole MiB and truncated, so 3,000,000 bytes becomes 2.
		final long n = nativeHeapFreeSize >> 20;
		final long n2 = nativeHeapSize >> 20;
		final long n3 = nativeHeapAllocatedSize >> 20;
		final StringBuilder append = BroadcastSender.newBuilder(n2, "[NativeHeap] nativeHeapSize : ", " nativeHeapFree : ").append(n).append(" nativeHeapAllocatedSize : ");
		append.append(n3);
		AppUtil.logDebug(append.toString());
		final JSONObject jSONObject = new JSONObject();
		try {
			jSONObject.put("HEAP_SIZE", n2);
			jSONObject.put("HEAP_FREE", n);
			jSONObject.put("HEAD_ALLOC", n3);
			return jSONObject;
		} catch (final JSONException ex) {
			AppUtil.logError(ex.getMessage());
			return jSONObject;
		}
	}

	@Override
    public Object getData() {
        second = Application.coreService.earBudsInfo;
        final AomSupport receiverManager = Application.getReceiverManager();
        receiverManager.getClass();
        boolean b2 = false;
        if (AomSupport.isSupported()) {
            // The first-settings flag turns voice wake-up on once. It is cleared below on the
            // first read with AOM support, so a pending enable survives until it can be applied.
            if (com.bumptech.glide.c_2.x("preference_aom_first_settings", false)) {
                ((EarBudsInfo) second).welnetixVoiceWakeUp = true;
            }
            // Without AOM support the result is always false.
            b2 = ((EarBudsInfo) second).welnetixVoiceWakeUp;
            com.bumptech.glide.c_2.u0("preference_aom_first_settings", Boolean.FALSE);
        }
        return b2;
    }

    @Override
    public void doAction(final Boolean b, final int n) {
        com.bumptech.glide.d_2.z("WelnetixVoiceWakeUpController", "doAction() value : " + b + ", index : " + n);
        try {
            final boolean value = b;
            this.second = Application.coreService.earBudsInfo;
            // In multipoint state 1, nothing changes and the UI listener is not called.
            if (((EarBudsInfo) this.second).multipointState != 1) {
                final AomSupport receiverManager = Application.getReceiverManager();
                receiverManager.getClass();
                if (AomSupport.isSupported()) {
                    this.setVoiceWakeUp(value);
                } else if (value) {
                    com.bumptech.glide.d_2.z("WelnetixVoiceWakeUpController", "executeWelnetix");
                    com.bumptech.glide.c_2.u0("preference_aom_first_settings", Boolean.TRUE);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bixbyvoice://com.samsung.android.welnetix.agent/GoToFeature?featureName=AssistantHome"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Application.instance.startActivity(intent);
                    return;
                } else {
                    this.setVoiceWakeUp(false);
                }
            } else {
                com.bumptech.glide.d_2.z("WelnetixVoiceWakeUpController", "Can't change Welnetix voice wake in Multi point");
                return;
            }
        } catch (final Throwable t) {
            // Errors are logged, and the UI update still runs.
            com.bumptech.glide.d_2.B("WelnetixVoiceWakeUpController", "doAction() : Exception : " + t);
        }
        // first must already hold the listener set by setUiUpdateListener.
        final BindRunnable bindRunnable = (BindRunnable) this.first;
        Intrinsics.checkNotNull(bindRunnable);
        bindRunnable.onUpdate();
    }

    public void activateService2() {
        CommonUtils2.logDebug("Paran_NotificationListenerBindManagerV2", "activateService()");
        Context obj = (Context) this.first;
        // A rebind is requested only while the listener is disconnected. A failure is logged, not
        // thrown.
        if (!NotificationListener.isConnected()) {
            CommonUtils2.logDebug("Paran_NotificationListener", "tryToRequestRebind()");
            try {
                NotificationListener.requestRebind(new ComponentName(obj, DeviceSettings.getListenerClass()));
            } catch (Throwable t) {
                Log.e("Paran_NotificationListener", "tryToRequestRebind() : Exception : " + t.getMessage());
            }
        } else {
            Log.e("Paran_NotificationListener", "tryToRequestRebind() : isConnected() == true");
        }
    }

    public static JSONObject getVmMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        // totalMemory is the heap currently reserved and maxMemory the most it may grow to. Both
        // become whole MiB after the shift.
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        long j = totalMemory >> 20;
        long j2 = freeMemory >> 20;
        long j3 = maxMemory >> 20;
        AppUtil.logDebug(BroadcastSender.newBuilder(j, "[VM] TotalMemory : ", " FreeMemory : ").append(j2).append(" maxMemory : ").append(j3).toString());
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("TOTAL", j);
            jSONObject.put("FREE", j2);
            jSONObject.put("MAX", j3);
        } catch (JSONException e) {
            AppUtil.logError(e.getMessage());
        }
        return jSONObject;
    }

/* left out: a copy of library internals that no app code calls
    public void notifyFailure(final Throwable exception) {
        // Callback errors go to X_2.o and are printed, never rethrown.
        try {
            ((Sc.f_2) this.first).onFailure((u_2) this.second, exception);
        }
        catch (final Throwable t) {
            X_2.o(t);
            t.printStackTrace();
        }
    }

*/
	// Counts the groups of groupSize that limit items fill, a partly filled last group included when it is full.
	public static int countGroups(int limit, int groupSize) {
		// For groupSize 1 or more the result is limit / groupSize, so (7, 3) gives 2 and the last
		// step never adds. For groupSize 0 or below each item counts and the last step adds one,
		// so (3, 0) gives 4.
		int filled = 0;
		int count = 0;
		for (int i = 0; i < limit; ++i) {
			++filled;
			if (filled == groupSize) {
				++count;
				filled = 0;
			} else if (filled > groupSize) {
				++count;
				filled = 1;
			}
		}
		++filled;
		if (filled > groupSize) {
			++count;
		}
		return count;
	}

	@Override
	public void setUiUpdateListener(final BindRunnable first) {
		com.bumptech.glide.d_2.z("WelnetixVoiceWakeUpController", "setOnUIUpdate()");
		this.first = first;
	}

	// Was a copy of Material's BottomSheetBehavior window-insets listener (onApplyWindowInsets); the real com.google.android.material library serves it.

	/**
	 * How JSON writes the characters below 0x80 that need escaping: the control characters as
	 * a backslash, u and four hex digits (tab, backspace, newline, carriage return and form feed in their short forms), the
	 * quote and the backslash behind a backslash. Other characters have no entry.
	 */
	private static final String[] JSON_REPLACEMENTS = new String[128];

	static {
		for (int i = 0; i <= 0x1f; i++) {
			JSON_REPLACEMENTS[i] = String.format("\\u%04x", i);
		}
		JSON_REPLACEMENTS['"'] = "\\\"";
		JSON_REPLACEMENTS['\\'] = "\\\\";
		JSON_REPLACEMENTS['\t'] = "\\t";
		JSON_REPLACEMENTS['\b'] = "\\b";
		JSON_REPLACEMENTS['\n'] = "\\n";
		JSON_REPLACEMENTS['\r'] = "\\r";
		JSON_REPLACEMENTS['\f'] = "\\f";
	}

	// Builds the JSON-quoted UTF-8 form of every given string.
	public static MultiTypeHelper quoteJsonStrings(final String... ss) {
		try {
			// Keeps the IOException handler reachable.
			if (false) {
				throw (IOException) null;
			}
			final ByteString[] byteStrings = new ByteString[ss.length];
			final Buffer buffer = new Buffer();
			for (int i = 0; i < ss.length; i++) {
				final String s = ss[i];
				final String[] replacements = JSON_REPLACEMENTS;
				buffer.writeByte(34);
				final int length = s.length();
				int last = 0;
				for (int j = 0; j < length; j++) {
					final char c = s.charAt(j);
					String replacement;
					// Characters below 0x80 are replaced only where the table has an entry. U+2028
					// and U+2029 are always escaped because JavaScript treats them as line breaks.
					// Everything else passes through.
					if (c < '\u0080') {
						replacement = replacements[c];
						if (replacement == null) {
							continue;
						}
					} else if (c == '\u2028') {
						replacement = "\\u2028";
					} else {
						if (c != '\u2029') {
							continue;
						}
						replacement = "\\u2029";
					}
					// Each unescaped run, from last up to the escaped character, is copied in one
					// call.
					if (last < j) {
						buffer.writeUtf8(s, last, j);
					}
					buffer.writeUtf8(replacement);
					last = j + 1;
				}
				if (last < length) {
					buffer.writeUtf8(s, last, length);
				}
				buffer.writeByte(34);
				buffer.readByte();
				byteStrings[i] = buffer.readByteString();
			}
			// The input array is copied, so later changes to the caller's array do not show here.
			return new MultiTypeHelper(ss.clone(), 10, Options.of(byteStrings));
		} catch (final IOException ex) {
			throw new AssertionError((Object)ex);
		}
	}

    public MultiTypeHelper(DeviceManager devMgr) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(devMgr, "mCoreService");
        this.first = devMgr;
        // The handler is kept in second and added to devMgr once, at construction.
        this.second = new AmbientCallNotiHandler();
        ((DeviceManager) this.first).addListener((AmbientCallNotiHandler) this.second);
    }

    /**
     * first holds a SparseIntArray only for kinds 11 and 12.
     */
    public void clearCache() {
        ((SparseIntArray) this.first).clear();
    }

    @Override // java.lang.Object
    public String toString() {
        switch (kind) {
/* left out: Glide GroupedLinkedMap toString (kind 15); the real Glide serves it
            case 15:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    // Walks forward from the head and prints each key with its value count, then
                    // trims the trailing ", ".
                    q4.c_2 head = (q4.c_2) this.first;
                    q4.c_2 entry = head.c;
                    boolean hasEntries = false;
                    while (!entry.equals(head)) {
                        builder.append('{');
                        builder.append(entry.a);
                        builder.append(':');
                        ArrayList values = entry.b;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        entry = entry.c;
                        hasEntries = true;
                    }
                    if (hasEntries) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
*/
            default:
                return super.toString();
/* left out: a copy of library internals that no app code calls
        }
    }

    public void handleResponse(final vc.C_2 c2) {
        // If converting the response fails, onFailure gets the error and onResponse is skipped.
        final u_2 call = (u_2) this.second;
        final O_2 c3;
        try {
            c3 = call.c(c2);
        }
        catch (final Throwable t2) {
            X_2.o(t2);
            this.notifyFailure(t2);
            return;
        }
        try {
            ((Sc.f_2) this.first).onResponse(call, c3);
        }
        catch (final Throwable t) {
            X_2.o(t);
            t.printStackTrace();
*/
        }
    }

/* left out: androidx.core font request callback dispatch and Glide GroupedLinkedMap get/put/removeLast; the real libraries serve them
    public void dispatch(final Y0.f_2 result) {
        int id = result.b;
        final Executor executor = (Executor) this.second;
        final MultiHandler multiHandler = (MultiHandler) this.first;
        // Result id 0 posts a DispatchRunnable with result.a, and any other id posts a
        // ConnectionTask for that id. Both run on the executor held in second.
        if (id == 0) {
            executor.execute(new DispatchRunnable(9, multiHandler, result.a, false));
        } else {
            executor.execute(new ConnectionTask(id, 2, multiHandler));
        }
    }

    /**
     * Kind 15 only. Moves the key's entry to the front and returns its most recently added value,
     * or null when it has none. A new key gets an empty entry that stays in the map.
     */
/*
    public Object get2(Pooled pooled) {
        HashMap hashMap = (HashMap) this.second;
        q4.c_2 entry = (q4.c_2) hashMap.get(pooled);
        if (entry == null) {
            entry = new q4.c_2(pooled);
            hashMap.put(pooled, entry);
        } else {
            // The entry keeps its own key, so the duplicate key passed in gets a().
            pooled.a();
        }
        // Unlink the entry and move it right after the head.
        q4.c_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        q4.c_2 head = (q4.c_2) this.first;
        entry.d = head;
        entry.c = head.c;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        int size = values != null ? values.size() : 0;
        Object obj = null;
        if (size > 0) {
            obj = entry.b.remove(size - 1);
        }
        return obj;
    }

    /**
     * A new key's entry is linked just before the head, at the oldest end. Values for one key keep
     * their add order.
     */
/*
    public void put2(Pooled pooled, Object obj) {
        HashMap hashMap = (HashMap) this.second;
        q4.c_2 entry = (q4.c_2) hashMap.get(pooled);
        if (entry == null) {
            entry = new q4.c_2(pooled);
            entry.c = entry;
            entry.d = entry;
            q4.c_2 head = (q4.c_2) this.first;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            hashMap.put(pooled, entry);
        } else {
            pooled.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList();
        }
        entry.b.add(obj);
    }

    public Object removeOldest() {
        // Walks from the oldest end toward the front and takes the newest value of the first entry
        // that has one. Returns null once the walk reaches the head.
        q4.c_2 entry = ((q4.c_2) this.first).d;
        while (true) {
            Object obj = null;
            if (!entry.equals((q4.c_2) this.first)) {
                ArrayList arrayList = entry.b;
                int size = arrayList != null ? arrayList.size() : 0;
                if (size > 0) {
                    ArrayList arrayList2 = entry.b;
                    obj = arrayList2.remove(size - 1);
                }
                if (obj != null) {
                    return obj;
                }
                // An empty entry is unlinked, dropped from the map and its key given a(). Its d
                // link still points to the next-newer neighbour, so the walk continues.
                q4.c_2 previous = entry.d;
                previous.c = entry.c;
                entry.c.d = previous;
                Object key = entry.a;
                ((HashMap) this.second).remove(key);
                ((Pooled) key).a();
                entry = entry.d;
            } else {
                return null;
            }
        }
    }
*/

    /**
     * Searches names in registration order and returns each rawType once where the entry's type
     * accepts cls and rawType is a cls2. Names without a list are skipped.
     */
    public synchronized ArrayList findRegisteredClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.first).iterator();
        while (it.hasNext()) {
            List list = (List) ((HashMap) this.second).get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ConverterEntry converterEntry = (ConverterEntry) it2.next();
                    if (converterEntry.type.isAssignableFrom(cls) && cls2.isAssignableFrom(converterEntry.rawType) && !arrayList.contains(converterEntry.rawType)) {
                        arrayList.add(converterEntry.rawType);
                    }
                }
            }
        }
        return arrayList;
    }

    // Was a copy of Firebase Instance ID's Rpc retry continuation (then); the real Firebase library serves it.
/* left out: Was a copy of Firebase Instance ID's Rpc retry continuation (then); the real Firebase library serves it.
    @Override
    public Object j(x5.o_2 task) {
        d5.a_2 client = (d5.a_2) this.first;
        client.getClass();
        // Only a successful task whose bundle has "google.messenger" is replaced, by a new request
        // built from the bundle in second. Anything else, failures included, is returned as is.
        if (task.i()) {
            BaseBundle bundle = (Bundle) task.f();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = client.b((Bundle) this.second).j(d5.l_2.t, k_2.u);
            }
        }
        return task;
    }
*/

/* left out: kotlin-metadata member signature builder; no app code calls it
    public HttpRequest2 createNameEntry(final Hb.f_2 name, final String s) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The entry name is name.b() with s appended.
        final String string = name.b().concat(s);
        final Ab.t_2 signature = new Ab.t_2(string);
        return new HttpRequest2(this, signature);
    }

*/
    public synchronized List getOrCreateList(final String str) {
        // Each name is registered once, keeping first-seen order. The stored list itself is
        // returned, so additions to it show in later searches.
        if (!((ArrayList)this.first).contains(str)) {
            ((ArrayList)this.first).add(str);
        }
        List list;
        if ((list = (List)((HashMap)this.second).get(str)) == null) {
            list = new ArrayList();
            ((HashMap)this.second).put(str, list);
        }
        return list;
    }

    public boolean hasAccessNetworkStatePermission(final Context obj) {
        // A null second means the permission has not been checked yet. The result is cached there,
        // and 0 is PERMISSION_GRANTED. The log needs DEBUG (3) enabled.
        if ((Boolean)this.second == null) {
            this.second = (obj.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!(boolean)(Boolean)this.second && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (boolean)(Boolean)this.second;
    }

    public boolean hasWakeLockPermission(final Context obj) {
        // Uses the same one-time check and caching, kept in first.
        if ((Boolean)this.first == null) {
            this.first = (obj.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!(boolean)(Boolean)this.first && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (boolean)(Boolean)this.first;
    }

    public void setVoiceWakeUp(boolean z) {
        com.bumptech.glide.d_2.z("WelnetixVoiceWakeUpController", "setWelnetixVoiceWakeUp: " + z);
        this.second = Application.coreService.earBudsInfo;
        ((EarBudsInfo) this.second).welnetixVoiceWakeUp = z;
        ((DeviceManager) Application.coreService).sendMessage(new MsgNoiseControl((byte) -105, (byte) (((EarBudsInfo) this.second).welnetixVoiceWakeUp ? 1 : 0)));
        if (!((EarBudsInfo) this.second).welnetixVoiceWakeUp) {
            Application.getReceiverManager().update(false, ((EarBudsInfo) this.second).aomOn ? 1 : 0);
        }
    }
}
