/*
 * Binds one checkbox row of a setup screen. It finds the checkbox, title and details views inside
 * itemView, wires their listeners, and draws the title with its last parenthesised part dimmed.
 * The constructor must set titleView, context and text before calling updateView, which it does as
 * its last step. setChecked changes only the checkbox; the title spans and, on the
 * DeviceFeatures.isAtLeast(80000) false path, the row background change only when updateView runs
 * again.
 */
package oobe;

import app.clicklisteners.ViewClickDispatcher;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui3.SingleClickListener;
import app.version.VelreViaController;
import accessory.DeviceFeatures;
import setupwizard.DispatchingClickListener;
import setupwizard.SetupClickListener;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class OobeCheckboxItem {
   public final CheckBox checkbox;
   public final View itemView;
   public final Context context;
   public String text;
   public final TextView titleView;
   public boolean pending = false;

   public OobeCheckboxItem(View itemView, int titleResId, boolean checked, DispatchingClickListener mainClickListener, CompoundButton.OnCheckedChangeListener checkedChangeListener, SingleClickListener detailClickListener) {
      this.itemView = itemView;
      itemView.setVisibility(View.VISIBLE);
      this.checkbox = (CheckBox) this.itemView.findViewById(ViewIds.checkbox);
      // The check state is set before the listener is attached two lines below, so the initial
      // value does not reach checkedChangeListener.
      this.setChecked(checked);
      // Taps anywhere on the row go to a SetupClickListener built with this item and
      // mainClickListener, not straight to the checkbox.
      this.itemView.findViewById(ViewIds.layout_checkbox_item).setOnClickListener(new SetupClickListener(this, 1, mainClickListener));
      this.checkbox.setOnCheckedChangeListener(checkedChangeListener);
      this.titleView = (TextView) this.itemView.findViewById(ViewIds.text_title);
      this.context = this.titleView.getContext();
      // The plain string is kept so that updateView can rebuild the spans from it each time.
      this.text = this.context.getString(titleResId);
      if (DeviceFeatures.isAtLeast(80000)) {
         SpannableStringBuilder span;
         TextView detailsView = (TextView) this.itemView.findViewById(ViewIds.text_details);
         if (detailsView != null) {
            // Without a movement method, spans set on a TextView's text never receive touches.
            detailsView.setMovementMethod(LinkMovementMethod.getInstance());
            Context context = detailsView.getContext();
            VelreViaController template = new VelreViaController("%1$s" + context.getString(StringRes.details) + "%2$s", 1);
            template.setClickListener(0, detailClickListener);
            span = new SpannableStringBuilder();
            // The cast assumes the template's text is a SpannableString. The underline and colour
            // below are then laid over its whole length.
            span.append((SpannableString) template.text);
            span.setSpan(new UnderlineSpan(), 0, span.length(), 0);
            span.setSpan(new ForegroundColorSpan(context.getColor(ColorResources.color_text_description_setup_wizard)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailsView.setText(span);
            // When DeviceFeatures.isInteractive() is false, the view itself gets no listener, and
            // taps are left to the movement method.
            detailsView.setOnClickListener(!DeviceFeatures.isInteractive() ? null : detailClickListener);
         }
      } else {
         // On this path the whole details layout is the tap target. A row without that layout is
         // skipped without error.
         View detailsLayout = (View) this.itemView.findViewById(ViewIds.layout_details);
         if (detailsLayout != null) {
            detailsLayout.setOnClickListener(new ViewClickDispatcher(1, detailClickListener));
         }
      }

      this.updateView();
   }

   public final void setChecked(boolean checked) {
      this.checkbox.setChecked(checked);
   }

   public final void updateView() {
      String text = this.text;
      SpannableStringBuilder body = buildSpannedText(this.context, text);
      this.titleView.setText((CharSequence) body);
      if (!DeviceFeatures.isAtLeast(80000)) {
         // The row background reflects the check state only on this path.
         int background = this.checkbox.isChecked() ? DrawableIds.bg_oobe_selected : DrawableIds.bg_oobe;
         this.itemView.setBackgroundResource(background);
      }
   }

   // Styles the last parenthesised part of the text with a semi-transparent subtext colour.
   public static SpannableStringBuilder buildSpannedText(Context context, String text) {
      // The characters 40 and 41 are '(' and ')'. For "Share usage data (Optional)", opening is 17
      // and closing is 26, so both spans cover 17 to 27, the whole "(Optional)". The last ')' must
      // come after the last '(', because setSpan rejects a range whose end is before its start.
      int opening = text.lastIndexOf((int)40);
      int closing = text.lastIndexOf((int)41);
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      if (opening != -1 && closing != -1) {
         int color = context.getColor(ColorResources.oobe_subtext_optional);
         // 0.55 × 255 = 140.25, which truncates to 140 and is shifted into the top byte. The mask
         // 16777215 keeps the colour's RGB and drops its own alpha.
         int alpha = (int) (0.55F * 255) << 24;
         ForegroundColorSpan span = new ForegroundColorSpan(color & 16777215 | alpha);
         StyleSpan boldSpan = new StyleSpan(StyleIds.FontRegular);
         builder.setSpan(boldSpan, opening, closing + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         builder.setSpan(span, opening, closing + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      return builder;
   }
}
