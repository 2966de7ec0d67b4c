package androidx.lifecycle;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
/* left out: imports used only by the left-out kinds
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;
import androidx.work.multiprocess.RemoteCoroutineWorker;
*/

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
/* left out: imports used only by the left-out kinds
import com.samsung.accessory.hearablemgr.module.home.card.CardDisconnected;
*/
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
/* left out: imports used only by the left-out kinds
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
*/
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;
/* left out: imports used only by the left-out kinds
import com.samsung.scsp.common.DeviceHealthCheckPushExecutorImpl;
import com.samsung.scsp.common.PushVo;
*/
import com.samsung.sht.sensor.RelativeQuat;
import com.samsung.wearable.cloudhelper.basic.Request;
import com.samsung.wearable.cloudhelper.basic.RequestManager;

import app.galteto.log.AppLog;
import app.provider2.DeviceSession;
/* left out: imports used only by the left-out kinds
import controller.StateController;
import executor.IndexedExecutor;
*/
import velrevia.TrackingStrategy;
import velrevia.StepContextMonitor;
/* left out: imports used only by the left-out kinds
import home.CardCallback;
*/
import app.resources.StringRes;
import app.routine.RoutineQueue;
import app.broadcast.SearchUtil;
import app.search2.model.SearchResultItem;
import app.search2.PrefsIndexTable;
import app.search2.SearchProviderHelper;
import app.search2.TagEntryTable;
import app.search2.TagTable;
import app.search2.WordTable;
/* left out: imports used only by the left-out kinds
import sensorlog.SensorLog;
import tasks.PairRunnable;
import text.StringJoin;
import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;
import touch.TouchArea;
import touch.TouchAreaSplitter;
import touch.TouchTask;
import touch.ViewRects;
import touch.ViewTouchArea;
import touchdelegate.TouchDelegateGroup;
*/
import app.soundeffect.click.SettingsContentObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/** Runnable whose action is selected by {@link #t}; {@link #u} is the object it acts on. */
public final class C_2 implements Runnable {
    public final int t;
    public final Object u;

