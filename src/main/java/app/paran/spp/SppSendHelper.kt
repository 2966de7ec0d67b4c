package app.paran.spp

import agreement.AgreementItem
import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
/* left out: Fragment-library type of the left-out kind-10 constructor
import androidx.fragment.app.M_2
*/
import app.core2.AppHelper
import app.gartetix.BroadcastSender as BuilderHelper
/* left out: Glide manager and Gson constructor types of the left-out roles
import com.bumptech.glide.manager.k_2
import com.google.gson.internal.ObjectConstructor as l_2
*/
import com.samsung.accessory.hearablemgr.Application
import app.galteto.log.CommonUtils2
import country.CountryDetector
import app.provider.DebugLog
/* left out: Fragment-library host type of the left-out kind-10 constructor
import host.FragmentHost
*/
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
/* left out: Glide's media source initializer, used only by the left-out role
import media.MediaSourceInitializer
*/
import app.message.SppMessage
/* left out: DataStore migration types, used only by the left-out runMigrations
import migration.DataInitializer
import migration.MigrationUpdate
*/
import app.connection.NeckPostureManager as NeckManager
import app.connection.NeckPostureHelper as NeckManagerHolder
import app.connection.DeviceManager as SppClient
import res.StringResources
import resutil.ResourceAppender
import terms.TermsConfig
import textutil.StringBuilderFactory
import accessory.ErrorLogger
import accessory.AddressFormatter as PrivacyUtil
import util.RegionUtil
/* left out: the FOTA client's Xdm notification types, used only by the left-out role
import xdm.XdmNotificationId
import xdm.XdmNotificationSource
*/

/**
 * Sends SPP messages and builds the end user license agreement text
 */
/* left out: the library supertypes (FOTA Xdm notification source, Glide manager k_2, Gson ObjectConstructor, Glide media initializer) of the roles left out below
class SppSendHelper(@JvmField val type: Int) : XdmNotificationSource, k_2, l_2<Any?>, MediaSourceInitializer {
*/
class SppSendHelper(@JvmField val type: Int) {

    /**
     * This gives type 18, and the fragment constructor below gives type 10. toString builds the
     * agreement text only for type 2.
     */
    constructor(context: Context) : this(18) {
        context.applicationContext
    }

/* left out: a constructor of a Fragment-library role (kind 10) that no app code calls
    constructor(host: FragmentHost, fragmentManager: M_2) : this(10)
*/

