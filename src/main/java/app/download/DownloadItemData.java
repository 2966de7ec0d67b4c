package app.download;

/**
 * One row of the voice-command language list: the language name, whether it is the selected
 * language, and its download state (0 none, 1 download needed, 2 downloading) with the progress
 * of a running download.
 */
public final class DownloadItemData {
    public String name;
    public int state;
    public boolean selected;
    public int progress;
}
