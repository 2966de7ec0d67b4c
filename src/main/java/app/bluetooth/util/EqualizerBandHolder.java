/*
 * Holds one equalizer band's label, seek bar and the last level EqualizerSeekBarListener set.
 */
package app.bluetooth.util;

import android.widget.TextView;

import com.samsung.accessory.hearablemgr.common.ui.VerticalSeekBar;

public final class EqualizerBandHolder {
    public TextView label;
    public int progress;
    public VerticalSeekBar seekBar;
}
