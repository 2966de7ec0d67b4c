// Stand-in for the vendor's fork of the AppCompat widgets (SeslSeekBar, the vendor's seek bar with
// its level-bar and expand modes; not served by any registry); only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * An {@link AppCompatSeekBar} that keeps the vendor's display mode. Its change listener is the
 * vendor's {@link OnSeekBarChangeListener}, which is handed to the framework seek bar, so
 * setOnSeekBarChangeListener(..) takes either kind (and null).
 */
public class SeslSeekBar extends AppCompatSeekBar {

    public static final int MODE_STANDARD = 0;
    public static final int MODE_VERTICAL = 3;
    public static final int MODE_EXPAND = 5;
    public static final int MODE_LEVEL_BAR = 8;

    /**
     * The vendor's seek-bar listener. The framework callbacks are passed on to the three methods
     * below, so an implementation only writes those.
     */
    public interface OnSeekBarChangeListener extends SeekBar.OnSeekBarChangeListener {
        void onProgressChanged(SeslSeekBar seekBar, int progress);

        void onStartTrackingTouch(SeslSeekBar seekBar);

        void onStopTrackingTouch(SeslSeekBar seekBar);

        @Override
        default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onProgressChanged((SeslSeekBar) seekBar, progress);
        }

        @Override
        default void onStartTrackingTouch(SeekBar seekBar) {
            onStartTrackingTouch((SeslSeekBar) seekBar);
        }

        @Override
        default void onStopTrackingTouch(SeekBar seekBar) {
            onStopTrackingTouch((SeslSeekBar) seekBar);
        }
    }

    private int mode = MODE_STANDARD;

    public SeslSeekBar(Context context) {
        super(context);
    }

    public SeslSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeslSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the display mode (e.g. {@link #MODE_LEVEL_BAR} for a stepped level bar). */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public int getMode() {
        return mode;
    }
}
