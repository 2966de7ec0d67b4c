package tts;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.Locale;

/**
 * The phone's text-to-speech language, read once the engine is initialized.
 */
public final class TtsLanguageUtil {
    private static final String TAG = "Paran_NotificationTTSCore";

    private TtsLanguageUtil() {
    }

    /**
     * The locale of the engine's current voice, else of its default voice; null when the engine
     * has neither or fails to answer.
     */
    public static Locale getTtsLocale(TextToSpeech tts) {
        if (tts == null) {
            return null;
        }
        try {
            Voice voice = tts.getVoice();
            if (voice == null) {
                voice = tts.getDefaultVoice();
            }
            return voice != null ? voice.getLocale() : null;
        } catch (RuntimeException e) {
            Log.e(TAG, "getTtsLocale() : " + e);
            return null;
        }
    }
}
