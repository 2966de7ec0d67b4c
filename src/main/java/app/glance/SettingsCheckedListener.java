/*
 * Checked-change listener shared by two switches of WidgetSettingBaseActivity, with clickType
 * fixed at construction. Type 0 stores the state in widgetInfo.enabled and, in dark mode, locks
 * and dims the color radios. Any other type stores it in widgetInfo.backgroundOn and applies it.
 * Both assume the activity's widgetInfo is already loaded, and both end by refreshing the preview.
 */
package app.glance;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import app.widget5.WidgetInfo;
import app.widget5.WidgetUtil;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WidgetSettingBaseActivity owner;
    public final int clickType;

    public SettingsCheckedListener(WidgetSettingBaseActivity widgetSettingBaseActivity, int i) {
        this.clickType = i;
        this.owner = widgetSettingBaseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.clickType) {
            case 0: {
                WidgetSettingBaseActivity activity = this.owner;
                // Throws if the owner is null; the checkNotNull calls below throw if widgetInfo or
                // a radio is still null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                widgetInfo.enabled = isChecked;
                activity.getApplicationContext();
                // Only in dark mode: checked disables both radios at alpha 0.4, unchecked enables
                // them at 1.0; the alpha reads widgetInfo.enabled, just set to isChecked.
                if (WidgetUtil.isDarkMode()) {
                    View whiteRadio = activity.whiteColorRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(whiteRadio);
                    whiteRadio.setEnabled(!isChecked);
                    View blackRadio = activity.blackColorRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blackRadio);
                    blackRadio.setEnabled(!isChecked);
                    View whiteRadioForAlpha = activity.whiteColorRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(whiteRadioForAlpha);
                    WidgetInfo infoForWhite = activity.widgetInfo;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(infoForWhite);
                    whiteRadioForAlpha.setAlpha(infoForWhite.enabled ? 0.4f : 1.0f);
                    View blackRadioForAlpha = activity.blackColorRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blackRadioForAlpha);
                    WidgetInfo infoForBlack = activity.widgetInfo;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(infoForBlack);
                    blackRadioForAlpha.setAlpha(infoForBlack.enabled ? 0.4f : 1.0f);
                    // Reloads through loadGlancePreview when isApiAbove34() holds, otherwise
                    // through onWidgetInfoLoaded; outside dark mode this branch reloads nothing.
                    if (WidgetUtil.isApiAbove34()) {
                        activity.loadGlancePreview();
                    } else {
                        activity.onWidgetInfoLoaded();
                    }
                }
                // The text shadow is reapplied in every mode, on or off depending on whether
                // widgetInfo has the default size.
                FrameLayout frameLayout = activity.previewContainer;
                activity.getApplicationContext();
                WidgetInfo previewInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(previewInfo);
                WidgetUtil.applyTextShadow(frameLayout, WidgetUtil.isDefaultSize(previewInfo));
                break;
            }
            default: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                widgetInfo.backgroundOn = isChecked;
                activity.setBackgroundEnabled(isChecked);
                // The background branch always reloads through loadGlancePreview, with no API
                // check.
                activity.loadGlancePreview();
                break;
            }
        }
    }
}
