/*
 * Reads Welnetix settings through content provider queries on the application context.
 * isProvisionCompleted reports whether the provider's flag matches "true". sendWakeupKeyword maps
 * the stored wake-up phrase to its position in keywords, sends that position in an SppMessage and
 * records it on the device manager.
 */
package app.gartetix;

import app.connection.DeviceManager;

import app.message.SppMessage;

import accessory.DeviceFeatures;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.samsung.accessory.hearablemgr.Application;

import util.pattern.StringCompare;

import app.galteto.log.AppLog;

public abstract class WelnetixSettings {
   /**
    * Order matters: a phrase's array index is the value sent to the device and stored as
    * welnetixWakeupKeyword.
    */
   public static final String[] keywords = {"hibixby", "welnetix"};


   public static boolean isProvisionCompleted() {
      Context context = Application.instance;
      boolean isProvisionCompleted = false;
      Cursor cursor = null;

      try {
         cursor = context.getContentResolver().query(Uri.parse("content://com.samsung.android.welnetix.agent.common.settings/welnetix_provision_completed"), null, null, null, null);
         // A null cursor or an empty result leaves the result false; only the first column of the
         // first row is read.
         if (cursor != null && cursor.moveToNext()) {
            isProvisionCompleted = StringCompare.equals("true", cursor.getString(0), true);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Closing after the try block releases the cursor even when reading it threw.
      if (cursor != null) {
         cursor.close();
      }

      return isProvisionCompleted;
   }

   public static void sendWakeupKeyword(DeviceManager deviceManager, Context context) {
      Cursor cursor = null;
      // Starting at 0 means a null cursor or no rows still sends and stores index 0.
      int keywordIndex = 0;

      try {
         cursor = context.getContentResolver().query(Uri.parse("content://com.samsung.android.welnetix.agent.common.settings/wakeup_phrase"), null, null, null, null);
         String type = "";
         if (cursor != null && cursor.moveToNext()) {

            String phrase = cursor.getString(0);

            // unknown phrases fall back to index 0 with an empty name
            for(int i = 0; i < 2; ++i) {
               if (keywords[i].equals(phrase)) {
                  keywordIndex = i;
                  type = keywords[i];
                  break;
               }
            }
            AppLog.logDebug("Paran_AomManager", "sendSPPMessageWelnetixWakeupKeyword : " + type);
         }

         // The value sent is the phrase's position in keywords, e.g. "welnetix" gives 1. The stored
         // setting changes only if sendMessage returns without throwing.
         deviceManager.sendMessage(new SppMessage((byte)102, (byte) keywordIndex));
         deviceManager.earBudsInfo.welnetixWakeupKeyword = keywordIndex;
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Runs after the catch, so the cursor is closed whether sending succeeded or threw.
      DeviceFeatures.closeCursor(cursor);
   }
}
