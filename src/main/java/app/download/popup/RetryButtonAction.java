/*
 * Popup button whose click action is chosen by its id: resume an accessory copy, open Wi-Fi or
 * storage settings, or restart the download flow. The default constructor's id 4 and any id
 * outside 0 to 3 match no case, so that OK button does nothing on click.
 */
package app.download.popup;

import accessory.AccessoryState;
import fotadb.FotaDb;
import provider.ProviderHolder;
import app.fumo.FotaProcessor;
import app.core2.AppHelper;
import events.EventDispatcher;
import fotadef.AgentEvent;
import fotadef.UiEventType;
import app.wellavo.RegistrationChecker;
import notification.NotificationType;
import logging.Logger2;
import popupbutton.PopupButton;
import drawing.PercentageDrawer;
import res.StringIds;
import app.galteto.logutil.DeviceStorage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

public final class RetryButtonAction extends PopupButton {
    public final int m_id;

    public RetryButtonAction(String label, int code, int id) {
        super(label, code);
        m_id = id;
    }

    public RetryButtonAction() {
        super(AppHelper.context.getString(StringIds.STR_BTN_OK), -1);
        m_id = 4;
    }

    @Override
    public void onClick() {
        switch (m_id) {
            case 0:
                // The copy resumes only while the accessory is coupled. Otherwise two UI events
                // are sent, the start-confirm event first and the uncoupled failure second.
                if (((AccessoryState) ProviderHolder.instance.accessoryState).isCoupled()) {
                    FotaProcessor.resumeCopy();
                } else {
                    Logger2.warn("cannot retry copy because uncoupled");
                    EventDispatcher.sendUiEvent(UiEventType.XUI_DL_DOWNLOAD_START_CONFIRM, null);
                    EventDispatcher.sendUiEvent(UiEventType.XUI_DM_ACCESSORY_FAILED_ACCESSORY_UNCOUPLED, null);
                }
                return;

            case 1: {
                Intent myIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                // CLEAR_TOP closes any activities above an existing settings instance.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHelper.context.startActivity(myIntent);
                return;
            }

            case 2:
                // Tries the first storage action. If no activity handles it, opens the platform
                // internal storage settings instead. CLEAR_TASK together with NEW_TASK starts
                // either one in a fresh task.
                try {
                    Intent myIntent = new Intent("com.samsung.android.sm.ACTION_STORAGE");
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppHelper.context.startActivity(myIntent);
                } catch (ActivityNotFoundException e) {
                    Intent myIntent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppHelper.context.startActivity(myIntent);
                }
                return;

            case 3:
                // Clears the retry notification and resets the stored state to 0 before branching.
                // Status code 200 only resets the percentage drawer; any other code sends
                // XEVENT_DL_CONNECT to the agent.
                RegistrationChecker.cancelNotification(NotificationType.XUI_INDICATOR_DOWNLOAD_RETRY_CONFIRM.group.getNotificationId());
                FotaDb.setState(0);

                if (DeviceStorage.getStatusCode() == 200) {
                    PercentageDrawer.reset();
                } else {
                    EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DL_CONNECT, null);
                }

                return;
        }
    }
}
