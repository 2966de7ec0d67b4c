/*
 * Reads the theme's elevation-overlay switch, overlay color, accent color and surface color, plus
 * the display density, once at construction and keeps them in final fields. applyElevationOverlay
 * then uses these values to tint a background color by elevation. A theme attribute that is
 * missing leaves its color at 0. Only a color that matches the surface color, with alpha ignored,
 * is changed.
 */
package app.elevation;

import app.util3.AppUtil;
import app.res.dimens.ThemeAttributes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import colors.ColorMath;

import com.bumptech.glide.d_2;

public final class ElevationOverlay {
    /**
     * Math.round of 5.1… gives 5, which is used as the alpha of the accent tint laid over the
     * blended color.
     */
    public static final int ROUNDED_CONSTANT = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        int enabledAttr = ThemeAttributes.elevationOverlayEnabled;
        int fallbackColor = 0;
        boolean enabled = d_2.c0(context, enabledAttr, false);
        TypedValue overlayValue = d_2.b0(context, ThemeAttributes.elevationOverlayColor);
        Integer surfaceColor = null;
        Integer overlayColor;
        if (overlayValue != null) {
            int resourceId = overlayValue.resourceId;
            // A reference attribute is resolved through getColor; a literal color is stored
            // directly in the TypedValue's data.
            overlayColor = resourceId != 0 ? context.getColor(resourceId) : overlayValue.data;
        } else {
            overlayColor = null;
        }
        // A missing attribute becomes 0, and the same rule applies to the accent color and the
        // surface color below.
        int safeOverlayColor = overlayColor != null ? overlayColor.intValue() : 0;
        TypedValue accentValue = d_2.b0(context, ThemeAttributes.elevationOverlayAccentColor);
        Integer accentColor;
        if (accentValue != null) {
            int resourceId = accentValue.resourceId;
            accentColor = resourceId != 0 ? context.getColor(resourceId) : accentValue.data;
        } else {
            accentColor = null;
        }
        int safeAccentColor = accentColor != null ? accentColor.intValue() : 0;
        TypedValue surfaceValue = d_2.b0(context, ThemeAttributes.colorSurface);
        if (surfaceValue != null) {
            int resourceId = surfaceValue.resourceId;
            surfaceColor = resourceId != 0 ? context.getColor(resourceId) : surfaceValue.data;
        }
        int defaultSurfaceColor = surfaceColor != null ? surfaceColor.intValue() : fallbackColor;
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = safeOverlayColor;
        this.accentColor = safeAccentColor;
        this.surfaceColor = defaultSurfaceColor;
        this.density = density;
    }

    /**
     * i is a background color and f an elevation. The overlay fraction is log1p(f/density)·4.5+2
     * percent, capped at 1. The opaque color is blended with overlayColor by that fraction, an
     * accent tint may be laid over the result, and the original alpha is then restored.
     */
    public final int applyElevationOverlay(int i, float f) {
        // only opaque surface-colored backgrounds get the overlay
        if (this.enabled && ColorMath.withAlpha(i, 255) == this.surfaceColor) {
            float density = this.density;
            float min;
            // Example: density 2 and f 2 give log1p(1)≈0.693, so 0.693·4.5+2≈5.12 and the fraction
            // is 0.0512. A zero or negative elevation or density skips the logarithm and gives 0.
            if (!(density <= 0.0F) && !(f <= 0.0F)) {
                min = Math.min(((float) Math.log1p(f / density) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                min = 0.0F;
            }
            // The alpha is saved because the blend works on the opaque color; the return statement
            // puts this alpha back.
            int alpha = Color.alpha(i);
            int blended = AppUtil.blendColor(ColorMath.withAlpha(i, 255), min, this.overlayColor);
            // The accent is added only when some overlay was applied, and a theme with no accent
            // (0) skips it.
            if (min > 0.0F) {
                int accentColor = this.accentColor;
                if (accentColor != 0) {
                    blended = ColorMath.composite(ColorMath.withAlpha(accentColor, ElevationOverlay.ROUNDED_CONSTANT), blended);
                }
            }
            return ColorMath.withAlpha(blended, alpha);
        }
        // The color is returned unchanged when the overlay is disabled or the color is not the
        // surface color.
        return i;
    }
}
