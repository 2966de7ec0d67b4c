/*
 * Keeps the drawables and geometry behind a MaterialCardView: a shaped background, a shaped
 * foreground, and a checked layer of ripple, foreground and checked icon that is built on first
 * use. The constructor builds the background from the style attributes, overrides all four corners
 * when the card corner radius attribute is set, and then pushes that shape to every shape drawable
 * through setShapeAppearance. Corner insets from insetForShape and getMaxInset feed the
 * compat-padding arithmetic in wrapWithInset, updateCheckedLayerInsets and updatePadding.
 * updateForeground picks the checked layer or the plain foreground depending on clickability and
 * installs it inside an inset drawable; updateBackground re-wraps both.
 */
package material.card;

import shape.AbsoluteCornerSize;
import shape.CutCornerTreatment;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;
import shape.ShapeBackground;

import appearance.ShapeAppearanceBuilder;
import cardview.Styleable;
import cardview.Styles;
import app.core2.AppHelper;
import log.CornerSize;
import material.MaterialIds;
import material.MotionTokens;
import resources.CardDelegate;
import roundrect.RoundRectBackground;
import roundrect.ShadowPadding;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import compat.ViewCompatHelper;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import motion.MotionInterpolators;

public final class CardViewHelper {
   /**
    * cos 45° is about 0.7071, so a rounded corner of radius r cuts in by about 0.29r.
    */
   public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

   /**
    * Padding supplied by the caller; updatePadding adds the same corner-derived amount to each of
    * its four sides rather than replacing it.
    */
   public final Rect userPadding = new Rect();
   public final MaterialCardView cardView;
   public final ShapeBackground backgroundDrawable;
   /**
    * Only two bit patterns are tested in updateCheckedLayerInsets: all bits of 8388613 place the
    * checked icon at the end side, and all bits of 80 place it at the bottom. Otherwise it sits at
    * start and top.
    */
   public int gravity;
   /**
    * Margin between the checked icon and the card edges it is anchored to.
    */
   public int contentPadding;
   /**
    * Subtracted together with contentPadding from the far-side inset, so it sets how much room is
    * left for the icon. For example, width 200, contentPadding 16, contentPaddingEnd 24 and no
    * compat padding give a start inset of 16 and an end inset of 160, leaving 24 for the icon.
    */
   public int contentPaddingEnd;
   public int strokeWidth;
   /**
    * Stays null until getCheckedLayer first runs. After that, setShapeAppearance keeps its corners
    * in step with the card.
    */
   public ShapeBackground rippleShapeDrawable;
   public ColorStateList rippleColor;
   public ColorStateList checkedIconTint;
   public Drawable checkedIcon;
   /**
    * Holds three layers: ripple, foreground, checked icon. Index 2, the icon, also gets a layer id
    * so that setCheckedIcon can swap it in place.
    */
   public LayerDrawable checkedLayer;
   /**
    * When true, updateBackground leaves the view's background alone and only re-wraps the
    * foreground.
    */
   public boolean hasCustomBackground = false;
   public boolean checkable;
   /**
    * Runs from 0, unchecked, to 1, checked. setCheckedAnimated starts new animations from this
    * value and scales their duration by the distance still to travel.
    */
   public float checkedAnimationProgress = 0.0F;
   public RippleDrawable rippleDrawable;
   /**
    * The drawable that updateForeground installed last. Identity comparison with it avoids
    * reinstalling the same drawable.
    */
   public Drawable currentForeground;
   public ShapeAppearanceModel shapeAppearanceModel;
   public ColorStateList backgroundColor;
   public final ShapeBackground foregroundDrawable;
   public final TimeInterpolator checkInterpolator;
   /**
    * Both durations come from theme attributes, with 300 used when the attribute cannot be
    * resolved. The short2 value is used when checking and the short1 value when unchecking.
    */
   public final int checkDurationShort2;
   public final int checkDurationShort1;
   public ValueAnimator checkAnimator;

