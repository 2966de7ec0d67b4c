package app.glance;

import android.os.Build;
import android.widget.RadioGroup;

import app.resources.ViewIds;
import app.widget5.WidgetInfo;

/**
 * Background colour choice of the widget settings screen: the phone-setting radio makes the widget
 * follow the phone's theme, white stores colour 10 and black colour 0 (the values
 * WidgetUtils.createWidgetStyle reads). The preview is rebuilt after each change.
 */
public final class NotificationListAdapter implements RadioGroup.OnCheckedChangeListener {
    public final WidgetSettingBaseActivity owner;

    public NotificationListAdapter(WidgetSettingBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WidgetSettingBaseActivity activity = this.owner;
        WidgetInfo widgetInfo = activity.widgetInfo;
        if (widgetInfo == null) {
            return;
        }
        if (checkedId == ViewIds.radio_widget_setting_background_color_phone_setting_ui7) {
            widgetInfo.themeMatchPhone = true;
        } else if (checkedId == ViewIds.radio_widget_setting_background_color_white) {
            widgetInfo.themeMatchPhone = false;
            widgetInfo.color = 10;
        } else if (checkedId == ViewIds.radio_widget_setting_background_color_black) {
            widgetInfo.themeMatchPhone = false;
            widgetInfo.color = 0;
        } else {
            return;
        }
        // API 35 and up draw the Glance preview; older versions rebuild through onWidgetInfoLoaded.
        if (Build.VERSION.SDK_INT > 34) {
            activity.loadGlancePreview();
        } else {
            activity.onWidgetInfoLoaded();
        }
    }
}
