/*
 * Opens one of three control screens from a card menu, chosen by the index given at construction:
 * 0 for sound effects, 1 for touch controls, and any other value for voice controls. Unlike the
 * sibling listeners, it implements View.OnClickListener directly, so onClick runs on every tap.
 */
package app.home.cards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuControl;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

public final class CardMenuControlClickListener implements View.OnClickListener {

    public final int index;
    public final CardMenuControl cardMenuControl;

    public CardMenuControlClickListener(CardMenuControl cardMenuControl, int i) {
        this.index = i;
        this.cardMenuControl = cardMenuControl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardMenuControl cardMenuControl = this.cardMenuControl;
        switch (this.index) {
            case 0:
                Activity activity = cardMenuControl.activity;
                activity.startActivity(new Intent(activity, SoundEffectActivity.class));
                // The event is sent after startActivity returns; the voice-controls branch sends
                // no event at all.
                Util.sendEvent2("event3001", "102", null, null);
                return;
            case 1:
                Activity activity2 = cardMenuControl.activity;
                activity2.startActivity(new Intent(activity2, TouchControlsActivity.class));
                Util.sendEvent2("SET0006", "102", null, null);
                return;
            default:
                Activity activity3 = cardMenuControl.activity;
                activity3.startActivity(new Intent(activity3, VoiceControlsActivity.class));
                return;
        }
    }
}
