package app.dashboard

import app.logging.Logger

/* left out: imports of the library-copy roles
import B6.G_2
import B6.L_2
import B6.p_2
*/
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment as w_2
import setupwizard.ElsaNorFragment
import setupwizard.DetailPopup
import app.provider.DebugLog
import app.galteto.log.AppLog
import dashboard.DisplayNameUtil as ProfileFormatter
import com.google.firebase.messaging.FirebaseMessaging
import com.samsung.accessory.paranmgr.R
import com.samsung.accessory.hearablemgr.module.LaunchActivity
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsUseTouchpadBasicFragment
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsUseTouchpadFragment
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity
/* left out: imports of the SCSP SDK roles
import com.samsung.scsp.common.PreferenceItem
import com.samsung.scsp.error.FaultBarrier
import com.samsung.scsp.framework.core.SContext
import com.samsung.scsp.framework.core.ScspException
import com.samsung.scsp.framework.core.decorator.AbstractDecorator
import com.samsung.scsp.framework.core.identity.E2eeInfoSupplier
import com.samsung.scsp.framework.core.identity.api.RegistrationApiImpl
import com.samsung.scsp.framework.core.identity.api.UpdateApiImpl
import com.samsung.scsp.framework.core.listeners.ListenersHolder
import com.samsung.scsp.framework.core.listeners.ResponseListener
import com.samsung.scsp.framework.core.network.HttpRequest
import com.samsung.scsp.framework.core.network.Network
import com.samsung.scsp.framework.core.util.DeviceUtil
*/
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledFuture
/* left out: imports of the library-copy roles
import x5.o_2
*/

/**
 * A generic delegating lambda that forwards calls to a specific method on the target object based
 * on the classId.
 *
 * The specific interface or type is not stored in the class hierarchy but determined at runtime
 * by the `classId`.
 */
