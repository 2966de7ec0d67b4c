/*
 * Dialog button listener for WidgetSettingBaseActivity whose action is fixed by clickType at
 * construction: 0 closes the activity without saving, and any other value saves the widget
 * settings.
 */
package app.glance;

import android.app.Activity;
import android.content.DialogInterface;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final WidgetSettingBaseActivity owner;
    public final int clickType;

    public SettingsDialogClickListener(WidgetSettingBaseActivity widgetSettingBaseActivity, int i) {
        this.clickType = i;
        this.owner = widgetSettingBaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button of a dialog sharing one instance does the
        // same thing.
        switch (this.clickType) {
            case 0:
                Activity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                WidgetSettingBaseActivity widgetSettingBaseActivity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widgetSettingBaseActivity, "this$0");
                widgetSettingBaseActivity.saveWidgetSettings();
                break;
        }
    }
}
