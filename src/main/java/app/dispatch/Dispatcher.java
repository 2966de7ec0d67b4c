package app.dispatch;

import app.galteto.text.MultiTargetHandler;
/* left out: imports of the left-out fade helper
import app.galteto.text.ValueHolder;
import app.galteto.text.FadeOutListener;
import app.galteto.text.FadeInListener;
*/
import app.galteto.text.ActionHolder;
import app.galteto.text.StringUtil;

/* left out: imports of the left-out loader copy
import loading.ContentLoader;
import loading.LoaderParams;
import loading.SearchLoader;
*/

import app.clicklisteners.SearchResultPresenter;

/* left out: imports of the left-out library copies
import collections.CollectionExtremes;
import collections.CollectionSizes;

import solver.ArrayHolder;
import solver.ArrayData;

import constraints.ConstraintSetBuilder;
import constraints.ConstraintEntry;
import constraints.CustomAttributeParser;

import app.util3.TrackedWork;
*/

/* left out: a copy of library internals (Glide's buffered-stream mark limit, a task continuation wrapped on an executor, a type token) that no app code calls
import calls.TaskAdapter;
import calls.Continuation;
import calls.ExecutorContinuation;
*/

import functional.marker.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

/* left out: import of the left-out work-token methods
import app.buds.control.WorkGenerationId;
*/
import app.buds.control.CheckBoxGroup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Property;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/* left out: imports of the left-out fragment-lifecycle dispatch
import androidx.fragment.app.B_2;
import androidx.fragment.app.M_2;
import androidx.fragment.app.w_2;
*/
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

/* left out: imports of the left-out loader copy
import loader.LoaderInfo;
import loader.LoaderViewModel;
*/

/* left out: import of the left-out fade helper
import app.res.InterpolatorResources;
*/

/* left out: import of the left-out loader copy
import app.broadcast.AsyncLoader;
*/
import app.hearing.ui.BroadcastActionHandler;
import app.audio2.FittingInfo;
import app.audio2.DallaLinHolder;
import app.audio2.CompanionAppCore;
import app.search2.SearchProviderHelper;
import accessory.DeviceFeatures;
/* left out: imports of the left-out library copies
import results.LoaderResult;
import imaging.ImageLoadResult;
import wbxml.WbxmlParser;
import bitmaps.BitmapConsumer;
import state.SessionState;
import session.SessionHolder;
import mappers.ClassNameMapper;
*/
import logging.Logger2;
import logging.LogHelper;
import app.galteto.log.CommonUtils2;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.xmlpull.v1.XmlPullParserException;

/* left out: imports of the left-out library copies
import collection.SimpleArrayMap;
import collection.SparseObjectArray;
import collection.Tombstone;
*/
/* left out: a copy of library internals (Glide's buffered-stream mark limit, a task continuation wrapped on an executor, a type token) that no app code calls
import decode.BufferedStream;
import decode.ResettableResource;
*/

/* left out: imports of the left-out library copies
import registry.ClassRegistry;
import arrays.ArrayBinarySearch;

import descriptors.MethodSignature;
import descriptors.MethodSignatureBuilder;
import descriptors.TypeRef;
import pairs.NameTypePair;
*/

/**
 * Holds one of several unrelated roles chosen by the constructor and recorded in kind. What
 * primary and secondary contain depends on that constructor, and each method casts them to the
 * types its role expects, so calling a method meant for another kind fails with
 * ClassCastException.
 */
public final class Dispatcher {
    public static volatile Dispatcher instance;
    // Selects the role of this instance; set by the constructor and read by toString().
    public final int kind;

    public Object primary;
    public Object secondary;

    public Dispatcher(int kind, boolean unusedFlag) {
        this.kind = kind;
    }

/* left out: constructors of kinds 17, 8, 16 and 1 (Glide executor map, FragmentLifecycleCallbacksDispatcher, Glide disk cache name, the vendor widget fork's fade helper) that no app code calls
    public Dispatcher(ThreadPoolExecutor executor) {
        this.kind = 17;
        this.secondary = new SimpleArrayMap(0);
        this.primary = executor;
    }

    /**
     * The CopyOnWriteArrayList lets the dispatch methods iterate over a snapshot while callbacks
     * are added or removed.
     */
/*
    public Dispatcher(M_2 fragmentManager) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList<>();
    }

    public Dispatcher(Context context) {
        this.kind = 16;
        this.primary = context;
        this.secondary = "image_manager_disk_cache";
    }

    public Dispatcher(FrameLayout frameLayout) {
        this.kind = 1;
        this.primary = frameLayout;
        this.secondary = new ValueHolder();

        // Fade-out lasts 100 ms, and fade-in waits 100 ms and then lasts 200 ms. Played together,
        // fade-in starts as fade-out ends, 300 ms in all.
        Interpolator interpolator = AnimationUtils.loadInterpolator(
                frameLayout.getContext(), InterpolatorResources.sesl_interpolator_0_0_1_1);
        Property property = View.ALPHA;
        ObjectAnimator fadeInObjectAnimator = ObjectAnimator.ofFloat(null, property, new float[]{0.0f, 1.0f});
        fadeInObjectAnimator.setInterpolator(interpolator);
        fadeInObjectAnimator.setDuration(200L);
        fadeInObjectAnimator.setStartDelay(100L);
        fadeInObjectAnimator.addListener(new FadeInListener(0, fadeInObjectAnimator));
        ObjectAnimator fadeOutObjectAnimator = ObjectAnimator.ofFloat(null, property, new float[]{1.0f, 0.0f});
        fadeOutObjectAnimator.setInterpolator(interpolator);
        fadeOutObjectAnimator.setDuration(100L);
        fadeOutObjectAnimator.addListener(new FadeOutListener(fadeOutObjectAnimator, this));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeOutObjectAnimator, fadeInObjectAnimator);
    }
*/

