package com.samsung.accessory.hearablemgr.module.setupwizard;

import accessory.DeviceFeatures;

import app.resources.StringRes;
import app.paran.spp.SppSendHelper;
import setupwizard.NoticeActivity;

public class NoticeEULAActivity extends NoticeActivity {

    @Override
    public final String getLogTag() {
        return "Paran_NoticeEULAActivity";
    }

    /**
     * US phones get the terms and conditions title (their text starts with the US agreement item).
     * All others get the end user license agreement title.
     */
    @Override
    public final String getTitleText() {
        final String countryCode = DeviceFeatures.getCountryCode();
        if (DeviceFeatures.isUsa(countryCode)) {
            return getString(StringRes.terms_and_conditions);
        }
        return getString(StringRes.end_user_license_agreement);
    }

    @Override
    public final String getDescriptionText() {
        // The body text is the string form of an SppSendHelper built with 2.
        return new SppSendHelper(2).toString();
    }
}
