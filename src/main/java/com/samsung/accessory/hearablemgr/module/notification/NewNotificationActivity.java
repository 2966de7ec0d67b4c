package com.samsung.accessory.hearablemgr.module.notification;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import java.lang.Runnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ConnectionAwareActivity;
import app.bluetooth.util.ActivityEventReceiver;
import app.bluetooth.util.AutoAmbientSoundDismissListener;
import app.galteto.analytics.Util;
import app.galteto.text.MultiTargetHandler;
import app.notification.AlertAppManager;
import app.notification.DeviceSettings;
import app.notification.ImageCache;
import app.notificationsettings.NotificationAppAdapter;
import app.notificationsettings.NotificationClickListener;
import app.notificationsettings.NotificationDialogCancelListener;
import app.notificationsettings.NotificationDialogClickListener;
import app.notificationsettings.NotificationSwitchListener;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui4.SelraNorDialog;

import broadcast.BroadcastUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;

/**
 * The notification settings screen: which apps' notifications are read out on the earbuds
 * (with a select-all switch and a search over the app list), and whether they are held back while
 * the phone is in use. Reading notifications needs notification access and a few runtime
 * permissions; select-all asks for them first.
 */
public class NewNotificationActivity extends ConnectionAwareActivity {
    private static final String TAG = "Paran_NotificationActivity";

    /** Read by the listeners before they act on the screen; it carries no state. */
    public static final int INIT_MARKER = 0;

    /** MultiTargetHandler kind for this screen (the handler's default branch). */
    private static final int HANDLER_KIND = 28;
    /** ActivityEventReceiver kind for this screen (the receiver's default branch). */
    private static final int RECEIVER_KIND = 15;

    public Context context;
    /** This screen, for the list manager and its labels. */
    public Activity activityRef;
    /**
     * Messages: 1 the app list was loaded, 2 the list changed and must be reloaded, 3 the app
     * labels must follow a new language.
     */
    public Handler uiHandler;
    public ActivityEventReceiver listUpdateReceiver;

    public SwitchCompat selectAllSwitch;
    public SwitchCompat ignoreEnableSwitch;
    public View headerView;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public NotificationAppAdapter adapter;
    /** The alert apps shown in the list. */
    public ArrayList<ImageCache> appItems = new ArrayList<>();
    /** Number of rows that can be checked, for the select-all state. */
    public int countAppCanCheck;
    public String searchKeyword = "";

    /** The list is being loaded; retrieveDialog shows meanwhile. */
    public boolean loading;
    public Dialog retrieveDialog;
    /** A row is being changed; the select-all state is recomputed after it. */
    public boolean updating;
    /** Select-all switch changes made by the screen itself, not to be acted on. */
    public boolean suppressSelectAllListener;
    /** Select-all was turned on and waits for the permissions or the access. */
    public boolean selectAllRequested;
    public ArrayList mPermissionNecessary;
    public Dialog permissionDialog;
    public SelraNorDialog limitDialog;
    public SelraNorDialog allowNotificationAccessDialog;
    /** The notification access settings were opened from here. */
    public boolean openedNotificationSettings;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i(TAG, "onCreate()");
        this.context = this;
        this.activityRef = this;
        setContentView(LayoutIds.activity_new_notification);
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.uiHandler = new MultiTargetHandler(this, Looper.getMainLooper(), HANDLER_KIND);

