package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.animation.Animation;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.DeviceFeatures;
import app.dashboard.ProfileCallbackAdapter;
import app.galteto.log.CommonUtils2;
import app.galteto.text.ActionHolder;
import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;
import app.provider.DebugLog;
import app.resources.StringRes;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each constructor gives host, data, slot and dirty a different meaning, and every method casts
 * them to that one layout, so a method must only be called on an instance built by its matching
 * constructor.
 */
public final class PermissionChecker {
    public final Object host;
    public Object data;
    public Object slot;
    public boolean dirty;

    /**
     * In this layout data is a one-element permission array that the request methods overwrite,
     * and slot later holds the custom dialog.
     */
    public PermissionChecker(Activity mActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.host = mActivity;
        this.dirty = true;
        new ArrayList();
        this.data = new String[1];
    }

    // The other layouts merged into this class (Firebase Messaging's auto-init flag, Glide's disk cache editor and active
    // resources, fragment animations and an observed-table tracker) were removed: their real libraries serve them.
/* left out: The other layouts merged into this class (Firebase Messaging's auto-init flag, Glide's disk cache editor and active resources, fragment animations and
    /**
     * In this layout dirty means "initialized" and stays false until ensureInitialized has run
     * once.
     */
/*
    public PermissionChecker(FirebaseMessaging firebaseMessaging, EventSubscriber subscriber) {
        this.data = firebaseMessaging;
        this.host = subscriber;
    }

    public PermissionChecker(String str, ValueSource source) {
        this.dirty = false;
        this.host = str;
        this.slot = source;
        this.data = null;
    }

    /**
     * All three arrays have length i and share one index: host holds counts, slot the last
     * reported state, data the reusable change codes.
     */
/*
    public PermissionChecker(int i) {
        this.host = new long[i];
        this.slot = new boolean[i];
        this.data = new int[i];
    }

    public PermissionChecker(ValueHolder holder) {
        this.dirty = false;
        this.host = null;
        this.slot = null;
        this.data = holder;
    }

    public PermissionChecker(StatusSource source, com.bumptech.glide.manager.m_2 manager) {
        this.data = new OwnerCallback(1, this);
        this.slot = source;
        this.host = manager;
    }

    public PermissionChecker(Animation animation) {
        this.host = animation;
        this.slot = null;
        this.data = null;
        this.dirty = false;
    }

    public PermissionChecker(Animator animator) {
        this.host = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.slot = animatorSet;
        animatorSet.play(animator);
        this.data = null;
        this.dirty = false;
    }

    public PermissionChecker(AnimatorSet animator) {
        this.host = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.slot = animatorSet;
        animatorSet.play(animator);
        if (animator == null) {
            throw new IllegalStateException("Animator cannot be null");
        }
        this.data = null;
        this.dirty = true;
    }

    /**
     * slot plays the main animator and data plays the commit animator, each wrapped in its own new
     * AnimatorSet.
     */
/*
    public PermissionChecker(AnimatorSet animator, AnimatorSet animatorForCommit) {
        this.host = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.slot = animatorSet;
        animatorSet.play(animator);
        if (animator == null) {
            throw new IllegalStateException("Animator cannot be null");
        }
        AnimatorSet commitSet = new AnimatorSet();
        this.data = commitSet;
        commitSet.play(animatorForCommit);
        if (animatorForCommit == null) {
            throw new IllegalStateException("animatorForCommit cannot be null");
        }
        this.dirty = true;
    }

    /**
     * slot records which value files this edit wrote; it is only needed while the entry has never
     * been readable, so it is null otherwise.
     */
/*
    public PermissionChecker(DiskCache cache, CacheEntry entry) {
        this.data = cache;
        this.host = entry;
        this.slot = entry.readable ? null : new boolean[cache.valueCount];
    }

    public void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) this.data, this, false);
    }

    /**
     * The replaced ref loses its resource before clear, so if it later reaches onEntryRemoved it
     * returns early instead of releasing the resource a second time.
     */
/*
    public synchronized void putEntry(Key key, ResourceHandle handle) {
        ResourceRef previous;
        ResourceRef ref = new ResourceRef(key, handle, (ReferenceQueue) this.slot, this.dirty);
        HashMap hashMap = (HashMap) this.host;
        previous = (ResourceRef) hashMap.put(key, ref);

        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }
*/

