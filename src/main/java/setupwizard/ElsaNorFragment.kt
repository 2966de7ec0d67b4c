/*
 * Fragment for a setup wizard that inflates one account popup layout and fills the same title,
 * description, two info rows and two buttons with one of two contents. onCreateView inflates the
 * layout; onViewCreated then binds every lateinit field before calling setViewForSignIn or
 * setViewForConfirmSkip, which both write to those fields and so must run after binding. Both
 * paths read the host's view model, so the fragment must be hosted by LaunchActivity. Each button
 * click goes to a LaunchClickListener built with this fragment and an index.
 */
package setupwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment as w_2
import app.dashboard.AccountLog
import app.dashboard.DelegatingTask
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.ui3.UiUtils
import accessory.FeatureFlags
import com.samsung.accessory.hearablemgr.module.LaunchActivity

/**
 * Shows either a sign-in prompt or a confirm-skip prompt, chosen in onViewCreated from the view model's
 * accountPopupType.
 */
class ElsaNorFragment : w_2() {
    /**
     * Bound in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leftButton: Button
    lateinit var rightButton: Button
    lateinit var divider: View
    lateinit var title: TextView
    lateinit var description: TextView
    lateinit var connectLayout: ConstraintLayout
    lateinit var connectImage: ImageView
    lateinit var connectDescription: TextView
    lateinit var stfLayout: ConstraintLayout
    lateinit var stfImage: ImageView
    lateinit var stfDescription: TextView
    /**
     * Results of activities started through this launcher are delivered to the DelegatingTask
     * built with this fragment.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent>

    init {
        // Registers the activity result callback; this must happen before the fragment is created.
        val contract = ActivityResultContracts.StartActivityForResult()
        val callback = DelegatingTask(5, this)
        activityResultLauncher = registerForActivityResult(contract, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AccountLog.info("ElsaNorFragment", "onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.samsung_account_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AccountLog.info("ElsaNorFragment", "onViewCreated")
        this.title = view.findViewById(ViewIds.sa_suw_title)
        this.description = view.findViewById(ViewIds.sa_suw_description)

        // Both rows use the same child ids, so icon and description are looked up inside each row;
        // a lookup on the root view would find only the first match.
        var connectLayout: View = view.findViewById(ViewIds.sa_suw_connect_layout)
        this.connectLayout = connectLayout as ConstraintLayout
        this.connectImage = connectLayout.findViewById(ViewIds.sa_list_icon)
        this.connectDescription = connectLayout.findViewById(ViewIds.sa_list_description)

        var stfLayout: View = view.findViewById(ViewIds.sa_suw_find_layout)
        this.stfLayout = stfLayout as ConstraintLayout
        this.stfImage = stfLayout.findViewById(ViewIds.sa_list_icon)
        this.stfDescription = stfLayout.findViewById(ViewIds.sa_list_description)

        this.leftButton = view.findViewById(ViewIds.sa_suw_left_button)
        this.rightButton = view.findViewById(ViewIds.sa_suw_right_button)
        this.divider = view.findViewById(ViewIds.view_divider_popup_bottom_sheet)

        UiUtils.applyBlurInfo(requireContext(), view.findViewById<View>(ViewIds.samsung_account_layout))

        // A type of 0 selects the sign-in content and any other value the confirm-skip content;
        // the cast throws if the host is not a LaunchActivity.
        if ((requireActivity() as LaunchActivity).viewModel.accountPopupType == 0) {
            setViewForSignIn()
        } else {
            setViewForConfirmSkip()
        }
    }

    fun setViewForConfirmSkip() {
        AccountLog.info("ElsaNorFragment", "setViewForConfirmSkip")
        // The device name string is passed as the format argument of the title.
        title.text = getString(StringRes.cancel_setup, getString(StringRes.device_name))
        // A pairing launch gets the cancel message; any other launchFrom value, null included,
        // gets the stop message.
        description.text = if ((activity as LaunchActivity).viewModel.launchFrom == "BLUETOOTH_PAIRING") {
            getString(StringRes.message_cancel_setup)
        } else {
            getString(StringRes.message_stop_setup)
        }

        // Confirm-skip shows only title, description and buttons, so both info rows are hidden.
        this.connectLayout.visibility = View.GONE
        this.stfLayout.visibility = View.GONE

        leftButton.text = getString(StringRes.back)
        rightButton.text = getString(StringRes.cancel_setup_button)

        // Click actions are selected by index: 0 = back, 1 = cancel setup.
        leftButton.setOnClickListener(LaunchClickListener(this, 0))
        rightButton.setOnClickListener(LaunchClickListener(this, 1))
    }

    fun setViewForSignIn() {
        AccountLog.info("ElsaNorFragment", "setViewForSignIn")
        title.text = getString(StringRes.sa_account_oobe_sign_in_to_your_account)
        description.text = if (FeatureFlags.isSamsungDevice()) {
            getString(StringRes.sa_sign_in_for_these_essential_Galaxy_Buds_features)
        } else {
            getString(StringRes.sa_one_account_any_device_just_for_you)
        }
        // The connect row appears only on Samsung devices; the find row additionally needs STF to
        // be neither restricted nor unavailable. For example, a Samsung tablet with STF available
        // shows both rows with the tablet wording.
        if (FeatureFlags.isSamsungDevice()) {
            connectLayout.visibility = View.VISIBLE
            connectImage.setImageResource(DrawableIds.samsung_pass)
            connectDescription.text = getString(StringRes.sa_automatically_connect_to_other_devices_that_are_signed_in_to_your_account)
            if (FeatureFlags.isStfRestricted() || FeatureFlags.isStfUnavailable()) {
                stfLayout.visibility = View.GONE
            } else {
                stfLayout.visibility = View.VISIBLE
                stfImage.setImageResource(DrawableIds.find_my)
                stfDescription.text = if (FeatureFlags.isTablet()) {
                    getString(StringRes.sa_find_your_lost_earbuds_even_when_theyre_not_connected_to_your_tablet)
                } else {
                    getString(StringRes.sa_find_your_lost_earbuds_even_when_theyre_not_connected_to_your_phone)
                }
            }
        } else {
            // Every branch sets both rows' visibility explicitly, so the result does not depend on
            // the layout's defaults.
            connectLayout.visibility = View.GONE
            stfLayout.visibility = View.GONE
        }
        leftButton.text = getString(StringRes.sa_account_oobe_skip)
        rightButton.text = getString(StringRes.sa_account_oobe_sign_in)
        // From Bluetooth pairing the skip button and its divider are hidden, leaving only sign-in;
        // the skip listener is still attached to the hidden button.
        if ((activity as LaunchActivity).viewModel.launchFrom == "BLUETOOTH_PAIRING") {
            leftButton.visibility = View.GONE
            divider.visibility = View.GONE
        }
        // Click actions are selected by index: 2 = skip, 3 = sign in.
        leftButton.setOnClickListener(LaunchClickListener(this, 2))
        rightButton.setOnClickListener(LaunchClickListener(this, 3))
    }
}