    companion object {
        @JvmField
        var instance: SppSendHelper? = null

        /**
         * Interpolates value from the standard and converted tables
         */
        @JvmStatic
        fun interpolateValue(source: Float, standard: FloatArray, converted: FloatArray): Float {
            val sourceAbs = abs(source)
            val sign = sign(source)

            // The table must be sorted ascending and non-empty, and converted must be at least as
            // long. Lookup uses the absolute value and the sign is put back at the end, so the
            // curve is mirrored for negative input.
            val foundIndex = standard.binarySearch(sourceAbs)

            // Exact match in the table
            if (foundIndex >= 0) {
                return sign * converted[foundIndex]
            } else {
                val insertIndex = -foundIndex - 1

                // Beyond the last point of the table: scale by the last ratio
                if (insertIndex.minus(1) >= standard.size - 1) {
                    val last = standard[standard.size - 1]
                    return if (last != 0.0f) converted[standard.size - 1] / last * source else 0.0f
                }

                // firstPointSource: x value of the point on the left hand side
                // firstPointScale: converted value of the point on the left side
                val (firstPointSource, firstPointScale, secondPointSource, secondPointScale) =
                        // Before the first point: the left point is the origin
                        if (insertIndex == 0) {
                            // Example: source 0.5 lies between the origin and (1, 10), so the
                            // result is 5.
                            val anchorX = 0.0f
                            val anchorY = 0.0f
                            arrayOf(anchorX, anchorY, standard[0], converted[0])
                        }
                        // Between two points of the table
                        else {
                            // Example: with the same tables, source -3 falls between 2 and 4, so t
                            // = 0.5, value = 25, and the result is -25.
                            arrayOf(standard[insertIndex - 1], converted[insertIndex - 1],
                                    standard[insertIndex], converted[insertIndex])
                        }
                // Linear interpolation
                val total = if (firstPointSource == secondPointSource) 0.0f
                else (sourceAbs - firstPointSource) / (secondPointSource - firstPointSource)
                // The clamp keeps the result between the two points even when float rounding
                // pushes the ratio past 0 or 1.
                val area = max(0.0f, min(1.0f, total))
                val value = firstPointScale + area * (secondPointScale - firstPointScale)
                return sign * value
            }
        }

        @JvmStatic
        fun lastCharLowercase(s: String): String? {
            // An empty string makes the index -1. The exception is caught and null is returned.
            return try {
                s[s.length - 1].toString().lowercase(Locale.getDefault())
            } catch (e: Throwable) {
                null
            }
        }

/* left out: DataStore's DataMigrationInitializer.runMigrations; the real library serves it
        /**
         * Runs the update, then every collected clean-up; clean-up failures are thrown together at the end
         */
        @JvmStatic
        suspend fun runMigrations(owner: SppSendHelper, migrations: List<*>, api: DataInitializer) {
            // Clean-ups are run only after update returns. If update throws, none of them run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.update(MigrationUpdate(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                // Every clean-up runs even if earlier ones fail. The first failure is thrown, and
                // later failures are attached to it as suppressed.
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }
*/

        @JvmStatic
        fun applyAccountBranding(s: String): String {
            // This replaces every occurrence, only when the branding flag is set. Otherwise the
            // string is returned unchanged.
            return if (RegionUtil.useGalaxyBranding()) s.replace("Samsung Account", "Galaxy account") else s
        }

        @JvmStatic
        fun sendEulerData(connectedAddress: String?, externalDeviceStatus: NeckManagerHolder,
                          angularUnit: Byte, value: FloatArray) {
            var data = byteArrayOf(angularUnit)
            // This logs degrees before the scaling below, so the log shows 1/100 of the values
            // that are sent.
            AppHelper.logWithVersion("hpt_SppSendHelper",
                    String.format("Send Euler data %.3f, %.3f, %.3f",
                            value[0] * 57.295776f, value[1] * 57.295776f, value[2] * 57.295776f))

            // This changes the caller's array in place: each angle is converted from radians to
            // degrees and then multiplied by 100. Example: 0.5 rad becomes 28.647888 degrees and
            // is sent as 2864.7888. At least three elements are required.
            for (i in 0..2) {
                value[i] *= 57.295776f
                value[i] *= 100 // to precision of 0.01
                // Each value goes out as the little-endian bit pattern of the float, not as an
                // integer. The payload is 1 unit byte plus 3 × 4 bytes, which is 13 bytes.
                val intBits = java.lang.Float.floatToIntBits(value[i])
                val byteArray = byteArrayOf(
                    intBits.toByte(),
                    (intBits shr 8).toByte(),
                    (intBits shr 16).toByte(),
                    (intBits shr 24).toByte()
                )
                val result = ByteArray(data.size + byteArray.size)
                System.arraycopy(data, 0, result, 0, data.size)
                System.arraycopy(byteArray, 0, result, data.size, byteArray.size)
                data = result
            }
            sendSppMessage3(connectedAddress, externalDeviceStatus, data)
            AppHelper.logWithVersion("hpt_SppSendHelper", "SendEuler, " + angularUnit.toInt())
            if (data.size >= 13) {
                AppHelper.logWithVersion(
                    "hpt_SppSendHelper",
                        String.format(
                            "[TX PSI] %x %x %x %x %x %x %x %x %x %x %x %x %x",
                            data[0], data[1], data[2], data[3], data[4], data[5], data[6],
                            data[7], data[8], data[9], data[10], data[11], data[12]))
            }
        }

        @JvmStatic
        fun sendFrontCalibrationGuide(externalDeviceStatus: NeckManagerHolder, connectedAddress: String?,
                                      isDisable: Boolean) {
            val data = ByteArray(2)
            // true sends second byte 1 and false sends 0. The first byte is 3 in both cases.
            if (isDisable) {
                data[0] = 3
                data[1] = 1
                AppHelper.logWithVersion("hpt_SppSendHelper", "Front Calibration Guide Off")
            } else {
                data[0] = 3
                data[1] = 0
                AppHelper.logWithVersion("hpt_SppSendHelper", "Front Calibration Guide Off")
            }
            sendSppMessage3(connectedAddress, externalDeviceStatus, data)
        }

        @JvmStatic
        fun sendSppMessage3(connectedAddress: String?, externalDeviceStatus: NeckManagerHolder, data: ByteArray) {
            var isConnected: Boolean
            val manager = externalDeviceStatus.manager
            var sppPacket = false
            // The cast throws if the manager's client is not an SppClient, even when nothing is
            // sent.
            val client = manager.sppClient as SppClient
            // A null address accepts whichever device the client holds. Otherwise the address must
            // match it, ignoring case.
            isConnected = if (connectedAddress == null || connectedAddress
                    .equals(NeckManager.getDeviceAddress(client.device),
                        ignoreCase = true)
            ) {
                (manager.sppClient as SppClient).isConnected()
            } else {
                false
            }
            DebugLog.logState("isSppConnected() : ", "Paran_NeckManagerImpl", isConnected)
            // When not connected, nothing is sent and nothing is queued. Only the log below
            // records sppPacket = false.
            if (isConnected) {
                (manager.sppClient as SppClient).send(SppMessage((-57).toByte(),
                    data) // 0xC7
                )
                sppPacket = true
            }
            CommonUtils2.logDebug("Paran_NeckManagerImpl",
                "sendSppMessage() : " + sppPacket + ", "
                        + PrivacyUtil.mask(
                    connectedAddress
                ) + ", "
                        + ErrorLogger.byteToHex((-57).toByte()) + ", "
                        + ErrorLogger.bytesToHex(
                    data
                )
            )
        }

        @JvmStatic
        fun sendEulerAfterCalibration(connectedAddress: String?, externalDeviceStatus: NeckManagerHolder,
                                      isSuccess: Boolean, value: Float) {
            if (!isSuccess) {
                // On failure only the single byte 6 is sent, with no value.
                sendSppMessage3(connectedAddress, externalDeviceStatus, byteArrayOf(6))
                AppHelper.logWithVersion("hpt_SppSendHelper", "Euler send fail cause calibration fail")
                return
            }
            // Unlike sendEulerData, this value is sent in degrees without the ×100 scaling. The
            // payload is byte 5 followed by 4 little-endian float bytes.
            val fsel = value * 57.295776f
            val header = byteArrayOf(5)
            val data = java.lang.Float.floatToIntBits(fsel)
            val byteArray = byteArrayOf(
                data.toByte(),
                (data shr 8).toByte(),
                (data shr 16).toByte(),
                (data shr 24).toByte()
            )
            val merge = ByteArray(header.size + byteArray.size)
            System.arraycopy(header, 0, merge, 0, header.size)
            System.arraycopy(byteArray, 0, merge, header.size, byteArray.size)
            sendSppMessage3(connectedAddress, externalDeviceStatus, merge)
            AppHelper.logWithVersion("hpt_SppSendHelper", "Euler send,5, value:" + fsel)
            AppHelper.logWithVersion("hpt_SppSendHelper", String.format("[TX PSI] %x %x %x %x %x",
                    merge[0], merge[1], merge[2], merge[3], merge[4]))
        }

        @JvmStatic
        fun sendNeckMotionGuide(connectedAddress: String?, externalDeviceStatus: NeckManagerHolder,
                                isDisable: Byte) {
            val data = ByteArray(2)
            // Only the exact value 1 turns the guide on. Any other byte sends 0.
            if (isDisable.toInt() == 1) {
                data[0] = 4
                data[1] = 1
                AppHelper.logWithVersion("hpt_SppSendHelper", "Neck Motion Guide On")
            } else {
                data[0] = 4
                data[1] = 0
                AppHelper.logWithVersion("hpt_SppSendHelper", "Neck Motion Guide Off")
            }
            sendSppMessage3(connectedAddress, externalDeviceStatus, data)
        }
    }

/* left out: the Glide video decoder's ParcelFileDescriptor initializer, Gson's ConcurrentSkipListMap ObjectConstructor, a Glide manager flag and the FOTA client's Xdm notification source; the real libraries serve them and no app code uses them
    override fun setRetrieverDataSource(
        retriever: MediaMetadataRetriever,
        pfd: Any?
    ) {
        // pfd must be a non-null ParcelFileDescriptor, otherwise the cast throws.
        retriever.setDataSource((pfd as ParcelFileDescriptor).fileDescriptor)
    }

    override fun construct(): Any {
        // Each call returns a new empty map.
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun F(): Boolean = false

    @Throws(IOException::class)
    override fun setExtractorDataSource(
        extractor: MediaExtractor,
        pfd: Any?
    ) {
        extractor.setDataSource((pfd as ParcelFileDescriptor).fileDescriptor)
    }

    override fun getNotificationId(): XdmNotificationId = XdmNotificationId.XDM_NOTIFICATION_ID_NONE
*/