    public void checkPermission2() {
        CommonUtils2.logDebug("Paran_PermissionCheckImpl", "checkPermission()");
        if (!isAllPermissionGranted2()) {
            requestPermission();
/* left out: a copy of library internals that no app code calls
        }
    }

    /**
     * The map is changed under this lock, but the release callback runs after the lock is dropped,
     * using the resource read inside it.
     */
/*
    public void onEntryRemoved(ResourceRef ref) {
        StoredResource resource;
        synchronized (this) {
            ((HashMap) this.host).remove(ref.key);
            // Uncacheable refs and refs emptied by putEntry are dropped without a release
            // callback.
            if (!ref.cacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        ((ResourceEngine) ((ReleaseListener) this.data)).onReleased(ref.key, new ResourceHandle(resource, true, false, ref.key, (ReleaseListener) this.data));
    }

    /**
     * Only the entry's current editor may call this; the cache lock keeps the editor check and the
     * written-flag update together.
     */
/*
    public File getFile() {
        File file;
        synchronized (((DiskCache) this.data)) {
            if (((CacheEntry) this.host).currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!((CacheEntry) this.host).readable) {
                ((boolean[]) this.slot)[0] = true;
            }
            file = ((CacheEntry) this.host).dirtyFiles[0];
            ((DiskCache) this.data).directory.mkdirs();
        }
        return file;
    }

    // Marks each slot as newly active (1), newly inactive (2) or unchanged (0) since the last call.
    public int[] getStateChanges() {
        synchronized (this) {
            // When dirty is false nothing has changed, so the result is null; whoever changes the
            // counts must set dirty for the next call to report.
            if (this.dirty) {
                long[] counts = (long[]) this.host;
                boolean[] states = (boolean[]) this.slot;
                int[] changes = (int[]) this.data;
                // Example: counts {3,0,0} and states {false,true,false} give {1,2,0}, and states
                // becomes {true,false,false}.
                for (int i = 0; i < counts.length; i++) {
                    boolean active = counts[i] > 0;
                    if (active != states[i]) {
                        changes[i] = active ? 1 : 2;
                    } else {
                        changes[i] = 0;
                    }
                    states[i] = active;
                }
                this.dirty = false;
                // A copy is returned because the same changes array is reused on the next call.
                return changes.clone();
            }
        }
        return null;
    }

    /**
     * Case 7 sets up the ref map and queue used by putEntry and onEntryRemoved, and starts one
     * worker thread running a task on this instance.
     */
/*
    public PermissionChecker(int i, boolean z) {
        switch (i) {
            case 7: {
                Executor executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));
                this.host = new HashMap();
                this.slot = new ReferenceQueue();
                this.dirty = false;
                executor.execute(new TaskRunnable(15, this));
                return;
            }
            default:
                this.host = new Object();
                this.slot = new ArrayList();
                this.data = new ArrayList();
                this.dirty = true;
                return;
        }
    }

    /**
     * This runs once per instance. A null flag means neither the preference nor the manifest set a
     * value, so a listener is subscribed instead.
     */
/*
    public synchronized void ensureInitialized() {
        ProfileCallbackAdapter profileCallbackAdapter;
        if (this.dirty) {
            return;
        }
        if ((this.slot = readAutoInitFlag()) == null) {
            profileCallbackAdapter = new ProfileCallbackAdapter(21);
            ((EventDispatcher) (EventSubscriber) this.host).subscribe(profileCallbackAdapter);
        }
        this.dirty = true;
    }

    /**
     * A stored preference takes precedence over manifest meta-data. Flag 128 is
     * PackageManager.GET_META_DATA, without which metaData is not filled in. The result is null if
     * neither source defines the key or the package lookup fails.
     */
/*
    public Boolean readAutoInitFlag() {
        AppRuntime app;
        Context context;
        app = ((FirebaseMessaging) this.data).a;
        app.ensureAlive();
        context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    /**
     * An explicit auto-init value wins; otherwise the collection settings' enabled flag is read
     * under that object's own lock.
     */
/*
    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();
        Object obj = this.slot;
        if (obj != null) {
            return ((Boolean) obj).booleanValue();
        }
        AppRuntime app = ((FirebaseMessaging) this.data).a;
        app.ensureAlive();
        CollectionSettings settings = (CollectionSettings) app.collectionSettings.get();
        synchronized (settings) {
            return settings.enabled;
*/
        }
    }

