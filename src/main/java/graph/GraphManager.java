package graph;

import accessory.DeviceFeatures;

import app.util.ParanUtil;

import app.resources.DrawableIds;
import app.resources.StringRes;

import app.util3.DallaLinCallback;

import alrenia.task.ViewUpdateTask;

import app.ui4.TaskRunnable;

import app.audio2.FittingDataHolder;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.audio2.CompanionAppCore;

import chartui.ChartAnimationTask;
import chartui.GraphView;

import logging.Logger2;

import app.galteto.log.CommonUtils2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Holds the graph views and their resources. The other constructors reuse the same
 * fields for an array pool, an error response parser and a component builder.
 */
public final class GraphManager {
    public final Object item;
    public Object secondary;
    public Object sizeMap;
    public Object arrayPool;
    public int maxSize;
    public int currentSize;

    /**
     * Graph mode: item holds the context and secondary the layout holder; both views are created
     * later by init.
     */
    public GraphManager(Context context, DallaLinCallback callbacks) {
        arrayPool = null;
        sizeMap = null;
        maxSize = 0;
        currentSize = 0;
        this.item = context;
        this.secondary = callbacks;
    }

/* left out: Glide's LruArrayPool constructor (pool mode); the real library serves it
    /**
     * Pool mode: maxSize caps currentSize, the summed size of pooled arrays. sizeMap and arrayPool
     * map each array class to its size counts and its adapter.
     */
/*
    public GraphManager(int maxSize) {
        item = new t6.e_2(15);
        secondary = new q4.e_2(0);
        sizeMap = new HashMap<>();
        arrayPool = new HashMap<>();
        this.maxSize = maxSize;
    }
*/

    /**
     * Error mode: sizeMap keeps a copy of the response headers and maxSize the HTTP status.
     * secondary and arrayPool stay empty strings and currentSize stays 0 until parseError runs.
     */
    public GraphManager(Map map, String body, int status) {
        HashMap values = new HashMap<>();
        sizeMap = values;
        secondary = "";
        arrayPool = "";
        currentSize = 0;
        maxSize = status;
        item = body;
        values.putAll(map);
    }

/* left out: Firebase Component.Builder constructor and add (builder mode); the real library serves it
    /**
     * Builder mode: item collects provided interfaces, secondary the dependencies, and sizeMap a
     * third set handed unchanged to build.
     */
/*
    public GraphManager(Class anInterface, Class[] additionalInterfaces) {
        item = new HashSet<>();
        secondary = new HashSet<>();
        maxSize = 0;
        currentSize = 0;
        sizeMap = new HashSet<>();
        ((HashSet) item).add(anInterface);
        for (Class additionalInterface : additionalInterfaces) {
            Dc.l_2.i(additionalInterface, "Null interface");
        }
        Collections.addAll((HashSet) item, additionalInterfaces);
    }

    /**
     * Rejects a dependency on any interface this component itself provides, including ones added
     * in the constructor.
     */
/*
    public void addDependency(k6.j_2 dependency) {
        if (((HashSet) item).contains(dependency.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        ((HashSet) secondary).add(dependency);
    }
*/

    /**
     * A second call with both views present changes nothing, so views are never added twice and
     * maxSize and currentSize keep their first values.
     */
    public void init(int testResult, int state) {
        if (isDead()) return;
        if (arrayPool != null && sizeMap != null) {
            return;
        }
        maxSize = testResult;
        currentSize = state;
        Context context = (Context) item;
        arrayPool = new GraphView(context, currentSize);
        sizeMap = new GraphView(context, currentSize);
        DallaLinCallback resources = (DallaLinCallback) secondary;
        // In right-to-left locales the views swap sides and the side headers are relabelled to
        // match the mirrored order.
        if (ParanUtil.isRtlLocale()) {
            ((RelativeLayout) resources.leftLayout).addView((GraphView) sizeMap);
            ((RelativeLayout) resources.rightLayout).addView((GraphView) arrayPool);
            ((TextView) resources.leftTextView).setText(StringRes.IDS_ST_HEADER_RIGHT);
            ((TextView) resources.rightTextView).setText(StringRes.IDS_ST_HEADER_LEFT);
        } else {
            ((RelativeLayout) resources.leftLayout).addView((GraphView) arrayPool);
            ((RelativeLayout) resources.rightLayout).addView((GraphView) sizeMap);
        }
    }

