package app.search2;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.galteto.log.AppLog;
import app.galteto.text.SpatialSettingBundle;
import app.galteto.text.StringUtil;

import okio.ByteString;

import app.resources.StringRes;

import kotlin.jvm.internal.Intrinsics;


import app.bluetooth.util.ActivityEventReceiver;

import app.broadcast.SearchUtil;

import app.connection.AppBroadcastReceiver;

import app.dashboard.DashboardHelper;


import com.bumptech.glide.util.Preconditions;
import java.io.InputStream;

import app.provider.DebugLog;

import app.version.VelreViaController;

import app.params.ChangeDaClickListener;



import app.inject.CursorBackedAdapter;
import app.observe.CursorAdapterBase;
import app.observe.ListenerRegistry;
import app.factory.InstanceFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import app.tasks.RegexInput;
/* left out: a copy of library internals that no app code calls
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;
import app.tasks.util.TaskUtils;
*/
import app.imaging.GyroCalibrationTask;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import app.imaging.headers.LogEvent;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.Mask;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import broadcast.BroadcastUtil;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import app.threads.MainThread;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.search2.model.SearchQuery;
import app.search2.model.SearchResultItem;
import suggestion.SuggestionData;
import app.search.model.SearchEntry;
import app.search2.fuzzy.FuzzyMatch;
import app.scheduling.ScheduledTasks;
import androidx.compose.ui.text.intl.AndroidLocale;
import androidx.compose.ui.text.intl.Locale;
import app.logging.LogSender;
import app.logging.sink.LogSink;
import app.logging.sink.LogSinkBase;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;
import mapformat.MapFormat;
import app.messaging.ImageDownloadRunnable;
import app.messaging.NotificationIds;
import app.messaging.URLTask;
/* left out: a copy of library internals that no app code calls
import app.notify.AudioAttrs;
import notification.NotificationBuilder;
import app.notify.PictureStyle;
import app.notify.TextStyle;
import app.checks.TaskChecks;
*/

import accessory.AddressFormatter;
import accessory.ErrorLogger;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.samsung.accessory.hearablemgr.Application;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;

public final class SearchProviderHelper implements CursorBackedAdapter, CursorAdapterBase, InstanceFactory, RegexInput, GyroCalibrationTask {
	/**
	 * Role-dependent slot. It holds the ContentResolver for the content-provider role, the
	 * TypedArray for attribute reading, the uppercased address set for device tracking and the
	 * byte pool for image reading. Other roles store other objects here, and each method casts it
	 * to the type its role needs.
	 */
	public Object tertiary;
	/**
	 * Second role-dependent slot. It is usually the Context (search, attributes, device tracking,
	 * notifications); otherwise the stream rewinder, the thread-map reference, the lifecycle
	 * registry or the multipart boundary, depending on role.
	 */
	public Object secondary;
	/**
	 * Third role-dependent slot, for example the worker executor, the header parser list, the
	 * main-thread value, the lock for locale caching or the pending lifecycle dispatch. Some roles
	 * leave it null until first use.
	 */
	public Object primary;
	// Selects which of the roles below this instance plays
	public final int kind;
	/**
	 * Lazily created shared content-provider helper handed out by getInstance.
	 */
	public static SearchProviderHelper instance = null;
	public static SearchProviderHelper otherInstance = null;

	/**
	 * Sets only kind, so all three slots stay null until a method of the role fills them.
	 */
	public SearchProviderHelper(int n, boolean b) {
		this.kind = n;
	}
	/**
	 * Stores the arguments in rotated order: the third goes to primary, the first to secondary and
	 * the second to tertiary. Callers must pass them in that order for the role's methods to cast
	 * correctly.
	 */
	public SearchProviderHelper(final Object o, final Object o2, final Object o3, final int n) {
		this.kind = n;
		this.primary = o3;
		this.secondary = o;
		this.tertiary = o2;
	}
	/**
	 * For the mask at index i, adds a path animation at index i of secondary and an opacity
	 * animation at index i of tertiary, so all three lists stay index-aligned. Both new lists are
	 * presized to the mask count.
	 */
	public SearchProviderHelper(List list) {
		this.kind = 11;
		this.primary = list;
		this.secondary = new ArrayList(list.size());
		this.tertiary = new ArrayList(list.size());
		for (int i = 0; i < list.size(); ++i) {
			ArrayList arrayList = (ArrayList)this.secondary;
			AnimatableShapeValue b = ((Mask)list.get(i)).getMaskPath();
			arrayList.add((Object)new ShapeKeyframeAnimation((List)b.getKeyframes()));
			AnimatableIntegerValue c = ((Mask)list.get(i)).getOpacity();
			((ArrayList)this.tertiary).add(c.createAnimation());
		}
	}
	/**
	 * get() in its default branch combines these slots: the injected provider in secondary yields
	 * the Context, tertiary the event clock and primary the uptime clock. Each is resolved again
	 * on every get() call.
	 */
	public SearchProviderHelper(final javax.inject.Provider instanceHolder) {
		this.kind = 8;
		final javax.inject.Provider wallClock = TimeModule_EventClockFactory.create();
		final javax.inject.Provider uptimeClock = TimeModule_UptimeClockFactory.create();
		this.secondary = instanceHolder;
		this.tertiary = wallClock;
		this.primary = uptimeClock;
	}
	public SearchProviderHelper(androidx.viewpager2.adapter.FragmentStateAdapter c_2, final androidx.fragment.app.Fragment w_2, final FrameLayout tertiary) {
		this.kind = 13;
		this.primary = c_2;
		this.secondary = w_2;
		this.tertiary = tertiary;
	}
	/**
	 * Rejects a null owner up front. The no-argument Handler binds to the calling thread's Looper,
	 * so this constructor must run on a thread that has one, and lifecycle events are later
	 * dispatched on that thread.
	 */
	public SearchProviderHelper(final LifecycleOwner owner) {
		this.kind = 12;
		Intrinsics.checkNotNullParameter((Object)owner, "provider");
		this.secondary = new LifecycleRegistry(owner);
		this.tertiary = new Handler();
	}
	/**
	 * Both branches start an empty address set and register a receiver that holds this instance,
	 * so the receiver can reach the set as soon as registration returns.
	 */
	public SearchProviderHelper(final Context context, final int n) {
		this.kind = n;
		switch (this.kind) {
			default: {
				this.tertiary = new HashSet();
				this.primary = new AppBroadcastReceiver(6, this);
				this.secondary = context;
				ErrorLogger.register(context, (AppBroadcastReceiver)this.primary, 2);
				break;
			}
			// Listens for the screen turning off and the user unlocking. Registration happens
			// here, so the receiver is active from construction on.
			case 22: {
				this.primary = new ActivityEventReceiver(12, this);
				this.secondary = context;
				this.tertiary = new HashSet();
				final Context context2 = (Context)this.secondary;
				final ActivityEventReceiver primary = (ActivityEventReceiver)this.primary;
				final IntentFilter f = new IntentFilter();
				f.addAction("android.intent.action.SCREEN_OFF");
				f.addAction("android.intent.action.USER_PRESENT");
				BroadcastUtil.registerReceiver(context2, primary, f, null, 2);
				break;
			}
		}
	}
	/**
	 * Kind selects which slots are filled. Any kind without its own case, including 0 from
	 * getInstance, becomes a content-provider helper bound to the application context with a
	 * single worker thread.
	 */
	public SearchProviderHelper(final int n) {
		this.kind = n;
		switch (this.kind) {
			case 2: {
				// Values set off the main thread start in an empty thread map; tertiary is the
				// lock taken when that map has to be replaced.
				this.secondary = new AtomicReference(ThreadMap_jvmKt.getEmptyThreadMap());
				this.tertiary = new Object();
				break;
			}
			case 9: {
				this.secondary = Collections.emptyList();
				this.tertiary = Collections.emptyList();
				break;
			}
			case 26: {
				// Lock object for getLocales. The cached values start null, so the first call
				// always builds the list.
				this.primary = new Object();
				break;
			}
			case 19: {
				this.secondary = new Object();
				break;
			}
			case 24: {
				// Multipart builder state: the UTF-8 text of a random UUID is the boundary, the
				// media type starts as multipart/mixed, and parts collect in primary.
				final UUID randomUUID = UUID.randomUUID();
				Intrinsics.checkNotNullExpressionValue((Object)randomUUID.toString(), "randomUUID().toString()");
				final ByteString.Companion default1 = ByteString.Companion;
				this.secondary = ByteString.encodeUtf8(randomUUID.toString());
				this.tertiary = MultipartBody.MIXED;
				this.primary = new ArrayList();
				break;
			}
			default: {
				// A single-thread executor runs background work such as the table refill one task
				// at a time, in submission order.
				this.primary = Executors.newSingleThreadExecutor();
				this.secondary = Application.instance;
				this.tertiary = ((Context)this.secondary).getContentResolver();
				break;
			}
		}
	}
	/**
	 * Attribute-reader role. secondary is the Context used to resolve resource ids, and tertiary
	 * is the TypedArray read by the attribute getters and released by recycleAttributes.
	 */
	public SearchProviderHelper(final Context context, final TypedArray array) {
		this.kind = 18;
		this.secondary = context;
		this.tertiary = array;
	}
	public SearchProviderHelper(final ClassifierDescriptorWithTypeParameters classifier, final List list, final SearchProviderHelper searchProviderHelper) {
		this.kind = 17;
		Intrinsics.checkNotNullParameter((Object)classifier, "classifierDescriptor");
		Intrinsics.checkNotNullParameter((Object)list, "arguments");
		this.secondary = classifier;
		this.tertiary = list;
		this.primary = searchProviderHelper;
	}
	/**
	 * Image-header role. The rewinder wraps the stream so each reader can start again from the
	 * beginning, and the byte pool is shared with the header parsers in primary. A null list or
	 * pool throws right away.
	 */
	public SearchProviderHelper(final InputStream stream, final List list, final ArrayPool bytePool) {
		this.kind = 25;
		Preconditions.checkNotNull(bytePool, "Argument must not be null");
		this.tertiary = bytePool;
		Preconditions.checkNotNull(list, "Argument must not be null");
		this.primary = list;
		this.secondary = new InputStreamRewinder(stream, bytePool);
	}
	public SearchProviderHelper(final Runnable runnable) {
		this.kind = 14;
		this.tertiary = new CopyOnWriteArrayList();
		this.primary = new HashMap();
		this.secondary = runnable;
	}
	// Was a copy of AppCompat's TwilightManager constructor; the real androidx.appcompat library serves it.
	public SearchProviderHelper(final ConstraintWidgetContainer root) {
		// Measure role. secondary collects the children found by collectBarriers, tertiary is one
		// Measure object reused for every child, and primary is the container laid out by
		// applyDimensions.
		this.kind = 4;
		this.secondary = new ArrayList();
		this.tertiary = new BasicMeasure.Measure();
		this.primary = root;
	}

