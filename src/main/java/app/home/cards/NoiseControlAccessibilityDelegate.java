/*
 * Builds the accessibility description and click action for one of four noise-control options on
 * the card, picked by the stored index. Each call first lets the base delegate fill the node. It
 * then writes a content description made of the enabled or disabled text, a string resource for
 * that option, and the suffix, joined with ", ". Whether that option's animation view in the card
 * holder is visible decides which text is used and also the click action: visible removes
 * ACTION_CLICK, hidden adds it. The three strings come from the caller and are final.
 */
package app.home.cards;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.galteto.logutil.LogUtil;
import app.resources.StringRes;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls;

public final class NoiseControlAccessibilityDelegate extends View.AccessibilityDelegate {

    public final String enabledDescription;
    public final String disabledDescription;
    public final String suffixDescription;
    public final CardNoiseControls cardNoiseControls;

    /**
     * 0 reads ambientAnimation, 1 reads adaptiveAnimation, 2 reads voiceAnimation, and any other
     * value reads nightAnimation.
     */
    public final int index;

    public NoiseControlAccessibilityDelegate(CardNoiseControls cardNoiseControls, String enabledDescription, String disabledDescription, String suffixDescription, int i) {
        this.index = i;
        this.cardNoiseControls = cardNoiseControls;
        this.enabledDescription = enabledDescription;
        this.disabledDescription = disabledDescription;
        this.suffixDescription = suffixDescription;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        StringBuilder sb;
        switch (this.index) {
            case 0:
                // super runs first so the base delegate fills the node, and the description and
                // actions set below override what it wrote.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                sb = new StringBuilder();
                // For example, with the animation visible the description is the enabled text,
                // then ", ", then what LogUtil.appendStringResource adds for the resource with ",
                // " as separator, then the suffix.
                if (this.cardNoiseControls.holder.ambientAnimation.getVisibility() == View.VISIBLE) {
                    sb.append(enabledDescription).append(", ");
                    // Both branches append the same resource; only the leading text differs.
                    LogUtil.appendStringResource(Application.instance, StringRes.settings_noise_reduction_title, sb, ", ");
                } else {
                    sb.append(disabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.settings_noise_reduction_title, sb, ", ");
                }
                accessibilityNodeInfo.setContentDescription(sb.append(suffixDescription).toString());
                // Clickable is always cleared, so whether the option can be activated is exposed
                // only through the ACTION_CLICK action set below.
                accessibilityNodeInfo.setClickable(false);
                // Visibility 0 is View.VISIBLE, the same test as above, so an option whose
                // animation is showing offers no click action.
                if (this.cardNoiseControls.holder.ambientAnimation.getVisibility() == 0) {
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                } else {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                }
            case 1:
                // The same steps as index 0, using adaptiveAnimation and the noise_control_off
                // resource.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                sb = new StringBuilder();
                if (this.cardNoiseControls.holder.adaptiveAnimation.getVisibility() == View.VISIBLE) {
                    sb.append(enabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.noise_control_off, sb, ", ");
                } else {
                    sb.append(disabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.noise_control_off, sb, ", ");
                }
                accessibilityNodeInfo.setContentDescription(sb.append(suffixDescription).toString());
                accessibilityNodeInfo.setClickable(false);
                if (this.cardNoiseControls.holder.adaptiveAnimation.getVisibility() == 0) {
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                } else {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                }
            case 2:
                // The same steps, using voiceAnimation and the adaptive resource.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                sb = new StringBuilder();
                if (this.cardNoiseControls.holder.voiceAnimation.getVisibility() == View.VISIBLE) {
                    sb.append(enabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.adaptive, sb, ", ");
                } else {
                    sb.append(disabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.adaptive, sb, ", ");
                }
                accessibilityNodeInfo.setContentDescription(sb.append(suffixDescription).toString());
                accessibilityNodeInfo.setClickable(false);
                if (this.cardNoiseControls.holder.voiceAnimation.getVisibility() == 0) {
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                } else {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                }
            default:
                // The same steps, using nightAnimation and the settings_ambient_sound resource.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                sb = new StringBuilder();
                if (this.cardNoiseControls.holder.nightAnimation.getVisibility() == View.VISIBLE) {
                    sb.append(enabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.settings_ambient_sound, sb, ", ");
                } else {
                    sb.append(disabledDescription).append(", ");
                    LogUtil.appendStringResource(Application.instance, StringRes.settings_ambient_sound, sb, ", ");
                }
                accessibilityNodeInfo.setContentDescription(sb.append(suffixDescription).toString());
                accessibilityNodeInfo.setClickable(false);
                if (this.cardNoiseControls.holder.nightAnimation.getVisibility() == 0) {
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                } else {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    return;
                }
        }
    }
}
