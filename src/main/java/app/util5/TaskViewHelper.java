package app.util5;

import app.earbuds.EarBudsInfo;

import app.feature.CallFeatureController;

import app.instanceid.MultiTypeHelper;

import app.params.RequestQueueProvider;

import app.dashboard.AccountLog;

import app.feature.SoundFeatureController;

import app.feature.AudioFeatureController;

import app.feature.VoiceFeatureController;

import app.feature.UhqAudioController;

import app.feature.FeatureController;

import app.resources.CoreServiceModel;

import com.android.volley.NetworkResponse;

import com.samsung.accessory.hearablemgr.module.elsanor.server.response.SaJsonErrorResponse;

import com.android.volley.VolleyError;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

import android.graphics.Rect;
import android.os.Looper;
import android.view.PointerIcon;
import android.view.View;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskViewHelper {

    public final int kind;
    public final Object output;

    // kind 0 writes to a PrintStream, any other kind to a PrintWriter
    public TaskViewHelper(int kind, Object output) {
        this.kind = kind;
        this.output = output;
    }

    /**
     * An output that does not match kind fails here with ClassCastException, not in the
     * constructor.
     */
    public final void log(String message) {
        switch (kind) {
            case 0 -> ((PrintStream) output).println(message);
            default -> ((PrintWriter) output).println(message);
        }
    }

    // awaitTask and awaitTaskTimeout (copies of Play services' Tasks.await) were removed: the real library serves them.
/* left out: awaitTask and awaitTaskTimeout (copies of Play services' Tasks.await) were removed: the real library serves them.
    /**
     * Blocks the calling thread until the task finishes, then returns its result or throws as
     * getTaskResult does.
     */
/*
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        // Refused on the main thread because the wait below can block indefinitely.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Validator.checkNotNull(task, "Task must not be null");
        // A finished task is read at once, with no listeners registered.
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        LatchHolder latchHolder = new LatchHolder();
        CallbackExecutor callbackExecutor = TaskExecutors.defaultExecutor;
        task.addListener(callbackExecutor, latchHolder);
        // The same holder is registered as both success and failure listener, so the latch is
        // released on either outcome.
        CallbackWrapper callbackWrapper = new CallbackWrapper(callbackExecutor,
                (SuccessListener) latchHolder);
        n_2 taskHandler = task.handler;
        taskHandler.j(callbackWrapper);
        task.notifyCompletion();
        taskHandler.j(new CallbackWrapper(callbackExecutor, (FailureListener) latchHolder));
        task.notifyCompletion();
        ((CountDownLatch) latchHolder.latch).await();
        return getTaskResult(task);
    }

    /**
     * Same as awaitTask, but gives up after the timeout; the task itself keeps running.
     */
/*
    public static Object awaitTaskTimeout(Task task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Validator.checkNotNull(task, "Task must not be null");
        Validator.checkNotNull(unit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        LatchHolder latchHolder = new LatchHolder();
        CallbackExecutor callbackExecutor = TaskExecutors.defaultExecutor;
        task.addListener(callbackExecutor, latchHolder);
        CallbackWrapper callbackWrapper = new CallbackWrapper(callbackExecutor,
                (SuccessListener) latchHolder);
        n_2 taskHandler = task.handler;
        taskHandler.j(callbackWrapper);
        task.notifyCompletion();
        taskHandler.j(new CallbackWrapper(callbackExecutor, (FailureListener) latchHolder));
        task.notifyCompletion();
        // await returns false when the time runs out before the latch opens.
        if (!((CountDownLatch) latchHolder.latch).await(timeout, unit))
            throw new TimeoutException("Timed out waiting for Task");
        return getTaskResult(task);
    }
*/

    public static EarBudsInfo sharedLogger;
    // submitTask (a copy of Play services' Tasks.call) was removed: the real library serves it.
/* left out: submitTask (a copy of Play services' Tasks.call) was removed: the real library serves it.
    /**
     * Returns without waiting for the executor; only the executor is null-checked, not the
     * callable.
     */
/*
    public static Task submitTask(Executor executor, Callable callable) {
        Validator.checkNotNull(executor, "Executor must not be null");
        Task task = new Task();
        executor.execute(new TaskRunnable(task, callable));
        return task;
    }
*/

    /**
     * Maps a layout click id to its controller; callers must handle null for unknown ids.
     */
    public static final FeatureController createActionController(String controlClickId) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (controlClickId == null) {
            com.bumptech.glide.d_2.B("SearchFactory", "No action controller found for click id " + controlClickId);
            return null;
        }
        switch (controlClickId) {
            case "layout_gaming_mode":
                return new SoundFeatureController(1);
            case "layout_360_audio":
                return new AudioFeatureController(2);
            case "layout_adapt_sound": {
                return new SoundFeatureController(0);
            }
            case "layout_voice_boost":
                return new VoiceFeatureController(0);
            case "layout_noise_controls_with_one_earbud":
                return new VoiceFeatureController(1);
            case "extra_clear_call_sound_layout":
                return new VoiceFeatureController(2);
            case "relieve_pressure_during_call_layout":
                return new SoundFeatureController(3);
            case "layout_voice_detect":
                return new AudioFeatureController(3);
            case "siren_detect_content_layout":
                return new SoundFeatureController(2);
            case "layout_switch_calls":
                return new CallFeatureController(2);
            // Shares SoundFeatureController(0) with layout_adapt_sound.
            case "layout_adapt_sound_accessibility": {
                return new SoundFeatureController(0);
            }
            case "layout_volume_normalization":
                return new AudioFeatureController(1);
            case "layout_pause_media":
                return new CallFeatureController(1);
            case "layout_item_uhq":
                return new UhqAudioController();
            case "layout_customize_sound":
                return new CallFeatureController(0);
            case "layout_item_adaptive_eq_mode":
                return new AudioFeatureController(0);
            case "layout_hot_command_switch": {
                return new CoreServiceModel(19, false);
            }
            case "layout_welnetix_voice_wake_up": {
                return new MultiTypeHelper(18, false);
            }
            // Unknown ids are logged like null ones and yield null.
            default:
                com.bumptech.glide.d_2.B("SearchFactory", "No action controller found for click id " + controlClickId);
                return null;
        }
    }

    /**
     * Builds a task with obj already set as its result.
     */
    public static Task forResult(Object obj) {
        return Tasks.forResult(obj);
    }

    /**
     * Calls the method by reflection; false when View lacks it or it returns anything but a
     * Boolean.
     */
    public static boolean isHighContrastTextEnabled(View view) {
        Method findPublicMethod = com.bumptech.glide.c_2.N(View.class, "semIsHighContrastTextEnabled");
        if (findPublicMethod != null) {
            Object invokeMethod = com.bumptech.glide.c_2.c0(view, findPublicMethod);
            if (invokeMethod instanceof Boolean)
                return ((Boolean) invokeMethod).booleanValue();
            return false;
        } else
            return false;
    }

    /**
     * Same reflective pattern; false when the method is missing or the result is not a Boolean.
     */
    public static boolean isViewVisibleToUser(Rect rect, View view) {
        Method findMethod = com.bumptech.glide.c_2.B(View.class, "isVisibleToUser", new Class[]{Rect.class});
        if (findMethod != null) {
            Object invokeMethod = com.bumptech.glide.c_2.c0(view, findMethod, rect);
            if (invokeMethod instanceof Boolean) {
                return ((Boolean) invokeMethod).booleanValue();
            }
            return false;
        }
        return false;
    }

    /**
     * A missing HTTP response yields a fixed network error; otherwise the body is parsed.
     */
    public static SaJsonErrorResponse parseJsonErrorResponse(VolleyError response) {
        AccountLog.error("SaErrorUtil", "parseJsonErrorResponse");
        NetworkResponse rawResponse = response.networkResponse;
        SaJsonErrorResponse saJsonErrorResponse = new SaJsonErrorResponse();
        // A missing networkResponse is reported as a network error with fixed fields.
        if (rawResponse == null) {
            AccountLog.error("SaErrorUtil", "handleErrorResponse(), Network error");
            saJsonErrorResponse.error = "NETWORK_ERROR";
            saJsonErrorResponse.errorCode = "23";
            saJsonErrorResponse.errorDescription = "No Network Available";
        }
        else {
            int statusCode = rawResponse.statusCode;
            // These statuses are only logged differently; every status still goes on to parse the
            // body.
            if (statusCode == 400 || statusCode == 401 || statusCode == 403)
                AccountLog.error("SaErrorUtil", "handleErrorResponse(), invalid token: " + statusCode);
            else {
                AccountLog.info("SaErrorUtil", "handleErrorResponse(), status code: " + statusCode);
            }
            try {
                // The body is decoded as UTF-8 before JSON parsing.
                String body = new String((byte[]) rawResponse.data, StandardCharsets.UTF_8);
                SaJsonErrorResponse parsedErrorResponse = (SaJsonErrorResponse) RequestQueueProvider.parseJson(SaJsonErrorResponse.class, body);
                return parsedErrorResponse;
            } catch (Exception e) {
                AccountLog.error("SaErrorUtil", "handleErrorResponse() : Parsing error: " + e.getMessage());
                // On parse failure the returned object's fields are left as the new instance made
                // them.
                return saJsonErrorResponse;
            }
        }
        return saJsonErrorResponse;
    }

    // normalizeName (a copy of kotlin-reflect's accessor name mangling) was removed: the real library serves it.
