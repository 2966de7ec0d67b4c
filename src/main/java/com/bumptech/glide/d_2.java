package com.bumptech.glide;

import activity.ActivityTracker;

import kotlin.collections.ArraysKt;

import androidx.glance.unit.ColorProvider;

import fotadb.FotaDb;

/* left out: a copy of library internals that no app code calls
import concurrent.AbstractFuture;
import concurrent.Listener;
import concurrent.Waiter;
*/

import app.dashboard.DashboardHelper;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;

import accessory.DeviceFeatures;
import accessory.AccountHelper;

import fotadef.AgentEvent;
import fota.api.InitType;


import functional.marker.UnaryFunction;

import okhttp3.internal.http.StatusLine;

import app.compose.GlanceCalls;

import kotlin.Unit;


import notification.NotificationType;
import notification.NotificationId;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.ReflectJvmMapping;

import androidx.glance.layout.SizeModifiersKt;

import logging.Logger2;

import logging.LogHelper;

import events.EventDispatcher;
import android.os.Message;

import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import androidx.glance.TintColorFilterParams;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import oobe.DispatchFunction;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

import okhttp3.Protocol;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import app.params.RequestQueueProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;


/* left out: import used only by the left-out widget image drawing
import semantics.TaggedModifier;
*/


import app.setup.AgeCheckHandler;
import app.setup.GlobalTermsImpl;
import app.setup.TermsAndConditionsChinaImpl;
import app.setup.TermsAndConditionsGdprImpl;
import app.setup.TermsStepBase;
import app.setup.UsaTermsImpl;

import setupwizard.TermsViewBinding;


/* left out: a copy of library internals that no app code calls
import snapshot.MutableSnapshot;
import snapshot.Snapshot;
import snapshot.Snapshots;
import snapshot.TransparentObserverSnapshot;
*/

import app.galteto.logutil.DeviceStorage;

import app.text.TextAlign;

import kotlin.reflect.KMutableProperty;
import app.wellavo.RegistrationChecker;

import kotlin.text.StringsKt;

import app.display.ColorMode;

import app.util.TemplateUtil;

import update.UpdateFiles;

import app.util3.AppUtil;

import app.widget2.ImageType;
import app.widget2.ImageWidgetItem;
import app.widget2.PresetKeys;

import com.accessorydm.ui.progress.XUIProgressActivity;
import com.samsung.accessory.hearablemgr.Application;

import dalvik.system.PathClassLoader;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.RemoteViews;
import android.widget.TextView;

/**
 * Static helpers shared across the app, plus abstract compare-and-set hooks for futures, waiters
 * and listeners.
 */
public abstract class d_2 {

    public static void A(String tag, String message) {
        Log.w("Paran_[SEARCH]_".concat(tag), message);
    }

    public static void B(String tag, String message) {
        Log.e("Paran_[SEARCH]_" + tag, message);
    }

    public static final boolean C(long a, long b) {
        return a == b;
    }

    public static void D(String tag, String message) {
        Log.w("Paran_[SEARCH]_".concat(tag), message);
    }

