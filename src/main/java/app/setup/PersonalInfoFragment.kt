/*
 * Shows a setup screen asking consent to use personal information for sending diagnostic data,
 * then moves setup on to the useful-features screen. onCreateView inflates the layout, and
 * onViewCreated binds the views, wires the controls and seeds the checkbox from c_2.x. onResume
 * then fills the texts and syncs the continue button. The view fields are only assigned in
 * onViewCreated and are dereferenced with !! afterwards, so onResume and updateContinueButton
 * depend on that lifecycle order. _continue replaces this fragment with UsefulFeaturesFragment,
 * stores the choice and sends a page view and an event.
 */
package app.setup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment as w_2
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.holder.MultiTypeHolder
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.ui.CheckedChangeHandler
import app.ui3.UiUtils
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.module.LaunchActivity
import oobe.OobeCheckboxItem
import setupwizard.UsefulFeaturesFragment

class PersonalInfoFragment: w_2() {
    var titleText: TextView? = null
    var titlePopupText: TextView? = null
    var descriptionText: TextView? = null
    var personalInfoCheckbox: OobeCheckboxItem? = null
    var cancelText: TextView? = null
    var continueButton: Button? = null
    @JvmField var parentHelper: MultiTypeHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.popup_use_personal_information_for, container, false)
    }

    override fun onResume() {
        CommonUtils2.logDebug(TAG, "onResume()")
        super.onResume()

        CommonUtils2.logDebug(TAG, "updateUI()")
        // Both title views show the same formatted string, with the diagnostic-data phrase as its
        // argument; the texts are rebuilt on every resume.
        titleText!!.setText(getString(StringRes.use_personal_information_for, getString(StringRes.sending_of_diagnostic_data)))
        titlePopupText!!.setText(getString(StringRes.use_personal_information_for, getString(StringRes.sending_of_diagnostic_data)))
        descriptionText!!.setText(getString(StringRes.is_a_secondary_function, getString(StringRes.sending_of_diagnostic_data)) + "\n")
        personalInfoCheckbox!!.updateView()
        // Runs after updateView so the button's enabled state and color match the checkbox as it
        // is shown.
        updateContinueButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleText = view.findViewById(ViewIds.text_title)
        titlePopupText = view.findViewById(ViewIds.text_title_popup)
        descriptionText = view.findViewById(ViewIds.text_description)
        // The checkbox reports changes to CheckedChangeHandler with code 2 and clicks to
        // PersonalInfoBaseClickListener with code 0; cancel and continue use the same listener
        // class with codes 1 and 2, so each control is told apart by that integer.
        personalInfoCheckbox = OobeCheckboxItem(view.findViewById(ViewIds.checkbox_item_personal_info),
            StringRes.diagnostic_for_china_description_2,
            false,
            null,
            CheckedChangeHandler(2, this),
            PersonalInfoBaseClickListener(this, 0))
        cancelText = view.findViewById(ViewIds.text_cancel)
        (cancelText as View).setOnClickListener(PersonalInfoBaseClickListener(this, 1))
        continueButton = view.findViewById(ViewIds.button_continue)
        (continueButton as View).setOnClickListener(PersonalInfoBaseClickListener(this, 2))
        val reportDiagnosticInfo = c_2.x("preference_setup_wizard.report_diagnostic_info", false)
        personalInfoCheckbox!!.setChecked(reportDiagnosticInfo)
        (cancelText as TextView).setTextColor(requireContext().getColor(ColorResources.gray_scale_text_color1))
        (continueButton as TextView).setTextColor(requireContext().getColor(ColorResources.gray_scale_text_color1))
        // update ui
        var context = requireContext()
        var backgroundLayout = view.findViewById<View>(ViewIds.background_layout)
        UiUtils.applyBlurInfo(context, backgroundLayout)
    }

    /**
     * z is the consent choice; it is stored by Util.setReportDiagnosticInfo2 and sent as "1" or "0"
     * in the 5310 event on page 553.
     */
    fun _continue(z: Boolean) {
        CommonUtils2.logDebug(TAG, "_continue() : $z")
        Log.i(TAG, "MoreUsefulFeaturesFragment")
        val moreUsefulFeaturesFragment = UsefulFeaturesFragment()
        var host = requireActivity()
        // Only a LaunchActivity host is told about the next fragment; the replacement below runs
        // for any host.
        if (host is LaunchActivity) {
            host.setNextFragment(4, null, null, null, moreUsefulFeaturesFragment)
        }
        val fragmentManager = requireActivity().supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        beginTransaction.replace(ViewIds.fm_terms_and_conditions, moreUsefulFeaturesFragment)
        // commit() schedules the transaction rather than running it at once, so the choice and
        // analytics below are recorded before the new fragment is actually shown.
        beginTransaction.commit()
        Util.setReportDiagnosticInfo2(z)
        Util.sendPage2("553")
        Util.sendEvent2("5310", "553", null, if (z) "1" else "0")
    }

    fun updateContinueButton() {
        // The button is enabled only while the checkbox is checked; when unchecked, its text also
        // switches to the gray button background color.
        continueButton!!.setEnabled(personalInfoCheckbox!!.checkbox.isChecked)
        if (personalInfoCheckbox!!.checkbox.isChecked) {
            (continueButton as TextView).setTextColor(requireContext().getColor(ColorResources.gray_scale_text_color1))
        } else {
            (continueButton as TextView).setTextColor(requireContext().getColor(ColorResources.about_galaxy_wearable_gray_button_background))
        }
    }

    companion object {
        private const val TAG = "Paran_UsePersonalInformationForActivity"
    }
}