    public C_2(int i, Object obj) {
        this.t = i;
        this.u = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts u to its own type, so pairing a number with the wrong object fails with
        // a ClassCastException. Any number above 27 runs the search index rebuild.
        switch (this.t) {
/* left out: kind 0, a copy of ProcessLifecycleOwner's delayed pause/stop runnable; the real library serves it
            case 0: {
                // Pause and stop are sent only if no activity resumed or started again before this
                // ran.
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) u;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                int resumedCounter = processLifecycleOwner.resumedCounter;
                LifecycleRegistry registry = processLifecycleOwner.registry;
                // ON_PAUSE must come first, because the stop check below requires pauseSent.
                if (resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Setting stopSent lets the next first started activity send ON_START again.
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            }
*/
            case 1: {
                StepContextMonitor monitor = (StepContextMonitor) u;
                // Needs both a listener and head tracking enabled. Otherwise the timeout passes
                // silently.
                if (monitor.controller != null && monitor.active) {
                    Log.d("MobileStepContextMonitor", "Step not detected - ixnotro enabled");
                    monitor.controller.enableIxnoTro();
                }
                return;
            }
            case 2: {
                Iterator iterator = ((RelativeQuat) u).controllers.iterator();
                while (iterator.hasNext()) {
                    ((TrackingStrategy) iterator.next()).stop();
                }
                return;
            }
            case 3: {
                View view = (View) u;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
/* left out: kinds 4-14: copies of library internals (WorkManager ConstraintTrackingWorker and RemoteCoroutineWorker, Material text field and time picker, SCSP push, cloudhelper request, touch delegate groups); no app code builds these kinds
            case 4: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) u;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // A cancelled worker does nothing here.
                if (!(worker.future.value instanceof AbstractFuture.Cancellation)) {
                    String className = worker.mWorkerParams.mInputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    Logger logger = Logger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A missing or empty class name fails the work at once.
                    if (className != null && className.length() != 0) {
                        Context appContext = worker.mAppContext;
                        WorkerParameters workerParameters = worker.workerParameters;
                        // The delegate is assigned as part of the null check. A factory that
                        // returns null fails the work.
                        if ((worker.delegate = worker.mWorkerParams.mWorkerFactory.createWorkerWithDefaultFallback(appContext, className, workerParameters)) == null) {
                            logger.debug(ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.");
                            SettableFuture future = worker.future;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            future.set(new ListenableWorker.Result.Failure(Data.EMPTY));
                        } else {
                            WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(worker.mAppContext);
                            WorkSpecDao workSpecDao = workManagerImpl.mWorkDatabase.workSpecDao();
                            String id = worker.mWorkerParams.mId.toString();
                            Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                            WorkSpec workSpec = workSpecDao.getWorkSpec(id);
                            // Work whose spec is no longer in the database fails rather than
                            // retries.
                            if (workSpec == null) {
                                SettableFuture future = worker.future;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new ListenableWorker.Result.Failure(Data.EMPTY));
                            } else {
                                Trackers trackers = workManagerImpl.mTrackers;
                                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                WorkConstraintsTracker tracker = new WorkConstraintsTracker(trackers);
                                CoroutineDispatcher dispatcher = workManagerImpl.mWorkTaskExecutor.mTaskDispatcher;
                                Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                                Job job = WorkConstraintsTrackerKt.listen(tracker, workSpec, dispatcher, worker);
                                // Cancels the constraint-listening job once the future completes,
                                // whatever the outcome.
                                worker.future.addListener(new C_2(5, job), new IndexedExecutor(2));
                                // Constraints are checked once here. Later changes are tracked by
                                // the job started above.
                                if (tracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTrackingWorkerKt.TAG, "Constraints met for delegate ".concat(className));
                                    try {
                                        ListenableWorker delegate = worker.delegate;
                                        Intrinsics.checkNotNull(delegate);
                                        ListenableFuture innerFuture = delegate.startWork();
                                        Intrinsics.checkNotNullExpressionValue(innerFuture, "delegate!!.startWork()");
                                        innerFuture.addListener(new PairRunnable(worker, 15, innerFuture), worker.mWorkerParams.mBackgroundExecutor);
                                    } catch (Throwable e) {
                                        String tag = ConstraintTrackingWorkerKt.TAG;
                                        String message = StringJoin.concat("Delegated worker ", className,
                                                " threw exception in startWork.");
                                        // Level 3 is Log.DEBUG, so the stack trace is logged only
                                        // at debug verbosity or finer.
                                        if (logger.mLoggingLevel <= 3) {
                                            Log.d(tag, message, e);
                                        }
                                        // The flag is read under worker.lock. A start failure
                                        // after constraints went unmet retries; any other failure
                                        // is final.
                                        synchronized (worker.lock) {
                                            if (worker.areConstraintsUnmet) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                                SettableFuture future = worker.future;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.set(new ListenableWorker.Result.Retry());
                                            } else {
                                                SettableFuture future = worker.future;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.set(new ListenableWorker.Result.Failure(Data.EMPTY));
                                            }
                                        }
                                    }
                                } else {
                                    // Unmet constraints ask for a retry instead of failing.
                                    logger.debug(ConstraintTrackingWorkerKt.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                                    SettableFuture future = worker.future;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new ListenableWorker.Result.Retry());
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.");
                        SettableFuture future = worker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Failure(Data.EMPTY));
                    }
                }
                return;
            }
            case 5: {
                Job job = (Job) u;
                Intrinsics.checkNotNullParameter(job, "$job");
                // Used as a listener on the worker's future, so the job stops when the work ends.
                job.cancel(null);
                return;
            }
            case 6:
                ((ClearIconDelegate) u).animateIcon(true);
                return;
            case 7: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) u;
                // The icon state and popupDirty both follow whether the popup is showing at this
                // moment.
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupDirty = popupShowing;
                return;
            }
            case 8:
                ((TextInputLayout) u).w.requestLayout();
                return;
            case 9:
                ((com.google.android.material.timepicker.e_2) u).m();
                return;
            case 10:
                DeviceHealthCheckPushExecutorImpl.executePush((PushVo) u);
                return;
            case 11: {
                RemoteCoroutineWorker worker = (RemoteCoroutineWorker) u;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // Only a cancelled future cancels the coroutine job. Normal completion leaves it
                // running.
                if (worker.future.value instanceof AbstractFuture.Cancellation) {
                    worker.job.cancel(null);
                }
                return;
            }
            case 12:
                RequestManager.process((Request) u);
                return;
            case 13: {
                // Splits the layout's area among its visible buttons as touch targets.
                ArrayList buttons = new ArrayList<>();
                LinearLayout layout = (LinearLayout) u;
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    // 8 is View.GONE, so invisible buttons still get touch areas.
                    if (child instanceof Button && child.getVisibility() != 8) {
                        buttons.add(child);
                    }
                }
                TouchDelegateGroup touchDelegates = null;
                // With no buttons, no delegate group is built or posted.
                if (buttons.size() != 0) {
                    int height = layout.getHeight();
                    int width = layout.getWidth();
                    Rect rect = new Rect(0, 0, width, height);
                    ArrayList bounds = new ArrayList<>();
                    for (View view : (ArrayList<View>) buttons) {
                        bounds.add(ViewRects.getBoundsInParent(layout, view));
                    }
                    // Orientation 0 is horizontal, so areas split along x; otherwise they split
                    // along y.
                    TouchAreaSplitter splitter = layout.getOrientation() == 0 ? new TouchAreaSplitter(0, rect) : new TouchAreaSplitter(1, rect);
                    Rect lastBounds = (Rect) bounds.get(bounds.size() - 1);
                    int left = Math.max(0, width - lastBounds.right) + width;
                    int top = Math.max(0, height - lastBounds.bottom) + height;
                    // Adds one bound past the last button so the loop can always read bounds[index
                    // + 1]. Left and top land at or beyond the layout edge. For example, width 300
                    // with a last right of 280 gives left 320.
                    bounds.add(new Rect(left, top, width, height));
                    // The first button is split against an empty previous rect.
                    Rect previous = new Rect(0, 0, 0, 0);
                    touchDelegates = new TouchDelegateGroup(layout);
                    int next;
                    for (int index = 0; index < buttons.size(); index = next) {
                        Rect current = (Rect) bounds.get(index);
                        next = index + 1;
                        TouchArea area = splitter.split(previous, current, (Rect) bounds.get(next));
                        View view = (View) buttons.get(index);
                        ((LinkedList) touchDelegates.areas).add(new ViewTouchArea(view, area));
                        previous = current;
                    }
                }
                if (touchDelegates != null) {
                    View host = (View) touchDelegates.host;
                    Objects.requireNonNull(host);
                    TouchTask task = new TouchTask(0, host);
                    // Posted to the host's message queue rather than applied inline.
                    host.post(new PairRunnable(touchDelegates, 14, task));
                }
                return;
            }
*/
            case 14: {
                RoutineQueue queue = (RoutineQueue) u;
                Intrinsics.checkNotNullParameter(queue, "this$0");
                try {
                    // Blocks the thread that runs this for three seconds.
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (RoutineQueue.instance != null) {
                    AppLog.d("Paran_RoutineQueue", "QUEUE_REMOVED_TIME");
                    AppLog.d("Paran_RoutineQueue", "startQueueAction()");
                    // The started flag keeps the queue from being started twice.
                    if (!queue.started) {
                        queue.started = true;
                        queue.runNext();
                    }
                }
                return;
            }
            case 15: {
                HomeOneUI8xActivity activity = (HomeOneUI8xActivity) ((SettingsContentObserver) u).target;
                if (activity.initialized) {
                    // The flag is cleared before the provider call, so the check runs once even if
                    // the call returns null.
                    activity.initialized = false;
                    ContentResolver contentResolver = activity.getContentResolver();
                    String address = DeviceSession.getDeviceAddress();
                    Bundle extras = new Bundle();
                    Uri uri = activity.bluetoothSupportUri;
                    Bundle result = contentResolver.call(uri, "semGetPriority", address, extras);
                    if (result != null) {
                        // Both profile priorities are raised to 100 only when neither is already
                        // 100. The result bundle is reused as extras for both set calls.
                        if (result.getInt("semGetPriorityHeadset") != 100
                                && result.getInt("semGetPriorityA2dp") != 100) {
                            result.putInt("semSetPriorityHeadset", 100);
                            activity.getContentResolver().call(uri, "semSetPriorityHeadset", DeviceSession.getDeviceAddress(), result);
                            result.putInt("semSetPriorityA2dp", 100);
                            activity.getContentResolver().call(uri, "semSetPriorityA2dp", DeviceSession.getDeviceAddress(), result);
                        }
                        // Skipped when the provider returns null.
                        activity.refresh();
                    }
                }
                return;
            }
/* left out: kind 16 for the older home's CardDisconnected: it calls the card's callback (home.CardCallback), a class the first commit lacks, and the card holds no callback
            case 16: {
                CardDisconnected card = (CardDisconnected) u;
                // Any other connection state leaves the card unchanged.
                if (Application.coreService.getConnectionState() == 2) {
                    ((CardCallback) card.callback).onConnected();
                }
                return;
            }
*/
/* left out: kind 17, a copy of SESL SearchView's SVI internals (C, m0), not in the AppCompat SearchView of the build
            case 17: {
                SearchView searchView = (SearchView) u;
                searchView.C(searchView.m0);
                return;
            }
*/
            case 18: {
                Activity activity = (AutoAmbientSoundActivity) u;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes the launching intent to the search highlight feedback. Cases 19, 21, 22,
                // 24 and 25 do the same for their activities.
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                return;
            }
            case 19: {
                Activity activity = (ConnectionsActivity) u;
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                return;
            }
            case 20: {
                SettingsContentObserver holder = (SettingsContentObserver) u;
                ((ConnectionsActivity) holder.target).updateConnectionsUi();
                return;
            }
            case 21: {
                Activity activity = (CustomizeSoundActivity) u;
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                return;
            }
            case 22: {
                Activity activity = (EarbudsSoftwareUpdateActivity) u;
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                return;
            }
/* left out: kind 23 (FitTestActivity's fit-test timeout; FitTestActivity has no stopFitTest/showReadyPage now); no app code builds this kind
            case 23: {
                FitTestActivity activity = (FitTestActivity) u;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppLog.d("Paran_FitTestActivity",
                        "Time out!!! It doesn't receive result about check the fit. Go to ready page");
                // The test is stopped before the ready page is shown.
                activity.stopFitTest();
                activity.showReadyPage();
                return;
            }
*/
            case 24: {
                Activity activity = (InEarDetection4Buds3Activity) u;
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                return;
            }
            case 25: {
                Activity activity = (VoiceControlsActivity) u;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                return;
            }
            case 26: {
                NewNotificationActivity activity = (NewNotificationActivity) u;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refreshList();
                return;
            }
/* left out: kind 27 (StateController, a class no longer in the tree); no app code builds this kind
            case 27:
                ((StateController) u).setActive(false);
                return;
*/
            default: {
                // Rebuilds the search index tables from the collected search data.
                Pair pair = SearchUtil.loadSearchData((Context) ((SearchProviderHelper) u).secondary);
                HashMap tagMap = (HashMap) pair.first;
                List items = (List) pair.second;
                Context context = Application.appContext;
                Intrinsics.checkNotNullParameter(context, "context");
                // Five fixed localized tags, read through the application context rather than the
                // helper's.
                ArrayList tags = new ArrayList<>();
                String string = context.getString(StringRes.search_tag_sound);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                tags.add(string);
                String string1 = context.getString(StringRes.search_tag_call);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                tags.add(string1);
                String string2 = context.getString(StringRes.search_tag_earbudstouch);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                tags.add(string2);
                String string3 = context.getString(StringRes.search_tag_connectivity);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                tags.add(string3);
                String string4 = context.getString(StringRes.search_tag_wearingcomfort);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                tags.add(string4);
                SearchProviderHelper helper = SearchProviderHelper.getInstance();
                HashSet words = new HashSet<>();
                for (SearchResultItem item : (List<SearchResultItem>) items) {
                    // The pattern drops punctuation except hyphens, then splits on single spaces.
                    // "Noise-cancel, on!" gives "noise-cancel" and "on". The set removes
                    // duplicates across all titles and summaries.
                    words.addAll(Arrays.asList(item.title.replaceAll("[^\\P{P}\\-]+", "").toLowerCase().split(" ")));
                    words.addAll(Arrays.asList(item.subtitle.replaceAll("[^\\P{P}\\-]+", "").toLowerCase().split(" ")));
                }
                ContentResolver contentResolver = (ContentResolver) helper.tertiary;
                try {
                    // All four tables are emptied before anything is inserted, so the index is
                    // rebuilt from scratch.
                    helper.deleteRows(PrefsIndexTable.CONTENT_URI, null, null);
                    helper.deleteRows(WordTable.CONTENT_URI, null, null);
                    helper.deleteRows(TagEntryTable.CONTENT_URI, null, null);
                    helper.deleteRows(TagTable.CONTENT_URI, null, null);
                    int entryId = helper.insertSearchItems(items);
                    int tagId = helper.insertTagItems(tagMap);
                    // Words are inserted in set iteration order, which is unspecified.
                    ContentValues[] wordValues = new ContentValues[words.size()];
                    Iterator iterator = words.iterator();
                    int wordIndex = 0;
                    while (iterator.hasNext()) {
                        String word = (String) iterator.next();
                        ContentValues values = new ContentValues();
                        values.put("wordvalue", word);
                        wordValues[wordIndex] = values;
                        wordIndex++;
                    }
                    int wordId = contentResolver.bulkInsert(WordTable.CONTENT_URI, wordValues);
                    ContentValues[] tagValues = new ContentValues[tags.size()];
                    int tagIndex = 0;
                    for (String tag : (ArrayList<String>) tags) {
                        ContentValues values = new ContentValues();
                        values.put("tagname", tag);
                        tagValues[tagIndex] = values;
                        tagIndex++;
                    }
                    // The tag-name bulk insert runs inside this log message. Removing the log call
                    // also drops the tag insert.
                    com.bumptech.glide.d_2.z("Paran_SearchProviderOperationHelper",
                            "DB Result = id : " + entryId + " tagId : " + tagId + " wordId : " + wordId
                            + " entryTagId : " + contentResolver.bulkInsert(TagEntryTable.CONTENT_URI, tagValues));
                } catch (Exception e) {
                    // A RemoteException is only logged. Whatever the deletes and inserts had done
                    // before it stays in place.
                    e.printStackTrace();
                    com.bumptech.glide.d_2.D("Paran_SearchProviderOperationHelper", "problem in inserting in db");
                }
                return;
            }
        }
    }
}
