/*
 * Click listener shared by several controls of WidgetSettingBaseActivity, with clickType fixed at
 * construction. Types 0 and 3 pass the click on to the dark-mode and background switches. Type 1
 * closes the activity, and type 2 saves. Types 4 to 7 and any other value set a background shape
 * in widgetInfo, then redraw the shape choices and reload the preview.
 */
package app.glance;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import app.widget5.WidgetInfo;

public final class SettingsClickListener implements View.OnClickListener {
    public final WidgetSettingBaseActivity owner;
    public final int clickType;

    public SettingsClickListener(WidgetSettingBaseActivity widgetSettingBaseActivity, int i) {
        this.clickType = i;
        this.owner = widgetSettingBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                WidgetSettingBaseActivity activity = this.owner;
                // Throws if the owner is null; darkModeSwitch must be non-null, or checkNotNull
                // below throws.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                View darkModeSwitch = activity.darkModeSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(darkModeSwitch);
                // The switch runs its own click handling, so tapping the row acts like tapping the
                // switch.
                darkModeSwitch.performClick();
                break;
            }
            case 1: {
                Activity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 2: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveWidgetSettings();
                break;
            }
            case 3: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                View backgroundSwitch = activity.backgroundSwitch;
                // If backgroundSwitch is still null, an UninitializedPropertyAccessException
                // naming it is thrown instead of a plain NullPointerException.
                if (backgroundSwitch != null) {
                    backgroundSwitch.performClick();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backgroundSwitch");
                    throw null;
                }
                break;
            }
            case 4: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                // The shape cases map clickType to bgShape as follows: 4 gives 0, 5 gives 2, 6
                // gives 1, 7 gives 4, and any other value gives 3. Each redraws the selection
                // before the preview.
                widgetInfo.bgShape = 0;
                activity.updateShapeSelection();
                // The preview reloads through loadGlancePreview only above SDK level 34; level 34
                // and below use onWidgetInfoLoaded.
                if (Build.VERSION.SDK_INT > 34) {
                    activity.loadGlancePreview();
                } else {
                    activity.onWidgetInfoLoaded();
                }
                break;
            }
            case 5: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                widgetInfo.bgShape = 2;
                activity.updateShapeSelection();
                if (Build.VERSION.SDK_INT > 34) {
                    activity.loadGlancePreview();
                } else {
                    activity.onWidgetInfoLoaded();
                }
                break;
            }
            case 6: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                widgetInfo.bgShape = 1;
                activity.updateShapeSelection();
                if (Build.VERSION.SDK_INT > 34) {
                    activity.loadGlancePreview();
                } else {
                    activity.onWidgetInfoLoaded();
                }
                break;
            }
            case 7: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                widgetInfo.bgShape = 4;
                activity.updateShapeSelection();
                if (Build.VERSION.SDK_INT > 34) {
                    activity.loadGlancePreview();
                } else {
                    activity.onWidgetInfoLoaded();
                }
                break;
            }
            // Every clickType not listed above lands here, so a value such as 8 or -1 also selects
            // shape 3.
            default: {
                WidgetSettingBaseActivity activity = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WidgetInfo widgetInfo = activity.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
                widgetInfo.bgShape = 3;
                activity.updateShapeSelection();
                if (Build.VERSION.SDK_INT > 34) {
                    activity.loadGlancePreview();
                } else {
                    activity.onWidgetInfoLoaded();
                }
                break;
            }
        }
    }
}
