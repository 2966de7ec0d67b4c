/*
 * Handles taps for a personal-information fragment, with one class in three roles chosen by the
 * constructor index: 0 shows the information dialog, 1 skips, and any other index continues.
 */
package app.setup;

import android.view.View;

import app.holder.MultiTypeHolder;
import app.galteto.log.CommonUtils2;
import app.resources.StringRes;
import app.ui3.SingleClickListener;
import app.ui4.SelraNorDialog;

public final class PersonalInfoBaseClickListener extends SingleClickListener {
    public final int index;
    public final PersonalInfoFragment owner;

    public PersonalInfoBaseClickListener(PersonalInfoFragment personalInfoFragment, int i) {
        this.index = i;
        this.owner = personalInfoFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.index) {
            case 0:
                PersonalInfoFragment personalInfoFragment = this.owner;
                MultiTypeHolder multiTypeHolder = personalInfoFragment.parentHelper;
                // A new holder and dialog are built only when none exists or the previous dialog
                // has closed, so repeated taps do not stack dialogs. The holder is stored in
                // parentHelper for the next check.
                if (multiTypeHolder == null || !((SelraNorDialog) multiTypeHolder.target).isShowing()) {
                    personalInfoFragment.parentHelper = new MultiTypeHolder(personalInfoFragment.requireContext(), personalInfoFragment.getString(StringRes.collection_and_use_of_personal_information), personalInfoFragment.getString(StringRes.china_msg_diagnostic_personal_info));
                    ((SelraNorDialog) personalInfoFragment.parentHelper.target).show();
                    break;
                }
                break;
            case 1:
                PersonalInfoFragment personalInfoFragment2 = this.owner;
                CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "onClickSkip()");
                // Skip and continue both call the fragment's _continue and differ only in the
                // flag: false here, true in the default branch.
                personalInfoFragment2._continue(false);
                return;
            default:
                PersonalInfoFragment personalInfoFragment3 = this.owner;
                CommonUtils2.logDebug("Paran_UsePersonalInformationForActivity", "onClickContinue()");
                personalInfoFragment3._continue(true);
                return;
        }
    }
}
