/*
 * Routes taps on the features card: index 0 opens advanced features, and every other index opens
 * connections. Each branch logs with the card's logTag, sends its own analytics event for screen
 * 800, and then starts the activity from the card's activity.
 */
package app.home.cards;

import android.content.Intent;
import android.view.View;

import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.ui3.SingleClickListener;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuFeatures;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;

public final class CardMenuFeaturesClickListener extends SingleClickListener {
    public final CardMenuFeatures cardMenuFeatures;
    public final int index;

    public CardMenuFeaturesClickListener(CardMenuFeatures cardMenuFeatures, int i) {
        this.index = i;
        this.cardMenuFeatures = cardMenuFeatures;
    }

    @Override
    public final void onSingleClick(View view) {
        CardMenuFeatures cardMenuFeatures = this.cardMenuFeatures;
        switch (this.index) {
            case 0:
                CommonUtils2.logDebug(cardMenuFeatures.logTag, "mOnClickItemAdvancedFeatures");
                Util.sendEvent2("event8137", "800", null, null);
                cardMenuFeatures.activity.startActivity(new Intent(cardMenuFeatures.activity, AdvancedFeatureActivity.class));
                return;
            // Also covers negative indexes and indexes above 1; there is no return because this is
            // the last branch.
            default:
                CommonUtils2.logDebug(cardMenuFeatures.logTag, "mOnClickItemConnections");
                Util.sendEvent2("event8136", "800", null, null);
                cardMenuFeatures.activity.startActivity(new Intent(cardMenuFeatures.activity, ConnectionsActivity.class));
        }
    }
}
