package app.base;

/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
*/
/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;
*/

import app.core.HttpRequest2;

/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
*/

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

/* left out: import of library internals left out below
import androidx.fragment.app.a0_2;
*/

import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.android.fotaprovider.util.NativeUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
*/
/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
*/

/* left out: import of library internals left out below
import pool.Pooled;
*/

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import state.ComposeRecomposeScope;

import accessory.AddressFormatter;
import accessory.ErrorLogger;
import animation.AnimatableSource;
import app.core2.AppHelper;
import app.util3.PermissionUtils;
import app.galteto.log.CommonUtils2;
import drawing.PercentageDrawer;
import bluetooth.rename.RemoteNameChanger;
/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
*/
import graph.GraphManager;
import com.airbnb.lottie.value.Keyframe;
import logging.Logger2;
/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.name.Name;
*/
/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.name.ClassId;
*/
/* left out: import of library internals left out below
import paint.ColorPaint;
*/
/* left out: import of library internals left out below
import paint.PaintShape;
*/
/* left out: import of library internals left out below
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
*/
/* left out: import of library internals left out below
import table.CharTable;
*/
import text.SignatureHolder;
/* left out: import of library internals left out below
import viewstate.ViewStates;
*/

/**
 * One class serves several roles chosen by kind, and data holds a different type for each: a list,
 * a deque, preferences, an owner, annotations or an operation. Each method casts data to the type
 * it expects, so calling it on an instance of another kind throws ClassCastException.
 */
public abstract class AppTaskBase implements AnimatableSource, ModelLoaderFactory {

    public final int kind;

    public Object data;

