package app.notificationsettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

/**
 * One app row of the notification list (item_notification_list): icon, label and the switch that turns the app's
 * read-out on or off (NotificationSwitchListener2). parentHolder is the holder whose row shows the item's state,
 * this row itself.
 */
public final class CacheFiles extends RecyclerView.ViewHolder {
    public final View layout;
    public final ImageView icon;
    public final TextView title;
    public final SwitchCompat switchView;
    public final CacheFiles parentHolder;

    public CacheFiles(View view) {
        super(view);
        this.layout = view.findViewById(ViewIds.layout_item_notification);
        this.icon = (ImageView) view.findViewById(ViewIds.image_icon_notification);
        this.title = (TextView) view.findViewById(ViewIds.text_title_notification);
        this.switchView = (SwitchCompat) view.findViewById(ViewIds.switch_btn);
        this.parentHolder = this;
    }
}
