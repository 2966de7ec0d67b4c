/*
 * Receives broadcast intents for many unrelated screens and managers through one class, whose
 * integer kind chooses both the actions it registers and the handler that runs. configureFilter
 * and onReceive switch on the same kind values, and in each branch the untyped target is cast to
 * the type that branch expects. The handlers read the intent's action and extras and consult
 * Application.coreService and its earBudsInfo. They then update the target's state or UI, send
 * messages to the earbuds, or broadcast replies to the requesting app. Several handlers turn
 * failures into logged errors or error replies instead of letting exceptions leave onReceive.
 */
package app.connection

import accessory.AddressFormatter
import accessory.DeviceFeatures
import accessory.FilterReceiver
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.gartetix.BroadcastSender
import bluetooth.BluetoothManager2
import app.buds.control.CheckBoxGroup
import app.buds.control.ParanRetailHelper
import dialog.AlertDialogBuilder
import app.fota.AccessoryState
import app.home.handlers.DialogClickListener
import app.galteto.log.AppLog
import app.galteto.log.CommonUtils2
import app.instanceid.MultiTypeHelper
import app.message.MsgNoiseControl
import app.message.MsgRawPayload
import app.core2.AppHelper
import app.notification.AlertAppManager
import app.protocol.MsgParamSet
import app.provider.DebugLog
import app.provider2.DeviceSession
import app.resources.AccessoryFeature
import app.resources.CoreServiceModel
import app.resources.StringRes
import app.resources.ViewIds
import app.search2.SearchProviderHelper
import shtcore.ShtUtils
import app.zendedex.ShtCoreImpl
import app.search.settings.HomeSearchView as ThirdPartyAppSupport
import app.ui3.UiUtils
import app.ui4.AlertDialogParams
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.service.FotaManager
import com.samsung.accessory.hearablemgr.module.mainmenu.AmbientDuringCallsActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchReminderActivity
import com.samsung.accessory.paranmgr.core.notification.NotificationListener
import fenravo.HcmBinaryFile
import fenravo.FenraVoManager
import fenravo.Version

/**
 * kind picks both the registered actions and the handler, and target is the object that handler
 * works on; both are fixed at construction, so each instance serves exactly one kind and one
 * target.
 */