	/**
	 * The returned helper owns the TypedArray. recycleAttributes must be called once after the
	 * last read, and no getter may be used after that.
	 */
	public static SearchProviderHelper obtainAttributes(final Context context, final AttributeSet set, final int[] array, final int n, final int n2) {
		return new SearchProviderHelper(context, context.obtainStyledAttributes(set, array, n, n2));
	}

	/**
	 * Locks on the given helper, the same monitor isTargetDevice2 takes, so adds, removes and
	 * lookups on the set never interleave. Addresses are stored uppercased. Any exception, for
	 * example from a null device, is logged and leaves the set unchanged.
	 */
	public static void addTargetDevice(final SearchProviderHelper searchProviderHelper, final BluetoothDevice bluetoothDevice) {
		synchronized (searchProviderHelper) {
			try {
				AppLog.logDebug("Paran_ExceptionToIgnoreDeleteDevice", "addTarget() : " + AddressFormatter.format(bluetoothDevice));
				((HashSet)searchProviderHelper.tertiary).add((Object)bluetoothDevice.getAddress().toUpperCase());
			}
			catch (Throwable t) {
				Log.e("Paran_ExceptionToIgnoreDeleteDevice", "addTarget() : Exception : " + t.getMessage());
			}
		}
	}

	/**
	 * Mirrors addTargetDevice: the uppercased address is removed under the helper's lock. Removing
	 * an absent address does nothing, and a failure is only logged.
	 */
	public static void removeTargetDevice(final SearchProviderHelper searchProviderHelper, final BluetoothDevice bluetoothDevice) {
		synchronized (searchProviderHelper) {
			try {
				AppLog.logDebug("Paran_ExceptionToIgnoreDeleteDevice", "removeTarget() : " + AddressFormatter.format(bluetoothDevice));
				((HashSet)searchProviderHelper.tertiary).remove((Object)bluetoothDevice.getAddress().toUpperCase());
			}
			catch (Throwable t) {
				Log.e("Paran_ExceptionToIgnoreDeleteDevice", "removeTarget() : Exception : " + t.getMessage());
			}
		}
	}

	// Escapes the SQL LIKE wildcards % and _
	public static String escapeLike(final String str) {
		// Puts a backslash in front of each wildcard, e.g. 50%_off becomes 50\%\_off. Backslashes
		// already in the text are left alone, so callers double them first; doubling afterwards
		// would also double the escapes added here. The queries then name backslash in their
		// ESCAPE clause.
		final String[] array = { "%", "_" };
		final int length = array.length;
		int i = 0;
		String str2 = str;
		while (i < length) {
			final String str3 = array[i];
			String replace = str2;
			if (str2.contains(str3)) {
				replace = str2.replace(str3, "\\" + str3);
			}
			++i;
			str2 = replace;
		}
		return str2;
	}

	/**
	 * Synchronized so that concurrent first calls create only one helper. It uses the int
	 * constructor with kind 0, which falls into the content-provider branch.
	 */
	public static synchronized SearchProviderHelper getInstance() {
		if (SearchProviderHelper.instance == null) {
			SearchProviderHelper.instance = new SearchProviderHelper(0);
		}
		return SearchProviderHelper.instance;
	}

	/**
	 * Deleting earlier rows with the same query text before inserting leaves one row per query,
	 * carrying the newest timestamp. With no resolver, the delete returns -1 and the insert is
	 * skipped, logging null as the uri. Exceptions are logged, not thrown.
	 */
	public void saveSearchQuery(final SearchQuery searchQuery) {
		final ContentValues contentValues = new ContentValues();
		contentValues.put("query", searchQuery.query);
		contentValues.put("timestamp", searchQuery.timestamp);
		try {
			final Uri a = SavedQueriesTable.uri;
			this.deleteRows(a, "query = ?", new String[] { searchQuery.query });
			final ContentResolver resolver = (ContentResolver)this.tertiary;
			d_2.J("Paran_SearchProviderOperationHelper", "uri : " + String.valueOf(resolver == null ? null : resolver.insert(a, contentValues)));
		}
		catch (Exception ex) {
			d_2.B("Paran_SearchProviderOperationHelper", "Cannot update saved Search queries" + ex);
		}
	}

	/**
	 * Uppercases the argument to match how addresses are stored, so aa:bb and AA:BB find the same
	 * entry. Returns false when the lookup throws, e.g. for a null string.
	 */
	public boolean isTargetDevice2(final String s) {
		synchronized (this) {
			boolean contains2;
			try {
				contains2 = ((HashSet)this.tertiary).contains((Object)s.toUpperCase());
			}
			catch (Throwable t) {
				Log.e("Paran_ExceptionToIgnoreDeleteDevice", "isTargetDevice() : Exception : " + t.getMessage());
				return false;
			}
			return contains2;
		}
	}

	/**
	 * Copies the child's behaviours and current size into the shared Measure, lets the measurer
	 * fill in measured size, baseline and solver flag, then writes those back to the child.
	 * Because one Measure object is reused, a nested call would overwrite the outer call's state.
	 * Returns whether the measurer asked for another solver pass.
	 */
	public boolean measureChild(final int n, final ConstraintWidget constraintChild, final BasicMeasure.Measurer widgetMeasurer) {
		final ConstraintWidget.DimensionBehaviour[] dimensionBehaviours = constraintChild.mListDimensionBehaviors;
		final BasicMeasure.Measure measureState = (BasicMeasure.Measure)this.tertiary;
		measureState.horizontalBehavior = dimensionBehaviours[0];
		measureState.verticalBehavior = dimensionBehaviours[1];
		measureState.horizontalDimension = constraintChild.getWidth();
		measureState.verticalDimension = constraintChild.getHeight();
		measureState.measuredNeedsSolverPass = false;
		measureState.measureStrategy = n;
		// A dimension counts as ratio-driven only when it is MATCH_CONSTRAINT and the ratio is
		// positive. With a ratio of 0, the FIXED override below never applies.
		final boolean b = measureState.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
		final boolean b2 = measureState.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
		final boolean b3 = b && constraintChild.mDimensionRatio > 0.0f;
		boolean b4;
		if (b2 && constraintChild.mDimensionRatio > 0.0f) {
			b4 = true;
		}
		else {
			b4 = false;
		}
		final int[] s = constraintChild.mResolvedMatchConstraintDefault;
		// A dimension with behaviour MATCH_CONSTRAINT, a positive dimensionRatio and a resolved default of 4 is
		// passed to the measurer as FIXED. The child's own array is not changed.
		if (b3 && s[0] == 4) {
			measureState.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
		}
		if (b4 && s[1] == 4) {
			measureState.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
		}
		// The measurer reads the behaviours and sizes set above and writes measured width, height,
		// baseline and the solver flag back into the same object.
		widgetMeasurer.measure(constraintChild, measureState);
		constraintChild.setWidth(measureState.measuredWidth);
		constraintChild.setHeight(measureState.measuredHeight);
		constraintChild.setHasBaseline(measureState.measuredHasBaseline);
		constraintChild.setBaselineDistance(measureState.measuredBaseline);
		// Resetting the strategy to 0 after each measure keeps this child's strategy from leaking
		// into the next use of the shared Measure.
		measureState.measureStrategy = 0;
		return measureState.measuredNeedsSolverPass;
	}

	// Was a copy of a menu-provider dispatch of AndroidX (MenuHostHelper); the real androidx.core library serves it.
/* left out: Was a copy of a menu-provider dispatch of AndroidX (MenuHostHelper); the real androidx.core library serves it.
	/**
	 * The copy-on-write iterator walks a snapshot. Listeners added or removed during dispatch
	 * cause no ConcurrentModificationException and are not seen in this pass.
	 */
/*
	public void dispatchAll() {
		final Iterator iterator = ((CopyOnWriteArrayList)this.tertiary).iterator();
		while (iterator.hasNext()) {
			((E_2)iterator.next()).a.t();
		}
	}
*/

