// Stand-in for the vendor's sound-effect feature query of the phone's WellaVo audio package (a
// framework-side vendor class, not in the Android SDK and not served by any registry). Only the
// members this app calls. It answers as the phone the app was made for, which has the voice boost
// and volume normalization effects.
package wellavo;

public final class WellaVoFeatures {
    private static final WellaVoFeatures INSTANCE = new WellaVoFeatures();

    private WellaVoFeatures() {
    }

    public static WellaVoFeatures getInstance() {
        return INSTANCE;
    }

    /** Whether the named effect ("voice_boost", "volume_normalize") is available. */
    public boolean isSupported(String feature) {
        return "voice_boost".equals(feature) || "volume_normalize".equals(feature);
    }

    /** The dedicated volume normalization query of newer platforms. */
    public boolean isVolumeNormalizeSupported() {
        return true;
    }
}
