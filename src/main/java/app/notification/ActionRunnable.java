/*
 * Releases the service's TTS controller with the service context and true when run.
 */
package app.notification;

import notification.NotificationService;

public final class ActionRunnable implements Runnable {
    public final NotificationService service;
    public final int kind;

    public ActionRunnable(NotificationService notificationService, int kind) {
        this.kind = kind;
        this.service = notificationService;
    }

    @Override
    public final void run() {
        // kind 0 tolerates a missing controller; every other kind calls release directly, so the
        // controller must be set before such a runnable runs.
        switch (kind) {
            case 0:
        NotificationService notificationService;
    TtsController ttsController;
        notificationService = this.service;
        ttsController = notificationService.ttsController;
        if (ttsController != null)
            ttsController.release(notificationService.context, true);

    break;

            default:
        notificationService = this.service;
        ttsController = notificationService.ttsController;
        ttsController.release(notificationService.context, true);

    break;
    }
    }

}