	public SearchEntry parseSearchItem2(final Cursor cursor, final int n) {
		// Null text columns become empty strings, so callers can compare and lower-case them
		// without null checks. Integer columns are read directly.
		final SearchEntry searchEntry = new SearchEntry(0);
		final String string = cursor.getString(cursor.getColumnIndex("title"));
		String a;
		if (string == null) {
			a = "";
		}
		else {
			a = string;
		}
		searchEntry.title = a;
		final String string2 = cursor.getString(cursor.getColumnIndex("subtext"));
		searchEntry.subtext = string2;
		if (string2 == null) {
			searchEntry.subtext = "";
		}
		// Type 2 rows take both path and category from the tips title string and ignore the row's
		// path column.
		if (n == 2) {
			searchEntry.path = ((Context)this.secondary).getString(StringRes.tips_title);
			searchEntry.category = ((Context)this.secondary).getString(StringRes.tips_title);
		}
		else {
			final String string3 = cursor.getString(cursor.getColumnIndex("path"));
			String c;
			if (string3 == null) {
				c = "";
			}
			else {
				c = string3;
			}
			searchEntry.path = c;
			if (!TextUtils.isEmpty(string3)) {
				// Path levels are separated by >. With type 1, the second level is the category
				// and the third the subcategory: 'Settings > Sound > Volume' gives category
				// 'Sound' and subcategory ' Volume', since only the category is trimmed. A
				// single-level path falls back to the raw title column. Other types use the first
				// level as category and the second as subcategory.
				final String[] split = string3.split(">");
				final String trim = split[0].trim();
				split[0] = trim;
				if (n == 1) {
					if (split.length == 1) {
						searchEntry.category = string;
					}
					else {
						searchEntry.category = split[1].trim();
						if (split.length > 2) {
							searchEntry.subCategory = split[2];
						}
					}
				}
				else {
					searchEntry.category = trim;
					if (split.length > 1) {
						searchEntry.subCategory = split[1];
					}
				}
			}
		}
		final String string4 = cursor.getString(cursor.getColumnIndex("icon"));
		String f;
		if (string4 == null) {
			f = "";
		}
		else {
			f = string4;
		}
		searchEntry.icon = f;
		final String string5 = cursor.getString(cursor.getColumnIndex("fragment"));
		String e;
		if (string5 == null) {
			e = "";
		}
		else {
			e = string5;
		}
		searchEntry.fragment = e;
		final String string6 = cursor.getString(cursor.getColumnIndex("depth"));
		String d;
		if (string6 == null) {
			d = "";
		}
		else {
			d = string6;
		}
		searchEntry.depth = d;
		searchEntry.menuType = cursor.getInt(cursor.getColumnIndex("menutype"));
		searchEntry.state = cursor.getInt(cursor.getColumnIndex("state"));
		searchEntry.menuId = cursor.getInt(cursor.getColumnIndex("menuid"));
		final String string7 = cursor.getString(cursor.getColumnIndex("clickid"));
		String j;
		if (string7 == null) {
			j = "";
		}
		else {
			j = string7;
		}
		searchEntry.clickId = j;
		searchEntry.controlState = cursor.getInt(cursor.getColumnIndex("controlstate"));
		cursor.getString(cursor.getColumnIndex("ctrl"));
		cursor.getInt(cursor.getColumnIndex("valid"));
		d_2.z("Paran_SearchProviderOperationHelper", "parseSearchItem() item: " + searchEntry.toString());
		return searchEntry;
	}
	public void postLifecycleObserver(final Lifecycle.Event lifecycleListener) {
		// Runs the previous dispatch now if it is still pending, so events reach the registry in
		// call order. ON_START followed at once by ON_RESUME delivers ON_START first, even though
		// the new runnable jumps to the front of the queue.
		if (this.primary != null) {
			((Runnable)this.primary).run();
		}
		final LifecycleRegistry registry = (LifecycleRegistry)this.secondary;
		// Hands the event to the registry once, whether the handler or the next call runs it first.
		this.primary = new Runnable() {
			private boolean executed;

			@Override
			public void run() {
				if (!executed) {
					registry.handleLifecycleEvent(lifecycleListener);
					executed = true;
				}
			}
		};
		((Handler)this.tertiary).postAtFrontOfQueue((Runnable)this.primary);
	}
	/**
	 * Returns null rather than throwing when there is no resolver, no uri, or the query fails. A
	 * non-null cursor belongs to the caller, who must close it.
	 */
	public Cursor queryContent(final Uri uri, final String[] array, final String s, final String[] array2, final String sortOrder) {
		Cursor query = null;
		if (this.tertiary != null) {
			if (uri != null) {
				try {
					query = ((ContentResolver)this.tertiary).query(uri, array, s, array2, sortOrder);
					return query;
				}
				catch (Exception ex) {
					d_2.B("Paran_SearchProviderOperationHelper", "Exception query e: " + ex.getMessage());
					return null;
				}
			}
		}
		query = null;
		return query;
	}
	/**
	 * Drops and recreates the search tables on the writable database, then queues the refill task
	 * on the worker thread. If the database cannot be opened, the tables are left alone but the
	 * task is still queued. execute only queues the task, so this method returns before it has
	 * run.
	 */
	public void reconstructDatabase() {
		final Context context = (Context)this.secondary;
		SQLiteDatabase writableDatabase = null;
		try {
			writableDatabase = SearchDatabaseHelper.getHelper(context).getWritableDatabase();
		}
		catch (SQLiteException ex) {
			d_2.D("Paran_SearchProviderOperationHelper", "Cannot open writable database" + ex);
		}
		SearchDatabaseHelper.getHelper(context);
		d_2.J("Paran_SearchDatabaseHelper", "reconstruct");
		if (writableDatabase != null) {
			SearchDatabaseHelper.dropTables(writableDatabase);
			SearchDatabaseHelper.createTables(writableDatabase);
		}
		else {
			d_2.n0("Paran_SearchDatabaseHelper", "reconstruct db is null");
		}
		d_2.P("Paran_SearchProviderOperationHelper", "recreating_db");
		d_2.P("Paran_SearchProviderOperationHelper", "parseSearchXmlAndInsertToTable start");
		((ExecutorService)this.primary).execute(new C_2(28, this));
		d_2.P("Paran_SearchProviderOperationHelper", "parseSearchXmlAndInsertToTable end");
	}
	/**
	 * Releases the TypedArray from obtainAttributes; the attribute getters must not be called
	 * afterwards.
	 */
	public void recycleAttributes() {
		((TypedArray)this.tertiary).recycle();
	}
	/**
	 * The main thread's value lives in primary, with no lock. Other threads go through the thread
	 * map under the tertiary lock: trySet updates in place when it can, otherwise a new map
	 * holding the entry is published through the AtomicReference. This lets get() read the current
	 * map without locking.
	 */
	public void setThreadLocal(final Object o) {
		final long id = Thread.currentThread().getId();
		if (id == MainThread.ID) {
			this.primary = o;
		}
		else {
			synchronized (this.tertiary) {
				final ThreadMap map = ((AtomicReference<ThreadMap>)this.secondary).get();
				if (!map.trySet(id, o)) {
					((AtomicReference)this.secondary).set((Object)map.newWith(id, o));
				}
			}
		}
	}
	/**
	 * Only types whose primary type is multipart are accepted, e.g. multipart/form-data.
	 * text/plain throws IllegalArgumentException and leaves the current type unchanged.
	 */
	public void setMediaType(final MediaType obj) {
		Intrinsics.checkNotNullParameter((Object)obj, "type");
		if (Intrinsics.areEqual((Object)obj.type(), (Object)"multipart")) {
			this.tertiary = obj;
			return;
		}
		throw new IllegalArgumentException(Intrinsics.stringPlus("multipart != ", obj).toString());
	}
	/**
	 * Clears the minimums before setting width and height, so the new size is not raised to the
	 * old minimum, then restores them, replacing a negative stored minimum with 0. The
	 * optimization level and layout apply to the container given at construction, which may be a
	 * different object from root.
	 */
	public void applyDimensions(final ConstraintWidgetContainer root, final int s0, final int width, final int height) {
		final int minWidth = root.getMinWidth();
		final int minHeight = root.getMinHeight();
		root.setMinWidth(0);
		root.setMinHeight(0);
		root.setWidth(width);
		root.setHeight(height);
		if (minWidth < 0) {
			root.setMinWidth(0);
		}
		else {
			root.setMinWidth(minWidth);
		}
		if (minHeight < 0) {
			root.setMinHeight(0);
		}
		else {
			root.setMinHeight(minHeight);
		}
		((ConstraintWidgetContainer)this.primary).setOptimizationLevel(s0);
		((ConstraintWidgetContainer)this.primary).layout();
	}
	/**
	 * Takes the key's list out of the map, removes this listener from it, and puts the list back
	 * only if something remains, so a key whose last listener leaves is dropped. Key 'a' with [x,
	 * y] and primary x ends as 'a' -> [y]; with [x] alone, 'a' disappears.
	 */
	public void unregisterListener() {
		final ListenerRegistry registry = (ListenerRegistry)this.secondary;
		final Map c = registry.listeners;
		final String s = (String)this.tertiary;
		final List list = (List)((Map<Object, Object>)c).remove(s);
		if (list != null) {
			list.remove(this.primary);
		}
		if (list != null && !list.isEmpty()) {
			registry.listeners.put(s, list);
		}
	}
	/**
	 * Collects the children with behaviour MATCH_CONSTRAINT in either dimension into a list rebuilt on each call,
	 * and marks the dependency graph for rebuilding.
	 */
	public void collectBarriers(final ConstraintWidgetContainer root) {
		((ArrayList)this.secondary).clear();
		// The child count is read once before the loop, so children added during the walk are not
		// visited.
		for (int size = root.mChildren.size(), i = 0; i < size; ++i) {
			final ConstraintWidget child = (ConstraintWidget)root.mChildren.get(i);
			final ConstraintWidget.DimensionBehaviour[] behaviors = child.mListDimensionBehaviors;
			if (behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
				((ArrayList)this.secondary).add((Object)child);
			}
		}
		root.invalidateGraph();
	}
	@Override
	public Bitmap decodeBitmap(final BitmapFactory.Options options) throws IOException {
		// Each reader rewinds the stream first, so decoding, type detection and orientation all read
		// the stream from its marked start.
		final InputStream o = ((InputStreamRewinder)this.secondary).rewindAndGet();
		return BitmapFactory.decodeStream(o, null, options);
	}
	@Override
	public void cancelRequest(final com.google.android.gms.tasks.Task coreService) {
		// Removes the task's key from the pending map under that map's own lock, then cancels with
		// false, so a run already in progress may finish rather than being interrupted.
		final ScheduledTasks scheduledTasks = (ScheduledTasks)this.secondary;
		final String s = (String)this.tertiary;
		final Future future = (ScheduledFuture)this.primary;
		synchronized (scheduledTasks.pending) {
			scheduledTasks.pending.remove(s);
		}
		future.cancel(false);
	}
	@Override
	public int getSourceType() {
		return 0;
	}
	@Override
	public void rewind() {
		// Raising the stream's mark limit to its full buffer length keeps the mark valid across the
		// header reads that follow.
		((InputStreamRewinder)this.secondary).fixMarkLimits();
	}

