package app.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.message.Message2;
import app.parcel.ActionRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The SPP (RFCOMM) link to the earbuds. Connecting and sending run on one worker thread
 * (connection); a ReaderThread reads frames while the link is up and hands each parsed Message2 to
 * handler, which delivers it to the DeviceManager on the main thread.
 *
 * States: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting. Every change is reported
 * through ActionRunnable type 1 on the main thread, which forwards it to the DeviceManager.
 */
public final class SppConnectionManager {
    public static final String TAG = "Paran_SppConnectionManager";

    /** The earbuds' SPP service record; the DeviceManager names it. */
    public static final UUID SPP_UUID = DeviceManager.SPP_SERVICE_UUID;

    /** A frame starts with 0xFD and ends with 0xDD. */
    public static final int FRAME_START = 0xFD;
    public static final int FRAME_END = 0xDD;
    /** id(1) + payload + crc(2) is at most 0x3FF bytes (10-bit length field). */
    public static final int MAX_FRAME_BODY = 0x3FF;

    public final Context context;
    /** target holds the DeviceManager that receives the messages. */
    public final BluetoothSocketConnector connector;
    /** Main-thread handler (CallbackHandler mode 0) delivering messages to the DeviceManager. */
    public final Handler handler;
    /** Worker thread for connect, disconnect and send. */
    public final Connection connection;

    public volatile int state;
    public BluetoothDevice device;
    public BluetoothSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;
    /** The stream SendBufferCallback writes to; set while the link is connected. */
    public OutputStream sendStream;