    public boolean isAllPermissionGranted2() {
        boolean hasAllPermissions = c_2.d0((Activity) this.host, c_2.R());
        DebugLog.logWithFlag("isAllPermissionGranted() : ", "Paran_PermissionCheckImpl", hasAllPermissions);
        return hasAllPermissions;
    }

    /**
     * Returns true when the permission is granted. From API 31 this means BLUETOOTH_CONNECT; below
     * that it reads a stored flag that defaults to false. Either way slot 0 of the shared array is
     * overwritten.
     */
    public boolean isPermissionNecessary2() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.S) {
            ((String[]) this.data)[0] = "android.permission.BLUETOOTH_CONNECT";
            boolean hasAllPermissions = c_2.d0((Activity) this.host, (String[]) this.data);
            DebugLog.logWithFlag("isPermissionNecessary() : ", "Paran_PermissionCheckImpl", hasAllPermissions);
            return hasAllPermissions;
        }
        ((String[]) this.data)[0] = "";
        return c_2.w("request_permission_version_code_s_complete", "common_address", false);
    }

    /**
     * The flow moves through stages, each guarded by a stored flag that is cleared before its
     * prompt so that prompt is shown at most once: first BLUETOOTH_CONNECT, then the c_2.S() list,
     * then a custom dialog.
     */
    public void requestPermission() {
        // Runtime permission requests exist only from API 23.
        if (DeviceFeatures.getSdkVersion() <= 22) {
            return;
        }
        boolean requestNearby = c_2.x("request_permission_from_buds_to_user_neaby", true);
        Activity activity = (Activity) this.host;
        if (requestNearby) {
            CommonUtils2.logDebug("Paran_PermissionCheckImpl", "show System Dialog: REQUEST_PERMISSION_FROM_BUDS_TO_USER_NEARBY");
            // The flag is cleared first, so when checkPermission2 calls back in, the flow falls
            // through to the next stage instead of looping.
            c_2.u0("request_permission_from_buds_to_user_neaby", Boolean.FALSE);
            if (Build.VERSION.SDK_INT >= 31) {
                String[] permissions = {"android.permission.BLUETOOTH_CONNECT"};
                if (c_2.d0(activity, permissions)) {
                    c_2.u0("request_permission_nearby", Boolean.TRUE);
                    checkPermission2();
                    return;
                } else {
                    // The request uses code 0; the result arrives through
                    // onRequestPermissionsResult2.
                    activity.requestPermissions(permissions, 0);
                    return;
                }
            }
            checkPermission2();
            return;
        }
        if (c_2.x("request_permission_from_buds_to_user_except_nearby", true)) {
            String tag = "Paran_PermissionCheckImpl";
            DebugLog.logWithCount("show System Dialog: REQUEST_PERMISSION_FROM_BUDS_TO_USER_EXCEPT_NEARBY Permission Size: ", tag, c_2.S().length);
            c_2.u0("request_permission_from_buds_to_user_except_nearby", Boolean.FALSE);
            int length = c_2.S().length;
            // noneMissing stays true only when every entry is null, and an empty list also counts;
            // in that case nothing is requested.
            boolean noneMissing = true;
            for (int i = 0; i < length; i++) {
                if (c_2.S()[i] != null) {
                    noneMissing = false;
                }
            }
            if (noneMissing) {
                if (activity instanceof TermsAndConditionsActivity) {
                    final TermsAndConditionsActivity tcActivity = (TermsAndConditionsActivity) activity;
                    tcActivity.prepareForPermissions();
                    tcActivity.finishPermissionCheck();
                    return;
                }
                return;
            }
            activity.requestPermissions(c_2.S(), 0);
            return;
        }
        // Both system prompts have been used by now. If BLUETOOTH_CONNECT is granted, the terms
        // activity finishes only once the nearby flag was recorded as true.
        if (Build.VERSION.SDK_INT >= 31) {
            if (c_2.d0(activity, new String[]{"android.permission.BLUETOOTH_CONNECT"})) {
                if (activity instanceof TermsAndConditionsActivity) {
                    final TermsAndConditionsActivity tcActivity2 = (TermsAndConditionsActivity) activity;
                    tcActivity2.prepareForPermissions();
                    if (c_2.x("request_permission_nearby", false)) {
                        tcActivity2.finishPermissionCheck();
                        return;
                    }
                    return;
                }
                return;
            }
            CommonUtils2.logDebug("Paran_PermissionCheckImpl", "show Custom Dialog");
            c_2.u0("request_permission_from_setting", Boolean.FALSE);
            ((String[]) this.data)[0] = "android.permission.BLUETOOTH_CONNECT";
            AlertDialog alertDialog = (AlertDialog) this.slot;
            // The shown dialog is kept in slot so repeated calls don't stack dialogs.
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            String applicationName = activity.getString(StringRes.app_name);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationName, "getString(...)");
            this.slot = c_2.G0(activity, applicationName, (String[]) this.data, new ActionHolder(21, this));
            return;
        }
        // Below API 31 there is nothing left to request, so the terms screen moves on.
        if (activity instanceof TermsAndConditionsActivity) {
            final TermsAndConditionsActivity tcActivity3 = (TermsAndConditionsActivity) activity;
            tcActivity3.prepareForPermissions();
            tcActivity3.finishPermissionCheck();
        }
    }

    /**
     * Home activities only sync their on/off preferences with the current grants. Other activities
     * on API 23 and later drive the setup flow, and an empty permissions array is logged as an
     * error.
     */
    public void onRequestPermissionsResult2(String[] permissions, int[] grantResults) {
        Activity activity = (Activity) this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        kotlin.jvm.internal.Intrinsics.checkNotNull(permissions);
        String tag = "Paran_PermissionCheckImpl";
        DebugLog.logWithCount("onRequestPermissionsResult() Permission Size: ", tag, permissions.length);
        if (activity instanceof HomeOneUI8xActivity) {
            Context context = Application.instance;
            String[] basicPermissions = c_2.T();
            if (c_2.d0(context, basicPermissions)) {
                DeviceSettings.setPreference(AlertAppConfig.KEYS[1], "on");
            } else {
                DeviceSettings.setPreference(AlertAppConfig.KEYS[1], "off");
            }
            String[] calendarPermission = {"android.permission.READ_CALENDAR"};
            if (c_2.d0(Application.instance, calendarPermission)) {
                DeviceSettings.setPreference(AlertAppConfig.KEYS[3], "on");
            } else {
                DeviceSettings.setPreference(AlertAppConfig.KEYS[3], "off");
            }
        } else if (DeviceFeatures.getSdkVersion() > 22) {
            if (permissions.length > 0) {
                if (Build.VERSION.SDK_INT < 31) {
                    if (activity instanceof TermsAndConditionsActivity) {
                        final TermsAndConditionsActivity tcActivity = (TermsAndConditionsActivity) activity;
                        tcActivity.finishPermissionCheck();
                        return;
                    }
                    return;
                }
                // The loop is bounded by grantResults, so permissions must be at least that long.
                // Code 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
                int length = grantResults.length;
                int i2 = 0;
                while (i2 < length) {
                    String permission = permissions[i2];
                    StringBuilder internal = new StringBuilder("permission = ").append(permission).append(" , ").append(grantResults[i2]).append(" , ");
                    boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
                    CommonUtils2.logDebug("Paran_PermissionCheckImpl", internal.append(shouldShowRequestPermissionRationale).toString());
                    if (grantResults[i2] == 0 && StringsKt.contains(permissions[i2], "BLUETOOTH_CONNECT", false)) {
                        c_2.u0("request_permission_nearby", Boolean.TRUE);
                        if (activity instanceof TermsAndConditionsActivity) {
                            checkPermission2();
                        }
                    }
                    if (grantResults[i2] == -1 && StringsKt.contains(permissions[i2], "BLUETOOTH_CONNECT", false)) {
                        c_2.u0("request_permission_nearby", Boolean.FALSE);
                        // A denial re-enters checkPermission2; because the prompt flags are
                        // already cleared, this reaches a later stage rather than repeating the
                        // prompt.
                        checkPermission2();
                    }
                    i2++;
                }
                // After all results, the terms activity finishes only if BLUETOOTH_CONNECT ended
                // up granted.
                if (grantResults.length >= 1 && activity instanceof TermsAndConditionsActivity) {
                    final TermsAndConditionsActivity tcActivity2 = (TermsAndConditionsActivity) activity;
                    tcActivity2.prepareForPermissions();
                    if (c_2.x("request_permission_nearby", false)) {
                        tcActivity2.finishPermissionCheck();
                    }
                }
                return;
            }
            Log.e(tag, "wrong permission list");
        }
    }
}
