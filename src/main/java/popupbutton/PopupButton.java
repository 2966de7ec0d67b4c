package popupbutton;

/**
 * A button of an update popup: its label, the code it reports (-1 for none) and what a click does.
 */
public abstract class PopupButton {
    public final String label;
    public final int code;

    protected PopupButton(String label) {
        this(label, -1);
    }

    protected PopupButton(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /** Runs when the user taps the button. */
    public abstract void onClick();
}
