/*
 * This is the activity counterpart of the fragment listener. The constructor index makes one class
 * show the personal-information dialog (0), skip (1) or continue (any other index), and the owning
 * activity's holder field tracks the dialog.
 */
package app.setup;

import android.view.View;

import app.holder.MultiTypeHolder;
import app.galteto.log.CommonUtils2;
import app.resources.StringRes;
import app.ui3.SingleClickListener;
import app.ui4.SelraNorDialog;
import com.samsung.accessory.hearablemgr.module.setupwizard.termsandconditions.UsePersonalInformationForActivity;

public final class PersonalInfoClickListener extends SingleClickListener {
    public final int index;
    public final UsePersonalInformationForActivity owner;

    public PersonalInfoClickListener(UsePersonalInformationForActivity usePersonalInformationForActivity, int i) {
        this.index = i;
        this.owner = usePersonalInformationForActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.index) {
            case 0:
                MultiTypeHolder multiTypeHolder = this.owner.holder;
                // The dialog is rebuilt only when there is no holder or its dialog has closed. The
                // activity itself serves as the Context, and the new holder is stored in
                // owner.holder before show so the next tap sees it.
                if (multiTypeHolder == null || !((SelraNorDialog) multiTypeHolder.target).isShowing()) {
                    this.owner.holder = new MultiTypeHolder(this.owner, this.owner.getString(StringRes.collection_and_use_of_personal_information), this.owner.getString(StringRes.china_msg_diagnostic_personal_info));
                    ((SelraNorDialog) this.owner.holder.target).show();
                    break;
                }
                break;
            case 1:
                CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "onClickSkip()");
                CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "_continue() : false");
                UsePersonalInformationForActivity usePersonalInformationForActivity = this.owner;
                // Both exits call the static TermsStepBase.continueToNextStep2 with the activity
                // and a flag: false for skip, true for continue. The paired log lines only record
                // which path ran.
                TermsStepBase.continueToNextStep2(usePersonalInformationForActivity, false);
                break;
            default:
                CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "onClickContinue()");
                CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "_continue() : true");
                UsePersonalInformationForActivity usePersonalInformationForActivity3 = this.owner;
                TermsStepBase.continueToNextStep2(usePersonalInformationForActivity3, true);
                break;
        }
    }
}
