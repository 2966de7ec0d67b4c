package app.notification;

import static app.notification.NotificationReadAloudTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.AdvancedSettingsTest;
import app.connection.HomeBatteryTest;
import app.notificationsettings.CacheFiles;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;
import com.samsung.accessory.paranmgr.core.notification.NotificationListener;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notification settings from the advanced features' notification row: the phone's apps are listed, a row's
 * switch asks for notification access or for the missed-call permissions before it turns on, each app's on/off
 * and summary/detail choice is kept for the earbuds (also from a search's rows) and the read-out follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The row that shows the label, laid out as the screen shows it. */
    static CacheFiles row(NewNotificationActivity screen, String label) {
        RecyclerView list = screen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            CacheFiles holder = (CacheFiles) list.getChildViewHolder(list.getChildAt(i));
            if (label.contentEquals(holder.title.getText())) {
                return holder;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void appsListedSwitchedOnAndReadAsChosen() throws Exception {
        // The phone has a chat app on its launcher and shares calls (so the missed-call entry is offered).
        PackageInfo chat = new PackageInfo();
        chat.packageName = NotificationReadAloudTest.CHAT;
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app().getPackageManager()).installPackage(chat);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = chat.packageName;
        launcher.activityInfo.name = chat.packageName + ".Main";
        launcher.activityInfo.applicationInfo = chat.applicationInfo;
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        Settings.Global.putString(app().getContentResolver(), "cmc_device_type", "pd");

        StandInEarbud earbud = NotificationReadAloudTest.earbudsPlaying();
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            AdvancedSettingsTest.featuresCard(home).getAdvancedFeaturesListener().onClick(home.recyclerView);
            idle();
            AdvancedFeatureActivity advanced = Robolectric.buildActivity(AdvancedFeatureActivity.class, nextStarted()).setup().get();
            advanced.findViewById(ViewIds.layout_item_notification).performClick();
            idle();
            NewNotificationActivity screen = Robolectric.buildActivity(NewNotificationActivity.class, nextStarted()).setup().get();
            app.connection.EarbudLinkTest.pump(5000, () -> screen.adapter.getItemCount() >= 2);

            // Chat is off; turned on without notification access, the access is asked and OK opens its settings.
            CacheFiles chatRow = row(screen, "Chat");
            assertFalse(chatRow.switchView.isChecked());
            chatRow.layout.performClick();
            androidx.appcompat.app.AlertDialog access = screen.adapter.allowNotificationAccessDialog;
            assertNotNull(access);
            assertTrue(access.isShowing());
            access.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(chatRow.switchView.isChecked());
            assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted().getAction());
            assertFalse(DeviceSettings.isPackageAlertEnabled(chat.packageName));

            // The user gives the access there: now the switch turns chat on, kept for these earbuds.
            shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                    .setNotificationListenerAccessGranted(new ComponentName(app(), NotificationListener.class), true);
            chatRow.layout.performClick();
            assertTrue(chatRow.switchView.isChecked());
            assertTrue(DeviceSettings.isPackageAlertEnabled(chat.packageName));

            // Missed calls (on until turned off) need the phone permissions to turn on again.
            CacheFiles missed = row(screen, app().getString(com.samsung.accessory.paranmgr.R.string.notification_missed_call));
            assertTrue(missed.switchView.isChecked());
            missed.layout.performClick();
            assertFalse(DeviceSettings.isPackageAlertEnabled("missed call"));
            missed.layout.performClick();
            assertFalse(missed.switchView.isChecked());
            String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
            assertEquals("android.permission.READ_CALL_LOG", asked[2]);
            shadowOf(app()).grantPermissions(asked);
            screen.onRequestPermissionsResult(1, asked, new int[]{0, 0, 0});
            assertTrue(missed.switchView.isChecked());
            assertTrue(DeviceSettings.isPackageAlertEnabled("missed call"));

            // A search that shows missed calls alone: its switch keeps the missed-call choice, not the whole list's row.
            screen.adapter.getFilter().filter("missed");
            app.connection.EarbudLinkTest.pump(5000, () -> screen.adapter.getItemCount() == 1);
            CacheFiles found = row(screen, missed.title.getText().toString());
            found.layout.performClick();
            assertFalse(found.switchView.isChecked());
            assertFalse(DeviceSettings.isPackageAlertEnabled("missed call"));
            found.layout.performClick();
            assertTrue(DeviceSettings.isPackageAlertEnabled("missed call"));

            // The chat app's page: summary read-out (the app's name without the text).
            NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class,
                    new Intent(app(), NotificationDetailActivity.class).putExtra("appPackageName", chat.packageName)).setup().get();
            // The call-repeat row belongs to incoming calls only.
            assertEquals(View.GONE, detail.findViewById(ViewIds.repeat_settings_layout).getVisibility());
            detail.findViewById(ViewIds.detail_settings_sub_layout1).performClick();
            assertEquals("summary", DeviceSettings.getNotificationType(chat.packageName));
            // Caller names not read aloud: the incoming call's page points to that call setting.
            NotificationDetailActivity synced = Robolectric.buildActivity(NotificationDetailActivity.class,
                    new Intent(app(), NotificationDetailActivity.class).putExtra("appPackageName", "incoming call")).setup().get();
            assertTrue(((TextView) synced.findViewById(ViewIds.incoming_call_guide_view)).getText().toString().contains(app().getString(com.samsung.accessory.paranmgr.R.string.read_caller_names_aloud)));
            // Caller names read aloud: the incoming call's repeat row opens its options, each row inflated by the adapter.
            Settings.System.putInt(app().getContentResolver(), "incall_notification_readout", 1);
            NotificationDetailActivity calls = Robolectric.buildActivity(NotificationDetailActivity.class,
                    new Intent(app(), NotificationDetailActivity.class).putExtra("appPackageName", "incoming call")).setup().get();
            calls.findViewById(ViewIds.repeat_settings_layout).performClick();
            assertTrue(((PopupWindow) calls.dropdownPopup.popupWindow).isShowing());
            ListView options = (ListView) calls.dropdownPopup.listView;
            assertEquals(app().getString(StringRes.do_not_repeat), ((TextView) options.getAdapter().getView(1, null, options).findViewById(ViewIds.text_view)).getText());

            NotificationListener listener = NotificationReadAloudTest.bindListener();
            app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            listener.onNotificationPosted(NotificationReadAloudTest.chatMessage(1, "Ann", "On my way"));
            assertEquals("Chat", NotificationReadAloudTest.spoken("Chat"));
        } finally {
            earbud.stop();
        }
    }
}
