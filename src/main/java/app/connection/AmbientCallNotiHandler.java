/*
 * Handles one incoming message kind, id 109, and ignores every other id; for that id it may pass
 * the ambient-sound-during-call tip card key with TRUE to c_2.u0 and broadcast a home screen tips
 * update.
 */
package app.connection;

import android.util.Log;

import app.gartetix.BroadcastSender;
import app.message.Message2;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

public final class AmbientCallNotiHandler implements MessageListener {
    public AmbientCallNotiHandler() {
    }

    @Override
    public final void handleMessage(Message2 msg) {
        if (Byte.valueOf(msg.messageId).byteValue() == 109) {
            Log.d("Paran_AmbientSoundDuringsCallNotiReceiver", "onSppMessage() : AMBIENT_DURING_CALL_NOTI");
            // The tip is acted on when no earbuds are connected or ambient sound is off; when
            // connected with ambient sound on, nothing happens beyond the debug log.
            if (!Application.coreService.isConnected() || !Application.coreService.earBudsInfo.ambientSound) {
                c_2.u0("preference_tipcards.ambient_sound_during_call_show_again", Boolean.TRUE);
                BroadcastSender.sendBroadcast("HomeActivity.ACTION_UPDATE_UI_TIPS", Application.appContext);
            }
        }
    }
}
