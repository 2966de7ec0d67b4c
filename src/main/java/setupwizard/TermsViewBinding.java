package setupwizard;

import android.widget.Button;
import android.view.View;

import app.terms.TermsViewModel;

/**
 * What a terms step (app.setup.TermsStepBase and its regional variants) needs from the screen that
 * hosts it: the older TermsAndConditionsActivity, or the DetailPopup fragment of the One UI 8 flow.
 * The step builds its checkboxes on the host's views and keeps the user's choices in the host's
 * TermsViewModel, so they survive a rebuild of the screen.
 */
public interface TermsViewBinding {

    /** The view model that keeps the agreement choices (checked flags and checkedItems by text). */
    TermsViewModel getBinding();

    /** The agree / more button at the bottom of the terms. */
    Button getContinueButton();

    /** The button that stops (cancels) the setup. */
    Button getStopButton();

    /** The bottom bar that holds the buttons. */
    View getBottomView();

    /** True once the terms text has been scrolled to its end (the One UI 8 layout gates "agree" on it). */
    boolean isScrolledToEnd();

    /** Shows the end user licence agreement. */
    void openEula();

    /** Shows the privacy notice. */
    void openPrivacyNotice();

    /** Shows what the diagnostic data option sends. */
    void openDiagnosticData();

    /** Shows the permissions the app uses and why. */
    void openPermissions();

    /** Shows the details of the automatic update option of the app (the "gw" item). */
    void showNextStep();

    /** Shows the details of the automatic update option of the earbuds. */
    void showPreviousStep();

    /** Shows a dialog with the given title and text (the China collection of personal information). */
    void showPersonalInfoDialog(String title, String message, Boolean checked);
}
