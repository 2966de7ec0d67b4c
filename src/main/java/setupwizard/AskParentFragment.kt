/*
 * Shows the ask-parent popup and starts an age-verification request when its button is tapped.
 * onViewCreated caches the context and hosting activity, wires the button to a
 * DispatchingClickListener of kind 1, and blurs the popup layout. That listener calls verifyAge at
 * most once per clickIntervalMs, and verifyAge passes a ChangeDaCallback through an
 * AgeCheckHandler to RequestQueueProvider.requestAge.
 */
package setupwizard

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment as w_2
import agecheck.ChangeDaCallback
import app.params.RequestQueueProvider
import app.resources.LayoutIds
import app.resources.ViewIds
import app.setup.AgeCheckHandler
import app.ui3.UiUtils
import app.ui4.SelraNorDialog
import app.ui4.HostActivity
import com.samsung.accessory.hearablemgr.Application

class AskParentFragment: w_2() {
  companion object {
    @JvmField val accountFieldNames = arrayOf(
      "user_id", "birthday", "email_id", "mcc", "server_url", "cc", "api_server_url", "auth_server_url", "device_physical_address_text"
    )
  }

  /**
   * Minimum gap between accepted taps: a tap 1500 ms after the last accepted one is ignored, while
   * one at 2000 ms goes through and resets lastClickTime.
   */
  val clickIntervalMs = 2000L
  @JvmField var context: Context? = null
  @JvmField var host: HostActivity? = null

  var lastClickTime: Long = 0L
  @JvmField var verifyManager: SelraNorDialog? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Inflate the layout for this fragment
    val v = inflater.inflate(LayoutIds.popup_ask_parent, container, false)
    return v
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    context = requireContext()
    host = requireActivity() as HostActivity

    view.findViewById<View>(ViewIds.sa_ask_parent_button).setOnClickListener(DispatchingClickListener(1, this))

    // requireContext() must have returned non-null above, or the force-unwrap throws.
    UiUtils.applyBlurInfo(context!!, view.findViewById<View>(ViewIds.layout_popup_ask_parent))
  }

  fun verifyAge() {
    val context = context
    val callback = ChangeDaCallback(2, this)
    Log.i("OOB:VerifyAgeManager", "isAgeVerificationNeeded invoked")
    // context is only set in onViewCreated, so a call before that reports a null result to the
    // callback at once.
    if (context == null) {
      Log.i("OOB:VerifyAgeManager", "context is null")
      callback.onResult(null)
      return
    } else {
      RequestQueueProvider.requestAge(Application.instance, "", AgeCheckHandler(1, callback))
    }
  }
}