    /**
     * Kind 5 builds the lock and map used by the work methods. Every other kind holds the provider
     * URI and the application ContentResolver used by the insert methods.
     */
    public Dispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
            default:
                Uri parse = Uri.parse("content://com.sec.hearingadjust.compatibility.SelraNorProvider");
                this.primary = parse;
                this.secondary = Application.instance.getContentResolver();
                return;
        }
    }

/* left out: constructor of kind 3 (constraint-solver array row) that no app code calls
    /**
     * Only secondary is set. toString reads primary, which stays null until assigned elsewhere.
     */
/*
    public Dispatcher(ArrayHolder arrayHolder) {
        this.kind = 3;
        this.secondary = arrayHolder;
    }
*/

    public Dispatcher(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.kind = 9;
        this.primary = lifecycleOwner;
/* left out: LoaderManagerImpl's view-model lookup; only the left-out loader methods read it, the real androidx loader library serves it
        this.secondary = (LoaderViewModel) new CheckBoxGroup(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
*/
    }

    public Dispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

/* left out: constructors of kinds 7 and 19 (session config, Kotlin metadata signatures) that no app code calls
    public Dispatcher(SessionHolder sessionHolder) {
        this.kind = 7;
        this.secondary = sessionHolder;
        this.primary = new ActionHolder(20, this);
    }

    /**
     * primary is the internal class name used as the key prefix by addMethodSignature. secondary
     * is the registry that receives the signatures.
     */