    public static Set E() {
        try {
            Object consistencySet = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet", (Class[]) null)
                    .invoke(null, (Object[]) null);
            if (consistencySet == null) {
                return Collections.emptySet();
            }
            // Returns the platform's set itself rather than a copy. Any reflection failure or a
            // null result gives an empty set.
            Set set = (Set) consistencySet;
            Iterator iterator = set.iterator();
            // The set is only usable when every entry is an int[] code point sequence
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * Reads the stored download deadline as a 14-digit yyyyMMddHHmmss string. Throws
     * ParseException if the stored value does not match, and returns epoch milliseconds.
     */
    public static long F() throws ParseException {
        String downloadDeadline = DeviceStorage.getBrivoTixTime();
        DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        GregorianCalendar calendar = new GregorianCalendar();
        Date parsed = formatter.parse(downloadDeadline);

        calendar.getTimeZone().setRawOffset(0);
        calendar.setTime(parsed);

        Logger2.info("DL expiration time:" + calendar.getTime());
        return calendar.getTimeInMillis();
    }

    public static final Object G(ExtendableMessage receiver, GeneratedExtension extension) {
        Object valueOf;
        // Returns null when the extension is absent, not the extension's default value.
        if (receiver.hasExtension(extension)) {
            valueOf = receiver.getExtension(extension);
        } else {
            valueOf = null;
        }
        return valueOf;
    }

    // H: a copy of kotlin-reflect's protobuf getRepeatedExtension internals, not called by the app; the real library serves it.
/* left out: H: a copy of kotlin-reflect's protobuf getRepeatedExtension internals, not called by the app; the real library serves it.
    public static final Object H(ExtendableMessage receiver, GeneratedExtension extension, int index) {
        receiver.verifyExtensionContainingType(extension);
        FieldSet extensionSet = receiver.extensions;
        ExtensionDescriptor extensionLite = extension.descriptor;
        if (!extensionLite.isRepeated) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        SmallSortedMap extensions = extensionSet.fields;
        Object current = extensions.get(extensionLite);
        // An absent extension or an index at or past the list size returns null rather than
        // throwing. A non-repeated extension always throws.
        if (index < (current == null ? 0 : ((List) current).size())) {
            receiver.verifyExtensionContainingType(extension);
            if (!extensionLite.isRepeated) {
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            Object value2 = extensions.get(extensionLite);
            if (value2 == null) {
                throw new IndexOutOfBoundsException();
            }
            return extension.fromFieldSetType(((List) value2).get(index));
        }
        return null;
    }
*/

    public static Method I(PathClassLoader pathClassLoader, String str, String str2, Class<?>... clsArr) {
        Class<?> pathClass = null;
        Method method = null;
        try {
            // Initializes the class when it is found. Any failure is logged and gives null, and
            // getMethod sees only public methods.
            pathClass = Class.forName(str, true, pathClassLoader);
        } catch (ClassNotFoundException e) {
            Log.e("SeslPathClassReflector", "Fail to get class", e);
        }

        if (pathClass != null) {
            try {
                method = pathClass.getMethod(str2, clsArr);
            } catch (NoSuchMethodException e2) {
                Log.e("SeslPathClassReflector", str2.concat(" NoSuchMethodException"), e2);
            }
        }
        return method;
    }

    public static void J(String tag, String message) {
        Log.i("Paran_[SEARCH]_" + tag, message);
    }

    public static final int K(int value, int bitOffset) {
        // Extracts a 5-bit field, values 0 to 31, at bitOffset. K(100, 2): 100 >> 2 = 25, and 25 &
        // 31 = 25.
        return (value >> bitOffset) & 31;
    }

    /**
     * A property is accessible only when each of its backing field, getter and, for mutable
     * properties, setter is accessible. Missing members are skipped.
     */
    public static final boolean L(KProperty receiver0) {
        if (receiver0 instanceof KMutableProperty) {
            AccessibleObject field = ReflectJvmMapping.getJavaField(receiver0);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = ReflectJvmMapping.getJavaMethod(receiver0.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            AccessibleObject setter = ReflectJvmMapping.getJavaMethod(((KMutableProperty) receiver0).getSetter());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
        } else {
            AccessibleObject field = ReflectJvmMapping.getJavaField(receiver0);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = ReflectJvmMapping.getJavaMethod(receiver0.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
        }
        return true;
    }

    public static final boolean M(PackageFragmentProvider receiver0, FqName fqName) {
        boolean isEmpty;
        // The optimized provider answers directly without building the fragment list.
        if (receiver0 instanceof PackageFragmentProviderOptimized) {
            isEmpty = ((PackageFragmentProviderOptimized) receiver0).isEmpty(fqName);
        } else {
            ArrayList list = W(receiver0, fqName);
            isEmpty = list.isEmpty();
        }
        return isEmpty;
    }

    /**
     * True only when the account provider package reports a meta-data version above 0 and the
     * account content provider answers result_code 0 with result_message "true". A missing
     * package, null context or failed call all count as false.
     */
    public static boolean N(Context context) {
        boolean version;

        PackageManager pm = Application.instance.getPackageManager();
        ApplicationInfo info = null;

        try {
            info = pm.getApplicationInfo("com.osp.app.signin", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {}

        Bundle metaData;
        float version_;
        if (info != null && (metaData = info.metaData) != null) {
            version_ = metaData.getFloat("AccountManagerProvider", 0.0f);
        } else {
            version_ = 0.0f;
        }

        AppUtil.logDebug("Paran_SamsungKidAccountUtil", "version : " + version_);

        if (version_ > 0.0f) {
            version = true;
        }
        else {
            version = false;
        }

        boolean isChildAccount = false;
        if (context != null) {
            String appId = AccountHelper.getAppId(context);
            ContentResolver resolver = context.getContentResolver();
            BaseBundle bundle = null;
            try {
                bundle = resolver.call(
                        Uri.parse("content://com.samsung.android.elsanor.accountmanagerprovider"),
                        "isChildAccount",
                        appId,
                        null
                );
            } catch(Exception e) {
                e.getMessage();
            }
            if (bundle != null) {
                // A missing result_code defaults to 1, which is treated as failure.
                int resultCode = bundle.getInt("result_code", 1);
                String result = bundle.getString("result_message", "");

                AppUtil.logDebug("Paran_SamsungKidAccountUtil", "isChildAccount() resultCode : " + resultCode);
                AppUtil.logDebug("Paran_SamsungKidAccountUtil", "isChildAccount() resultMessage : " + result);

                if (resultCode == 0 && Intrinsics.areEqual("true", result)) {
                    isChildAccount = true;
                }
            }
        }
        boolean needVerification = version && isChildAccount;
        Log.i("OOB:VerifyAgeManager", "isFamilyAndChildAccount : [" + version + "][" + isChildAccount + "]");
        return needVerification;
    }

    /**
     * Each required extra that is absent, null or empty rejects the bundle with a warning.
     * serviceAgreeType must be "D" or "S".
     */
    public static boolean O(Bundle extras) {

        String serviceId = extras.getString("serviceId", "");
        if (serviceId.isEmpty()) {
            R("Service ID has to be set");
            return false;
        }

        String serviceVer = extras.getString("serviceVersion", "");
        if (serviceVer.isEmpty()) {
            R("No service version");
            return false;
        }

        String sdkVer = extras.getString("sdkVersion", "");
        if (sdkVer.isEmpty()) {
            R("No SDK version");
            return false;
        }

        String sdkType = extras.getString("sdkType", "");
        if (sdkType.isEmpty()) {
            R("No SDK type");
            return false;
        }

        String agreeType = extras.getString("serviceAgreeType", "");
        if (agreeType.isEmpty()) {
            R("You have to agree to terms and conditions");
            return false;
        }

        String deviceId;
        String value = extras.getString("serviceAgreeType", "");
        d("Agreement value: " + value);

        if (!"D".equals(value) && !"S".equals(value)) {
            R("Undefined agreement: " + value);
            return false;
        }
        // "S" always passes. "D" passes only when no deviceId is supplied.
        if (!"D".equals(value) || (deviceId = extras.getString("deviceId", "")).isEmpty()) {
            return true;
        }
        R("You can't use setDeviceId API if you used setAgree as Diagnostic agreement");
        return false;
    }

    public static void P(String tag, String message) {
        Log.w("Paran_[SEARCH]_".concat(tag), message);
    }

    public static void Q(String message) {
        Log.e("SamsungAnalytics605081", "[LOGWING]" + message);
    }

    public static void R(String message) {
        Log.w("SamsungAnalytics605081", "[LOGWING]" + message);
    }

    /** Warning log under the caller's own tag. */
    public static void R(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Every synchronous branch invokes callback exactly once. In the Korea branch, when the
     * child-account check fails, the answer arrives asynchronously through ageCheckHandler.
     */
    public static void S(Context context, UnaryFunction callback) {
        if (context == null) {
            callback.invoke(false);
        }
        else if (DeviceFeatures.isKorea(DeviceFeatures.getCountryCode())) {
            Log.i("OOB:VerifyAgeManager", "needToShowAgeVerification invoked: Korea model");
            if (N(context)) {
                callback.invoke(true);
            }
            else {
                DispatchFunction dispatch = new DispatchFunction(0, callback::invoke);
                Log.i("OOB:VerifyAgeManager", "isAgeVerificationNeeded invoked");
                AgeCheckHandler ageCheckHandler = new AgeCheckHandler(1, (UnaryFunction) dispatch::invoke);
                RequestQueueProvider.requestAge(Application.instance, "", ageCheckHandler);
            }
        }
        else if (DeviceFeatures.isUsa(DeviceFeatures.getCountryCode())) {
            if (N(context)) {
                callback.invoke(true);
            }
            else {
                callback.invoke(false);
            }
        }
        else {
            callback.invoke(false);
        }
    }

    public static void T() {
        Logger2.debug("");
        Logger2.debug("");

        // Retry mode 0 in state 0 with the resume flag set discards the update file and its info.
        // Retry mode 2 with retries remaining restarts a pull session.
        if (DeviceStorage.getRetryMode() == 0 && DeviceStorage.getState() == 0 && DeviceStorage.getResumeFlag() == 1) {
            UpdateFiles.deleteFile();
            UpdateFiles.resetInfo();
            DeviceStorage.setState(0);
        } else if (DeviceStorage.getRetryMode() == 2 && DeviceStorage.getRetryCount() != 0) {
            Logger2.debug("Low Battery Retry - File check");
            DashboardHelper.createStarter(InitType.INIT_TYPE_PULL).execute();
        }
    }

    // U: a copy of Compose runtime's observe-reads snapshot internals, not called by the app; the real library serves it.
/* left out: U: a copy of Compose runtime's observe-reads snapshot internals, not called by the app; the real library serves it.
    /**
     * Runs block so that every state read is reported to readObserver. With no observer, the block
     * runs directly with no snapshot.
     */
/*
    public static Object U(NullaryFunction block, UnaryFunction readObserver) {
        if (readObserver == null) {
            return block.invoke();
        }
        Snapshot current = (Snapshot) Snapshots.threadSnapshot.get();
        Snapshot snapshot;
        // A read-only snapshot can only host a nested read-only child. Otherwise a transparent
        // snapshot wraps the current mutable one, or none.
        if (current != null && !(current instanceof MutableSnapshot)) {
            if (readObserver == null) {
                return block.invoke();
            }
            snapshot = current.takeNestedSnapshot(readObserver);
        } else {
            snapshot = new TransparentObserverSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null,
                    readObserver, null, true, false);
        }
        Object result;
        try {
            // The previous snapshot is restored before this one is disposed, even if block throws.
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }
*/

    public static void V(InputConnection inputConnection, EditorInfo editorInfo, View paramView) {
        if (inputConnection != null) {
            if (editorInfo.hintText == null) {
                ViewParent paramView2 = paramView.getParent();
                while (paramView2 instanceof View) {
                    paramView2 = paramView2.getParent();
                }
            }
        }
    }

    public static final ArrayList W(PackageFragmentProvider receiver0, FqName fqName) {
        ArrayList list = new ArrayList<>();
        u(receiver0, fqName, list);
        return list;
    }

    public static StatusLine X(String statusLine) throws ProtocolException {
        // Parses an HTTP/1.x or ICY status line into protocol, code and message. "HTTP/1.1 200 OK"
        // gives HTTP_1_1, 200, "OK"; "ICY 200 OK" gives HTTP_1_0, 200, "OK". Any other shape
        // throws ProtocolException with the whole line in the message.
        boolean isHttp1 = StringsKt.startsWith(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        int codeStart;
        if (isHttp1) {
            // "HTTP/1.x " is 9 characters, so the three-digit code starts at index 9 and index 8
            // must be a space.
            codeStart = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", statusLine));
            }
            // Subtracting 48 ('0') turns the digit after "HTTP/1." into the minor version. Only 0
            // and 1 are accepted.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", statusLine));
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!StringsKt.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", statusLine));
            }
            // "ICY " is 4 characters, and its protocol stays HTTP_1_0.
            codeStart = 4;
        }
        // The status code is always exactly three characters, so a line that ends before them is
        // rejected.
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", statusLine));
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
        } catch (NumberFormatException e) {
            throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", statusLine));
        }
        String message;
        // A message is optional, but when text follows the code it must be separated by one space.
        // The message starts at codeStart + 4, which is one past codeEnd.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException(Intrinsics.stringPlus("Unexpected status line: ", statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new StatusLine(protocol, code, message);
    }

/* left out: the widget renderer's image drawing (Glance image with tag modifier); only the left-out AppUtil.drawWithState reached it
    public static final void a(ImageWidgetItem data, float width, float height, Composer composer, int changed) {
        composer.startRestartGroup(614593941);
        float zero = 0;
        // Use the given size only when both dimensions are positive
        b(data, Float.compare(width, zero) > 0 && Float.compare(height, zero) > 0
                        ? GlanceCalls.height(GlanceCalls.width(GlanceModifier.Companion, width), height)
                        : SizeModifiersKt.fillMaxSize(GlanceModifier.Companion),
                0, composer, 8, 4);
        // Same restart rule as in b. The stored restarter repeats this call with identical data
        // and size.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> { a(data, width, height, restartComposer, changed | 1); return Unit.INSTANCE; });
        }
    }
*/

    public static void a0() {
        Logger2.debug("");
        ActivityTracker.INSTANCE.finishActivity(XUIProgressActivity.class.getName());
        // States up to 10 abort through an event and return early, so notifications are left as
        // they are.
        if (DeviceStorage.getState() <= 10) {
            DeviceStorage.setState(0);
            Message message = EventDispatcher.createMessage(241);
            EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DM_ABORT, message);
            return;
        }
        FotaDb.setSessionState(0);
        // Download progress is always kept. The second slot becomes the copy-failed indicator only
        // when the copy result key is 1.
        NotificationType[] keptIndicators = {NotificationType.XUI_INDICATOR_DOWNLOAD_PROGRESS, NotificationType.XUI_INDICATOR_NONE};
        if (FotaDb.getCopyResult() == 1) {
            keptIndicators[1] = NotificationType.XUI_INDICATOR_COPY_FAILED;
        }
        Logger2.debug("");
        Logger2.debug("");
        // Cancel every notification except those of the kept indicators
        for (NotificationId notificationId : NotificationId.values()) {
            if (notificationId != NotificationId.XDM_NOTIFICATION_ID_NONE
                    && keptIndicators[0] != notificationId.getType()
                    && keptIndicators[1] != notificationId.getType()) {
                RegistrationChecker.cancelNotification(notificationId);
            }
        }
    }

/* left out: the widget renderer's image drawing (Glance image with tag modifier); only the left-out AppUtil.drawWithState reached it
    public static final void b(ImageWidgetItem item, GlanceModifier modifier, int contentScale, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1812337231);
        ImageType type = item.imageType;
        ImageType icon = ImageType.Icon;
        int dirty;
        // Default content scale when the caller left it out
        if ((defaults & 4) != 0) {
            dirty = changed & ~0x380;
            contentScale = type == icon ? 1 : 0;
        } else {
            dirty = changed;
        }
        boolean modeMatches = ColorMode.areEqual(((ColorMode) composer.consume(PresetKeys.FALLBACK_KEY)).value, 1);
        ColorProvider tint = item.colorProvider;
        // Only icons drawn outside the matching color mode take this branch, which adds the tag
        // modifier when the item is tagged.
        if (!modeMatches && type == icon) {
            composer.startReplaceableGroup(-1061000247);
            GlanceModifier imageModifier = item.tagged ? modifier.then(new TaggedModifier(-369098752, "true")) : modifier;
            ColorFilter colorFilter = tint != null ? new ColorFilter(new TintColorFilterParams(tint)) : null;
            // Moves the caller's bits at 0x380 up to 0x1c00 (0x380 << 3 = 0x1c00), where the image
            // call expects them. The fixed 0x8008 bits are always set.
            int imageChanged = dirty << 3 & 0x1c00 | 0x8008;
            GlanceCalls.image(item.imageProvider, item.label, imageModifier, contentScale, colorFilter,
                    composer, imageChanged, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1061000639);
            ColorFilter colorFilter = tint != null ? new ColorFilter(new TintColorFilterParams(tint)) : null;
            int imageChanged = dirty << 3 & 0x1c00 | 0x8008;
            GlanceCalls.image(item.imageProvider, item.label, modifier, contentScale, colorFilter,
                    composer, imageChanged, 0);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing can restart this group. Otherwise the restarter reruns
        // the call with the same arguments.
        if (scope != null) {
            final int scale = contentScale;
            scope.updateScope((restartComposer, ignored) -> { b(item, modifier, scale, restartComposer, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }
*/

    public static TypedValue b0(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Returns null when the theme does not define the attribute. References are resolved to
        // their final value.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static final long c(int value) {
        // Puts the int in the high 32 bits and leaves the low bits zero, for example c(3) =
        // 12884901888.
        return ((long) value) << 32;
    }

    public static boolean c0(Context context, int i, boolean z) {
        TypedValue resolveThemeAttribute = b0(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type, or an unresolved attribute,
        // returns z.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != 18) ? z : resolveThemeAttribute.data != 0;
    }

    public static void d(String message) {
        Log.d("SamsungAnalytics605081", message);
    }

    public static TypedValue d0(int attr, Context context, String str) {
        TypedValue resolve = b0(context, attr);
        if (resolve == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{str, context.getResources().getResourceName(attr)}));
        }
        return resolve;
    }

    public static void e(String tag, String message) {
        d("[" + tag + "] " + message);
    }

    public static ColorStateList e0(ColorStateList stateList) {
        if (stateList == null) {
            // A null list becomes a single-color list of color 0, which is fully transparent.
            return ColorStateList.valueOf(0);
        }
        return stateList;
    }

    public static void f(String message) {
        Log.e("SamsungAnalytics605081", message);
    }

    public static final void f0(RemoteViews views, int viewId, int resId, Bundle options)
            throws IllegalAccessException, InvocationTargetException {
        try {
            Method[] declaredMethods = views.getClass().getDeclaredMethods();
            Method method = null;
            for (Method candidate : declaredMethods) {
                if (Intrinsics.areEqual(candidate.getName(), "hidden_semSetTextViewTextResource")) {
                    method = candidate;
                    method.setAccessible(true);
                    break;
                }
            }

            // If the hidden method is not declared, nothing is set. Exceptions thrown by invoke
            // propagate to the caller.
            if (method != null) {
                method.invoke(views, viewId, resId, options);
            }
        } catch (NoSuchElementException e) {
            LogHelper.logWarning(TemplateUtil.logPrefix, " ", "hidden_semSetTextViewTextResource isn't supported.",
                    "GWT:TextTranslator");
        }
    }

    public static void g(String message) {
        // Debug output is suppressed on "user" builds.
        if (!Build.TYPE.equals("user")) {
            Log.d("SamsungAnalytics605081", "[DEBUG ONLY] " + message);
        }
    }

    /**
     * A minFontScale of 0 skips the hidden method and always uses plain SP sizing.
     */
    public static final void g0(RemoteViews views, Resources resources, int id, float sizeInSp, float minFontScale)
            throws IllegalAccessException, InvocationTargetException {
        Method method = null;
        try {
            if (minFontScale != 0.0f) {
                try {
                    Method[] declaredMethods = views.getClass().getDeclaredMethods();
                    for (Method candidate : declaredMethods) {
                        if (Intrinsics.areEqual(candidate.getName(), "hidden_semSetTextViewTextSize")) {
                            method = candidate;
                            break;
                        }
                    }
                    if (method != null) {
                        method.setAccessible(true);
                        method.invoke(views, id, sizeInSp, minFontScale);
                    }
                } catch (NoSuchElementException e) {
                    Log.w("GWT:TextTranslator", TemplateUtil.logPrefix + " hidden_semSetTextViewTextSize isn't supported.");
                    method = null;
                }
            }
        } finally {
            // Fall back to the public API when the hidden method was not used
            if (method == null) {
                // When the system font scale exceeds minFontScale, the size is fixed in DIP (unit
                // 1) at sizeInSp * minFontScale. 14 sp with minFontScale 1.3 gives 18.2 dip;
                // otherwise unit 2 (SP) is used.
                if (minFontScale != 0.0f && resources.getConfiguration().fontScale > minFontScale) {
                    views.setTextViewTextSize(id, 1, sizeInSp * minFontScale);
                } else {
                    views.setTextViewTextSize(id, 2, sizeInSp);
                }
            }
        }
    }

    public static void h(Class targetClass, Exception e) {
        Log.w("SamsungAnalytics605081", "[" + targetClass.getSimpleName() + "] " + e.getClass().getSimpleName() + " " + e.getMessage());
    }

    public static boolean h0(int[] StateSet) {
        boolean isEnabledState = false;
        boolean containsFocusedState = false;
        for (int state : StateSet) {
            if (state == android.R.attr.state_enabled) {
                isEnabledState = true;
            } else if (state == android.R.attr.state_focused ||
                    state == android.R.attr.state_pressed ||
                    state == android.R.attr.state_hovered) {
                containsFocusedState = true;
            }
        }
        // True only when the set has state_enabled together with at least one of focused, pressed
        // or hovered.
        return isEnabledState && containsFocusedState;
    }

    public static void i(String message) {
        Log.i("SamsungAnalytics605081", message);
    }

    public static IntProgression i0(IntRange receiver, int step) {
        boolean stepIsPositive = step > 0;
        Integer valueOf = step;
        if (!stepIsPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + valueOf + ".");
        }
        int factor = receiver.getStep();
        // The given step must be positive. Its sign is taken from the receiver's direction, so a
        // descending range with step 2 gets -2.
        int computedStep = factor <= 0 ? -step : step;
        return IntProgression.Companion.fromClosedRange(receiver.getFirst(), receiver.getLast(), computedStep);
    }

    public static final long j(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // Masking the low word is needed because a negative val2 would otherwise sign-extend over
        // the high word. j(1.0f, 2.0f) packs 0x3F800000 above 0x40000000, giving
        // 0x3F80000040000000.
        long packed = Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
        return packed;
    }

    // j0: a copy of Compose UI's Size-times-ScaleFactor internals, not called by the app; the real library serves it.
/* left out: j0: a copy of Compose UI's Size-times-ScaleFactor internals, not called by the app; the real library serves it.
    public static final long j0(long size, long scaleFactor) {
        float width = Size.getWidth(size);
        long unspecified = ScaleFactor.UNSPECIFIED;
        if (scaleFactor == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified");
        }
        // The high 32 bits of scaleFactor hold the horizontal factor as float bits and the low 32
        // bits hold the vertical one. Width and height are scaled separately.
        float scaledWidth = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        float height = Size.getHeight(size);
        if (scaleFactor == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified");
        }
        return DashboardHelper.packFloats(scaledWidth, Float.intBitsToFloat((int) (scaleFactor & 0xffffffffL)) * height);
    }
*/

    public static final Object[] k(Object[] objArr, int i, Object obj, Object obj2) {
        // Inserts obj and obj2 at index i and shifts the tail right by two. [a, b, c] with i = 1
        // gives [a, obj, obj2, b, c].
        Object[] objArr2 = new Object[objArr.length + 2];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i + 2, i, objArr.length);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    public static final int k0(int textAlign) {
        // Maps the text alignment to a Gravity value
        int gravity;
        // Returns android.view.Gravity values: 1 CENTER_HORIZONTAL, 3 LEFT, 5 RIGHT, 8388611
        // START, 8388613 END. An unknown alignment logs and falls back to START.
        if (TextAlign.isEqual(textAlign, 3)) {
            gravity = 1;
        } else if (TextAlign.isEqual(textAlign, 1)) {
            gravity = 3;
        } else if (TextAlign.isEqual(textAlign, 2)) {
            gravity = 5;
        } else if (TextAlign.isEqual(textAlign, 4)) {
            gravity = 8388611;
        } else if (TextAlign.isEqual(textAlign, 5)) {
            gravity = 8388613;
        } else {
            String msg = "Unknown TextAlign: ".concat(TextAlign.alignName(textAlign));
            LogHelper.logWarning(TemplateUtil.logPrefix, " ", msg, "GWT:TextTranslator");
            gravity = 8388611;
        }
        return gravity;
    }

    public static final Object[] l(int i, Object[] objArr) {
        // Removes the two elements at i and i + 1. [a, b, c, d] with i = 1 gives [a, d].
        Object[] objArr2 = new Object[objArr.length - 2];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i, i + 2, objArr.length);
        return objArr2;
    }

    public static final String l0(float value) {
        int places = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, places);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // Rounds half up to one decimal place, because places is always 1. 2.46 scales to 24.6,
        // and the 0.6 fraction rounds it to 25, giving "2.5". The int cast truncates toward zero,
        // so -2.46 gives "-2.4".
        float result = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return places > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }

