/*
 * Finishes text-to-speech startup for one of two speaking paths, chosen by the mode fixed at
 * construction. When the engine reports its result, the listener clears the controller's
 * initializing flag. On success it stores the engine's current language under the notification
 * language key if that key has no value yet. It then speaks the alarm message or the call message
 * held by the controller.
 */
package app.notification;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import com.bumptech.glide.c_2;
import app.galteto.log.AppLog;
import tts.TtsLanguageUtil;

public final class ModeTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * Zero selects the alarm path and every other value selects the call path.
     */
    public final int mode;
    public final TtsController service;

    public ModeTtsInitListener(TtsController service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void onInit(int status) {
        // For example, mode 0 runs the alarm handler, while mode 1 or -1 both fall to the default
        // branch and run the call handler.
        switch (mode) {
            case 0:
                initAlarmTTSListener(status);
                break;
            default:
                initCallTTSListener(status);
                break;
        }
    }

    private void initAlarmTTSListener(int status) {

        // Cleared before the status check, so the controller leaves the initializing state even
        // when startup fails.
        service.initializing = false;
        if (status == TextToSpeech.SUCCESS) {
            // Store the phone's TTS language when no language is saved yet
            if (c_2.W(
                    "preference_notification.language",
                    null) == null && service.tts != null) {

                Locale prevLocale = TtsLanguageUtil
                        .getTtsLocale(service.tts);

                // A null locale only skips storing the language; the alarm message is still spoken
                // below.
                if (prevLocale != null) {
                    AppLog.logDebug(
                            "Paran_NotificationTTSCore",
                            "initAlarmTTSListener, set Phone TTS Lang = "
                                    + prevLocale
                                    .getLanguage());

                    c_2.y0(
                            "preference_notification.language",
                            prevLocale.getLanguage());
                } else {
                    Log.e("Paran_NotificationTTSCore",
                            "initAlarmTTSListener, locale is null ");
                }
            }

            // Reached only on success; on failure this path speaks nothing and logs nothing.
            service.speakAlarm(service.alarmMessage);
        }
    }

    private void initCallTTSListener(int status) {

        service.initializing = false;

        if (status == TextToSpeech.SUCCESS) {
            // Store the phone's TTS language when no language is saved yet
            if (c_2.W(
                    "preference_notification.language",
                    null) == null && service.tts != null) {

                Locale prevLocale = TtsLanguageUtil
                        .getTtsLocale(service.tts);

                if (prevLocale != null) {
                    AppLog.logDebug(
                            "Paran_NotificationTTSCore",
                            "initCallTTSListener, set Phone TTS Lang = "
                                    + prevLocale
                                    .getLanguage());

                    c_2.y0(
                            "preference_notification.language",
                            prevLocale.getLanguage());
                } else {
                    Log.e("Paran_NotificationTTSCore",
                            "initCallTTSListener, locale is null ");
                }
            }

            // Reads the call message the controller holds when the callback runs, not when the
            // listener was built.
            service.speakCall(service.callMessage);
        }
    }
}
