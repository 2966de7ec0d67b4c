/*
 * Popup action that opens the system Wi-Fi settings in a new task, closing activities above any
 * existing instance. The title and id are passed to PopupAction.
 */
package app.download.popup;

import android.content.Intent;

import app.core2.AppHelper;
import popupbutton.PopupAction;

public final class WifiSettingsAction extends PopupAction {
    @Override
    public void onAction() {
        Intent myIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelper.context.startActivity(myIntent);
    }

    public WifiSettingsAction(String title, int id) {
        super(title, id);
    }
}
