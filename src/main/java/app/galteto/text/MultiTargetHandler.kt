/*
 * Dispatches Android Handler messages for many unrelated owners. The kind fixed at construction
 * picks a routine, which casts target to the owner's type and switches on message.what. Routines
 * read and write the target's fields directly, so the owner objects hold the state and the handler
 * only orders the steps. Several routines keep themselves going by re-posting: the attitude push
 * every 10 ms, the media check every 500 ms, the calibration guide every 5 s, and accelerometer
 * sampling that ends by starting a search thread. Neck-posture calibration passes between a kind 9
 * instance on the calibrator thread and the tracker's own handler, which sends the earbud packets
 * and listener callbacks.
 */
package app.galteto.text

import android.animation.ValueAnimator
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.PowerManager
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.picker.widget.SeslDatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.SeslImmersiveScrollBehavior
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.paranmgr.R
import com.samsung.accessory.hearablemgr.core.budscontroller.BudsControllerQuickPanelService
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingPreviewActivity
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsUseTouchpadFragment
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity
import com.samsung.sht.sensor.RelativeQuat
import com.sec.swpedometer.Pedometer

import app.galteto.analytics.Util
import app.galteto.log.AppLog
import audio.helper.DolbyAtmosHelper
import audio.helper.AudioManagerHelper
import audio.helper.AudioPathHelper
import audio.helper.FlagsHolder
import audio.helper.WellaVoHelper as SppConnectionTracker
import broadcast.BroadcastUtil
import app.dispatch.Dispatcher as EventBroadcastManager
import gesture.touch.TouchTracker as CalibratorCore
import gesture.touch.VelreViaHost as FindPsi
import calibration.FrontCalibrationData
import app.version.VelreViaController as CallbackRelay
import app.buds.control.BudsControllerMessengerManager
import common.CalibrationHolder
import app.connection.DeviceManager as CoreServiceController
import coreservice.DeviceLogManager
import app.connection.FotaTransferManager
import app.connection.NeckPostureHelper
import debugwin.CompassView
import debugwin.CompassWindow
import debugwin.GyroCalClickListener
import debugwin.GyroCalWindow
import debugwin.WindowTouchListener
import app.net.MultiHandler as EventRelay
import app.galteto.logutil.LogUtil
import app.fota.AccessoryState
import app.fota.FotaError
import app.audio2.CompanionAppCore as HearingPresetManager
import app.audio2.DallaLinHolder
import app.audio2.FittingInfo as ReceiverRecord
import app.broadcast.TextHighlightUtil
import holders.TargetHolder
/* left out: import used only by the left-out kind 15 (vendor date picker)
import hover.HoverPopupType
*/
import app.util5.TaskViewHelper as HoverUtil
import accessory.DeviceFeatures
import latency.LatencyReporter
import multimedia.MultimediaMonitor as MultimediaHelper
import app.message.BooleanPairMsg as SoundSettingMessage
import app.message.MsgDebugSku as TimeoutEvent34
import app.message.MsgDebugData as TimeoutEvent38
import app.message.MsgStatusRequest as TimeoutEvent41
import neck.NeckPostureListener
import neckposture.NeckPostureTrackingImpl
import app.notification.ImageCache as NotificationApp
import app.notification.AlertAppManager as NotificationAppManager
import app.notification.TtsController as NotificationTtsCore
import app.notification.AlertAppConfig as SpecialApps
import neckposture.PostureContextMonitor as ContextMonitor
import app.preset.PresetItem
import app.quickpanel.QuickPanelManager as BudsControllerQuickPanelManager
import app.quickpanel.LevelChangeTask as LevelUpdateTask
import app.clicklisteners.SearchResultPresenter
import app.clicklisteners.SearchTask
import app.clicklisteners.ViewInfo
import app.search.settings.SettingItemsAdapter
import velrevia.AlignmentWindow as AttitudeEstimator
import velrevia.AlignmentTracker as AttitudeFilter
import velrevia.StepHeadTracker as MotionDetector
import velrevia.StepCounter as PedometerHelper
import com.samsung.sht.sensor.Quaternion
import velrevia.RotationSensorListener as RelativeQuatSensorListener
import velrevia.MotionVarianceWindow as SampleBuffer
import velrevia.StepContextMonitor as SensorContextHelper
import velrevia.DeviceProfile as SensorModels
import app.zendedex.ManualGyroCalibrator as GyroCalController
import app.zendedex.ShtCoreHelper as MusicPackages
import app.zendedex.ShtCoreImpl
import app.zendedex.WearAndRefreshTask as ShtCoreTask
import app.util.ParanUtil
import app.bluetooth.util.sendEarBudsInfo
import app.paran.spp.SppSendHelper
import shtcore.ShtUtils
import app.core2.AppHelper
import logdump.LogDumpThread as FindPsiThread
import app.version.VelreViaController
import app.provider2.DeviceSession

import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance serves exactly one owner. Instances share nothing with each other except through
 * the owner objects and statics such as CalibrationHolder, so any ordering between two owners
 * comes from the messages they post to each other's handlers.
 */
class MultiTargetHandler : Handler {
    /**
     * Chooses the branch in handleMessage and never changes after construction. A value with no
     * branch of its own lands in the final else, which casts target to NewNotificationActivity
     * when message 1, 2 or 3 arrives, so an unmatched kind with any other target fails there with
     * a ClassCastException.
     */
    val kind: Int
    /**
     * The owner that each routine casts to its own type, so it must match kind. It is typed Any?
     * so one class can serve every owner. A null target passes construction but fails at the first
     * cast a handled message reaches.
     */
    val target: Any?

    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's looper and
     * throws if that thread never prepared one. Build this instance on the thread that should run
     * the routine.
     */
    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind to 1, the search result branch. Like the previous constructor, it binds to the
     * calling thread's looper.
     */
    constructor(target: SearchResultPresenter) : super() {
        kind = 1
        this.target = target
    }