   public CardViewHelper(
      MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
      int defStyleRes = MaterialCardView.H;
      this.cardView = cardView;
      this.backgroundDrawable = new ShapeBackground(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
      this.backgroundDrawable.initializeElevationOverlay(cardView.getContext());
      this.backgroundDrawable.updateShadow();
      // Starts from the shape the style already produced, so only the corners set below change and
      // every other shape setting carries over.
      ShapeAppearanceBuilder shapeAppearanceModelBuilder = this.backgroundDrawable.state.shapeAppearanceModel.toBuilder();
      TypedArray cardViewAttributes = cardView.getContext().obtainStyledAttributes(attrs, Styleable.CardView, defStyleAttr, Styles.CardView);
      // The four corners become equal absolute radii only when the attribute is present. Without
      // it, the corner sizes from the style stay as they are.
      if (cardViewAttributes.hasValue(Styleable.CardView_cardCornerRadius)) {
         float defaultCornerRadius = cardViewAttributes.getDimension(Styleable.CardView_cardCornerRadius, 0.0F);
         shapeAppearanceModelBuilder.topLeftCorner = new AbsoluteCornerSize(defaultCornerRadius);
         shapeAppearanceModelBuilder.topRightCorner = new AbsoluteCornerSize(defaultCornerRadius);
         shapeAppearanceModelBuilder.bottomLeftCorner = new AbsoluteCornerSize(defaultCornerRadius);
         shapeAppearanceModelBuilder.bottomRightCorner = new AbsoluteCornerSize(defaultCornerRadius);
      }

      // Assigned before setShapeAppearance so the foreground gets the same corners. If it were
      // still null, the null check in that method would skip it.
      this.foregroundDrawable = new ShapeBackground();
      this.setShapeAppearance(shapeAppearanceModelBuilder.build());
      this.checkInterpolator = AppHelper.resolveMotionEasing(cardView.getContext(), MotionTokens.motionEasingLinearInterpolator, MotionInterpolators.LINEAR);
      this.checkDurationShort2 = AppHelper.resolveIntAttribute(cardView.getContext(), MotionTokens.motionDurationShort2, 300);
      this.checkDurationShort1 = AppHelper.resolveIntAttribute(cardView.getContext(), MotionTokens.motionDurationShort1, 300);
      cardViewAttributes.recycle();
   }

   /**
    * Returns how far content must move in to clear one corner. For r = 16: a rounded corner gives
    * 16 * (1 - 0.7071) ≈ 4.69, a cut corner gives 8, any other treatment gives 0.
    */
   public static float insetForShape(CornerSize cornerTreatment, float cornerRadius) {
      if (cornerTreatment instanceof RoundedCornerTreatment) {
         return (float)((double)cornerRadius * (1.0 - COS_45_DEGREES));
      } else {
         return cornerTreatment instanceof CutCornerTreatment
            ? cornerRadius / 2.0F
            : 0.0F;
      }
   }

   /**
    * Takes the largest inset over the four corners. Each corner pairs the treatment from
    * shapeAppearanceModel with the size from the background drawable's current state, resolved
    * against its bounds. For example, only a rounded top-left corner of 16 gives about 4.69.
    */
   public final float getMaxInset() {
      CornerSize topLeftCornerTreatment = this.shapeAppearanceModel.topLeftTreatment;
      ShapeBackground backgroundDrawable = this.backgroundDrawable;
      return Math.max(
         Math.max(insetForShape(topLeftCornerTreatment, backgroundDrawable.getTopLeftCornerSize()), insetForShape(this.shapeAppearanceModel.topRightTreatment, backgroundDrawable.state.shapeAppearanceModel.topRightSize.getCornerSize(backgroundDrawable.getBoundsRect()))),
         Math.max(insetForShape(this.shapeAppearanceModel.bottomRightTreatment, backgroundDrawable.state.shapeAppearanceModel.bottomRightSize.getCornerSize(backgroundDrawable.getBoundsRect())), insetForShape(this.shapeAppearanceModel.bottomLeftTreatment, backgroundDrawable.state.shapeAppearanceModel.bottomLeftSize.getCornerSize(backgroundDrawable.getBoundsRect())))
      );
   }

   /**
    * The ripple is built once, with rippleShapeDrawable as its mask so touch feedback follows the
    * card's corners. Its colour is read from rippleColor only at that moment.
    */
   public final LayerDrawable getCheckedLayer() {
      if (this.rippleDrawable == null) {
         this.rippleShapeDrawable = new ShapeBackground(this.shapeAppearanceModel);
         this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
      }

      if (this.checkedLayer == null) {
         // Later layers draw on top, so the checked icon at index 2 draws above the ripple and the
         // foreground.
         this.checkedLayer = new LayerDrawable(
            new Drawable[]{this.rippleDrawable, this.foregroundDrawable, this.checkedIcon}
         );
         this.checkedLayer.setId(2, MaterialIds.mtrl_card_checked_layer_id);
      }

      return this.checkedLayer;
   }

   /**
    * Returns zero insets unless compat padding is on. With max elevation 4 and no corner term, the
    * vertical inset is ceil(4 * 1.5) = 6 and the horizontal inset is 4. Adding a 4.69 corner inset
    * gives 11 and 9.
    */
   public final NoPaddingInsetDrawable wrapWithInset(Drawable drawable) {
      int horizontalInset = 0;
      int verticalInset = 0;
      CardView view = this.cardView;
      if (view.getUseCompatPadding()) {
         verticalInset = (int)Math.ceil(view.getMaxCardElevation() * 1.5F + (this.shouldAddCompatPadding() ? this.getMaxInset() : 0.0F));
         horizontalInset = (int)Math.ceil(view.getMaxCardElevation() + (this.shouldAddCompatPadding() ? this.getMaxInset() : 0.0F));
      }

      return new NoPaddingInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
   }

   /**
    * Does nothing until getCheckedLayer has built the layer. The totals are doubled here because
    * they cover both sides, so elevation 4 gives 12 vertically and 8 horizontally.
    */
   public final void updateCheckedLayerInsets(int width, int height) {
      if (this.checkedLayer != null) {
         int verticalInset = 0;
         int horizontalInset = 0;
         MaterialCardView view = this.cardView;
         if (view.getUseCompatPadding()) {
            verticalInset = (int)Math.ceil((view.getMaxCardElevation() * 1.5F
               + (this.shouldAddCompatPadding() ? this.getMaxInset() : 0.0F)) * 2.0F);
            horizontalInset = (int)Math.ceil((view.getMaxCardElevation()
               + (this.shouldAddCompatPadding() ? this.getMaxInset() : 0.0F)) * 2.0F);
         }

         int startInset;
         if ((this.gravity & 8388613) == 8388613) {
            // With end gravity, the start side takes the large inset so that the icon is pushed to
            // the far edge.
            startInset = width - this.contentPadding - this.contentPaddingEnd - horizontalInset;
         } else {
            startInset = this.contentPadding;
         }

         int bottomInset = (this.gravity & 80) == 80 ? this.contentPadding : height - this.contentPadding - this.contentPaddingEnd - verticalInset;
         int endInset = (this.gravity & 8388613) == 8388613 ? this.contentPadding : width - this.contentPadding - this.contentPaddingEnd - horizontalInset;
         int topInset = (this.gravity & 80) == 80 ? height - this.contentPadding - this.contentPaddingEnd - verticalInset : this.contentPadding;

         WeakHashMap viewMap = ViewCompatHelper.viewMap;
         int leftInset;
         int rightInset;
         // Direction 1 maps start to the right and end to the left, because setLayerInset works in
         // absolute left and right.
         if (view.getLayoutDirection() == 1) {
            leftInset = endInset;
            rightInset = startInset;
         } else {
            leftInset = startInset;
            rightInset = endInset;
         }

         this.checkedLayer.setLayerInset(2, leftInset, topInset, rightInset, bottomInset);
      }
   }

   /**
    * Does nothing when there is no checked icon, so the progress stays as it was. When checking,
    * the remaining distance is 1 - progress; when unchecking, it is the progress itself. For
    * example, progress 0.25 with a duration of 300 checks in 225 ms.
    */
   public final void setCheckedAnimated(boolean checked, boolean animate) {
      Drawable checkedIcon = this.checkedIcon;
      if (checkedIcon != null) {
         if (animate) {
            float toValue = checked ? 1.0F : 0.0F;
            float fromValue = checked ? 1.0F - this.checkedAnimationProgress : this.checkedAnimationProgress;
            // Any running animation is cancelled first so that two animators never drive the
            // progress at once. The new one starts from wherever the old one stopped.
            if (this.checkAnimator != null) {
               this.checkAnimator.cancel();
               this.checkAnimator = null;
            }

            this.checkAnimator = ValueAnimator.ofFloat(this.checkedAnimationProgress, toValue);
            this.checkAnimator.addUpdateListener(new CardAnimationListener(0, this));
            this.checkAnimator.setInterpolator(this.checkInterpolator);
            this.checkAnimator.setDuration((long)((checked ? this.checkDurationShort2 : this.checkDurationShort1) * fromValue));
            this.checkAnimator.start();
         } else {
            // Without animation, the alpha jumps straight to fully opaque or fully transparent,
            // and the progress is set to match so a later animation starts from the right place.
            checkedIcon.setAlpha(checked ? 255 : 0);
            this.checkedAnimationProgress = checked ? 1.0F : 0.0F;
         }
      }
   }

   public final void setCheckedIcon(Drawable foreground) {
      if (foreground != null) {
         // The drawable is mutated so that setting the tint does not change other drawables that
         // share its state. The icon is then shown or hidden at once to match the card, without
         // animating.
         this.checkedIcon = foreground.mutate();
         this.checkedIcon.setTintList(this.checkedIconTint);
         this.setCheckedAnimated(this.cardView.C, false);
      } else {
         this.checkedIcon = null;
      }

      // Swaps the icon into an existing checked layer, null included. If the layer has not been
      // built yet, getCheckedLayer picks up the new icon later.
      LayerDrawable layerDrawable = this.checkedLayer;
      if (layerDrawable != null) {
         layerDrawable.setDrawableByLayerId(MaterialIds.mtrl_card_checked_layer_id, this.checkedIcon);
      }
   }

   public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
      this.shapeAppearanceModel = shapeAppearanceModel;
      // The background gets the new model before isRoundRect is asked, so the shadow flag reflects
      // the new shape. Shadow bitmap drawing is switched on only for shapes that are not plain
      // round rectangles.
      this.backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      ShapeBackground background = this.backgroundDrawable;
      background.shadowBitmapDrawingEnabled = !background.isRoundRect();
      if (this.foregroundDrawable != null) {
         this.foregroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      }

      if (this.rippleShapeDrawable != null) {
         this.rippleShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      }
   }

