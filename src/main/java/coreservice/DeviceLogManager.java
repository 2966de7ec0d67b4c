package coreservice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import app.connection.DeviceLogReceiver;
import app.connection.DeviceManager;
import app.connection.MessageListener;
import app.galteto.log.AppLog;
import app.galteto.text.MultiTargetHandler;
import app.message.Message2;

import broadcast.BroadcastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Extracts the earbuds' own logs over the SPP link: a log session is opened (LOG_SESSION_OPEN), the
 * trace log is started (LOG_TRACE_START answers with its info) and streamed (LOG_TRACE_DATA) until
 * LOG_TRACE_COMPLETE, a pending core dump is fetched (LOG_COREDUMP_DATA_SIZE, LOG_COREDUMP_DATA,
 * LOG_COREDUMP_COMPLETE) and the session is closed (LOG_SESSION_CLOSE). Answers of the earbuds go
 * to the worker handler (MultiTargetHandler kind 3) by their message id; each request waits at most
 * RESPONSE_TIMEOUT_MS and is sent again up to MAX_RETRY times. The logs are written under
 * files/log. Extraction is started from the verification screen (requestDumpLog) or by the issue
 * tracker and SM log requests (DeviceLogReceiver kinds 0 and 1), which are answered through
 * sendRequest when the session ends or the earbuds disconnect.
 */
public final class DeviceLogManager {
    private static final String TAG = "Paran_DeviceLogMgr";

    public static final byte MSG_LOG_COREDUMP_DATA_SIZE = 49;
    public static final byte MSG_LOG_COREDUMP_DATA = 50;
    public static final byte MSG_LOG_COREDUMP_COMPLETE = 51;
    public static final byte MSG_LOG_SESSION_OPEN = 55;
    public static final byte MSG_LOG_TRACE_START = 56;
    public static final byte MSG_LOG_TRACE_DATA = 57;
    public static final byte MSG_LOG_TRACE_COMPLETE = 58;
    public static final byte MSG_LOG_SESSION_CLOSE = 59;

    public static final int LOG_TYPE_TRACE = 0;
    public static final int LOG_TYPE_COREDUMP = 1;
    public static final long RESPONSE_TIMEOUT_MS = 10000L;
    public static final int MAX_RETRY = 3;
    /** Largest core dump kept, in bytes. */
    public static final int DEFAULT_DUMP_LIMIT = 4 * 1024 * 1024;

    public DeviceManager service;
    public final HandlerThread thread;
    public final Handler handler;
    public final MessageListener listener;
    /** Issue tracker log request. */
    public final DeviceLogReceiver receiver1;
    /** SM log request. */
    public final DeviceLogReceiver receiver2;
    /** Earbuds disconnected. */
    public final DeviceLogReceiver receiver3;
    /** Earbuds disconnected for a background update. */
    public final DeviceLogReceiver receiver4;
    public final ResponseTimer responseTimer;

    /** Trace data messages received in the current session. */
    public int counter;
    /** 0 the verification screen, 1 the issue tracker, 2 SM. */
    public int requestType;
    public boolean pendingRequest;
    public boolean inProgress;
    public boolean success;
    public int logType;
    public int retryCount;
    /** 0 idle, 1 extracting, 2 done, 3 failed; the verification screen sets it back to 0. */
    public int deviceLogExtractionState;
    public byte[] dumpBuffer = new byte[0];
    public int dumpSize;
    public boolean dumpReady;
    public String fileName = "";
    public int dumpLimit = DEFAULT_DUMP_LIMIT;
    /** The last answer of the earbuds, read by the handler. */
    public Message2 lastMessage;
    public byte lastRequest;

