/*
 * Takes the boolean result of the parental consent check and moves setup on from either a popup
 * fragment or the terms activity. The kind decides what target is cast to. A true result leads to
 * the parent consent step. A false result moves to the next step only when flag was set at
 * construction. invoke returns null on every path.
 */
package setupwizard;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.AccountHelper;
import app.resources.ViewIds;
import functional.marker.UnaryFunction;

/**
 * Handles the boolean result of the parental consent check.
 */
public final class BooleanResultCallback implements UnaryFunction
{
    /**
     * Picks the branch in invoke: 0 casts target to TermsAndConditionsActivity, and any other
     * value casts it to DetailPopup.
     */
    public final int kind;
    public final Object target;
    /**
     * Used only when the check returns false: true calls goToNextStep, and false leaves the screen
     * where it is.
     */
    public final boolean flag;
    
    public BooleanResultCallback(final Object target, final boolean flag, final int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final DetailPopup detailPopup = (DetailPopup) this.target;
                // The argument is unboxed as a Boolean, so a null or non-Boolean result throws
                // here.
                if ((boolean)o) {
                    // A true result puts a new AskParentFragment into the terms container. The
                    // fragment is also kept on the popup.
                    detailPopup.termsFragment = new AskParentFragment();
                    final FragmentManager fragmentManager = detailPopup.requireActivity().getSupportFragmentManager();
                    final androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(ViewIds.fm_terms_and_conditions, detailPopup.termsFragment);
                    transaction.commit();
                }
                else if (this.flag) {
                    detailPopup.goToNextStep();
                }
                return null;
            }
            case 0: {
                final TermsAndConditionsActivity termsAndConditionsActivity = (TermsAndConditionsActivity) this.target;
                if ((boolean)o) {
                    // A true result opens the parent consent screen, and its result comes back
                    // under AccountHelper.uniqueId.
                    termsAndConditionsActivity.startActivityForResult(new Intent(termsAndConditionsActivity.context, AskParentActivity.class), AccountHelper.uniqueId);
                }
                else if (this.flag) {
                    termsAndConditionsActivity.goToNextStep();
                }
            }
        }
        return null;
    }
}