    /**
     * Runs neck-posture calibration for a NeckPostureTrackingImpl. Message 0 builds the threads
     * and helpers. Message 5 starts the front guide, 18 advances it every 5 s and 6 reports the
     * result. Message 8 prepares the angle search, and 13 feeds accelerometer samples until the
     * search thread starts. Message 23 saves the outcome through 11 and resends it 1 s later
     * through 17. Most other messages turn one event into a single earbud packet or listener
     * callback. super.handleMessage runs first and does nothing for a plain Handler.
     */
    private fun handleNeckPostureMessage(message: Message) {
        super.handleMessage(message)
        val tracker = target as NeckPostureTrackingImpl
        when (message.what) {
            0 -> {
                AppHelper.logWithVersion("NeckPostureTrackingImpl", "HandleOnCreate()")
                // HandlerThread.getLooper blocks until the new thread has prepared its looper. The
                // thread must therefore be started before the next step reads its looper.
                tracker.calibratorThread = HandlerThread("hpt:CalibratorThread").also { it.start() }
                val looper = tracker.calibratorThread.looper
                val holder = CalibrationHolder(6, false)
                // getModelCode is called again for every comparison below. A null result only
                // logs, and extendedModel and calibrationDurationMs keep whatever values they
                // already had from an earlier run.
                AppHelper.logWithVersion("hpt_Calibrator", "FindPsi" + AppHelper.getModelCode())
                if (AppHelper.getModelCode() == null) {
                    AppHelper.logWithVersion("hpt_Calibrator", "FindPsi : Model Name Null")
                } else if (AppHelper.getModelCode() == "R530" || AppHelper.getModelCode() == "R630") {
                    // R530 and R630 get the extended 18000 ms calibration, which is 900 samples at
                    // 20 ms each. R510 and every other non-null code get 13000 ms without the
                    // extended flag, which is 650 samples. That sample count sizes the array built
                    // in message 8 and bounds the filling loop in message 13.
                    CalibrationHolder.extendedModel = true
                    CalibrationHolder.calibrationDurationMs = 18000
                } else if (AppHelper.getModelCode() == "R510") {
                    CalibrationHolder.extendedModel = false
                    CalibrationHolder.calibrationDurationMs = 13000
                } else {
                    CalibrationHolder.extendedModel = false
                    CalibrationHolder.calibrationDurationMs = 13000
                }
                // one accelerometer sample every 20 ms
                CalibrationHolder.sampleCount = CalibrationHolder.calibrationDurationMs / 20
                // The core gets its own kind 9 handler on the calibrator thread. Its renderer
                // points back to coreCallback, whose target the kind 9 branch casts to
                // NeckPostureTrackingImpl to forward core events to this tracker's handler.
                val core = CalibratorCore()
                core.tracker = MultiTargetHandler(core, looper, 9)
                core.renderer = tracker.coreCallback as VelreViaController?
                holder.auxRef = core
                // Messages 7, 8 and 13 reach the core only through holder.auxRef, so they have no
                // effect until this assignment has run.
                tracker.calibration = holder
                val monitor = ContextMonitor()
                monitor.callback = tracker.contextCallback
                tracker.contextMonitor = monitor
                // Most later branches check sppSendHelper for null before sending, so no earbud
                // packet leaves from them until message 0 has set it.
                tracker.sppSendHelper = SppSendHelper(6)
                tracker.contextThread = HandlerThread("hpt:ContextThread").also { it.start() }
                // An existing relay is kept. A new EventRelay(16) is created only when none is set
                // yet.
                tracker.contextRelay = tracker.contextRelay ?: EventRelay(16)
                // contextState holds the last context value accepted in message 15. The value 1 is
                // the one the log there calls WARNING, and 0 means nothing is pending.
                tracker.contextState = 0
            }
            1 -> {
                // true restores the saved calibration on the earbuds. false sends the single byte
                // 0, which the log names SendDisable.
                if (message.obj as Boolean) {
                    if (tracker.hasCalibrationData()) {
                        if (tracker.sppSendHelper != null) {
                            val saved = NeckPostureHelper.getPreferenceCalibration()
                            val euler = floatArrayOf(saved[0], saved[1], saved[2])
                            // All three saved angles must be nonzero. A set such as 0.4, 0.0, 1.2
                            // counts as missing data and only logs an error.
                            if (euler[0] != 0.0f && euler[1] != 0.0f && euler[2] != 0.0f) {
                                // This path sends type byte 1. Message 17 sends the live euler
                                // array with type byte 7 instead.
                                SppSendHelper.sendEulerData(tracker.deviceAddress, tracker.neckManager, 1.toByte(), euler)
                                tracker.contextState = 0
                            } else {
                                Log.e("NeckPostureTrackingImpl", AppHelper.versionTag + "error. no euler data in app data")
                            }
                        }
                    } else {
                        AppHelper.logWithVersion("NeckPostureTrackingImpl", "no euler data in app data")
                    }
                } else if (tracker.sppSendHelper != null) {
                    SppSendHelper.sendSppMessage3(tracker.deviceAddress, tracker.neckManager, byteArrayOf(0))
                    AppHelper.logWithVersion("hpt_SppSendHelper", "SendDisable")
                }
            }
            4 -> {
                val holder = tracker.calibration
                if (holder != null) {
                    // The listener stored in holder.mainRef is asked to show the first guide. A
                    // missing holder or listener skips it without a log from the listener.
                    val listener = holder.mainRef as NeckPostureListener?
                    listener?.onFirstGuide()
                    AppHelper.logWithVersion("NeckPostureTrackingImpl", "Send First Calibration guide to Galteto mgr")
                }
            }
            5 -> {
                // Both flags are cleared before the guide starts, so message 6 reports 0 unless
                // frontCalibrated is set again, and message 18 keeps stepping until message 20
                // stops it. guideStep 1 plus the immediate message 18 begins the 5 s guide
                // sequence.
                tracker.frontCalibrated = false
                tracker.guideStopped = false
                val bytes = byteArrayOf(2)
                SppSendHelper.sendSppMessage3(tracker.deviceAddress, tracker.neckManager, bytes)
                AppHelper.logWithVersion("hpt_SppSendHelper", "SendFrontGuide")
                tracker.guideStep = 1
                tracker.handler.sendEmptyMessage(18)
                // A context of 1 left over from message 15 is answered with 2 on the relay and
                // then cleared, so the guide starts from state 0.
                if (tracker.contextState == 1) {
                    tracker.contextRelay.onContextReceived(2.toShort())
                    tracker.contextState = 0
                }
            }
            6 -> {
                val holder = tracker.calibration
                if (holder != null && tracker.sppSendHelper != null) {
                    // Reports 1 for a successful front calibration and 0 otherwise. Both cases
                    // need the holder and sppSendHelper, while the log below runs in every case.
                    if (tracker.frontCalibrated) {
                        val listener = holder.mainRef as NeckPostureListener?
                        listener?.onFrontGuide(1)
                    } else {
                        val listener = holder.mainRef as NeckPostureListener?
                        listener?.onFrontGuide(0)
                    }
                }
                AppHelper.logWithVersion("NeckPostureTrackingImpl", "MSG_ON_FRONT_CALIBRATION_RESULT : " + tracker.frontCalibrated)
            }
            7 -> {
                val holder = tracker.calibration
                if (holder != null) {
                    // The front roll and pitch become the core's velocityX and velocityY, and the
                    // initial values become its downX and downY. Message 8 reads them back under
                    // those names. The factor 57.295776 is 180 divided by pi and converts radians
                    // to degrees for the logs only.
                    val data = message.obj as FrontCalibrationData
                    val core = holder.auxRef as CalibratorCore?
                    if (core != null) {
                        core.velocityX = data.roll
                        core.velocityY = data.pitch
                        core.downX = data.initX
                        core.downY = data.initY
                        AppHelper.logWithVersion("hpt_CalibratorCore", String.format("Front Cal Data:: ROLL=%.3f, PITCH=%.3f, INIT_X=%.3f, INIT_Y=%.3f",
                            core.velocityX * 57.295776f, core.velocityY * 57.295776f, core.downX, core.downY))
                    }
                    AppHelper.logWithVersion("NeckPostureTrackingImpl", "MSG_ON_FRONT_CALIBRATION_EULER_UPDATED")
                    AppHelper.logWithVersion("NeckPostureTrackingImpl", String.format(" ROLL=%.3f, PITCH=%.3f, INIT_X=%.3f, INIT_Y=%.3f",
                        data.roll * 57.295776f, data.pitch * 57.295776f, data.initX, data.initY))
                }
            }
            8 -> {
                if (tracker.sppSendHelper != null && tracker.calibration != null) {
                    // Motion guide byte 1 goes out first. Message 10 later sends byte 0, once
                    // message 13 starts the search thread.
                    SppSendHelper.sendNeckMotionGuide(tracker.deviceAddress, tracker.neckManager, 1.toByte())
                    val core = tracker.calibration.auxRef as CalibratorCore?
                    if (core != null) {
                        // The relay built around the core becomes the search object's
                        // levelHandler.
                        val relay = EventRelay(17, core)
                        val roll = core.velocityX
                        val pitch = core.velocityY
                        val sampleCount = CalibrationHolder.sampleCount
                        val initX = core.downX
                        val initY = core.downY
                        // The search object is filled field by field. samples gets one row of
                        // three per expected sample, for example 650 rows for a 13000 ms
                        // calibration. sampleCount starts at 0 for message 13 to advance.
                        val findPsi = FindPsi()
                        // Handler() binds to the thread running this branch, which is the tracker
                        // handler's thread.
                        findPsi.handler = Handler()
                        val rotation = Array(3) { FloatArray(3) }
                        findPsi.baseRot = rotation
                        findPsi.rotZ = Array(3) { FloatArray(3) }
                        findPsi.tmpRot = Array(3) { FloatArray(3) }
                        findPsi.rotated = Array(3) { FloatArray(3) }
                        findPsi.vec = FloatArray(3)
                        findPsi.lastAngle = 0.0f
                        findPsi.thetaRad = pitch
                        findPsi.samples = Array(sampleCount) { FloatArray(3) }
                        findPsi.sampleCount = 0
                        findPsi.levelHandler = relay
                        // rotation matrix built from the front roll and pitch
                        val pitchRad = pitch.toDouble()
                        val rollRad = roll.toDouble()
                        // With roll r and pitch p, the rows are [cos p, 0, -sin p], [sin r sin p,
                        // cos r, sin r cos p] and [cos r sin p, -sin r, cos r cos p]. This is the
                        // product of an x-axis rotation by r and a y-axis rotation by p with zero
                        // yaw, written in the frame-change form. With both angles 0 it is the
                        // identity matrix.
                        rotation[0][0] = cos(pitchRad).toFloat()
                        rotation[0][1] = 0.0f
                        rotation[0][2] = -sin(pitchRad).toFloat()
                        rotation[1][0] = sin(rollRad).toFloat() * sin(pitchRad).toFloat()
                        rotation[1][1] = cos(rollRad).toFloat()
                        rotation[1][2] = sin(rollRad).toFloat() * cos(pitchRad).toFloat()
                        rotation[2][0] = cos(rollRad).toFloat() * sin(pitchRad).toFloat()
                        rotation[2][1] = -sin(rollRad).toFloat()
                        rotation[2][2] = cos(rollRad).toFloat() * cos(pitchRad).toFloat()
                        findPsi.refPitch = initX
                        findPsi.refRoll = initY
                        // Assigning the listener arms sampling, because message 13 ignores all
                        // data while core.listener is null.
                        core.listener = findPsi
                    }
                    // accCount starts again at 0 for the new run.
                    tracker.accCount = 0
                }
            }
            // Arrays.copyOf keeps the first three values, cutting a longer array and padding a
            // shorter one with 0.0.
            9 -> tracker.euler = Arrays.copyOf(message.obj as FloatArray, 3)
            10 -> if (tracker.sppSendHelper != null) {
                SppSendHelper.sendNeckMotionGuide(tracker.deviceAddress, tracker.neckManager, 0.toByte())
            }
            11 -> if (tracker.sppSendHelper != null) {
                // Only the success flag and the third angle go to the earbuds here. On success,
                // the three angles are also logged in degrees and handed to c_2.x0 under keys
                // ending in 0, 1 and 2.
                SppSendHelper.sendEulerAfterCalibration(tracker.deviceAddress, tracker.neckManager, message.obj as Boolean, tracker.euler[2])
                if (message.obj as Boolean) {
                    AppHelper.logWithVersion("NeckPostureTrackingImpl", String.format("Save euler(Deg) %.3f, %.3f, %.3f",
                        tracker.euler[0] * 57.295776f, tracker.euler[1] * 57.295776f, tracker.euler[2] * 57.295776f))
                    val euler = tracker.euler
                    if (tracker.neckManager != null) {
                        val values = arrayOf(euler[0], euler[1], euler[2])
                        AppLog.d("Paran_NeckManagerImpl", "putPreferenceCalibration()")
                        com.bumptech.glide.c_2.x0("preference_neck_stretch_value0", values[0], DeviceSession.current(), false)
                        com.bumptech.glide.c_2.x0("preference_neck_stretch_value1", values[1], DeviceSession.current(), false)
                        com.bumptech.glide.c_2.x0("preference_neck_stretch_value2", values[2], DeviceSession.current(), false)
                    }
                }
            }
            12 -> {
                val holder = tracker.calibration
                if (holder != null) {
                    // obj must be an Int. Message 13 posts 2 and 3 during sampling, and message 21
                    // passes 4 directly.
                    val intValue = message.obj as Int
                    val listener = holder.mainRef as NeckPostureListener?
                    listener?.onCalibrationState(intValue)
                }
            }
            13 -> {
                if (tracker.calibration != null) {
                    // accCount triples are taken from obj. With accCount 4 the first 12 floats are
                    // kept. With 0 nothing is copied and the loop below does no work.
                    val samples = Arrays.copyOf(message.obj as FloatArray, tracker.accCount * 3)
                    val holder = tracker.calibration
                    val count = tracker.accCount
                    val core = holder.auxRef as CalibratorCore?
                    if (core != null && !core.moving) {
                        // Samples are dropped while core.moving is true, that is, from the moment
                        // the search thread starts until core message 3 clears it.
                        val findPsi = core.listener
                        if (findPsi != null) {
                            val accNum = findPsi.sampleCount
                            val lastIndex = CalibrationHolder.sampleCount - 1
                            val callback = core.renderer
                            // The search starts on the first message that finds the array already
                            // holding sampleCount minus 1 rows. With 650 expected, the loop fills
                            // rows 0 to 648, and the next message, seeing 649, starts the thread.
                            // That message feeds no samples of its own.
                            if (accNum >= lastIndex) {
                                AppHelper.logWithVersion("hpt_CalibratorCore", "START FindPsi thread: " + core.state + ", AccNum(" + core.listener.sampleCount + ")")
                                core.moving = true
                                val current = core.listener
                                val psiThread = FindPsiThread(current)
                                // As a daemon thread, the search does not keep the process alive.
                                // Message 10 then sends motion guide byte 0 to the earbuds, and
                                // the second counter restarts at 0.
                                psiThread.isDaemon = true
                                psiThread.start()
                                (callback.target as NeckPostureTrackingImpl).handler.obtainMessage(10).sendToTarget()
                                core.state = 0
                            } else {
                                for (index in 0 until count) {
                                    val current = core.listener
                                    // slot is the next free row. The loop stops at the same limit
                                    // as the start check, so extra triples in one message are
                                    // discarded.
                                    val slot = current.sampleCount
                                    if (slot >= CalibrationHolder.sampleCount - 1) {
                                        break
                                    }
                                    val sample = FloatArray(3)
                                    val accSamples = current.samples
                                    // Each row gets its own three-float array, filled from offset
                                    // index times 3. For example, the triple at index 2 reads
                                    // floats 6, 7 and 8.
                                    accSamples[slot] = sample
                                    val offset = index * 3
                                    sample[0] = samples[offset]
                                    sample[1] = samples[offset + 1]
                                    sample[2] = samples[offset + 2]
                                    AppHelper.logWithVersion("hpt_FindPsi", String.format("CAL_ACC %.3f, %.3f, %.3f, %d",
                                        sample[0], accSamples[current.sampleCount][1], accSamples[current.sampleCount][2], current.sampleCount))
                                    current.sampleCount++
                                    // 50 samples make one second
                                    if (core.listener.sampleCount % 50 == 0) {
                                        // core.state counts whole seconds. At 50 samples it
                                        // becomes 1 and onCalibrationState(2) is requested, and at
                                        // 350 it becomes 7 and 3 is requested. Every other second
                                        // only logs.
                                        core.state++
                                        AppHelper.logWithVersion("hpt_CalibratorCore", "mSecCount: " + core.state + ", accNum(" + core.listener.sampleCount + ")")
                                        val seconds = core.state
                                        if (seconds != 1) {
                                            if (seconds == 7) {
                                                (callback.target as NeckPostureTrackingImpl).handler.obtainMessage(12, 3).sendToTarget()
                                            }
                                        } else {
                                            (callback.target as NeckPostureTrackingImpl).handler.obtainMessage(12, 2).sendToTarget()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // true only logs, and only when a calibrator thread exists. false logs a failure.
            14 -> if (message.obj as Boolean) {
                if (tracker.calibratorThread != null) {
                    AppHelper.logWithVersion("NeckPostureTrackingImpl", "Stop calibration")
                }
            } else {
                AppHelper.logWithVersion("NeckPostureTrackingImpl", "calibration 실패. 버튼 다시 시작 요망")
            }
            // Handles context events from the earbuds. A repeated 1 while contextState is already
            // 1 is not passed to the relay but is still acknowledged with 9. Otherwise the relay
            // gets the value and contextState stores it. A 1 is acknowledged with 9 and a 2 with
            // 10, while any other value is stored and logged without an acknowledgement.
            15 -> {
                val shortValue = message.obj as Short
                val relay = tracker.contextRelay
                if (relay != null) {
                    if (tracker.contextState == 1 && shortValue.toInt() == 1) {
                        AppHelper.logWithVersion("NeckPostureTrackingImpl", "prev state is already WARNING. Denied context update")
                        tracker.handler.obtainMessage(25, 9.toByte()).sendToTarget()
                    } else {
                        relay.onContextReceived(shortValue)
                        tracker.contextState = shortValue.toInt()
                        if (shortValue.toInt() == 1) {
                            tracker.handler.obtainMessage(25, 9.toByte()).sendToTarget()
                        } else if (shortValue.toInt() == 2) {
                            tracker.handler.obtainMessage(25, 10.toByte()).sendToTarget()
                        } else {
                            AppHelper.logWithVersion("NeckPostureTrackingImpl", "Get not defined context from earbuds, " + shortValue.toInt())
                        }
                    }
                }
            }
            // Clears tracker.handler before quitting its thread. quitSafely lets messages that are
            // already due finish and drops those scheduled for later.
            16 -> if (tracker.handler != null) {
                tracker.handler = null
                tracker.handlerThread.quitSafely()
            }
            // Resends the whole euler array with type byte 7. Message 23 schedules this 1 s after
            // a successful save.
            17 -> if (tracker.sppSendHelper != null) {
                SppSendHelper.sendEulerData(tracker.deviceAddress, tracker.neckManager, 7.toByte(), tracker.euler)
            }
            // Guide timeline from message 5: onFrontGuide(2) at 0 s, onFrontGuide(3) at 5 s, and
            // message 6 reports the result at 10 s. Once message 20 has set guideStopped, a
            // pending step does nothing and the chain ends. A step value outside 1 to 3 also ends
            // it.
            18 -> if (!tracker.guideStopped) {
                val step = tracker.guideStep
                if (step == 1) {
                    val listener = tracker.calibration.mainRef as NeckPostureListener?
                    listener?.onFrontGuide(2)
                    tracker.handler.sendEmptyMessageDelayed(18, 5000L)
                    tracker.guideStep = 2
                } else if (step == 2) {
                    val listener = tracker.calibration.mainRef as NeckPostureListener?
                    listener?.onFrontGuide(3)
                    tracker.handler.sendEmptyMessageDelayed(18, 5000L)
                    tracker.guideStep = 3
                } else if (step == 3) {
                    tracker.handler.sendEmptyMessage(6)
                }
            }
            19 -> {
            }
            // Message 20 stops the front guide: the listener gets 4, the earbuds get a negative
            // front guide, and guideStopped halts message 18. Message 21 reports calibration state
            // 4 and sends a failed result with angle 0.
            20, 21 -> when (message.what) {
                20 -> {
                    val listener = tracker.calibration.mainRef as NeckPostureListener?
                    listener?.onFrontGuide(4)
                    SppSendHelper.sendFrontCalibrationGuide(tracker.neckManager, tracker.deviceAddress, false)
                    tracker.guideStopped = true
                }
                21 -> {
                    val listener = tracker.calibration.mainRef as NeckPostureListener?
                    listener?.onCalibrationState(4)
                    SppSendHelper.sendEulerAfterCalibration(tracker.deviceAddress, tracker.neckManager, false, 0.0f)
                }
            }
            // Message 22 answers with the front guide result through message 24. Message 23 queues
            // the save in message 11 first and, only on success, queues the resend in message 17
            // 1000 ms later. Message 17 reads tracker.euler when it runs, not the array placed in
            // obj.
            22, 23 -> if (message.what == 22) {
                tracker.handler.sendEmptyMessage(24)
            } else if (message.what == 23) {
                tracker.handler.obtainMessage(11, tracker.calibrationSucceeded).sendToTarget()
                if (tracker.calibrationSucceeded) {
                    val delayed = tracker.handler.obtainMessage(17, tracker.euler)
                    tracker.handler.sendMessageDelayed(delayed, 1000L)
                }
            }
            24 -> {
                SppSendHelper.sendFrontCalibrationGuide(tracker.neckManager, tracker.deviceAddress, tracker.frontCalibrated)
            }
            25 -> {
                // Sends the one-byte acknowledgement that message 15 posts.
                val byteValue = message.obj as Byte
                val bytes = byteArrayOf(byteValue)
                AppHelper.logWithVersion("hpt_SppSendHelper", "Send Ack for Context Event, " + byteValue.toInt())
                SppSendHelper.sendSppMessage3(tracker.deviceAddress, tracker.neckManager, bytes)
            }
            else -> Log.e("NeckPostureTrackingImpl", AppHelper.versionTag + "Handler : wrong msg")
        }
    }

    /**
     * Drives the head-tracking core ShtCoreImpl on its core handler. Message 0 builds every
     * helper, thread, receiver and optional debug window, and message 7 tears them down. Message
     * 12 pushes the newest attitude to the audio effect every 10 ms. The remaining messages update
     * one flag each and, where the flag concerns tracking, then call updateRunningCondition2.
     */
    private fun handleShtCoreMessage(message: Message) {
        super.handleMessage(message)
        val what = message.what
        val shtCore = target as ShtCoreImpl
        var booleanValue: Boolean
        when (what) {
            0 -> {
                // The multimedia monitor gets its own thread. Message 1 is posted to its handler
                // at once, and the multimedia branch handles 1 by calling startMonitoring.
                shtCore.auxThread = HandlerThread(":MultimediaThread").also { it.start() }
                val context = shtCore.appContext
                val looper = shtCore.auxThread.looper
                val multimediaCallback = shtCore.connectionListener
                shtCore.pendingSensor = MultimediaHelper(context, multimediaCallback, looper).also { it.handler.obtainMessage(1).sendToTarget() }
                ShtUtils.logInfo("ShtCoreImpl", "multimedia monitor registered")
                // The sensor thread hosts the quaternion's kind 19 handler. The context thread
                // hosts contextHandler and the step context helper's handler.
                shtCore.sensorThread = HandlerThread(":RelQuatThread").also { it.start() }
                shtCore.bleThread = HandlerThread(":RelQuatThread:Context").also { it.start() }
                val quatContext = shtCore.appContext
                val quatLooper = shtCore.sensorThread.looper
                val contextLooper = shtCore.bleThread.looper
                // Every RelativeQuat field is set by hand. lastTimestamp -1 and firstSample true
                // are the same values the quaternion branch writes back when its message 2
                // releases the sensor.
                val quat = RelativeQuat()
                quat.modelIndex = 0
                quat.activeSensor = null
                quat.firstSample = true
                quat.paused = false
                quat.lastTimestamp = -1L
                quat.maxInterval = 400.0f
                quat.elapsed = 0.0
                quat.currentQuat = Quaternion()
                quat.referenceQuat = Quaternion()
                quat.resultQuat = Quaternion()
                quat.budsQuat = null
                quat.firstTimestamp = -1L
                quat.sampleCount = 0L
                quat.sensorListener = RelativeQuatSensorListener(quat)
                quat.contextHandler = null
                quat.pendingSamples = LinkedList()
                quat.motionDetector = null
                quat.contextHelper = null
                quat.attitudeFilter = null
                quat.relay = CallbackRelay(28, quat)
                // modelIndex starts at 0 and is replaced here by the device index. The same index
                // function later picks the profile whose flipped flag gates manual gyro
                // calibration.
                quat.modelIndex = SensorModels.getDeviceIndex(quatContext)
                quat.sensorManager = quatContext.getSystemService("sensor") as SensorManager
                quat.listener = shtCore.audioPathListener
                // Sensor work runs on the sensor thread through a kind 19 handler, while
                // contextHandler runs on the separate context thread.
                quat.handler = MultiTargetHandler(quat, quatLooper, 19)
                quat.contextHandler = Handler(contextLooper)
                val motionDetector = MotionDetector()
                motionDetector.headsetSteps = 0
                motionDetector.waitStartTime = 0L
                motionDetector.mobileSteps = 0
                motionDetector.lastMobileValue = 0
                motionDetector.stepCounter = null
                // motionCallback becomes pedometerHelper.owner below. The step detector starts
                // with ixnoTroOn true and no pending wait.
                val motionCallback = ActionHolder(24, motionDetector)
                motionDetector.ixnoTroOn = true
                motionDetector.loggedHeadsetSteps = 0
                motionDetector.loggedMobileSteps = 0
                motionDetector.waitingForIxnoTro = false
                motionDetector.lastStepTime = 0L
                motionDetector.started = false
                motionDetector.controller = null
                val pedometerHelper = PedometerHelper()
                pedometerHelper.pedometer = null
                pedometerHelper.running = false
                pedometerHelper.lastSampleTime = 0L
                pedometerHelper.stepWindowMs = 0
                pedometerHelper.sampleCount = 0
                pedometerHelper.lastStepTime = 0L
                pedometerHelper.stepCount = 0
                pedometerHelper.owner = motionCallback
                // The pedometer instance is assigned only after all counters are cleared. The
                // helper is then attached as the detector's stepCounter.
                pedometerHelper.pedometer = Pedometer.getInstance()
                motionDetector.stepCounter = pedometerHelper
                quat.motionDetector = motionDetector
                val contextHelper = SensorContextHelper()
                contextHelper.active = false
                contextHelper.controller = null
                contextHelper.handler = null
                // When run, this task enables IxnoTro on the helper's controller, but only while a
                // controller is set and active is true. Both start here as null and false.
                contextHelper.resetTask = Runnable { val c = contextHelper.controller; if (c != null && contextHelper.active) { ShtUtils.logInfo("MobileStepContextMonitor", "Step not detected - ixnotro enabled"); c.enableIxnoTro() } }
                contextHelper.handler = Handler(contextLooper)
                quat.contextHelper = contextHelper
                // The attitude filter starts disabled and unaligned, with one yaw window and
                // separate roll and pitch buffers.
                val attitudeFilter = AttitudeFilter()
                attitudeFilter.yawWindow = AttitudeEstimator()
                attitudeFilter.rollWindow = SampleBuffer()
                attitudeFilter.pitchWindow = SampleBuffer()
                attitudeFilter.controller = null
                attitudeFilter.aligned = false
                attitudeFilter.enabled = false
                quat.attitudeFilter = attitudeFilter
                // From here on, sensorModule is the quaternion built above.
                shtCore.sensorModule = quat
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.samsung.intent.action.MEDIA_SERVER_REBOOTED")
                // The reboot receiver is registered here and unregistered in message 7.
                shtCore.appContext.registerReceiver(shtCore.rebootReceiver, intentFilter)
                val audioContext = shtCore.appContext
                // AudioPathHelper shares the looper of shtCore.coreHandler. Monitoring starts only if
                // the helper got a handler.
                val audioLooper = shtCore.coreHandler.looper
                val audioPathCallback = shtCore.mediaListener
                val audioPathHelper = AudioPathHelper(audioContext, audioPathCallback, audioLooper)
                shtCore.connectionNotifier = audioPathHelper
                ShtUtils.logInfo("AudioPathHelper", "startMonitoring() : audio path monitoring is started")
                if (audioPathHelper.isHandlerAlive()) audioPathHelper.handler.obtainMessage(1).sendToTarget()
                // Message 12 reports latency test samples to this reporter.
                shtCore.latencyReporter = LatencyReporter(9)
                val holder = TargetHolder(26)
                holder.target = shtCore.callbackTarget
                shtCore.callbackHolder = holder
                // Two tasks are built. keepAliveTask is only stored, while the wear check task is
                // posted to the core handler now. Message 7 removes both from that handler.
                shtCore.keepAliveTask = ShtCoreTask(shtCore, 1)
                val startTask = ShtCoreTask(shtCore, 0)
                shtCore.wearCheckTask = startTask
                shtCore.coreHandler.post(startTask)
                shtCore.lastAttitudeTime = 0L
                shtCore.lastAttitude = null
                shtCore.lastUpdateTime = 0L
                // The screen state is read once at start and stored in both screenOn and
                // FlagsHolder.DEFAULT_FLAGS.enabled, the same pair that message 9 updates later.
                val interactive = (shtCore.appContext.getSystemService("power") as PowerManager).isInteractive.also { shtCore.screenOn = it }
                FlagsHolder.DEFAULT_FLAGS.enabled = interactive
                // The compass window is built only when this flag is true. Otherwise compassWindow
                // and compassThread stay null, and message 7 reaches them through null-checked
                // calls.
                shtCore.compassEnabled = com.bumptech.glide.c_2.i(shtCore.appContext, "debug.txt", "Compass")
                if (shtCore.compassEnabled) {
                    shtCore.compassThread = HandlerThread(":CompassWindowThread").also { it.start() }
                    val windowContext = shtCore.appContext
                    val compassLooper: Looper = shtCore.compassThread.looper
                    val compassWindow = CompassWindow()
                    compassWindow.windowManager = null
                    compassWindow.layout = null
                    compassWindow.layoutParams = null
                    compassWindow.compassView = null
                    compassWindow.infoView = null
                    compassWindow.initialX = 0
                    compassWindow.initialY = 0
                    compassWindow.touchX = 0
                    compassWindow.touchY = 0
                    compassWindow.shown = false
                    compassWindow.moving = false
                    // Touch listener kind 0 serves the compass layout, and the gyro window uses
                    // kind 1.
                    val touchListener = WindowTouchListener(0, compassWindow)
                    compassWindow.handler = null
                    compassWindow.context = windowContext
                    // The window gets a kind 12 handler on the compass thread. Nothing is shown
                    // until that handler receives message 1.
                    compassWindow.handler = MultiTargetHandler(compassWindow, compassLooper, 12)
                    compassWindow.windowManager = windowContext.getSystemService("window") as WindowManager
                    val linearLayout = LinearLayout(windowContext)
                    compassWindow.layout = linearLayout
                    // Orientation 1 is vertical, so the compass view sits above the text view.
                    linearLayout.orientation = 1
                    val layoutParams = WindowManager.LayoutParams()
                    compassWindow.layoutParams = layoutParams
                    // These are standard constants: format -3 is PixelFormat.TRANSLUCENT, flags 8
                    // is FLAG_NOT_FOCUSABLE, type 2038 is TYPE_APPLICATION_OVERLAY and gravity 17
                    // is CENTER. An overlay of that type needs the draw-over-apps permission,
                    // which message 1 of the compass branch checks.
                    layoutParams.format = -3
                    layoutParams.flags = 8
                    layoutParams.type = 2038
                    layoutParams.gravity = 17
                    // The window is 800 by 650 pixels, and the 450 pixel compass plus the 200
                    // pixel text view stacked inside it fill exactly that height.
                    layoutParams.width = 800
                    layoutParams.height = 650
                    linearLayout.setLayoutParams(layoutParams)
                    val compassView = CompassView(windowContext)
                    compassView.angle = 0.0f
                    compassWindow.compassView = compassView
                    compassView.setLayoutParams(ViewGroup.LayoutParams(450, 450))
                    linearLayout.addView(compassView)
                    val textView = TextView(windowContext)
                    compassWindow.infoView = textView
                    textView.setLayoutParams(ViewGroup.LayoutParams(800, 200))
                    // -1 is 0xFFFFFFFF, opaque white.
                    textView.setBackgroundColor(-1)
                    linearLayout.addView(textView)
                    linearLayout.setOnTouchListener(touchListener)
                    shtCore.compassWindow = compassWindow
                }
                val intentFilter2 = IntentFilter()
                intentFilter2.addAction("android.intent.action.SCREEN_ON")
                intentFilter2.addAction("android.intent.action.SCREEN_OFF")
                shtCore.appContext.registerReceiver(shtCore.screenReceiver, intentFilter2)
                SppConnectionTracker.getInstance(shtCore.appContext)
                // Applies the stored setting once at start, through the same method that message 1
                // uses.
                shtCore.handleSettingUpdated2(shtCore.settingEnabled)
                val modelContext = shtCore.appContext
                // Manual gyro calibration is created only for device profiles with flipped set.
                // Its debug window additionally needs the gyrocal flag.
                if (SensorModels.PROFILES[SensorModels.getDeviceIndex(modelContext)].flipped) {
                    shtCore.calibrator = GyroCalController(shtCore)
                    shtCore.gyroCalWindowEnabled = com.bumptech.glide.c_2.i(shtCore.appContext, "gyrocal.txt", "ManualGyroCal")
                    if (shtCore.gyroCalWindowEnabled) {
                        shtCore.gyroCalThread = HandlerThread(":GyroCalWindowThread").also { it.start() }
                        val windowContext = shtCore.appContext
                        val gyroLooper = shtCore.gyroCalThread.looper
                        val controller = shtCore.calibrator
                        val gyroWindow = GyroCalWindow()
                        gyroWindow.calibrator = null
                        gyroWindow.calibrationCallback = TargetHolder(20, gyroWindow)
                        gyroWindow.windowManager = null
                        gyroWindow.layout = null
                        gyroWindow.layoutParams = null
                        gyroWindow.startButton = null
                        gyroWindow.cancelButton = null
                        gyroWindow.statusView = null
                        gyroWindow.biasView = null
                        gyroWindow.initialX = 0
                        gyroWindow.initialY = 0
                        gyroWindow.touchX = 0
                        gyroWindow.touchY = 0
                        gyroWindow.shown = false
                        gyroWindow.moving = false
                        gyroWindow.calibrating = false
                        val touchListener = WindowTouchListener(1, gyroWindow)
                        gyroWindow.handler = null
                        gyroWindow.context = windowContext
                        // Like the compass window, the gyro window runs on its own thread through
                        // a kind 13 handler and appears only after message 1.
                        gyroWindow.handler = MultiTargetHandler(gyroWindow, gyroLooper, 13)
                        gyroWindow.calibrator = controller
                        gyroWindow.windowManager = windowContext.getSystemService("window") as WindowManager
                        val linearLayout2 = LinearLayout(windowContext)
                        gyroWindow.layout = linearLayout2
                        linearLayout2.orientation = 1
                        val layoutParams2 = WindowManager.LayoutParams()
                        gyroWindow.layoutParams = layoutParams2
                        layoutParams2.format = -3
                        layoutParams2.flags = 8
                        layoutParams2.type = 2038
                        layoutParams2.gravity = 17
                        layoutParams2.width = 800
                        layoutParams2.height = 650
                        linearLayout2.setLayoutParams(layoutParams2)
                        val linearLayout3 = LinearLayout(windowContext)
                        // The button row is horizontal (0), full width (-1 is MATCH_PARENT) and
                        // wrap-content high (-2). Each button has weight 1.0, so the four share
                        // the spare width equally.
                        linearLayout3.orientation = 0
                        linearLayout3.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
                        val layoutParams3 = LinearLayout.LayoutParams(-2, -2, 1.0f)
                        val button = Button(windowContext)
                        gyroWindow.startButton = button
                        button.setText("Start")
                        button.setEnabled(true)
                        // Click listener indices 0 to 3 map to Start, Cancel, Reset and Chk Bias.
                        // Cancel starts disabled.
                        button.setOnClickListener(GyroCalClickListener(gyroWindow, 0))
                        button.setLayoutParams(layoutParams3)
                        linearLayout3.addView(button)
                        val button2 = Button(windowContext)
                        gyroWindow.cancelButton = button2
                        button2.setText("Cancel")
                        button2.setEnabled(false)
                        button2.setOnClickListener(GyroCalClickListener(gyroWindow, 1))
                        button2.setLayoutParams(layoutParams3)
                        linearLayout3.addView(button2)
                        val button3 = Button(windowContext)
                        button3.setText("Reset")
                        button3.setEnabled(true)
                        button3.setOnClickListener(GyroCalClickListener(gyroWindow, 2))
                        button3.setLayoutParams(layoutParams3)
                        linearLayout3.addView(button3)
                        val button4 = Button(windowContext)
                        button4.setText("Chk Bias")
                        button4.setEnabled(true)
                        button4.setOnClickListener(GyroCalClickListener(gyroWindow, 3))
                        button4.setLayoutParams(layoutParams3)
                        linearLayout3.addView(button4)
                        linearLayout2.addView(linearLayout3)
                        val textView2 = TextView(windowContext)
                        // The bias and status views are stacked below the buttons, each 800 by 200
                        // pixels on white.
                        gyroWindow.biasView = textView2
                        textView2.setLayoutParams(ViewGroup.LayoutParams(800, 200))
                        textView2.setBackgroundColor(-1)
                        linearLayout2.addView(textView2)
                        val textView3 = TextView(windowContext)
                        gyroWindow.statusView = textView3
                        textView3.setLayoutParams(ViewGroup.LayoutParams(800, 200))
                        textView3.setBackgroundColor(-1)
                        linearLayout2.addView(textView3)
                        linearLayout2.setOnTouchListener(touchListener)
                        shtCore.gyroCalWindow = gyroWindow
                    }
                }
                // The package name is compared against the first five entries of managerPackages,
                // so that array needs at least five. A match sets music support.
                val packageName = shtCore.appContext.packageName
                val packages = MusicPackages.managerPackages
                var supported = false
                var index = 0
                while (index < 5) {
                    if (TextUtils.equals(packages[index], packageName)) {
                        supported = true
                        break
                    }
                    index++
                }
                shtCore.musicSupported = supported
                ShtUtils.logInfo("ShtCoreImpl", "handleCreate() : do buds support music? " + shtCore.musicSupported)
                val multimediaHelper = shtCore.pendingSensor
                // Music support selects media mode 2, otherwise 1. The multimedia branch accepts
                // exactly these two and treats 1 as video only. It reads arg1 only, so the -1 in
                // arg2 is not read there.
                val mediaMode = if (shtCore.musicSupported) 2 else 1
                multimediaHelper.handler.obtainMessage(8, mediaMode, -1).sendToTarget()
            }
            // Same setting handler as the one run at the end of message 0.
            1 -> shtCore.handleSettingUpdated2(message.obj as Boolean)
            2 -> {
                booleanValue = message.obj as Boolean
                ShtUtils.logInfo("ShtCoreImpl", "handleIxnoTroUpdated() : head tracking is $booleanValue")
                // The flag is written only when it changed, but updateRunningCondition2 runs in
                // both cases.
                if (shtCore.ixnoTroOn != booleanValue) {
                    shtCore.ixnoTroOn = booleanValue
                } else {
                    ShtUtils.logInfo("ShtCoreImpl", "handleIxnoTroUpdated() : head tracking is not changed")
                }
                shtCore.updateRunningCondition2()
            }
            // Messages 3 and 4 report a connection and a disconnection. obj must be the device
            // address string.
            3 -> ShtCoreImpl.handleConnectionUpdated2(shtCore, true, message.obj as String)
            4 -> ShtCoreImpl.handleConnectionUpdated2(shtCore, false, message.obj as String)
            // Messages 5 and 6 are the media running and media stopped signals that the multimedia
            // branch posts.
            5 -> ShtCoreImpl.handleMediaStateUpdated2(shtCore, true)
            6 -> ShtCoreImpl.handleMediaStateUpdated2(shtCore, false)
            7 -> {
                // Teardown runs in this order: pending tasks are removed, the monitor is stopped
                // by message, tracking is stopped if running, the reboot receiver is unregistered,
                // the debug windows are hidden by message, coreHandler is cleared and every thread
                // is quit. The hide messages are queued before quitSafely, which still runs
                // messages that are already due.
                ShtUtils.logInfo("ShtCoreImpl", "handleDestroy")
                shtCore.coreHandler.removeCallbacks(shtCore.keepAliveTask)
                shtCore.coreHandler.removeCallbacks(shtCore.wearCheckTask)
                val multimediaHelper = shtCore.pendingSensor
                if (multimediaHelper != null) {
                    multimediaHelper.handler.obtainMessage(2).sendToTarget()
                    ShtUtils.logInfo("ShtCoreImpl", "multimedia monitor unregistered")
                }
                if (shtCore.ixnoTroRunning) {
                    shtCore.stopIxnoTro2()
                }
                shtCore.appContext.unregisterReceiver(shtCore.rebootReceiver)
                shtCore.compassWindow?.handler?.obtainMessage(2)?.sendToTarget()
                shtCore.gyroCalWindow?.handler?.obtainMessage(2)?.sendToTarget()
                // After this, the multimedia branch's null-checked send of message 5 skips
                // posting.
                shtCore.coreHandler = null
                shtCore.coreThread.quitSafely()
                shtCore.sensorThread.quitSafely()
                shtCore.bleThread.quitSafely()
                shtCore.auxThread.quitSafely()
                shtCore.compassThread?.quitSafely()
                shtCore.gyroCalThread?.quitSafely()
            }
            8 -> {
                booleanValue = message.obj as Boolean
                ShtUtils.logInfo("ShtCoreImpl", "wear updated-$booleanValue")
                shtCore.wearing = booleanValue
                shtCore.updateRunningCondition2()
            }
            9 -> {
                booleanValue = message.obj as Boolean
                ShtUtils.logInfo("ShtCoreImpl", "screen updated-$booleanValue")
                shtCore.screenOn = booleanValue
                FlagsHolder.DEFAULT_FLAGS.enabled = booleanValue
                shtCore.updateRunningCondition2()
            }
            // Each sample is copied to three floats and queued for the 10 ms loop in message 12.
            10 -> shtCore.attitudeQueue.addLast(Arrays.copyOf(message.obj as FloatArray, 3))
            11 -> {
                val arg1 = message.arg1
                ShtUtils.logInfo("ShtCoreImpl", "audio path updated-$arg1")
                // 1 means the path is ready, 2 not ready and 3 another path. Any other value keeps
                // both flags as they were.
                when (arg1) {
                    1 -> {
                        shtCore.audioPathReady = true
                        shtCore.otherAudioPath = false
                    }
                    2 -> {
                        shtCore.audioPathReady = false
                        shtCore.otherAudioPath = false
                    }
                    3 -> {
                        shtCore.audioPathReady = false
                        shtCore.otherAudioPath = true
                    }
                }
                // The effect is enabled only when the path is ready and the setting is on. Every
                // update sets it explicitly one way or the other.
                if (shtCore.audioPathReady && shtCore.settingEnabled) {
                    DolbyAtmosHelper.getInstance(shtCore.appContext).setZendeDexEnabled(true)
                } else {
                    DolbyAtmosHelper.getInstance(shtCore.appContext).setZendeDexEnabled(false)
                }
                shtCore.updateRunningCondition2()
            }
            12 -> {
                // The next tick is scheduled before any work, so the 10 ms spacing counts from the
                // start of each tick. This branch never stops the loop itself.
                val handler = shtCore.coreHandler
                handler.sendMessageDelayed(handler.obtainMessage(12), 10L)
                // One queued sample is consumed per tick. When the queue is empty, the last sample
                // is sent again, so the effect keeps receiving the most recent position.
                if (!shtCore.attitudeQueue.isEmpty()) {
                    shtCore.attitudeSample = shtCore.attitudeQueue.removeFirst() as FloatArray
                }
                val attitude = shtCore.attitudeSample
                if (attitude != null) {
                    // all three values above 360 mark an injected latency test sample
                    val isTest = if (attitude[0] > 360.0f && attitude[1] > 360.0f && attitude[2] > 360.0f) 1 else 0
                    val currentTimeMillis = System.currentTimeMillis()
                    if (isTest != 0) {
                        ShtUtils.logInfo("ShtCoreLatency", "Test result is about to be injected:" + System.currentTimeMillis())
                        LatencyReporter.report(shtCore.latencyReporter, 12)
                    }
                    val effectController = AudioManagerHelper.getInstance(shtCore.appContext)
                    val yaw = attitude[0]
                    val pitch = attitude[1]
                    val roll = attitude[2]
                    // Each angle is scaled by 128 and cut to a 16-bit Short. Yaw 10.5, pitch -3.0
                    // and roll 0.25 become 1344, -384 and 32, sent as position=1344,-384,32.
                    effectController.setParameter("g_effect_ixnotro_fx;position=" + (yaw * 128.0f).toInt().toShort() + "," + (pitch * 128.0f).toInt().toShort() + "," + (roll * 128.0f).toInt().toShort())
                    if (isTest != 0) {
                        ShtUtils.logInfo("ShtCoreLatency", "Test result is injected")
                    } else {
                        if (shtCore.compassEnabled) {
                            val compassWindow = shtCore.compassWindow
                            val yawValue = attitude[0]
                            val compassHandler = compassWindow.handler
                            // Only the newest yaw should wait for the compass thread, so any
                            // queued message 3 is removed before the next one is posted.
                            compassHandler.removeMessages(3)
                            compassHandler.obtainMessage(3, yawValue).sendToTarget()
                        }
                        val lastAttitude = shtCore.lastAttitude
                        // A line is logged on the first sample, when 5 s have passed, or when yaw
                        // moved more than 10 or pitch more than 5 since the last logged attitude.
                        // For example, yaw going from 30 to 38 two seconds after the last log
                        // writes nothing.
                        val changed = if (lastAttitude != null && (abs(lastAttitude[0] - attitude[0]) > 10.0f || abs(shtCore.lastAttitude[1] - attitude[1]) > 5.0f)) 1 else 0
                        val lastLogTime = shtCore.lastAttitudeTime
                        if (changed != 0 || (if (lastLogTime != 0L && currentTimeMillis - lastLogTime < 5000L) 0 else 1) != 0) {
                            ShtUtils.logDebug("Current attitude ts," + currentTimeMillis + ",y," + attitude[0] + ",p," + attitude[1] + ",r," + attitude[2])
                            shtCore.lastAttitudeTime = currentTimeMillis
                            shtCore.lastAttitude = Arrays.copyOf(attitude, 3)
                        }
                    }
                }
            }
            // Only logs whether the buds support the sensor.
            13 -> {
                val supported = message.obj as Boolean
                ShtUtils.logInfo("ShtCoreImpl", "buds sensor support : $supported")
            }
            else -> ShtUtils.logWarning("ShtCoreImpl", "Handler : wrong msg")
        }
    }

    /**
     * Tracks whether media is playing for a MultimediaHelper. Messages 3 to 6 replace the decoder
     * flag and the pid and package sets, and all but 6 mark the state dirty. Message 7 re-posts
     * itself every 500 ms and, when dirty, posts 5 (running) or 6 (stopped) to the core handler.
     * Every update is refused with a warning while monitoring is off.
     */
    private fun handleMultimediaMessage(message: Message) {
        super.handleMessage(message)
        var running = true
        val what = message.what
        val helper = target as MultimediaHelper
        when (what) {
            1 -> MultimediaHelper.startMonitoring(helper)
            2 -> MultimediaHelper.stopMonitoring(helper)
            3 -> {
                val decoderRunning = message.obj as Boolean
                if (!helper.monitoring) {
                    ShtUtils.logWarning("MultimediaHelper", "handleDecoderStatusUpdated() : decoder status is updated, but monitor is not running")
                } else {
                    ShtUtils.logInfo("MultimediaHelper", "handleDecoderStatusUpdated() : decoder status is updated to $decoderRunning")
                    // The decoder status goes into pendingStop, which the video check in message 7
                    // requires to be true.
                    helper.pendingStop = decoderRunning
                    helper.dirty = true
                }
            }
            4 -> {
                val pids = message.obj as HashSet<Int>
                if (!helper.monitoring) {
                    ShtUtils.logWarning("MultimediaHelper", "handleCodecStatusUpdated() : codec running processes are updated, but monitor is not running")
                } else {
                    val codecPids = helper.codecPids
                    // Clearing first means the set holds exactly the last reported pids, and an
                    // empty report empties it.
                    codecPids.clear()
                    codecPids.addAll(pids)
                    ShtUtils.logInfo("MultimediaHelper", "handleCodecStatusUpdated() : codec running processes are updated")
                    helper.dirty = true
                }
            }
            5 -> {
                val pids = message.obj as HashSet<Int>
                if (!helper.monitoring) {
                    ShtUtils.logWarning("MultimediaHelper", "handleAudioPlaybackProcessUpdated() : audio playback processes are updated, but monitor is not running")
                } else {
                    val playbackPids = helper.playbackPids
                    playbackPids.clear()
                    playbackPids.addAll(pids)
                    ShtUtils.logInfo("MultimediaHelper", "handleAudioPlaybackProcessUpdated() : audio playback processes are updated")
                    helper.dirty = true
                }
            }
            6 -> {
                val packages = message.obj as HashSet<String>
                if (!helper.monitoring) {
                    ShtUtils.logWarning("MultimediaHelper", "handleAudioPlaybackPackageUpdated() : audio playback packages are updated, but monitor is not running")
                } else {
                    val playbackPackages = helper.playbackPackages
                    playbackPackages.clear()
                    // Packages only feed the log lines in message 7, so this update does not mark
                    // the state dirty.
                    playbackPackages.addAll(packages)
                    ShtUtils.logInfo("MultimediaHelper", "handleAudioPlaybackPackageUpdated() : audio playback packages are updated")
                }
            }
            7 -> {
                // A missing callback only logs a warning, and the check still re-posts itself
                // below.
                val callback = helper.callback
                if (callback == null) {
                    ShtUtils.logWarning("MultimediaHelper", "isCallbackAlive() : callback is null")
                } else {
                    run update@{
                        // Evaluation runs only when something changed since the last pass. In
                        // music mode 2, any playback pid counts as running. In video mode, a pid
                        // must appear in both the playback and codec sets and pendingStop must be
                        // true. For example, playback {120, 340} with codec {340} and pendingStop
                        // true gives running, while codec {510} gives stopped.
                        if (helper.dirty) {
                            ShtUtils.logInfo("MultimediaHelper", "updateMediaRunning() : current media mode is " + helper.priority)
                            val mediaMode = helper.priority
                            val playbackPids = helper.playbackPids
                            val shtCore = callback.target as ShtCoreImpl
                            if (mediaMode == 2) {
                                if (playbackPids.size <= 0) {
                                    ShtUtils.logWarning("MultimediaHelper", "isMusicRunning() : audio playing list is empty")
                                    shtCore.coreHandler.obtainMessage(6).sendToTarget()
                                    return@update
                                }
                                val stringBuilder = StringBuilder("isMusicRunning() : audio playing pid - ")
                                for (pid in playbackPids) {
                                    stringBuilder.append(pid)
                                    stringBuilder.append(" ")
                                }
                                ShtUtils.logInfo("MultimediaHelper", stringBuilder.toString())
                                val stringBuilder2 = StringBuilder("isMusicRunning() : audio playing package - ")
                                for (packageName in helper.playbackPackages) {
                                    stringBuilder2.append(packageName)
                                    stringBuilder2.append(" ")
                                }
                                ShtUtils.logInfo("MultimediaHelper", stringBuilder2.toString())
                                ShtUtils.logInfo("MultimediaHelper", "isMusicRunning() : music is running")
                            } else {
                                if (playbackPids.size <= 0) {
                                    ShtUtils.logWarning("MultimediaHelper", "isVideoRunning() : audio playing list is empty")
                                    running = false
                                } else {
                                    val codecPids = helper.codecPids
                                    if (codecPids.size > 0) {
                                        val stringBuilder3 = StringBuilder("isVideoRunning() : audio playing pid - ")
                                        for (pid in playbackPids) {
                                            stringBuilder3.append(pid)
                                            stringBuilder3.append(" ")
                                        }
                                        stringBuilder3.append("vs codec running pid - ")
                                        for (pid in codecPids) {
                                            stringBuilder3.append(pid)
                                            stringBuilder3.append(" ")
                                        }
                                        ShtUtils.logInfo("MultimediaHelper", stringBuilder3.toString())
                                        var matched = false
                                        val iterator = playbackPids.iterator()
                                        while (iterator.hasNext()) {
                                            if (codecPids.contains(iterator.next())) {
                                                matched = true
                                                break
                                            }
                                        }
                                        if (!helper.pendingStop || !matched) {
                                            running = false
                                        }
                                        ShtUtils.logInfo("MultimediaHelper", "isVideoRunning() : codec added is " + helper.pendingStop + ", process matched is " + matched)
                                    } else {
                                        ShtUtils.logWarning("MultimediaHelper", "isVideoRunning() : codec running list is empty")
                                        running = false
                                    }
                                }
                                if (!running) {
                                    shtCore.coreHandler.obtainMessage(6).sendToTarget()
                                    // return@update leaves only the run block, so dirty is still
                                    // cleared and the 500 ms re-post still happens.
                                    return@update
                                }
                            }
                            val shtHandler = shtCore.coreHandler
                            // Message 5 reports media running. The call is skipped once teardown
                            // has cleared coreHandler.
                            shtHandler?.obtainMessage(5)?.sendToTarget()
                        }
                    }
                    helper.dirty = false
                }
                // The loop re-posts itself every 500 ms whether or not anything was evaluated.
                helper.handler.sendEmptyMessageDelayed(7, 500L)
            }
            8 -> {
                val arg1 = message.arg1
                ShtUtils.logInfo("MultimediaHelper", "handleMediaModeChanged() : media mode is changed to $arg1")
                // Only modes 1 and 2 are accepted, and 0 or 3, for example, fall back to 1. Either
                // way, dirty makes the next pass of message 7 re-evaluate.
                if (arg1 in 1..2) {
                    helper.priority = arg1
                } else {
                    ShtUtils.logWarning("MultimediaHelper", "handleMediaModeChanged() : media mode is undefined, so set mode to video only")
                    helper.priority = 1
                }
                helper.dirty = true
            }
            else -> ShtUtils.logWarning("MultimediaHelper", "handleMessage() : undefined message, " + message.what)
        }
    }

    /**
     * Step handler of SelraNorMainActivity (kind 16). 0 refreshes the delete menu, and 1 handles
     * a tap on preset position arg1.
     */
    private fun handleSelraNorMessage(message: Message) {
        val what = message.what
        val selraNorMainActivity = target as SelraNorMainActivity
        if (what == 0) {
            if (selraNorMainActivity.mMenuItemDelete == null) {
                Log.e("SelraNorMainActivity", "processStepDisplayMenu() : delete menu is null")
            } else {
                HearingPresetManager.getInstance()
                val presetCount = HearingPresetManager.getUserPresetCount()
                LogUtil.logInt("processStepUpdateMenu() : preset count is ", "SelraNorMainActivity", presetCount)
                // The delete item is hidden when there are no user presets, or when delete state
                // is on while the adapter is in mode 0. Otherwise it is shown only while SelraNor
                // is on.
                if (presetCount == 0 || (selraNorMainActivity.mToDeleteState && selraNorMainActivity.mPresetAdapter.mode == 0)) {
                    selraNorMainActivity.mMenuItemDelete.setVisible(false)
                } else {
                    HearingPresetManager.getInstance()
                    if (HearingPresetManager.getSelraNorOnOff()) {
                        selraNorMainActivity.mMenuItemDelete.setVisible(true)
                    } else {
                        selraNorMainActivity.mMenuItemDelete.setVisible(false)
                    }
                }
            }
        } else if (what == 1) {
            val arg1 = message.arg1
            // A tap acts outside delete state, or in delete state only from position 4 up.
            // Position 2 in delete state, for example, just logs. With SelraNor off, every tap
            // only logs.
            if (!selraNorMainActivity.mToDeleteState || arg1 >= 4) {
                HearingPresetManager.getInstance()
                if (HearingPresetManager.getSelraNorOnOff()) {
                    // A type 0 row selects the preset in the adapter, the manager, the DallaLin
                    // manager and the broadcast store, in that order.
                    if ((selraNorMainActivity.mPresetAdapter.items[arg1] as PresetItem).type == 0) {
                        selraNorMainActivity.mPresetAdapter.selectPreset(arg1)
                        HearingPresetManager.getInstance()
                        HearingPresetManager.setPresetMode(arg1)
                        DallaLinHolder.manager.initFromMode(arg1)
                        EventBroadcastManager.getInstance().insertSelectedPreset(arg1)
                        // Every path calls super.handleMessage exactly once: the early returns
                        // call it before leaving, and the rest call it at the end.
                        super.handleMessage(message)
                        return
                    } else if ((selraNorMainActivity.mPresetAdapter.items[arg1] as PresetItem).type == 1) {
                        // A type 1 row toggles its check mark and mirrors it in
                        // mToDeletePresetIndex, then refreshes the menu 100 ms later through
                        // message 0.
                        selraNorMainActivity.mPresetAdapter.toggleChecked(arg1)
                        val checked = (selraNorMainActivity.mPresetAdapter.items[arg1] as PresetItem).checked
                        val list = selraNorMainActivity.mToDeletePresetIndex
                        if (checked) {
                            list.add(arg1)
                        } else {
                            list.remove(arg1)
                        }
                        val stepHandler = selraNorMainActivity.mTargetHandler
                        stepHandler.sendMessageDelayed(stepHandler.obtainMessage(0, 0, 0), 100L)
                    }
                    super.handleMessage(message)
                    return
                }
            }
            HearingPresetManager.getInstance()
            Log.i("SelraNorMainActivity", "processStepUpdateRecyclerView :" + HearingPresetManager.getSelraNorOnOff())
        } else {
            Log.e("SelraNorMainActivity", "handleMessage() : undefined message, " + message.what)
        }
        super.handleMessage(message)
    }

    /**
     * Controls a RelativeQuat on its sensor thread. Message 1 switches it on or off, 2 stops every
     * tracking strategy and releases the sensor, 4 feeds one sample with arg1 1 as a flag, and 5
     * stores the buds quaternion.
     */
    private fun handleRelativeQuatMessage(message: Message) {
        super.handleMessage(message)
        val what = message.what
        val relativeQuat = target as RelativeQuat
        if (what == 1) {
            RelativeQuat.setEnabled(relativeQuat, message.obj as Boolean)
        } else if (what == 2) {
            // Stopping the strategies is posted to the context thread and runs there later. This
            // thread does not wait for it before unregistering the listener.
            relativeQuat.contextHandler.post { for (controller in relativeQuat.controllers) (controller as velrevia.TrackingStrategy).stop() }
            val listener = relativeQuat.sensorListener
            val sensorManager = relativeQuat.sensorManager
            sensorManager.unregisterListener(listener)
            relativeQuat.activeSensor = null
            // These are the same start values that message 0 of the core branch gives a new
            // quaternion, so the next registration starts as a first sample.
            relativeQuat.firstSample = true
            relativeQuat.lastTimestamp = -1L
        } else if (what == 4) {
            RelativeQuat.onSample(relativeQuat, message.obj as FloatArray, message.arg1 == 1)
        } else if (what == 5) {
            // The buds quaternion is kept only while a sensor is active, and it is copied to four
            // floats.
            if (relativeQuat.activeSensor != null) {
                relativeQuat.budsQuat = Arrays.copyOf(message.obj as FloatArray, 4)
            }
        }
    }

    /**
     * Delivers a local broadcast record. Message 0 calls the receiver only if its fittingSettings
     * is still a key of primary, passing Application.instance and arg1, so a receiver removed from
     * primary before delivery gets nothing. Other messages are logged and passed to super.
     */
    private fun handleBroadcastMessage(message: Message) {
        if (message.what == 0) {
            val record = message.obj as ReceiverRecord
            if (((target as EventBroadcastManager).primary as HashMap<*, *>).containsKey(record.fittingSettings)) {
                record.fittingSettings!!.onReceiveLocalBroadcast2(Application.instance, message.arg1)
            }
        } else {
            LogUtil.logValue(StringBuilder("LocalBroadcastManager() : undefined message, "), message.what, "LocalBroadcastManager")
            super.handleMessage(message)
        }
    }

    // Here stood the vendor SeslRecyclerView's hover-scroll message loop (kind 21, MSG_HOVERSCROLL_MOVE); no app code builds it, the vendor widget library serves it.
/* left out: Here stood the vendor SeslRecyclerView's hover-scroll message loop (kind 21, MSG_HOVERSCROLL_MOVE); no app code builds it, the vendor widget library s
    private fun handleHoverScrollMessage(message: Message) {
        if (message.what == 0) {
            val recyclerView = target as RecyclerView
            // With F null the message is dropped without being queued again, so hover scrolling
            // stops.
            if (recyclerView.F == null) {
                Log.e("SeslRecyclerView", "No adapter attached; skipping MSG_HOVERSCROLL_MOVE")
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Whole seconds since l2, by integer division; 3999 ms counts as 3.
            recyclerView.k2_2 = (currentTimeMillis - recyclerView.l2) / 1000L
            val d2 = recyclerView.d2
            if ((!d2 || currentTimeMillis - recyclerView.o2 >= recyclerView.m2) && (!recyclerView.x1 || currentTimeMillis - recyclerView.o2 >= recyclerView.n2)) {
                if (d2 && !recyclerView.r2_2) {
                    val scrollListener = recyclerView.B0
                    if (scrollListener != null) {
                        recyclerView.s2 = 1
                        scrollListener.a(recyclerView, 1)
                    }
                    recyclerView.r2_2 = true
                }
                val p = recyclerView.G.p()
                val o = recyclerView.G.o()
                val reversed = if (recyclerView.G.R() == 1) 1 else 0
                val canScrollPositive = recyclerView.q()
                val canScrollNegative = recyclerView.r()
                // X2 dp is converted to pixels and rounded by adding 0.5 before truncating.
                val step = (TypedValue.applyDimension(1, RecyclerView.X2, recyclerView.N0.resources.displayMetrics) + 0.5f).toInt()
                recyclerView.i2 = step
                // hover scrolling speeds up the longer it lasts
                val hoverSeconds = recyclerView.k2_2
                // Boost table: 3 s gives +10%, 4 s gives +20%, and 5 s or more gives +30%. From 0
                // to 2 s there is no boost. With a 25 px step the boosted steps are 27, 30 and 32,
                // since fractions truncate.
                if (hoverSeconds > 2L && hoverSeconds < 4L) {
                    recyclerView.i2 = step + (step * 0.1).toInt()
                } else if (hoverSeconds >= 4L && hoverSeconds < 5L) {
                    recyclerView.i2 = step + (step * 0.2).toInt()
                } else if (hoverSeconds >= 5L) {
                    recyclerView.i2 = step + (step * 0.3).toInt()
                }
                val direction = recyclerView.p2
                val verticalAxis = 2
                val currentMove: Int
                // p2 == 2 moves by a negative amount and any other value by a positive one. Each
                // is inverted when o is true and G.R() returns 1.
                if (direction == 2) {
                    currentMove = if (o && reversed != 0) recyclerView.i2 else recyclerView.i2 * -1
                    if (recyclerView.B2 != direction && recyclerView.A2) {
                        recyclerView.I1 = null
                        recyclerView.K1 = 0
                        recyclerView.J1 = recyclerView.D2
                        recyclerView.B2 = direction
                        recyclerView.A2 = true
                    }
                } else {
                    currentMove = if (o && reversed != 0) recyclerView.i2 * -1 else recyclerView.i2
                    if (recyclerView.B2 != direction && recyclerView.A2) {
                        recyclerView.I1 = null
                        recyclerView.K1 = 0
                        recyclerView.J1 = recyclerView.C2
                        recyclerView.B2 = direction
                        recyclerView.A2 = true
                    }
                }
                // Nothing happens while the view has no children, because the last-child lookup
                // returns null.
                if (recyclerView.getChildAt(recyclerView.childCount - 1) != null) {
                    if (currentMove < 0 && canScrollNegative || currentMove > 0 && canScrollPositive) {
                        recyclerView.I0(if (o) 1 else verticalAxis, 1)
                        val scrollX = if (o) (if (reversed != 0) -currentMove else currentMove) else 0
                        val scrollY = if (p) currentMove else 0
                        if (!recyclerView.C(scrollX, scrollY, 1, null, null)) {
                            recyclerView.x0(if (o) (if (reversed != 0) -currentMove else currentMove) else 0, if (!p) 0 else currentMove, null, 0)
                            recyclerView.setScrollState(1)
                        } else {
                            recyclerView.n(currentMove)
                        }
                        // The message is queued again with no delay, so scrolling repeats every
                        // loop pass for as long as movement in that direction is possible.
                        recyclerView.I2.sendEmptyMessageDelayed(0, 0L)
                    } else {
                        val overScrollMode = recyclerView.overScrollMode
                        val canOverScroll: Int
                        // overScrollMode 0 (OVER_SCROLL_ALWAYS) always allows over-scroll. 1
                        // (OVER_SCROLL_IF_CONTENT_SCROLLS) allows it only when the child count
                        // differs from F.a() or a child lies outside the padded area. 2
                        // (OVER_SCROLL_NEVER) never allows it.
                        if (overScrollMode != 0) {
                            if (overScrollMode == 1) {
                                val childCount = recyclerView.childCount
                                if (childCount != 0) {
                                    if (childCount != recyclerView.F.a()) {
                                        canOverScroll = 1
                                    } else {
                                        val top = recyclerView.getChildAt(0).top
                                        val padding = recyclerView.y2
                                        canOverScroll = if (top < padding.top || recyclerView.getChildAt(childCount - 1).bottom > recyclerView.height - padding.bottom) 1 else 0
                                    }
                                } else {
                                    canOverScroll = 0
                                }
                            } else {
                                canOverScroll = 0
                            }
                        } else {
                            canOverScroll = 1
                        }
                        // Edge feedback fires at most once while q2 is true. q2 is also set when
                        // over-scroll is not allowed, so neither case repeats on later passes.
                        if (canOverScroll != 0 && !recyclerView.q2) {
                            if (o) {
                                recyclerView.F()
                                recyclerView.G()
                            } else {
                                recyclerView.H()
                                recyclerView.E()
                            }
                            val currentDirection = recyclerView.p2
                            if (currentDirection == 2) {
                                if (o) {
                                    recyclerView.e0.onAbsorb(10000)
                                    if (!recyclerView.g0.isFinished) {
                                        recyclerView.g0.onRelease()
                                    }
                                } else {
                                    recyclerView.f0.onAbsorb(10000)
                                    if (!recyclerView.h0.isFinished) {
                                        recyclerView.h0.onRelease()
                                    }
                                }
                            } else if (currentDirection == 1) {
                                if (o) {
                                    recyclerView.g0.onAbsorb(10000)
                                    if (!recyclerView.e0.isFinished) {
                                        recyclerView.e0.onRelease()
                                    }
                                } else {
                                    recyclerView.h0.onAbsorb(10000)
                                    RecyclerView.e(recyclerView, 1)
                                    recyclerView.p(1)
                                    if (!recyclerView.f0.isFinished) {
                                        recyclerView.f0.onRelease()
                                    }
                                }
                            }
                            recyclerView.invalidate()
                            recyclerView.q2 = true
                        }
                        if (recyclerView.j0 == 1) {
                            recyclerView.setScrollState(0)
                        }
                        if (canOverScroll == 0 && !recyclerView.q2) {
                            recyclerView.q2 = true
                        }
                    }
                }
            }
        }
    }
*/

    private fun handleBudsControllerMessage(message: Message) {
        // Message 1000 acts only while the core service is connected. It sends changed_device to
        // every client only when the device JSON text differs from the last one sent, then
        // remembers it in secondary. An identical text only logs.
        if (message.what == 1000) {
            val messengerManager = target as BudsControllerMessengerManager
            if (Application.coreService.isConnected()) {
                val jSONObject = JSONObject()
                val deviceInfo = BudsControllerMessengerManager.getDeviceJSONObject()
                if (messengerManager.secondary as JSONObject? == null || deviceInfo.toString() != (messengerManager.secondary as JSONObject).toString()) {
                    // A JSONException is printed, and the message is still sent with whatever
                    // fields were put before the failure.
                    try {
                        jSONObject.put("msg_id", "changed_device")
                        jSONObject.put("extra", deviceInfo)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The payload travels as a Bundle in obj under the key string, with message id
                    // 2000.
                    val obtain = Message.obtain(null, 2000)
                    val bundle = Bundle()
                    bundle.putString("string", jSONObject.toString())
                    obtain.obj = bundle
                    Log.i("Paran_BudsControllerMessengerManager", bundle.toString())
                    messengerManager.broadcastMessage(obtain)
                    messengerManager.secondary = deviceInfo
                } else {
                    Log.i("Paran_BudsControllerMessengerManager", "Alreay send same value")
                }
            }
        }
    }

    /**
     * Handles the quick panel exchange. Message 1001 registers the caller's Messenger and replies
     * 1002 with the device JSON. Message 1003 applies a result JSON from the panel to the earbud
     * status.
     */
    private fun handleQuickPanelMessage(message: Message) {
        val what = message.what
        val budsControllerQuickPanelService = target as BudsControllerQuickPanelService
        if (what != 1001) {
            if (what == 1003) {
                AppLog.d("Paran_BudsControllerQuickPanelService", "handleMessage: BUDS_CONTROLLER_DATA_SET_CHANGED")
                BudsControllerQuickPanelManager.context = budsControllerQuickPanelService.mContext
                // The manager singleton is created on first use, and its context is refreshed from
                // the service before each use.
                if (BudsControllerQuickPanelManager.INSTANCE == null) {
                    BudsControllerQuickPanelManager.INSTANCE = BudsControllerQuickPanelManager()
                }
                val panelManager = BudsControllerQuickPanelManager.INSTANCE
                if (panelManager != null) {
                    // The key result holds the JSON text. A JSONException while parsing or reading
                    // is printed and ends the rest of the update.
                    val data = message.data
                    try {
                        val string = data.getString("result")
                        AppLog.d("Paran_BudsControllerQuickPanelManager", "result : $string")
                        val jSONObject = JSONObject(string)
                        if (jSONObject.has("equalizerList")) {
                            panelManager.applyEqualizerList(jSONObject)
                        }
                        if (jSONObject.has("noiseControlsList")) {
                            panelManager.applyNoiseControls(jSONObject)
                        }
                        val status = Application.coreService.earBudsInfo
                        val hasAmbient = jSONObject.has("ambientSoundVolume")
                        val panelHandler = panelManager.handler
                        // A level change is delayed 500 ms, and each new task cancels the one
                        // still waiting, so several changes within 500 ms end in the last value.
                        // An unchanged level posts nothing.
                        if (hasAmbient) {
                            val level = jSONObject.getInt("ambientSoundVolume")
                            if (status.ambientSoundVolume != level) {
                                panelManager.updating = true
                                panelManager.lastJson = BudsControllerQuickPanelManager.getDeviceJson()
                                val pending = panelManager.pendingTask
                                if (pending != null) {
                                    panelHandler.removeCallbacks(pending)
                                }
                                panelManager.pendingTask = LevelUpdateTask(status, level, panelManager, 0)
                                panelHandler.postDelayed(panelManager.pendingTask, 500L)
                            }
                        }
                        if (jSONObject.has("activeNoiseCancelingLevel")) {
                            val level = jSONObject.getInt("activeNoiseCancelingLevel")
                            if (status.activeNoiseCancelingLevel != level) {
                                panelManager.updating = true
                                panelManager.lastJson = BudsControllerQuickPanelManager.getDeviceJson()
                                val pending = panelManager.pendingTask
                                if (pending != null) {
                                    panelHandler.removeCallbacks(pending)
                                }
                                panelManager.pendingTask = LevelUpdateTask(status, level, panelManager, 1)
                                panelHandler.postDelayed(panelManager.pendingTask, 500L)
                            }
                        }
                        if (jSONObject.has("voiceBoost")) {
                            // Voice boost and volume normalization each update the status, send
                            // both current values to the earbuds, broadcast the change and set a
                            // status string.
                            val voiceBoost = jSONObject.getBoolean("voiceBoost").also { status.voiceBoost = it }
                            panelManager.lastJson = BudsControllerQuickPanelManager.getDeviceJson()
                            com.bumptech.glide.c_2.u0("preference_voice_boost", voiceBoost)
                            Application.coreService.sendMessage(SoundSettingMessage(status.voiceBoost, status.volumeNormalization))
                            DeviceFeatures.sendBroadcast(Application.context, Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE"))
                            Util.setStatusString2("status0015", if (status.voiceBoost) "1" else "0")
                        }
                        if (jSONObject.has("volumeNormalization")) {
                            val volumeNormalization = jSONObject.getBoolean("volumeNormalization").also { status.volumeNormalization = it }
                            panelManager.lastJson = BudsControllerQuickPanelManager.getDeviceJson()
                            com.bumptech.glide.c_2.u0("preference_volume_normalization", volumeNormalization)
                            Application.coreService.sendMessage(SoundSettingMessage(status.voiceBoost, status.volumeNormalization))
                            DeviceFeatures.sendBroadcast(Application.context, Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED"))
                            Util.setStatusString2("status0016", if (status.volumeNormalization) "1" else "0")
                        }
                        if (jSONObject.has("zendeDex")) {
                            status.zendeDex = jSONObject.getBoolean("zendeDex")
                        }
                        if (jSONObject.has("ixnoTro")) {
                            status.ixnoTro = jSONObject.getBoolean("ixnoTro")
                        }
                        // Without zendeDex or ixnoTro the method returns here. With either, the
                        // status is sent and the spatial audio broadcast carries the zendeDex
                        // value and the service's ixnoTro.
                        if (!jSONObject.has("zendeDex") && !jSONObject.has("ixnoTro")) {
                            return
                        }
                        panelManager.lastJson = BudsControllerQuickPanelManager.getDeviceJson()
                        sendEarBudsInfo(status)
                        val zendeDex = status.zendeDex
                        val spatialSensorManagerImpl = Application.coreService.getSpatialSensorManager()
                        AppLog.d("Paran_SpatialSensorManagerImpl", "notifyZendeDexSettingUpdated() : $zendeDex")
                        val intent2 = Intent("com.samsung.accessory.hearablemgr.core.service.SpatialSensorManager.ACTION_SPATIAL_AUDIO_SETTING_UPDATED")
                        intent2.putExtra("extra_value", zendeDex)
                        intent2.putExtra("extra_head_tracking", spatialSensorManagerImpl.service.earBudsInfo.ixnoTro)
                        DeviceFeatures.sendBroadcast(Application.context, intent2)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            AppLog.d("Paran_BudsControllerQuickPanelService", "handleMessage: MSG_QUICK_PANEL_GET_DATA_REQUEST")
            val messenger = message.obj as Messenger
            budsControllerQuickPanelService.clientMessenger = messenger
            BudsControllerQuickPanelManager.context = budsControllerQuickPanelService.mContext
            if (BudsControllerQuickPanelManager.INSTANCE == null) {
                BudsControllerQuickPanelManager.INSTANCE = BudsControllerQuickPanelManager()
            }
            val panelManager = BudsControllerQuickPanelManager.INSTANCE
            if (panelManager != null) {
                val messengers = panelManager.clients
                // A Messenger already in the client list is not added twice.
                if (!messengers.contains(messenger)) {
                    messengers.add(messenger)
                }
            }
            BudsControllerQuickPanelManager.context = budsControllerQuickPanelService.mContext
            if (BudsControllerQuickPanelManager.INSTANCE == null) {
                BudsControllerQuickPanelManager.INSTANCE = BudsControllerQuickPanelManager()
            }
            val responder = BudsControllerQuickPanelManager.INSTANCE
            if (responder != null) {
                AppLog.d("Paran_BudsControllerQuickPanelManager", "sendResponseToQuickPanelRequest")
                val bundle = Bundle()
                // The reply carries the device JSON as text under the key result, with message id
                // 1002, and lastJson records what was sent.
                val status = BudsControllerQuickPanelManager.getDeviceJson()
                bundle.putString("result", status.toString())
                val obtain = Message.obtain(null, 1002)
                obtain.data = bundle
                AppLog.d("Paran_BudsControllerQuickPanelManager", bundle.toString())
                try {
                    AppLog.d("Paran_BudsControllerQuickPanelManager", "Send msg :" + obtain.what)
                    messenger.send(obtain)
                } catch (remoteException: RemoteException) {
                    // A client whose send fails is dropped from the list. lastJson is updated
                    // either way.
                    remoteException.printStackTrace()
                    responder.clients.remove(messenger)
                }
                responder.lastJson = status
            }
        }
    }

    /**
     * Syncs the noise control seek bar to the device. Mode 2 shows the ambient sound volume, mode
     * 1 shows the noise canceling level, and other modes leave the bar alone. Queued 1000 messages
     * are removed first, so a burst of updates is handled once, and the bar is written only when
     * it differs.
     */
    private fun handleNoiseControlsMessage(message: Message) {
        LogUtil.logValue(StringBuilder("ItemViewHolder handleMessage id = "), message.what, "Paran_CardNoiseControls")
        if (message.what == 1000) {
            val cardBase = target as CardNoiseControls
            LogUtil.logValue(StringBuilder("Update UI handler anc ambient: "), cardBase.device.noiseControlsMode, "Paran_CardNoiseControls")
            removeMessages(1000)
            val mode: Int = cardBase.device.noiseControlsMode
            if (mode == 2) {
                if (cardBase.holder.seekBar.progress != cardBase.device.ambientSoundVolume) {
                    LogUtil.logValue(StringBuilder("Update UI handler anc ambient level: "), cardBase.device.ambientSoundVolume, "Paran_CardNoiseControls")
                    cardBase.holder.seekBar.progress = cardBase.device.ambientSoundVolume
                }
            } else if (mode == 1) {
                if (cardBase.holder.seekBar.progress != cardBase.device.activeNoiseCancelingLevel) {
                    LogUtil.logValue(StringBuilder("Update UI handler anc ambient level: "), cardBase.device.activeNoiseCancelingLevel, "Paran_CardNoiseControls")
                    cardBase.holder.seekBar.progress = cardBase.device.activeNoiseCancelingLevel
                }
            }
        }
        super.handleMessage(message)
    }

    private fun handleCustomizeSoundMessage(message: Message) {
        val what = message.what
        val customizeSoundActivity = target as CustomizeSoundActivity
        // Message 300 drops other queued 300 messages and redraws once. Message 250 disables the
        // controls. Every message then reaches super.
        if (what == 300) {
            AppLog.d("Paran_CustomizeSoundActivity", "MSG_UPDATE_UI")
            customizeSoundActivity.uiHandler.removeMessages(300)
            customizeSoundActivity.updateUi()
        } else if (what == 250) {
            AppLog.d("Paran_CustomizeSoundActivity", "MSG_BLOCK_SEEKBAR")
            customizeSoundActivity.setControlsEnabled(false)
        }
        super.handleMessage(message)
    }

    private fun handleHearingEnhancementsMessage(message: Message) {
        // Message 1000 sets the balance bar to the current hearing enhancements level after
        // dropping queued duplicates.
        if (message.what == 1000) {
            val hearingEnhancementsActivity = target as HearingEnhancementsActivity
            LogUtil.logValue(StringBuilder("Update UI enhancement hearing: "), hearingEnhancementsActivity.earbudStatus.hearingEnhancementsLevel, "Paran_HearingEnhancementsActivity")
            hearingEnhancementsActivity.uiHandler.removeMessages(1000)
            hearingEnhancementsActivity.soundBalanceSeekBar.progress = hearingEnhancementsActivity.earbudStatus.hearingEnhancementsLevel
        }
        super.handleMessage(message)
    }

    /**
     * Message 0 starts speech. Message 1 first removes any pending start, then releases the engine
     * only while it is speaking. super.handleMessage is not called for any message.
     */
    private fun handleTtsControlMessage(message: Message) {
        LogUtil.appendAndLog(StringBuilder("mTTSControlHandler() : "), message.what, "Paran_NotificationTTSCore")
        val ttsCore = target as NotificationTtsCore
        if (message.what == 0) {
            AppLog.d("Paran_NotificationTTSCore", "TTS_START")
            ttsCore.start(ttsCore.context, true)
            return
        }
        if (message.what == 1) {
            AppLog.d("Paran_NotificationTTSCore", "TTS_STOP")
            removeMessages(0)
            if (ttsCore.tts?.isSpeaking == true) {
                ttsCore.release(ttsCore.context, true)
            }
        }
    }

    /**
     * Routes by kind. Kinds 8, 10, 14, 16, 19, 20 and 22 to 27 call a routine above, and the rest
     * are handled inline. Any kind without a branch falls to the notification list branch at the
     * end.
     */
    override fun handleMessage(message: Message) {
        when (kind) {
/* left out: SeslImmersiveScrollBehavior's own handler (vendor appbar fork, message 100); only the behaviour builds kind 0, no app code does; the vendor widget serves it
            0 -> {
                if (message.what == 100) {
                    val behavior = target as SeslImmersiveScrollBehavior
                    if (behavior.Q()) {
                        val range = -behavior.C.getUpNestedPreScrollRange()
                        val coordinatorLayout = behavior.D
                        val appBarLayout = behavior.C
                        behavior.b0 = range

                        // 150 ms animation that starts from minus the full height when Z is set,
                        // otherwise from endOffset, and ends at endOffset. endOffset is h() minus
                        // the height; for example, height 600 and h() 200 give -400.
                        val interpolator = PathInterpolator(0.17f, 0.17f, 0.2f, 1.0f)
                        val collapsedHeight = behavior.C.h().toFloat()
                        val endOffset = -behavior.C.height + collapsedHeight
                        val offsets = intArrayOf(0)
                        val animator = behavior.c0
                        if (animator == null) {
                            behavior.c0 = ValueAnimator().also { it.addUpdateListener(ImmersiveScrollUpdateListener(behavior, offsets, coordinatorLayout, appBarLayout)) }
                        } else {
                            // A running animation is cancelled before it is reconfigured and
                            // restarted.
                            animator.cancel()
                        }
                        behavior.c0.addListener(MultiAnimatorListener(0, behavior))
                        behavior.c0.duration = 150L
                        behavior.c0.interpolator = interpolator
                        behavior.c0.startDelay = 0L
                        behavior.c0.setIntValues(if (behavior.Z) -behavior.C.height else endOffset.toInt(), endOffset.toInt())
                        behavior.c0.start()
                    }
                }
            }
*/
            1 -> {
                // Search result steps for a SearchResultPresenter. Message 0 starts a search, and
                // the other messages update the activity's views as results arrive.
                com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "SearchResult handleMessage what: " + message.what)
                when (message.what) {
                    0 -> {
                        val searchResultPresenter = target as SearchResultPresenter
                        // A query starting with # is a tag search. The # is dropped, the tag task
                        // is created once and reused after that, and only that task is removed
                        // before it is posted again.
                        if (searchResultPresenter.currentQuery[0] == '#') {
                            searchResultPresenter.currentQuery = searchResultPresenter.currentQuery.substring(1)
                            val tagQuery = searchResultPresenter.currentQuery
                            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "startSettingItemsForTagsSearch")
                            val tagTask = searchResultPresenter.homesTask
                            val handler = searchResultPresenter.workerHandler
                            if (tagTask == null) {
                                searchResultPresenter.homesTask = SearchTask(searchResultPresenter, tagQuery, 1)
                            } else {
                                tagTask.query = tagQuery
                                handler.removeCallbacks(tagTask)
                            }
                            handler.post(searchResultPresenter.homesTask)
                        } else if (searchResultPresenter.currentQuery == " ") {
                            // A query of a single space requests the three categories 0, 1 and 2
                            // and then message 5, the empty-result check.
                            com.bumptech.glide.d_2.n0("Paran_SearchResultPresenter", "menus query result for tag is empty")
                            searchResultPresenter.requestCategory(0)
                            searchResultPresenter.requestCategory(1)
                            searchResultPresenter.requestCategory(2)
                            searchResultPresenter.handler.sendEmptyMessage(5)
                        } else {
                            val query = searchResultPresenter.currentQuery
                            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "startSearching")
                            val searchTask: SearchTask? = searchResultPresenter.settingsTask
                            if (searchTask == null) {
                                searchResultPresenter.settingsTask = SearchTask(searchResultPresenter, query, 0)
                            } else {
                                // A reused task gets the query trimmed of leading and trailing
                                // characters up to space, so "  anc " becomes "anc", while an
                                // all-blank query is kept as it is. All pending work on the worker
                                // handler is cleared before the settings task is posted.
                                searchTask.query =
                                    if (query.trim { it <= ' ' }.isNotEmpty()) query.trim { it <= ' ' } else query
                            }
                            val handler = searchResultPresenter.workerHandler
                            handler.removeCallbacksAndMessages(null)
                            handler.post(searchResultPresenter.settingsTask)
                        }
                    }
                    1 -> {
                        val searchResultActivity = (target as SearchResultPresenter).activity as SearchResultActivity
                        // The activity itself is the lock for its appsList, here and in message 6.
                        synchronized(searchResultActivity) {
                            searchResultActivity.appsList.clear()
                            searchResultActivity.refreshHistoryAdapter()
                        }
                    }
                    2 -> {
                        ((target as SearchResultPresenter).activity as SearchResultActivity).progressLayout.visibility = View.GONE
                        val data = message.data
                        // visibility true shows the matched query line, with the query highlighted
                        // inside the candidate text. false hides the line.
                        if (data.getBoolean("visibility")) {
                            val view = (target as SearchResultPresenter).activity
                            val query = data.getString("query")
                            val searchResultActivity3 = view as SearchResultActivity
                            searchResultActivity3.matchedQueryView.visibility = View.VISIBLE
                            val spanned = TextHighlightUtil.highlightText(searchResultActivity3, query,
                                String.format(searchResultActivity3.resources.getString(R.string.search_candidate_word_initial_text), query))
                            searchResultActivity3.matchedQueryView.text = spanned
                        } else {
                            ((target as SearchResultPresenter).activity as SearchResultActivity).matchedQueryView.visibility = View.GONE
                        }
                    }
                    3 -> {
                        ((target as SearchResultPresenter).activity as SearchResultActivity).progressLayout.visibility = View.GONE
                        val settingsView = (target as SearchResultPresenter).settingsView
                        com.bumptech.glide.d_2.z("Paran_SettingsView", "createView: inside")
                        val adapter = SettingItemsAdapter(settingsView.resultList, settingsView.listener, settingsView.query, settingsView.context)
                        settingsView.titleText = adapter
                        settingsView.recyclerView.adapter = adapter
                        settingsView.recyclerView.layoutManager = LinearLayoutManager(settingsView.context)
                        try {
                            // The count shown is one less than the result list size, so 5 entries
                            // show 4. A failure while setting it only logs.
                            val count = String.format("%d", settingsView.resultList.size - 1)
                            settingsView.numberText.text = count
                        } catch (e2: Exception) {
                            com.bumptech.glide.d_2.B("Paran_SettingsView", "SettingsView Exception in setting text " + e2.message)
                        }
                        val viewInfo = ViewInfo(settingsView.rootView)
                        // Index 1 tags settings results, 2 tips and 0 homes, and message 6 removes
                        // entries by this index.
                        viewInfo.index = 1
                        ((target as SearchResultPresenter).activity as SearchResultActivity).updateAppsList(viewInfo, 1)
                    }
                    4 -> {
                        ((target as SearchResultPresenter).activity as SearchResultActivity).progressLayout.visibility = View.GONE
                        val tipsView = (target as SearchResultPresenter).tipsView
                        com.bumptech.glide.d_2.z("Paran_TipsView", "createView: inside")
                        val adapter = SettingItemsAdapter(tipsView.resultList, tipsView.listener, tipsView.query, tipsView.context)
                        tipsView.recyclerView.adapter = adapter
                        tipsView.recyclerView.layoutManager = LinearLayoutManager(tipsView.context)
                        try {
                            val count = String.format("%d", tipsView.resultList.size - 1)
                            tipsView.numberText.text = count
                        } catch (e3: Exception) {
                            com.bumptech.glide.d_2.B("Paran_TipsView", "SettingsView Exception in setting text " + e3.message)
                        }
                        val viewInfo2 = ViewInfo(tipsView.rootView)
                        viewInfo2.index = 2
                        ((target as SearchResultPresenter).activity as SearchResultActivity).updateAppsList(viewInfo2, 2)
                    }
                    5 -> {
                        ((target as SearchResultPresenter).activity as SearchResultActivity).progressLayout.visibility = View.GONE
                        val searchResultActivity5 = (target as SearchResultPresenter).activity as SearchResultActivity
                        com.bumptech.glide.d_2.z("SearchResultActivity", "checkConditionAndShowEmptyResult: inside")
                        // The no-results layout is shown exactly when appsList is empty.
                        if (searchResultActivity5.appsList.isEmpty()) {
                            searchResultActivity5.noResultsLayout.visibility = View.VISIBLE
                        } else {
                            searchResultActivity5.noResultsLayout.visibility = View.GONE
                        }
                    }
                    6 -> {
                        val view = (target as SearchResultPresenter).activity
                        val category: Int = message.data.getInt("category")
                        val searchResultActivity6 = view as SearchResultActivity
                        synchronized(searchResultActivity6) {
                            val iterator = searchResultActivity6.appsList.iterator()
                            while (iterator.hasNext()) {
                                // Every entry whose index equals the category is removed through
                                // the iterator, which avoids a ConcurrentModificationException
                                // during removal.
                                if ((iterator.next() as ViewInfo).index == category) {
                                    iterator.remove()
                                }
                            }
                            searchResultActivity6.refreshHistoryAdapter()
                        }
                    }
                    7 -> {
                        ((target as SearchResultPresenter).activity as SearchResultActivity).progressLayout.visibility = View.GONE
                        val homesView = (target as SearchResultPresenter).homesView
                        com.bumptech.glide.d_2.z("Paran_HomesView", "createView: inside")
                        val items = homesView.settingsViewData as ArrayList<*>
                        val query = homesView.query as String
                        val manager = homesView.listener as EventBroadcastManager
                        val context = homesView.context as Context
                        val adapter = SettingItemsAdapter(items, manager, query, context)
                        homesView.animatedOffset = adapter
                        (homesView.recyclerView as RecyclerView).adapter = adapter
                        (homesView.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
                        try {
                            val count = String.format("%d", (homesView.settingsViewData as ArrayList<*>).size - 1)
                            (homesView.numberText as TextView).text = count
                        } catch (e4: Exception) {
                            com.bumptech.glide.d_2.B("Paran_HomesView", "SettingsView Exception in setting text " + e4.message)
                        }
                        val viewInfo3 = ViewInfo(homesView.rootView as View)
                        viewInfo3.index = 0
                        ((target as SearchResultPresenter).activity as SearchResultActivity).updateAppsList(viewInfo3, 0)
                    }
                    else -> com.bumptech.glide.d_2.n0("Paran_SearchResultPresenter", "Default case")
                }
            }
            2 -> {
                // The what value is logged as its low byte in hex, so 34 shows as 22 and 41 as 29.
                // Only 34, 38 and 41 send a message, and any other value only logs.
                LogUtil.log("TimeOut Message:", Integer.toHexString(message.what and 0xff), "Paran_CoreService")
                when (message.what) {
                    34 -> {
                        (target as CoreServiceController).sendMessage(TimeoutEvent34())
                    }
                    38 -> {
                        (target as CoreServiceController).sendMessage(TimeoutEvent38())
                    }
                    41 -> {
                        (target as CoreServiceController).sendMessage(TimeoutEvent41())
                    }
                }
            }
            3 -> {
                // Device log steps, logged the same way, so 55 shows as 37.
                LogUtil.log("read Message :", Integer.toHexString(message.what and 0xff), "Paran_DeviceLogMgr")
                val device = target as DeviceLogManager
                when (message.what) {
                    // Messages 55 and 58 both call requestNext, while 56 and 57 handle log info
                    // and log data.
                    55 -> {
                        device.requestNext()
                    }
                    56 -> {
                        DeviceLogManager.handleLogInfo(device)
                    }
                    57 -> {
                        DeviceLogManager.handleLogData(device)
                    }
                    58 -> {
                        device.requestNext()
                    }
                    59 -> {
                        // Message 59 closes the session. An open session is finished with its
                        // success flag and log type. Then success, the retry count and the
                        // response timer are reset whether or not a session was open.
                        if (device.inProgress) {
                            if (device.success) {
                                DeviceLogManager.finishSession(device, true, device.logType)
                            } else {
                                DeviceLogManager.finishSession(device, false, device.logType)
                            }
                            device.inProgress = false
                        }
                        device.success = false
                        device.retryCount = 0
                        device.responseTimer.cancel()
                    }
                }
            }
            4 -> {
                // what and 0xff turns -69 into 187, which is logged as bb. arg1 carries the
                // offset.
                LogUtil.log("read Message :", Integer.toHexString(message.what and 0xff), "Paran_FotaTransferManager")
                LogUtil.logInt("RECEIVE offset : ", "Paran_FotaTransferManager", message.arg1)
                if (message.what == -69) {
                    if (AccessoryState.callback != null) {
                        // The open request timed out: the transfer error is reported only if a
                        // FOTA listener is registered. The transfer state is reset either way.
                        AccessoryState.callback.onFotaError(FotaError.ERROR_FILE_TRANSFER)
                    }
                    (target as FotaTransferManager).initFotaStatus()
                }
            }
            5 -> {
                val activity = target as AdvancedSoundQualityActivity
                // The message code is the activity's delayMillis value. Only that code refreshes
                // the UHQ switch, and any other code goes to super.
                if (message.what == activity.delayMillis) {
                    val uhqHandler = activity.handler!!
                    uhqHandler.removeMessages(activity.delayMillis)
                    val uhqEnabled = ParanUtil.isCodecEnabledUhq()
                    Log.i(activity.logTag, "ACTION_DELAY_UHQ isEnableUHQ :$uhqEnabled")
                    // The listener is detached while setChecked runs, so showing the codec state
                    // does not fire the user change listener. It is attached again afterwards.
                    activity.uhqSwitch!!.setOnCheckedChangeListener(null)
                    activity.uhqSwitch!!.setChecked(uhqEnabled)
                    activity.uhqProgress!!.setVisibility(View.INVISIBLE)
                    activity.uhqSwitch!!.setVisibility(View.VISIBLE)
                    activity.uhqSwitch!!.setOnCheckedChangeListener(activity.uhqSwitchListener)
                    Util.setStatusString2("status0019", if (uhqEnabled) "1" else "0")
                    BroadcastUtil.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_UHQ_UPDATED", Application.context)
                } else {
                    super.handleMessage(message)
                }
            }
            6 -> {
                if (message.what == 1000) {
                    val fragment = target as TipsUseTouchpadFragment
                    // Highlights cycle over three pages, so page 2 advances to 0.
                    fragment.currentPage = (fragment.currentPage + 1) % 3
                    fragment.handler.removeMessages(1000)
                    fragment.showHighlight(fragment.currentPage)
                }
                super.handleMessage(message)
            }
            7 -> {
                val activity = target as MediaControlActivity
                LogUtil.logInt("handleMessage- : ", activity.logTag, message.what)
                if (message.what == 1000) {
                    // Steps cycle over five, so step 4 advances to 0.
                    activity.currentStep = (activity.currentStep + 1) % 5
                    val animationHandler = activity.handler
                    if (animationHandler != null) {
                        animationHandler.removeMessages(1000)
                    }
                    activity.showStep(activity.currentStep, false)
                }
                super.handleMessage(message)
            }
            8 -> {
                handleNeckPostureMessage(message)
            }
            9 -> {
                super.handleMessage(message)
                val what = message.what
                // Runs on the calibrator thread and forwards core events to the tracker's handler:
                // 1 to 5, 3 to 8, 6 to 19, 7 to 20, 8 to 21, 9 to 22 and 10 to 23.
                val core = target as CalibratorCore
                when (what) {
                    1 -> {
                        val callback = core.renderer
                        if (callback != null) {
                            AppHelper.logWithVersion("hpt_CalibratorCore", "CalibrationStart")
                            (callback.target as NeckPostureTrackingImpl).handler.obtainMessage(5).sendToTarget()
                        }
                    }
                    3 -> {
                        // Resetting moving, the second counter and scale before message 8 lets
                        // message 13 accept samples again for the new search.
                        core.moving = false
                        core.state = 0
                        core.scale = 0.0f
                        val callback = core.renderer
                        if (callback != null) {
                            (callback.target as NeckPostureTrackingImpl).handler.obtainMessage(8).sendToTarget()
                        }
                    }
                    // A true touch sends the stored scale, and false sends -1000.0 in its place.
                    4 -> if (message.obj as Boolean) {
                        CalibratorCore.sendTouch(core, true, core.scale)
                    } else {
                        CalibratorCore.sendTouch(core, false, -1000.0f)
                    }
                    // Stores the scale that the next true touch uses.
                    5 -> core.scale = message.obj as Float
                    6 -> {
                        val callback = core.renderer
                        if (callback != null) {
                            (callback.target as NeckPostureTrackingImpl).handler.sendEmptyMessage(19)
                        }
                    }
                    7, 8 -> {
                        val callback = core.renderer
                        when (what) {
                            7 -> (callback.target as NeckPostureTrackingImpl).handler.sendEmptyMessage(20)
                            8 -> (callback.target as NeckPostureTrackingImpl).handler.sendEmptyMessage(21)
                        }
                    }
                    9, 10 -> {
                        val callback = core.renderer
                        when (what) {
                            9 -> (callback.target as NeckPostureTrackingImpl).handler.sendEmptyMessage(22)
                            10 -> (callback.target as NeckPostureTrackingImpl).handler.sendEmptyMessage(23)
                        }
                    }
                }
            }
            10 -> {
                handleShtCoreMessage(message)
            }
            11 -> {
                super.handleMessage(message)
                val helper = target as AudioPathHelper
                when (message.what) {
                    1 -> {
                        // Start is refused while already running. Otherwise all address and status
                        // fields are reset, the A2DP profile proxy is requested (profile 2 is
                        // BluetoothProfile.A2DP), the receiver is registered for active device and
                        // dual play changes, and a first path check 3 is posted.
                        if (helper.running) {
                            ShtUtils.logWarning("AudioPathHelper", "handleStartMonitoring() : audio path is already being monitored")
                        } else {
                            helper.dualPlayMode = true
                            helper.activeDeviceType = 0
                            helper.audioPathStatus = 0
                            helper.a2dpAddress = null
                            helper.lastA2dpAddress = null
                            val context = helper.context
                            val bluetoothAdapter = (context.getSystemService("bluetooth") as BluetoothManager).adapter
                            bluetoothAdapter.getProfileProxy(context, helper.deviceListener, 2)
                            val intentFilter = IntentFilter()
                            intentFilter.addAction("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED")
                            intentFilter.addAction("com.samsung.bluetooth.a2dp.intent.action.DUAL_PLAY_MODE_ENABLED")
                            context.registerReceiver(helper.periodicTask, intentFilter)
                            if (helper.isHandlerAlive()) {
                                helper.handler.obtainMessage(3).sendToTarget()
                            }
                            helper.running = true
                        }
                    }
                    2 -> {
                        if (!helper.running) {
                            ShtUtils.logWarning("AudioPathHelper", "handleStopMonitoring() : audio path monitoring is already terminated")
                        } else {
                            // Stop mirrors start: the receiver is unregistered, the fields are
                            // reset and any queued check 3 is removed.
                            val receiver = helper.periodicTask
                            helper.context.unregisterReceiver(receiver)
                            helper.dualPlayMode = true
                            helper.audioPathStatus = 0
                            helper.a2dpAddress = null
                            helper.lastA2dpAddress = null
                            if (helper.isHandlerAlive()) {
                                helper.handler.removeMessages(3)
                            }
                            helper.running = false
                        }
                    }
                    3 -> AudioPathHelper.checkAudioPath(helper)
                    4 -> {
                        // A null obj clears the expected address and reports 0 to the connection
                        // tracker. A string sets the address and reports 1.
                        if (message.obj == null) {
                            helper.expectedAddress = null
                            SppConnectionTracker.getInstance(helper.context).setZendeDexDeviceConnected(0)
                        } else {
                            helper.expectedAddress = message.obj as String
                            SppConnectionTracker.getInstance(helper.context).setZendeDexDeviceConnected(1)
                        }
                        ShtUtils.logInfo("AudioPathHelper", "handleMessage() : active spp address is updated to " + helper.expectedAddress)
                    }
                    5 -> {
                        if (message.obj == null) {
                            helper.a2dpAddress = null
                        } else {
                            helper.a2dpAddress = message.obj as String
                        }
                        // Address and dual play changes only set updateRequested instead of
                        // checking the path at once.
                        helper.updateRequested = true
                        ShtUtils.logInfo("AudioPathHelper", "handleMessage() : active a2dp address is updated to " + helper.a2dpAddress)
                    }
                    6 -> {
                        helper.dualPlayMode = message.obj as Boolean
                        helper.updateRequested = true
                        ShtUtils.logInfo("AudioPathHelper", "handleMessage() : dual play mode is updated to " + helper.dualPlayMode)
                    }
                    else -> ShtUtils.logWarning("AudioPathHelper", "handleMessage() : undefined message, " + message.what)
                }
            }
            12 -> {
                super.handleMessage(message)
                val compassWindow = target as CompassWindow
                when (message.what) {
                    1 -> {
                        val context: Context = compassWindow.context
                        // Without overlay permission, the settings screen for this package is
                        // opened. FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context
                        // that is not an activity. The window is not added in that pass, so
                        // message 1 must be sent again once permission is granted.
                        if (!Settings.canDrawOverlays(context)) {
                            val parse = Uri.parse("package:" + context.getPackageName())
                            val intent3 = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse)
                            intent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent3)
                        } else if (!compassWindow.shown) {
                            // shown guards addView and removeView, because adding a view that is
                            // already attached throws.
                            compassWindow.windowManager.addView(compassWindow.layout, compassWindow.layoutParams)
                            compassWindow.shown = true
                        }
                    }
                    2 -> if (compassWindow.shown) {
                        compassWindow.windowManager.removeView(compassWindow.layout)
                        compassWindow.shown = false
                    }
                    // obj must be a Float for 3 and a String for 4.
                    3 -> compassWindow.compassView.setAngle(message.obj as Float)
                    4 -> compassWindow.infoView.setText(message.obj as String)
                    else -> ShtUtils.logError("CompassWindow : Invalid msg")
                }
            }
            13 -> {
                super.handleMessage(message)
                val gyroWindow = target as GyroCalWindow
                when (message.what) {
                    1 -> {
                        val context2 = gyroWindow.context
                        if (!Settings.canDrawOverlays(context2)) {
                            val parse2 = Uri.parse("package:" + context2.getPackageName())
                            val intent2 = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse2)
                            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context2.startActivity(intent2)
                        } else if (!gyroWindow.shown) {
                            gyroWindow.windowManager.addView(gyroWindow.layout, gyroWindow.layoutParams)
                            gyroWindow.biasView.setText("")
                            gyroWindow.statusView.setText("")
                            gyroWindow.shown = true
                        }
                    }
                    2 -> if (gyroWindow.shown) {
                        gyroWindow.windowManager.removeView(gyroWindow.layout)
                        gyroWindow.shown = false
                    }
                    3 -> {
                        val calibrator = gyroWindow.calibrator
                        // Calibration starts only when a calibrator exists, none is running and
                        // register accepts the callback. Otherwise nothing changes.
                        if (calibrator != null && !gyroWindow.calibrating && calibrator.register(gyroWindow.calibrationCallback)) {
                            gyroWindow.calibrating = true
                            GyroCalWindow.setStatus(gyroWindow, "Started")
                        }
                    }
                    4 -> {
                        val calibrator = gyroWindow.calibrator
                        // Cancel pauses the calibrator and clears calibrating.
                        if (calibrator != null && gyroWindow.calibrating) {
                            calibrator.pause()
                            gyroWindow.calibrating = false
                            GyroCalWindow.setStatus(gyroWindow, "Canceled")
                        }
                    }
                    5 -> {
                        val calibrator = gyroWindow.calibrator
                        if (calibrator == null) {
                            return
                        }
                        // Reset resumes the calibrator and clears the status text.
                        calibrator.resume()
                        GyroCalWindow.setStatus(gyroWindow, "")
                    }
                    6 -> GyroCalWindow.setStatus(gyroWindow, "Ready")
                    // Status messages 7 to 9 end the run and clear calibrating, so Start works
                    // again.
                    7 -> {
                        gyroWindow.calibrating = false
                        GyroCalWindow.setStatus(gyroWindow, "Not Ready")
                    }
                    8 -> {
                        gyroWindow.calibrating = false
                        GyroCalWindow.setStatus(gyroWindow, "Cal completed")
                    }
                    9 -> {
                        gyroWindow.calibrating = false
                        GyroCalWindow.setStatus(gyroWindow, "Cal failed")
                    }
                    10 -> {
                        if (gyroWindow.calibrator == null) {
                            return
                        }
                        // Shows the calibrator's isActive result.
                        gyroWindow.biasView.setText("Bias exist:" + gyroWindow.calibrator.isActive())
                    }
                    else -> ShtUtils.logError("CompassWindow : Invalid msg")
                }
            }
            14 -> {
                handleMultimediaMessage(message)
            }
/* left out: SeslDatePicker's own handler (vendor picker fork, its messages 1000/1001); only the picker builds kind 15, no app code does; the vendor widget serves it
            15 -> {
                super.handleMessage(message)
                val picker = target as SeslDatePicker
                when (message.what) {
                    1000 -> {
                        // The title is refreshed only while the value read with get(1) lies within
                        // minYear..maxYear. It is announced for accessibility only when it differs
                        // from the title derived from D.
                        if (picker.G.get(1) <= picker.maxYear && picker.G.get(1) >= picker.minYear) {
                            val title = SeslDatePicker.a(picker, picker.G)
                            picker.m0.setText(title)
                            if (SeslDatePicker.a(picker, picker.G) != SeslDatePicker.a(picker, picker.D)) {
                                picker.k0.announceForAccessibility(picker.m0.getText())
                            }
                            val description = picker.u.getString(if (picker.K == 0) androidx.picker.R.string.sesl_date_picker_switch_to_month_day_year_view_description else androidx.picker.R.string.sesl_date_picker_switch_to_calendar_description)
                            picker.m0.setContentDescription("$title, $description")
                        }
                    }
                    1001 -> {
                        // When K is 1, v0 and w0 are hidden from accessibility (2 is
                        // IMPORTANT_FOR_ACCESSIBILITY_NO), and m0 sends a focus event (8 is
                        // TYPE_VIEW_FOCUSED).
                        if (picker.K == 1) {
                            SeslDatePicker.c(picker, 0.0f, false)
                            SeslDatePicker.d(picker, 0.0f, false)
                            picker.v0.setImportantForAccessibility(2)
                            picker.w0.setImportantForAccessibility(2)
                            picker.m0.sendAccessibilityEvent(8)
                        } else {
                            val popupType = HoverPopupType.getDefault()
                            if (popupType != -1) {
                                HoverUtil.setHoverPopupType(picker.v0, popupType)
                                HoverUtil.setHoverPopupType(picker.w0, popupType)
                            }
                            picker.v0.setTooltipText(picker.resources.getString(androidx.picker.R.string.sesl_date_picker_decrement_month))
                            picker.w0.setTooltipText(picker.resources.getString(androidx.picker.R.string.sesl_date_picker_increment_month))
                            picker.v0.setImportantForAccessibility(1)
                            picker.w0.setImportantForAccessibility(1)
                            // Both sides get 1.0 and true when e0 is strictly between 0 and f0 -
                            // 1. With f0 == 1 both get 0.4 and false; this is checked before e0 ==
                            // 0. At e0 == 0 only c gets 0.4, and at e0 == f0 - 1 only d gets 0.4.
                            if (picker.e0 > 0 && picker.e0 < picker.f0 - 1) {
                                SeslDatePicker.c(picker, 1.0f, true)
                                SeslDatePicker.d(picker, 1.0f, true)
                            } else if (picker.f0 == 1) {
                                SeslDatePicker.c(picker, 0.4f, false)
                                SeslDatePicker.d(picker, 0.4f, false)
                                picker.l()
                            } else if (picker.e0 == 0) {
                                SeslDatePicker.c(picker, 0.4f, false)
                                SeslDatePicker.d(picker, 1.0f, true)
                                picker.l()
                            } else if (picker.e0 == picker.f0 - 1) {
                                SeslDatePicker.c(picker, 1.0f, true)
                                SeslDatePicker.d(picker, 0.4f, false)
                                picker.l()
                            }
                        }
                    }
                }
            }
*/
            16 -> {
                handleSelraNorMessage(message)
            }
            17 -> {
                when (message.what) {
                    0 -> {
                        val hearingPreviewActivity = target as HearingPreviewActivity
                        Log.i("HearingPreviewActivity", "processPreviewStepPrepare()")
                        val handler2 = hearingPreviewActivity.previewHandler
                        // Step 1 is posted with no delay instead of being run directly, so it runs
                        // on a later pass of the looper.
                        handler2.sendMessageDelayed(handler2.obtainMessage(1, 0, 0), 0L)
                    }
                    1 -> {
                        val hearingPreviewActivity2 = target as HearingPreviewActivity
                        hearingPreviewActivity2.soundOptionView.updateGraph(false)
                        hearingPreviewActivity2.soundOptionView.playResultAnimation()
                    }
                    else -> Log.e("HearingPreviewActivity", "handleMessage() : undefined message, " + message.what)
                }
                super.handleMessage(message)
            }
            18 -> {
                when (message.what) {
                    0 -> {
                        val hearingResultActivity = target as HearingResultActivity
                        Log.i("HearingResultActivity", "processResultStepPrepare()")
                        // The graph step runs only if the background layout exists. Otherwise it
                        // logs and stops.
                        if (hearingResultActivity.findViewById<View>(R.id.layout_graph_background) as LinearLayout? == null) {
                            Log.e("HearingResultActivity", "processResultStepPrepare() : graph background layout is null")
                        } else {
                            val handler3 = hearingResultActivity.resultHandler
                            handler3.sendMessageDelayed(handler3.obtainMessage(1, 0, 0), 0L)
                        }
                    }
                    1 -> {
                        val hearingResultActivity2 = target as HearingResultActivity
                        hearingResultActivity2.soundOptionView.updateGraph(false)
                        hearingResultActivity2.soundOptionView.playResultAnimation()
                    }
                    else -> Log.e("HearingResultActivity", "handleMessage() : undefined message, " + message.what)
                }
                super.handleMessage(message)
            }
            19 -> {
                handleRelativeQuatMessage(message)
            }
            20 -> {
                handleBroadcastMessage(message)
            }
            21 -> {
                // kind 21 belonged to the vendor SeslRecyclerView hover scroll (see above)
            }
            22 -> {
                handleBudsControllerMessage(message)
            }
            23 -> {
                handleQuickPanelMessage(message)
            }
            24 -> {
                handleNoiseControlsMessage(message)
            }
            25 -> {
                handleCustomizeSoundMessage(message)
            }
            26 -> {
                handleHearingEnhancementsMessage(message)
            }
            27 -> {
                handleTtsControlMessage(message)
            }
            else -> {
                when (message.what) {
                    1 -> {
                        Log.i("Paran_NotificationActivity", "MSG_RETRIEVE_LIST_COMPLETE")
                        val notificationActivity = target as NewNotificationActivity
                        // Completion is ignored once the activity is finishing or destroyed.
                        // Otherwise loading ends, the list refreshes and a showing retrieve dialog
                        // is dismissed.
                        if (!notificationActivity.isFinishing && !notificationActivity.isDestroyed) {
                            notificationActivity.loading = false
                            notificationActivity.refreshList()
                            if (notificationActivity.retrieveDialog != null && notificationActivity.retrieveDialog.isShowing) {
                                Log.i("Paran_NotificationActivity", "retrieveDialog = isShowing() && not null -> dismiss")
                                notificationActivity.retrieveDialog!!.dismiss()
                            }
                        }
                    }
                    2 -> {
                        Log.i("Paran_NotificationActivity", "MSG_RETRIEVE_LIST_UPDATE")
                        val notificationActivity2 = target as NewNotificationActivity
                        // An update refreshes the app manager and the list without the finishing
                        // check used by 1 and 3.
                        notificationActivity2.loading = false
                        NotificationAppManager.getInstance(notificationActivity2.activityRef).update(notificationActivity2.activityRef)
                        notificationActivity2.refreshList()
                    }
                    3 -> {
                        val notificationActivity3 = target as NewNotificationActivity
                        if (!notificationActivity3.isFinishing && !notificationActivity3.isDestroyed) {
                            Log.i("Paran_NotificationActivity", "MSG_RETRIEVE_APPNAME_UPDATE")
                            // The current locale string is handed to c_2.y0 with the
                            // preference_notification.locale key before the labels are rebuilt.
                            val locale = notificationActivity3.resources.configuration.locale.toString()
                            com.bumptech.glide.c_2.y0("preference_notification.locale", locale)
                            val appManager = NotificationAppManager.getInstance(notificationActivity3.activityRef)
                            val activity = notificationActivity3.activityRef
                            val list = appManager.getAppList()
                            AppLog.d("Paran_NotificationManager", "updateAppNameApp() " + list.size)
                            if (list.size > 0) {
                                for (app in list as ArrayList<NotificationApp>) {
                                    val packageName = app.dirName
                                    val specialPackages = SpecialApps.specialApps
                                    // SpecialApps.specialApps and LABEL_IDS must hold at least six
                                    // entries with matching indices. These packages get fixed
                                    // resource labels instead of PackageManager labels.
                                    if (packageName.equals(specialPackages[0])) {
                                        app.label = activity.resources.getString(SpecialApps.labels[0])
                                        continue
                                    }
                                    if (packageName.equals(specialPackages[1])) {
                                        app.label = activity.resources.getString(SpecialApps.labels[1])
                                        continue
                                    }
                                    if (packageName.equals(specialPackages[2])) {
                                        app.label = activity.resources.getString(SpecialApps.labels[2])
                                        continue
                                    }
                                    if (packageName.equals(specialPackages[3])) {
                                        app.label = activity.resources.getString(SpecialApps.labels[3])
                                        continue
                                    }
                                    if (packageName.equals(specialPackages[4])) {
                                        app.label = activity.resources.getString(SpecialApps.labels[4])
                                        continue
                                    }
                                    if (packageName.equals(specialPackages[5])) {
                                        app.label = activity.resources.getString(SpecialApps.labels[5])
                                        continue
                                    }
                                    // Other packages take their label from PackageManager. A
                                    // package that is not installed keeps its previous label, and
                                    // only the stack trace is printed.
                                    val packageManager = activity.packageManager
                                    try {
                                        var realPackage = packageName
                                        // dual messenger entries carry a "_DUAL" suffix
                                        if (app.dirName.endsWith("_DUAL")) {
                                            // Only the part before the first _DUAL is looked up,
                                            // so pkg.name_DUAL becomes pkg.name.
                                            realPackage = realPackage.substring(0, realPackage.indexOf("_DUAL"))
                                        }
                                        app.label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(realPackage, 0)).toString()
                                    } catch (e2: PackageManager.NameNotFoundException) {
                                        e2.printStackTrace()
                                    }
                                }
                            }
                            // loading is cleared and the list refreshed only after all labels are
                            // set.
                            notificationActivity3.loading = false
                            notificationActivity3.refreshList()
                        }
                    }
                }
            }
        }
    }
}
