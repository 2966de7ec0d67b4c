/*
 * A radio button that can tint itself with colours taken from the current Material theme. When the
 * theme-colour mode is turned on, it builds one `ColorStateList` of four colours, one for each
 * combination of enabled and checked, and caches it in `tintList`. It then applies that list as
 * the button tint. `onAttachedToWindow` applies the tint again if the mode is on but no tint is
 * set.
 */
package app.ui.tint;

import app.util3.PermissionUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class TintedRadioButton extends AppCompatRadioButton {

    public static final int DEFAULT_STYLE = com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Each row is a state set, and its index matches the colour at the same index in
     * `getMaterialThemeColorsTintList`. A negative attribute means that state is absent.
     */
    public static final int[][] STATE_COLORS = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        int[] colors;
        // The list is built only once, so later theme changes do not affect a button that has
        // already built its list.
        if (tintList != null) {
            return tintList;
        }

        colors = new int[4];
        int colorControlActivated = PermissionUtils.resolveThemeColor(this, androidx.appcompat.R.attr.colorControlActivated);
        int colorOnSurface = PermissionUtils.resolveThemeColor(this, com.google.android.material.R.attr.colorOnSurface);
        int colorSurface = PermissionUtils.resolveThemeColor(this, com.google.android.material.R.attr.colorSurface);
        // If enabled and checked, the button uses the activated colour at full weight. If enabled
        // and unchecked, it uses the on-surface colour at weight 0.54. Both disabled states use
        // weight 0.38. Each colour is blended against the surface colour.
        colors[0] = PermissionUtils.blendColor(colorSurface, 1.0F, colorControlActivated);
        colors[1] = PermissionUtils.blendColor(colorSurface, 0.54F, colorOnSurface);
        colors[2] = PermissionUtils.blendColor(colorSurface, 0.38F, colorOnSurface);
        colors[3] = PermissionUtils.blendColor(colorSurface, 0.38F, colorOnSurface);
        tintList = new ColorStateList(STATE_COLORS, colors);
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tint is restored only when the mode is on and no other tint has been set, so a tint
        // set by other code is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the mode off clears the tint but keeps the cached list, so turning it on
            // again reuses the same colours.
            setButtonTintList(null);
        }

    }

    public TintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