    public AppTaskBase(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * The flag is ignored and data stays null until assigned.
     */
    public AppTaskBase(int kind, boolean flag) {
        this.kind = kind;
    }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    public AppTaskBase(Annotations annotationCollection) {
        this.kind = 9;
        // throwNullAnnotations always throws, so the following throw null is never reached. It
        // exists only so the compiler sees this branch end.
        if (annotationCollection == null) {
            throwNullAnnotations(0);
            throw null;
        }
        this.data = annotationCollection;
    }

    public AppTaskBase(KotlinType owner) {
        this.kind = 3;
        if (owner == null) {
            throwNullArgument(0);
            throw null;
        }
        this.data = owner;
    }
*/

    public AppTaskBase(Context context) {
        this.kind = 15;
        // Mode 0 keeps the preferences private to this app. putLongPref and putStringPref depend
        // on data being these preferences.
        this.data = context.getSharedPreferences("samsung_account_prefs", 0);
    }

    /**
     * Kind 11 gets a deque whose initial capacity matches the 20-item cap in enqueueItem. Every
     * other kind gets an ArrayList, which visit, getItems and visitEnd rely on.
     */
    public AppTaskBase(int kind) {
        this.kind = kind;
        switch (kind) {
/* left out: Glide's BaseKeyPool queue (kind 11, Util.createQueue(20)); the real library serves it
            case 11:
                char[] chars = CharTable.chars;
                this.data = new ArrayDeque(20);
                break;
*/
            default:
                this.data = new ArrayList();
                break;
        }
    }

/* left out: androidx fragment SpecialEffectsController operation (kind 7); the real library serves it
    public AppTaskBase(a0_2 operation) {
        this.kind = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
        this.data = operation;
    }
*/

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    /**
     * Always throws and never returns. Index 0 gives an IllegalArgumentException for parameter
     * 'receiverType'. Index 1 or 2 gives an IllegalStateException saying getType or getOriginal
     * must not return null.
     */
/*
    public static void throwNullArgument(int index) {
        Object[] args;
        String format;
        if (index == 1 || index == 2) {
            args = new Object[2];
        } else {
            args = new Object[3];
        }
        if (index == 1 || index == 2) {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            args[0] = "receiverType";
        }
        if (index == 1) {
            args[1] = "getType";
        } else if (index != 2) {
            args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            args[1] = "getOriginal";
        }
        if (index != 1 && index != 2) {
            args[2] = "<init>";
        }
        if (index != 1 && index != 2) {
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        } else {
            format = String.format("@NotNull method %s.%s must not return null", args);
        }
        if (index != 1 && index != 2) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    /**
     * Always throws. Index 1 gives an IllegalStateException saying getAnnotations must not return
     * null. Any other index gives an IllegalArgumentException for the 'annotations' parameter.
     */
/*
    public static void throwNullAnnotations(int index) {
        Object[] args;
        String format;
        if (index != 1) {
            args = new Object[3];
        } else {
            args = new Object[2];
        }
        if (index != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (index != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (index != 1) {
            args[2] = "<init>";
        }
        if (index != 1) {
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        } else {
            format = String.format("@NotNull method %s.%s must not return null", args);
        }
        if (index != 1) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }
*/

    /**
     * Returns null when a checked exception occurs, after disconnecting, so callers must check for
     * null. Runtime exceptions are rethrown, and the outer catch disconnects before they
     * propagate. Only code 200 counts as success; any other code, 204 included, goes through
     * header logging and parseError.
     */
    public static GraphManager sendRequest(HttpRequest2 httpRequest) {
        HttpURLConnection httpURLConnection = null;
        try {
            try {
                Logger2.info("[[ =================================================================");
                String urlString = (String) httpRequest.url;
                String method = (String) httpRequest.method;
                URL url = new URL(urlString);
                Logger2.info(">> ------------------------------------------------------------- >>");
                Logger2.info(">> Request: " + url.getPath() + " >>");
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod(method);
                // Connecting may take up to 15 s and each read up to 10 s before a timeout
                // exception ends the request with null.
                httpURLConnection.setConnectTimeout(15000);
                httpURLConnection.setReadTimeout(10000);
                httpURLConnection.setDoInput(true);
                Logger2.debug(">> Headers:");
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) httpRequest.headers).entrySet()) {
                    // keep credentials out of the log
                    String loggedValue = "Authorization".equalsIgnoreCase((String) entry.getKey())
                            ? "<hidden>" : (String) entry.getValue();
                    Logger2.debug(((String) entry.getKey()) + "=" + loggedValue);
                    httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                Logger2.debug(">> Method: " + method);
                Logger2.debug(">> Url: " + ((String) httpRequest.url));
                Logger2.debug(">> Body: " + SignatureHolder.describe((String) httpRequest.body));
                // A non-empty body switches the connection to output mode, and writing it opens
                // the connection implicitly. Without a body, connect() opens it. A write failure
                // is logged and swallowed, so the response code is still read.
                if (!TextUtils.isEmpty((String) httpRequest.body)) {
                    httpURLConnection.setDoOutput(true);
                    writeRequestBody((String) httpRequest.body, httpURLConnection);
                } else {
                    httpURLConnection.connect();
                }
                Logger2.info("<< ------------------------------------------------------------- <<");
                Logger2.info("<< Response: " + url.getPath() + " <<");
                Logger2.info("<< Http Code: " + httpURLConnection.getResponseCode());
                // The connection caches the response, so this second call returns the same code as
                // the one logged above without another round trip.
                int responseCode = httpURLConnection.getResponseCode();
                String responseBody = readResponseBody(responseCode, httpURLConnection);
                Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                GraphManager graphManager = new GraphManager(headerFields, responseBody, responseCode);
                if (200 != graphManager.maxSize) {
                    logHeaders((HashMap) graphManager.sizeMap);
                    graphManager.parseError();
                }
                Logger2.info("================================================================= ]]");
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return graphManager;
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                Logger2.logException(exception);
                if (httpURLConnection == null) {
                    return null;
                }
                httpURLConnection.disconnect();
                return null;
            }
        } catch (Throwable throwable) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw throwable;
        }
    }

    /**
     * Status 1 means no device was found for the address, 2 means connected, and 0 means found but
     * not connected.
     */
    public static AppTaskBase forAddress(String address) {
        BluetoothDevice device = AddressFormatter.getDevice(address);
        if (device == null) {
            return new RemoteNameChanger(null, 1);
        }
        if (AddressFormatter.isConnected(device)) {
            return new RemoteNameChanger(device, 2);
        }
        return new RemoteNameChanger(device, 0);
    }

    /**
     * Multiple values of one header are joined with ';', so ["a", "b"] is logged as "a=a;b".
     */
    public static void logHeaders(HashMap headers) {
        Iterator iterator = headers.entrySet().iterator();
        Logger2.debug("<< Headers:");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < ((List) entry.getValue()).size(); i++) {
                buffer.append((i == 0 ? "" : ";") + (String) ((List) entry.getValue()).get(i));
            }
            Logger2.debug((String) entry.getKey() + "=" + buffer.toString());
        }
    }

    private void prepare() {
    }

    private void release() {
    }

    /**
     * For exactly 200 the body comes from the input stream, otherwise from the error stream. When
     * the server sent no error body the error stream is null, the reader constructor throws, and
     * the catch below logs it and returns null. Lines are joined with no separator, so "a\nb"
     * comes back as "ab".
     */
    public static String readResponseBody(int responseCode, HttpURLConnection httpURLConnection) {
        try {
            InputStream inputStream;
            if (200 == responseCode) {
                inputStream = httpURLConnection.getInputStream();
            } else {
                inputStream = httpURLConnection.getErrorStream();
            }
            String result;
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                try {
                    StringBuilder builder = new StringBuilder();
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        builder.append(line);
                    }
                    result = builder.toString();
                } catch (Throwable readError) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                    throw readError;
                }
                bufferedReader.close();
            } catch (Throwable streamError) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return result;
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static void writeRequestBody(String body, HttpURLConnection httpURLConnection) {
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                try {
                    bufferedWriter.write(body);
                    bufferedWriter.flush();
                } catch (Throwable writeError) {
                    try {
                        bufferedWriter.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                bufferedWriter.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            ((ArrayList) this.data).add((String) value);
        }
    }

    @Override
    public void visitClassLiteral(ClassLiteralValue literalValue) {
    }
*/

    @Override
    public List getItems() {
        return (List) this.data;
    }

    @Override
    public boolean hasNoItems() {
        List list = (List) this.data;
        // An empty list, or one holding a single constant keyframe, counts as having no items.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    public void saveToBundle(Bundle bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
    }

    // Each subclass overrides only the methods of its own role; the rest keep these neutral
    // defaults (a token never validates).
    public void executeRequest(HttpRequest2 httpRequest) { executeSync(httpRequest); }

    public GraphManager executeSync(HttpRequest2 httpRequest) { return sendRequest(httpRequest); }

    public String getTemplateName() { return null; }

    public int getMode() { return -1; }

    public long getTimeoutMillis() {
        // 15 seconds, returned as 15000 ms.
        return TimeUnit.SECONDS.toMillis(15L);
    }

    public void onRetry() { }

    public void resetCache() {
        new fotatask.CheckTask(0).start();
    }

    public boolean isEnabled() { return false; }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new FileLoader((FileLoader.FileOpener) this.data);
    }

    // The file loader factory holds nothing to release.
    @Override
    public void teardown() { }

    public boolean isActive() { return false; }

