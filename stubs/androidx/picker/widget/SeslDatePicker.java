// Stand-in for the vendor's date picker widget (androidx.picker.widget.SeslDatePicker of the
// vendor's AndroidX fork, not served by any registry): a month calendar with a title showing the
// month and year, previous/next-month buttons and a switch to a month/day/year spinner view. The
// fork's obfuscated member names are kept as the app's handler code uses them:
//   u  the context;  G  the month shown;  D  the selected date;  minYear/maxYear  the year range;
//   m0 the title view;  k0 the calendar view the title is announced on;
//   v0/w0 the previous-/next-month buttons;  K  the view mode (0 calendar, 1 spinner);
//   e0 the page (month) shown;  f0 the number of pages;  J0 the interpolator of its animations;
//   a(picker, calendar) the title text for a month;  c/d(picker, alpha, enabled) dim or light the
//   previous/next button;  l() moves focus off a month button that was just disabled.
package androidx.picker.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class SeslDatePicker extends LinearLayout {
    public static final PathInterpolator J0 = new PathInterpolator(0.22f, 0.25f, 0.0f, 1.0f);

    public final Context u;
    public Calendar G = Calendar.getInstance();
    public Calendar D = Calendar.getInstance();
    public int minYear = 1902;
    public int maxYear = 2100;
    public int K;
    public int e0;
    public int f0 = 1;
    public TextView m0;
    public View k0;
    public ImageButton v0;
    public ImageButton w0;

    public SeslDatePicker(Context context) {
        this(context, null);
    }

    public SeslDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.u = context;
        setOrientation(VERTICAL);
        this.m0 = new TextView(context);
        this.v0 = new ImageButton(context);
        this.w0 = new ImageButton(context);
        this.k0 = new View(context);
        addView(this.m0);
        addView(this.v0);
        addView(this.w0);
        addView(this.k0);
    }

    /** The title for the month of calendar, e.g. "March 2024" in the user's locale. */
    public static String a(SeslDatePicker picker, Calendar calendar) {
        return DateUtils.formatDateTime(picker.u, calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
    }

    /** Sets the previous-month button's alpha and whether it can be used. */
    public static void c(SeslDatePicker picker, float alpha, boolean enabled) {
        picker.v0.setAlpha(alpha);
        picker.v0.setEnabled(enabled);
        picker.v0.setFocusable(enabled);
    }

    /** Sets the next-month button's alpha and whether it can be used. */
    public static void d(SeslDatePicker picker, float alpha, boolean enabled) {
        picker.w0.setAlpha(alpha);
        picker.w0.setEnabled(enabled);
        picker.w0.setFocusable(enabled);
    }

    /** When a disabled month button still holds focus, the focus moves to the title. */
    public void l() {
        if ((v0.isFocused() && !v0.isEnabled()) || (w0.isFocused() && !w0.isEnabled())) {
            m0.setFocusable(true);
            m0.requestFocus();
        }
    }
}
