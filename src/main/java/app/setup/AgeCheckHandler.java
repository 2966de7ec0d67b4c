/*
 * Turns an age string delivered through a token callback into an action chosen by kind. Kind 0
 * decides whether a Chinese terms screen shows all its checkboxes, then hands the redraw to the
 * activity's UI thread. Any other kind passes the computed age to a one-argument function, or null
 * when no age string is available.
 */
package app.setup;

import app.buds.control.ParanRetailHelper;
import app.core.TaskRunnable;
import app.dashboard.DashboardHelper;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.token.TokenCallback;
import functional.marker.UnaryFunction;

import android.util.Log;

public final class AgeCheckHandler implements TokenCallback {
    public final Object target;
    public final int kind;

    public AgeCheckHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTokenResult(ParanRetailHelper result) {
        switch (kind) {
            case 0:
                {
                    TermsAndConditionsChinaImpl impl = (TermsAndConditionsChinaImpl) target;
                    int age = DashboardHelper.calcAmericanAge2((String) result.auxRef);
                    // The threshold is strictly below 14, so age 13 sets the flag and age 14
                    // clears it.
                    impl.showAllCheckboxes = age < 14;
                    StringBuilder message = LogUtil.buildLogMessage("Age: ", " showCheckBox: ", age);
                    message.append(impl.showAllCheckboxes);
                    CommonUtils2.logDebug("Paran_TermsAndConditionsActivityImplChina", message.toString());
                    TaskRunnable task = new TaskRunnable(5, impl);
                    // runOnUiThread runs the task on the activity's UI thread, so the view update
                    // made by TaskRunnable kind 5 happens there.
                    impl.activity.runOnUiThread(task);
                    break;
                }
            default:
                {
                    UnaryFunction listener = (UnaryFunction) target;
                    String ageData = (String) result.auxRef;
                    // A null or empty age string yields null instead of a number, so the function
                    // has to accept null.
                    if(ageData != null && ageData.length() != 0) {
                        int age = DashboardHelper.calcAmericanAge2(ageData);
                        Log.i("OOB:VerifyAgeManager", "isAgeVerificationNeeded invoked " + age);
                        listener.invoke(age);
                    }
                    else {
                        Log.i("OOB:VerifyAgeManager", "isAgeVerificationNeeded invoked age data invalid");
                        listener.invoke(null);
                    }
                    break;
                }
        }
    }
}
