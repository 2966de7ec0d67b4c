package app.notificationsettings;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

// holder is the activity's refresh callback, a Runnable.
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.util.AutoAmbientSoundDismissListener;
import app.list.SearchFilter;
import app.notification.DeviceSettings;
import app.notification.ImageCache;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui4.SelraNorDialog;

import com.bumptech.glide.f_2;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;

/**
 * The app rows of the notification settings screen: icon, label and a check box that turns the
 * app's notifications on or off. The rows shown follow the search (filteredList); appList is the
 * screen's whole list.
 */
public final class NotificationAppAdapter extends RecyclerView.Adapter<NotificationAppAdapter.AppViewHolder> implements Filterable {
    private static final String TAG = "Paran_NotificationListAdapter";

    public final NewNotificationActivity activity;
    public ArrayList<ImageCache> appList;
    public ArrayList<ImageCache> filteredList;
    public String searchKeyword = "";
    /** Refreshes the screen; its target is the screen. */
    public Runnable holder;
    /** Told the position in appList of a row whose check changed. */
    public final f_2 checkedListener;
    public SelraNorDialog allowNotificationAccessDialog;
    private SearchFilter filter;

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final View layout;
        public final ImageView icon;
        public final TextView title;
        public final CheckBox checkBox;

        public AppViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(ViewIds.layout_item_notification);
            this.icon = (ImageView) view.findViewById(ViewIds.image_icon_notification);
            this.title = (TextView) view.findViewById(ViewIds.text_title_notification);
            this.checkBox = (CheckBox) view.findViewById(ViewIds.checkbox);
        }
    }

    public NotificationAppAdapter(NewNotificationActivity activity, ArrayList<ImageCache> appList, Runnable holder, f_2 checkedListener) {
        this.activity = activity;
        this.appList = appList;
        this.filteredList = appList;
        this.holder = holder;
        this.checkedListener = checkedListener;
    }

    /** Shows the rows again; without a search they are the whole list. */
    public void refreshList() {
        if (TextUtils.isEmpty(this.searchKeyword)) {
            this.filteredList = this.appList;
        }
        notifyDataSetChanged();
    }

    /** Number of apps turned on, over the whole list. */
    public int getCheckedCount() {
        int count = 0;
        for (ImageCache item : this.appList) {
            if (item.visible) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new SearchFilter(this);
        }
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return this.filteredList == null ? 0 : this.filteredList.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_notification_list, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int position) {
        ImageCache item = this.filteredList.get(position);
        viewHolder.title.setText(item.label);
        if (item.bitmap != null) {
            viewHolder.icon.setImageBitmap(item.bitmap);
        }
        viewHolder.checkBox.setChecked(item.visible);
        viewHolder.layout.setOnClickListener(v -> onRowClicked(viewHolder, item));
        viewHolder.checkBox.setOnClickListener(v -> onRowClicked(viewHolder, item));
    }

    private void onRowClicked(AppViewHolder viewHolder, ImageCache item) {
        // Turning an app on needs notification access; without it the access is asked first.
        if (!item.visible && !DeviceSettings.isNotificationAccessGranted()) {
            viewHolder.checkBox.setChecked(false);
            showAllowNotificationAccessDialog();
            return;
        }
        item.visible = !item.visible;
        viewHolder.checkBox.setChecked(item.visible);
        Log.i(TAG, "onRowClicked() " + item.dirName + " " + item.visible);
        int position = this.appList.indexOf(item);
        if (position >= 0 && this.checkedListener != null) {
            this.checkedListener.onItemChecked(position);
        }
    }

    private void showAllowNotificationAccessDialog() {
        Log.i(TAG, "showAllowNotificationAccessDialog()");
        if (this.allowNotificationAccessDialog != null && this.allowNotificationAccessDialog.isShowing()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        builder.setTitle(this.activity.getString(StringRes.sbn_notification_access));
        builder.setMessage(this.activity.getString(StringRes.sbn_notification_access_desc));
        builder.setPositiveButton(this.activity.getString(StringRes.ok), new NotificationDialogClickListener(this.activity, 1));
        builder.setNegativeButton(this.activity.getString(StringRes.cancel), (dialog, which) -> dialog.cancel());
        SelraNorDialog dialog = builder.create();
        dialog.setOnDismissListener(new AutoAmbientSoundDismissListener(2, this));
        this.allowNotificationAccessDialog = dialog;
        dialog.show();
    }
}