    /**
     * Posted to the graph layout so the update runs on that view's UI thread.
     */
    public void animate(boolean isLeftLeg) {
        if( isDead() ) return;
        DallaLinCallback holder = (DallaLinCallback) secondary;
        ((android.view.View) holder.graphLayout).post(new ViewUpdateTask(this, isLeftLeg, 2));
    }

    public void startAnimation() {
        if( isDead() ) return;
        DallaLinCallback holder = (DallaLinCallback) secondary;
        ((android.view.View) holder.graphLayout).post(new TaskRunnable(5, this));
    }

/* left out: Firebase Component.Builder.build (builder mode); the real library serves it
    public k6.a_2 build() {
        // Both sets are copied, so later builder calls do not change the built object; sizeMap is
        // passed as is.
        if( (k6.d_2) arrayPool == null ) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new k6.a_2(new HashSet<>((HashSet) item), new HashSet<>((HashSet) secondary), maxSize, currentSize, (k6.d_2) arrayPool, (HashSet) sizeMap);
    }
*/

/* left out: Glide's LruArrayPool size bookkeeping, get and adapters (pool mode); the real library serves it
    /**
     * A count of 1 removes the key, so ceilingKey in get never lands on a size with no pooled
     * arrays left. An untracked size throws.
     */
/*
    public void decrementSize(int i, Class<?> cls) {
        NavigableMap<Integer, Integer> sizeMap = getSizeMap(cls);
        Integer num = (Integer) sizeMap.get(Integer.valueOf(i));
        if( num == null ) {
            throw new NullPointerException("Tried to decrement empty size, size: " + i + ", this: " + this);
        }
        if( num.intValue() == 1 ) {
            sizeMap.remove(Integer.valueOf(i));
        }
        else
        {
            sizeMap.put(i,num.intValue() - 1);
        }
    }

    /**
     * Removes entries one at a time until currentSize is at most i. Each removal subtracts length
     * times per-element size; for example, length 100 at 4 per element frees 400.
     */
/*
    public void evictToSize(int i) {

        while(currentSize > i) {

            Object removed = ((t6.e_2) item).x();
            I4.g_2.b(removed);
            q4.b_2 arrayPool = getArrayPool(removed.getClass());
            currentSize -= arrayPool.a(removed) * arrayPool.b();
            decrementSize(arrayPool.a(removed),removed.getClass());
            if( Log.isLoggable(arrayPool.c(),2)) {
                Log.v(arrayPool.c(),"evicted: " + arrayPool.a(removed));
            }
        }

    }

    public synchronized Object get(int i, Class<?> cls) {
        q4.d_2 bytesKey;

        // Smallest pooled size that is at least i; null when none is large enough.
        Integer nextchunk = (Integer)getSizeMap(cls).ceilingKey(i);
        if(nextchunk != null) {
            int size = currentSize;
            // Use the larger pooled array if the pool is at most half full or the array is not too large.
            if(size == 0 || maxSize / size >= 2 || nextchunk.intValue() <= i * 8) {
                q4.e_2 keyPool = (q4.e_2) secondary;
                int chunkSize = nextchunk;
                // Keys are recycled from this deque, so b and c must be overwritten; n1() is used
                // when the deque is empty.
                q4.h poolable = (q4.h) ((ArrayDeque) keyPool.u).poll();
                bytesKey = (q4.d_2) (poolable == null ? keyPool.n1() : poolable);
                bytesKey.b = chunkSize;
                bytesKey.c = cls;
                return findOrNewBytes(bytesKey, cls);
            }
        }
        // No acceptable larger array, so the lookup, or the allocation, uses exactly length i.
        q4.e_2 keyPool = (q4.e_2) secondary;
        q4.h poolable = (q4.h) ((ArrayDeque) keyPool.u).poll();
        bytesKey = (q4.d_2) (poolable == null ? keyPool.n1() : poolable);
        bytesKey.b = i;
        bytesKey.c = cls;
        return findOrNewBytes(bytesKey, cls);

    }

    /**
     * Adapters are created lazily and cached per class. Only int[] and byte[] are supported;
     * anything else throws.
     */
/*
    public q4.b_2 getArrayPool(Class<?> cls) {
        HashMap adapters = (HashMap) this.arrayPool;
        q4.b_2 containedArrayPool = (q4.b_2)adapters.get(cls);
        if( containedArrayPool == null) {
            if( cls.equals(int[].class)) {
                containedArrayPool = new q4.b_2(1);
            }
            else
            {
                if( !cls.equals(byte[].class))
                {
                    throw new IllegalArgumentException("No array pool found for: " + cls.getSimpleName());
                }
                containedArrayPool = new q4.b_2(0);
            }
            adapters.put(cls,containedArrayPool);
        }
        return containedArrayPool;
    }

    /**
     * key.b may exceed the requested length, so the returned array can be longer than asked for.
     */
/*
    public Object findOrNewBytes(q4.d_2 key, Class<?> cls) {
        q4.b_2 arrayAdapter = getArrayPool(cls);
        Object result = ((t6.e_2) item).h(key);
        // A hit leaves the pool, so its size and its count are taken back out.
        if( result != null ) {
            currentSize -= arrayAdapter.a(result) * arrayAdapter.b();
            decrementSize(arrayAdapter.a(result), cls);
        }
        if( result == null ) {
            if( Log.isLoggable(arrayAdapter.c(), 2)) {
                Log.v(arrayAdapter.c(), "Allocated " + key.b + " bytes");
            }
            result = arrayAdapter.d(key.b);
        }
        return result;
    }

    /**
     * A TreeMap is needed so get can use ceilingKey over sizes in ascending order.
     */
/*
    public NavigableMap<Integer, Integer> getSizeMap(Class<?> cls) {
        HashMap sizeMaps = (HashMap) this.sizeMap;
        NavigableMap<Integer, Integer> containedMap = (NavigableMap<Integer, Integer>)sizeMaps.get(cls);
        if( containedMap == null ) {
            containedMap = new TreeMap<>();
            sizeMaps.put(cls,containedMap);
        }

        return containedMap;
    }
*/