   /**
    * True only when all three hold: corner overlap prevention, a round-rect background and compat
    * padding.
    */
   public final boolean shouldAddCompatPadding() {
      CardView view = this.cardView;
      return view.getPreventCornerOverlap() && this.backgroundDrawable.isRoundRect() && view.getUseCompatPadding();
   }

   /**
    * When the card is not clickable itself, climbs through ancestors for as long as each view
    * duplicates its parent's state. The answer is the clickability of the last view reached.
    */
   public final boolean isClickableInHierarchy() {
      View currentView = this.cardView;
      if (currentView.isClickable()) {
         return true;
      } else {
         while(currentView.isDuplicateParentStateEnabled() && currentView.getParent() instanceof View) {
            currentView = (View)currentView.getParent();
         }

         return currentView.isClickable();
      }
   }

   public final void updateForeground() {
      Drawable previousForeground = this.currentForeground;
      // A clickable card gets the full checked layer with ripple and icon; otherwise only the
      // shaped foreground is used.
      this.currentForeground = this.isClickableInHierarchy() ? this.getCheckedLayer() : this.foregroundDrawable;
      if (previousForeground != this.currentForeground) {
         View view = this.cardView;
         // An existing inset wrapper is reused by swapping its inner drawable, which keeps its
         // insets. A new wrapper is made only when the foreground is not an InsetDrawable.
         if (view.getForeground() instanceof InsetDrawable) {
            InsetDrawable iDrawable = (InsetDrawable)view.getForeground();
            iDrawable.setDrawable(this.currentForeground);
         } else {
            view.setForeground(this.wrapWithInset(this.currentForeground));
         }
      }

   }

