package app.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import alrenia.task.ViewUpdateTask;

import app.galteto.log.AppLog;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Speaks voice notifications on the phone's text-to-speech engine, which plays them on the
 * earbuds. Messages wait in messageQueue and are spoken one after another while the controller
 * holds transient audio focus (music ducks); the focus is given back when the queue is empty. An
 * alarm or a ringing call is spoken at once, ahead of the queue. The engine is created lazily: when
 * it is missing, the message is kept and spoken by the init listener once the engine is up. A
 * message is spoken as its label (appName) followed by its text (channelId) when it has one.
 */
public final class TtsController {
    private static final String TAG = "Paran_NotificationTTSCore";
    /** Delay before speaking is tried again while other audio is starting. */
    public static final long AUDIO_WAIT_MS = 200L;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextToSpeech tts;
    /** True from engine creation until the init listener ran. */
    public boolean initializing;
    /** True while a message waits for the engine. */
    public boolean initPending;
    public final LinkedList<NotificationMessage> messageQueue = new LinkedList<>();
    public NotificationMessage alarmMessage;
    public NotificationMessage callMessage;
    /** TelephonyManager call state: 0 idle, 1 ringing, 2 off-hook. */
    public int callState;
    public final TextToSpeech.OnInitListener alarmInitListener = new ModeTtsInitListener(this, 0);
    public final TextToSpeech.OnInitListener callInitListener = new ModeTtsInitListener(this, 1);
    /** The retry posted while other audio was starting, or null. */
    public Runnable pendingTask;
    public boolean hasAudioFocus;
    private AudioFocusRequest focusRequest;

    public TtsController(Context context) {
        this.context = context;
    }

    // ---------------------------------------------------------------- queue

    public final synchronized void enqueue(NotificationMessage message) {
        if (message != null) {
            this.messageQueue.add(message);
        }
    }

    public final void add(NotificationMessage message) {
        enqueue(message);
    }

    public final synchronized int size() {
        return this.messageQueue.size();
    }

    public final int getPendingCount() {
        return size();
    }

    // ---------------------------------------------------------------- engine

    /** Creates the engine; with speakAfterInit the queue is spoken once it is up. */
    public final void init(Context context, boolean speakAfterInit) {
        AppLog.logDebug(TAG, "init()");
        this.initializing = true;
        this.tts = new TextToSpeech(context, new TtsInitListener(this, speakAfterInit));
        this.tts.setOnUtteranceProgressListener(new ProgressListener(this));
    }

    /** Speaks the queue, creating the engine first when there is none. */
    public final void speak(Context context, boolean resume) {
        if (this.tts == null || this.tts.getVoices() == null) {
            if (!this.initializing) {
                this.initPending = true;
                init(context, true);
            }
            return;
        }
        speakNotification(resume);
    }

    public final void start(Context context, boolean resume) {
        speak(context, resume);
    }

    public final void startTts(Context context, boolean resume) {
        speak(context, resume);
    }

    public final void refresh(Context context, boolean resume) {
        speak(context, resume);
    }

    public final void update(Context context, boolean resume) {
        speak(context, resume);
    }

    /**
     * Speaks the next queued message. While other audio is playing (and this is not a resume after
     * an alarm or a call) the attempt is repeated after AUDIO_WAIT_MS.
     */
    public final void speakNotification(boolean resume) {
        this.initPending = false;
        NotificationMessage next;
        synchronized (this) {
            next = this.messageQueue.peek();
        }
        if (next == null || this.tts == null) {
            setAudioFocus(false);
            return;
        }
        if (!resume && !this.hasAudioFocus && isOtherAudioActive()) {
            if (this.pendingTask == null) {
                this.pendingTask = new ViewUpdateTask(this, resume, 3);
                this.handler.postDelayed(this.pendingTask, AUDIO_WAIT_MS);
            }
            return;
        }
        startPlayback(resume);
    }

    /** Takes the audio focus and speaks the head of the queue. */
    public final void startPlayback(boolean resume) {
        NotificationMessage next;
        synchronized (this) {
            next = this.messageQueue.poll();
        }
        if (next == null || this.tts == null) {
            setAudioFocus(false);
            return;
        }
        setAudioFocus(true);
        this.tts.speak(textOf(next), TextToSpeech.QUEUE_ADD, new Bundle(), "vn_" + next.postTime + "_" + next.type);
    }

    public final void speakAlarm(NotificationMessage message) {
        speakNow(message, "vn_alarm");
    }

    public final void speakCall(NotificationMessage message) {
        if (this.callState != 1) {
            AppLog.logDebug(TAG, "speakCall() : not ringing");
            return;
        }
        speakNow(message, "vn_call");
    }

    private void speakNow(NotificationMessage message, String utteranceId) {
        this.initPending = false;
        if (message == null || this.tts == null) {
            return;
        }
        setAudioFocus(true);
        this.tts.speak(textOf(message), TextToSpeech.QUEUE_FLUSH, new Bundle(), utteranceId);
    }

    /** Label, then text when there is one; an alarm's text is its name (key) and time (postTime, HHmm; 0 for none). */
    public static String textOf(NotificationMessage message) {
        String label = message.appName == null ? "" : message.appName;
        String text = message.channelId;
        if (message.type == 4864 && TextUtils.isEmpty(text)) {
            String time = message.postTime > 0 ? String.format(Locale.US, "%d:%02d", message.postTime / 100, message.postTime % 100) : null;
            text = message.key == null ? time : time == null ? message.key : message.key + ", " + time;
        }
        if (TextUtils.isEmpty(text)) {
            return label;
        }
        return label.isEmpty() ? text : label + ". " + text;
    }

    private boolean isOtherAudioActive() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getMode() != AudioManager.MODE_NORMAL;
    }

    // ---------------------------------------------------------------- focus and shutdown

    /** Takes (true) or gives back (false) transient, ducking audio focus for speech. */
    public final void setAudioFocus(boolean take) {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || take == this.hasAudioFocus) {
            return;
        }
        if (take) {
            this.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .build();
            this.hasAudioFocus = audioManager.requestAudioFocus(this.focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            if (this.focusRequest != null) {
                audioManager.abandonAudioFocusRequest(this.focusRequest);
            }
            this.hasAudioFocus = false;
        }
    }

    /** Stops speaking and gives the focus back; with clearQueue the waiting messages are dropped. */
    public final void release(Context context, boolean clearQueue) {
        AppLog.logDebug(TAG, "release()");
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
            this.pendingTask = null;
        }
        if (this.tts != null) {
            this.tts.stop();
        }
        if (clearQueue) {
            synchronized (this) {
                this.messageQueue.clear();
            }
        }
        setAudioFocus(false);
    }

    /** Ends the engine; the next speak() creates a new one. */
    public final void shutdown() {
        AppLog.logDebug(TAG, "shutdown()");
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
            this.pendingTask = null;
        }
        if (this.tts != null) {
            try {
                this.tts.stop();
                this.tts.shutdown();
            } catch (Throwable e) {
                Log.e(TAG, "shutdown() : Exception : " + e);
            }
            this.tts = null;
        }
        this.initializing = false;
        setAudioFocus(false);
    }

    /** Speaks the next queued message when one utterance ends. */
    private static final class ProgressListener extends UtteranceProgressListener {
        private final TtsController controller;

        ProgressListener(TtsController controller) {
            this.controller = controller;
        }

        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            this.controller.handler.post(new Runnable() {
                @Override
                public void run() {
                    controller.speakNotification(true);
                }
            });
        }

        @Override
        public void onError(String utteranceId) {
            onDone(utteranceId);
        }
    }
}
