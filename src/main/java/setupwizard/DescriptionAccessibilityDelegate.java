/*
 * Sets a view's accessibility content description to the given description plus a spoken action
 * word chosen by kind. Kind 0 adds the play string and kind 1 adds the stop string. Kinds 2 and 3
 * do the same but start with the animation text, which LogUtil.appendResourceText writes into the
 * builder with the ", " separator. Kind 4 adds play and any other kind adds stop, and both are
 * followed directly by the va_button text. Each branch calls the superclass first so the node
 * keeps its default info, and then replaces only the content description. UsefulFeaturesFragment
 * installs kind 2 while its animation is paused and kind 3 otherwise.
 */
package setupwizard;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.logutil.LogUtil;
import app.resources.StringRes;

public final class DescriptionAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int kind;
    /**
     * Spoken first in kinds 0, 1, 4 and the default; in kinds 2 and 3 it comes after the animation
     * text.
     */
    public final String description;

    public DescriptionAccessibilityDelegate(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(this.description + ", " + Application.context.getString(StringRes.play));
                return;
            case 1:                
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(this.description + ", " + Application.context.getString(StringRes.stop));
                return;
            case 2: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder builder = new StringBuilder();
                LogUtil.appendResourceText(Application.context, StringRes.animation, builder, ", ");
                accessibilityNodeInfo.setContentDescription(builder.append(this.description).append(", ").append(Application.context.getString(StringRes.play)).toString());
                return;
            }
            case 3: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                StringBuilder builder = new StringBuilder();
                LogUtil.appendResourceText(Application.context, StringRes.animation, builder, ", ");
                accessibilityNodeInfo.setContentDescription(builder.append(this.description).append(", ").append(Application.context.getString(StringRes.stop)).toString());
                return;
            }
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(this.description + ", " + Application.context.getString(StringRes.play) + Application.context.getString(StringRes.va_button));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(this.description + ", " + Application.context.getString(StringRes.stop) + Application.context.getString(StringRes.va_button));
                return;
        }
    }
}
