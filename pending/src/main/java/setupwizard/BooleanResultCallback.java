package setupwizard;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.ElsaNorHelper;
import app.resources.ViewIds;
import functional.marker.UnaryFunction;

/**
 * Handles the boolean result of the parental consent check.
 */
public final class BooleanResultCallback implements UnaryFunction
{
    public final int kind;
    public final Object target;
    /**
     * flag decides what a false result does. When it is set, setup moves to the next step. When it
     * is clear, nothing happens.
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
                if ((boolean)o) {
                    // A true result puts a new TermsFragment into the terms container. The
                    // fragment is also kept on the popup.
                    detailPopup.termsFragment = new TermsFragment();
                    final FragmentManager fragmentManager = detailPopup.a0().O();
                    final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.j(ViewIds.fm_terms_and_conditions, detailPopup.termsFragment);
                    transaction.d();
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
                    // under ElsaNorHelper.uniqueId.
                    termsAndConditionsActivity.startActivityForResult(new Intent(termsAndConditionsActivity.context, AskParentActivity.class), ElsaNorHelper.uniqueId);
                }
                else if (this.flag) {
                    termsAndConditionsActivity.goToNextStep();
                }
            }
        }
        return null;
    }
}
