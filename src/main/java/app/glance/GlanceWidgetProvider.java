/*
 * Base app-widget receiver that drives its widgets either through Glance or through a non-Glance
 * Handler path, chosen once per instance by isGlanceEnabled(). Broadcasts enter at onReceive,
 * which sets the shared logPrefix and runs processReceive. Lambda-trigger actions go to Glance.
 * Locale changes and Glance debug updates go to onUpdate. All other actions go to the super
 * receiver, which calls the lifecycle overrides below. In Glance mode each override first forwards
 * to Glance through a helper that calls super directly, then does its own per-widget updates,
 * preference cleanup or status report.
 */
package app.glance;

import app.util3.GlanceRefreshRunnable;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.concurrent.CancellationException;
import java.util.stream.Stream;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import androidx.glance.oneui.template.GlanceTemplateAppWidget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.tasks.DelayedOptionsRunnable;

import app.functions.OptionLogger;
import app.functions.OptionKeyConsumer;

import app.buds.control.ByteWriter;

import app.galteto.log.CommonUtils2;

import app.resources.StringRes;

import app.util.ParanUtil;

import app.widget5.WidgetHelper;
import app.widget5.WidgetUtil;

public abstract class GlanceWidgetProvider extends GlanceAppWidgetReceiver {
    public final CoroutineDispatcher scope = Dispatchers.getDefault();
    /**
     * createStateDefinition() and isGlanceEnabled() run from these initializers inside this
     * class's constructor, before any subclass field is assigned, so overrides must not depend on
     * subclass fields.
     */
    public final GlanceTemplateAppWidget stateDefinition = createStateDefinition();
    /**
     * Fixed for the life of the instance; nearly every override below branches on it.
     */
    public final boolean glanceEnabled = isGlanceEnabled();

    /** Tag of this app's log lines, "[" + the last part of the package name + "]". */
    public static String logPrefix = "";

    // updateWidget(provider, scope, context): copy of Glance's receiver-registration coroutine, called by no app code; GlanceAppWidgetReceiver serves it.

