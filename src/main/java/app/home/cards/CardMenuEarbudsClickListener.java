/*
 * Handles taps on the earbuds card menu rows, with the row picked by the stored index: 0 opens the
 * about screen, 1 starts a software update, and any other value opens tips and manual. Logging
 * uses the card's own logTag, and screens are started from the card's activity. The update row has
 * two routes. With background auto update supported and terms accepted, it opens the update screen
 * in this app. Otherwise it only asks RegistrationChecker to send a software-update event through
 * the application context and opens nothing here.
 */
package app.home.cards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.wellavo.RegistrationChecker;
import app.ui3.SingleClickListener;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuEarbuds;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;

public final class CardMenuEarbudsClickListener extends SingleClickListener {

    public final int index;
    public final CardMenuEarbuds cardMenuEarbuds;

    public CardMenuEarbudsClickListener(CardMenuEarbuds cardMenuEarbuds, int i) {
        this.index = i;
        this.cardMenuEarbuds = cardMenuEarbuds;
    }

    @Override
    public final void onSingleClick(View view) {
        CardMenuEarbuds cardMenuEarbuds = this.cardMenuEarbuds;
        switch (this.index) {
            case 0:
                CommonUtils2.logDebug(cardMenuEarbuds.logTag, "mOnClickItemNordaVio");
                Util.sendEvent2(SA.Event.ABOUT_EARBUDS, SA.Screen.EARBUDS_SETTINGS, null, null);
                cardMenuEarbuds.activity.startActivity(new Intent(cardMenuEarbuds.activity, NordaVioActivity.class));
                return;
            case 1:
                // The analytics event is sent before the route is chosen, so it is recorded for
                // both update routes.
                Util.sendEvent2(SA.Event.UPDATE_EARBUDS_SOFTWARE, SA.Screen.EARBUDS_SETTINGS, null, null);
                // Both conditions must hold; if either is false, control falls through to the
                // event sent below.
                if (CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA) && TermsAndConditionsActivity.isTermsAccepted()) {
                    String str = cardMenuEarbuds.logTag;
                    Activity activity = cardMenuEarbuds.activity;
                    CommonUtils2.logDebug(str, "background auto fota enable");
                    try {
                        // Never taken; declares the checked exception handled below
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // Reads a static field of the activity class before it is started
                        Object i = EarbudsSoftwareUpdateActivity.class;
                        activity.startActivity(new Intent(activity, EarbudsSoftwareUpdateActivity.class));
                        return;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                }

                // Reached when background auto update is unsupported or the terms are not
                // accepted.
                CommonUtils2.logDebug(cardMenuEarbuds.logTag, "send broadcast : SOFTWARE_UPDATE");
                RegistrationChecker.sendSoftwareUpdateEvent(Application.instance);
                return;
            default:
                CommonUtils2.logDebug(cardMenuEarbuds.logTag, "mOnClickItemTipsAndManual");
                Util.sendEvent2("2261", "102", null, null);
                cardMenuEarbuds.activity.startActivity(new Intent(cardMenuEarbuds.activity, TipsListActivity.class));
                return;
        }
    }
}
