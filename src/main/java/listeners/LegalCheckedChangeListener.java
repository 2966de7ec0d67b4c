package listeners;

import android.widget.CompoundButton;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;

/**
 * The "report diagnostic information" switch of the legal information screen (kind 0): stores the
 * consent and reconfigures analytics with it.
 */
public final class LegalCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LegalInformationActivity activity;
    public final int kind;

    public LegalCheckedChangeListener(LegalInformationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Util.setReportDiagnosticInfo2(isChecked);
    }
}