class AppBroadcastReceiver(
    val kind: Int,
    val target: Any,
) : FilterReceiver() {

    /**
     * Adds this instance's actions to the filter, one branch per kind, mirroring the branches of
     * onReceive; any kind not listed falls to the else branch.
     */
    override fun configureFilter(filter: IntentFilter) {
        when (kind) {
            0 -> {
                // Kind 0 registers only the device database update, which onReceive handles with
                // the BgSwitchingManager target.
                filter.addAction("com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED")
            }

            1 -> {
                // Kind 1 registers four FotaManager actions; onReceive hands every one of them to
                // a WorkerTask without looking at the action itself.
                filter.addAction(FotaManager.FOTA_CHECKED_DATE_UPDATE)
                filter.addAction(FotaManager.UPDATE_IN_PROGRESS)
                filter.addAction(FotaManager.FOTA_BADGECOUNT)
                filter.addAction(FotaManager.LAST_UPDATE_INFO)
            }

            2 -> {
                // Kind 2 registers the three retail requests, each matched by the same literal
                // string in onReceive.
                filter.addAction("com.samsung.accessory.paranmgr.ACTION_RETAIL_SET_PROPERTY")
                filter.addAction("com.samsung.accessory.paranmgr.ACTION_RETAIL_GET_PROPERTY")
                filter.addAction("com.samsung.accessory.paranmgr.ACTION_GET_STATUS_WEARING_AND_CONNECTION")
            }

            3 -> {
                // Kind 3 registers the spatial audio setting update and the whole-bundle update.
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.SpatialSensorManager.ACTION_SPATIAL_AUDIO_SETTING_UPDATED")
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.SpatialSettingBundle.ACTION_SPATIAL_AUDIO_SETTING_BUNDLE_UPDATED")
            }

            4 -> {
                // Kind 4 takes its action strings from the target's fields at registration time,
                // and onReceive compares the incoming action against the same fields, so those
                // fields must hold the same strings at both moments.
                val thirdPartyAppSupport = target as ThirdPartyAppSupport
                filter.addAction(thirdPartyAppSupport.query as String?)
                filter.addAction(thirdPartyAppSupport.numberText as String?)
                filter.addAction(thirdPartyAppSupport.settingGroupName as String?)
                filter.addAction(thirdPartyAppSupport.rootView as String?)
                filter.addAction(thirdPartyAppSupport.recyclerView as String?)
                filter.addAction(thirdPartyAppSupport.animatedOffset as String?)
                filter.addAction(thirdPartyAppSupport.handler as String?)
                filter.addAction(thirdPartyAppSupport.searchResults as String?)
            }

            5 -> {
                // Kind 5 registers extended-status-ready and disconnect, both handled in
                // handleFenraVo.
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")
            }

            6 -> {
                // Kind 6 takes the bond-state action from the BluetoothDevice constant, whose
                // string value handleBluetoothDeviceEvent matches as a literal.
                filter.addAction("com.samsung.bluetooth.device.action.RE_PAIR_FOR_LEAUDIO")
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            }

            7 -> {
                // Kind 7 registers the adapter state change handled by handleBluetoothStateEvent.
                filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            }

            8 -> {
                // Kind 8 registers call, SCO and sidetone updates for handleAmbientCallsEvent.
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE")
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED")
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIDETONE_UPDATE")
            }

            9 -> {
                // Kind 9 adds the connections screen's actions through DebugLog.addActions in
                // groups of four, followed by the FOTA copy result and the A2DP and headset
                // profile changes added directly.
                DebugLog.addActions(
                    filter,
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED"
                )
                DebugLog.addActions(
                    filter,
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_MULTYPOINT_INFO",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_RESET",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED"
                )
                DebugLog.addActions(
                    filter,
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA",
                    "com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT"
                )
                filter.addAction("com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT")
                filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
                filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
            }

            10 -> {
                // Kind 10 registers call, SCO, call-path and pause-media updates for the Buds3
                // in-ear detection screen.
                DebugLog.addActions(
                    filter,
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_PAUSE_MEDIA_WHEN_ONE_BUD_REMOVED"
                )
            }

            11 -> {
                // Kind 11 differs from kind 10 only in its last action, which is multipoint info
                // instead of pause-media.
                DebugLog.addActions(
                    filter,
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE",
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_MULTYPOINT_INFO"
                )
            }

            12 -> {
                // Kind 12 registers only the neck posture update.
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NECK_POSTURE_UPDATE")
            }

            13 -> {
                // Kind 13 registers the dual-play and audio-sharing actions, and onReceive
                // forwards each of them to the target's receivers.
                filter.addAction("com.samsung.bluetooth.a2dp.intent.action.DUAL_PLAY_MODE_ENABLED")
                filter.addAction("com.samsung.android.bluetooth.audiocast.action.device.AUDIO_SHARING_MODE_CHANGED")
                filter.addAction("com.samsung.android.bluetooth.audiocast.action.device.CONNECTION_STATE_CHANGED")
            }

            else -> {
                // Every other kind registers connect and disconnect, matching the else branch of
                // onReceive.
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED")
                filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")
            }
        }
    }

    /**
     * Dispatches on kind: kinds 0 to 4 are handled inline and kinds 5 to 13 by the private methods
     * below. Casting target throws ClassCastException if the instance was built with a target of
     * the wrong type for its kind.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val manager = target as BgSwitchingManager
                // The manager's monitor is held across the connect or disconnect check and the
                // devices update, so another thread synchronizing on the same manager cannot run
                // between those steps.
                synchronized(manager) {
                    CommonUtils2.logDebug("Paran_BgSwitchingManager", "onDatabaseUpdated()")
                    val latest = Application.routineReceiverManager.getDevices()
                    try {
                        // handleDisconnect is tried only when handleConnect returns false; both
                        // receive the device list that was just read.
                        if (!manager.handleConnect(latest)) {
                            manager.handleDisconnect(latest)
                        }
                    } catch (t: Throwable) {
                        Log.e("Paran_BgSwitchingManager", "onDatabaseUpdated() : Exception : $t")
                    } finally {
                        // Because this runs in finally, manager.devices holds the latest list even
                        // when either handler throws.
                        manager.devices = latest
                    }
                }
            }

            1 -> {
                DebugLog.logConcat("onReceive() : ", DebugLog.requireAction(context, "context", intent, "intent"), "Paran_FotaManager")
                val manager2 = target as FotaManager
                // The intent is posted as a WorkerTask to the service's background handler, so
                // onReceive returns at once and the work runs on that handler's thread in posting
                // order.
                manager2.mService.getBackgroundHandler().post(WorkerTask(intent, manager2))
            }

            2 -> {
                val retailExperienceAppSupport = target as ParanRetailHelper
                // The action is logged and returned by logAndGetAction; a null result skips all
                // retail handling.
                val action = BroadcastSender.logAndGetAction(
                    "onReceive() : ",
                    DebugLog.requireAction(context, "context", intent, "intent"),
                    "Paran_RetailExperienceAppSupport",
                    intent
                )
                if (action != null) {
                    when (action) {
                        "com.samsung.accessory.paranmgr.ACTION_RETAIL_GET_PROPERTY" -> {
                            CommonUtils2.logDebug("Paran_RetailExperienceAppSupport", "handleActionGetProperty()")
                            val packageName = intent.getStringExtra("package_name")
                            // requestId is passed through to whichever reply is sent, whether it
                            // reports success or an error.
                            val requestId = ParanRetailHelper.getIntExtraOrNull(intent, "request_id")
                            try {
                                // A request proceeds only when the secure setting "shopdemo" reads
                                // 1; if the setting is absent it reads as the default 0, which
                                // gives "Not shop demo". Each failed check throws, so the single
                                // catch below sends exactly one error reply.
                                if (Settings.Secure.getInt((retailExperienceAppSupport.mainRef as Context).contentResolver, "shopdemo", 0) == 1) {
                                    if (packageName != null) {
                                        val coreService = Application.coreService
                                        val earBudsInfo = coreService.earBudsInfo
                                        if (coreService.isReady) {
                                            retailExperienceAppSupport.sendGetPropertyResponse(packageName, requestId, null, earBudsInfo)
                                        } else {
                                            throw Exception("Not ready")
                                        }
                                    } else {
                                        throw Exception("'package_name' extra field is mandatory.")
                                    }
                                } else {
                                    throw Exception("Not shop demo")
                                }
                            } catch (t: Throwable) {
                                // The error reply carries the exception message; packageName may
                                // be null here, for example when "package_name" was the extra that
                                // was missing.
                                retailExperienceAppSupport.sendGetPropertyResponse(packageName, requestId, t.message, null)
                            }
                        }

                        "com.samsung.accessory.paranmgr.ACTION_GET_STATUS_WEARING_AND_CONNECTION" -> {
                            CommonUtils2.logDebug("Paran_RetailExperienceAppSupport", "handleActionGetStatusDevice()")
                            val packageName2 = intent.getStringExtra("package_name")
                            if (packageName2 != null) {
                                // A non-null package_name is stored in the static wearablePackage
                                // before the status broadcasts are sent; a missing one leaves any
                                // earlier value in place.
                                ParanRetailHelper.wearablePackage = packageName2
                            }
                            val coreService = Application.coreService
                            val earBudsInfo2 = coreService.earBudsInfo
                            val appContext = retailExperienceAppSupport.mainRef as Context
                            // Both status broadcasts go through appContext, which is taken from
                            // mainRef.
                            if (coreService.isReady) {
                                ParanRetailHelper.sendConnectionStatus(appContext, coreService.getConnectionState())
                                ParanRetailHelper.sendWearingStatus(appContext, earBudsInfo2)
                            } else {
                                // When the service is not ready, connection state -1 and null
                                // wearing info are sent instead of real values.
                                ParanRetailHelper.sendConnectionStatus(appContext, -1)
                                ParanRetailHelper.sendWearingStatus(appContext, null)
                            }
                        }

                        "com.samsung.accessory.paranmgr.ACTION_RETAIL_SET_PROPERTY" -> {
                            val packageName = intent.getStringExtra("package_name")
                            val requestId = ParanRetailHelper.getIntExtraOrNull(intent, "request_id")
                            // Each optional flag becomes null when its extra is absent, so an
                            // omitted setting is passed on as null; an error while reading the
                            // extra also gives null rather than failing the request.
                            val _360_audio: Boolean? = try {
                                if (intent.hasExtra("360_audio")) {
                                    intent.getBooleanExtra("360_audio", false)
                                } else null
                            } catch (_: Throwable) { null }
                            val head_tracking: Boolean? = try {
                                if (intent.hasExtra("head_tracking")) {
                                    intent.getBooleanExtra("head_tracking", false)
                                } else null
                            } catch (_: Throwable) { null }
                            val equalizer = ParanRetailHelper.getIntExtraOrNull(intent, "equalizer")
                            val noise_canceling = ParanRetailHelper.getIntExtraOrNull(intent, "noise_canceling")
                            // Every requested value is read before the checks, so this log line
                            // shows all of them, including nulls, even for requests that are later
                            // refused.
                            CommonUtils2.logDebug(
                                "Paran_RetailExperienceAppSupport",
                                "handleActionSetProperty() : packageName - $packageName, requestId-$requestId, _360_audio-$_360_audio" +
                                        ", head_tracking-$head_tracking, equalizer-$equalizer , noise_canceling-$noise_canceling"
                            )
                            try {
                                // Uses the same shop-demo, package and readiness checks as the
                                // get-property branch; each failed check throws into the catch
                                // that sends the error reply.
                                if (Settings.Secure.getInt((retailExperienceAppSupport.mainRef as Context).contentResolver, "shopdemo", 0) == 1) {
                                    if (packageName != null) {
                                        val coreService = Application.coreService
                                        val earBudsInfo = coreService.earBudsInfo
                                        if (coreService.isReady) {
                                            // When all four settings are null nothing is applied,
                                            // but the success reply below is still sent.
                                            if (!(_360_audio == null && head_tracking == null && equalizer == null && noise_canceling == null)) {
                                                // seven equalizer presets are supported
                                                if ((equalizer == null) || ((equalizer >= 0) && (equalizer < 7))) {
                                                    // noise_canceling accepts 0, 1 or 2. For example,
                                                    // equalizer 3 with noise_canceling 5 passes the
                                                    // equalizer check and fails here with "Noise cancel
                                                    // not support", before either apply call runs, so
                                                    // nothing changes.
                                                    if (noise_canceling == null || (noise_canceling >= 0 && noise_canceling <= 2)) {
                                                        // The spatial flags are applied before the equalizer
                                                        // and noise values; null arguments are passed on
                                                        // exactly as received.
                                                        ParanRetailHelper.applyZendeDexSettings(earBudsInfo, _360_audio, head_tracking)
                                                        ParanRetailHelper.applyEqualizerSettings(earBudsInfo, equalizer, noise_canceling)
                                                    } else {
                                                        throw Exception("Noise cancel not support")
                                                    }
                                                } else {
                                                    throw Exception("Equalizer not support")
                                                }
                                            }
                                            // This is reached both after the settings are applied
                                            // and when no setting was given; the null error
                                            // argument marks success.
                                            retailExperienceAppSupport.sendSetPropertyResponse(requestId, packageName, null)
                                        } else {
                                            throw Exception("Not ready")
                                        }
                                    } else {
                                        throw Exception("'package_name' extra field is mandatory.")
                                    }
                                } else {
                                    throw Exception("Not shop demo")
                                }
                            } catch (t: Throwable) {
                                // The argument order here is requestId then packageName, the
                                // reverse of sendGetPropertyResponse.
                                retailExperienceAppSupport.sendSetPropertyResponse(requestId, packageName, t.message)
                            }
                        }
                    }
                }
            }

            3 -> {
                // Both spatial actions can end by posting messages 1 and 2 to ShtCoreImpl's
                // coreHandler; every exception is caught and logged inside each branch.
                val spatialSensorManagerImpl = target as SpatialSensorManagerImpl
                val action2 = BroadcastSender.logAndGetAction(
                    "onReceive() : ",
                    DebugLog.requireAction(context, "context", intent, "intent"),
                    "Paran_SpatialSensorManagerImpl",
                    intent
                )
                if (action2 != null) {
                    when (action2) {
                        "com.samsung.accessory.hearablemgr.core.service.SpatialSensorManager.ACTION_SPATIAL_AUDIO_SETTING_UPDATED" -> {
                            try {
                                // extra_value is required; without it an exception is thrown, and
                                // the catch at the end of this branch only logs it, so no setting
                                // changes.
                                if (intent.hasExtra("extra_value")) {
                                    val extra = intent.getBooleanExtra("extra_value", false)
                                    // The main and head-tracking values are written into the
                                    // bundle held by sensorHelper.target before any library is
                                    // told. Head tracking is written only when its extra is
                                    // present, so otherwise the earlier value stays in the bundle.
                                    val bundle = spatialSensorManagerImpl.sensorHelper.target as Bundle
                                    bundle.putBoolean("extra_main_setting", extra)
                                    if (intent.hasExtra("extra_head_tracking")) {
                                        val settingBundle = spatialSensorManagerImpl.sensorHelper
                                        val extra2 = intent.getBooleanExtra("extra_head_tracking", false)
                                        val bundle2 = settingBundle.target as Bundle
                                        bundle2.putBoolean("extra_head_tracking", extra2)
                                    }
                                    CommonUtils2.logDebug("Paran_SpatialSensorManagerImpl", "onReceive() : onSettingUpdated() : $extra")
                                    // With an active library, both values are forwarded from the
                                    // shared bundle; without one, sensorLibrary receives only the
                                    // main setting taken straight from the intent.
                                    if (spatialSensorManagerImpl.activeLibrary != null) {
                                        val mSettingBundle = spatialSensorManagerImpl.sensorHelper.target as Bundle?
                                        if (mSettingBundle != null) {
                                            for (key in mSettingBundle.keySet()) {
                                                CommonUtils2.logDebug(
                                                    "Paran_SpatialSettingBundle",
                                                    "printBundle() : $key = ${mSettingBundle.get(key)}"
                                                )
                                            }
                                        }
                                        val shtCore = spatialSensorManagerImpl.activeLibrary!!
                                        // The settings are read back from the shared bundle
                                        // updated above, so the head-tracking value sent below can
                                        // come from an earlier broadcast when this one had no
                                        // extra_head_tracking.
                                        val settings = spatialSensorManagerImpl.sensorHelper.target as Bundle?
                                        if (!shtCore.dispatching) {
                                            ShtUtils.logError("ShtCore", "onSettingUpdated() : this device doesn't support spatial audio")
                                            throw UnsupportedOperationException("Spatial audio not supported on this device")
                                        }
                                        val impl = shtCore.delegate as ShtCoreImpl
                                        // hostContext must be non-null; if it is null, !! throws
                                        // NullPointerException, which the outer catch logs.
                                        impl.hostContext!!
                                        // When coreHandler is null nothing is sent and only an
                                        // error is logged.
                                        if (impl.coreHandler == null) {
                                            ShtUtils.logError("ShtCoreImpl", "onSettingUpdated() : handler is null")
                                        } else if (settings != null && !settings.isEmpty) {
                                            val mainSetting = settings.getBoolean("extra_main_setting", false)
                                            ShtUtils.logDebug("ShtCoreImpl", "onSettingUpdated() : main setting is $mainSetting")
                                            // Message 1 carries the main setting and message 2 the
                                            // head-tracking flag; both go to coreHandler, in that
                                            // order.
                                            impl.coreHandler.obtainMessage(1, mainSetting).sendToTarget()
                                            val ixnoTro = settings.getBoolean("extra_head_tracking", false)
                                            ShtUtils.logDebug("ShtCoreImpl", "onSettingUpdated() : head tracking is $ixnoTro")
                                            impl.coreHandler.obtainMessage(2, ixnoTro).sendToTarget()
                                        } else {
                                            ShtUtils.logError("ShtCoreImpl", "onSettingUpdated() : setting bundle is null or empty")
                                        }
                                    } else {
                                        // sensorLibrary is used without a null check and must
                                        // report dispatching; otherwise
                                        // UnsupportedOperationException is thrown and then logged.
                                        val shtCore2 = spatialSensorManagerImpl.sensorLibrary
                                        if (!shtCore2.dispatching) {
                                            ShtUtils.logError("ShtCore", "onSettingUpdated : Failed - not supported")
                                            throw UnsupportedOperationException("Spatial audio not supported on this device")
                                        }
                                        val handler = (shtCore2.delegate as ShtCoreImpl).coreHandler
                                        // The ?. calls skip sending when coreHandler is null; on
                                        // this path only message 1 is sent, carrying the intent's
                                        // main value.
                                        handler?.obtainMessage(1, extra)?.sendToTarget()
                                    }
                                } else {
                                    // This exception reaches the catch below, which prints and
                                    // logs it.
                                    throw Exception("EXTRA_VALUE == null")
                                }
                            } catch (t2: Throwable) {
                                // Every exception from the checks in this branch ends here,
                                // printed and logged; the broadcast is otherwise dropped.
                                t2.printStackTrace()
                                Log.e("Paran_SpatialSensorManagerImpl", "onReceive() : Exception : $t2")
                            }
                        }

                        "com.samsung.accessory.hearablemgr.core.service.SpatialSettingBundle.ACTION_SPATIAL_AUDIO_SETTING_BUNDLE_UPDATED" -> {
                            try {
                                // The whole settings bundle arrives in extra_bundle; if it is
                                // missing, NullPointerException is thrown and only logged.
                                val bundle3 = intent.getBundleExtra("extra_bundle")
                                if (bundle3 != null) {
                                    for (key2 in bundle3.keySet()) {
                                        CommonUtils2.logDebug(
                                            "Paran_SpatialSettingBundle",
                                            "printBundle() : $key2 = ${bundle3.get(key2)}"
                                        )
                                    }
                                    // Without an active library this action only logs the bundle's
                                    // keys and values; nothing is forwarded.
                                    val shtCore = spatialSensorManagerImpl.activeLibrary
                                    if (shtCore != null) {
                                        bundle3.getBoolean("extra_main_setting", false)
                                        // Devices that do not dispatch throw here, and handling
                                        // ends in the catch below.
                                        if (!shtCore.dispatching) {
                                            ShtUtils.logError("ShtCore", "onSettingUpdated() : this device doesn't support spatial audio")
                                            throw UnsupportedOperationException("Spatial audio not supported on this device")
                                        }
                                        val impl = shtCore.delegate as ShtCoreImpl
                                        impl.hostContext!!
                                        if (impl.coreHandler == null) {
                                            ShtUtils.logError("ShtCoreImpl", "onSettingUpdated() : handler is null")
                                        } else if (bundle3.isEmpty) {
                                            ShtUtils.logError("ShtCoreImpl", "onSettingUpdated() : setting bundle is null or empty")
                                        } else {
                                            val mainSetting = bundle3.getBoolean("extra_main_setting", false)
                                            ShtUtils.logDebug("ShtCoreImpl", "onSettingUpdated() : main setting is $mainSetting")
                                            impl.coreHandler.obtainMessage(1, mainSetting).sendToTarget()
                                            val ixnoTro = bundle3.getBoolean("extra_head_tracking", false)
                                            ShtUtils.logDebug("ShtCoreImpl", "onSettingUpdated() : head tracking is $ixnoTro")
                                            impl.coreHandler.obtainMessage(2, ixnoTro).sendToTarget()
                                        }
                                    }
                                } else {
                                    throw NullPointerException("bundle == null")
                                }
                            } catch (t3: Throwable) {
                                t3.printStackTrace()
                                Log.e("Paran_SpatialSensorManagerImpl", "onReceive() : Exception : $t3")
                            }
                        }
                    }
                }
            }

            4 -> {
                // Answers requests from outside apps whose action strings are stored in the
                // target's fields, the same fields registered in configureFilter.
                val thirdPartyAppSupport2 = target as ThirdPartyAppSupport
                Log.i("Paran_ThirdPartyAppSupport", "onReceive() : ${intent.action}")
                // Requests without package_name get no reply at all.
                val packageName3 = intent.getStringExtra("package_name")
                if (packageName3 != null) {
                    // iconView holds the allowed package names; a request is answered only when
                    // package_name equals one of them, and otherwise nothing is sent.
                    @Suppress("UNCHECKED_CAST")
                    for (packageName4 in (thirdPartyAppSupport2.iconView as Array<String>)) {
                        if (packageName3 == packageName4) {
                            // The matched package is stored in settingsViewData, which the
                            // wearing-status reply below passes along.
                            thirdPartyAppSupport2.settingsViewData = packageName3
                            val action = intent.action
                            when {
                                // The action is compared with each stored field in turn; the first
                                // equal field handles the request, and an action that matches none
                                // is dropped.
                                action == thirdPartyAppSupport2.query as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionStatusLRWearing")
                                    val coreService = Application.coreService
                                    val earBudsInfo = coreService.earBudsInfo
                                    // Every handler in this block reads request_id with 0 as the
                                    // default when the extra is missing, and passes it to its
                                    // reply.
                                    val requestId = intent.getIntExtra("request_id", 0)
                                    // context must be non-null when the wearing status is sent,
                                    // because the !! below throws otherwise.
                                    val appContext = thirdPartyAppSupport2.context as Context?
                                    if (coreService.isReady) {
                                        // The ready and not-ready replies differ only in the error
                                        // string; the current earBudsInfo is sent in both.
                                        thirdPartyAppSupport2.sendWearingStatus(
                                            appContext!!,
                                            thirdPartyAppSupport2.settingsViewData as String?,
                                            earBudsInfo,
                                            requestId,
                                            null
                                        )
                                    } else {
                                        thirdPartyAppSupport2.sendWearingStatus(
                                            appContext!!,
                                            thirdPartyAppSupport2.settingsViewData as String?,
                                            earBudsInfo,
                                            requestId,
                                            "Not ready"
                                        )
                                    }
                                }

                                // Battery info follows the same pattern, with "Not ready" as the
                                // error when the service is not ready.
                                action == thirdPartyAppSupport2.numberText as String? -> {
                                    val coreService2 = Application.coreService
                                    val earBudsInfo2 = coreService2.earBudsInfo
                                    val requestId2 = intent.getIntExtra("request_id", 0)
                                    if (coreService2.isReady) {
                                        thirdPartyAppSupport2.sendBatteryInfo(earBudsInfo2, requestId2, null)
                                    } else {
                                        thirdPartyAppSupport2.sendBatteryInfo(earBudsInfo2, requestId2, "Not ready")
                                    }
                                }

                                // Reports the current noiseControlMode under the key
                                // noise_canceling; a not-ready reply carries neither key nor
                                // value.
                                action == thirdPartyAppSupport2.settingGroupName as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionGetANCInfor")
                                    val coreService3 = Application.coreService
                                    val earBudsInfo3 = coreService3.earBudsInfo
                                    val requestId3 = intent.getIntExtra("request_id", 0)
                                    if (coreService3.isReady) {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId3,
                                            null,
                                            thirdPartyAppSupport2.settingGroupName as String?,
                                            "noise_canceling",
                                            earBudsInfo3.noiseControlMode
                                        )
                                    } else {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId3,
                                            "Not ready",
                                            thirdPartyAppSupport2.settingGroupName as String?,
                                            null,
                                            null
                                        )
                                    }
                                }

                                action == thirdPartyAppSupport2.rootView as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionSetANCInfor")
                                    // A missing noise_canceling extra reads as -1, which later
                                    // fails the 0..3 range check.
                                    val requestedMode = intent.getIntExtra("noise_canceling", -1)
                                    val requestId4 = intent.getIntExtra("request_id", 0)
                                    val earBudsInfo4 = Application.coreService.earBudsInfo
                                    // Changing the mode needs both buds worn, or one bud worn with
                                    // oneEarbudNoiseControl on. For example, left worn, right not
                                    // worn and oneEarbudNoiseControl false gives "Noise control is
                                    // not ready".
                                    if ((earBudsInfo4.leftWearing && earBudsInfo4.rightWearing) ||
                                        ((earBudsInfo4.leftWearing || earBudsInfo4.rightWearing) && earBudsInfo4.oneEarbudNoiseControl)
                                    ) {
                                        // Modes 0 to 3 are accepted and stored in earBudsInfo
                                        // first, and the device message is then built from that
                                        // stored value.
                                        if (requestedMode in 0..3) {
                                            earBudsInfo4.noiseControlMode = requestedMode
                                        } else {
                                            // An out-of-range value is answered with "Error value"
                                            // and no action name, and onReceive returns without
                                            // sending anything to the buds.
                                            thirdPartyAppSupport2.sendSimpleResponse(requestId4, "Error value", null, null, null)
                                            return
                                        }
                                        // The mode is sent to the buds as a byte before the
                                        // success reply, which reports the stored mode.
                                        Application.coreService.sendMessage(MsgNoiseControl(earBudsInfo4.noiseControlMode.toByte()))
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId4,
                                            null,
                                            thirdPartyAppSupport2.rootView as String?,
                                            "noise_canceling",
                                            earBudsInfo4.noiseControlMode
                                        )
                                    } else {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId4,
                                            "Noise control is not ready",
                                            thirdPartyAppSupport2.rootView as String?,
                                            null,
                                            null
                                        )
                                    }
                                }

                                action == thirdPartyAppSupport2.recyclerView as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionGetANCLevel")
                                    val coreService4 = Application.coreService
                                    val earBudsInfo5 = coreService4.earBudsInfo
                                    val requestId5 = intent.getIntExtra("request_id", 0)
                                    if (coreService4.isReady) {
                                        // The level is reported only in noiseControlMode 1, the
                                        // mode the error text calls active noise control; every
                                        // other mode gets that error text.
                                        if (earBudsInfo5.noiseControlMode == 1) {
                                            thirdPartyAppSupport2.sendSimpleResponse(
                                                requestId5,
                                                null,
                                                thirdPartyAppSupport2.recyclerView as String?,
                                                "anc_level",
                                                earBudsInfo5.ancLevel
                                            )
                                        } else {
                                            thirdPartyAppSupport2.sendSimpleResponse(
                                                requestId5,
                                                "Active noise control need to turn on",
                                                thirdPartyAppSupport2.recyclerView as String?,
                                                null,
                                                null
                                            )
                                        }
                                    } else {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId5,
                                            "Not ready",
                                            thirdPartyAppSupport2.recyclerView as String?,
                                            null,
                                            null
                                        )
                                    }
                                }

                                action == thirdPartyAppSupport2.animatedOffset as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionSetANCLevel")
                                    val coreService5 = Application.coreService
                                    val earBudsInfo6 = coreService5.earBudsInfo
                                    val requestId6 = intent.getIntExtra("request_id", 0)
                                    // A missing anc_level extra reads as -1 and is refused with
                                    // "Wrong value".
                                    val requestedLevel = intent.getIntExtra("anc_level", -1)
                                    if (coreService5.isReady) {
                                        if (earBudsInfo6.noiseControlMode == 1) {
                                            when {
                                                requestedLevel == -1 -> {
                                                    thirdPartyAppSupport2.sendSimpleResponse(requestId6, "Wrong value", thirdPartyAppSupport2.animatedOffset as String?, null, null)
                                                }

                                                else -> {
                                                    earBudsInfo6.ancLevel = requestedLevel
                                                    // earBudsInfo.ancLevel is updated before the message
                                                    // is sent, so the reply reports the new level; the
                                                    // level goes to the buds as a single byte after the
                                                    // fixed first byte.
                                                    Application.coreService.sendMessage(MsgNoiseControl((-125).toByte(), requestedLevel.toByte()))
                                                    thirdPartyAppSupport2.sendSimpleResponse(
                                                        requestId6,
                                                        null,
                                                        thirdPartyAppSupport2.animatedOffset as String?,
                                                        "anc_level",
                                                        earBudsInfo6.ancLevel
                                                    )
                                                }
                                            }
                                        } else {
                                            thirdPartyAppSupport2.sendSimpleResponse(
                                                requestId6,
                                                "Active noise control need to turn on",
                                                thirdPartyAppSupport2.animatedOffset as String?,
                                                null,
                                                null
                                            )
                                        }
                                    } else {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId6,
                                            "Not ready",
                                            thirdPartyAppSupport2.animatedOffset as String?,
                                            null,
                                            null
                                        )
                                    }
                                }

                                // voiceDetect is reported as 1 or 0 under the key voice_detected.
                                action == thirdPartyAppSupport2.handler as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionGetVoiceDetected")
                                    val coreService6 = Application.coreService
                                    val earBudsInfo7 = coreService6.earBudsInfo
                                    val requestId7 = intent.getIntExtra("request_id", 0)
                                    if (coreService6.isReady) {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId7,
                                            null,
                                            thirdPartyAppSupport2.handler as String?,
                                            "voice_detected",
                                            if (earBudsInfo7.voiceDetect) 1 else 0
                                        )
                                    } else {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId7,
                                            "Not ready",
                                            thirdPartyAppSupport2.handler as String?,
                                            null,
                                            null
                                        )
                                    }
                                }

                                action == thirdPartyAppSupport2.searchResults as String? -> {
                                    Log.i("Paran_ThirdPartyAppSupport", "handleActionSetVoiceDetected")
                                    val coreService7 = Application.coreService
                                    val earBudsInfo8 = coreService7.earBudsInfo
                                    val requestId8 = intent.getIntExtra("request_id", 0)
                                    val requestedValue = intent.getIntExtra("voice_detected", -1)
                                    if (coreService7.isReady) {
                                        // Only the value 1 turns voice detection on; 0, any other
                                        // number and a missing extra (read as -1) all turn it off.
                                        earBudsInfo8.voiceDetect = requestedValue == 1
                                        val coreService8 = Application.coreService
                                        // The message byte is read back from
                                        // earBudsInfo.voiceDetect, which was just set, as 1 or 0.
                                        coreService8.sendMessage(
                                            MsgNoiseControl(
                                                122.toByte(),
                                                (if (coreService8.earBudsInfo.voiceDetect) 1 else 0).toByte()
                                            )
                                        )
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId8,
                                            null,
                                            thirdPartyAppSupport2.searchResults as String?,
                                            "voice_detected",
                                            if (earBudsInfo8.voiceDetect) 1 else 0
                                        )
                                    } else {
                                        thirdPartyAppSupport2.sendSimpleResponse(
                                            requestId8,
                                            "Not ready",
                                            thirdPartyAppSupport2.searchResults as String?,
                                            null,
                                            null
                                        )
                                    }
                                }
                            }
                            // Returns from onReceive after the first matching package, so the
                            // remaining allowed names are not checked.
                            return
                        }
                    }
                }
            }

            // Kinds 5 to 13 go to the private methods below, and each of them casts target to the
            // type it needs.
            5 -> handleFenraVo(context, intent)
            6 -> handleBluetoothDeviceEvent(context, intent)
            7 -> handleBluetoothStateEvent(context, intent)
            8 -> handleAmbientCallsEvent(context, intent)
            9 -> handleConnectionsEvent(context, intent)
            10 -> handleInEarDetection4Buds3Event(context, intent)
            11 -> handleInEarDetectionEvent(context, intent)
            12 -> handleNeckStretchEvent(context, intent)
            // Kind 13 passes the same context and intent on to every receiver held by the target.
            13 -> dispatchToReceivers(context, intent)
            else -> {
                // Every kind not listed above, including negative values and values above 13,
                // reaches this branch, the counterpart of the connect and disconnect filter
                // registered in configureFilter's else.
                CommonUtils2.logDebug(
                    "Paran_NotificationListenerBindManagerV2",
                    "onReceive() : ${intent.action}"
                )
                // A broadcast without an action throws here.
                val action = intent.action!!
                val multiTypeHelper = target as MultiTypeHelper
                when (action) {
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED" -> {
                        // Deactivation runs only while the notification listener reports
                        // connected, and activation only while it does not, so repeated broadcasts
                        // do not repeat the call.
                        if (NotificationListener.isConnected()) {
                            MultiTypeHelper.deactivateService2()
                        }
                    }
                    "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED" -> {
                        if (!NotificationListener.isConnected()) {
                            multiTypeHelper.activateService2()
                        }
                    }
                }
            }
        }
    }

    /**
     * On extended-status-ready this loads the voice commands, checks the stored language and tells
     * the device whether the command file is newer than its own; on disconnect it clears the
     * download state and its notification.
     */
    private fun handleFenraVo(context: Context, intent: Intent) {
        c_2.i0(
            "Paran_FenraVoManager",
            "onReceive() : ${intent.action}"
        )
        // Intents without an action are ignored after being logged.
        val action = intent.action ?: return
        val manager = target as FenraVoManager
        when (action) {
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY" -> {
                c_2.i0(
                    "Paran_FenraVoManager",
                    "CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY"
                )
                // manager.handler is set to the current earBudsInfo, or to null when coreService
                // is null; later steps dereference it with !!.
                manager.handler = manager.coreService?.earBudsInfo
                manager.loadVoiceCommands()
                // Every step after loading the voice commands runs only when
                // HOT_COMMAND_LANGUAGE_UPDATE_5 is supported.
                if (!CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {
                    return
                }
                val languageKey = Application.coreService.earBudsInfo.fenraVoLanguage
                val indexX = c_2.H(languageKey)
                // When c_2.H returns -1, the language is set to 0 through manager.handler, and the
                // device is sent a raw payload holding 2 followed by the current fenraVoLanguage
                // as a byte.
                if (indexX == -1) {
                    manager.handler!!.fenraVoLanguage = 0
                    val coreService = Application.coreService
                    coreService.sendMessage(
                        MsgRawPayload(
                            0x64.toByte(),
                            byteArrayOf(2, coreService.earBudsInfo.fenraVoLanguage.toByte())
                        )
                    )
                }
                val earBudsInfo = Application.coreService.earBudsInfo
                val needDownload: Boolean
                // When the device version is unknown, no download is needed and the device is told
                // 0 below.
                if (earBudsInfo.fenraVoVersion == null) {
                    c_2.j0(
                        "Paran_FenraVoManager",
                        "Application.getCoreService().earBudsInfo.fenraVoVersion = null"
                    )
                    needDownload = false
                } else {
                    // Any exception while finding or opening the command file, such as an index
                    // outside commandList or a null path, counts as no download needed.
                    needDownload = try {
                        manager.currentIndex = c_2.H(earBudsInfo.fenraVoLanguage)
                        c_2.i0(
                            "Paran_FenraVoManager",
                            "path file : " + manager.commandList!![manager.currentIndex].path
                        )
                        // The command entry at currentIndex supplies the file path, and the
                        // HcmBinaryFile opened from it is kept in manager.downloader.
                        val path = manager.commandList!![manager.currentIndex].path!!
                        val file = HcmBinaryFile(path)
                        manager.downloader = file
                        // A download is needed only when the file opens and its version is newer
                        // than the device's fenraVoVersion; a file that fails to open gives false.
                        if (file.open2()) {
                            val deviceVersion = Version(Application.coreService.earBudsInfo.fenraVoVersion)
                            manager.downloader?.version!!.isNewerThan(deviceVersion)
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        c_2.j0("Paran_FenraVoManager", "False to check $e")
                        false
                    }
                }
                // Both branches send the same MsgParamSet and differ only in value, 1 when a
                // download is needed and 0 otherwise; c_2.B0 receives the same boolean.
                if (needDownload) {
                    c_2.i0("Paran_FenraVoManager", "checkVersionNeedDownloadFenraVo true")
                    // The download notification is posted only when fenraVoEnabled is set on
                    // manager.handler, but the device message is sent either way.
                    if (manager.handler!!.fenraVoEnabled) {
                        AppHelper.postFenraVoDownloadNotification(context)
                    }
                    c_2.B0(true)
                    c_2.i0("Paran_FenraVoManager", "sendMessagerInCaseDownloadNeed true")
                    // Fields are category -80, group 2, offset 0 and paramId 14, with 15 as the
                    // constructor byte; the else branch repeats them, so keep both branches
                    // identical apart from value.
                    val message = MsgParamSet(15.toByte())
                    message.category = -80
                    message.group = 2
                    message.offset = 0
                    message.paramId = 14
                    message.value = 1
                    Application.coreService.sendMessage(message)
                } else {
                    c_2.i0("Paran_FenraVoManager", "checkVersionNeedDownloadFenraVo false")
                    c_2.B0(false)
                    c_2.i0("Paran_FenraVoManager", "sendMessagerInCaseDownloadNeed false")
                    val message = MsgParamSet(15.toByte())
                    message.category = -80
                    message.group = 2
                    message.offset = 0
                    message.paramId = 14
                    message.value = 0
                    Application.coreService.sendMessage(message)
                }
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED" -> {
                // Disconnect handling is skipped entirely when the language-update feature is not
                // supported.
                if (!CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {
                    return
                }
                c_2.i0(
                    "Paran_FenraVoManager",
                    "CoreService.ACTION_DEVICE_DISCONNECTED ${manager.downloadState}"
                )
                // A non-zero downloadState is reset to 0 after c_2.t0 is called with the manager's
                // context, which must be non-null.
                if (manager.downloadState != 0) {
                    c_2.t0(manager.context!!)
                    manager.downloadState = 0
                }
                // Notification 111 is cancelled on every supported disconnect, whatever
                // downloadState was.
                c_2.i0("Paran_FenraVoManager", "clearNotificationDownloading 111")
                (Application.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .cancel(111)
            }
        }
    }

    /**
     * Keeps SearchProviderHelper's tracked devices up to date across bonding events, but only for
     * devices registered to the plugin package.
     */
    private fun handleBluetoothDeviceEvent(context: Context, intent: Intent) {
        val manager = target as SearchProviderHelper
        try {
            AppLog.logSamsungDebug("Paran_ExceptionToIgnoreDeleteDevice", "onReceive() : ${intent.action}")
            // device may be null; the lookup below then throws, the error is logged, and the
            // device is treated as not belonging to the plugin.
            val device = intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")
            var isPluginDevice = false
            try {
                // A device counts only when its registered packageName equals the plugin package
                // string; an unknown address or a lookup error leaves isPluginDevice false.
                isPluginDevice = "com.samsung.accessory.paranmgr" ==
                        Application.routineReceiverManager.getDevice(device!!.address).packageName
            } catch (e: Throwable) {
                Log.e("Paran_ExceptionToIgnoreDeleteDevice", "isPluginDevice() : Exception : ${e.message}")
            }
            if (!isPluginDevice) {
                return
            }
            when (intent.action!!) {
                "android.bluetooth.device.action.BOND_STATE_CHANGED" -> {
                    val intExtra =
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MIN_VALUE)
                    // 12 is BluetoothDevice.BOND_BONDED, and a missing extra reads as
                    // Int.MIN_VALUE, which never matches. Only a device already tracked according
                    // to isTargetDevice2 is removed, and only once it has bonded.
                    if (manager.isTargetDevice2(device!!.address) && intExtra == 12) {
                        SearchProviderHelper.removeTargetDevice(manager, device)
                    }
                }

                "com.samsung.bluetooth.device.action.RE_PAIR_FOR_LEAUDIO" -> {
                    // A re-pair request for LE Audio adds the device to the tracked set.
                    SearchProviderHelper.addTargetDevice(manager, device)
                }
            }
        } catch (t2: Throwable) {
            // Any other failure, including a null action at the when, is logged and the broadcast
            // is ignored.
            Log.e(
                "Paran_ExceptionToIgnoreDeleteDevice",
                "onReceive() : Exception : ${t2.message}"
            )
        }
    }

    private fun handleBluetoothStateEvent(
        context: Context,
        intent: Intent
    ) {
        CommonUtils2.logDebug(
            "Paran_BluetoothManager",
            "onReceive() : ${intent.action ?: "null"}"
        )
        // A missing action is compared as the string "null", which never matches, so nothing
        // happens.
        if ((intent.action ?: "null") == "android.bluetooth.adapter.action.STATE_CHANGED") {
            val intExtra =
                intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1)
            val intExtra2 =
                intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", -1)
            // States are turned into names only for the log line; for example state 12 after
            // previous state 11 logs "ON (from TURNING_ON...)", and unknown codes are logged as
            // their number.
            val str =
                when (intExtra) {
                    10 -> {
                        "OFF"
                    }
                    11 -> {
                        "TURNING_ON..."
                    }
                    12 -> {
                        "ON"
                    }
                    13 -> {
                        "TURNING_OFF..."
                    }
                    else -> {
                        intExtra.toString()
                    }
                }
            val str2 =
                when (intExtra2) {
                    10 -> {
                        "OFF"
                    }
                    11 -> {
                        "TURNING_ON..."
                    }
                    12 -> {
                        "ON"
                    }
                    13 -> {
                        "TURNING_OFF..."
                    }
                    else -> {
                        intExtra2.toString()
                    }
                }
            CommonUtils2.logDebug(
                "Paran_BluetoothManager",
                "BluetoothAdapter.ACTION_STATE_CHANGED : $str (from $str2)"
            )
            // Only the final states act: OFF (10) closes profiles and clears devices, and ON (12)
            // opens profiles and refreshes devices; the TURNING states are only logged.
            if (intExtra == 10) {
                (target as BluetoothManager2).closeProfiles()
                (target as BluetoothManager2).clearDevices()
            } else if (intExtra == 12) {
                (target as BluetoothManager2).openProfiles()
                (target as BluetoothManager2).refreshDevices()
            }
        }
    }

    /**
     * Keeps the ambient-during-calls screen in step with the call state and the device's sidetone
     * setting.
     */
    private fun handleAmbientCallsEvent(
        context: Context,
        intent: Intent
    ) {
        CommonUtils2.logDebug(
            "Paran_AmbientDuringCallsActivity",
            "fragment onReceive : ${intent.action}"
        )
        val action = intent.action!!
        val manager = target as AmbientDuringCallsActivity
        when (action) {
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED" -> {
                // The switch and its description are disabled while a call is active and enabled
                // otherwise, and this is rechecked on every call or SCO broadcast.
                UiUtils.setEnabledRecursive(manager.switchBar, !DeviceFeatures.isCallActive())
                UiUtils.setEnabledRecursive(
                    manager.findViewById<View>(ViewIds.layout_ambient_during_calls_desc),
                    !DeviceFeatures.isCallActive()
                )
            }
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIDETONE_UPDATE" -> {
                val sidetone = manager.settings.sidetone
                // The switch is changed only when it differs from settings.sidetone, so a
                // broadcast with a matching value leaves it untouched.
                if (manager.switchBar.u.isChecked != sidetone) {
                    // isUpdating is set before setChecked, so it is already true while anything
                    // triggered by setChecked runs.
                    manager.isUpdating = true
                    manager.switchBar.setChecked(sidetone)
                }
            }
        }
    }

    /**
     * Refreshes the connections screen and completes the reset flow tracked by pendingFlag; the
     * remaining registered actions match no branch and are ignored.
     */
    private fun handleConnectionsEvent(
        context: Context,
        intent: Intent
    ) {
        CommonUtils2.logDebug(
            "Paran_ConnectionsActivity",
            "fragment onReceive : ${intent.action}"
        )
        val action = intent.action!!
        val manager = target as ConnectionsActivity
        when (action) {
            "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED",
            "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED",
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED" -> {
                // Profile connection changes and device connection only redraw the connection UI.
                manager.updateConnectionsUi()
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA",
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED" -> {
                manager.updateConnectionsUi()
                // While pendingFlag is set, a disconnect removes the last device's bond and closes
                // the task's activities.
                if (manager.pendingFlag) {
                    // The device is looked up from DeviceSession's last address; a null result
                    // means there is no bond to remove, and it is only logged.
                    val device = AddressFormatter.getConnectedDevice(DeviceSession.getLastAddress())
                    if (device != null) {
                        CommonUtils2.logDebug("Paran_ConnectionsActivity", "unpairDevice")
                        try {
                            // removeBond is called through reflection; a failure is printed and
                            // the flow still goes on to finishAffinity.
                            device.javaClass.getMethod("removeBond").invoke(device)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    } else {
                        CommonUtils2.logDebug(
                            "Paran_ConnectionsActivity",
                            "resetDevice- connected A2DP device : $device"
                        )
                    }
                    c_2.k(DeviceSession.getLastAddress())
                    // finishAffinity finishes this activity and every activity below it in the
                    // current task that shares its affinity.
                    manager.finishAffinity()
                    CommonUtils2.logDebug(
                        "Paran_ConnectionsActivity",
                        "finishAffinity "
                    )
                }
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_RESET" -> {
                // On success, only a showing alert is dismissed; pendingFlag stays set, so the
                // disconnect and database branches can still act on it.
                if (Application.coreService.earBudsInfo.resetSuccess) {
                    if (AlertAppManager.isShowing()) {
                        AlertAppManager.getInstance(Application.instance).dismiss()
                    }
                    return
                }
                // On failure this clears pendingFlag, cancels a showing progress dialog, drops the
                // handler's pending work, then shows the reset-failed dialog.
                manager.pendingFlag = false
                val dialog = manager.progressDialog
                if (dialog != null && dialog.isShowing) {
                    manager.progressDialog.cancel()
                    manager.progressDialog = null
                }
                // removeCallbacksAndMessages(null) removes every pending callback and message on
                // manager.handler.
                manager.handler.removeCallbacksAndMessages(null)
                // The title and message are set through the builder's params before the OK button
                // is added and show() is called.
                val g = AlertDialogBuilder(manager)
                val title = Application.instance.getString(StringRes.reset_fail_dialog_title)
                val params = g.params as AlertDialogParams
                params.title = title
                params.message = Application.instance.getString(StringRes.reset_fail_dialog_message)
                g.setPositiveButton(
                    Application.instance.getString(StringRes.ok),
                    DialogClickListener(7)
                )
                g.show()
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT",
            "com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT" -> {
                // the FMM config result only continues when the response is 0
                if (action == "com.samsung.accessory.service.action.FOTA_PROGRESS_COPY_RESULT" ||
                    intent.getIntExtra("response", 1) == 0
                ) {
                    // The FOTA copy result always gets here; for the FMM result a missing response
                    // extra reads as 1 and stops it. fota_result defaults to 0, which does not
                    // finish the screen.
                    val intExtra2 =
                        intent.getIntExtra("fota_result", 0)
                    DebugLog.logValue(
                        "ACTION_FOTA_PROGRESS_COPY_RESULT : ",
                        "Paran_ConnectionsActivity",
                        intExtra2
                    )
                    // During a background auto-FOTA on devices that support it, the result is
                    // ignored here.
                    if (CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA) && AccessoryState.isBackground) {
                        return
                    }
                    // A result of 1 finishes only this activity, not the whole task.
                    if (intExtra2 == 1) {
                        Log.i("Paran_ConnectionsActivity", "Fota form Software Update DONE")
                        manager.finish()
                    }
                }
            }

            "com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED" -> {
                // Runs only while a reset is pending and the database no longer holds a device for
                // the last address.
                if (manager.pendingFlag && Application.routineReceiverManager.getDevice(
                        DeviceSession.getLastAddress()
                    ) == null
                ) {
                    val dialog = manager.progressDialog
                    if (dialog != null && dialog.isShowing) {
                        manager.progressDialog.cancel()
                        manager.progressDialog = null
                    }
                    manager.handler.removeCallbacksAndMessages(null)
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        Application.instance,
                        manager.getString(StringRes.earbuds_reset),
                        0
                    ).show()
                    manager.finishAffinity()
                    CommonUtils2.logDebug(
                        "Paran_ConnectionsActivity",
                        "finishAffinity "
                    )
                    val listB =
                        Application.routineReceiverManager.getDevices()
                    // Picks the next device: the first database entry with state 1, then
                    // findDeviceById with 2, then findDeviceById with 1.
                    val filteredList =
                        listB.stream().filter { t -> t.state.toInt() == 1 }.findFirst()

                    var deviceInfo =
                        filteredList.orElse(null)
                    if (deviceInfo == null) {
                        deviceInfo = ConnectionsActivity.findDeviceById(
                            manager,
                            2
                        )
                    }
                    if (deviceInfo == null) {
                        deviceInfo = ConnectionsActivity.findDeviceById(
                            manager,
                            1
                        )
                    }
                    // With no device found the setup wizard starts; otherwise the plugin is
                    // launched for the last address with the chosen device's name and id.
                    if (deviceInfo == null) {
                        CommonUtils2.logDebug(
                            "Paran_ConnectionsActivity",
                            "startSetupWizardWelcomeActivity "
                        )
                        DeviceSession.startSetupWizardWelcomeActivity(manager)
                    } else {
                        CommonUtils2.logDebug(
                            "Paran_ConnectionsActivity",
                            "handlePluginLaunch "
                        )
                        DeviceSession.handlePluginLaunch(
                            manager,
                            DeviceSession.getLastAddress(),
                            deviceInfo.deviceName,
                            deviceInfo.deviceId
                        )
                    }
                    // pendingFlag is cleared last, so a later database update does not repeat the
                    // launch.
                    manager.pendingFlag = false
                }
            }
        }
    }

    /**
     * Updates the Buds3 in-ear detection switches from call, call-path and pause-media broadcasts.
     */
    private fun handleInEarDetection4Buds3Event(
        context: Context,
        intent: Intent
    ) {
        val action = intent.action
        Log.i(
            "Paran_InEarDetection4Buds3Activity",
            "fragment onReceive : $action"
        )
        // isEmpty is true for a null or empty action, so the !! below cannot fail.
        if (TextUtils.isEmpty(action)) {
            return
        }
        val manager = target as InEarDetection4Buds3Activity
        when (action!!) {
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED" -> {
                // Call and SCO changes refresh every switch on the screen.
                manager.refreshSwitches()
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE" -> {
                // The switches are refreshed only when the calls switch exists and disagrees with
                // earbudStatus.callPathControl.
                if (manager.callsSwitch != null &&
                    manager.callsSwitch.isChecked !=
                    manager.earbudStatus.callPathControl
                ) {
                    manager.refreshSwitches()
                }
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_PAUSE_MEDIA_WHEN_ONE_BUD_REMOVED" -> {
                if (manager.pauseMediaSwitch != null &&
                    manager.pauseMediaSwitch.isChecked !=
                    manager.earbudStatus.pauseMediaWhenOneBudRemoved
                ) {
                    // The pause-media switch is set straight from earbudStatus, and only when it
                    // exists and differs.
                    manager.pauseMediaSwitch.isChecked =
                        manager.earbudStatus.pauseMediaWhenOneBudRemoved
                }
            }
        }
    }

    /**
     * Handles the older in-ear detection screen in the same way, and also closes the screen on
     * multipoint info.
     */
    private fun handleInEarDetectionEvent(
        context: Context,
        intent: Intent
    ) {
        CommonUtils2.logDebug(
            "Paran_InEarDetectionActivity",
            "fragment onReceive : ${intent.action}"
        )
        val action = intent.action!!
        val manager = target as InEarDetectionActivity
        when (action) {
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED" -> {
                // The switch and its description are enabled only while no call is active, as on
                // the ambient-calls screen.
                UiUtils.setEnabledRecursive(manager.switchBar, !DeviceFeatures.isCallActive())
                UiUtils.setEnabledRecursive(manager.findViewById<View>(ViewIds.layout_in_ear_desc), !DeviceFeatures.isCallActive())
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE" -> {
                if (manager.switchBar != null &&
                    manager.switchBar.u.isChecked !=
                    manager.settings.callPathControl
                ) {
                    // pending is set before setChecked, as isUpdating is above, and only when the
                    // switch differs from settings.callPathControl.
                    manager.pending = true
                    manager.switchBar.setChecked(manager.settings.callPathControl)
                }
            }

            "com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_MULTYPOINT_INFO" -> {
                // Multipoint info finishes the screen only when earBudsInfo reports a connected
                // state.
                if (Application.coreService.earBudsInfo.isConnectedState()) {
                    manager.finish()
                }
            }
        }
    }

    /**
     * Applies neck posture updates to the reminder switch.
     */
    private fun handleNeckStretchEvent(
        context: Context,
        intent: Intent
    ) {
        CommonUtils2.logDebug(
            "Paran_NeckStretchReminderActivity",
            "fragment onReceive : ${intent.action}"
        )
        when (intent.action!!) {
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NECK_POSTURE_UPDATE" -> {
                val manager = target as NeckStretchReminderActivity
                // The switch is set from settings.neckStretchReminder whenever it exists, even if
                // it already matches.
                if (manager.switchBar != null) {
                    manager.switchBar.setChecked(manager.settings.neckStretchReminder)
                }
            }
        }
    }

    /**
     * Fans a single broadcast out to the receivers the CheckBoxGroup holds.
     */
    private fun dispatchToReceivers(
        context: Context,
        intent: Intent
    ) {
        CommonUtils2.logDebug(
            "Paran_MaxBufferReceiver",
            "_onReceive() : ${intent.action ?: "null"}"
        )
        val manager = target as CheckBoxGroup
        // Each receiver gets the same context and intent, in HashSet iteration order, which is
        // unspecified; an exception from one receiver stops the rest.
        @Suppress("UNCHECKED_CAST")
        for (receiver in (manager.receivers as HashSet<BroadcastReceiver>)) {
            receiver.onReceive(context, intent)
        }
    }
}
