/*
 * Handles content-change notifications in one of two ways, fixed by the type given at
 * construction: one re-runs the locale check through the shared AomSupport, the other resends the
 * wake-up keyword. Both paths first call the base onChange and log, then do nothing more while the
 * core service reports no connection.
 */
package app.gartetix;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.log.AppLog;

public final class WelnetixObserver extends ContentObserver {
   public final int type;
   // 0: welnetixLocaleCheckObserver, otherwise: welnetixWakeupKeywordCheckObserver

   public final AomSupport manager;

   public WelnetixObserver(AomSupport manager, Handler welnetixMonitorObserverHandler, int type) {
      super(welnetixMonitorObserverHandler);
      this.type = type;
      this.manager = manager;
   }

   @Override
   public final void onChange(boolean selfChange) {
      switch (this.type) {
         case 0:
            super.onChange(selfChange);
            AppLog.logDebug("Paran_AomManager", "welnetixLocaleCheckObserver");

            // Skipping while disconnected means a change made meanwhile is not applied until this
            // observer fires again.
            if (!Application.coreService.isConnected()) {
               AppLog.logDebug("Paran_AomManager", "not connected");
            } else {
               AomSupport.onWelnetixLocaleChanged(this.manager);
            }
            break;

         default:
            super.onChange(selfChange);
            AppLog.logDebug("Paran_AomManager", "welnetixWakeupKeywordCheckObserver");

            if (!Application.coreService.isConnected()) {
               AppLog.logDebug("Paran_AomManager", "not connected");
            } else {
               // The manager's coreService and context let sendWakeupKeyword read the current
               // phrase and send it to the device.
               AomSupport manager = this.manager;
               Context context = manager.context;
               WelnetixSettings.sendWakeupKeyword(manager.coreService, context);
            }
      }

   }
}
