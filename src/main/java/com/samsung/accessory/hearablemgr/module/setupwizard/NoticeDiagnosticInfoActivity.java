/*
 * Supplies the title and body for a notice screen about diagnostic and usage data, shown through
 * the shared NoticeActivity screen.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import app.galteto.logutil.LogUtil;
import app.resources.StringRes;
import app.paran.spp.SppSendHelper;
import setupwizard.NoticeActivity;

import com.samsung.accessory.hearablemgr.Application;

public class NoticeDiagnosticInfoActivity extends NoticeActivity {

    @Override
    public final String getLogTag() {
        return "Paran_NoticeDiagnosticInfoActivity";
    }

    @Override
    public final String getTitleText() {
        return getString(StringRes.report_diagnostic_info);
    }

    @Override
    public final String getDescriptionText() {
        // Joins four resource paragraphs, the first three each followed by a blank line, then runs
        // the whole text through applyAccountBranding before returning it.
        final StringBuilder sb = new StringBuilder();
        LogUtil.appendResString(Application.instance, StringRes.diagnostic_and_usage_data_01, sb, "\n\n");
        LogUtil.appendResString(Application.instance, StringRes.diagnostic_and_usage_data_02, sb, "\n\n");
        LogUtil.appendResString(Application.instance, StringRes.diagnostic_and_usage_data_03, sb, "\n\n");
        sb.append(Application.instance.getString(StringRes.diagnostic_and_usage_data_04));
        return SppSendHelper.applyAccountBranding(sb.toString());
    }
}
