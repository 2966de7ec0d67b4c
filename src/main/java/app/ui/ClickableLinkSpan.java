package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

/**
 * A link inside a guide text. Kind 1 opens the phone's call settings, where caller names read
 * aloud are set (the notification detail screen's incoming-call guide).
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final Activity activity;
    public final int kind;

    public ClickableLinkSpan(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind != 1) {
            return;
        }
        Intent intent = new Intent(TelecomManager.ACTION_SHOW_CALL_SETTINGS);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Paran_ClickableLinkSpan", "no call settings: " + e);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
