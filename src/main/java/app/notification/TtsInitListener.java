/*
 * Handles the text-to-speech engine's startup result for notification speaking. It clears the
 * controller's initializing flag whatever the status. On success it stores the engine's language
 * under the notification language key when that key returns no value. It then asks the controller
 * to speak, passing the flag given at construction. On failure it only logs.
 */
package app.notification;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import com.bumptech.glide.c_2;
import app.provider.DebugLog;
import app.galteto.log.AppLog;
import tts.TtsLanguageUtil;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TtsController service;
    /**
     * Passed unchanged to the controller's speakNotification once startup succeeds.
     */
    public final boolean speakAfterInit;

    public TtsInitListener(TtsController service, boolean speakAfterInit) {
        this.service = service;
        this.speakAfterInit = speakAfterInit;
    }

    @Override
    public void onInit(int status) {
        DebugLog.logInt("mTTS onInit() ",
                "Paran_NotificationTTSCore",
                status);

        // Reset before the status check, so a failed start does not leave the controller marked as
        // initializing.
        service.initializing = false;
        if (status == TextToSpeech.SUCCESS) {

            // Store the phone's TTS language when no language is saved yet
            if (c_2.W(
                    "preference_notification.language",
                    null) == null && service.tts != null) {
                Locale locale = TtsLanguageUtil
                        .getTtsLocale(service.tts);

                // Logged before the null check, so a null locale appears here as "null".
                AppLog.logDebug(
                        "Paran_NotificationTTSCore",
                        "onInit():getTTSLanguage(mTTS) = "
                                + locale);

                if (locale != null) {
                    AppLog.logDebug(
                            "Paran_NotificationTTSCore",
                            "onInit():locale.getLanguage() = "
                                    + locale.getLanguage());

                    c_2.y0(
                            "preference_notification.language",
                            locale.getLanguage());

                } else {
                    Log.e("Paran_NotificationTTSCore",
                            "onInit():locale is null");
                }
            }

            // The engine reference is checked again here; if it is null after a successful
            // callback, nothing is spoken.
            if (service.tts != null) {
                service.speakNotification(speakAfterInit);
            }

        } else {
            // Initialization failed.
            AppLog.logDebug("Paran_NotificationTTSCore",
                    "onInit(), Could not initialize TextToSpeech.");
        }
    }

}
