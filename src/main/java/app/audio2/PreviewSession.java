package app.audio2;

/**
 * The state of the hearing preview's sample playback (HearingPreviewActivity): 0 idle, 1 playing,
 * 2 finished (an AudioWriterTask wrote the whole sample twice without being interrupted).
 */
public final class PreviewSession {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_FINISHED = 2;

    public static final PreviewSession instance = new PreviewSession();

    private volatile int state = STATE_IDLE;

    private PreviewSession() {
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
