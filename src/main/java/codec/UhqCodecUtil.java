package codec;

import app.util.ParanUtil;

/**
 * The UHQ (ultra high quality) audio codec of the connected earbuds, as the settings search asks
 * about it; ParanUtil talks to the A2DP profile.
 */
public final class UhqCodecUtil {

    private UhqCodecUtil() {
    }

    /** Whether the earbuds support the UHQ codec (their A2DP optional codecs). */
    public static boolean isCodecSupportedUhq() {
        return ParanUtil.isCodecSupportedUhq();
    }

    /** Whether UHQ audio is on. */
    public static boolean isCodecEnabledUhq() {
        return ParanUtil.isCodecEnabledUhq();
    }
}