/*
    public Dispatcher(ClassRegistry classRegistry, String str) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(str, "className");
        this.secondary = classRegistry;
        this.primary = str;
    }
*/

    /**
     * The shared instance is created once under the class lock, with kind 0, which takes the
     * provider branch.
     */
    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher(0);
                }
            }
        }
        return instance;
    }

    public static Dispatcher forLifecycle(LifecycleOwner lifecycleOwner) {
        return new Dispatcher(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }

    /**
     * primary holds a weak reference to the presenter and refreshes secondary on every call. Once
     * the presenter has been collected, secondary becomes null and the call does nothing.
     */
    public void onSearchTouch() {
        d_2.J("Paran_SearchResultPresenter", "onTouchListener: ");
        Reference reference = (WeakReference) this.primary;
        if (reference != null) {
            this.secondary = (SearchResultPresenter) reference.get();
        }
        SearchResultPresenter searchResultPresenter = (SearchResultPresenter) this.secondary;
        if (searchResultPresenter != null) {
            SearchResultActivity activity = (SearchResultActivity) searchResultPresenter.activity;
            d_2.z("SearchResultActivity", "onTouchListenerFromPresenter hide keyboard");
            activity.hideKeyboard();
        }
    }

/* left out: copies of library internals no app code calls: Glide bitmap delivery and ConstraintLayout constraint-set XML parsing; the real libraries serve them
    /**
     * When the image result carries an IOException, the bitmap, if any, is handed to container
     * before the exception is rethrown. Otherwise nothing happens.
     */
/*
    @Override
    public void deliverBitmap(Bitmap bitmap, BitmapConsumer container) {
        ImageLoadResult priority;
        try {
            priority = ((ImageLoadResult) this.secondary);
            IOException e = priority.exception;
            if (e != null) {
                if (bitmap != null) {
                    container.put(bitmap);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, including a NullPointerException from a null secondary, leaves
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one constraint-set element from parser into a new builder and stores it in the
     * SparseArray held in secondary, keyed by the parsed id. The parser must already be positioned
     * on the set's start tag, because parsing begins at its current event. If there is no "id"
     * attribute, nothing is parsed or stored.
     */
/*
    public void loadConstraintStates(Context context, XmlResourceParser parser) {
        ConstraintSetBuilder constraintSetBuilder = new ConstraintSetBuilder();
        int i = 0;
        int loc = 0;
        while (i < parser.getAttributeCount()) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                // A value with '/' is looked up by the name after the slash as an "id" resource of
                // this package. getIdentifier returns 0, not -1, for an unknown name, so the
                // fallback below does not run for it.
                if (attributeValue.contains("/")) {
                    attributeValue = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    loc = context.getResources().getIdentifier(attributeValue, "id", context.getPackageName());
                } else {
                    loc = -1;
                }
                // Without '/', the first character is dropped and the rest is read as a decimal
                // id, e.g. "@123" gives 123. A non-numeric remainder throws NumberFormatException,
                // which the catches below do not handle. A one-character value only logs, and the
                // set is stored under -1.
                if (loc == -1) {
                    if (attributeValue.length() > 1) {
                        loc = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    String name;
                    ConstraintEntry mConstraintEntryTag = null;
                    // XmlPullParser event codes: 0 start document, 1 end document, 2 start tag, 3
                    // end tag. The loop ends at end of document unless the set's own end tag is
                    // seen first.
                    for (; eventType != 1; eventType = parser.next()) {
                        int i6 = 3;
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    name = parser.getName();
                                    name = name.toLowerCase(Locale.ROOT);
                                    char c = 65535;
                                    switch (name) {
                                        case "constraint":
                                            c = 1;
                                            break;
                                        case "constraintset":
                                            c = 0;
                                            break;
                                        case "constraintoverride":
                                            c = 2;
                                            break;
                                        case "guideline":
                                            c = 3;
                                            break;
                                    }
                                    // This break is outside the switch, so the closing
                                    // constraintset tag ends the whole event loop.
                                    if (c == 0) {
                                        break;
                                    }
                                    // End tags are compared in lower case, while the start tags
                                    // below are matched case-sensitively. Closing one of these
                                    // tags files the current entry under its viewId, and a later
                                    // entry with the same viewId replaces it.
                                    if (c == 1 || c == 2 || c == 3) {
                                        constraintSetBuilder.constraints.put(mConstraintEntryTag.viewId, mConstraintEntryTag);
                                        mConstraintEntryTag = null;
                                    }
                                }
                            } else {
                                name = parser.getName();
                                switch (name) {
                                    case "Barrier":
                                        i6 = 3;
                                        break;
                                    case "Constraint":
                                        i6 = 0;
                                        break;
                                    case "ConstraintOverride":
                                        i6 = 1;
                                        break;
                                    case "Guideline":
                                        i6 = 2;
                                        break;
                                    case "PropertySet":
                                        i6 = 4;
                                        break;
                                    case "Transform":
                                        i6 = 5;
                                        break;
                                    case "Layout":
                                        i6 = 6;
                                        break;
                                    case "Motion":
                                        i6 = 7;
                                        break;
                                    case "CustomAttribute":
                                        i6 = 8;
                                        break;
                                    case "CustomMethod":
                                        i6 = 9;
                                        break;
                                    default:
                                        i6 = -1;
                                        break;
                                }
                                switch (i6) {
                                    case 0:
                                        ConstraintEntry constraintEntry = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        mConstraintEntryTag = constraintEntry;
                                        break;
                                    case 1:
                                        constraintEntry = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(parser), true);
                                        mConstraintEntryTag = constraintEntry;
                                        break;
                                    case 2:
                                        constraintEntry = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        mConstraintEntryTag = constraintEntry;
                                        constraintEntry.layout.isGuideline = true;
                                        break;
                                    case 3:
                                        constraintEntry = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraintEntry.layout.helperType = 1;
                                        mConstraintEntryTag = constraintEntry;
                                        break;
                                    case 4:
                                        // Property, transform, layout, motion and custom tags only
                                        // add to the entry that is open. Outside a Constraint they
                                        // abort the parse with the line number.
                                        if (mConstraintEntryTag == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        mConstraintEntryTag.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case 5:
                                        if (mConstraintEntryTag == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        mConstraintEntryTag.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case 6:
                                        if (mConstraintEntryTag == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        mConstraintEntryTag.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case 7:
                                        if (mConstraintEntryTag == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        mConstraintEntryTag.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case 8:
                                    case 9:
                                        if (mConstraintEntryTag == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        CustomAttributeParser.parse(context, parser, mConstraintEntryTag.customAttributes);
                                        break;
                                }
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    // A malformed document is only logged. Whatever the builder holds at that
                    // point is still stored under loc.
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                ((SparseArray) this.secondary).put(loc, constraintSetBuilder);
                // Only the first "id" attribute is used. Once its set has been stored, the
                // attribute scan stops.
                break;
            }
            i++;
        }
    }
*/

    /**
     * Registers handler for the given action codes, stored in gains. Registering the same handler
     * again replaces its earlier codes.
     */
    public void registerListener2(String name, BroadcastActionHandler handler, int... actions) {
        FittingInfo fittingInfo = new FittingInfo();
        fittingInfo.presetName = name;
        fittingInfo.gains = actions;
        synchronized (this) {
            ((HashMap) this.primary).put(handler, fittingInfo);
        }
        Log.i("LocalBroadcastManager", "registerListener() : listener is registered by " + fittingInfo.presetName);
    }

/* left out: copies of library internals no app code calls: WorkManager work-token removal and androidx LoaderManager.restartLoader; the real libraries serve them
    /**
     * Returns null when id was not tracked.
     */
/*
    public TrackedWork removeWork(WorkGenerationId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this.primary) {
            Map secondaryReference = (LinkedHashMap) this.secondary;
            Object primary = secondaryReference.remove(id);
            return (TrackedWork) primary;
        }
    }

    /**
     * Removes every tracked work whose workSpecId matches and returns them in insertion order. The
     * result is empty when none match.
     */
/*
    public List removeWorkSpec(String workSpecId) {
        List list;
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.primary) {
            Iterable entries = ((LinkedHashMap) this.secondary).entrySet();
            LinkedHashMap matching = new LinkedHashMap();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                WorkGenerationId generationId = (WorkGenerationId) entry.getKey();
                if (!Intrinsics.areEqual(generationId.workSpecId, workSpecId)) continue;
                matching.put(entry.getKey(), entry.getValue());
            }
            // Matches are collected first and removed afterwards, because removing during the
            // entrySet iteration would throw ConcurrentModificationException.
            Iterator keys = matching.keySet().iterator();
            while (keys.hasNext()) {
                WorkGenerationId key = (WorkGenerationId) keys.next();
                ((LinkedHashMap) this.secondary).remove(key);
            }
            Collection values = matching.values();
            list = CollectionExtremes.toList(values);
        }
        return list;
    }

/* left out: a copy of library internals (Glide's buffered-stream mark limit, a task continuation wrapped on an executor, a type token) that no app code calls
    /**
     * Raises the mark limit to the current buffer length while holding the stream's lock.
     */
/*
/*
    @Override
    public void resetResource() {
        BufferedStream welcomeMsgConst = (BufferedStream) this.primary;
        synchronized (welcomeMsgConst) {
            welcomeMsgConst.markLimit = welcomeMsgConst.buffer.length;
        }
    }
*/
/*

    /**
     * Replaces the loader registered under loaderId with a new one and observes it through the
     * lifecycle owner in primary. Returns the new loader.
     */
/*
    public AsyncLoader restartLoader(int loaderId, Bundle args, LoaderParams params) {
        LoaderViewModel loader = (LoaderViewModel) this.secondary;
        // Refuses to run from inside loader creation, which would otherwise nest a second
        // creation.
        if (loader.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        // Must run on the main thread, since the loader table is not locked.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("restartLoader must be called on the main thread");
        }
        LoaderInfo existingInfo = (LoaderInfo) loader.loaders.get(loaderId);
        AsyncLoader searchLoader = null;
        // The old loader is destroyed without a full reset and is passed to the new LoaderInfo as
        // its predecessor.
        AsyncLoader loader2 = existingInfo != null ? existingInfo.destroy(false) : null;
        LoaderInfo info;
        try {
            loader.creatingLoader = true;
            Context context = params.context;
            // Ids 2 and 5 read "remove_query" from args, so args must be non-null for them. Id 3
            // uses a null query, and id 4 a ContentLoader. Any other id yields null and is
            // rejected below.
            if (loaderId == 2) {
                String queryString = args.getString("remove_query");
                searchLoader = new SearchLoader(context, queryString);
            } else if (loaderId != 3) {
                if (loaderId != 4) {
                    if (loaderId == 5) {
                        String queryString = args.getString("remove_query");
                        SearchLoader removeLoader = new SearchLoader(context);
                        searchLoader = removeLoader;
                        removeLoader.query = queryString;
                    }
                } else {
                    searchLoader = new ContentLoader(context);
                }
            } else {
                SearchLoader historyLoader = new SearchLoader(context);
                historyLoader.query = null;
                searchLoader = historyLoader;
            }
            if (searchLoader == null) {
                throw new IllegalArgumentException("Object returned from onCreateLoader must not be null");
            }
            // A non-static inner class would keep a reference to its enclosing instance, so such
            // loaders are rejected.
            boolean isMemberClass = searchLoader.getClass().isMemberClass();
            if (isMemberClass && !Modifier.isStatic(searchLoader.getClass().getModifiers())) {
                StringBuilder className = new StringBuilder();
                className.append("Object returned from onCreateLoader must not be a non-static inner member class: ");
                className.append(searchLoader);
                throw new IllegalArgumentException(className.toString());
            }
            info = new LoaderInfo(loaderId, args, searchLoader, loader2);
            loader.loaders.put(loaderId, info);
        } finally {
            loader.creatingLoader = false;
        }
        AsyncLoader loader3 = info.loader;
        LoaderResult observer = new LoaderResult(loader3, params);
        s_2 lifecycleOwner = (s_2) this.primary;
        // The new observer is attached before any observer the info already holds is removed.
        info.observe(lifecycleOwner, observer);
        LoaderResult previousObserver = info.observer;
        if (previousObserver != null) {
            info.removeObserver(previousObserver);
        }
        info.lifecycleOwner = lifecycleOwner;
        info.observer = observer;
        return loader3;
    }
*/

    /**
     * Same weak-reference refresh as onSearchTouch. The query is only saved when both the
     * presenter and its activity are present.
     */
    public void saveSearchQuery(String query) {
        d_2.J("Paran_SearchResultPresenter", "saveSearchQuery: query: " + query);
        Reference reference = (WeakReference) this.primary;
        if (reference != null) {
            this.secondary = (SearchResultPresenter) reference.get();
        }
        SearchResultPresenter title = (SearchResultPresenter) this.secondary;
        if (title != null) {
            d_2.J("Paran_SearchResultPresenter", "saveSearchQuery: SAVE HISTORY QUERY: " + query);
            Object searchHost = title.activity;
            if (searchHost != null) {
                SearchResultActivity searchResultActivity = (SearchResultActivity) searchHost;
                searchResultActivity.saveSearchQuery(query);
            }
        }
    }

    /**
     * Queues one message for each registered handler that listed action i: what 0, arg1 i, obj a
     * FittingInfo whose fittingSettings is that handler. A handler that listed i twice gets two
     * messages. A null registration is logged and skipped.
     */
    public void sendLocalBroadcast2(int i) {
        LogHelper.logValue("sendLocalBroadcast() : action is ", "LocalBroadcastManager", i);
        synchronized (this) {
            Iterator it = ((HashMap) this.primary).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) it.next();
                FittingInfo fittingInfo = (FittingInfo) mapEntry.getValue();
                if (fittingInfo == null) {
                    Log.e("LocalBroadcastManager", "sendLocalBroadcast() : registered information is null");
                } else {
                    for (int action : fittingInfo.gains) {
                        if (action == i) {
                            FittingInfo payload = new FittingInfo();
                            BroadcastActionHandler listener = (BroadcastActionHandler) mapEntry.getKey();
                            payload.fittingSettings = listener;
                            Message handler = ((MultiTargetHandler) this.secondary).obtainMessage(0, i, 0, payload);
                            ((MultiTargetHandler) this.secondary).sendMessage(handler);
                        }
                    }
                }
            }
        }
    }

    /**
     * z true writes the index returned for "PRESET_MODE" (called with 0). false writes preset 0.
     */
    public void applyPresetMode(boolean z) {
        if (!DeviceFeatures.isSupported()) {
            return;
        }
        if (z) {
            // getClass() only makes a null result from getInstance() fail here.
            CompanionAppCore.getInstance().getClass();
            insertSelectedPreset(com.bumptech.glide.c_2.I(0, "PRESET_MODE"));
            return;
        }
        insertSelectedPreset(0);
    }