    public void updateGraph(boolean updateGraph) {
        Rect leftNewRect;
        Rect rightNewRect;
        if(isDead()) return;
        boolean largeScreen = DeviceFeatures.isLargeScreen();
        DallaLinCallback holder = (DallaLinCallback) secondary;
        // Here the bottom is derived from the right edge: a right edge of 1000 gives a bottom of
        // 1147.
        if( largeScreen && ParanUtil.isLandscape()) {
            leftNewRect = new Rect(((RelativeLayout) holder.leftLayout).getLeft(), ((RelativeLayout) holder.leftLayout).getTop(), ((RelativeLayout) holder.leftLayout).getRight(), (int)((double)((RelativeLayout) holder.leftLayout).getRight() * 1.147));
            rightNewRect = new Rect(((RelativeLayout) holder.rightLayout).getLeft(), ((RelativeLayout) holder.rightLayout).getTop(), ((RelativeLayout) holder.rightLayout).getRight(), (int)((double)((RelativeLayout) holder.rightLayout).getRight() * 1.147));

        }
        else
        {

            leftNewRect = new Rect(((RelativeLayout) holder.leftLayout).getLeft(), ((RelativeLayout) holder.leftLayout).getTop(), ((RelativeLayout) holder.leftLayout).getRight(), ((RelativeLayout) holder.leftLayout).getBottom());
            rightNewRect = new Rect(((RelativeLayout) holder.rightLayout).getLeft(), ((RelativeLayout) holder.rightLayout).getTop(), ((RelativeLayout) holder.rightLayout).getRight(), ((RelativeLayout) holder.rightLayout).getBottom());
        }

        ((GraphView) arrayPool).initializeChart(
                ((RelativeLayout) holder.leftLayout).getWidth(),
                ParanUtil.isRtlLocale() ? rightNewRect : leftNewRect);
        ((GraphView) sizeMap).initializeChart(
                ((RelativeLayout) holder.rightLayout).getWidth(),
                ParanUtil.isRtlLocale() ? leftNewRect : rightNewRect);

        // Resets the shared test state: a new zeroed 25-byte message, and the first six low and
        // high band results set to 20.
        if(updateGraph) {
            DallaLinManager instance = DallaLinHolder.manager;
            instance.dataMessage = new byte[25];
            for(int i=0;i<6;i++) {
                instance.lowBandResults[i] = 20;
                instance.highBandResults[i] = 20;
            }
        }
    }

