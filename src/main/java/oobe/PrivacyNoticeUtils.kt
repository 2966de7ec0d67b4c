/*
 * Chooses and loads the privacy notice text for the device's country and language, and extracts
 * its version. getNetworkCountry derives a country code from telephony, falling back to the
 * default locale. getPrivacyDataFilePath turns that country and the English language name into a
 * bracketed key. getPrivacyNoticeText resolves that key through the JSON map table from
 * PrivacyNoticeFile, reads the named file under PrivacyNoticeState.path, and falls back to the
 * PrivacyNotices text. getPrivacyVersion scans that text for a Version line, so each level calls
 * the next, and one notice lookup with a context reads the network country four times.
 */
package oobe

import accessory.DeviceFeatures
import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import app.provider.DebugLog
import app.util.ParanUtil
import app.notice.PrivacyNotices
import com.samsung.wearable.cloudhelper.privacynotice.files.PrivacyNoticeFile
import java.io.File
import java.util.Locale
import org.json.JSONObject

object PrivacyNoticeUtils {

    private const val TAG = "OOB:SetupWizardUtils"

    /**
     * Codes are uppercase; getPrivacyDataFilePath uppercases the country before looking it up, so
     * lowercase ISO values from telephony still match.
     */
    @JvmField
    val gdprCountryCodes: HashSet<String> = hashSetOf(
        "GR", "NL", "DK", "DE", "LV", "RO", "LU", "LT", "MT", "BE", "BG", "SE", "ES", "SK", "SI", "IE",
        "EE", "GB", "AT", "IT", "CZ", "HR", "CY", "PT", "PL", "FR", "FI", "HU", "IS", "LI", "NO", "CH"
    )

    /**
     * Checked only after the GDPR test fails, so a code in both sets would take the GDPR path; no
     * listed code is in both.
     */
    @JvmField
    val latinCountryCodes: HashSet<String> = hashSetOf(
        "AI", "AG", "AR", "AW", "BS", "BB", "BZ", "BM", "BO", "VG", "KY", "CL", "CO", "CR", "CU", "DM",
        "DO", "EC", "SV", "GF", "GD", "GT", "GY", "HT", "HN", "JM", "MX", "MS", "AN", "NI", "PA", "PY", "PE",
        "PR", "KN", "LC", "VC", "SR", "TT", "TC", "UY", "VE"
    )

    /**
     * Counted as a GDPR country in getPrivacyDataFilePath, but it resolves to P06 keys instead of
     * P02.
     */
    @JvmField
    val brazilCountryCode: String = "BR"

