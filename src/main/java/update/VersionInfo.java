package update;

/** A firmware version of the earbuds. */
public class VersionInfo {
    public final String versionName;

    public VersionInfo(String versionName) {
        this.versionName = versionName;
    }
}