	@Override
	public int getOrientation() throws IOException {
		// Header parsers read from a freshly rewound stream and may borrow buffers from the shared
		// byte pool.
		final InputStream o = ((InputStreamRewinder)this.secondary).rewindAndGet();
		return ImageHeaderParserUtils.getOrientation((List)this.primary, o, (ArrayPool)this.tertiary);
	}
	@Override
	public Object get() {
		// Kind 2 returns the calling thread's value: the main thread reads primary directly, and
		// any other thread looks up its id in the current thread map. Every other kind builds a
		// new creation context from the three providers on each call.
		switch (this.kind) {
			case 2: {
				if (Thread.currentThread().getId() == MainThread.ID) {
					return this.primary;
				}
				final ThreadMap map = ((AtomicReference<ThreadMap>)this.secondary).get();
				return map.get(Thread.currentThread().getId());
			}
			default: {
				final Object o = ((javax.inject.Provider)this.secondary).get();
				return CreationContextFactory_Factory.newInstance((Context)o, (Clock)((javax.inject.Provider)this.tertiary).get(), (Clock)((javax.inject.Provider)this.primary).get());
			}
		}
	}

	@Override
	public ImageHeaderParser.ImageType getImageType() throws IOException {
		// Like getOrientation, the type check starts from the rewound stream, so getImageType,
		// getOrientation and decodeBitmap can be called in any order.
		final InputStream o = ((InputStreamRewinder)this.secondary).rewindAndGet();
		return ImageHeaderParserUtils.getType((List)this.primary, o, (ArrayPool)this.tertiary);
	}

