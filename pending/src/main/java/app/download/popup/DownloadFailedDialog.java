/*
 * Builds the failure popup for download, copy and install steps and runs cleanup when it is
 * dismissed. Each constructor chooses title, message and buttons from the network state, a mode
 * value or explicit arguments, and stores a variant tag in m_id. onDismiss switches on that tag.
 */
package app.download.popup;

import app.galteto.log.CommonUtils2;
import enumutil.InfoCache;
import fota.FotaHolder;
import app.fota.FotaInfo;
import logging.Logger2;
import network.ConnectionChecker;
import popupbutton.PopupButton;
import drawing.PercentageDrawer;
import res.StringIds;
import settings.Settings2;
import app.galteto.logutil.LogUtil;

public class DownloadFailedDialog extends PopupDialog {
    /**
     * Dismissal tag: 1 and 3 reset percentage drawing, and any other value does nothing.
     */
    public final int m_id;

    public DownloadFailedDialog(String title, String message, WifiSettingsAction wifiAction,
            PopupButton negativeButton, PopupButton positiveButton, int id) {
        super(title, message, wifiAction, negativeButton, positiveButton);
        m_id = id;
    }

    /**
     * When the connection state equals NETWORK_DISCONNECTED, the text comes from the Settings2
     * value and the only button is a default OK with no click action. Otherwise the Wi-Fi text is
     * shown with a do-nothing OK (code 0) and a button with id 1 that opens Wi-Fi settings. The
     * state is read once for each of these arguments.
     */
    public DownloadFailedDialog() {
        super(
                getStringRes(StringIds.STR_ACCESSORY_DOWNLOAD_COULDNT_COMPLETE_DOWNLOAD_TITLE),

                LogUtil.getState(LogUtil.getCurrent()) == ConnectionChecker.NETWORK_DISCONNECTED
                        ? getStringRes(Settings2.settings.getValue()) : CommonUtils2
                        .getWlanString(StringIds.STR_ACCESSORY_DOWNLOAD_FAILED_WIFI_DISCONNECTED),

                null,

                LogUtil.getState(LogUtil.getCurrent()) == ConnectionChecker.NETWORK_DISCONNECTED
                        ? null
                        : new CancelButtonAction(getStringRes(StringIds.STR_BTN_OK), 0),

                LogUtil.getState(LogUtil.getCurrent()) == ConnectionChecker.NETWORK_DISCONNECTED
                        ? new RetryButtonAction()
                        : new RetryButtonAction(CommonUtils2
                        .getWlanString(StringIds.STR_BTN_WIFI_SETTINGS), -1, 1));
        m_id = 1;
    }

    /**
     * The texts follow InfoCache.categorize(mode). The title is the download text for category 1
     * or 2, the install text for 3, and string -1 otherwise; the message is the default, status,
     * retry or copy text for 1, 2, 3 or any other category. The buttons test the raw mode instead:
     * only mode 4 adds Cancel and a Continue button with id 0 that resumes the copy.
     */
    public DownloadFailedDialog(int mode) {
        super((InfoCache.categorize(mode) == 1 || InfoCache.categorize(mode) == 2)
                        ? getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo).getDownloadMessage())
                        : (InfoCache.categorize(mode) == 3)
                                ? getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo).getInstallMessage())
                                : getStringRes(-1),

                (InfoCache.categorize(mode) == 1)
                        ? getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo).getDefaultMessage())
                        : (InfoCache.categorize(mode) == 2
                                ? getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo)
                                        .getStatusMessage())
                                : (InfoCache.categorize(mode) == 3
                                        ? getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo)
                                                .getRetryMessage())
                                        : getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo)
                                                .getCopyMessage()))),

                null,

                (mode == 4) ? new CancelButtonAction() : null,

                (mode == 4)
                        ? new RetryButtonAction(
                                getStringRes(StringIds.STR_BTN_CONTINUE), -1,
                                0)
                        : new RetryButtonAction());

        m_id = 0;
    }

    /**
     * One OK button with no click action; tag 4 makes dismissal do nothing.
     */
    public DownloadFailedDialog(String title, String message) {
        super(title, message, null, null,
                new RetryButtonAction());
        m_id = 4;
    }

    @Override
    public void onDismiss() {
        switch (m_id) {
            case 0:
                break;
            case 1:
                    Logger2.debug("set to m_bDrawingPercentageStates: false");
                    PercentageDrawer.drawingPercentage = false;
                    PercentageDrawer.reenterIdle(false);
                break;

            case 3:
                    Logger2.debug("set to m_bDrawingPercentageStates: false");
                    PercentageDrawer.drawingPercentage = false;
                    PercentageDrawer.reenterIdle(false);
                break;
        }
    }
}