    public DeviceLogManager(DeviceManager service) {
        this.service = service;
        this.thread = new HandlerThread("DeviceLogManager");
        this.thread.start();
        this.handler = new MultiTargetHandler(this, this.thread.getLooper(), 3);
        this.responseTimer = new ResponseTimer(this);
        this.listener = new MessageListener() {
            @Override
            public void handleMessage(Message2 message) {
                onDeviceMessage(message);
            }
        };
        service.addListener(this.listener);
        Context context = Application.instance;
        this.receiver1 = new DeviceLogReceiver(this, 0);
        this.receiver2 = new DeviceLogReceiver(this, 1);
        this.receiver3 = new DeviceLogReceiver(this, 2);
        this.receiver4 = new DeviceLogReceiver(this, 2);
        BroadcastUtil.registerReceiver(context, this.receiver1, new IntentFilter("com.samsung.android.issuetracker.budslogrequest"), null, 2);
        BroadcastUtil.registerReceiver(context, this.receiver2, new IntentFilter("com.samsung.android.gearlog_sm_request"), null, 2);
        BroadcastUtil.registerReceiver(context, this.receiver3, new IntentFilter(DeviceManager.ACTION_DEVICE_DISCONNECTED), null, 4);
        BroadcastUtil.registerReceiver(context, this.receiver4, new IntentFilter(DeviceManager.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA), null, 4);
    }

    // ---------------------------------------------------------------- starting and stopping

    /** Starts an extraction for the verification screen. */
    public final void requestDumpLog() {
        this.requestType = 0;
        startLogRequest();
    }

    /** Opens a log session unless one runs. */
    public final void startLogRequest() {
        synchronized (this) {
            if (this.inProgress) {
                AppLog.logDebug(TAG, "startLogRequest() : already in progress");
                return;
            }
            this.inProgress = true;
            this.success = false;
            this.logType = LOG_TYPE_TRACE;
            this.retryCount = 0;
            this.counter = 0;
            this.dumpReady = false;
            this.dumpBuffer = new byte[0];
            this.fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            this.deviceLogExtractionState = 1;
        }
        AppLog.logDebug(TAG, "startLogRequest() : type=" + this.requestType);
        send(MSG_LOG_SESSION_OPEN);
    }

    /** Ends a running extraction as failed, closing the session on the earbuds. */
    public final void stopExtraction() {
        AppLog.logDebug(TAG, "stopExtraction()");
        if (this.inProgress) {
            this.success = false;
            send(MSG_LOG_SESSION_CLOSE);
        }
    }

    private void send(byte id) {
        this.lastRequest = id;
        this.service.sendMessage(new Message2(id));
        this.responseTimer.restart();
    }

    // ---------------------------------------------------------------- answers

    private void onDeviceMessage(Message2 message) {
        byte id = message.messageId;
        if (id < MSG_LOG_COREDUMP_DATA_SIZE || id > MSG_LOG_SESSION_CLOSE) {
            return;
        }
        this.responseTimer.restart();
        this.retryCount = 0;
        switch (id) {
            case MSG_LOG_COREDUMP_DATA_SIZE: {
                ByteBuffer buffer = message.getDataBuffer();
                this.dumpSize = buffer != null && buffer.remaining() >= 4 ? buffer.getInt() : 0;
                this.dumpBuffer = new byte[0];
                if (this.dumpSize <= 0) {
                    requestNext();
                }
                return;
            }
            case MSG_LOG_COREDUMP_DATA: {
                ByteBuffer buffer = message.getDataBuffer();
                if (buffer == null || buffer.remaining() < 6) {
                    return;
                }
                int offset = buffer.getInt();
                int size = buffer.getShort() & 0xffff;
                int end = Math.min(offset + Math.min(size, buffer.remaining()), this.dumpLimit);
                if (offset < 0 || end <= offset) {
                    return;
                }
                if (this.dumpBuffer.length < end) {
                    this.dumpBuffer = Arrays.copyOf(this.dumpBuffer, end);
                }
                buffer.get(this.dumpBuffer, offset, end - offset);
                return;
            }
            case MSG_LOG_COREDUMP_COMPLETE: {
                if (this.dumpBuffer.length > 0) {
                    saveDump(this.dumpBuffer, "_coreDump_", this.fileName, this.dumpLimit);
                    this.dumpBuffer = new byte[0];
                }
                this.dumpReady = true;
                this.logType = LOG_TYPE_COREDUMP;
                requestNext();
                return;
            }
            default:
                // Set on the handler's thread just before its step, so a step reads its own message even when the
                // earbuds' next one has already arrived.
                this.handler.post(() -> {
                    this.lastMessage = message;
                    this.handler.dispatchMessage(this.handler.obtainMessage(id));
                });
        }
    }

