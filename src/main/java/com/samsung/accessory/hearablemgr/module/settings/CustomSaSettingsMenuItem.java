/*
 * A settings row that inflates its own layout into itself and keeps references to the title,
 * subtitle and image views. setTitleText shows the given text, or the Samsung account string when
 * that text is null or empty. startTitleRotation posts an FmmTaskRunnable to a main-looper handler
 * after two seconds, passing this view, 3 and two localized title strings. dpToPx converts
 * density-independent pixels to whole pixels.
 */
package com.samsung.accessory.hearablemgr.module.settings;

import app.dashboard.AccountLog;

import app.core.FmmTaskRunnable;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.List;

public class CustomSaSettingsMenuItem extends ConstraintLayout {

    public final Context context;
    public final ConstraintLayout textContainer;
    public final TextView titleText;
    public final TextView subText;
    public final CardView imageContainer;
    public final ImageView imageView;
    /**
     * Bound to the main looper, so the runnable posted by startTitleRotation runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public int titleIndex = 0;

    public CustomSaSettingsMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflate XML layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views as children of this layout. This is why the
        // findViewById calls below find them on this.
        inflater.inflate(LayoutIds.custom_sa_settings_menu_item, this, true);

        // Init views
        textContainer = findViewById(ViewIds.sa_text_container);
        titleText = findViewById(ViewIds.sa_title_text);
        subText = findViewById(ViewIds.sa_sub_text);
        imageContainer = findViewById(ViewIds.sa_image_container);
        imageView = findViewById(ViewIds.sa_image_view);
    }

    public void setTitleText(String text) {
        AccountLog.info("CustomSaSettingsMenuItem", "setTitleText");

        text = TextUtils.isEmpty(text) ? context.getString(StringRes.samsung_account) : text;

        titleText.setText(text);
    }

    public final void startTitleRotation() {
        final List<String> budsTitles = Arrays.asList(
                context.getString(StringRes.sa_automatically_switch_buds),
                context.getString(StringRes.sa_find_lost_earbuds)
        );

        // The delay is 2000 milliseconds. Both titles are resolved from resources now, at the
        // moment this method is called.
        handler.postDelayed(new FmmTaskRunnable(this, 3, budsTitles), 2000);
    }

    public final int dpToPx(double dp) {
        // The cast truncates. Example: 3 dp at density 1.5 gives 4.5 and returns 4; 16 dp at
        // density 2.0 returns 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getResources().getDisplayMetrics());
    }
}
