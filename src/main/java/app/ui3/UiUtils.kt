/*
 * Static helpers, exposed to Java through @JvmStatic, for sizing, walking and styling views and
 * for showing simple alert dialogs. The methods share no state with each other; the only data kept
 * between calls is a view tag that animateAlpha stores on each image view it animates. The view
 * walks recurse depth-first through ViewGroup children.
 */
package app.ui3

import accessory.DeviceFeatures
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import com.samsung.android.SemPlatform
import com.samsung.android.SemPlatform.SemBlurInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.dashboard.DialogDismissListener
import app.helper.AppUtil
import app.resources.ColorResources
import app.resources.DimenIds
import app.resources.StringRes
import app.ui4.AlertDialogParams
import app.ui4.HostActivity
import dialog.AlertDialogBuilder
import com.samsung.accessory.hearablemgr.Application
import java.text.SimpleDateFormat
import java.util.Locale

object UiUtils {
    /**
     * Converts with the application-wide display metrics rather than an activity's, so 10dp at
     * density 2.0 yields 20f.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Application.instance.resources.displayMetrics
        )
    }

    // Walks every descendant view without acting on it.
    @JvmStatic
    fun traverseViews(view: View) {
        if (view is ViewGroup) {
            val sz = view.childCount
            for (i in 0 until sz) {
                traverseViews(view.getChildAt(i))
            }
        }
    }

    /**
     * Null and empty strings come back unchanged; otherwise the first char is uppercased and the
     * rest lowercased in the default locale, so "hELLO" becomes "Hello".
     */
    @JvmStatic
    fun capitalize(str: String?): String? {
        var str = str
        if (str != null && str.length != 0) {
            str = str.substring(0, 1).uppercase(Locale.getDefault()) +
                    str.substring(1).lowercase(Locale.getDefault())
        }
        return str
    }

    /**
     * Appends each TextView's text plus a newline in depth-first order, building a fresh builder
     * for each child and appending it; a hierarchy without TextViews yields an empty builder.
     */
    @JvmStatic
    fun extractText(view: View): StringBuilder {
        val stringBuilder = StringBuilder()
        if (view is TextView) {
            stringBuilder.append(view.text)
            stringBuilder.append("\n")
        }
        if (view is ViewGroup) {
            val sz = view.childCount
            for (i in 0 until sz) {
                stringBuilder.append(extractText(view.getChildAt(i)))
            }
        }
        return stringBuilder
    }

    /**
     * The Long is formatted as epoch milliseconds with SimpleDateFormat's default pattern and
     * locale, and the result is appended in parentheses after the raw number.
     */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String {
        return timestamp.toString() + " (" + SimpleDateFormat().format(
            timestamp
        ) + ")"
    }

    // The tag keeps the last target alpha so a repeated request does not restart the animation.
    @JvmStatic
    fun animateAlpha(view: ImageView, target: Float) {
        // The stored value is read back as a Float, so this key must hold only what this method
        // writes.
        if (view.getTag(-740835201) != null) {
            val prev = view.getTag(-740835201) as Float
            if (prev == target) {
                return
            }
        }
        // Recorded before the 300 ms animation starts, so a repeat call with the same target,
        // during or after it, returns early.
        view.setTag(-740835201, target)
        view.animate().setDuration(300).alpha(target).start()
    }

    /**
     * Applies only above API 34 and when the floating feature flag differs from "FALSE" ignoring
     * case; a null flag also passes. The blur uses a preset chosen by night mode, the dialog
     * corner radius and the blur background color.
     */
    @JvmStatic
    fun applyBlurInfo(context: Context, contentView: View) {
        if (Build.VERSION.SDK_INT > 34) {
            val flag: String? =
                AppUtil.getFloatingFeatureString(
                    "SEC_FLOATING_FEATURE_GRAPHICS_SUPPORT_3D_SURFACE_TRANSITION_FLAG",
                    "FALSE"
                )
            val isDarkMode: Boolean =
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (!"FALSE".equals(flag, ignoreCase = true)) {
                val colorCurvePreset: Int = if (isDarkMode) 130 else 115

                val radius: Int =
                    context.resources.getDimensionPixelSize(DimenIds.dialog_background_corner_radius)
                val blurInfo = SemBlurInfo.Builder(0)
                    .setColorCurvePreset(colorCurvePreset)
                    .setBackgroundCornerRadius(radius)
                    .setBackgroundColor(context.resources.getColor(ColorResources.dialog_blur_background_color))
                    .build()

                SemPlatform.semSetBlurInfo(contentView, blurInfo)
            }
        }
    }

