/*
 * Paint subclass whose int mode, fixed at construction, selects its behaviour: in mode 0 setAlpha
 * clamps its argument and setTextLocales does nothing, while any other mode forwards both calls to
 * Paint unchanged. The three constructors differ in the flags and mode they set, and one also
 * installs a Porter-Duff transfer mode.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import geometry.TypedHolder;

/** Mode 0 clamps alpha to 0..255 and ignores text locales; other modes behave like a plain Paint. */
public final class AlphaPaint extends Paint {
    public final int mode;

    private final void applyLocales(LocaleList localeList) {
    }

    @Override
    public void setAlpha(int i) {
        switch (this.mode) {
            case 0:
                // Below API 30 the alpha is packed into the top byte of the current color and the
                // RGB bits are kept; for example 300 clamps to 255 and color 0x00FF0000 becomes
                // 0xFFFF0000.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF pointF = TypedHolder.point;
                    setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 0xffffff));
                    return;
                } else {
                    PointF pointF2 = TypedHolder.point;
                    // From API 30 on, Paint.setAlpha receives the value already clamped to 0..255,
                    // so -5 becomes 0.
                    super.setAlpha(Math.max(0, Math.min(255, i)));
                    return;
                }
            default:
                // Modes other than 0 pass the value through unclamped.
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                // Returning without calling super leaves the paint's text locales as they were.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public AlphaPaint() {
        this.mode = 0;
    }

    /**
     * The first argument is the Paint flag set and the second is the mode.
     */
    public AlphaPaint(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and mode 0 gives this paint the clamping behaviour.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }
}
