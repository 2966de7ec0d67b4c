/*
 * Reacts to the broadcast that the device's extended status is ready, and ignores every other
 * action. Each time it fires, it puts the ADAPT_SOUND_FOR_MODE value into Dispatcher. It then
 * picks the selected preset from the current selraNorOnOff flag.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.compatibility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bumptech.glide.c_2
import app.audio2.CompanionAppCore
import app.dispatch.Dispatcher
import app.helper.WidgetUtils

class SelraNorOnConnectSyncProvider : BroadcastReceiver() {
	val logTag = "SelraNorSyncReceiver"
	
	override fun onReceive(context: Context, intent: Intent?) {
		// The safe call turns a null intent into a null action, which never equals the string, so
		// nothing runs.
		if (intent?.action == "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY") {
			WidgetUtils.logRoutine(logTag, "Buds connected")

			// This read is used only for the log lines; the branch below reads selraNorOnOff
			// again.
			val isSelraNorActive = CompanionAppCore.getInstance().selraNorOnOff
			if (CompanionAppCore.getInstance().selraNorOnOff) {
				Dispatcher.getInstance().insertSelraNorMode(
					c_2.I(
						0,
						"ADAPT_SOUND_FOR_MODE"
					)
				)
				// When the flag is on, the preset comes from the PRESET_MODE value.
				Dispatcher.getInstance().insertSelectedPreset(
					c_2.I(
						0,
						"PRESET_MODE"
					)
				)
				WidgetUtils.logRoutine(logTag, "Adapt sound active: $isSelraNorActive")
				WidgetUtils.logRoutine(logTag, "Adapt sound for mode and selected preset index inserted")
			} else {
				Dispatcher.getInstance().insertSelraNorMode(
					c_2.I(
						0,
						"ADAPT_SOUND_FOR_MODE"
					)
				)
				// When the flag is off, the preset index is forced to the literal 0 and
				// PRESET_MODE is not consulted.
				Dispatcher.getInstance().insertSelectedPreset(0)
				WidgetUtils.logRoutine(logTag, "Adapt sound inactive: $isSelraNorActive")
				WidgetUtils.logRoutine(logTag, "Adapt sound for mode and 0 preset index inserted")
			}
		}
	}
}