    /**
     * A SwitchCompat stays enabled but becomes unclickable and is dimmed to 0.4 alpha, then
     * restored to 1.0 when enabled. Other views toggle isEnabled, null is ignored, and every
     * ViewGroup child receives the same value.
     */
    @JvmStatic
    fun setEnabledRecursive(view: View?, enabled: Boolean) {
        if (view is SwitchCompat) {
            val switchCompat = view
            switchCompat.isClickable = enabled
            if (!enabled) {
                switchCompat.alpha = 0.4f
            } else {
                switchCompat.alpha = 1.0f
            }
        } else {
            view?.isEnabled = enabled
        }
        if (view is ViewGroup) {
            val vg = view
            for (i in 0 until vg.childCount) {
                val child = vg.getChildAt(i)
                setEnabledRecursive(child, enabled)
            }
        }
    }

    // 840dp on wide landscape screens, 86% of the screen width on other constrained screens, else match parent.
    @JvmStatic
    fun updateWidthForScreen(activity: Activity, layout: View) {
        val screenWidthDp: Int = activity.resources.configuration.screenWidthDp
        val isLandscape: Boolean =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isWideScreen = screenWidthDp >= 960
        // && binds tighter than ||, so this holds for any landscape screen or a wide portrait one;
        // only portrait screens under 960dp get MATCH_PARENT.
        val needsConstrain = isWideScreen && !isLandscape || isLandscape
        // At density 2.0, a 1200dp landscape screen gives 1680px (840dp), a 600dp landscape screen
        // gives 1200px times 0.86, which is 1032px, and a 1000dp portrait screen gives 1720px. The
        // params are changed in place, not reassigned.
        layout.layoutParams.width = if (isWideScreen && isLandscape) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            840f,
            activity.resources.displayMetrics
        ).toInt() else if (needsConstrain) (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            screenWidthDp.toFloat(),
            activity.resources.displayMetrics
        ).toInt() * 0.86).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Hides only the first direct TextView child and stops, leaving any later or nested text views
     * visible.
     */
    @JvmStatic
    fun hideToolbarTitle(toolbar: Toolbar) {
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView) {
                view.visibility = View.GONE
                break
            }
        }
    }

    @JvmStatic
    fun setViewWidth(view: ViewGroup, width: Int) {
        view.layoutParams.width = width
        val params = view.layoutParams
        // Setting the same params object back goes through setLayoutParams, which requests a new
        // layout so the width change is applied.
        view.layoutParams = params
    }

    /**
     * Fills the builder's params, cast to AlertDialogParams, directly with title and message; the
     * message switches to the China-specific description when DeviceFeatures.isChinaModel() is
     * true.
     */
    @JvmStatic
    fun showNoNetworkDialog(activity: HostActivity) {
        val builder = AlertDialogBuilder(activity)
        val title = activity.getString(StringRes.no_network_connect)
        val params = builder.params as AlertDialogParams
        params.title = title
        params.message =
            if (DeviceFeatures.isChinaModel()) activity.getString(StringRes.no_network_connect_description_chn) else activity.getString(
                StringRes.no_network_connect_description
            )
        builder.setPositiveButton(
            activity.getString(StringRes.ok),
            DialogDismissListener(15)
        )
        builder.show()
    }

    /**
     * Opens url with an ACTION_VIEW intent; if no activity can handle it, an OK dialog with the
     * unable-to-start-browser message is shown instead of the exception escaping.
     */
    @JvmStatic
    fun startWebBrowser2(activity: Activity, url: String) {
        Log.e("Paran_UiUtil", "startWebBrowser() : $url")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            Log.e("Paran_UiUtil", "startWebBrowser() : ActivityNotFoundException")
            val builder: AlertDialogBuilder = AlertDialogBuilder(activity)
            builder.setMessage(StringRes.unable_to_start_browser)
            builder.setPositiveButton(
                activity.getString(StringRes.ok),
                DialogDismissListener(14)
            )
            builder.show()
        }
    }
}
