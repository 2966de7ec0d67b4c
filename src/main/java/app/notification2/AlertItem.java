package app.notification2;

/** One app of the read-aloud notification list: package name, label, icon badge flag and icon size. */
public final class AlertItem {
    public final String name;
    public final String text;
    public final boolean silent;
    public final int priority;

    public AlertItem(String name, String text, boolean silent, int priority) {
        this.name = name;
        this.text = text;
        this.silent = silent;
        this.priority = priority;
    }
}
