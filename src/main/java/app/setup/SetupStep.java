/*
 * Calls that a setup screen step receives; TermsStepBase implements them.
 */
package app.setup;

import android.os.Bundle;

public interface SetupStep {
    void onCreate2(Bundle savedInstanceState);

    void onPause();

    int getLayoutResId();

    void onContinue();
}
