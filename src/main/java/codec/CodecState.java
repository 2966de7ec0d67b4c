package codec;

import app.util.ParanUtil;

/** The audio codec state that feature requests check: with UHQ audio on, some features cannot turn on. */
public final class CodecState {

    private CodecState() {
    }

    /** Whether UHQ audio is on. */
    public static boolean isUhqOn() {
        return ParanUtil.isCodecEnabledUhq();
    }
}