    override fun toString(): String {
        return when (type) {
            2 -> {
                val countryCode = RegionUtil.getCountryCode()
                val context = Application.context
                // For US, the text starts with agreement item A01 and a blank line. Other
                // countries start empty.
                val builder = StringBuilderFactory.create(
                    if (RegionUtil.isUs(countryCode))
                        BuilderHelper.appendAndBuild(StringBuilder(""),
                            AgreementItem("A01", TermsConfig.current()).content as String, "\n\n")
                    else ""
                )
                builder.append(context.getString(StringResources.end_user_license_agreement_01))
                ResourceAppender.appendWithSuffix(context, StringResources.end_user_license_agreement_02, builder, "\n\n")
                builder.append(context.getString(StringResources.end_user_license_agreement_03))
                builder.append(context.getString(StringResources.end_user_license_agreement_04))
                builder.append(context.getString(StringResources.end_user_license_agreement_05))
                builder.append(context.getString(StringResources.end_user_license_agreement_06))
                builder.append(context.getString(StringResources.end_user_license_agreement_07))
                builder.append(context.getString(StringResources.end_user_license_agreement_08))
                builder.append(context.getString(StringResources.end_user_license_agreement_09))
                builder.append(context.getString(StringResources.end_user_license_agreement_10))
                builder.append(context.getString(StringResources.end_user_license_agreement_11))
                builder.append(context.getString(StringResources.end_user_license_agreement_12))
                builder.append(context.getString(StringResources.end_user_license_agreement_13))
                builder.append(context.getString(StringResources.end_user_license_agreement_14))
                builder.append(context.getString(StringResources.end_user_license_agreement_15))
                builder.append(context.getString(StringResources.end_user_license_agreement_16))
                builder.append(context.getString(StringResources.end_user_license_agreement_17))
                builder.append(context.getString(StringResources.end_user_license_agreement_18))
                builder.append(context.getString(StringResources.end_user_license_agreement_19))
                builder.append(context.getString(StringResources.end_user_license_agreement_20))
                builder.append(context.getString(StringResources.end_user_license_agreement_21))
                // Section 22 follows the same branding flag as applyAccountBranding. When the flag
                // is off, the _jp variant is used.
                val section22 = if (RegionUtil.useGalaxyBranding())
                    StringResources.end_user_license_agreement_22
                else
                    StringResources.end_user_license_agreement_22_jp
                builder.append(context.getString(section22))
                builder.append(context.getString(StringResources.end_user_license_agreement_23))
                builder.append(context.getString(StringResources.end_user_license_agreement_24))
                builder.append(context.getString(StringResources.end_user_license_agreement_25))
                builder.append(context.getString(StringResources.end_user_license_agreement_26))
                // From here on the text is a String. Each later append wraps it in a new builder.
                var text = DebugLog.appendResource(context, StringResources.end_user_license_agreement_27, builder)
                if (RegionUtil.isUs(countryCode)) {
                    text = DebugLog.appendResource(context, StringResources.end_user_license_agreement_28_us,
                        StringBuilderFactory.create(text))
                } else if (!RegionUtil.isDomesticRegion(countryCode) && !RegionUtil.isRestrictedRegion(countryCode)) {
                    // This checks the detected country, not countryCode. With that check true, the
                    // account host in the global section is rewritten to its .cn form.
                    if ("CN".equals(CountryDetector.getCountryIso(context), ignoreCase = true)) {
                        text = StringBuilderFactory.create(text)
                            .append(context.getString(StringResources.end_user_license_agreement_28_global)
                                .replace("account.samsung.com", "account.samsung.cn")).toString()
                    } else {
                        text = DebugLog.appendResource(context, StringResources.end_user_license_agreement_28_global,
                            StringBuilderFactory.create(text))
                    }
                }
                // Branding runs last, so it also covers the A01 prefix and section 28.
                applyAccountBranding(text)
            }
            else -> super.toString()
        }
    }
}

/** The earbuds' SPP link behind the neck posture manager: its core service (a DeviceManager). */
private val NeckManager.sppClient: Any?
    get() = coreService

/** Sends the message over the SPP link; false (nothing sent) while the link is down. */
private fun SppClient.send(message: SppMessage): Boolean = sendMessage(message)