/* left out: androidx fragment SpecialEffectsController operation check (kind 7); the real library serves it
    // True when the view's current state agrees with the operation's final state.
    public boolean matchesViewState() {
        a0_2 operation = (a0_2) this.data;
        View view = operation.c.Z;
        int viewState;
        if (view != null) {
            viewState = ViewStates.fromView(view);
        } else {
            viewState = 0;
        }
        int finalState = operation.a;
        // A view with no view counts as state 0. All states other than 2 are treated as equal, so
        // view 0 and final 1 match, but view 2 and final 1 do not.
        return viewState == finalState || (viewState != 2 && finalState != 2);
    }
*/

/* left out: Glide's BaseKeyPool.offer (kind 11); the real library serves it
    public void enqueueItem(Pooled pooled) {
        ArrayDeque arrayDeque = (ArrayDeque) this.data;
        // When 20 items are queued the new one is dropped, so the deque never grows past 20.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(pooled);
        }
    }
*/

    /**
     * Kind 12 treats data as the gyro calibration activity, and every other kind treats it as the
     * neck calibration activity. The activity is finished, and true returned, only when the parsed
     * state ordinal is 1.
     */
    public boolean handleMessage(Message message) {
        switch (this.kind) {
            case 12: {
                int state = ComposeRecomposeScope.ordinalOf(GyroCalibrationActivity.getStateFromMessage((GyroCalibrationActivity) this.data, message));
                if (state != 1) {
                    return false;
                }
                ErrorLogger.log("ON_BACK_PRESSED");
                ((GyroCalibrationActivity) this.data).finish();
                return true;
            }
            default: {
                int state = ComposeRecomposeScope.ordinalOf(NeckCalibrationActivity.parseMessageState((NeckCalibrationActivity) this.data, message));
                if (state != 1) {
                    return false;
                }
                ((NeckCalibrationActivity) this.data).finish();
                return true;
            }
        }
    }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    @Override
    public void visitEnd() {
        // Hands every collected string to saveKeys as an array, which is empty when nothing was
        // added.
        saveKeys((String[]) ((ArrayList) this.data).toArray(new String[0]));
    }