	public MultipartBody build() {
		// A body needs at least one part. Boundary, media type and the part list are handed to the
		// body as they stand at this call.
		if (!((ArrayList)this.primary).isEmpty()) {
			return new MultipartBody((ByteString)this.secondary, (MediaType)this.tertiary, okhttp3.internal.Util.toImmutableList((List)this.primary));
		}
		throw new IllegalStateException("Multipart body must have at least one part.".toString());
	}
	// Was a copy of Firebase Instance ID's token request continuation (getToken with request de-duplication); the real Firebase library serves it.
/* left out: Was a copy of Firebase Instance ID's token request continuation (getToken with request de-duplication); the real Firebase library serves it.
	/**
	 * Concurrent requests for the same (s, s2) pair share one task. The in-flight map is checked
	 * and filled under the pendingRequests lock, so only the first caller starts a TokenRequest.
	 * If the stored token needs no refresh, it is returned as an already-completed task.
	 */
/*
	@Override
	public Object fetchToken(final CoreService coreService) {
		final FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId)this.secondary;
		final String s = (String)this.tertiary;
		final String s2 = (String)this.primary;
		firebaseInstanceId.getClass();
		String s3;
		try {
			FirebaseInstanceId.j.s(firebaseInstanceId.b.c());
			s3 = (String)FirebaseInstanceId.a(((InstallationSource)firebaseInstanceId.f).getId());
		}
		catch (InterruptedException cause) {
			// Interruption while waiting for the installation id is rethrown unchecked.
			throw new IllegalStateException(cause);
		}
		final TokenRecord tokenRecord = firebaseInstanceId.g(s, s2);
		CoreService result;
		if (!firebaseInstanceId.j(tokenRecord)) {
			result = TaskUtils.forResult(new InstanceIdToken(tokenRecord.token));
		}
		else {
			final PendingRequests pendingRequests = firebaseInstanceId.e;
			final TokenRequest tokenRequest = new TokenRequest(firebaseInstanceId, s3, s, s2, tokenRecord);
			synchronized (pendingRequests) {
				final Pair pair = new Pair(s, s2);
				result = (CoreService)((LookupMap)pendingRequests.inFlight).get(pair);
				if (result != null) {
					if (Log.isLoggable("FirebaseInstanceId", 3)) {
						final String s4 = String.valueOf(pair);
						// The capacity hint is the prefix length: "Joining ongoing request for: "
						// is 29 characters and "Making new request for: " is 24.
						Log.d("FirebaseInstanceId", new StringBuilder(s4.length() + 29).append("Joining ongoing request for: ").append(s4).toString());
					}
				}
				else {
					if (Log.isLoggable("FirebaseInstanceId", 3)) {
						final String s4 = String.valueOf(pair);
						Log.d("FirebaseInstanceId", new StringBuilder(s4.length() + 24).append("Making new request for: ").append(s4).toString());
					}
					result = tokenRequest.start().continueWithTask((Executor)pendingRequests.executor, new RequestCompletion(pendingRequests, pair));
					((LookupMap)pendingRequests.inFlight).put(pair, result);
				}
			}
		}
		return result;
	}
*/
	public int insertSearchItems(final List list) {
		// Builds one ContentValues per item, in list order; bulkInsert returns the number of rows
		// the provider inserted. The resolver must already be set, because this path, unlike
		// deleteRows, does not test it for null.
		final ContentValues[] array = new ContentValues[list.size()];
		final Iterator iterator = list.iterator();
		int n = 0;
		while (iterator.hasNext()) {
			final SearchResultItem searchResultItem = (SearchResultItem) iterator.next();
			final ContentValues contentValues = new ContentValues();
			contentValues.put("title", searchResultItem.title);
			contentValues.put("subtext", searchResultItem.subtitle);
			contentValues.put("path", searchResultItem.path);
			contentValues.put("depth", searchResultItem.depth);
			contentValues.put("icon", searchResultItem.iconPath);
			contentValues.put("fragment", searchResultItem.fragment);
			contentValues.put("valid", searchResultItem.valid);
			contentValues.put("menutype", searchResultItem.menuType);
			contentValues.put("menuid", searchResultItem.menuId);
			contentValues.put("state", searchResultItem.state);
			contentValues.put("clickid", searchResultItem.clickId);
			contentValues.put("controlstate", searchResultItem.controlState);
			contentValues.put("ctrl", searchResultItem.ctrlAttribute);
			array[n] = contentValues;
			n = (n + 1);
		}
		return ((ContentResolver)this.tertiary).bulkInsert(PrefsIndexTable.uri, array);
	}
	public int insertTagItems(final HashMap hashMap) {
		// The first pass counts all items across tags to size the array, e.g. {wifi: [a, b],
		// sound: [c]} gives 3. The second pass fills it in the same key order, so the map must not
		// change between the passes.
		int n = 0;
		final Set set = hashMap.keySet();
		final Iterator<Object> iterator = set.iterator();
		while (iterator.hasNext()) {
			final Object next2 = iterator.next();
			if (((List)hashMap.get(next2)).isEmpty()) {
				continue;
			}
			for (int i = 0; i < ((List)hashMap.get(next2)).size(); ++i) {
				n = (n + 1);
			}
		}
		d_2.z("Paran_SearchProviderOperationHelper", "bulkInsertTagItems : size : " + n);
		final ContentValues[] array = new ContentValues[n];
		final Iterator<Object> iterator3 = set.iterator();
		n = 0;
		while (iterator3.hasNext()) {
			final Object next = iterator3.next();
			final Iterator<SearchResultItem> iterator4 = ((List<SearchResultItem>)hashMap.get(next)).iterator();
			while (iterator4.hasNext()) {
				final SearchResultItem searchResultItem = iterator4.next();
				d_2.z("Paran_SearchProviderOperationHelper", "bulkInsertTagItems : tagName : " + next);
				final ContentValues contentValues = new ContentValues();
				// Each row carries its tag key as tagvalue; keys must be Strings or the cast
				// fails.
				contentValues.put("tagvalue", (String)next);
				contentValues.put("title", searchResultItem.title);
				contentValues.put("subtext", searchResultItem.subtitle);
				contentValues.put("path", searchResultItem.path);
				contentValues.put("depth", searchResultItem.depth);
				contentValues.put("icon", searchResultItem.iconPath);
				contentValues.put("fragment", searchResultItem.fragment);
				contentValues.put("valid", searchResultItem.valid);
				contentValues.put("menutype", searchResultItem.menuType);
				contentValues.put("menuid", searchResultItem.menuId);
				contentValues.put("state", searchResultItem.state);
				contentValues.put("clickid", searchResultItem.clickId);
				contentValues.put("controlstate", searchResultItem.controlState);
				contentValues.put("ctrl", searchResultItem.ctrlAttribute);
				array[n] = contentValues;
				n = (n + 1);
			}
		}
		return ((ContentResolver)this.tertiary).bulkInsert(TagTable.uri, array);
	}
	public int deleteRows(final Uri uri, final String s, final String[] array) {
		// -1 signals no resolver or a failed delete. Otherwise the provider's count of deleted
		// rows is returned, which may be 0.
		if (this.tertiary == null) {
			return -1;
		}
		try {
			return ((ContentResolver)this.tertiary).delete(uri, s, array);
		}
		catch (Exception ex) {
			d_2.B("Paran_SearchProviderOperationHelper", "Exception e: " + ex.getMessage());
			return -1;
		}
	}
	// Was a copy of the Firebase encoders' object-to-stream encoder (encode); the real firebase-encoders library serves it.
/* left out: Was a copy of the Firebase encoders' object-to-stream encoder (encode); the real firebase-encoders library serves it.
	/**
	 * The encoder is looked up by the exact runtime class. A subclass of a registered type finds
	 * no entry and gets EncodeException.
	 */
/*
	public void encode(final Object o, final ByteArrayOutputStream byteArrayOutputStream) throws IOException {
		final Map encoders = (Map)this.secondary;
		final StreamEncoder streamEncoder = new StreamEncoder(byteArrayOutputStream, encoders, (Map)this.tertiary, (ObjectValueEncoder)this.primary);
		final ValueEncoder valueEncoder = (ObjectValueEncoder)encoders.get(o.getClass());
		if (valueEncoder != null) {
			valueEncoder.encode(o, streamEncoder);
			return;
		}
		throw new EncodeException("No encoder for " + o.getClass());
	}
*/
	public ArrayList getAllSearchSuggestions() {
		d_2.z("Paran_SearchProviderOperationHelper", "getAllSearchSuggestionItems");
		// rowId DESC puts the most recently inserted suggestions first.
		final Cursor queryContent = this.queryContent(TagEntryTable.uri, TagEntryTable.projection, (String)null, (String[])null, "rowId DESC");
		final ArrayList<SuggestionData> list = new ArrayList<SuggestionData>();
		// A null cursor yields an empty list. A cursor that was returned is closed on both the
		// empty and the filled path.
		if (queryContent == null) {
			return list;
		}
		if (queryContent.getCount() > 0) {
			d_2.J("Paran_SearchProviderOperationHelper", "Cursor is not null: " + queryContent.getCount());
			try {
				for (; queryContent.moveToNext(); list.add(new SuggestionData(queryContent.getString(queryContent.getColumnIndex("tagname"))))) {}
			}
			finally {
				queryContent.close();
			}
		}
		else {
			queryContent.close();
		}
		return list;
	}
	public ColorStateList getColorStateList(final int n) {
		// An attribute that refers to a resource is resolved by id through the helper first. An
		// inline value or a failed lookup falls back to the TypedArray's own conversion.
		if (((TypedArray)this.tertiary).hasValue(n)) {
			final int resourceId = ((TypedArray)this.tertiary).getResourceId(n, 0);
			if (resourceId != 0) {
				final ColorStateList d = BroadcastUtil.getColorStateList((Context)this.secondary, resourceId);
				if (d != null) {
					return d;
				}
			}
		}
		return ((TypedArray)this.tertiary).getColorStateList(n);
	}
	public androidx.compose.ui.text.intl.LocaleList getLocales() {
		final LocaleList list = LocaleList.getDefault();
		// The cache is rebuilt only when nothing is cached or the platform default list is a
		// different object from the one last seen; this check is by reference. The lock on primary
		// keeps the two cached fields consistent with each other.
		synchronized (this.primary) {
			final androidx.compose.ui.text.intl.LocaleList current = (androidx.compose.ui.text.intl.LocaleList)this.tertiary;
			if (current == null || list != (LocaleList)this.secondary) {
				final int size = list.size();
				final ArrayList<Locale> list2 = new ArrayList<Locale>(size);
				for (int i = 0; i < size; ++i) {
					// Each platform locale is wrapped in order, so the first entry stays the
					// preferred locale.
					list2.add(new Locale(new AndroidLocale(list.get(i))));
				}
				final androidx.compose.ui.text.intl.LocaleList localeSet = new androidx.compose.ui.text.intl.LocaleList(list2);
				this.secondary = list;
				this.tertiary = localeSet;
				return localeSet;
			}
			return current;
		}
	}
	@Override
	public void run() {
		// Formats the event's payload map to text and hands it, with the sender name, time and
		// type, to the sink. Any exception is logged and dropped, so a failed send is not retried
		// here.
		final LogSender logSender = (LogSender)this.primary;
		try {
			final LogSink logSink = (LogSink)this.tertiary;
			final String name = (String)logSender.name;
			final LogEvent logEvent = (LogEvent)this.secondary;
			final String payload = MapFormat.join((Map) logEvent.payload);
			final long time = logEvent.time;
			final String type = logEvent.type;
			((LogSinkBase)logSink).send(name, payload, time, type);
		} catch (Exception e) {
			d_2.R("failed to send log" + e.getMessage());
		}
	}

	/**
	 * Resource references go through the helper by id. Without one, the TypedArray's own drawable
	 * is returned, which may be null.
	 */
	public Drawable getDrawableAttr(final int n) {
		final TypedArray typedArray = (TypedArray)this.tertiary;
		if (typedArray.hasValue(n)) {
			final int resourceId = typedArray.getResourceId(n, 0);
			if (resourceId != 0) {
				return DashboardHelper.getDrawable((Context)this.secondary, resourceId);
			}
		}
		return typedArray.getDrawable(n);
	}

	/**
	 * Unlike getDrawableAttr, this has no fallback: an attribute that is absent or not a resource
	 * reference returns null. The drawable manager is locked while it resolves the id.
	 */
	public Drawable getDrawableFromAttr(final int n) {
		if (((TypedArray)this.tertiary).hasValue(n)) {
			final int resourceId = ((TypedArray)this.tertiary).getResourceId(n, 0);
			if (resourceId != 0) {
				final AppCompatDrawableManager utils = AppCompatDrawableManager.get();
				final Context context = (Context)this.secondary;
				synchronized (utils) {
					return utils.getDrawable(context, resourceId);
				}
			}
		}
		return null;
	}
	public Typeface getFont(final int n, final int n2, final ResourcesCompat.FontCallback youAreAllSetFragment) {
		// Returns null when the attribute has no font resource or the context is restricted. The
		// TypedValue in primary is created on first use and reused as scratch space by later
		// calls; the callback goes to the font loader.
		final int resourceId = ((TypedArray)this.tertiary).getResourceId(n, 0);
		if (resourceId == 0) {
			return null;
		}
		if (this.primary == null) {
			this.primary = new TypedValue();
		}
		final TypedValue typedValue = (TypedValue)this.primary;
		final Context context = (Context)this.secondary;
		Typeface b;
		if (!context.isRestricted()) {
			b = ResourcesCompat.getFont(context, resourceId, typedValue, n2, youAreAllSetFragment);
		}
		else {
			b = null;
		}
		return b;
	}

	public ArrayList getIndexedWords() {
		d_2.z("Paran_SearchProviderOperationHelper", "getIndexedWordList");
		final ArrayList<String> list = new ArrayList<String>();
		// Reads every indexed word in provider order; a null or empty cursor gives an empty list.
		final Cursor queryContent = this.queryContent(WordTable.uri, WordTable.projection, (String)null, (String[])null, (String)null);
		if (queryContent != null && queryContent.getCount() > 0) {
			d_2.J("Paran_SearchProviderOperationHelper", "Cursor is not null: " + queryContent.getCount());
			try {
				for (queryContent.moveToFirst(); !queryContent.isAfterLast(); queryContent.moveToNext()) {
					final String string = queryContent.getString(queryContent.getColumnIndex("wordvalue"));
					d_2.z("Paran_SearchProviderOperationHelper", "Word " + string);
					list.add(string);
				}
			}
			finally {
				queryContent.close();
			}
		}
		else if (queryContent != null) {
			queryContent.close();
		}
		return list;
	}

