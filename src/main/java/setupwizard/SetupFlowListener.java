package setupwizard;

/**
 * The host of the One UI 8 setup flow (LaunchActivity). The terms popup calls it when the user has
 * agreed, and the host then runs its permission steps.
 */
public interface SetupFlowListener {
    void onAgreeClicked();
}
