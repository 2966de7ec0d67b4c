/*
 * Builds the legal information menu. onCreate fills the layout, stores a diagnostic string and the
 * text of an open source notice asset in fields, sets the report diagnostic switch's starting
 * state, and attaches listeners to four menu rows, the switch row and the switch itself. Each
 * listener gets this activity and an integer selecting its behavior, so it can read the public
 * fields. The last steps show the EULA and privacy notice versions, each as a resource label, a "
 * : " separator and the version.
 */
package com.samsung.accessory.hearablemgr.module.aboutmenu;

import app.galteto.text.StringUtil;

import strings.ResourceStrings;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import listeners.LegalCheckedChangeListener;
import app.aboutmenu.listeners.LegalInformationClickListener;

import base.BaseActivity;

import app.paran.spp.SppSendHelper;

import assets.AssetUtil;

import com.bumptech.glide.c_2;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public class LegalInformationActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public Button button;
    public String diagnosticInfo;
    public String openSourceNotice;
    public boolean privacyNoticeShown;
    public CheckBox privacyCheckBox;
    public boolean reportDiagnosticEnabled;
    public LinearLayout reportDiagnosticLayout;
    public SwitchCompat reportDiagnosticSwitch;
    public CheckBox termsCheckBox;

    @Override
    public final boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_legal_information);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setTitle(getString(StringRes.about_earbuds_legal_information));
        // Both strings are computed once at creation and kept in public fields; they are not used
        // in this method.
        this.diagnosticInfo = new SppSendHelper(2).toString();
        this.openSourceNotice = AssetUtil.readAssetFile("OpenSourceAnnouncement_SM-R510.txt");
        this.reportDiagnosticSwitch = (SwitchCompat) findViewById(ViewIds.switch_report_diagnostic_info);
        this.reportDiagnosticLayout = (LinearLayout) findViewById(ViewIds.layout_report_diagnostic_info_switch);
        this.reportDiagnosticSwitch.setChecked(c_2.x("preference_setup_wizard.report_diagnostic_info", false));
        // The open source license row is made visible here, whatever visibility the layout gives
        // it.
        findViewById(ViewIds.visible_menu_open_source_license).setVisibility(INITIAL_VALUE);
        findViewById(ViewIds.menu_open_source_license).setOnClickListener(new LegalInformationClickListener(this, 1));
        findViewById(ViewIds.menu_samsung_legal).setOnClickListener(new LegalInformationClickListener(this, 2));
        findViewById(ViewIds.menu_privacy_policy).setOnClickListener(new LegalInformationClickListener(this, 3));
        findViewById(ViewIds.menu_safety_information).setOnClickListener(new LegalInformationClickListener(this, 4));
        // The switch and its surrounding row get separate listeners: the row a click listener with
        // selector 5, the switch a checked-change listener.
        this.reportDiagnosticSwitch.setOnCheckedChangeListener(new LegalCheckedChangeListener(this, 0));
        this.reportDiagnosticLayout.setOnClickListener(new LegalInformationClickListener(this, 5));
        StringBuilder sb = new StringBuilder("");
        // Each version line is built the same way: the label resource is appended to an empty
        // builder, the " : " separator follows, and the version from TermsAndConditionsActivity
        // ends the line.
        String eulaText = StringUtil.appendSeparator(ResourceStrings.appendResourceString(Application.instance, StringRes.end_user_license_agreement, sb), " : ")
                .append(TermsAndConditionsActivity.getEulaVersion()).toString();
        ((TextView) findViewById(ViewIds.eula_versions)).setText(eulaText);
        StringBuilder sb2 = new StringBuilder("");
        String privacyText = StringUtil.appendSeparator(ResourceStrings.appendResourceString(Application.instance, StringRes.privacy_policy, sb2), " : ")
                .append(TermsAndConditionsActivity.getPrivacyNoticeVersion()).toString();
        ((TextView) findViewById(ViewIds.privacy_notices_versions)).setText(privacyText);
    }
}