    /**
     * Returns false only when the context, the holder and all eight views are present. Only the
     * first missing view is logged; a null holder logs just the general message.
     */
    public boolean isDead() {

        Context ctx = (Context)this.item;
        if( ctx == null ) {
            Log.e("GraphManager", "isDead() : context is null");
            return true;
        }
        DallaLinCallback holder = (DallaLinCallback) this.secondary;
        if( holder != null ) {
            if( holder.entireLayout == null ) {
                Log.e("GraphResources", "isValidResources() : graph entire layout is null");
            }
            else if( holder.graphLayout == null ) {
                Log.e("GraphResources", "isValidResources() : graph layout is null");
            }
            else if( holder.backgroundLayout == null ) {
                Log.e("GraphResources", "isValidResources() : graph background layout is null");
            }
            else if( holder.legendLayout == null ) {
                Log.e("GraphResources", "isValidResources() : legend layout is null");
            }
            else if( holder.leftLayout == null ) {
                Log.e("GraphResources", "isValidResources() : graph left layout is null");
            }
            else if( holder.rightLayout == null ) {
                Log.e("GraphResources", "isValidResources() : graph right layout is null");
            }
            else if( holder.leftTextView == null ) {
                Log.e("GraphResources", "isValidResources() : graph left textview is null");
            }
            else
            {
                if( holder.rightTextView != null ) {
                    return false;
                }
                Log.e("GraphResources", "isValidResources() : graph right textview is null");
            }
        }

        Log.e("GraphManager", "isDead() : graph resources are null or invalid");
        return true;
    }


/* left out: Glide's LruArrayPool.put (pool mode); the real library serves it
    public synchronized void put(Object objectToStore) {

        Class<?> cls = objectToStore.getClass();
        q4.b_2 arrayPool = getArrayPool(cls);
        int sizeToStore = arrayPool.a(objectToStore);
        int increaseSize = arrayPool.b() * sizeToStore;
        // Arrays over half of maxSize are not stored; with maxSize 4096 the limit is 2048.
        if( increaseSize <= maxSize / 2) {
            q4.e_2 keyPool = (q4.e_2) secondary;
            q4.h poolable = (q4.h) ((ArrayDeque) keyPool.u).poll();
            q4.d_2 bytesKey = (q4.d_2) (poolable == null ? keyPool.n1() : poolable);
            bytesKey.b = sizeToStore;
            bytesKey.c = cls;
            ((t6.e_2) item).w(bytesKey,objectToStore);
            NavigableMap<Integer, Integer> map = getSizeMap(cls);
            Integer current = (Integer) map.get(bytesKey.b);
            map.put(bytesKey.b, current != null ? 1 + current.intValue() : 1);
            currentSize += increaseSize;
            // Adding may push currentSize past maxSize, so entries are evicted until it fits
            // again.
            evictToSize(maxSize);
        }


    }
*/

    public void updateBackground(boolean enabled) {
        Context context = (Context) item;
        DallaLinCallback holder = (DallaLinCallback) secondary;
        if (enabled) {
            ((LinearLayout) holder.entireLayout).setBackground(context.getDrawable(DrawableIds.rounded));
        }
        ((LinearLayout) holder.entireLayout).setBackground(context.getDrawable(DrawableIds.rounded));
    }

