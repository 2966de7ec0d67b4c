/*
 * Handles clicks on an ElsaNorFragment's buttons, with kind choosing the action. The actions are
 * switching the launch screen's account popup to sign-in, finishing every activity in the task's
 * affinity, showing a new DetailPopup in the terms container, or starting sign-in. Each branch
 * reads the fragment's activity at click time, and kinds 0 and 1 expect one to be attached.
 */
package setupwizard

import android.view.View
import app.dashboard.AccountLog
import accessory.DeviceFeatures
import app.ui4.HostActivity
import app.params.RequestQueueProvider
import app.resources.ViewIds
import app.ui3.UiUtils
import com.samsung.accessory.hearablemgr.module.LaunchActivity

/** Click listener for [owner]; [kind] selects the action. */
class LaunchClickListener(val owner: ElsaNorFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> { val fragment = owner; (fragment.activity as LaunchActivity).viewModel.accountPopupType = 0; fragment.setViewForSignIn() }
            1 -> { val fragment = owner; fragment.requireActivity().finishAffinity() }
            2 -> { val fragment = owner; val popup = DetailPopup()
                if (fragment.activity is LaunchActivity) { val activity = fragment.activity as LaunchActivity; activity.setNextFragment(1, null, popup, null, null) }
                // The back stack is popped before the replace below. The commit allows state loss,
                // so a click after the activity saved its state does not throw.
                run { val activity = fragment.activity; if (activity != null) { val manager = activity.supportFragmentManager; if (manager != null) manager.popBackStack() } }
                run { val activity = fragment.activity; if (activity != null) { val manager = activity.supportFragmentManager; if (manager != null) { val transaction = manager.beginTransaction(); transaction.replace(ViewIds.fm_terms_and_conditions, popup); transaction.commitAllowingStateLoss() } } } }
            else -> { val fragment = owner
                // A network type of -1 only adds the no-network dialog; the sign-in request below
                // runs in both cases.
                if (DeviceFeatures.getNetworkType() == -1) { AccountLog.info("ElsaNorFragment", "No network available"); UiUtils.showNoNetworkDialog(fragment.requireActivity() as HostActivity) }
                AccountLog.info("ElsaNorFragment", "Sign in button clicked.")
                RequestQueueProvider.signIn(true, fragment.activityResultLauncher) }
        }
    }

}