*/

    public void onResultText(String text) { }

    public void noop() {
        int kind = this.kind;
    }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    @Override
    public KotlinType getType() {
        KotlinType owner = (KotlinType) this.data;
        if (owner == null) {
            throwNullArgument(1);
            throw null;
        }
        return owner;
    }
*/

    /**
     * When no server time is stored (0), a signed time request runs first. The signature uses the
     * current time in whole seconds, and the Authorization header is added only when the signature
     * is non-empty. A failed or unparsable time response is only logged, and the caller's request
     * still runs.
     */
    public GraphManager requestServerTime(HttpRequest2 httpRequest) {
        String url;
        Context context = (Context) this.data;
        if (PermissionUtils.getServerTime(context) == 0) {
            if (CommonUtils2.isSalesCodeSet()) {
                url = "https://time-cn.example/security/sso/initialize/time";
            } else {
                url = "https://time.example/auth/time";
            }
            HttpRequest2 timeRequest = new HttpRequest2(url, "GET");
            String authorization = PercentageDrawer.buildAuthorization(NativeUtil.getTimeKey(), NativeUtil.getTimeValue(), (String) timeRequest.method, (String) timeRequest.url, (String) timeRequest.body, System.currentTimeMillis() / 1000);
            HashMap headers = new HashMap();
            headers.put("User-Agent", "Example-Android");
            headers.put("Accept", "*, */*");
            headers.put("Accept-Encoding", "identity");
            headers.put("Content-Type", "text/xml");
            headers.put("Connection", "keep-alive");
            headers.put("x-osp-version", "v1");
            if (!TextUtils.isEmpty(authorization)) {
                headers.put("Authorization", authorization);
            }
            // Replaces the request's default headers entirely rather than merging with them.
            HashMap requestHeaders = (HashMap) timeRequest.headers;
            requestHeaders.clear();
            requestHeaders.putAll(headers);
            GraphManager timeResponse = sendRequest(timeRequest);
            if (timeResponse != null && 200 == timeResponse.maxSize) {
                try {
                    Logger2.info("success to get time");
                    long longValue = Long.valueOf(CommonUtils2.evaluateXPath((String) timeResponse.item, "initializeResult/currentServerTime")).longValue();
                    Logger2.debug("<initializeResult><currentServerTime>" + longValue + "</currentServerTime></initializeResult>");
                    PermissionUtils.saveServerTime(context, longValue);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            } else {
                Logger2.warn("fail to receive time");
            }
        }
        try {
            GraphManager response = executeSync(httpRequest);
            // Error "SSO_8005" clears the stored time to 0, so the next call fetches the server
            // time again. Any exception here, including one from a null response, yields null.
            if (200 != response.maxSize && "SSO_8005".equals((String) response.secondary)) {
                PermissionUtils.saveServerTime(context, 0L);
            }
            return response;
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public boolean validateToken(String token) { return false; }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    @Override
    public Annotations getAnnotations() {
        Annotations annotationCollection = (Annotations) this.data;
        if (annotationCollection == null) {
            throwNullAnnotations(1);
            throw null;
        }
        return annotationCollection;
    }
*/

    /**
     * apply() writes in the background, so a read straight after sees the new value in memory, but
     * it may not be on disk yet.
     */
    public void putLongPref(String key, long value) {
        ((SharedPreferences) this.data).edit().putLong(key, value).apply();
    }

    public void putStringPref(String key, String value) {
        ((SharedPreferences) this.data).edit().putString(key, value).apply();
    }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId qualifiedId) {
        return null;
    }
*/

    public void saveKeys(String[] keys) { }

    @Override
    public String toString() {
        switch (this.kind) {
/* left out: Glance background description (color or transparent, shape=); the real library serves it, no app code makes kind 1 with those types
            case 1:
                return this instanceof ColorPaint ? "color, shape=" + ((PaintShape) this.data)
                        : "transparent, shape=" + ((PaintShape) this.data);
*/
            case 8: {
                // An empty list gives an empty string. A list holding 1 and 2 gives "values=[1,
                // 2]".
                StringBuilder builder = new StringBuilder();
                List list = (List) this.data;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

/* left out: kotlin-reflect internals (AnnotatedImpl, AbstractReceiverValue, the annotation argument visitor) merged here; the real library serves them, no app code calls them
    @Override
    public void visitEnum(ClassId qualifiedId, Name identifier) {
    }
*/
}
