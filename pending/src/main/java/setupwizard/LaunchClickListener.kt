package setupwizard

import android.view.View
import androidx.fragment.app.a_2
import app.dashboard.AccountLog
import app.network.NetworkUtil
import app.params.RequestQueueProvider
import app.resources.ViewIds
import app.ui3.UiUtils
import com.samsung.accessory.hearablemgr.module.LaunchActivity

/** Click listener for [owner]; [kind] selects the action. */
class LaunchClickListener(val owner: ElsaNorFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The state is reset to 0 before the sign-in view is set up. The host must be a
            // LaunchActivity.
            0 -> { val fragment = owner; (fragment.t() as LaunchActivity).viewModel.state = 0; fragment.setViewForSignIn() }
            // This closes this activity and those below it in the task with the same affinity.
            1 -> { val fragment = owner; fragment.a0().finishAffinity() }
            // The same popup instance goes to setNextFragment and to the transaction below. A
            // missing activity or manager skips each step.
            2 -> { val fragment = owner; val popup = DetailPopup()
                if (fragment.t() is LaunchActivity) { val activity = fragment.t() as LaunchActivity; activity.setNextFragment(1, null, popup, null, null) }
                run { val activity = fragment.t(); if (activity != null) { val manager = activity.O(); if (manager != null) manager.y(androidx.fragment.app.K_2(manager, -1), false) } }
                run { val activity = fragment.t(); if (activity != null) { val manager = activity.O(); if (manager != null) { val transaction = a_2(manager); transaction.j(ViewIds.fm_terms_and_conditions, popup); transaction.f() } } } }
            else -> { val fragment = owner
                // The no-network dialog does not stop the flow, so sign-in is still launched.
                if (NetworkUtil.getNetworkType() == -1) { AccountLog.info("ElsaNorFragment", "No network available"); UiUtils.showNoNetworkDialog(fragment.a0()) }
                AccountLog.info("ElsaNorFragment", "Sign in button clicked.")
                RequestQueueProvider.launchSignIn(true, fragment.activityResultLauncher) }
        }
    }

}
