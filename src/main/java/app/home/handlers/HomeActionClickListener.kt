/*
 * Handles a click by running one of five behaviours, chosen by the action code fixed at
 * construction. Code 0 opens the name editor, 1 shows a confirmation dialog built from the unpair
 * strings, 2 disconnects the current device, and 3 checks and raises headset and A2DP priorities
 * through a content provider. Any other code opens the settings search. Each branch reads the
 * device address from DeviceSession at click time.
 */
package app.home.handlers

import accessory.AddressFormatter
import accessory.ErrorLogger
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.base.AppTaskBase
import app.galteto.analytics.Util
import app.galteto.log.AppLog
import app.provider2.DeviceSession
import app.resources.StringRes
import app.resources.StyleIds
import app.ui4.AlertDialogParams
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity
import dialog.AlertDialogBuilder

class HomeActionClickListener(activity: HomeOneUI8xActivity, action: Int) : View.OnClickListener
{
	val action: Int
	val activity: HomeOneUI8xActivity

	init {
		this.activity = activity
		this.action = action
	}

	override fun onClick(view: View?)
	{
			val activity = this.activity
			when (action)
			{
				0 ->
				{
					HomeOneUI8xActivity.showEditNameDialog(activity, view)
				}

				1 ->
				{
					Util.sendEvent2("event8141", "800", null, null)
					Log.i("Paran_HomeOneUI8xActivity", "showConfirmUnpairDialog()")

					// Both title and message embed the string form of AppTaskBase.forAddress for
					// the current address. The positive button hands off to DeviceRenameListener
					// with code 1.
					val alertDialogBuilder = AlertDialogBuilder(activity, StyleIds.ResetDialogTheme)
					val title = activity.getString(
							StringRes.text_unpair_action_title,
							AppTaskBase.forAddress(DeviceSession.getDeviceAddress()).toString())
					val params = alertDialogBuilder.params as AlertDialogParams
					params.title = title
					params.message = activity.getString(
							StringRes.unpair_description_message_1,
							AppTaskBase.forAddress(DeviceSession.getDeviceAddress()).toString()
					)
					alertDialogBuilder.setNegativeButton(Application.instance.getString(StringRes.cancel), DialogClickListener(3))
					alertDialogBuilder.setPositiveButton(activity.getString(StringRes.text_unpair_action_button), DeviceRenameListener(activity, 1))
					alertDialogBuilder.create().show()
				}

				2 ->
				{
					Log.i("Paran_HomeOneUI8xActivity", "Disconnect device")
					Util.sendEvent2("event8140", "800", null, "0")

				val bluetoothDevice = AddressFormatter.getDevice(DeviceSession.getDeviceAddress())

				if (bluetoothDevice != null)
				{
					// Disconnects every profile through the hidden platform API; -1 marks a failure
					val disconnectAllProfile: Int = try {
						Log.e("Paran_BluetoothDeviceApi", "invokeDisconnectAllProfile")
						// The method is found by name at runtime, so when it is absent getMethod
						// throws and the catch yields -1.
						BluetoothDevice::class.java.getMethod("semDisconnect").invoke(bluetoothDevice) as Int
					} catch (e: Throwable) {
						Log.e("Paran_BluetoothDeviceApi", "invokeDisconnectAllProfile error: $e")
						ErrorLogger.logError(e)
						-1
					}

					// A thrown error, a -1 return and a missing device all fall back to the core
					// service disconnect, and updateUI2 runs after every path.
					if (disconnectAllProfile == -1)
					{
						val accessoryCore = Application.coreService
						accessoryCore.disconnectDevice()
					}
				}
				else {
					val accessoryCore = Application.coreService
					accessoryCore.disconnectDevice()
				}
					activity.updateUI2()
				}

				3 ->
				{
					val bluetoothSupportUri = activity.bluetoothSupportUri
					try
					{
						Util.sendEvent2("event8140", "800", null, "1")
						// A null bundle is turned into an exception so the catch logs it like any
						// other provider failure.
						val persistableBundle: Bundle? =
								activity.contentResolver.call(bluetoothSupportUri, "semGetPriority", DeviceSession.getDeviceAddress(), Bundle() )

						if (persistableBundle != null)
						{
							// A -1 on either profile only sets initialized. Priorities are raised
							// to 100 only when neither is already 100, so a headset at 100 with
							// A2DP at 0 is left as is; refresh runs either way.
							if (persistableBundle.getInt("semGetPriorityHeadset") != -1 && persistableBundle.getInt(
											"semGetPriorityA2dp"
									) != -1
							) {
									if (persistableBundle.getInt("semGetPriorityHeadset") != 100 && persistableBundle.getInt(
												"semGetPriorityA2dp"
										) != 100 ) {
									persistableBundle.putInt("semSetPriorityHeadset", 100)
									activity.contentResolver.call(
											bluetoothSupportUri,
											"semSetPriorityHeadset",
											DeviceSession.getDeviceAddress(),
											persistableBundle
									)
									// The same bundle is reused, so this call also carries the
									// headset key written above.
									persistableBundle.putInt("semSetPriorityA2dp", 100)
									activity.contentResolver.call(
											bluetoothSupportUri,
											"semSetPriorityA2dp",
											DeviceSession.getDeviceAddress(),
											persistableBundle)
									}
								activity.refresh()
							}
							else
							{
								activity.initialized = true
							}
							return
						}
						throw Exception("content provider null")
					}
					catch (e: Exception)
					{
						AppLog.logDebug("Paran_HomeOneUI8xActivity", "Error: $e")
					}
				}

				else ->
				{
					Util.sendEvent2("event8150", "800", null, null)
					val intent = Intent("com.android.settings.action.SETTINGS_SEARCH")
					intent.addCategory("android.intent.category.DEFAULT")
					intent.addFlags(268435456)
					activity.startActivity(intent)
				}
			}
		}
}