/* left out: copies of library internals no app code calls: WorkManager work tokens, WBXML anchor parsing, androidx LoaderManager destroy/dump, FragmentLifecycleCallbacksDispatcher, Kotlin metadata method signatures; the real libraries serve them
    /**
     * Returns the tracked work for id, creating and storing it if absent. The whole check-and-put
     * holds the lock, so concurrent callers with the same id get the same object.
     */
/*
    public TrackedWork getOrCreateWork(WorkGenerationId id) {
        synchronized (this.primary) {
            Map<WorkGenerationId, TrackedWork> works = (LinkedHashMap) this.secondary;
            Object element = works.get(id);
            if (element == null) {
                TrackedWork trackedWork = new TrackedWork(id);
                works.put(id, trackedWork);
                element = trackedWork;
            }
            return (TrackedWork) element;
        }
    }

    /**
     * Reads an anchor element and stores two of its child values in primary and secondary,
     * overwriting whatever this instance held. Returns 0 on success or the parser's non-zero
     * status.
     */
/*
    public int parseAnchor(WbxmlParser wbxmlPars) {
        int ret = 0;
        int element = -1;
        Logger2.debug("xdmParParseAnchor");
        ret = wbxmlPars.checkElement(5);
        if (ret != 0) {
            return ret;
        }
        int status = wbxmlPars.checkZeroBitTag();
        switch (status) {
            case 0:
                wbxmlPars.skipTag();
                ret = 0;
                do {
                    try {
                        // If reading fails, element keeps its last value. At first that is -1,
                        // which ends the loop with 2.
                        element = wbxmlPars.currentElement();
                    } catch (IOException e) {
                        Logger2.error(e.toString());
                    }

                    switch (element) {
                        case 10: {
                            ret = wbxmlPars.parseElement(element);
                            this.primary = wbxmlPars.value;
                            break;
                        }
                        case 15: {
                            ret = wbxmlPars.parseElement(element);
                            this.secondary = wbxmlPars.value;
                            break;
                        }
                        // Element 1 closes the anchor. It is consumed and the status so far is
                        // returned.
                        case 1: {
                            wbxmlPars.readElement();
                            return ret;
                        }
                        default: {
                            ret = 2;
                            break;
                        }
                    }
                } while (ret == 0);
                return ret;
            // Status 8 is accepted as success without reading children, leaving both fields
            // unchanged.
            case 8: {
                return 0;
            }
            default: {
                Logger2.error("not WBXML_ERR_OK");
                return status;
            }
        }
    }

    /**
     * Takes the same lock as the other work methods, so the answer is consistent with them.
     */