    /**
     * Maps the error body and status to a result code in currentSize. An empty body returns early,
     * leaving currentSize at 0.
     */
    public void parseError() {
        String body = (String) item;
        Logger2.debug("Error Steam:" + body);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            secondary = CommonUtils2.evaluateXPath(body, "error/code");
            this.arrayPool = CommonUtils2.evaluateXPath(body, "error/responseURI");
        } catch (Exception e) {
            // Parse failures are only logged; the status mapping below still runs.
            Logger2.error(e);
        }
        int status = maxSize;
        int result;
        if (status == 0 && body == null) {
            result = 0;
        } else {
            if (!TextUtils.isEmpty((String) secondary)) {
                // This is a substring match, checked before the exact codes, so any code
                // containing FUD_1 yields 100.
                if (((String) secondary).contains("FUD_1")) {
                    currentSize = 100;
                    return;
                }
                if ("FUD_3000".equals((String) secondary) || "FUD_3007".equals((String) secondary)) {
                    currentSize = 440;
                    return;
                }
                if ("SSO_8005".equals((String) secondary)) {
                    currentSize = 500;
                    return;
                }
            }
            // With no matching code, 400 gives 430; 401, 500 and 501 give 500; 404 gives 510;
            // anything else gives 600.
            if (status == 400) {
                result = 430;
            } else if (status != 401) {
                if (status == 404) {
                    result = 510;
                } else if (status != 500 && status != 501) {
                    result = 600;
                } else {
                    result = 500;
                }
            } else {
                result = 500;
            }
        }
        currentSize = result;
    }

    /**
     * Each view's pending animation is cancelled before a new one is posted, so an earlier run
     * does not keep driving the view.
     */
    public void playResultAnimation() {
        GraphView leftView = (GraphView) this.arrayPool;
        Handler leftHandler = leftView.handler;
        if (leftHandler != null) {
            leftHandler.removeCallbacks(leftView.animationTask);
        }
        Log.i("GraphManager", "selected preset :" + CompanionAppCore.getPresetMode());
        GraphView leftResultView = (GraphView) this.arrayPool;
        int[] leftResults;
        // maxSize 0 shows the hearing test results; any other value shows the selected preset's
        // values.
        if (maxSize == 0) {
            leftResults = DallaLinHolder.manager.lowBandResults;
        } else {
            leftResults = app.helper.WidgetUtils.extractDhaParameters(CompanionAppCore.getPresetMode(), 0);
        }
        leftResultView.setResults(leftResults);
        // currentSize picks the animation variant. Either one starts from step 0 after 10 ms on
        // the main looper.
        if (currentSize == 0) {
            GraphView view = (GraphView) this.arrayPool;
            view.animationStep = 0;
            view.animationTask = new ChartAnimationTask(view, 0);
            (view.handler = new Handler(Looper.getMainLooper())).postDelayed(view.animationTask, 10L);
        } else {
            GraphView view = (GraphView) this.arrayPool;
            view.animationStep = 0;
            view.animationTask = new ChartAnimationTask(view, 1);
            (view.handler = new Handler(Looper.getMainLooper())).postDelayed(view.animationTask, 10L);
        }
        // The right view repeats the same cancel, load and restart steps, using the high band
        // results or preset index 1.
        GraphView rightView = (GraphView) this.sizeMap;
        Handler rightHandler = rightView.handler;
        if (rightHandler != null) {
            rightHandler.removeCallbacks(rightView.animationTask);
        }
        GraphView rightResultView = (GraphView) this.sizeMap;
        int[] rightResults;
        if (maxSize == 0) {
            rightResults = DallaLinHolder.manager.highBandResults;
        } else {
            rightResults = app.helper.WidgetUtils.extractDhaParameters(CompanionAppCore.getPresetMode(), 1);
        }
        rightResultView.setResults(rightResults);
        if (currentSize == 0) {
            GraphView view = (GraphView) this.sizeMap;
            view.animationStep = 0;
            view.animationTask = new ChartAnimationTask(view, 0);
            (view.handler = new Handler(Looper.getMainLooper())).postDelayed(view.animationTask, 10L);
        } else {
            GraphView view = (GraphView) this.sizeMap;
            view.animationStep = 0;
            view.animationTask = new ChartAnimationTask(view, 1);
            (view.handler = new Handler(Looper.getMainLooper())).postDelayed(view.animationTask, 10L);
        }
        FittingDataHolder.dispatcher.sendLocalBroadcast2(1);
    }
}