	/**
	 * The holder's flag picks fuzzy or substring matching on titles. n filters menutype by pattern
	 * and is passed to parseSearchItem2 as the row type. Only entries that
	 * SearchUtil.isItemVisible accepts are kept.
	 */
	public ArrayList searchResults(final com.bumptech.glide.manager.a_2 searchQueryHolder, final int n) {
		d_2.J("Paran_SearchProviderOperationHelper", "getSearchResultList " + (String)searchQueryHolder.w);
		final String s = (String)searchQueryHolder.w;
		ArrayList list2;
		if (searchQueryHolder.v) {
			d_2.J("Paran_SearchProviderOperationHelper", "getFuzzySearchResultList " + s + "; searchID: " + n);
			final ArrayList<SearchEntry> list = new ArrayList<SearchEntry>();
			// Menutype pattern for the fuzzy query, wrapped in %.
			final String l = StringUtil.concat("%", DebugLog.pad(n, ""), "%");
			String string;
			if (ChangeDaClickListener.isJapanese(s)) {
				final String convertToKana = ChangeDaClickListener.convertToKana(s);
				d_2.J("Paran_SearchProviderOperationHelper", "selectionFuzzySearchJapan ");
				// The SQL only prefilters: titles shorter than the query are skipped, or for
				// Japanese input, titles shorter than both the query and its kana form. The
				// distance check below does the real matching.
				string = String.format("(LENGTH(%s) >= %d OR LENGTH(%s) >= %d) AND %s LIKE ?", "title", s.length(), "title", convertToKana.length(), "menutype");
				d_2.J("Paran_SearchProviderOperationHelper", "selectionFuzzySearchJapan-selection: ".concat(string));
			}
			else {
				string = String.format("LENGTH(%s) >= %d AND %s LIKE ?", "title", s.length(), "menutype");
			}
			final Cursor queryContent = this.queryContent(PrefsIndexTable.uri, PrefsIndexTable.projection, string, new String[] { l }, (String)null);
			if (queryContent != null && queryContent.getCount() > 0) {
				d_2.J("Paran_SearchProviderOperationHelper", "getFuzzySearchResultList: cursor is not null: " + queryContent.getCount());
				try {
					for (queryContent.moveToFirst(); !queryContent.isAfterLast(); queryContent.moveToNext()) {
						// Rows are parsed with n as their type, which also decides how the path is
						// split into category and subcategory.
						final SearchEntry searchItem2 = this.parseSearchItem2(queryContent, n);
						if (SearchUtil.isItemVisible(searchItem2)) {
							list.add(searchItem2);
						}
					}
				}
				finally {
					queryContent.close();
				}
			}
			else {
				d_2.B("Paran_SearchProviderOperationHelper", "getFuzzySearchResultList: cursor is null");
				if (queryContent != null) {
					queryContent.close();
				}
			}
			final ArrayList<SearchEntry> list3 = new ArrayList<SearchEntry>();
			if (!list.isEmpty()) {
				final ArrayList<FuzzyMatch> list4 = new ArrayList<FuzzyMatch>();
				final int length = s.length();
				final String lowerCase = s.toLowerCase();
				// Query and titles are both lower-cased, so matching ignores case.
				for (final SearchEntry searchEntry : list) {
					final String lowerCase2 = searchEntry.title.toLowerCase();
					final int length2 = lowerCase2.length();
					SpatialSettingBundle b;
					// Queries of fewer than 3 characters get no distance and therefore no fuzzy
					// results.
					if (length >= 3) {
						// Smallest Damerau-Levenshtein distance of the query to any substring of the title
						b = new SpatialSettingBundle(0, 0);
						// 1000 starts above any reachable cost, because a cell's value never
						// exceeds the number of query characters in its column.
						b.value = 1000;
						final int[][] array = new int[length2 + 1][length + 1];
						for (int i = 0; i <= length2; ++i) {
							// Column 0 is 0 in every row, so a match may start anywhere in the
							// title. Row 0 holds j for j query characters, the cost of inserting
							// them all.
							array[i][0] = 0;
						}
						for (int j = 0; j <= length; ++j) {
							array[0][j] = j;
						}
						for (int k = 1; k <= length2; ++k) {
							// Rows index title characters and columns index query characters; the
							// table is (title length + 1) by (query length + 1).
							final char char1 = lowerCase2.charAt(k - 1);
							for (int l2 = 1; l2 <= length; ++l2) {
								final char char2 = lowerCase.charAt(l2 - 1);
								if (char1 == char2) {
									array[k][l2] = array[k - 1][l2 - 1];
								}
								else {
									// Two adjacent swapped characters count as one edit: query
									// 'bluetooht' against title 'bluetooth' costs 1.
									if (k > 1 && l2 > 1 && char1 == lowerCase.charAt(l2 - 2) && char2 == lowerCase2.charAt(k - 2)) {
										array[k][l2] = Math.min(array[k - 2][l2 - 2], Math.min(array[k][l2 - 1], array[k - 1][l2])) + 1;
									}
									else {
										array[k][l2] = Math.min(array[k - 1][l2 - 1] + 1, Math.min(array[k][l2 - 1] + 1, array[k - 1][l2] + 1));
									}
								}
								// Only the last query column is tracked, so the result is the best
								// cost of matching the whole query to a title substring ending at
								// position k.
								if (l2 == length && array[k][l2] < b.value) {
									b.value = array[k][l2];
								}
							}
						}
					}
					else {
						b = null;
					}
					if (b != null) {
						final float distance = b.value;
						// Accepts when edits per query character stay below 0.2. A 4-letter query
						// needs an exact substring, since 1/4 = 0.25 fails. 'blutooth' (8 letters,
						// one missing e) against 'bluetooth' gives 1/8 = 0.125 and passes.
						if (distance / length < 0.2) {
							// The rounded distance and the lower-cased title travel with the entry
							// in FuzzyMatch.
							list4.add(new FuzzyMatch(Math.round(distance), (Object)searchEntry, lowerCase2));
						}
					}
				}
				// Matches are copied out in the order the cursor returned them.
				if (!list4.isEmpty()) {
					final Iterator<FuzzyMatch> iterator2 = list4.iterator();
					while (iterator2.hasNext()) {
						list3.add((SearchEntry)iterator2.next().item);
					}
				}
			}
			list2 = list3;
		}
		else {
			d_2.J("Paran_SearchProviderOperationHelper", "getNonFuzzySearchResultList " + s + "searchID: " + n);
			final ArrayList<SearchEntry> list5 = new ArrayList<SearchEntry>();
			// The user text is wrapped in % after \, % and _ are escaped, so the title match is a
			// substring match.
			final String titlePattern = "%" + escapeLike(s.replace("\\", "\\\\")) + "%";
			// Example: input 50%_a\b becomes %50\%\_a\\b%, which matches titles that contain that
			// literal text.
			d_2.J("Paran_SearchProviderOperationHelper", "q: " + titlePattern);
			// Substring pattern over menutype built from n.
			final String menuTypePattern = StringUtil.concat("%", "" + n, "%");
			String[] selectionArgs;
			String selection;
			if (ChangeDaClickListener.isJapanese(s)) {
				d_2.J("Paran_SearchProviderOperationHelper", "selectiontForJapan (title LIKE ? OR title LIKE ?) AND menutype LIKE ?");
				final String kana = ChangeDaClickListener.convertToKana(s);
				// Japanese input matches either its own text or its kana form, both escaped the
				// same way.
				selectionArgs = new String[] {("%" + escapeLike(s.replace("\\", "\\\\")) + "%"), ("%" + escapeLike(kana.replace("\\", "\\\\")) + "%"), StringUtil.concatInt("%", "%", n)};
				selection = "(title LIKE ? ESCAPE '\\' OR title LIKE ? ESCAPE '\\') AND menutype LIKE ?";
			}
			else {
				selectionArgs = new String[] { titlePattern, menuTypePattern };
				selection = "title LIKE ? ESCAPE '\\' AND menutype LIKE ?";
			}
			final Cursor queryContent2 = this.queryContent(PrefsIndexTable.uri, PrefsIndexTable.projection, selection, selectionArgs, (String)null);
			// A missing or empty cursor is logged, closed if present, and gives an empty list.
			if (queryContent2 != null && queryContent2.getCount() > 0) {
				d_2.J("Paran_SearchProviderOperationHelper", "getNonFuzzySearchResultList: cursor is not null: " + queryContent2.getCount());
				try {
					for (queryContent2.moveToFirst(); !queryContent2.isAfterLast(); queryContent2.moveToNext()) {
						final SearchEntry searchItem3 = this.parseSearchItem2(queryContent2, n);
						if (SearchUtil.isItemVisible(searchItem3)) {
							list5.add(searchItem3);
						}
					}
				}
				finally {
					queryContent2.close();
				}
			}
			else {
				d_2.B("Paran_SearchProviderOperationHelper", "getNonFuzzySearchResultList: cursor is null");
				if (queryContent2 != null) {
					queryContent2.close();
				}
			}
			list2 = list5;
		}
		return list2;
	}
	public ArrayList searchTags(final int i, final String s) {
		d_2.J("Paran_SearchProviderOperationHelper", "getSearchTagList " + s + "; groupdId: " + i);
		final ArrayList<SearchEntry> list = new ArrayList<SearchEntry>();
		// The escaped text must occur in tagvalue, and menutype must match the pattern built from
		// i. Matched rows are parsed with i as their type.
		final Cursor queryContent = this.queryContent(TagTable.uri, TagTable.projection, "(tagvalue LIKE ? ESCAPE '\\') AND menutype LIKE ?", new String[] { "%" + escapeLike(s.replace("\\", "\\\\")) + "%", StringUtil.concatInt("%", "%", i) }, (String)null);
		if (queryContent != null && queryContent.getCount() > 0) {
			d_2.J("Paran_SearchProviderOperationHelper", "getSearchTagList: cursor is not null: " + queryContent.getCount());
			try {
				for (queryContent.moveToFirst(); !queryContent.isAfterLast(); queryContent.moveToNext()) {
					final SearchEntry searchItem2 = this.parseSearchItem2(queryContent, i);
					if (SearchUtil.isItemVisible(searchItem2)) {
						list.add(searchItem2);
					}
				}
			}
			finally {
				queryContent.close();
			}
		}
		else {
			d_2.B("Paran_SearchProviderOperationHelper", "getSearchTagList: cursor is null");
			if (queryContent != null) {
				queryContent.close();
			}
		}
		return list;
	}