/*
    public boolean containsWork(WorkGenerationId id) {
        synchronized (this.primary) {
            Map secondaryReference = (LinkedHashMap) this.secondary;
            boolean containsKey = secondaryReference.containsKey(id);
            return containsKey;
        }
    }

    /**
/* left out: a copy of library internals (Glide's buffered-stream mark limit, a task continuation wrapped on an executor, a type token) that no app code calls
     * With an executor in secondary, the continuation is wrapped around it. Without one, delegate
     * is returned unchanged.
     */
/*
/*
    @Override
    public Object wrapCallback(Continuation delegate) {
        Executor discard = (Executor) this.secondary;
        return discard != null ? new ExecutorContinuation(discard, delegate) : delegate;
    }
*/
/*

    /**
     * Destroys the loader for loaderId, if any, and removes its table entry. An unknown id is a
     * no-op. The same thread and reentrancy rules as restartLoader apply.
     */
/*
    public void destroyLoader(int loaderId) {
        LoaderViewModel viewModel = (LoaderViewModel) this.secondary;
        if (viewModel.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("destroyLoader must be called on the main thread");
        }
        LoaderInfo info = (LoaderInfo) viewModel.loaders.get(loaderId);
        if (info != null) {
            info.destroy(true);
            SparseObjectArray loaders = viewModel.loaders;
            int[] keys = loaders.keys;
            // Keys are searched among the first count slots only. A negative result means the id
            // is already gone.
            int index = ArrayBinarySearch.binarySearch(loaders.count, loaderId, keys);
            if (index >= 0) {
                Object[] values = loaders.values;
                Object element = values[index];
                Object deleted = Tombstone.DELETED;
                // Mark the slot as deleted; the array is compacted later.
                if (element != deleted) {
                    values[index] = deleted;
                    loaders.garbage = true;
                }
            }
        }
    }

    /**
     * First forwards the event up to the parent fragment's dispatcher with parent set to true, so
     * the outermost ancestor's callbacks run first and this manager's callbacks run last.
     */