    public static final Object[] m(int i, Object[] objArr) {
        // Removes the single element at i, shifting the tail left by one.
        Object[] objArr2 = new Object[objArr.length - 1];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i, i + 1, objArr.length);
        return objArr2;
    }

    public static IntRange m0(int from, int until) {
        // until is exclusive, so m0(2, 5) covers 2..4. Integer.MIN_VALUE has no predecessor, so it
        // yields an empty range instead of overflowing.
        if (until <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(from, until - 1);
    }

    public static void n0(String tag, String message) {
        Log.w("Paran_[SEARCH]_".concat(tag), message);
    }

    // q: a copy of the Samsung support library's font-scale capping for a TextView, not called by the app; left out.
/* left out: q: a copy of the Samsung support library's font-scale capping for a TextView, not called by the app; left out.
    public static final void q(TextView view, int dimenId, int maxFontScale) {
        float fontScale = view.getResources().getConfiguration().fontScale;
        float maxScale = FontScale.getMaxScale(maxFontScale);
        // Caps the system font scale before applying it in pixels (unit 0). A 20 px dimension with
        // scale 1.5 and cap 1.3 gives 26 px.
        float scale = fontScale > maxScale ? maxScale : fontScale;
        view.setTextSize(0, view.getResources().getDimensionPixelSize(dimenId) * scale);
    }
*/

    public static double r(double value, double start, double end) {
        // start equal to end returns start. A NaN value fails both comparisons and is returned
        // unchanged.
        if (start > end) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + end
                    + " is less than minimum " + start + ".");
        }
        if (value < start) {
            return start;
        }
        if (value > end) {
            return end;
        }
        return value;
    }

    public static float s(float value, float start, float end) {
        if (start > end) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + end
                    + " is less than minimum " + start + ".");
        }
        if (value < start) {
            return start;
        }
        if (value > end) {
            return end;
        }
        return value;
    }

    public static int t(int value, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + end
                    + " is less than minimum " + start + ".");
        }
        if (value < start) {
            return start;
        }
        if (value > end) {
            return end;
        }
        return value;
    }

    public static final void u(PackageFragmentProvider receiver0, FqName fqName, ArrayList result) {
        if (receiver0 instanceof PackageFragmentProviderOptimized) {
            ((PackageFragmentProviderOptimized) receiver0).collectPackageFragments(fqName, result);
        } else {
            result.addAll(receiver0.getPackageFragments(fqName));
        }
    }

    public static int v(RecyclerView.State state, OrientationHelper helper1, View startChild,
            View endChild, RecyclerView.LayoutManager helper2,
            boolean smoothScrollbarEnabled) {
        int visibleItemRange = 0;
        if (!(helper2.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null)) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling, the extent is the inclusive count of adapter positions
                // between the two children. Positions 3 and 7 give 5.
                visibleItemRange = Math.abs(helper2.getPosition(startChild)
                        - helper2.getPosition(endChild)) + 1;
            } else {
                // With smooth scrolling, the extent is the pixel span between the children, capped
                // at helper1.getTotalSpace().
                int measuredSize = helper1.getDecoratedEnd(endChild) - helper1.getDecoratedStart(startChild);
                visibleItemRange = Math.min(helper1.getTotalSpace(), measuredSize);
            }
        }

        return visibleItemRange;
    }

    public static int w(RecyclerView.State state, OrientationHelper helper1, View startChild,
            View endChild, RecyclerView.LayoutManager helper2,
            boolean smoothScrollbarEnabled,
            boolean reverseLayout) {
        int scrollOffset = 0;

        // No children, no items or a missing end child all yield 0.
        if (!(helper2.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null)) {
            int minPosition = Math.min(helper2.getPosition(startChild),
                    helper2.getPosition(endChild));
            int maxPosition = Math.max(helper2.getPosition(startChild),
                    helper2.getPosition(endChild));

            if (reverseLayout) {
                // In reverse layout the offset counts items after the last visible one. 100 items
                // with max position 59 gives 40.
                scrollOffset = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                scrollOffset = Math.max(0, minPosition);
            }

            if (smoothScrollbarEnabled) {
                // Scales the item offset by the average pixels per visible item, then adds the
                // pixel offset of startChild.
                scrollOffset = Math.round(scrollOffset * ((float) Math.abs(helper1.getDecoratedEnd(endChild)
                        - helper1.getDecoratedStart(startChild))
                        / (Math.abs(helper2.getPosition(startChild)
                        - helper2.getPosition(endChild)) + 1))
                        + (helper1.getStartAfterPadding() - helper1.getDecoratedStart(startChild)));
            }
        }

        return scrollOffset;
    }

    public static int x(RecyclerView.State state, OrientationHelper helper1, View startChild,
            View endChild, RecyclerView.LayoutManager helper2,
            boolean smoothScrollbarEnabled) {
        int scrollExtent = 0;
        if (!(helper2.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null)) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling, the range is simply the item count.
                scrollExtent = state.getItemCount();
            } else {
                // Average pixels per visible item times the item count. A 300 px span over 5 items
                // with 100 items gives 6000.
                scrollExtent = (int) ((float) (helper1.getDecoratedEnd(endChild) - helper1.getDecoratedStart(startChild))
                        / (Math.abs(helper2.getPosition(startChild)
                        - helper2.getPosition(endChild)) + 1)
                        * state.getItemCount());
            }
        }

        return scrollExtent;
    }

    public static TermsStepBase y(Activity context, TermsViewBinding viewHolder) {
        String deviceCode = DeviceFeatures.getCountryCode();
        // GDPR country or region checks take precedence over every other region. Those get variant
        // 0, while other European codes get variant 1.
        if (!DeviceFeatures.isGdprCountry(deviceCode) && !DeviceFeatures.isGdprRegion(deviceCode)) {
            if (DeviceFeatures.isUsa(deviceCode)) {
                return new UsaTermsImpl(context, viewHolder);
            }
            if (DeviceFeatures.isTurkey(deviceCode)) {
                return new TermsAndConditionsGdprImpl(context, viewHolder, 1);
            }
            if (DeviceFeatures.isChina(deviceCode)) {
                TermsAndConditionsChinaImpl china = new TermsAndConditionsChinaImpl(context, viewHolder);
                china.showAllCheckboxes = true;
                return china;
            }
            return new GlobalTermsImpl(context, viewHolder);
        }
        return new TermsAndConditionsGdprImpl(context, viewHolder, 0);
    }

    public static void z(String tag, String message) {
        Log.i("Paran_[SEARCH]_" + tag, message);
    }

    // Y, Z, n, o, p: the abstract compare-and-set hooks of a copy of androidx.concurrent's future internals (no subclass in the app); the real library serves them.
/* left out: Y, Z, n, o, p: the abstract compare-and-set hooks of a copy of androidx.concurrent's future internals (no subclass in the app); the real library serve
    public abstract void Y(Waiter waiter, Waiter next);

    public abstract void Z(Waiter waiter, Thread thread);

    public abstract boolean n(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean o(AbstractFuture future, Object expect, Object update);

    public abstract boolean p(AbstractFuture future, Waiter expect, Waiter update);
*/

}
