package app.permission;

/** Told when the user cancels the app's permission dialog (its cancel button). */
public interface DismissListener {
    void onCancel();
}