class DelegatingTask(
    @JvmField val classId: Int,
    @JvmField val target: Any?
) : ProfileListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
    app.ui3.LottieStartListener {

/* left out: datatransport SQLiteEventStore transactions and uploader loop; the real datatransport serves them
    /**
     * Dispatches on classId; any id other than 13, 14 or 15 runs the upload loop.
     */
    override fun a(): Any? {
        when (classId) {
            // If the query or the mapping throws, endTransaction in the finally block runs without
            // the success mark, so the transaction rolls back.
            13 -> {
                val store = target as V4.j_2
                val builder = Y2.i_2(4)
                val map = HashMap<Any?, Any?>()
                val database = store.b()
                database.beginTransaction()
                val metrics: R4.a_2
                try {
                    metrics = V4.j_2.u(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        p_2(store, map, builder, 5)
                    ) as R4.a_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            // Cutoff example: if store.u.a() gives 10000 and store.w.d is 3000, rows with
            // timestamp_ms below 7000 are affected.
            14 -> {
                val store = target as V4.j_2
                val cutoff = store.u.a() - store.w.d
                val database = store.b()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Counts are read before the delete, with the same args and in the same
                    // transaction, so the recorded counts cover the rows the delete removes. The
                    // classId 17 task records each count as MESSAGE_TOO_OLD.
                    V4.j_2.u(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        DelegatingTask(17, store)
                    )
                    // The return value is the number of deleted rows.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            // Clearing the dropped-event rows and stamping last_metrics_upload_ms share one
            // transaction, so either both take effect or neither does.
            15 -> {
                val store = (target as U4.j_2).i as V4.j_2
                val database = store.b()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.u.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Each item returned by h is passed to uploader.c.a with 1 and false.
                val uploader = target as U4.k_2
                for (context in (uploader.b as V4.j_2).h(DelegatingFunction(13)) as Iterable<N4.j_2>) {
                    uploader.c.a(context, 1, false)
                }
                return null
            }
        }
    }
*/

    override fun accept(o: Any?) {
        val data = o as ProfileData
        val result = StringPair(ProfileFormatter.format(data.name, data.email), data.imageUrl)
        (target as ProfileListener).accept(result)
    }

/* left out: datatransport cleanup, Firebase Messaging topic sync and gms Tasks cancellation callbacks; the real libraries serve them
    /**
     * Expects the count in column 0 and the transport name in column 1, the column order of the
     * classId 14 query.
     */
    override fun apply(o: Any?): Any? {
        val cursor = o as Cursor
        val store = target as V4.j_2
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            store.j(count, R4.c_2.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * The subscriber is started only when messaging.f.j() is true and subscriber.h.a() is
     * non-null. Its g flag is read under the subscriber's own lock.
     */
    override fun b(o: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = o as G_2
        if (messaging.f.j() && subscriber.h.a() != null) {
            val running = synchronized(subscriber) {
                subscriber.g
            }
            if (!running) {
                subscriber.e(0L)
            }
        }
    }

    /**
     * With classId 3 this passes null to b.c. For any other id it cancels the future, and
     * cancel(false) does not interrupt a task that is already running.
     */
    override fun c(res: o_2) {
        when (classId) {
            3 -> (target as L_2).b.c(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }
*/

    override fun onAnimationIndex(res: Int) {
        when (classId) {
            9 -> (target as TipsUseTouchpadBasicFragment).showHighlight(res)
            // Pending what=1000 messages are removed before the timers and counters are reset,
            // then the gesture display is redrawn at 0.
            10 -> {
                val fragment = target as TipsUseTouchpadFragment
                fragment.handler.removeMessages(1000)
                fragment.startTime = System.currentTimeMillis()
                System.currentTimeMillis()
                fragment.elapsedTime = 0L
                fragment.currentPage = 0
                fragment.showHighlight(0)
            }
            else -> {
                val activity = target as MediaControlActivity
                AppLog.log(activity.logTag, "resetAnimation")
                val handler = activity.handler
                // The activity's handler may be null, so removal is skipped in that case.
                if (handler != null) {
                    handler.removeMessages(1000)
                }
                activity.lottieView?.cancelAll()
                activity.currentStep = 0
                activity.showStep(0, false)
            }
        }
    }

/* left out: Compose snapshot observer disposal; the real Compose runtime serves it
    /** Removes the target observer from the snapshot observer lists. */
    fun dispose() {
        // Each list is reassigned while the N.m_2.b lock is held. Only the classId 7 branch then
        // calls N.m_2.a(), outside the lock.
        when (classId) {
            7 -> {
                val observer = target as Sa.k_2
                synchronized(N.m_2.b) {
                    N.m_2.h = Fa.p_2.J0(N.m_2.h, observer)
                }
                N.m_2.a()
            }
            else -> {
                val observer = target as Sa.n_2
                synchronized(N.m_2.b) {
                    N.m_2.g = Fa.p_2.J0(N.m_2.g, observer)
                }
            }
        }
    }
*/

/* left out: SCSP SDK suppliers and Firebase Messaging/Instance ID token result; no app code constructs these kinds
    @Throws(
        PackageManager.NameNotFoundException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Any classId other than 20 to 24 treats target as the name of a system property.
     */
    override fun get(): Any? {
        return when (classId) {
            20 -> PreferenceItem.loadValue(target as PreferenceItem)
            21 -> SContext.readPackageInfo(target as SContext)
            22 -> AbstractDecorator.newInstance(target as Constructor<*>)
            23 -> AbstractDecorator.loadApi(target as AbstractDecorator)
            24 -> RegistrationApiImpl.getE2eeInfo(target as E2eeInfoSupplier)
            else -> DeviceUtil.getSystemProperty(target as String)
        }
    }

    /**
     * The bundle is checked in a fixed order: registration_id, then unregistered, then error. The
     * first of the two string keys present is returned.
     */
    override fun j(result: o_2): Any? {
        val bundle = result.g() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var value = bundle.getString("registration_id")
        if (value == null) {
            value = bundle.getString("unregistered")
            if (value == null) {
                val error = bundle.getString("error")
                // "RST" is mapped to INSTANCE_ID_RESET. Any other non-null error string becomes
                // the exception message.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // Reached when the bundle has none of the three keys. A null bundle also ends in
                // SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return value
    }
*/

    override fun onActivityResult(o: androidx.activity.result.ActivityResult) {
        val result = o
        when (classId) {
            5 -> {
                val fragment: w_2 = target as ElsaNorFragment
                val resultCode = result.resultCode
                Logger.d("ElsaNorFragment", "SA sign in successful: " + (resultCode == -1))
                // -1 is Activity.RESULT_OK. Any other result code only leads to the log line.
                if (resultCode == -1) {
                    val termsFragment = DetailPopup()
                    if (fragment.activity is LaunchActivity) {
                        val host = fragment.activity
                        (host as LaunchActivity).setNextFragment(1, null, termsFragment, null, null)
                    }
                    // Runs whatever the host type is. It is skipped when the fragment has no host
                    // or the host returns no fragment manager.
                    val host = fragment.activity
                    if (host != null) {
                        val fragmentManager = host.supportFragmentManager
                        if (fragmentManager != null) {
                            val transaction = fragmentManager.beginTransaction()
                            transaction.replace(R.id.fm_terms_and_conditions, termsFragment)
                            transaction.commit()
                        }
                    }
                }
            }
            else -> {
                val activity = target as AdvancedFeatureActivity
                DebugLog.appendAndLog(StringBuilder("result code : "), result.resultCode, "Paran_AdvancedFeatureActivity")
                // Only RESULT_OK sets resultOk, turns the switch on and refreshes the controller.
                // Other codes only log.
                if (result.resultCode == -1) {
                    AppLog.log("Paran_AdvancedFeatureActivity", "RESULT_OK")
                    activity.settings.neckStretchCalibration = true
                    activity.neckStretchSwitch.isChecked = true
                    activity.invalidateOptionsMenu()
                } else {
                    AppLog.log("Paran_AdvancedFeatureActivity", "RESULT_CANCELED")
                }
            }
        }
    }

/* left out: Samsung Cloud (SCSP) SDK callbacks; no app code constructs these kinds
    override fun onResponse(o: Any?) {
        ListenersHolder.notifyResponse(target as ListenersHolder, o)
    }
*/

/* left out: Samsung Cloud (SCSP) SDK callbacks; no app code constructs these kinds
    /**
     * classId 26 handles a registration stream; any other id handles an update stream.
     */
    @Throws(ScspException::class)
    override fun onStream(request: HttpRequest, map: Map<Any?, Any?>, stream: InputStream) {
        when (classId) {
            26 -> RegistrationApiImpl.handleRegistrationStream(target as RegistrationApiImpl, request, map, stream)
            else -> UpdateApiImpl.handleUpdateStream(target as UpdateApiImpl, request, map, stream)
        }
    }

    /**
     * classId 25 reads the target stream. Any other id deletes the target file, and the Boolean
     * returned by delete is ignored.
     */
    @Throws(ScspException::class)
    override fun run() {
        when (classId) {
            25 -> RegistrationApiImpl.readStream(target as InputStream)
            else -> {
                (target as File).delete()
            }
        }
    }
*/
}