    fun getNetworkCountry(ctx: Context?): String {
        // If user uses local SIM card, it will return field "SimCountryIso", else it will return field "NetworkCountryIso".
        var country: String = ""
        // A null context yields an empty string.
        if (ctx != null) {
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            country = tm.networkCountryIso
            // A ready SIM overrides the network value; if the chosen value is empty, the default
            // locale's country is used, which may itself be empty.
            if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                country = tm.simCountryIso
            }
            if (country.isEmpty()) {
                country = Locale.getDefault().country
            }
        }
        return country
    }

    @JvmStatic
    fun getPrivacyVersion(context: Context): String {
        var privacyVersion = ""
        try {
            val privacyNoticeInfo = getPrivacyNoticeText(context)
            val lines = privacyNoticeInfo.lines().toList()
            // Walks backwards, so the last line containing "Version:" wins.
            for (i in lines.indices.reversed()) {
                if (lines[i].contains("Version:")) {
                    privacyVersion = lines[i]
                    break
                }
            }
            if (privacyVersion != "") {
                // The line contains "Version:", so split always yields at least two tokens; the
                // value is the text between the first and second colon, untrimmed, so "Version: 3"
                // gives " 3".
                val versionTokens = privacyVersion.split(":")
                val pv = versionTokens[1]
                Log.i(TAG, "getPrivacyVersion version $pv")
                return pv
            } else {
                Log.i(TAG, "getPrivacyVersion version not found in the file")
            }

        } catch (e: Exception) {
            // Any exception from loading or parsing ends here and falls through to the
            // PrivacyNotices payload.
            e.printStackTrace()
            Log.i(TAG, "getPrivacyVersion error ${e.localizedMessage}")
        }
        // Reached when no Version line is found or an exception occurred; a null payload becomes
        // an empty string.
        return PrivacyNotices.createLocaleHelper().payload as String? ?: ""
    }

    @JvmStatic
    fun getPrivacyNoticeText(context: Context?): String {
        // The key is a bracketed code such as [P01][English_US], looked up under file_map_table
        // below.
        val key = getPrivacyDataFilePath(context)
        DebugLog.x("mapTable : ", PrivacyNoticeState.mapTable, "OOB:PrivacyNoticeInfoUtil")
        Log.i("OOB:PrivacyNoticeInfoUtil", "path : " + PrivacyNoticeState.path)
        Log.i("OOB:PrivacyNoticeInfoUtil", "key : $key")
        var noticeText: String? = null
        try {
            val mapTableString = PrivacyNoticeFile.mapTableString
            if (mapTableString != null) {
                // A key absent from the table makes getString throw, which lands in the catch and
                // leaves noticeText null.
                val fileName = JSONObject(mapTableString).getJSONObject("file_map_table").getString(key)
                Log.i("OOB:PrivacyNoticeInfoUtil", "getCloudPrivacyNoticeText() fileName=$fileName")
                // The file name is appended directly to PrivacyNoticeState.path, so that path must
                // already end with a separator.
                val file = File(PrivacyNoticeState.path + fileName)
                noticeText = file.bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            Log.e("OOB:PrivacyNoticeInfoUtil", "getCloudPrivacyNoticeText() error!")
            Log.e("OOB:PrivacyNoticeInfoUtil", e.toString())
        }
        // Both a missing map table and a failed read end up using the PrivacyNotices text.
        if (noticeText == null) {
            noticeText = PrivacyNotices.createLocaleHelper().text as String?
        }
        val path = noticeText ?: ""
        // For a CN network country the account host in the text is replaced by the China one.
        if ("CN".equals(getNetworkCountry(context), ignoreCase = true)) {
            return path.replace("account.vendor.example", "account.vendor-cn.example")
        }
        return path
    }

    /**
     * Builds the key from the uppercased country and the default locale's language name in
     * English; for example, de with German gives [P02][German], gb with English gives
     * [P02][English_UK], and us with Spanish, being neither GDPR nor Latin, gives
     * [P03][Spanish_Latin].
     */
    fun getPrivacyDataFilePath(context: Context?): String {
        var path = ""

        if (context != null) {
            var country = getNetworkCountry(context)
            Log.i(TAG, "isSupportGDPR() country : ${country}")
            // Brazil is folded into the GDPR flag, which is why the BR branch sits inside the GDPR
            // case below.
            var isGDPR = country.length > 0 && (gdprCountryCodes.contains(country.uppercase()) || brazilCountryCode.equals(country.uppercase()))
            country = getNetworkCountry(context)
            Log.i(TAG, "isSupportGDPR() country : ${country}")
            var isLatinCountry = country.length > 0 && latinCountryCodes.contains(country.uppercase())
            val countryCode = getNetworkCountry(context).uppercase()
            // getDisplayLanguage(Locale.ENGLISH) yields English names such as Portuguese or
            // Japanese, which the comparisons below expect; the raw name also fills keys such as
            // [P02][German].
            val languageName = Locale.getDefault()
                .getDisplayLanguage(Locale.ENGLISH)
            Log.i(
                TAG,
                "getPrivacyNoticeKey() isGDPR : $isGDPR, isLatinCountry : $isLatinCountry countryCode : $countryCode, languageName : $languageName"
            )

            if (isGDPR == true) {
                if ("BR".equals(countryCode, ignoreCase = true)) {
                    if ("Portuguese".equals(languageName, ignoreCase = true)) {
                        path = "[P06][Portuguese]"
                    } else {
                        path = "[P06][English_US]"
                    }
                } else {
                    // Other languages use their name directly; English splits into UK for GB and
                    // US for any other GDPR country.
                    path = "[P02][$languageName]"
                    if ("English".equals(languageName, ignoreCase = true)) {
                        if ("GB".equals(countryCode, ignoreCase = true)) {
                            path = "[P02][English_UK]"
                        } else {
                            path = "[P02][English_US]"
                        }
                    }
                }
            } else if (isLatinCountry == true) {
                if ("Spanish".equals(languageName, ignoreCase = true)) {
                    path = "[P09][Spanish_Latin]"
                } else {
                    path = "[P09][English_US]"
                }
            } else {
                // Outside the GDPR and Latin sets, KR, TR, US and JP get their own key families,
                // and every other country uses P01.
                when {
                    ("KR".equals(countryCode, ignoreCase = true)) -> {
                        path = "[P04][Korean]"
                    }
                    ("TR".equals(countryCode, ignoreCase = true)) -> {
                        path = "[P07][Turkish]"
                    }
                    ("US".equals(countryCode, ignoreCase = true)) -> {
                        if ("Spanish".equals(languageName, ignoreCase = true)) {
                            path = "[P03][Spanish_Latin]"
                        } else {
                            path = "[P03][English_US]"
                        }
                    }
                    ("JP".equals(countryCode, ignoreCase = true)) -> {
                        // [P08][Japanese] needs both a platform version below 50100 and the
                        // platform feature; otherwise the OneUI5_1 key is used, and an English or
                        // Korean language then overrides either.
                        if (!DeviceFeatures.isSemPlatformVersionAtLeast(50100) && DeviceFeatures.isPlatformFeatureSupported()) {
                            path = "[P08][Japanese]"
                        } else {
                            path = "[P08][OneUI5_1][Japanese]" // for OneUI 5_1
                        }
                        if ("English".equals(languageName, ignoreCase = true)) {
                            path = "[P08][English_US]"
                        } else if ("Korean".equals(languageName, ignoreCase = true)) {
                            path = "[P08][Korean]"
                        }
                    }
                    else -> {
                        // Starts from the language name and then overrides it for Bengali in BD,
                        // English and French by country, and Japanese by platform checks; for
                        // example, English in CA gives [P01][English_Canada].
                        path = "[P01][$languageName]"
                        if ("Bengali".equals(languageName, ignoreCase = true) && "BD".equals(
                                countryCode,
                                ignoreCase = true
                            )
                        ) {
                            path = "[P01][Bengali_Bangladesh]"
                        } else {
                            if ("English".equals(languageName, ignoreCase = true)) {
                                if ("CA".equals(countryCode, ignoreCase = true)) {
                                    path = "[P01][English_Canada]"
                                } else if ("GB".equals(countryCode, ignoreCase = true)) {
                                    path = "[P01][English_UK]"
                                } else {
                                    path = "[P01][English_US]"
                                }
                            } else if ("French".equals(languageName, ignoreCase = true)) {
                                if ("CA".equals(countryCode, ignoreCase = true)) {
                                    path = "[P01][French_Canada]"
                                } else {
                                    path = "[P01][French]"
                                }
                            } else if ("Japanese".equals(languageName, ignoreCase = true)) {
                                if (!DeviceFeatures.isSemPlatformVersionAtLeast(50100) && DeviceFeatures.isPlatformFeatureSupported()) {
                                    path = "[P01][Japanese]"
                                } else {
                                    // This fallback uses the P08 OneUI5_1 key, the same one the JP
                                    // branch uses.
                                    path = "[P08][OneUI5_1][Japanese]" // for OneUI 5_1
                                }
                            }
                        }
                    }
                }
            }


        }
        // Every branch above assigns path, so only a null context returns the initial empty
        // string.
        Log.i(TAG, "getPrivacyDataFilePath() return path : $path")
        return path
    }
}
