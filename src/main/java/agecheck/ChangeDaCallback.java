package agecheck;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.core.FmmTaskRunnable;
import functional.marker.UnaryFunction;

/**
 * Receives the user's age from the account (null when the account has no birthday) for the
 * parent consent screens and acts on it on the main thread (FmmTaskRunnable 4 and 5): no age asks
 * the user to add a birthday in the account, an adult moves on, a child goes to the family
 * organizer's confirmation or the adult verification. Kind 1: the target is an
 * AskParentActivity; kind 2: an AskParentFragment.
 */
public final class ChangeDaCallback implements UnaryFunction {
    public final int kind;
    public final Object target;

    public ChangeDaCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object age) {
        onResult((Integer) age);
        return null;
    }

    public void onResult(Integer age) {
        Log.i("OOB:VerifyAgeManager", "age result: " + age);
        switch (this.kind) {
            case 1: {
                Activity activity = (Activity) this.target;
                activity.runOnUiThread(new FmmTaskRunnable(age, 4, activity));
                return;
            }
            default: {
                Fragment fragment = (Fragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FmmTaskRunnable(age, 5, fragment));
                }
                return;
            }
        }
    }
}
