package app.audio2;

import app.hearing.ui.BroadcastActionHandler;

/**
 * Data class to store information about fitting.
 */
public final class FittingInfo {

    /**
     * Defaults are an empty name with null gains and settings, so readers must handle null.
     */
    public String presetName = "";
    public int[] gains = null;
    public BroadcastActionHandler fittingSettings = null;

    public FittingInfo() {
    }
}
