package popupbutton;

/**
 * An extra action of an update popup, shown as a link under its message (such as opening the Wi-Fi
 * settings): its title, its id and what it does.
 */
public abstract class PopupAction {
    public final String title;
    public final int id;

    protected PopupAction(String title, int id) {
        this.title = title;
        this.id = id;
    }

    /** Runs when the user taps the action. */
    public abstract void onAction();
}