/*
    public void dispatchFragmentPreAttached(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentPreAttached(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            // For an event forwarded from a child manager (parent true), only callbacks with b set
            // are visited.
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

/* left out: a copy of library internals (Glide's buffered-stream mark limit, a task continuation wrapped on an executor, a type token) that no app code calls
    @Override
    public Type getType() {
        return (Type) this.primary;
    }
*/
/*

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentAttached(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        Context hostContext = fragmentManager.w.w;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentAttached(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentPreCreated(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentPreCreated(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentCreated(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentCreated(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentActivityCreated(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentActivityCreated(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentStarted(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentStarted(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentResumed(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        Context hostContext = fragmentManager.w.w;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentResumed(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentPaused(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentPaused(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentStopped(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentStopped(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached. outState is passed up
     * the chain unchanged.
     */
/*
    public void dispatchFragmentSaveInstanceState(w_2 f, Bundle outState, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentSaveInstanceState(f, outState, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentDestroyed(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentDestroyed(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentDetached(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentDetached(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * For every callback whose target fragment is f, the callback removes itself and attaches v to
     * its FrameLayout. Removing entries while iterating is allowed because the
     * CopyOnWriteArrayList iterator walks a snapshot.
     */
/*
    public void dispatchFragmentViewCreated(w_2 f, View v, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentViewCreated(f, v, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                SearchProviderHelper accessMgr = callback.a;
                M_2 currentManager = (M_2) this.primary;
                w_2 targetFragment = (w_2) accessMgr.secondary;
                if (f == targetFragment) {
                    // Unregister this one-shot callback before attaching the view.
                    Dispatcher managerDispatcher = currentManager.o;
                    // Locks the list so that size, get and remove see the same contents while the
                    // index search runs. Only the first holder whose a matches is removed.
                    synchronized (((CopyOnWriteArrayList) managerDispatcher.secondary)) {
                        int i = 0;
                        int c = ((CopyOnWriteArrayList) managerDispatcher.secondary).size();
                        for (i = 0; i < c; ++i) {
                            B_2 holder = (B_2) ((CopyOnWriteArrayList) managerDispatcher.secondary).get(i);
                            if (holder.a == accessMgr) {
                                ((CopyOnWriteArrayList) managerDispatcher.secondary).remove(i);
                                break;
                            }
                        }
                    }
                    androidx.viewpager2.adapter.c_2 adapter = (androidx.viewpager2.adapter.c_2) accessMgr.primary;
                    FrameLayout container = (FrameLayout) accessMgr.tertiary;
                    adapter.getClass();
                    androidx.viewpager2.adapter.c_2.n(v, container);
                }
            }
        }
    }

    /**
     * Same forwarding order and filtering as dispatchFragmentPreAttached.
     */
