/*
 * Builds a floating action button's background and drives its elevation. updateBackground makes a
 * tinted shadow drawable, puts a StrokeDrawable border under it when the border width is positive,
 * and wraps the result in a RippleDrawable. It stores these in the shared fields shadowDrawable,
 * strokeDrawable, backgroundDrawable and rippleDrawable. setBackgroundTintList later retints those
 * same objects in place, so updateBackground has to run first. setElevations installs a
 * StateListAnimator that animates elevation and translationZ for each view state. getPadding and
 * requiresShadowPadding give equal insets on all sides when the button is smaller than
 * maxShadowSize.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.net.MultiHandler;
import app.resources.ColorRes;
import app.shape.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ShadowRippleFabImpl extends FabImplBase {

    /**
     * Holds the animator this object last installed. setElevations compares the button's current
     * animator with it, so an animator set on the button elsewhere is not replaced.
     */
    public StateListAnimator stateListAnimator;

    public ShadowRippleFabImpl(final FloatingActionButton floatingActionButton,
                                  final MultiHandler multiHandler) {
        super(floatingActionButton, multiHandler);
    }

    @Override
    public final float getElevation() {
        return fab.getElevation();
    }

    @Override
    public final void updateBackground(ColorStateList backgroundTintList,
                                    PorterDuff.Mode backgroundTintMode,
                                    ColorStateList rippleColor,
                                    int borderWidth) {
        // Each call builds a fresh shadow drawable, so tint and mode from earlier calls are
        // dropped. A null tint mode leaves the new drawable's default mode in place.
        shadowDrawable = createShadowDrawable();
        shadowDrawable.setTintList(backgroundTintList);
        if (backgroundTintMode != null) {
            shadowDrawable.setTintMode(backgroundTintMode);
        }
        shadowDrawable.initialize(fab.getContext());
        Drawable contentBackground;
        // With a positive border the stroke is the first layer of the LayerDrawable, so it is
        // drawn beneath the shadow. With zero or a negative width, strokeDrawable is cleared so
        // that setBackgroundTintList skips the stroke branch.
        if (borderWidth > 0) {
            Context context = fab.getContext();
            // Throws NullPointerException if no shape appearance has been set before the
            // background is built.
            StrokeDrawable stroke = new StrokeDrawable(Objects.requireNonNull(shapeAppearance));
            stroke.topOuterStrokeColor = context.getColor(ColorRes.design_fab_stroke_top_outer_color);
            stroke.topInnerStrokeColor = context.getColor(ColorRes.design_fab_stroke_top_inner_color);
            stroke.endInnerStrokeColor = context.getColor(ColorRes.design_fab_stroke_end_inner_color);
            stroke.endOuterStrokeColor = context.getColor(ColorRes.design_fab_stroke_end_outer_color);
            float width = borderWidth;
            // The paint is only touched when the width changes. For example, a border of 3 gives a
            // paint stroke of 3 * 1.3333F, about 4.0.
            if (stroke.borderWidth != width) {
                stroke.borderWidth = width;
                // The paint stroke is drawn at 4/3 of the border width.
                stroke.paint.setStrokeWidth(width * 1.3333F);
                stroke.shaderDirty = true;
                stroke.invalidateSelf();
            }
            // Resolves the border colour for the stroke's current state and falls back to the
            // previous colour. With a null tint the old colour is kept while borderTint becomes
            // null.
            if (backgroundTintList != null) {
                stroke.borderColor = backgroundTintList.getColorForState(stroke.getState(), stroke.borderColor);
            }
            stroke.borderTint = backgroundTintList;
            // Marks the shader for rebuild and requests a redraw, so the new tint shows even when
            // the width did not change.
            stroke.shaderDirty = true;
            stroke.invalidateSelf();
            strokeDrawable = stroke;
            contentBackground = new LayerDrawable(new Drawable[] {strokeDrawable, shadowDrawable});
        } else {
            strokeDrawable = null;
            contentBackground = shadowDrawable;
        }

        rippleColor = com.bumptech.glide.d_2.e0(rippleColor);
        // The same RippleDrawable is stored as both the background and the ripple drawable. With a
        // null mask, the ripple uses the content layer as its bounds.
        backgroundDrawable = new RippleDrawable(rippleColor, contentBackground, null);
        rippleDrawable = backgroundDrawable;
    }

    @Override
    public final void onCompatShadowChanged() {
        // Empty implementation.
    }

    @Override
    public final void onAttachedToWindow() {
        // Recomputes padding once the button is attached, because the size that getPadding reads
        // is known only then.
        updatePadding();
    }

    @Override
    public final void onStateChanged(int[] state) {
        // Empty implementation.
    }

    @Override
    public final void setElevations(
            final float elevation, final float hoveredFocusedTranslationZ, final float pressedTranslationZ) {
        // The animator is rebuilt only while the button still carries the animator this object
        // set. On the first call the field is null, so a rebuild happens only if the button has no
        // animator either.
        if (fab.getStateListAnimator() == stateListAnimator) {
            final StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator plays the first entry that matches, so the order matters.
            // Pressed wins over focused, focused over hovered, and all three over plain enabled.
            // Enabled also rises by hoveredFocusedTranslationZ.
            AnimatorSet set = createElevationAnimator(elevation, pressedTranslationZ);
            stateListAnimator.addState(PRESSED_STATE, set);

            set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FOCUSED_STATE, set);

            set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(HOVERED_STATE, set);

            set = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(ENABLED_STATE, set);

            // The default entry sets the elevation instantly and only then eases translationZ back
            // to 0 over 100 ms.
            set = new AnimatorSet();
            final List<Animator> animators = new ArrayList<>();
            animators.add(
                    ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0));

            animators.add(
                    ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0f)
                            .setDuration(100L));

            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(MOTION_INTERPOLATOR);
            stateListAnimator.addState(DEFAULT_STATE, set);

            // A disabled button drops to zero elevation and zero translation.
            set = createElevationAnimator(0f, 0f);
            stateListAnimator.addState(DISABLED_STATE, set);

            this.stateListAnimator = stateListAnimator;
            fab.setStateListAnimator(this.stateListAnimator);
        }

        // Padding is only updated when a shadow inset applies, which avoids needless padding
        // passes.
        if (requiresShadowPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void setBackgroundTintList(ColorStateList tint) {
        // Only a background built by updateBackground is retinted in place. Any other background
        // type is handed to the base class.
        if (backgroundDrawable instanceof RippleDrawable) {
            if (shadowDrawable != null) {
                shadowDrawable.setTintList(tint);
            }
            if (strokeDrawable instanceof StrokeDrawable) {
                StrokeDrawable stroke = (StrokeDrawable) strokeDrawable;
                if (tint != null) {
                    stroke.borderColor = tint.getColorForState(stroke.getState(), stroke.borderColor);
                }
                stroke.borderTint = tint;
                stroke.shaderDirty = true;
                stroke.invalidateSelf();
            }
        } else {
            super.setBackgroundTintList(tint);
        }
    }

    @Override
    public final void getPadding(Rect rect) {
        // When D is true, the base class computes the padding.
        if (((FloatingActionButton) holder.view).D) {
            super.getPadding(rect);
        } else if (shadowPaddingEnabled && fab.getSizeDimension() < maxShadowSize) {
            // For example, a size of 40 with maxShadowSize 56 gives (56 - 40) / 2 = 8 on every
            // side. Integer division rounds an odd difference down, so 15 gives 7.
            final int shadowPadding = (maxShadowSize - fab.getSizeDimension()) / 2;
            rect.set(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        } else {
            // With shadow padding off, or a button at least maxShadowSize wide, there is no inset.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final boolean requiresShadowPadding() {
        // Uses the same conditions as the first two branches of getPadding, so setElevations
        // updates padding exactly when getPadding may return an inset.
        return ((FloatingActionButton) holder.view).D
                || (shadowPaddingEnabled
                        && fab.getSizeDimension() < maxShadowSize);
    }

    @Override
    public final void onPaddingChanged() {
        // Empty implementation.
    }

    /**
     * Both animators start together: elevation jumps at once (duration 0) while translationZ eases
     * to its target over 100 ms.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        final AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, translationZ)
                                .setDuration(100L));
        set.setInterpolator(MOTION_INTERPOLATOR);

        return set;
    }

    public final ShadowDrawable createShadowDrawable() {
        // Reads shapeAppearance at call time, so a shape change shows on the next
        // updateBackground.
        return new CacheFiles(shapeAppearance);
    }
}
