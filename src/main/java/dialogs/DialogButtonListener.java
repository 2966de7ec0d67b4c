package dialogs;

/** Receives the two buttons of a dialog built for it (such as the permission dialog of c_2.G0). */
public interface DialogButtonListener {
    void onPositiveClick();

    void onNegativeClick();
}