/*
    public void dispatchFragmentViewDestroyed(w_2 f, boolean parent) {
        Intrinsics.checkNotNullParameter(f, "f");
        M_2 fragmentManager = (M_2) this.primary;
        w_2 parentFragment = fragmentManager.y;
        if (parentFragment != null) {
            Dispatcher parentDispatcher = parentFragment.y().o;
            parentDispatcher.dispatchFragmentViewDestroyed(f, true);
        }
        Iterable mLifecycleCallbacks = (CopyOnWriteArrayList) this.secondary;
        Iterator iterator = mLifecycleCallbacks.iterator();
        while (iterator.hasNext()) {
            B_2 callback = (B_2) iterator.next();
            if (!parent || callback.b) {
                callback.a.getClass();
            }
        }
    }

    /**
     * Prints nothing when no loaders exist. With prefix "", entries start at "  #", details at
     * four spaces, and loader and callback details at six.
     */
/*
    public void dumpLoaders(String prefix, PrintWriter writer) {
        LoaderViewModel loaderViewModel = (LoaderViewModel) this.secondary;
        if (loaderViewModel.loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            String innerPrefix = prefix + "    ";
            int i = 0;
            while (i < loaderViewModel.loaders.size()) {
                LoaderInfo info = (LoaderInfo) loaderViewModel.loaders.valueAt(i);
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaderViewModel.loaders.keyAt(i));
                writer.print(": ");
                writer.println(info.toString());
                writer.print(innerPrefix);
                writer.print("mId=");
                writer.print(info.id);
                writer.print(" mArgs=");
                writer.println(info.args);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println(info.loader);
                AsyncLoader loader = info.loader;
                String loaderPrefix = StringUtil.concat(innerPrefix, "  ");
                writer.print(loaderPrefix);
                writer.print("mId=");
                writer.print(loader.id);
                writer.print(" mListener=");
                writer.println(loader.listener);
                if (loader.started || loader.contentChanged || loader.processingChange) {
                    writer.print(loaderPrefix);
                    writer.print("mStarted=");
                    writer.print(loader.started);
                    writer.print(" mContentChanged=");
                    writer.print(loader.contentChanged);
                    writer.print(" mProcessingChange=");
                    writer.println(loader.processingChange);
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix);
                    writer.print("mAbandoned=");
                    writer.print(loader.abandoned);
                    writer.print(" mReset=");
                    writer.println(loader.reset);
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix);
                    writer.print("mTask=");
                    writer.print(loader.task);
                    writer.print(" waiting=");
                    writer.println(false);
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix);
                    writer.print("mCancellingTask=");
                    writer.print(loader.cancellingTask);
                    writer.print(" waiting=");
                    writer.println(false);
                }
                if (info.observer != null) {
                    writer.print(innerPrefix);
                    writer.print("mCallbacks=");
                    writer.println(info.observer);
                    LoaderResult observer = info.observer;
                    String callbackPrefix = innerPrefix + "  ";
                    observer.getClass();
                    writer.print(callbackPrefix);
                    writer.print("mDeliveredData=");
                    writer.println(observer.deliveredData);
                }
                writer.print(innerPrefix);
                writer.print("mData=");
                AsyncLoader asyncLoader = info.loader;
                Object obj = info.data;
                // Data equal to this marker is printed as null.
                if (obj == androidx.lifecycle.z_2.k) {
                    obj = null;
                }
                asyncLoader.getClass();
                StringBuilder stringBuilder = new StringBuilder(64);
                CommonUtils2.appendClassNameAndHash(obj, stringBuilder);
                stringBuilder.append("}");
                writer.println(stringBuilder.toString());
                writer.print(innerPrefix);
                writer.print("mStarted=");
                writer.println(info.activeCount > 0);
                ++i;
            }
        }
    }

    /**
     * Runs block against a new builder, then registers the resulting method under the key
     * internalName + "." + jvmDescriptor in the registry's signature map. A second registration
     * with the same key replaces the first.
     */
