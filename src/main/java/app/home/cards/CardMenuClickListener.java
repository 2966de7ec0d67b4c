/*
 * Opens one of two menu screens from a home card. Mode 0 logs the equalizer event and starts
 * EqualizerActivity, while any other mode logs the 360-audio menu event and starts
 * ZendeDexActivity.
 */
package app.home.cards;

import android.content.Intent;
import android.view.View;

import app.galteto.analytics.Util;
import app.ui3.SingleClickListener;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.home.card.CardMainFunction;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;

public final class CardMenuClickListener extends SingleClickListener {
    public final int mode;
    public final CardMainFunction cardMainFunction;

    public CardMenuClickListener(CardMainFunction cardMainFunction, int i) {
        this.mode = i;
        this.cardMainFunction = cardMainFunction;
    }

    @Override
    public final void onSingleClick(View v) {
        switch (this.mode) {
            case 0:
                // Logging comes before navigation, so the event is sent even if starting the
                // activity throws.
                Util.sendEvent2(SA.Event.EQUALIZER, "102", null, null);
                // Both branches pass "102" as the second event argument; the card's activity is
                // used both to build the intent and to start it.
                this.cardMainFunction.activity.startActivity(new Intent(this.cardMainFunction.activity, EqualizerActivity.class));
                break;
            default:
                Util.sendEvent2(SA.Event._360_AUDIO_MENU, "102", null, null);
                this.cardMainFunction.activity.startActivity(new Intent(this.cardMainFunction.activity, ZendeDexActivity.class));
                break;
        }
    }
}
