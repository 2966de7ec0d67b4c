package app.widget5;

import android.os.Build;

import app.galteto.log.CommonUtils2;

/**
 * Has two roles. The layout constructor computes a scale ratio, and the int constructor selects an
 * arrangement strategy by type.
 */
public final class WidgetArrangement {
    public final int type;
    public float ratio;

    /**
     * Leaves type 0, and leaves ratio 1.0 for a layout missing from the table below.
     */
    public WidgetArrangement(WidgetLayout widgetLayout, float width, float height, int mode, boolean clampRatio) {
        float baseHeight;
        float baseWidth;
        this.type = 0;
        this.ratio = 1.0f;
        // Reference sizes are keyed by enum ordinal, so reordering WidgetLayout constants silently
        // changes which size applies. Every entry with a positive width also has a positive
        // height, so the divisions below never divide by zero.
        switch (widgetLayout.ordinal()) {
            case 1:
            case 13:
            case 19:
                baseWidth = 160.0f;
                baseHeight = 103.0f;
                break;
            case 2:
            case 20:
                baseWidth = 160.0f;
                baseHeight = 215.0f;
                break;
            case 3:
            case 14:
                baseWidth = 244.0f;
                baseHeight = 103.0f;
                break;
            case 4:
            case 21:
                baseWidth = 244.0f;
                baseHeight = 215.0f;
                break;
            case 5:
            case 15:
                baseWidth = 328.0f;
                baseHeight = 103.0f;
                break;
            case 6:
                baseWidth = 328.0f;
                baseHeight = 215.0f;
                break;
            case 7:
            case 16:
            case 22:
                baseHeight = 43.0f;
                baseWidth = 242.0f;
                break;
            case 8:
            case 23:
                baseHeight = 94.0f;
                baseWidth = 242.0f;
                break;
            case 9:
            case 17:
                baseHeight = 43.0f;
                baseWidth = 372.0f;
                break;
            case 10:
                baseHeight = 94.0f;
                baseWidth = 372.0f;
                break;
            case 11:
            case 18:
                baseHeight = 43.0f;
                baseWidth = 503.0f;
                break;
            case 12:
                baseHeight = 94.0f;
                baseWidth = 503.0f;
                break;
            case 24:
                // The taller reference height applies only on SDK 34 or lower with mode 1.
                baseHeight = Build.VERSION.SDK_INT <= 34 ? mode == 1 ? 103.0f : 62.0f : 62.0f;
                baseWidth = 62.0f;
                break;
            case 25:
                baseHeight = Build.VERSION.SDK_INT <= 34 ? mode == 1 ? 103.0f : 62.0f : 62.0f;
                baseWidth = 136.0f;
                break;
            case 26:
                baseHeight = Build.VERSION.SDK_INT <= 34 ? mode == 1 ? 103.0f : 62.0f : 62.0f;
                baseWidth = 302.0f;
                break;
            case 27:
                baseHeight = Build.VERSION.SDK_INT <= 34 && mode == 1 ? 215.0f : 156.0f;
                baseWidth = 136.0f;
                break;
            case 28:
                baseHeight = Build.VERSION.SDK_INT <= 34 && mode == 1 ? 215.0f : 156.0f;
                baseWidth = 302.0f;
                break;
            default:
                baseHeight = 0.0f;
                baseWidth = 0.0f;
                break;
        }
        // Scale relative to the reference size of the layout, kept within fixed bounds
        if (baseWidth > 0.0f) {
            // Height-based ratio held in [0.7, 1.2]. For example, height 120 on base 103 gives
            // about 1.165, and height 200 gives 1.94, clamped to 1.2.
            if (clampRatio) {
                float heightRatio = height / baseHeight;
                float min = Math.min(heightRatio, 1.2f);
                this.ratio = min;
                this.ratio = Math.max(min, 0.7f);
            } else {
                float heightRatio = height / baseHeight;
                this.ratio = heightRatio;
                // In mode 0, a widget taller than its reference scales by width instead, held in
                // [1.0, 1.2]. For example, width 200 on base 160 gives 1.25, capped to 1.2.
                if (mode == 0 && heightRatio > 1.0f) {
                    float max = (float) Math.max(width / baseWidth, 1.0d);
                    this.ratio = (float) Math.min(max, max);
                    this.ratio = (float) Math.min(max, 1.2d);
                } else {
                    // Otherwise the ratio only shrinks, within [0.7, 1.0]. For example, height 90
                    // on base 103 gives about 0.874, and height 50 gives 0.485, raised to 0.7.
                    float capped = (float) Math.min(heightRatio, 1.0d);
                    this.ratio = capped;
                    this.ratio = (float) Math.max(capped, 0.7d);
                }
            }
        }
        float finalRatio = this.ratio;
        StringBuilder message = new StringBuilder("widgetType : ");
        message.append(widgetLayout);
        message.append(", width : ");
        message.append(width);
        message.append(", height : ");
        message.append(height);
        message.append(", mRatio : ");
        message.append(finalRatio);
        CommonUtils2.logDebug("Paran_WidgetSizeManager", message.toString());
    }

    public WidgetArrangement(int type) {
        this.type = type;
    }

    // b(density, totalSize, sizes, outPositions) and c(..., layoutDirection, ...): Compose foundation's Arrangement.Center/SpaceAround/SpaceBetween/SpaceEvenly placement, merged into this class and called by no app code; the real library serves it.
/* left out: b(density, totalSize, sizes, outPositions) and c(..., layoutDirection, ...): Compose foundation's Arrangement.Center/SpaceAround/SpaceBetween/SpaceEve
    /**
     * Types 2 to 4 each use their own z.e_2 routine. Every other type, including 5 and the 0 set
     * by the sizing constructor, falls to f.
     */
/*
    @Override
    public void b(C0.b_2 density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.type) {
            case 2:
                z.e_2.a(totalSize, sizes, outPositions, false);
                return;
            case 3:
                z.e_2.d(totalSize, sizes, outPositions, false);
                return;
            case 4:
                z.e_2.e(totalSize, sizes, outPositions, false);
                return;
            default:
                z.e_2.f(totalSize, sizes, outPositions, false);
                return;
        }
    }
*/

/* left out: a copy of library internals that no app code calls
    @Override
    public void c(C0.b_2 density, int totalSize, int[] sizes, j_2 layoutDirection, int[] outPositions) {
        switch (this.type) {
            case 2:
                if (layoutDirection == j_2.Ltr) {
                    z.e_2.a(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    z.e_2.a(totalSize, sizes, outPositions, true);
                    return;
                }
            case 3:
                if (layoutDirection == j_2.Ltr) {
                    z.e_2.d(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    z.e_2.d(totalSize, sizes, outPositions, true);
                    return;
                }
            case 4:
                if (layoutDirection == j_2.Ltr) {
                    z.e_2.e(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    z.e_2.e(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (layoutDirection == j_2.Ltr) {
                    z.e_2.f(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    z.e_2.f(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
*/
    public float a() {
        switch (this.type) {
            case 2:
                return this.ratio;
            case 3:
                return this.ratio;
            case 4:
                return this.ratio;
            default:
                return this.ratio;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return "Arrangement#Center";
            case 3:
                return "Arrangement#SpaceAround";
            case 4:
                return "Arrangement#SpaceBetween";
            case 5:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }
}
