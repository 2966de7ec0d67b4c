/*
 * Popup button whose click depends on the code given at construction. Code 1 cancels a pending
 * download; any other code, including 0 and the default Cancel button's 2, does nothing.
 */
package app.download.popup;

import fotadb.FotaDb;
import app.core2.AppHelper;
import fotadef.AgentEvent;
import app.wellavo.RegistrationChecker;
import notification.NotificationType;
import popupbutton.PopupButton;
import res.StringIds;
import events.EventDispatcher;
import app.galteto.logutil.DeviceStorage;

public final class CancelButtonAction extends PopupButton {
    public final int m_id;

    public CancelButtonAction(String label, int code) {
        super(label);
        m_id = code;
    }

    public CancelButtonAction() {
        super(AppHelper.context.getString(StringIds.STR_BTN_CANCEL));
        m_id = 2;
    }

    @Override
    public void onClick() {
        switch (m_id) {
            case 0:
                break;
            case 1:
                // Order: drop the retry notification, tell the agent the user cancelled, then
                // reset the stored state to 0 and the download state.
                RegistrationChecker.cancelNotification(NotificationType.XUI_INDICATOR_DOWNLOAD_RETRY_CONFIRM.group.getNotificationId());
                EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DL_USER_CANCEL_DOWNLOAD, null);
                FotaDb.setState(0);
                DeviceStorage.resetDownloadState();
            	break;
        }
    }
}
