/*
 * Supplies spoken descriptions for the play and stop buttons of the guide animations. Each
 * instance holds a kind fixed at construction. onInitializeAccessibilityNodeInfo lets the platform
 * fill the node first, then replaces its content description with text built from
 * Application.instance strings. Kinds come in pairs for one animation, even kinds ending with the
 * play label and odd kinds with the stop label: 0/1 lighting, 2/3 media controls, 4/5 earbud
 * calibration, 6/7 neck stretch, and 8 plus every other value spatial audio. The strings are read
 * on every call, so the text always reflects the current resources.
 */
package app.galteto.touch;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.samsung.accessory.hearablemgr.Application;

import kotlin.jvm.internal.Intrinsics;
import app.resources.StringRes;
import app.galteto.logutil.LogUtil;

public final class AnimationAccessibilityDelegate extends View.AccessibilityDelegate {

    /**
     * Selects the description. Values 0 to 8 each have their own case. Any other value, including
     * a negative one, takes the default branch, which describes spatial audio with the stop label.
     */
    public final int kind;

    public AnimationAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // In every branch the super call runs before setContentDescription, so the default node
        // setup cannot overwrite the custom text.
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder lightingPlayDesc = new StringBuilder();
                // The lighting pair passes "," as the separator, while the calibration and neck
                // stretch pairs pass ", ". The spacing before the play or stop label therefore
                // differs between these groups.
                LogUtil.appendStringWithSeparator(Application.instance, StringRes.animation_pinch_and_hold_both_earbuds_turn_lighting_desc, lightingPlayDesc, ",");
                lightingPlayDesc.append(Application.instance.getString(StringRes.play));
                accessibilityNodeInfo.setContentDescription(lightingPlayDesc.toString());
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder lightingStopDesc = new StringBuilder();
                LogUtil.appendStringWithSeparator(Application.instance, StringRes.animation_pinch_and_hold_both_earbuds_turn_lighting_desc, lightingStopDesc, ",");
                lightingStopDesc.append(Application.instance.getString(StringRes.stop));
                accessibilityNodeInfo.setContentDescription(lightingStopDesc.toString());
                return;
            case 2:
                // Kinds 2, 3, 8 and the default run the Kotlin non-null checks on both arguments,
                // which throw before anything is set. Kinds 0, 1 and 4 to 7 go straight to the
                // super call.
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Kind 2 yields, for example, "<media controls desc>, <play>, <va_button>", and
                // kind 3 puts the stop label in the middle. Only this pair adds a third part.
                accessibilityNodeInfo.setContentDescription(Application.instance.getString(StringRes.animation_media_controls_desc) + ", " + Application.instance.getString(StringRes.play) + ", " + Application.instance.getString(StringRes.va_button));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(Application.instance.getString(StringRes.animation_media_controls_desc) + ", " + Application.instance.getString(StringRes.stop) + ", " + Application.instance.getString(StringRes.va_button));
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder calibrationPlayDesc = new StringBuilder();
                LogUtil.appendStringWithSeparator(Application.instance, StringRes.animation_earbud_calibration_desc, calibrationPlayDesc, ", ");
                calibrationPlayDesc.append(Application.instance.getString(StringRes.play));
                accessibilityNodeInfo.setContentDescription(calibrationPlayDesc.toString());
                return;
            case 5:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder calibrationStopDesc = new StringBuilder();
                LogUtil.appendStringWithSeparator(Application.instance, StringRes.animation_earbud_calibration_desc, calibrationStopDesc, ", ");
                calibrationStopDesc.append(Application.instance.getString(StringRes.stop));
                accessibilityNodeInfo.setContentDescription(calibrationStopDesc.toString());
                return;
            case 6:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder neckStretchPlayDesc = new StringBuilder();
                LogUtil.appendStringWithSeparator(Application.instance, StringRes.animation_neck_stretch_guide_desc, neckStretchPlayDesc, ", ");
                neckStretchPlayDesc.append(Application.instance.getString(StringRes.play));
                accessibilityNodeInfo.setContentDescription(neckStretchPlayDesc.toString());
                return;
            case 7:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder neckStretchStopDesc = new StringBuilder();
                LogUtil.appendStringWithSeparator(Application.instance, StringRes.animation_neck_stretch_guide_desc, neckStretchStopDesc, ", ");
                neckStretchStopDesc.append(Application.instance.getString(StringRes.stop));
                accessibilityNodeInfo.setContentDescription(neckStretchStopDesc.toString());
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Kind 8 and the default join just two parts with ", ": the spatial audio
                // description and the play or stop label.
                accessibilityNodeInfo.setContentDescription(Application.instance.getString(StringRes.animation_advanced_spatial_audio_desc) + ", " + Application.instance.getString(StringRes.play));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(Application.instance.getString(StringRes.animation_advanced_spatial_audio_desc) + ", " + Application.instance.getString(StringRes.stop));
                return;
        }
    }
}