   /**
    * This is the corner inset minus the part compat padding already covers. For example, a cut
    * corner of 16 gives 8 - 4.69 = 3.31, which truncates to 3. The result is added to every side
    * of userPadding.
    */
   public final void updatePadding() {
      // Because of operator precedence, the corner inset applies when overlap prevention is on and
      // either the shape is not a round rectangle or compat padding is added. The round-corner
      // share is removed only when overlap prevention and compat padding are both on.
      int contentPadding = (int)((this.cardView.getPreventCornerOverlap() && !this.backgroundDrawable.isRoundRect() || this.shouldAddCompatPadding() ? this.getMaxInset() : 0.0F)
         - (this.cardView.getPreventCornerOverlap() && this.cardView.getUseCompatPadding()
            ? (float)((1.0 - COS_45_DEGREES) * (double)this.cardView.getCardViewRadius())
            : 0.0F));
      this.cardView.v.set(this.userPadding.left + contentPadding, this.userPadding.top + contentPadding, this.userPadding.right + contentPadding, this.userPadding.bottom + contentPadding);
      CardDelegate delegate = this.cardView.x;
      // With compat padding off, the shadow padding is cleared. Otherwise each side is rounded up
      // from the round-rect background's padding and radius, with left and right sharing one value
      // and top and bottom another.
      if (!((CardView) delegate.view).getUseCompatPadding()) {
         delegate.setShadowPadding(0, 0, 0, 0);
      } else {
         RoundRectBackground background = (RoundRectBackground) delegate.background;
         float padding = background.padding;
         float radius = background.radius;
         CardView delegateView = (CardView) delegate.view;
         int leftDelta = (int)Math.ceil(ShadowPadding.calculateHorizontalPadding(padding, radius, delegateView.getPreventCornerOverlap()));
         int topDelta = (int)Math.ceil(ShadowPadding.calculateVerticalPadding(padding, radius, delegateView.getPreventCornerOverlap()));
         delegate.setShadowPadding(leftDelta, topDelta, leftDelta, topDelta);
      }

   }

   public final void updateBackground() {
      if (!this.hasCustomBackground) {
         // The foreground below is re-wrapped even when a custom background makes this step skip.
         this.cardView.setBackgroundInternal(this.wrapWithInset(this.backgroundDrawable));
      }

      this.cardView.setForeground(this.wrapWithInset(this.currentForeground));
   }
}
