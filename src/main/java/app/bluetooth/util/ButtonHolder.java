/*
 * Pairs a Button with an int index; no behavior of its own.
 */
package app.bluetooth.util;

import android.widget.Button;

public final class ButtonHolder {
    public Button button;
    public int index;
}