/*
    public void addMethodSignature(String kClassname, UnaryFunction block) {
        Map mMethodTable = ((ClassRegistry) this.secondary).signatures;
        MethodSignatureBuilder methodSignatureBuilder = new MethodSignatureBuilder(this, kClassname);
        block.invoke(methodSignatureBuilder);
        ArrayList args = methodSignatureBuilder.parameters;
        ArrayList descriptor = new ArrayList(CollectionSizes.collectionSizeOrDefault(args));
        for (NameTypePair pair : (ArrayList<NameTypePair>) args) {
            descriptor.add((String) pair.first);
        }
        String mStage = (String) methodSignatureBuilder.returnType.first;
        String className = methodSignatureBuilder.name;
        Intrinsics.checkNotNullParameter(className, "name");
        Intrinsics.checkNotNullParameter(mStage, "ret");
        // Builds "name(params)ret"; non-primitive return types are wrapped as L...;
        String jvmDescriptor = new StringBuilder().append(className).append('(')
                .append(CollectionExtremes.joinToString(descriptor, "", null, null, ClassNameMapper.INSTANCE, 30))
                .append(')').append(mStage.length() > 1 ? "L" + mStage + ";" : mStage).toString();
        String internalName = (String) this.primary;
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        // E.g. internal name "java/lang/String", name "length", no parameters and return "I" give
        // "java/lang/String.length()I". A return of "java/lang/String" gives
        // "...length()Ljava/lang/String;".
        String signature = internalName + "." + jvmDescriptor;
        TypeRef returnKType = (TypeRef) methodSignatureBuilder.returnType.second;
        ArrayList paramTypes = new ArrayList(CollectionSizes.collectionSizeOrDefault(args));
        for (NameTypePair pair : (ArrayList<NameTypePair>) args) {
            paramTypes.add((TypeRef) pair.second);
        }
        mMethodTable.put(signature, new MethodSignature(returnKType, paramTypes));
    }
*/

    /**
     * Kind 3 lists nine values and then the object itself; when primary is null it yields "[ ]
     * null". Kind 9 yields "LoaderManager{<hash> in <owner>}}".
     */
    @Override
    public String toString() {
        String add;
        StringBuilder add2;
        switch (this.kind) {
/* left out: kind 3 toString of a constraint-solver array row; no app code builds kind 3
            case 3:
                String str = "[ ";
                ArrayData obj = (ArrayData) this.primary;
                if (obj != null) {
                    // Reads exactly nine values, so values must hold at least nine entries.
                    for (int i = 0; i < 9; i++) {
                        add2 = StringUtil.builderOf(str);
                        add = add2.append(((ArrayData) this.primary).values[i]).append(" ").toString();
                        str = add;
                    }
                }
                add2 = StringUtil.builderOfConcat(str, "] ");
                add2.append((ArrayData) this.primary);
                return add2.toString();
*/
            case 9:
                add2 = new StringBuilder(128);
                add2.append("LoaderManager{");
                add2.append(Integer.toHexString(System.identityHashCode(this)));
                add2.append(" in ");
                CommonUtils2.appendClassNameAndHash((LifecycleOwner) this.primary, add2);
                add2.append("}}");
                return add2.toString();
            default:
                return super.toString();
        }
    }

/* left out: a session-config accessor pair (kind 7) that no app code calls
    public SessionState getEnvelope() {
        return ((SessionHolder) this.secondary).config.envelope;
    }

    public long getDelay() {
        return ((SessionHolder) this.secondary).config.delay;
    }
*/

    /**
     * Provider failures and exceptions are only logged, never thrown. The completion line is
     * skipped only when the feature is unsupported.
     */
    public void insertSelraNorMode(int selraNorMode) {
        if (!DeviceFeatures.isSupported()) {
            return;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("ADAPT_SOUND_FOR_MODE", selraNorMode);

        try {
            Uri uri = ((ContentResolver) this.secondary).insert((Uri) this.primary, contentValues);
            if (uri != null) {
                Log.i("FittingDataProvider", "SelraNorFor mode inserted successfully. Mode: " + selraNorMode);
            } else {
                Log.e("FittingDataProvider", "insertSelraNorFor: Insert Failed: null URI returned");
            }
        } catch (Exception e) {
            Log.e("FittingDataProvider", "insertSelraNorFor: Exception during insertSelraNorFor", e);
        } finally {
            Log.i("FittingDataProvider", "insertSelraNorFor: InsertSelraNorFor operation completed");
        }
    }

    /**
     * Writes the selected preset to the provider. Indexes 0 to 3 are inserted. Index 4 and above
     * go to the user-preset handler without an insert.
     */
    public void insertSelectedPreset(int index) {
        if (!DeviceFeatures.isSupported()) {
            return;
        }

        CompanionAppCore.getInstance().getClass();
        // When the adapt-sound mode is 3, the preset is not written at all.
        if (CompanionAppCore.getSelraNorForMode() == 3) {
            Log.i("FittingDataProvider", "Adapt Sound mode is neither media nor call so selected preset is not inserted");
            return;
        }

        ContentValues contentValues = new ContentValues();
        try {
            if (index >= 0 && index < 4) {
                contentValues.put("ADAPT_SOUND_SELECTED_PRESET", index);
                Log.i("FittingDataProvider", "insertSelectedPreset: Setting preset index for age group: " + index);
            } else if (index >= 4) {
                Log.i("FittingDataProvider", "insertSelectedPreset: User Preset Selected");
                DallaLinHolder.manager.saveFittingPreset();
                return;
            }

            // A negative index still reaches this insert, with empty ContentValues and no success
            // log.
            Uri uri = ((ContentResolver) this.secondary).insert((Uri) this.primary, contentValues);
            if (uri != null) {
                if (index >= 0 && index <= 3) {
                    Log.i("FittingDataProvider", "SelraNorFor mode inserted successfully. Preset Index: " + index);
                }
            } else {
                Log.e("FittingDataProvider", "insertSelraNorFor: Insert Failed: null URI returned");
            }
        } catch (Exception e) {
            Log.e("FittingDataProvider", "insertSelraNorFor: Exception during insertSelectedPreset", e);
        } finally {
            Log.i("FittingDataProvider", "insertSelraNorFor: InsertSelectedPreset operation completed");
        }
    }
/* left out: rethrow helper used only by the left-out Glide bitmap delivery

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
*/
}
