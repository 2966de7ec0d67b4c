package app.galteto.logutil;

/**
 * What the update provider knows of the earbuds' software: bundle type, model, software and
 * hardware versions, language code and update mode. Empty strings until filled.
 */
public final class DeviceProperties {
    public String bundleType = "";
    public String model = "";
    public String softwareVersion = "";
    public String hardwareVersion = "";
    public String languageCode = "";
    public String updateMode = "";
    /** State of the update report (65: to be reported). */
    public int updateState;
}
