package app.dialog;

/**
 * Buttons of the dialog that asks the user to allow a permission in the app's settings: one opens
 * the app's details page in Settings, the other closes the dialog without doing so.
 */
public interface DismissListener {

    /** Opens the app's details page in Settings, where the permission can be allowed. */
    void openAppSettings();

    /** Closes the dialog; the permission stays as it is. */
    void dismissDialog();
}
