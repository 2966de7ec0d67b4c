/*
 * Rebuilds, on every resume, a map from sound-craft routine id to a package name and shows one
 * list row per map entry. Routine ids come from the routines content provider. Each id's detail is
 * then checked for a "paran_" action and its name is cut down to a package name. The map is the
 * static AudioRouteState.cache, so other code sees the same entries, and it is cleared before each
 * rebuild so deleted routines drop out. onCreate binds the list and empty-state views that
 * onResume later shows or hides.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioRouteState;

import automationimpl.AutomationServiceImpl;

import app.base.ConnectionAwareActivity;

import app.soundeffect.click.AppItem;
import app.soundeffect.click.SoundCraftAppListAdapter;

import collections.CollectionUtils;
import collections.EmptyList;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;

import comparator.IndexedComparator;

import app.home.CommonUtilKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.routine2.RoutineModel;

import routinedata.MainPlatformServiceImpl;
import routinedata.RoutineAction;
import routinedata.RoutineDetail;

import text.StringUtils;

public final class SoundCraftAppListActivity extends ConnectionAwareActivity {
    public final String logTag = "Paran_SoundCraftAppListActivity";
    /**
     * Replaced with a new adapter on every resume, so items never pile up across resumes.
     */
    public SoundCraftAppListAdapter appListAdapter;
    public LinearLayout emptyView;
    public RecyclerView appListView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d_2.R(logTag, "onCreate()");
        setContentView(LayoutIds.activity_app_sound_settings);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(StringRes.app_sound_settings);
        }
        this.emptyView = (LinearLayout) findViewById(ViewIds.layout_no_application);
        this.appListView = (RecyclerView) findViewById(ViewIds.recyclerview);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.R(this.logTag, "onDestroy()");
    }

    @Override
    public final void onResume() {
        super.onResume();
        d_2.R(this.logTag, "onResume()");
        // Must run before the adapter is filled, because the loop below reads the cache this call
        // rebuilds.
        updateRoutinesMap();
        this.appListAdapter = new SoundCraftAppListAdapter(this);
        // Each cache entry becomes an AppItem of (routine id, package name). HashMap order is not
        // defined, which is why the list is sorted after each add.
        for (Map.Entry entry : (Set<Map.Entry>) AudioRouteState.cache.entrySet()) {
            SoundCraftAppListAdapter soundCraftAppListAdapter = this.appListAdapter;
            if (soundCraftAppListAdapter != null) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                ArrayList items = soundCraftAppListAdapter.items;
                items.add(new AppItem(key, value));
                // keep the list sorted after each insertion
                if (items.size() > 1) {
                    // A single item needs no sort, so sorting starts from the second insertion.
                    CollectionUtils.sortWith(items, new IndexedComparator(13));
                }
                soundCraftAppListAdapter.refresh();
            }
        }
        // Choosing between the empty view and the list by the cache matches the adapter, since
        // every cache entry added exactly one item.
        if (AudioRouteState.cache.isEmpty()) {
            Log.i(this.logTag, "initAppList():: Routine is empty");
            RecyclerView recyclerView = this.appListView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            LinearLayout linearLayout = this.emptyView;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Log.i(this.logTag, "initAppList():: Routine is not empty");
            LinearLayout linearLayout2 = this.emptyView;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
            RecyclerView recyclerView2 = this.appListView;
            if (recyclerView2 != null) {
                recyclerView2.setVisibility(View.VISIBLE);
            }
        }
        RecyclerView recyclerView3 = this.appListView;
        if (recyclerView3 != null) {
            // With a null item animator, RecyclerView runs no change animations when the rebuilt
            // list is bound.
            recyclerView3.setItemAnimator(null);
        }
        RecyclerView recyclerView4 = this.appListView;
        if (recyclerView4 != null) {
            recyclerView4.setLayoutManager(new LinearLayoutManager(1));
        }
        RecyclerView recyclerView5 = this.appListView;
        recyclerView5.setAdapter(this.appListAdapter);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Rebuilds AudioRouteState.cache from scratch. It fetches all routine ids tagged for sound
     * craft, resolves each to a package name, and stores only the ids that resolve to a non-empty
     * name.
     */
    private void updateRoutinesMap() {
        AudioRouteState.cache.clear();
        RoutineModel.getRoutineModel();
        Application instance = Application.instance;
        Log.i("Routine@AutomationService[1.1.4]: ".concat("AutomationServiceImpl@SDK"), "getAllRoutineIds: routineId:system_sound_craft_for_buds");
        List list;
        // Without routine support the id list is empty, so the method returns early and leaves the
        // cache empty.
        if (!MainPlatformServiceImpl.isSupportRoutine(instance)) {
            list = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList();
            try {
                // One row per routine id; the id is read from the "uuid" column.
                Cursor query = instance.getContentResolver().query(Uri.parse("content://com.samsung.android.app.routines.routineinfoprovider/core_service/all_routine_ids/".concat("system_sound_craft_for_buds")), null, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            do {
                                int columnIndex = query.getColumnIndex("uuid");
                                // getColumnIndex returns -1 when the column is absent, so such
                                // rows add nothing.
                                if (columnIndex != -1) {
                                    String string = query.getString(columnIndex);
                                    arrayList.add(string);
                                }
                            } while (query.moveToNext());
                        }
                    } catch (Throwable t) {
                        // close the cursor, keeping the original failure
                        CommonUtilKt.closeSafely(query, t);
                        throw t;
                    }
                    // Normal path: the cursor is closed with no failure to attach.
                    CommonUtilKt.closeSafely(query, null);
                }
            } catch (Exception e) {
                String msg = "getAllRoutineIds: " + e.getMessage();
                Log.e("Routine@AutomationService[1.1.4]: ".concat("AutomationServiceImpl@SDK"), msg);
            }
            list = arrayList;
        }
        if (list.isEmpty()) {
            Log.i("Paran_SoundCraftManager", "updateRoutinesMap() : there is no routine for sound craft");
            AudioRouteState.cache.clear();
            return;
        }
        for (String str : (List<String>) list) {
            String strF;
            // An empty id resolves to a null name and is skipped below with an error log.
            if (TextUtils.isEmpty(str)) {
                Log.i("Paran_SoundCraft.RoutineModel", "getRoutineAppName() : routine id is empty");
                strF = null;
            } else {
                RoutineDetail routineDetail = ((AutomationServiceImpl) RoutineModel.getRoutineModel()).getRoutineDetail(Application.instance, str);
                if (routineDetail != null) {
                    // only routines with a "paran_" action belong to sound craft
                    boolean hasParanAction = false;
                    Iterator iterator = routineDetail.actions.iterator();
                    while (iterator.hasNext()) {
                        RoutineAction action = (RoutineAction) iterator.next();
                        String tag = action.tag;
                        Log.i("Paran_SoundCraft.RoutineModel", "tag = " + tag + " ;param= " + action.param.getValue("00000000"));
                        // The scan stops at the first action whose tag starts with "paran_"; later
                        // actions are not inspected.
                        if (StringUtils.startsWith(tag, "paran_")) {
                            hasParanAction = true;
                            break;
                        }
                    }
                    if (!hasParanAction) {
                        Log.i("Paran_SoundCraft.RoutineModel",
                                "There is no paran action with this routine id = ".concat(str));
                        strF = null;
                    } else {
                        // The routine name is split on "_" and the first piece is taken as the
                        // package name. For example, "com.example.app_Sound" yields
                        // "com.example.app".
                        List parts = StringUtils.split(routineDetail.info.name.toString(), new String[]{"_"});
                        Log.i("Paran_SoundCraft.RoutineModel",
                                "getRoutineAppName() : routinePackageName = " + parts.get(0));
                        strF = (String) parts.get(0);
                    }
                } else {
                    Log.i("Paran_SoundCraft.RoutineModel", "getRoutineAppName() : routine detail is empty");
                    strF = null;
                }
            }
            // Ids with no name are left out of the cache. put replaces any earlier value stored
            // under the same id.
            if (TextUtils.isEmpty(strF)) {
                Log.e("Paran_SoundCraftManager", "updateRoutinesMap() : can't get routine pkg name assigned with id, " + str);
            } else {
                HashMap map = AudioRouteState.cache;
                map.put(str, strF);
            }
        }
        Log.i("Paran_SoundCraftManager", "updateRoutinesMap() : routines map with " + AudioRouteState.cache.size() + " elements has updated successfully");
    }
}
