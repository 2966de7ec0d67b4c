/*
 * Receives the result of a privacy-notice request and stores its map table and path in
 * PrivacyNoticeState's static fields. The log line runs first, so it shows the values being
 * replaced.
 */
package oobe;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.samsung.wearable.cloudhelper.privacynotice.PrivacyNoticeInfo;
import com.samsung.wearable.cloudhelper.privacynotice.PrivacyNoticeRequest;

public final class PrivacyNoticeCallback implements PrivacyNoticeRequest.Callback {
   @Override
   public final void onComplete(PrivacyNoticeInfo info) {
      Intrinsics.checkNotNullParameter(info, "info");
      Log.i("OOB:PrivacyNoticeInfoUtil", "XXX updatePrivacyNotice : onComplete() " + PrivacyNoticeState.mapTable + ", " + PrivacyNoticeState.path);
      PrivacyNoticeState.mapTable = info.getMapTable();
      PrivacyNoticeState.path = info.getPath();
   }
}
