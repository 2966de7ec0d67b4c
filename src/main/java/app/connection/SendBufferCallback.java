/*
 * Writes outgoing byte buffers carried in Handler messages to the SppConnectionManager's send
 * stream. Each message's obj must be a byte[]. The write, the byte log and the hex debug line all
 * run while holding the connection's monitor. An IOException whose text contains "socket closed"
 * makes it close the socket.
 */
package app.connection;

import accessory.ErrorLogger;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import app.galteto.log.CommonUtils2;
import app.wellavo.RegistrationChecker;

import java.io.IOException;
import java.io.OutputStream;

/**
 * SendBuffer callback
 *
 */

public final class SendBufferCallback implements Handler.Callback {
    public final SppConnectionManager connection;

    /**
     * SendBuffer callback
     *
     * @param connection: parent instance
     */

    public SendBufferCallback(
            SppConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public final boolean handleMessage(
            final Message msg) {
        // This never changes, so the Handler treats every message as handled, even when the stream
        // is missing or the write fails.
        boolean result = true;

        SppConnectionManager connection = this.connection;
        byte[] bArr = (byte[]) msg.obj;

        synchronized (connection) {
            try {
                OutputStream outputStream = connection.sendStream;
                // With no send stream the buffer is dropped after an error log.
                if (outputStream == null) {
                    Log.e("Paran_SppConnectionManager",
                            "onSendBuffer() : mSendStream == null !!!");
                } else {
                    outputStream.write(bArr);
                    RegistrationChecker.sendLogBytes(0, bArr);
                    CommonUtils2.logDebug("Paran_SppConnectionManager",
                                                    "SENT-- : " + ErrorLogger.toHexString(bArr));
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("Paran_SppConnectionManager",
                        "onSendBuffer() : IOException !!!");
                // Only a closed-socket failure closes the socket; any other IOException is just
                // logged.
                if (e.toString().contains("socket closed")) {
                    connection.closeSocket();
                }
            }
        }

        return result;
    }
}
