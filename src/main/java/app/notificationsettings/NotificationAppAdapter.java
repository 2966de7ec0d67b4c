package app.notificationsettings;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.util.AutoAmbientSoundDismissListener;
import app.list.SearchFilter;
import app.notification.ImageCache;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.ui4.ActivityHolder;
import app.ui4.SelraNorDialog;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;

/**
 * The app rows of the notification settings screen (CacheFiles): icon, label and a switch that turns the app's
 * notifications on or off (NotificationSwitchListener2, which asks first for the permissions or the notification
 * access that an entry needs). The rows shown follow the search (filteredList); appList is the screen's whole list.
 */
public final class NotificationAppAdapter extends RecyclerView.Adapter<CacheFiles> implements Filterable {
    private static final String TAG = "Paran_NotificationListAdapter";
    /** Request code of a row's permission request; the screen turns the row on again once they are granted. */
    public static final int REQUEST_CODE_PERMISSIONS = 1;

    public final NewNotificationActivity activity;
    public final Context context;
    public ArrayList<ImageCache> appList;
    public ArrayList<ImageCache> filteredList;
    public String searchKeyword = "";
    /** Refreshes the screen; its target is the screen. */
    public Runnable holder;
    /** Told the position of a row whose state changed; it stores the state. */
    public final f_2 listener;
    public SelraNorDialog allowNotificationAccessDialog;
    /** The permissions the last row turned on needs. */
    public ArrayList<String> pendingPermissions;
    /** The row that waits for permissions or notification access: position, switch and holder. */
    public int pendingPosition = -1;
    public SwitchCompat pendingSwitch;
    public CacheFiles pendingHolder;
    private SearchFilter filter;

    public NotificationAppAdapter(NewNotificationActivity activity, ArrayList<ImageCache> appList, Runnable holder, f_2 listener) {
        this.activity = activity;
        this.context = activity;
        this.appList = appList;
        this.filteredList = appList;
        this.holder = holder;
        this.listener = listener;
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
    public CacheFiles onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CacheFiles(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_notification_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CacheFiles viewHolder, int position) {
        ImageCache item = this.filteredList.get(position);
        viewHolder.title.setText(item.label);
        if (item.bitmap != null) {
            viewHolder.icon.setImageBitmap(item.bitmap);
        } else {
            viewHolder.icon.setImageDrawable(null);
        }
        viewHolder.switchView.setOnCheckedChangeListener(null);
        viewHolder.switchView.setChecked(item.visible);
        viewHolder.switchView.setOnCheckedChangeListener(new NotificationSwitchListener2(viewHolder, this));
        viewHolder.layout.setOnClickListener(v -> viewHolder.switchView.toggle());
    }

    /** The row shows its item's state again. */
    public void updateItemState(int position, CacheFiles rowHolder) {
        rowHolder.switchView.setChecked(this.filteredList.get(position).visible);
    }

    public boolean hasCalendarPermission() {
        return c_2.d0(this.context, new String[]{"android.permission.READ_CALENDAR"});
    }

    /** The switch of the row that waits for notification access. */
    public SwitchCompat getAllowSwitch() {
        return this.pendingSwitch;
    }

    /**
     * The row stays off while its permissions are asked: the system's request the first time, then a dialog that
     * leads to the app's settings.
     */
    public static void requestPermissionDialog(NotificationAppAdapter adapter, int position, boolean firstRequest, String[] permissions, SwitchCompat switchView, CacheFiles rowHolder) {
        Log.i(TAG, "requestPermissionDialog() " + position + " " + firstRequest);
        adapter.pendingPosition = position;
        adapter.pendingSwitch = switchView;
        adapter.pendingHolder = rowHolder;
        switchView.setChecked(false);
        NewNotificationActivity activity = adapter.activity;
        if (firstRequest) {
            activity.requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
        } else if (activity.permissionDialog == null || !activity.permissionDialog.isShowing()) {
            activity.permissionDialog = c_2.G0(activity, activity.getString(StringRes.app_name), permissions, new ActivityHolder(21, activity));
        }
    }

    /** Asks to give notification access, which the row turned on needs. */
    public void showSettingsDialog() {
        Log.i(TAG, "showAllowNotificationAccessDialog()");
        if (this.allowNotificationAccessDialog != null && this.allowNotificationAccessDialog.isShowing()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        builder.setTitle(this.activity.getString(StringRes.sbn_notification_access));
        builder.setMessage(this.activity.getString(StringRes.sbn_notification_access_desc));
        builder.setPositiveButton(this.activity.getString(StringRes.ok), new NotificationListDialogListener(this, 0));
        builder.setNegativeButton(this.activity.getString(StringRes.cancel), new NotificationListDialogListener(this, 1));
        SelraNorDialog dialog = builder.create();
        dialog.setOnCancelListener(new NotificationListCancelListener());
        dialog.setOnDismissListener(new AutoAmbientSoundDismissListener(2, this));
        this.allowNotificationAccessDialog = dialog;
        dialog.show();
    }
}