/* left out: normalizeName (a copy of kotlin-reflect's accessor name mangling) was removed: the real library serves it.
    // Derives a name from an accessor-style name starting with the given prefix.
    // Flag 4 strips the prefix and decapitalizes the rest; flag 8 drops the replacement prefix.
    public static ResourcePath normalizeName(ResourcePath name, String prefix, String addPrefix, int flags) {
        boolean removePrefix = (flags & 4) != 0;
        String stripPrefix;
        // Flag 8 overrides any addPrefix passed in.
        if ((flags & 8) != 0)
            addPrefix = null;
        if (name.invalid)
            return null;
        String fullName = name.getPath();
        // The name must start with prefix and have at least one character after it.
        if (!StringCompare.startsWithBooleanIgnoreCase(fullName, prefix, false) || fullName.length() == prefix.length())
            return null;
        // A lowercase ASCII letter right after the prefix ('{' follows 'z') means the prefix is
        // not a whole word: for prefix "get", "getname" is rejected while "getName" passes.
        char nextChar = fullName.charAt(prefix.length());
        if ('a' <= nextChar) {
            if (nextChar < '{')
                return null;
        }
        // With a replacement prefix, "getName" with prefix "get" and addPrefix "set" gives
        // "setName".
        if (addPrefix != null)
            return ResourcePath.of(addPrefix.concat(StringUtil.removePrefix(prefix, fullName)));
        // Without flag 4 a matching name is returned unchanged.
        if (!removePrefix)
            return name;

        stripPrefix = StringUtil.removePrefix(prefix, fullName);
        // A single leading capital is lowercased, so "getName" gives "name"; two leading capitals
        // are handled in the else branch.
        if (stripPrefix.length() != 0 && CommonUtils2.isUpperCaseAt(0, stripPrefix)) {
            if (stripPrefix.length() == 1 || !CommonUtils2.isUpperCaseAt(1, stripPrefix)) {
                if (stripPrefix.length() != 0) {
                    char firstChar = stripPrefix.charAt(0);
                    // Only ASCII A to Z ('[' follows 'Z') are lowered here.
                    if ('A' <= firstChar && firstChar < '[') {
                        char lowerFirst = Character.toLowerCase(firstChar);
                        String subSequence = stripPrefix.substring(1);
                        stripPrefix = lowerFirst + subSequence;
                    }
                }
            } else {
                // Lowercase the leading run of capitals, keeping the last one that starts the next word
                IntStepIterator it = new IntStepRange(0, stripPrefix.length() - 1, 1).iterator();
                Object currentItem = null;
                while (it.hasNext) {
                    Object item = it.next();
                    if (!CommonUtils2.isUpperCaseAt(((Number) item).intValue(), stripPrefix)) {
                        currentItem = item;
                        break;
                    }
                }

                // For "URLPath" the first non-capital is at 4, so "URL" becomes "url" and "Path"
                // stays, giving "urlPath"; if no non-capital is found the whole rest is
                // lowercased.
                Integer num = (Integer) currentItem;
                if (num != null) {
                    int intValue = num.intValue() - 1;
                    String path = stripPrefix.substring(0, intValue);
                    String lowerCase = CommonUtils2.toAsciiLowerCase(path);
                    String substring = stripPrefix.substring(intValue);
                    stripPrefix = lowerCase.concat(substring);
                } else
                    stripPrefix = CommonUtils2.toAsciiLowerCase(stripPrefix);
            }
        }
        // The result must still be a valid ResourcePath, otherwise null.
        if (!ResourcePath.isValid(stripPrefix))
            return null;
        return ResourcePath.of(stripPrefix);
    }
*/

    /**
     * Calls the method by reflection; returns null when View does not have it.
     */
    public static Object getHoverPopup(View view) {
        Method findMethod = com.bumptech.glide.c_2.B(View.class, "hidden_semGetHoverPopup", new Class[]{Boolean.TYPE});
        if (findMethod != null) {
            return com.bumptech.glide.c_2.c0(view, findMethod, true);
        }
        return null;
    }

    /**
     * These setters silently do nothing when the method is not present on View.
     */
    public static void setHoverPopupType(View view, int type) {
        Method findMethod = com.bumptech.glide.c_2.B(View.class, "hidden_semSetHoverPopupType", new Class[]{Integer.TYPE});
        if (findMethod != null) {
            com.bumptech.glide.c_2.c0(view, findMethod, type);
        }
    }

    public static void setPointerIcon(View view, int type, PointerIcon pointerIcon) {
        Method findMethod = com.bumptech.glide.c_2.B(View.class, "hidden_semSetPointerIcon", new Class[]{Integer.TYPE, PointerIcon.class});
        if (findMethod != null) {
            com.bumptech.glide.c_2.c0(view, findMethod, type, pointerIcon);
        }
    }

    public static void setFrameVelocity(View view, float velocity) {
        Method findMethod = com.bumptech.glide.c_2.B(View.class, "setFrameContentVelocity", new Class[]{Float.TYPE});
        if (findMethod != null) {
            com.bumptech.glide.c_2.c0(view, findMethod, velocity);
        }
    }

    // getTaskResult (a copy of Play services' task result unwrapping) was removed: the real library serves it.
/* left out: getTaskResult (a copy of Play services' task result unwrapping) was removed: the real library serves it.
    /**
     * Success is checked before cancellation; a failed task's exception is wrapped in
     * ExecutionException.
     */
/*
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful())
            return task.getResult();
        if (task.cancelled)
            throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }
*/
}