	public boolean showNotification() {
		// The no-UI flag means nothing is shown, yet true is returned, reporting the message as
		// handled.
		if (((VelreViaController) this.tertiary).getBoolean("gcm.n.noui")) {
			return true;
		}

		// No notification while the app is in the foreground and the screen is unlocked
		final Context context = (Context) this.secondary;
		// The importance check runs only when the keyguard is not restricting input. On a locked
		// screen, the notification is built even for a foreground app; false is returned only in
		// the foreground-and-unlocked case.
		if (!((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
			final int myPid = android.os.Process.myPid();
			final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
			if (runningAppProcesses != null) {
				for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
					if (runningAppProcessInfo.pid == myPid) {
						if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
							return false;
						}
						break;
					}
				}
			}
		}

		// An invalid image URL is logged, and the notification is built without an image.
		final String p3 = ((VelreViaController) this.tertiary).getString("gcm.n.image");
		URLTask imageTask = null;
		if (!TextUtils.isEmpty(p3)) {
			try {
				final URL url = new URL(p3);
				imageTask = new URLTask(url);
			}
			catch (MalformedURLException ex8) {
				Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + p3);
			}
		}
		// The download starts now on the executor, so it runs while the rest of the notification
		// is assembled; the result is awaited near the end.
		if (imageTask != null) {
			final ExecutorService executor = (ExecutorService) this.primary;
			final TaskCompletionSource taskSource = new TaskCompletionSource();
			imageTask.future = executor.submit(new ImageDownloadRunnable(imageTask, 1, taskSource));
			imageTask.task = taskSource.getTask();
		}
		final Context context2 = (Context) this.secondary;
		final VelreViaController velreViaController = (VelreViaController) this.tertiary;
		final AtomicInteger requestCodes = NotificationIds.REQUEST_CODES;
		final PackageManager packageManager = context2.getPackageManager();
		final String packageName = context2.getPackageName();
		Bundle metaData;
		try {
			// Manifest metadata, or an empty Bundle when it is unavailable, supplies the default
			// channel, icon and color. getString and getInt on the empty bundle return null and 0,
			// so the later fallbacks still apply.
			final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			if (applicationInfo != null && applicationInfo.metaData != null) {
				metaData = applicationInfo.metaData;
			}
			else {
				metaData = Bundle.EMPTY;
			}
		}
		catch (PackageManager.NameNotFoundException ex5) {
			metaData = Bundle.EMPTY;
			Log.w("FirebaseMessaging", "Couldn't get own application info: " + ex5);
		}
		String channelId = velreViaController.getString("gcm.n.android_channel_id");
		// Apps targeting below API 26 get a null channel. Otherwise the message's channel is used
		// if it exists, then the manifest default if it exists, then a fallback channel. That
		// channel is created here on first need, with importance 3 (default) and a label from the
		// app's string resource or Misc.
		channelLookup: {
			try {
				if (context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 0).targetSdkVersion < 26) {
					channelId = null;
					break channelLookup;
				}
			}
			catch (PackageManager.NameNotFoundException ex) {
				channelId = null;
				break channelLookup;
			}
			final NotificationManager notificationManager = context2.getSystemService(NotificationManager.class);
			if (!TextUtils.isEmpty(channelId)) {
				if (notificationManager.getNotificationChannel(channelId) != null) {
					break channelLookup;
				}
				Log.w("FirebaseMessaging", "Notification Channel requested (" + channelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");
			}
			channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
			if (!TextUtils.isEmpty(channelId)) {
				if (notificationManager.getNotificationChannel(channelId) != null) {
					break channelLookup;
				}
				Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
			}
			else {
				Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
			}
			channelId = "fcm_fallback_notification_channel";
			if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
				final int identifier = context2.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context2.getPackageName());
				String s5;
				if (identifier == 0) {
					Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
					s5 = "Misc";
				}
				else {
					s5 = context2.getString(identifier);
				}
				notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", s5, 3));
			}
		}
		final String packageName2 = context2.getPackageName();
		final Resources resources = context2.getResources();
		final PackageManager packageManager2 = context2.getPackageManager();
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(context2, channelId);
		final String title = velreViaController.getLocalizedString(resources, packageName2, "gcm.n.title");
		if (!TextUtils.isEmpty(title)) {
			builder.setContentTitle(title);
		}
		// The big-text style lets a long body expand; a downloaded image later replaces this style
		// with the picture style.
		final String body = velreViaController.getLocalizedString(resources, packageName2, "gcm.n.body");
		if (!TextUtils.isEmpty(body)) {
			builder.setContentText(body);
			final NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
			textStyle.bigText(body);
			builder.setStyle(textStyle);
		}
		final String p5 = velreViaController.getString("gcm.n.icon");
		int n;
		// Icon lookup runs in this order: the message's name as a drawable, then as a mipmap, then
		// the manifest default icon, then the app's own icon, then the platform default app icon.
		// n is never 0 when it reaches the builder.
		iconLookup: {
			if (!TextUtils.isEmpty(p5)) {
				n = resources.getIdentifier(p5, "drawable", packageName2);
				if (n != 0) {
					break iconLookup;
				}
				n = resources.getIdentifier(p5, "mipmap", packageName2);
				if (n != 0) {
					break iconLookup;
				}
				Log.w("FirebaseMessaging", "Icon resource " + p5 + " not found. Notification will use default icon.");
			}
			n = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
			if (n == 0) {
				try {
					n = packageManager2.getApplicationInfo(packageName2, 0).icon;
				}
				catch (PackageManager.NameNotFoundException ex6) {
					Log.w("FirebaseMessaging", "Couldn't get own application info: " + ex6);
				}
			}
			if (n == 0) {
				n = android.R.drawable.sym_def_app_icon;
			}
		}
		builder.setSmallIcon(n);
		String s6 = velreViaController.getString("gcm.n.sound2");
		if (TextUtils.isEmpty(s6)) {
			s6 = velreViaController.getString("gcm.n.sound");
		}
		Uri parse;
		if (TextUtils.isEmpty(s6)) {
			parse = null;
		}
		else if (!"default".equals(s6) && resources.getIdentifier(s6, "raw", packageName2) != 0) {
			parse = Uri.parse("android.resource://" + packageName2 + "/raw/" + s6);
		}
		else {
			parse = RingtoneManager.getDefaultUri(2);
		}
		if (parse != null) {
			// setSound also sets the stream type to -1 and the audio attributes to content type 4
			// (sonification) and usage 5 (notification).
			builder.setSound(parse);
		}
		final String p7 = velreViaController.getString("gcm.n.click_action");
		Intent intent;
		// click_action opens that action inside this package as a new task (268435456 is
		// FLAG_ACTIVITY_NEW_TASK). Otherwise a link opens with VIEW, and without either the app's
		// launch intent is used.
		if (!TextUtils.isEmpty(p7)) {
			intent = new Intent(p7).setPackage(packageName2).setFlags(268435456);
		}
		else {
			String p8 = velreViaController.getString("gcm.n.link_android");
			if (TextUtils.isEmpty(p8)) {
				p8 = velreViaController.getString("gcm.n.link");
			}
			Uri parse2;
			if (!TextUtils.isEmpty(p8)) {
				parse2 = Uri.parse(p8);
			}
			else {
				parse2 = null;
			}
			if (parse2 != null) {
				intent = new Intent("android.intent.action.VIEW").setPackage(packageName2).setData(parse2);
			}
			else {
				// When no launch intent exists, the notification gets no content intent.
				intent = packageManager2.getLaunchIntentForPackage(packageName2);
				if (intent == null) {
					Log.w("FirebaseMessaging", "No activity found to launch app");
				}
			}
		}
		final AtomicInteger requestCounter = NotificationIds.REQUEST_CODES;
		PendingIntent contentIntent;
		if (intent == null) {
			contentIntent = null;
		}
		else {
			// 67108864 is FLAG_ACTIVITY_CLEAR_TOP. Extras are the message data minus keys starting
			// with google.c., gcm.n. or gcm.notification., so display settings do not reach the
			// activity.
			intent.addFlags(67108864);
			final Bundle data = velreViaController.data;
			final Bundle bundle = new Bundle(data);
			for (final String s8 : data.keySet()) {
				if (!s8.startsWith("google.c.") && !s8.startsWith("gcm.n.") && !s8.startsWith("gcm.notification.")) {
					continue;
				}
				bundle.remove(s8);
			}
			intent.putExtras(bundle);
			if (velreViaController.getBoolean("google.c.a.e")) {
				// With analytics enabled, the analytics data also rides along as an extra.
				intent.putExtra("gcm.n.analytics_data", velreViaController.getAnalyticsData());
			}
			// Each PendingIntent takes a new request code from the shared counter so they stay
			// distinct. 1140850688 combines FLAG_ONE_SHOT and FLAG_IMMUTABLE.
			contentIntent = PendingIntent.getActivity(context2, requestCounter.incrementAndGet(), intent, 1140850688);
		}
		builder.setContentIntent(contentIntent);
		PendingIntent pendingIntent;
		// A dismiss broadcast carrying the analytics data is attached only when analytics is
		// enabled for the message.
		if (!velreViaController.getBoolean("google.c.a.e")) {
			pendingIntent = null;
		}
		else {
			// The dismiss intent is wrapped inside an explicit broadcast to the receiver component
			// named here, in this package.
			final Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(velreViaController.getAnalyticsData());
			pendingIntent = PendingIntent.getBroadcast(context2, requestCounter.incrementAndGet(), new Intent("com.google.firebase.MESSAGING_EVENT").setComponent(new ComponentName(context2, "com.google.firebase.iid.FirebaseInstanceIdReceiver")).putExtra("wrapped_intent", dismissIntent), 1140850688);
		}
		if (pendingIntent != null) {
			builder.setDeleteIntent(pendingIntent);
		}
		// Color comes from the message's color string, else from the manifest color resource. An
		// unparsable string or a missing resource leaves the color unset.
		final String p9 = velreViaController.getString("gcm.n.color");
		Integer n2;
		if (!TextUtils.isEmpty(p9)) {
			try {
				n2 = Color.parseColor(p9);
			}
			catch (IllegalArgumentException ex7) {
				Log.w("FirebaseMessaging", "Color is invalid: " + p9 + ". Notification will use default color.");
				n2 = null;
			}
		}
		else {
			n2 = null;
		}
		Integer n3;
		if ((n3 = n2) == null) {
			final int int1 = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
			if (int1 != 0) {
				try {
					n3 = context2.getColor(int1);
				}
				catch (Resources.NotFoundException ex9) {
					Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
					n3 = n2;
				}
			}
			else {
				n3 = n2;
			}
		}
		if (n3 != null) {
			builder.setColor(n3);
		}
		// Sticky notifications stay after being tapped; all others cancel themselves.
		builder.setAutoCancel(!velreViaController.getBoolean("gcm.n.sticky"));
		builder.setLocalOnly(velreViaController.getBoolean("gcm.n.local_only"));
		final String p10 = velreViaController.getString("gcm.n.ticker");
		// Only a null ticker is skipped; an empty string is still set.
		if (p10 != null) {
			builder.setTicker(p10);
		}
		// A priority outside -2..2, a visibility outside -1..1 or a negative count is logged and
		// skipped; in-range values are set as given.
		final Integer m = velreViaController.getInteger("gcm.n.notification_priority");
		Integer n4;
		if (m == null) {
			n4 = null;
		}
		else if (m < -2 || m > 2) {
			Log.w("FirebaseMessaging", "notificationPriority is invalid " + m + ". Skipping setting notificationPriority.");
			n4 = null;
		}
		else {
			n4 = m;
		}
		if (n4 != null) {
			builder.setPriority(n4);
		}
		final Integer m2 = velreViaController.getInteger("gcm.n.visibility");
		Integer n5;
		if (m2 == null) {
			n5 = null;
		}
		else if (m2 < -1 || m2 > 1) {
			Log.w("NotificationParams", "visibility is invalid: " + m2 + ". Skipping setting visibility.");
			n5 = null;
		}
		else {
			n5 = m2;
		}
		if (n5 != null) {
			builder.setVisibility(n5);
		}
		final Integer m3 = velreViaController.getInteger("gcm.n.notification_count");
		Integer n6;
		if (m3 == null) {
			n6 = null;
		}
		else if (m3 < 0) {
			Log.w("FirebaseMessaging", "notificationCount is invalid: " + m3 + ". Skipping setting notificationCount.");
			n6 = null;
		}
		else {
			n6 = m3;
		}
		if (n6 != null) {
			builder.setNumber(n6);
		}
		final String p11 = velreViaController.getString("gcm.n.event_time");
		Long value = null;
		// event_time must parse as a long. When it does, the timestamp is shown; otherwise it is
		// logged and left out.
		if (!TextUtils.isEmpty(p11)) {
			try {
				value = Long.parseLong(p11);
			}
			catch (NumberFormatException ex10) {
				Log.w("NotificationParams", "Couldn't parse value of " + VelreViaController.describeKey("gcm.n.event_time") + "(" + p11 + ") into a long");
			}
		}
		if (value != null) {
			builder.setShowWhen(true);
			builder.setWhen(value);
		}
		final JSONArray n7 = velreViaController.getJSONArray("gcm.n.vibrate_timings");
		long[] array;
		if (n7 != null) {
			try {
				// Vibrate timings need at least two entries; entries that cannot be read as
				// numbers become 0 through optLong.
				if (n7.length() <= 1) {
					throw new JSONException("vibrateTimings have invalid length");
				}
				final int length = n7.length();
				array = new long[length];
				for (int i = 0; i < length; i++) {
					array[i] = n7.optLong(i);
				}
			}
			catch (JSONException | NumberFormatException ex11) {
				Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + n7 + ". Skipping setting vibrateTimings.");
				array = null;
			}
		}
		else {
			array = null;
		}
		if (array != null) {
			builder.setVibrate(array);
		}
		final JSONArray n9 = velreViaController.getJSONArray("gcm.n.light_settings");
		int[] array4;
		if (n9 != null) {
			array4 = new int[3];
			try {
				// Light settings need exactly three entries: a color string, then the on and off
				// durations. An unparsable color throws IllegalArgumentException, one specific
				// color value is rejected the same way, and either case skips the lights.
				if (n9.length() != 3) {
					throw new JSONException("lightSettings don't have all three fields");
				}
				final int parseColor = Color.parseColor(n9.optString(0));
				if (parseColor == -16777216) {
					throw new IllegalArgumentException("Transparent color is invalid");
				}
				array4[0] = parseColor;
				array4[1] = n9.optInt(1);
				array4[2] = n9.optInt(2);
			}
			catch (JSONException ex13) {
				Log.w("NotificationParams", "LightSettings is invalid: " + n9 + ". Skipping setting LightSettings");
				array4 = null;
			}
			catch (IllegalArgumentException ex14) {
				Log.w("NotificationParams", "LightSettings is invalid: " + n9 + ". " + ex14.getMessage() + ". Skipping setting LightSettings");
				array4 = null;
			}
		}
		else {
			array4 = null;
		}
		if (array4 != null) {
			final int n11 = array4[0];
			final int n12 = array4[1];
			final int n13 = array4[2];
			// setLights sets the LED flag only when both the on and off durations are nonzero. All
			// other flags are kept.
			builder.setLights(n11, n12, n13);
		}
		// Default flags combine as sound 1, vibrate 2 and lights 4; default sound plus default
		// lights gives 5.
		int defaults = velreViaController.getBoolean("gcm.n.default_sound") ? 1 : 0;
		if (velreViaController.getBoolean("gcm.n.default_vibrate_timings")) {
			defaults |= 2;
		}
		builder.setDefaults(velreViaController.getBoolean("gcm.n.default_light_settings") ? defaults | 4 : defaults);
		final String s11 = velreViaController.getString("gcm.n.tag");
		// Without a tag, uptime millis make a fresh tag, so each message shows separately. With a
		// tag, a later message with the same tag and id 0 replaces this one.
		final String tag = TextUtils.isEmpty(s11) ? "FCM-Notification:" + SystemClock.uptimeMillis() : s11;
		if (imageTask != null) {
			try {
				final Task imageResult = imageTask.task;
				Preconditions.checkNotNull(imageResult);
				// Waits up to 5 seconds for the image. On success, the image becomes both the
				// large icon and the big picture.
				final Bitmap bitmap = (Bitmap) Tasks.await(imageResult, 5L, TimeUnit.SECONDS);
				builder.setLargeIcon(bitmap);
				final NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
				// The big picture is the image (none when it is null); the large icon is hidden
				// while the picture is expanded.
				pictureStyle.bigPicture(bitmap);
				pictureStyle.bigLargeIcon(null);
				builder.setStyle(pictureStyle);
			}
			catch (ExecutionException ex) {
				// A failed download leaves the notification without the image. A timeout or an
				// interrupt also closes the image task, and an interrupt restores the thread's
				// interrupt flag.
				Log.w("FirebaseMessaging", "Failed to download image: " + ex.getCause());
			}
			catch (InterruptedException ex) {
				Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
				imageTask.close();
				Thread.currentThread().interrupt();
			}
			catch (TimeoutException ex) {
				Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
				imageTask.close();
			}
		}
		if (Log.isLoggable("FirebaseMessaging", 3)) {
			Log.d("FirebaseMessaging", "Showing notification");
		}
		((NotificationManager) ((Context) this.secondary).getSystemService(Context.NOTIFICATION_SERVICE)).notify(tag, 0, builder.build());
		// Reaching this point means the notification was posted.
		return true;
	}
}