    /** The widget whose content Glance composes; Glance's receiver asks for it here. */
    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.stateDefinition;
    }

    /**
     * Called once per instance, from the stateDefinition initializer; getGlanceAppWidget hands
     * back that same object each time.
     */
    public abstract GlanceTemplateAppWidget createStateDefinition();

    public abstract RemoteViews createRemoteViews(int i, Context context, String str);

    public abstract boolean isGlanceEnabled();

    /**
     * Calls super's handler directly, because calling onAppWidgetOptionsChanged here would
     * re-enter this class's final override and recurse.
     */
    public final void updateAppWidgetOptions(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "newOptions");
        // Glance's receiver resizes the composed content in the background.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
    }

    /**
     * Goes to super directly, since onDeleted in this class calls this helper.
     */
    public final void notifyDeleted(Context context, int[] appWidgetIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Glance's receiver drops the session and state of the deleted widgets.
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Rebuilds the static logPrefix on every broadcast before dispatch: package "a.b.widget" gives
     * "[widget]", and a package with no dot is used whole.
     */
    public final void setupAndReceive(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        String packageName = context.getPackageName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(StringsKt.substringAfterLast(packageName, '.', packageName)).append(']');
        String string = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "<set-?>");
        logPrefix = string;
        processReceive(context, intent);
    }

    public final void processReceive(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            // Every received broadcast is logged at info level with the prefix, its action and the
            // concrete class name.
            String str = "[appwidget-1.1.21] onReceive: action=" + intent.getAction() + " this=" + getClass().getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
            Log.i("GWT:AppWidgetReceiver", logPrefix + ' ' + str);
            String action = intent.getAction();
            // Actions not handled here fall back to the default broadcast handling.
            dispatch: {
                if (action != null) {
                    // Each hash match is confirmed with equals, so another action whose hash
                    // collides still falls to the default handling.
                    int iHashCode = action.hashCode();
                    if (iHashCode != -19011148) {
                        if (iHashCode != 649033583) {
                            if (iHashCode != 1989767543 || !action.equals("ACTION_TRIGGER_LAMBDA")) {
                                break dispatch;
                            }
                            String stringExtra = intent.getStringExtra("EXTRA_ACTION_KEY");
                            // Trigger intents must carry both the action key and the widget id. -1
                            // stands for a missing id. These exceptions are caught below and
                            // logged.
                            if (stringExtra == null) {
                                throw new IllegalStateException("Intent is missing ActionKey extra".toString());
                            }
                            int intExtra = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1);
                            if (intExtra == -1) {
                                throw new IllegalStateException("Intent is missing AppWidgetId extra".toString());
                            }
                            // Glance's receiver runs the lambda action stored under the key.
                            super.onReceive(context, intent);
                            return;
                        }
                        if (!action.equals("androidx.glance.appwidget.action.DEBUG_UPDATE")) {
                            break dispatch;
                        }
                    } else if (!action.equals("android.intent.action.LOCALE_CHANGED")) {
                        break dispatch;
                    }
                    // Locale changes and Glance debug updates both land here and run a full
                    // update.
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    String name = context.getPackageName();
                    String canonicalName = getClass().getCanonicalName();
                    if (canonicalName == null) {
                        throw new IllegalStateException("no canonical name".toString());
                    }
                    ComponentName componentName = new ComponentName(name, canonicalName);
                    int[] iArrIntArrayExtra;
                    // Ids come from the "appWidgetIds" extra when present, otherwise from every id
                    // bound to this class's component; a class with no canonical name throws
                    // above, which the catch logs.
                    if (intent.hasExtra("appWidgetIds")) {
                        iArrIntArrayExtra = intent.getIntArrayExtra("appWidgetIds");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(iArrIntArrayExtra);
                    } else {
                        iArrIntArrayExtra = appWidgetManager.getAppWidgetIds(componentName);
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(appWidgetManager);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(iArrIntArrayExtra);
                    // This is this class's own onUpdate, so both the Glance refresh and
                    // updateWidgetIds run for these ids.
                    onUpdate(context, appWidgetManager, iArrIntArrayExtra);
                    return;
                }
            }
            super.onReceive(context, intent);
        } catch (CancellationException unused) {
        } catch (Throwable th) {
            // Any Throwable other than cancellation, including the missing-extra and
            // canonical-name exceptions above, is logged here and not rethrown; cancellation is
            // dropped without a log line.
            Log.e("GlanceAppWidget", "Error in Glance App Widget", th);
        }
    }

    /**
     * Uses super directly, since this class's onUpdate calls this helper.
     */
    public final void refreshGlance(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Glance's receiver recomposes each widget in the background.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Does nothing in non-Glance mode; otherwise it logs and launches the update for one id and
     * returns at once. The launched job is not kept, so the caller neither waits for it nor
     * cancels it.
     */
    public final void updateGlanceAppWidget2(Context context, AppWidgetManager appWidgetManager, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetManager, "manager");
        if (!this.glanceEnabled) {
            return;
        }
        CommonUtils2.logDebug("Paran_WidgetBaseProvider", "updateGlanceAppWidget(" + i + ")");
        CoroutineDispatcher dispatcher = this.scope;
        // Each widget id gets its own coroutine in a scope on the main dispatcher, not in this.scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> WidgetUpdateCoroutineKt.updateGlanceAppWidget(context, i, this, continuation));
    }

    /**
     * Covers every widget bound to the concrete subclass, found through getClass(), not only to
     * this base class.
     */
    public final void updateAllWidgets(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));
        kotlin.jvm.internal.Intrinsics.checkNotNull(appWidgetIds);
        updateWidgetIds(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Glance mode launches one update per id and does nothing for an empty array. Non-Glance mode
     * posts one GlanceRefreshRunnable with the whole array, even if it is empty. The no-argument
     * Handler binds to the calling thread's Looper, so this must run on a thread that has one.
     */
    public final void updateWidgetIds(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (this.glanceEnabled) {
            if (!(appWidgetIds.length == 0)) {
                for (int i : appWidgetIds) {
                    updateGlanceAppWidget2(context, appWidgetManager, i);
                }
                return;
            }
            return;
        }
        new Handler().post(new GlanceRefreshRunnable(appWidgetIds, this, context, appWidgetManager));
    }

    /**
     * In Glance mode, Glance's own resize handling runs first. Then every option key is logged,
     * and the widget is updated either at once (Glance) or through a DelayedOptionsRunnable posted
     * on a Handler (non-Glance).
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "newOptions");
        boolean glance = this.glanceEnabled;
        if (glance) {
            updateAppWidgetOptions(context, appWidgetManager, i, bundle);
        }
        // The text is held in an ObjectRef handed to OptionLogger, and the log line below prints
        // whatever element holds after every key has been streamed through.
        Ref.ObjectRef<String> optionsText = new Ref.ObjectRef<>();
        optionsText.element = "getAppWidgetOptions = ";
        Stream<String> keyStream = bundle.keySet().stream();
        OptionLogger optionLogger = new OptionLogger(optionsText, bundle, 2);
        OptionKeyConsumer optionKeyConsumer = new OptionKeyConsumer(optionLogger, 2);
        keyStream.forEach(optionKeyConsumer);
        CommonUtils2.logDebug("Paran_WidgetBaseProvider", "onAppWidgetOptionsChanged appWidgetId : " + i + " , option= " + optionsText.element);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        if (glance) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
            updateGlanceAppWidget2(context, instance, i);
        } else {
            new Handler().post(new DelayedOptionsRunnable(instance, i, this, context));
        }
    }

    /**
     * In Glance mode, Glance state is dropped first. Then, in either mode, ten per-widget entries
     * in the "preference_widget" file are removed for each deleted id, with keys built by
     * byteWriter.widgetKey from the id and each name. Each id gets its own editor committed with
     * apply(); an empty array removes nothing.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        if (this.glanceEnabled) {
            notifyDeleted(context, appWidgetIds);
        }
        ByteWriter byteWriter = new ByteWriter(context, getClass());
        int length = appWidgetIds.length;
        int i = 0;
        while (i < length) {
            int appWidgetId = appWidgetIds[i];
            SharedPreferences sharedPreferences = ((Context) byteWriter.context).getSharedPreferences("preference_widget", 4);
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_id"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_style_alpha"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_style_color"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_style_dark_mode"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.theme_mode_match_phone"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_version"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_version_sdk"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_type"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_shape"));
            editorEdit.remove(byteWriter.widgetKey(appWidgetId, "preference_widget.widget_background"));
            editorEdit.apply();
            i++;
        }
    }

    /**
     * Glance's handling runs only in Glance mode; the widget status report runs in both modes.
     */
    @Override
    public void onDisabled(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (this.glanceEnabled) {
            super.onDisabled(context);
        }
        WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
        WidgetHelper.reportWidgetStatus(context);
    }

    /**
     * Mirrors onDisabled: Glance handling only in Glance mode, status report always.
     */
    @Override
    public void onEnabled(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (this.glanceEnabled) {
            super.onEnabled(context);
        }
        WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
        WidgetHelper.reportWidgetStatus(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        // The shared dispatch runs first. An intent with no action then returns here.
        setupAndReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Checked after the shared dispatch, which has already passed this action to the super
        // receiver. Only the "toast_connect_your_earbuds" string shows a toast; a null or
        // different string does nothing.
        if (action.hashCode() == 243380429 && action.equals("com.samsung.accessory.appwidget.WIDGET_ACTION_SEND_DATA")) {
            String stringExtra = intent.getStringExtra("string_data_1");
            if (kotlin.jvm.internal.Intrinsics.areEqual(stringExtra, "toast_connect_your_earbuds")) {
                // The message is taken from the resources of WidgetUtil's display context, the
                // same context the toast is shown with.
                Context displayContext = WidgetUtil.getDisplayContext(context);
                ParanUtil.showToast(0, displayContext, displayContext.getResources().getString(StringRes.tips_connect_your_earbuds));
            }
        }
    }

    /**
     * In Glance mode, super's onUpdate runs through refreshGlance and then updateWidgetIds
     * launches the per-id coroutines too. In non-Glance mode only the Handler path runs.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        if (this.glanceEnabled) {
            refreshGlance(context, appWidgetManager, appWidgetIds);
        }
        updateWidgetIds(context, appWidgetManager, appWidgetIds);
    }
}
