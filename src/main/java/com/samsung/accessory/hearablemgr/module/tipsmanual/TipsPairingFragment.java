/*
 * Fills the pairing tip page with its animation and title, and builds the body from the first
 * pairing description, a blank line, and the plural string formatted with quantity 3.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import app.resources.DescriptionStringIds;
import app.resources.StringIds;
import app.resources.StringRes;

import android.content.Context;

public class TipsPairingFragment extends TipsAnimationFragment {
    @Override
    public final void setupLayout(Context context) {
        setAnimationResource(StringIds.paran_tips_pairing_with_a_phone_or_tablet);
        setTitle(StringRes.tips_pairing_title);
        setContents(new StringBuilder().append(getString(StringRes.tips_pairing_desc_1)).append("\n\n").append(context.getResources().getQuantityString(DescriptionStringIds.tips_pairing_desc_2, 3, 3)));
    }
}