    /** Sends the request that follows the last answer. */
    public final void requestNext() {
        byte last = this.lastMessage != null ? this.lastMessage.messageId : 0;
        if (!this.inProgress) {
            return;
        }
        if (last == MSG_LOG_SESSION_OPEN && this.logType == LOG_TYPE_TRACE && this.counter == 0 && !this.dumpReady
                && this.lastRequest == MSG_LOG_SESSION_OPEN) {
            send(MSG_LOG_TRACE_START);
        } else if (!this.dumpReady && this.lastRequest != MSG_LOG_COREDUMP_DATA_SIZE) {
            this.success = true;
            send(MSG_LOG_COREDUMP_DATA_SIZE);
        } else {
            this.success = true;
            send(MSG_LOG_SESSION_CLOSE);
        }
    }

    /** The trace log starts: its description is written at the head of the trace file. */
    public static void handleLogInfo(DeviceLogManager manager) {
        Message2 message = manager.lastMessage;
        byte[] body = message == null ? null : message.getBody();
        AppLog.logDebug(TAG, "handleLogInfo() : " + (body == null ? 0 : body.length));
        if (body != null) {
            appendFile(manager.fileName + "_trace_info.bin", body);
        }
    }

    /** One piece of the trace log. */
    public static void handleLogData(DeviceLogManager manager) {
        Message2 message = manager.lastMessage;
        byte[] body = message == null ? null : message.getBody();
        if (body != null && body.length > 0) {
            manager.counter++;
            appendFile(manager.fileName + "_trace.bin", body);
        }
    }

    /** The session ended: the state is kept for the screen and the requester is answered. */
    public static void finishSession(DeviceLogManager manager, boolean success, int logType) {
        AppLog.logDebug(TAG, "finishSession() : " + success + ", logType=" + logType + ", count=" + manager.counter);
        manager.responseTimer.cancel();
        manager.deviceLogExtractionState = success ? 2 : 3;
        if (manager.pendingRequest) {
            sendRequest(manager, success, manager.requestType);
            manager.pendingRequest = false;
        }
        Context context = Application.instance;
        if (context != null) {
            Intent intent = new Intent(DeviceManager.ACTION_MSG_ID_LOG_SESSION_CLOSE);
            intent.putExtra("result", success);
            intent.putExtra("logType", logType);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    /** Answers the log request of the given type with its outcome, inside the app. */
    public static void sendRequest(DeviceLogManager manager, boolean success, int requestType) {
        AppLog.logDebug(TAG, "sendRequest() : " + success + ", requestType=" + requestType);
        Context context = Application.instance;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(DeviceManager.ACTION_MSG_ID_LOG_SESSION_CLOSE);
        intent.putExtra("result", success);
        intent.putExtra("requestType", requestType);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        resetRequestType(requestType);
    }

    /** Forgets which requester asked; 0 is the verification screen. */
    public static void resetRequestType(int requestType) {
        DeviceManager coreService = Application.coreService;
        if (coreService != null) {
            coreService.getDeviceLogManager().requestType = 0;
        }
    }

    /** Writes a core dump to files/log/<fileName><tag>.bin, cut to limit bytes. */
    public static void saveDump(byte[] data, String tag, String fileName, int limit) {
        byte[] kept = data.length > limit ? Arrays.copyOf(data, limit) : data;
        appendFile(fileName + tag + ".bin", kept);
    }

    private static void appendFile(String name, byte[] data) {
        Context context = Application.instance;
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "no log directory");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name), true)) {
            out.write(data);
        } catch (IOException e) {
            Log.e(TAG, "write " + name + " : " + e);
        }
    }

    private void onResponseTimeout() {
        if (!this.inProgress) {
            return;
        }
        if (this.retryCount < MAX_RETRY) {
            this.retryCount++;
            Log.w(TAG, "response timeout, retry " + this.retryCount);
            send(this.lastRequest);
            return;
        }
        Log.e(TAG, "response timeout, give up");
        this.inProgress = false;
        finishSession(this, false, this.logType);
    }

    /** Waits for the earbuds' answer to the last request. */
    public static final class ResponseTimer implements Runnable {
        private final DeviceLogManager manager;

        ResponseTimer(DeviceLogManager manager) {
            this.manager = manager;
        }

        public final void restart() {
            cancel();
            this.manager.handler.postDelayed(this, RESPONSE_TIMEOUT_MS);
        }

        public final void cancel() {
            this.manager.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            this.manager.onResponseTimeout();
        }
    }
}
