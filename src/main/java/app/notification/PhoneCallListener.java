/*
 * Forwards each call-state change from telephony, with the incoming number, to the owning
 * service's static handleCallState, keeping no state of its own.
 */
package app.notification;

import notification.NotificationService;

import android.telephony.PhoneStateListener;

public final class PhoneCallListener extends PhoneStateListener {
    public final NotificationService service;

    public PhoneCallListener(NotificationService notificationService) {
        this.service = notificationService;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
    NotificationService.handleCallState(service, state, incomingNumber);
    }


}
