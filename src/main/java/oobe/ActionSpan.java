/*
 * Turns a tap on a piece of styled text into an app action, with both the click and the text look
 * chosen by kind and carried out on target. Clicks of kind 0 go to a View.OnClickListener. Kind 1
 * opens SoundCraftDetailActivity from a SoundEffectActivity, kind 2 opens FitTestActivity from a
 * CustomizeSoundActivity, and every other kind opens call settings from a
 * NotificationDetailActivity. Drawing changes only for kinds 1 and 3.
 */
package oobe;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import app.notification.DeviceSettings;
import app.resources.ColorResources;

public final class ActionSpan extends ClickableSpan {
    /**
     * Chooses the branch in both onClick and updateDrawState. Target must have the type that
     * branch casts it to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public ActionSpan(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = target;

        switch (kind) {
            case 0:
                ((View.OnClickListener) t).onClick(view);
                return;

            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intent intent = new Intent(Application.instance, SoundCraftDetailActivity.class);
                SoundEffectActivity activity = (SoundEffectActivity) t;
                // The extra "routine_id" carries the package name the activity reports as playing.
                // The intent is built with the application context but started from the activity
                // itself.
                intent.putExtra("routine_id", activity.getPlayingPackageName());
                activity.startActivity(intent);
                return;
            }

            case 2: {
                Log.i("Paran_CustomizeSoundActivity", "clickableSpan");
                Context context = (CustomizeSoundActivity) t;
                Context appContext = context.getApplicationContext();
                Intent target = new Intent(appContext, FitTestActivity.class);
                target.addFlags(0x04000000);
                context.startActivity(target);
                return;
            }

            default: {
                Context ctx = (NotificationDetailActivity) t;
                int setting = DeviceSettings.value;
                // If no installed activity handles this action, startActivity throws. The
                // exception is caught and its stack trace printed, so the tap then does nothing.
                try {
                    Intent i = new Intent("com.samsung.android.app.telephonyui.action.OPEN_CALL_SETTINGS");
                    i.putExtra("root_key", "READ_CALLER_NAME_ALOUD");
                    ctx.startActivity(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                // The super call first applies the default link colour and underline, and the next
                // lines override the colour.
                super.updateDrawState(textPaint);
                SoundEffectActivity sea = (SoundEffectActivity) target;
                textPaint.setColor(sea.getColor(ColorResources.color_primary));
                textPaint.setUnderlineText(true);
                return;
            }

            // Kind 3 keeps the default underline but replaces the colour with a fixed value. Kinds
            // 0, 2 and any other kind keep the default link look.
            case 3:
                super.updateDrawState(textPaint);
                textPaint.setColor(-7829368);
                return;

            default:
                super.updateDrawState(textPaint);
        }
    }
}