    public SppConnectionManager(Context context, DeviceManager deviceManager) {
        this.context = context;
        this.connector = new BluetoothSocketConnector(deviceManager, 0);
        this.handler = new CallbackHandler(this);
        this.connection = new Connection(this);
        this.state = 0;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Stores the new state and, when it changed, reports it on the main thread (ActionRunnable type
     * 1 posts the change to the DeviceManager and to the spatial and neck managers).
     */
    public final void setState(int newState) {
        BluetoothDevice bluetoothDevice;
        synchronized (this) {
            int old = this.state;
            Log.i(TAG, "setState() : " + old + " -> " + newState);
            if (old == newState) {
                return;
            }
            this.state = newState;
            if (newState == 2) {
                this.sendStream = this.outputStream;
            } else if (newState == 0) {
                this.sendStream = null;
            }
            bluetoothDevice = this.device;
        }
        if (bluetoothDevice != null) {
            this.handler.post(new ActionRunnable(this, bluetoothDevice, newState, 1));
        }
    }

    /** Queues a connect to the device on the worker thread (WorkerTask kind 1). */
    public final void connect(BluetoothDevice bluetoothDevice) {
        Log.i(TAG, "connect()");
        this.connection.post(new WorkerTask(this, bluetoothDevice));
    }

    /** Queues a disconnect on the worker thread. */
    public final void disconnect() {
        Log.i(TAG, "disconnect()");
        this.connection.post(new DisconnectTask(this));
    }

    /**
     * Queues a complete frame for the worker thread, which writes it (SendBufferCallback). Returns
     * false when the link is not connected.
     */
    public final boolean send(byte[] frame) {
        if (this.state != 2) {
            Log.e(TAG, "send() : not connected (state=" + this.state + ")");
            return false;
        }
        return this.connection.send(frame);
    }

    public final boolean send(Message2 message) {
        return send(message.toBytes());
    }

    /** Closes the socket and the streams; a later read or write fails. */
    public final void closeSocket() {
        synchronized (this) {
            Log.i(TAG, "closeSocket()");
            BluetoothSocket bluetoothSocket = this.socket;
            InputStream in = this.inputStream;
            OutputStream out = this.outputStream;
            this.socket = null;
            this.inputStream = null;
            this.outputStream = null;
            this.sendStream = null;
            closeQuietly(in);
            closeQuietly(out);
            if (bluetoothSocket != null) {
                try {
                    bluetoothSocket.close();
                } catch (IOException e) {
                    Log.w(TAG, "closeSocket() : " + e);
                }
            }
        }
    }

    /**
     * Tears the link down: disconnecting (3), socket closed, then disconnected (0). A manager that
     * is already disconnected is left alone.
     */
    public static void disconnect(SppConnectionManager manager) {
        if (manager.state == 0) {
            return;
        }
        Log.i(TAG, "disconnect() : tearing down");
        manager.setState(3);
        manager.closeSocket();
        manager.setState(0);
    }

    /**
     * The reader loop (run by ReaderThread through ConnectTask). Reads frames until the stream ends
     * or fails, then disconnects unless the link was already torn down or replaced.
     */
    public static void runConnection(SppConnectionManager manager) {
        InputStream in = manager.inputStream;
        Log.i(TAG, "runConnection() : start");
        if (in == null) {
            Log.e(TAG, "runConnection() : inputStream == null");
            return;
        }
        try {
            while (true) {
                byte[] frame = readFrame(in);
                if (frame == null) {
                    break;
                }
                Message2 message = null;
                try {
                    message = Message2.createMessage(frame);
                } catch (Throwable th) {
                    Log.e(TAG, "runConnection() : parse error : " + th);
                }
                if (message != null) {
                    manager.handler.obtainMessage(0, message).sendToTarget();
                }
            }
            Log.w(TAG, "runConnection() : end of stream");
        } catch (IOException e) {
            Log.w(TAG, "runConnection() : IOException : " + e);
        }
        // Only the reader of the current link tears it down.
        if (manager.inputStream == in && manager.state == 2) {
            disconnect(manager);
        }
        Log.i(TAG, "runConnection() : end");
    }

    /**
     * Reads one frame: 0xFD, two header bytes (10-bit length of id + payload + crc, response flag
     * 0x2000, ack flag 0x1000), the body and 0xDD. Bytes before a start byte and frames with a bad
     * length or end byte are skipped. Returns the whole frame, or null at the end of the stream.
     */
    public static byte[] readFrame(InputStream in) throws IOException {
        while (true) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            if (b != FRAME_START) {
                continue;
            }
            int lo = in.read();
            int hi = in.read();
            if (lo < 0 || hi < 0) {
                return null;
            }
            int length = ((hi << 8) | lo) & MAX_FRAME_BODY;
            if (length < 3) {
                Log.e(TAG, "readFrame() : bad length " + length);
                continue;
            }
            byte[] frame = new byte[length + 4];
            frame[0] = (byte) FRAME_START;
            frame[1] = (byte) lo;
            frame[2] = (byte) hi;
            int off = 3;
            int end = 3 + length + 1;
            while (off < end) {
                int n = in.read(frame, off, end - off);
                if (n < 0) {
                    return null;
                }
                off += n;
            }
            if ((frame[frame.length - 1] & 0xFF) != FRAME_END) {
                Log.e(TAG, "readFrame() : bad end byte " + Arrays.toString(Arrays.copyOfRange(frame, frame.length - 1, frame.length)));
                continue;
            }
            return frame;
        }
    }

    static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /**
     * The worker thread: runs connect and disconnect tasks and writes queued frames in order.
     */
    public static final class Connection {
        public final HandlerThread thread;
        public final Handler sendHandler;

        Connection(SppConnectionManager manager) {
            this.thread = new HandlerThread("SppConnection");
            this.thread.start();
            this.sendHandler = new Handler(this.thread.getLooper(), new SendBufferCallback(manager));
        }

        public final void post(Runnable task) {
            this.sendHandler.post(task);
        }

        public final boolean send(byte[] frame) {
            return this.sendHandler.sendMessage(this.sendHandler.obtainMessage(0, frame));
        }

        /** Drops queued work and ends the worker thread. */
        public final void stop() {
            this.sendHandler.removeCallbacksAndMessages(null);
            this.thread.quitSafely();
        }
    }

    /** Disconnect request run on the worker thread. */
    static final class DisconnectTask implements Runnable {
        final SppConnectionManager manager;

        DisconnectTask(SppConnectionManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            disconnect(this.manager);
        }
    }
}