        this.headerView = findViewById(ViewIds.layout_notifications);
        this.selectAllSwitch = (SwitchCompat) findViewById(ViewIds.all_switch);
        this.selectAllSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this, 0));
        findViewById(ViewIds.all_switch_layout).setOnClickListener(new NotificationClickListener(this, 0));

        this.ignoreEnableSwitch = (SwitchCompat) findViewById(ViewIds.ignore_enable_switch);
        // The stored value is the inverse of the switch.
        this.ignoreEnableSwitch.setChecked(!c_2.x("preference_notification.ignore", true));
        this.ignoreEnableSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this, 1));
        findViewById(ViewIds.ignore_notification_layout).setOnClickListener(new NotificationClickListener(this, 1));

        this.emptyView = (TextView) findViewById(ViewIds.view_empty);
        this.recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new NotificationAppAdapter(this, this.appItems, (Runnable) this::refreshList, new f_2(0, this));
        this.recyclerView.setAdapter(this.adapter);

        this.listUpdateReceiver = new ActivityEventReceiver(RECEIVER_KIND, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.NOTIFICATION_LIST_UPDATE");
        filter.addAction("android.intent.action.NOTIFICATION_SETTTING_UPDATE");
        BroadcastUtil.registerReceiver(this, this.listUpdateReceiver, filter, null, 4);

        AlertAppManager manager = AlertAppManager.getInstance(this);
        if (manager.loaded && !manager.pending) {
            refreshList();
        } else {
            if (manager.pending) {
                manager.load();
            }
            waitForList(manager);
        }
    }

    /** Shows the progress dialog until the list manager has built its list, then sends 1. */
    private void waitForList(final AlertAppManager manager) {
        this.loading = true;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        this.retrieveDialog = progressDialog;
        progressDialog.show();
        Thread waiter = new Thread(() -> {
            while (!manager.loaded || manager.pending) {
                // The loader holds the manager's lock while it builds the list.
                synchronized (manager) {
                    if (manager.loaded && !manager.pending) {
                        break;
                    }
                }
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    return;
                }
            }
            Handler handler = this.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }, "NotificationListWait");
        waiter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume()");
        if (this.openedNotificationSettings) {
            this.openedNotificationSettings = false;
            // Back from the access settings: select-all completes if access was given.
            if (this.selectAllRequested) {
                if (DeviceSettings.isNotificationAccessGranted()) {
                    selectAllApps(true);
                } else {
                    this.selectAllRequested = false;
                    setSelectAllChecked(false);
                }
            }
            this.uiHandler.post((Runnable) this::refreshList);
        }
        Util.sendPage2("660");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.listUpdateReceiver != null) {
            try {
                unregisterReceiver(this.listUpdateReceiver);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "onDestroy() : " + e);
            }
        }
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
            this.uiHandler = null;
        }
        dismissDialog(this.retrieveDialog);
        dismissDialog(this.permissionDialog);
        dismissDialog(this.limitDialog);
        dismissDialog(this.allowNotificationAccessDialog);
    }

    private static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_notification_searchview, menu);
        MenuItem item = menu.findItem(ViewIds.action_search);
        if (item != null && item.getActionView() instanceof SearchView) {
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnSearchClickListener(new NotificationClickListener(this, 2));
            searchView.setOnCloseListener(() -> {
                this.headerView.setVisibility(View.VISIBLE);
                return false;
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    searchKeyword = newText == null ? "" : newText;
                    adapter.getFilter().filter(searchKeyword);
                    return true;
                }
            });
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == 0;
        }
        // A row's request: granted, its switch turns on again, and its listener now applies it.
        if (requestCode == NotificationAppAdapter.REQUEST_CODE_PERMISSIONS && granted && this.adapter.pendingSwitch != null) {
            this.adapter.pendingSwitch.setChecked(true);
        }
        if (requestCode != 0) {
            return;
        }
        Log.i(TAG, "onRequestPermissionsResult() : granted = " + granted);
        if (!granted) {
            setSelectAllChecked(false);
        } else if (DeviceSettings.isNotificationAccessGranted()) {
            selectAllApps(true);
        } else {
            showAllowNotificationAccessDialog();
        }
    }

    /** Reloads the rows from the list manager and brings the select-all switch in line. */
    public void refreshList() {
        Log.i(TAG, "refreshList()");
        ArrayList<ImageCache> apps = AlertAppManager.getInstance(this).getAppList();
        this.appItems.clear();
        this.appItems.addAll(apps);
        this.countAppCanCheck = this.appItems.size();
        int checked = 0;
        for (ImageCache item : this.appItems) {
            if (item.visible) {
                checked++;
            }
        }
        if (this.adapter != null) {
            this.adapter.refreshList();
        }
        setSelectAllChecked(this.countAppCanCheck > 0 && checked == this.countAppCanCheck);
        if (this.emptyView != null) {
            this.emptyView.setText(StringRes.no_applications);
            this.emptyView.setVisibility(this.appItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** As a tap on the switch: the switch's listener asks for what select-all needs. */
    public void setSelectAll(boolean checked) {
        Log.i(TAG, "setSelectAll() : " + checked);
        this.selectAllSwitch.setChecked(checked);
    }

    /** Shows the select-all state without acting on it. */
    public void setSelectAllChecked(boolean checked) {
        if (this.selectAllSwitch == null) {
            return;
        }
        this.suppressSelectAllListener = true;
        this.selectAllSwitch.setChecked(checked);
        this.suppressSelectAllListener = false;
    }

    /** Turns notifications of every listed app on or off. */
    public void selectAllApps(boolean enable) {
        Log.i(TAG, "selectAllApps() : " + enable);
        this.selectAllRequested = false;
        this.updating = true;
        AlertAppManager manager = AlertAppManager.getInstance(this);
        for (ImageCache item : this.appItems) {
            manager.setAppEnabled(item, item.dirName, enable);
        }
        this.updating = false;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        setSelectAllChecked(enable && !this.appItems.isEmpty());
    }

    /** Asks to give notification access, which reading notifications needs. */
    public void showAllowNotificationAccessDialog() {
        Log.i(TAG, "showAllowNotificationAccessDialog()");
        if (this.allowNotificationAccessDialog != null && this.allowNotificationAccessDialog.isShowing()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(getString(StringRes.sbn_notification_access));
        builder.setMessage(getString(StringRes.sbn_notification_access_desc));
        builder.setPositiveButton(getString(StringRes.ok), new NotificationDialogClickListener(this, 1));
        builder.setNegativeButton(getString(StringRes.cancel), new NotificationDialogClickListener(this, 2));
        SelraNorDialog dialog = builder.create();
        dialog.setOnCancelListener(new NotificationDialogCancelListener(this));
        dialog.setOnDismissListener(new AutoAmbientSoundDismissListener(1, this));
        this.allowNotificationAccessDialog = dialog;
        dialog.show();
    }
}
