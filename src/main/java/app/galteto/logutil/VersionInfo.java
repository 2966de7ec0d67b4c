package app.galteto.logutil;

/** The software version installed on the device that the update client speaks for. */
public final class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version != null ? version : "";
    }
}
