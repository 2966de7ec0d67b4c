/*
 * Sets up the quick-control tip page with its animation, its title and a one-paragraph body,
 * reusing the description string that TipsListActivity shows for tip 9.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import app.resources.StringIds;
import app.resources.StringRes;

import android.content.Context;

public class TipsQuickControlForYourEarbuds extends TipsAnimationFragment {
    @Override
    public final void setupLayout(Context context) {
        setAnimationResource(StringIds.paran_tips_quick_control_for_your_earbuds);
        setTitle(StringRes.tips_quick_control_for_your_earbuds_title);
        setContents(new StringBuilder().append(getString(StringRes.tips_list_quick_control_for_your_earbuds_desc)));
    }
}
