/*
 * Supplies the privacy policy title, its notice text from PrivacyNoticeUtils and a blue privacy
 * image to the shared NoticeActivity screen.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import app.resources.DrawableIds;
import app.resources.StringRes;
import setupwizard.NoticeActivity;

import com.samsung.accessory.hearablemgr.Application;

import oobe.PrivacyNoticeUtils;

import java.util.HashSet;

public class NoticePrivacyPolicyActivity extends NoticeActivity {

    @Override
    public final String getLogTag() {
        return "Paran_NoticePrivacyPolicyActivity";
    }

    @Override
    public final String getTitleText() {
        return getString(StringRes.privacy_policy);
    }

    @Override
    public final String getDescriptionText() {
        HashSet entries = PrivacyNoticeUtils.gdprCountryCodes;
        // The notice text is produced from the application context, not this activity.
        return PrivacyNoticeUtils.getPrivacyNoticeText(Application.instance);
    }

    @Override
    public final Integer getImageResource() {
        return DrawableIds.privacy_blue;
    }
}
