/*
 * Lists the apps that have sound craft routines. Every onResume() rebuilds AudioRegistry.cache
 * from scratch. It reads all routine ids from the routines content provider, keeps only routines
 * whose details contain an action tagged with the "paran_" prefix, and maps each routine id to the
 * package name taken from the routine name. A new adapter is then filled from that cache and
 * sorted, and either the list or the empty-state layout is shown.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect

import app.audio.AudioRegistry
import base.BaseActivity
import app.soundeffect.click.AppEntry
import app.soundeffect.click.AppListAdapter
import sorting.ItemComparator
import app.galteto.log.AppLog
import lookup.ShortLookup
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.routine.RoutineModelKt.getRoutineService
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.samsung.accessory.hearablemgr.Application

class SoundCraftAppListActivity :
    BaseActivity() {

    val logTag = "Paran_SoundCraftAppListActivity"
    var adapter: AppListAdapter? = null
    var recyclerView: RecyclerView? = null
    var noApplicationLayout: LinearLayout? = null

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.logDebug(logTag, "onCreate()")

        setContentView(LayoutIds.activity_app_sound_settings)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setTitle(StringRes.app_sound_settings)

        noApplicationLayout = findViewById<LinearLayout>(ViewIds.layout_no_application)
        // Views are looked up once here; onResume() only toggles their visibility and attaches a
        // fresh adapter.
        recyclerView = findViewById<RecyclerView>(ViewIds.recyclerview)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logDebug(logTag, "onDestroy()")
    }

    override fun onResume() {
        super.onResume()
        AppLog.logDebug(logTag, "onResume()")
        // Clearing first means routines removed since the last resume do not stay in the map.
        AudioRegistry.cache.clear()

        // Ids of all routines registered for sound craft, read from the routines provider
        val context = Application.getContext()
        Log.i(
            "Routine@AutomationService[1.1.6]: AutomationServiceImpl@SDK",
            "getAllRoutineIds: routineId:system_sound_craft_for_buds"
        )
        // If routines are unavailable, the id list is empty, which leads to the empty-state
        // layout.
        val routineList: List<String> = if (!ShortLookup.isRoutineAvailable(context)) {
            emptyList()
        } else {
            val routineIds = ArrayList<String>()
            try {
                // If query() returns null, no ids are added, and use closes the cursor on every
                // path. Any exception is logged, and the ids collected before it are kept.
                context.contentResolver.query(
                    Uri.parse(
                        "content://com.samsung.android.app.routines.routineinfoprovider/core_service/all_routine_ids/"
                                + "system_sound_craft_for_buds"
                    ),
                    null, null, null, null, null
                )?.use { cursor ->
                    if (cursor.count > 0 && cursor.moveToFirst()) {
                        // count > 0 together with moveToFirst() ensures there is a row before the
                        // do-while reads each row's "uuid" column. Rows where getColumnIndex
                        // returns -1 are skipped.
                        do {
                            val columnIndex = cursor.getColumnIndex("uuid")
                            if (columnIndex != -1) {
                                routineIds.add(cursor.getString(columnIndex))
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    "Routine@AutomationService[1.1.6]: AutomationServiceImpl@SDK",
                    "getAllRoutineIds: " + e.message
                )
            }
            routineIds
        }

        if (routineList.isEmpty()) {
            Log.i("Paran_SoundCraftManager", "updateRoutinesMap() : there is no routine for sound craft")
            AudioRegistry.cache.clear()
        } else {
            var app: String?
            for (routine in routineList) {
                // Reset for each routine, so a package found for an earlier id is never reused for
                // one that fails.
                app = null
                if (TextUtils.isEmpty(routine)) {
                    Log.i("Paran_SoundCraft.RoutineModel", "getRoutineAppName() : routine id is empty")
                } else {
                    val routineDetail = getRoutineService().getRoutineDetail(Application.getContext(), routine)
                    if (routineDetail == null) {
                        Log.i("Paran_SoundCraft.RoutineModel", "getRoutineAppName() : routine detail is empty")
                    } else {
                        var hasParanAction = false
                        // Only the presence of one "paran_"-tagged action matters, so the loop
                        // stops at the first match and later actions are neither checked nor
                        // logged.
                        for (action in routineDetail.actions) {
                            Log.i(
                                "Paran_SoundCraft.RoutineModel",
                                "tag = " + action.tag + " ;param= " + action.params.getParameter("00000000")
                            )
                            if (action.tag.startsWith("paran_")) {
                                hasParanAction = true
                                break
                            }
                        }
                        if (hasParanAction) {
                            // The package name is the part of the routine name before the first "_"
                            val nameParts = routineDetail.routine.name.toString().split("_")
                            Log.i(
                                "Paran_SoundCraft.RoutineModel",
                                "getRoutineAppName() : routinePackageName = " + nameParts[0]
                            )
                            app = nameParts[0]
                        } else {
                            Log.i(
                                "Paran_SoundCraft.RoutineModel",
                                "There is no paran action with this routine id = $routine"
                            )
                        }
                    }
                }

                // TextUtils.isEmpty() is true for null as well as for "", so a routine with an
                // empty id, no detail, no paran action or an empty prefix is skipped. This is why
                // app!! below cannot meet null.
                if (TextUtils.isEmpty(app)) {
                    Log.e(
                        "Paran_SoundCraftManager",
                        "updateRoutinesMap() : can't get routine pkg name assigned with id, $routine"
                    )
                    continue
                }

                AudioRegistry.cache.put(routine, app!!)
            }
            Log.i(
                "Paran_SoundCraftManager",
                "updateRoutinesMap() : routines map with " + AudioRegistry.cache.size + " elements has updated successfully"
            )
        }

        // A new adapter is built on each resume from the finished cache, replacing the previous
        // one.
        adapter = AppListAdapter(this)

        for ((routineId, packageName) in AudioRegistry.cache) {
            this.adapter?.let {
                val entry = AppEntry()
                // AppEntry.name carries the routine id; ClickRouter passes it on as "routine_id".
                entry.name = routineId
                entry.packageName = packageName
                it.apps.add(entry)
                // The list is sorted again after every add, so it stays ordered by
                // ItemComparator(4) as entries arrive. notifyDataSetChanged() is likewise called
                // once per entry.
                if (it.apps.size > 1) {
                    it.apps.sortWith(ItemComparator(4))
                }
                it.notifyDataSetChanged()
            }
        }

        // Visibility follows the cache, not the raw id list, so ids that were all filtered out
        // still show the empty-state layout.
        if (AudioRegistry.cache.isEmpty()) {
            Log.i(logTag, "initAppList():: Routine is empty")
            recyclerView?.visibility = View.GONE
            noApplicationLayout?.visibility = View.VISIBLE
        } else {
            Log.i(logTag, "initAppList():: Routine is not empty")
            noApplicationLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }

        // With no item animator, rebuilding the list on each resume runs no change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter
    }
}
