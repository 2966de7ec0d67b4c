/*
 * Speaks an alarm or call message through the service's TTS controller when run. The message is
 * stored on the controller before the engine is checked, so after an engine rebuild the matching
 * init listener can reach it. When the engine is absent or reports no voices, it is shut down and
 * replaced by a new TextToSpeech bound to the alarm or call init listener, initPending is set, and
 * the run returns without speaking.
 */
package app.notification;

import notification.NotificationService;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.galteto.log.AppLog;

/**
 * kind 0 speaks an alarm and any other kind speaks a call. Each needs a controller and a matching
 * call state (0 for an alarm, 1 for a call), or nothing is spoken.
 */
public final class TtsRunnable implements Runnable {
    public final NotificationService service;
    public final int callState;
    public final NotificationMessage callInfo;
    public final int kind;

    public TtsRunnable(NotificationService notificationService, int callState, NotificationMessage callInfo, int kind) {
        this.kind = kind;
        this.service = notificationService;
        this.callState = callState;
        this.callInfo = callInfo;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
        NotificationService notificationService;
    TtsController ttsController;
    label_Alarm:
        {
            notificationService = this.service;
            ttsController = notificationService.ttsController;
            // This tests the call state given to the constructor, not the controller's; any
            // non-zero value such as 2 is logged as not idle and skipped.
            if (ttsController != null && callState == 0) break label_Alarm;
            {
                AppLog.logDebug("Paran_NotificationCoreService", "alarm, call state is not idle");
                return;
            }
        }
        {
            Context context = notificationService.context;
            AppLog.logDebug("Paran_NotificationTTSCore", "makeAlarm()");
            ttsController.alarmMessage = callInfo;
            TextToSpeech textToSpeech = ttsController.tts;
            // Engine not ready yet: speak once the init listener fires.
            if (textToSpeech == null || textToSpeech.getVoices() == null) {
                // An engine without voices is shut down before its replacement is created, so the
                // old instance is released.
                if (textToSpeech != null) textToSpeech.shutdown();
                ttsController.initPending = true;
                ttsController.tts = new TextToSpeech(context, ttsController.alarmInitListener);
                return;
            }
            ttsController.speakAlarm(ttsController.alarmMessage);
            return;
        }
            default:
        NotificationService notificationService1;
    TtsController ttsController1;
    label_Call:
        {
            AppLog.logDebug("Paran_NotificationCoreService", " mCurCallTTSTh start");
            notificationService1 = this.service;
            ttsController1 = notificationService1.ttsController;
            // Unlike the alarm path, the start is logged before the check, and the call path
            // returns silently when the passed call state is not 1.
            if (ttsController1 != null && callState == 1) break label_Call;
            {
                return;
            }
        }
        {
            Context context = notificationService1.context;
            AppLog.logDebug("Paran_NotificationTTSCore", "makeCall()");
            ttsController1.callMessage = callInfo;
            // The controller's own call state must also be 1, which the log treats as ringing;
            // callMessage has already been replaced even when this returns.
            if (ttsController1.callState != 1) {
                AppLog.logDebug("Paran_NotificationTTSCore", "mCallState is not ringing");
                return;
            }
            TextToSpeech textToSpeech = ttsController1.tts;
            if (textToSpeech == null || textToSpeech.getVoices() == null) {
                if (textToSpeech != null) textToSpeech.shutdown();
                ttsController1.initPending = true;
                // Same rebuild as the alarm path, bound to callInitListener instead.
                ttsController1.tts = new TextToSpeech(context, ttsController1.callInitListener);
                return;
            }
            ttsController1.speakCall(ttsController1.callMessage);
            return;
        }
        }
    }
}
