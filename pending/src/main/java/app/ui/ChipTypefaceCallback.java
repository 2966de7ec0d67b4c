/*
 * Typeface and status callback that refreshes whatever depends on loaded text. Kind 0 targets a
 * Chip and ignores status changes. Any other kind targets a TextMeasurer: it marks the measurer
 * dirty and, when its owner is still present, refreshes and invalidates that owner as a
 * ChipDrawable.
 */
package app.ui;

import app.ui2.StateHolder;

import app.ui2.TextMeasurer;

import app.helper2.SharedUtil;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipTypefaceCallback extends SharedUtil {
    public final int kind;
    public final Object target;

    public ChipTypefaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreIndex(int index) {
    }

    @Override // app.helper2.SharedUtil
    public final void onStatusChanged(int status) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextMeasurer textMeasurer = (TextMeasurer) this.target;
                textMeasurer.dirty = true;
                // A present owner must be a ChipDrawable, or the cast throws; a null owner leaves
                // only the dirty flag set.
                StateHolder stateHolder = (StateHolder) textMeasurer.owner.get();
                if (stateHolder != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) stateHolder;
                    chipDrawable.refreshState();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // app.helper2.SharedUtil
    public final void applyTypeface(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.x;
                // The text is set again, from the drawable when showText is on and otherwise from
                // the chip itself; requestLayout and invalidate then make the chip measure and
                // draw again.
                chip.setText(chipDrawable.showText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When synchronous is true nothing happens; only the false case dirties the
                // measurer and refreshes the drawable.
                if (!synchronous) {
                    TextMeasurer textMeasurer = (TextMeasurer) this.target;
                    textMeasurer.dirty = true;
                    StateHolder stateHolder = (StateHolder) textMeasurer.owner.get();
                    if (stateHolder != null) {
                        ChipDrawable chipDrawable2 = (ChipDrawable) stateHolder;
                        chipDrawable2.refreshState();
                        chipDrawable2.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
