package common;

import android.view.View;
import android.widget.TextView;

/**
 * The charging case rows of the About earbuds screen (NordaVioActivity): its label, serial number
 * row and text, and software version text. The screen assigns them in onCreate and fills them on
 * every refresh.
 */
public final class AmbientSoundHelper {
    public static TextView caseLabel;
    public static View caseSerialLayout;
    public static TextView caseSerialText;
    public static TextView caseSwVersionText;

    private AmbientSoundHelper() {
    }
}
