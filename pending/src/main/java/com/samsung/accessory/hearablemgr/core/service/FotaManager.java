/*
 * Parses an update binary from disk and, when parsing succeeds, resets the transfer manager's
 * cursor and counters, sends a MsgFotaBinary built from the parsed file through the core service,
 * and arms a message timeout plus a response-waiting timer. The constructor creates the transfer
 * manager and registers an intent receiver, and destroy undoes that registration along with the
 * transfer manager's listener and receiver. The background and in-progress flags live in static
 * FotaStatus fields shared across the app. setBackgroundFota writes them under a class-wide lock,
 * while the getters read them without it.
 */
package com.samsung.accessory.hearablemgr.core.service;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;

import fotastate.FotaEventDispatcher;
import fotastate.FotaStatus;

import app.widget.remote.FotaFileEntry;
import fota.FotaBinaryFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.TimerTask;

import receiver.BaseIntentReceiver;

import util.ContextUtils;

import app.buds.CoreService;
import app.buds.ParanIntentReceiver;
import app.buds.ResponseTimerTask;
import app.buds.FotaTransferManager;
import app.buds.FotaController;

import app.message.MsgFotaBinary;

public final class FotaManager implements FotaController {

    private static final String TAG = "Paran_FotaManager";
    /**
     * Each action string ends with this app's package name, so the actions are specific to the
     * installed package.
     */
    public static final String FOTA_CHECKED_DATE_UPDATE = "com.sec.android.fotaprovider.FOTA_CHECKED_DATE_UPDATE_" + Application.instance.getPackageName();
    public static final String UPDATE_IN_PROGRESS = "com.sec.android.fotaprovider.UPDATE_IN_PROGRESS_" + Application.instance.getPackageName();
    public static final String FOTA_BADGECOUNT = "com.sec.android.fotaprovider.FOTA_BADGECOUNT_" + Application.instance.getPackageName();
    public static final String LAST_UPDATE_INFO = "com.sec.android.fotaprovider.LAST_UPDATE_INFO_" + Application.instance.getPackageName();

    private final BaseIntentReceiver mFotaReceiver;
    public final Context mContext;
    public final CoreService mService;
    private final FotaTransferManager mFotaTransferManager;

    /**
     * Static, so one lock is shared by every instance; it guards writes to FotaStatus.pending.
     */
    private final static Object SYNCHRONIZED_OBJECT = new Object();

    public FotaManager(CoreService service, Context context) {
        mService = service;
        this.mContext = context;
        mFotaTransferManager = new FotaTransferManager(service);

        mFotaReceiver = new ParanIntentReceiver(1, this);
        ContextUtils.registerReceiverWithFilter(context, mFotaReceiver, 2);
    }

    public int getProgress() {
        d_2.R("Paran_FotaTransferManager",
                "getLatestFOTAProgress() - mCurFOTAProgress: " + mFotaTransferManager.mCurFOTAProgress + "%");
        // Progress is not stored here; it is read live from the transfer manager each call.
        return mFotaTransferManager.mCurFOTAProgress;
    }

    @Override
    public void destroy() {
        ContextUtils.unregisterReceiverSafely(mContext, mFotaReceiver);
        d_2.R("Paran_FotaTransferManager", "destroy()");
        mFotaTransferManager.mService.unregisterListener(mFotaTransferManager.mServiceListener);
        // This goes straight to unregisterReceiver, which throws IllegalArgumentException for a
        // receiver that is not registered, so a second destroy call would throw here.
        Application.instance.unregisterReceiver(mFotaTransferManager.mReceiver);
    }

    @Override
    public boolean isBackgroundFota() {
        return FotaStatus.pending;
    }

    @Override
    public boolean isInProgress() {
        return FotaStatus.inProgress;
    }

    @Override
    public void runBackgroundUpdate() {
    }

    @Override
    public void setBackgroundFota(boolean z) {
        synchronized (SYNCHRONIZED_OBJECT) {
            FotaStatus.pending = z;
        }
    }

    @Override
    public void startFota(String filePath) {
        d_2.R(TAG, "mEarBudsInfo.deviceSWVer : " + mService.earBudsInfo.deviceSwVersion);
        d_2.R(TAG, "FOTA start");

        FotaTransferManager transferManager = mFotaTransferManager;
        d_2.R("Paran_FotaTransferManager", "startFota() : " + filePath);
        // The path is only wrapped here; whether the file exists is checked below, and a missing
        // file takes the failure path.
        FotaBinaryFile binaryFile = new FotaBinaryFile(new File(filePath));
        transferManager.mFotaBinaryFile = binaryFile;

        // Parse the header and entry table of the FOTA binary
        File file = binaryFile.file;
        boolean opened = false;
        if (file.exists()) {
            ArrayList<FotaFileEntry> entries = binaryFile.fileEntries;
            // Entries are cleared first so that calling startFota again on the same object does
            // not append to an earlier parse.
            entries.clear();
            FileInputStream fileStream = null;
            BufferedInputStream stream = null;
            try {
                fileStream = new FileInputStream(file);
                stream = new BufferedInputStream(fileStream);
                // The first 32-bit word must equal a fixed value; any other value throws, skipping
                // the remaining reads and leaving opened false.
                if ((int) FotaBinaryFile.readUInt32(stream) != -889271554) {
                    throw new IOException("wrong MAGIC_NUMBER");
                }
                // The total size is read only to advance the stream past it and is logged, not
                // checked.
                d_2.R("Paran_FotaBinaryFile", "totalSize : " + FotaBinaryFile.readUInt32(stream));
                int entryCount = (int) FotaBinaryFile.readUInt32(stream);
                // Each entry is four 32-bit words (id, crc, offset, size), so with 3 entries the
                // table spans 48 bytes after the 12-byte header.
                for (int index = 0; index < entryCount; index++) {
                    int id = (int) FotaBinaryFile.readUInt32(stream);
                    int crc = (int) FotaBinaryFile.readUInt32(stream);
                    // Offset and size stay long, while id and crc are cast to int, so a value
                    // above 2^31-1 becomes negative in those two fields.
                    long offset = FotaBinaryFile.readUInt32(stream);
                    long size = FotaBinaryFile.readUInt32(stream);
                    entries.add(new FotaFileEntry(id, crc, offset, size));
                    d_2.R("Paran_FotaBinaryFile",
                            String.format("id=%d, crc=%x, offset=%d, size=%d",
                                    Integer.valueOf(id), Integer.valueOf(crc), Long.valueOf(offset),
                                    Long.valueOf(size)));
                }

                // Read the trailing 4 bytes of the file
                byte[] crcBytes = new byte[4];
                RandomAccessFile randomAccessFile = null;
                try {
                    randomAccessFile = new RandomAccessFile(file, "r");
                    // A separate RandomAccessFile reads the last 4 bytes of the file as its CRC;
                    // an IOException here is caught locally and does not stop opened from becoming
                    // true.
                    randomAccessFile.seek(randomAccessFile.length() - 4L);
                    randomAccessFile.read(crcBytes, 0, 4);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    FotaBinaryFile.closeQuietly(randomAccessFile);
                }
                binaryFile.crc32 = FotaBinaryFile.bytesToUInt32(crcBytes);
                opened = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The buffered stream is closed before the file stream it wraps.
                FotaBinaryFile.closeQuietly(stream);
                FotaBinaryFile.closeQuietly(fileStream);
            }
            if (opened) {
                d_2.R("Paran_FotaBinaryFile", "open() : return true");
            }
        } else {
            Log.e("Paran_FotaBinaryFile", "open() : mBinaryFile.exists() == false");
        }

        if (!opened) {
            // The failure event is dispatched only if a callback is registered; otherwise a failed
            // open is silent apart from the logs.
            if (FotaEventDispatcher.instance.getCallback() != null) {
                FotaEventDispatcher.dispatch(3);
            }
        } else {
            // The transfer restarts from the first segment of the first entry with no bytes
            // counted as sent.
            transferManager.mCurEntryIndex = 0;
            transferManager.mCurSegmentIndex = 0;
            transferManager.mTransferFinished = false;
            transferManager.mSentBytes = 0L;
            Application.coreService.sendMessage(new MsgFotaBinary(binaryFile));
            // Arms the message timeout with 20000 ms (20 s) right after the binary message is
            // sent.
            transferManager.mMessageTimeout.start(-69, 20000L);
            TimerTask waitingTimer = transferManager.mFOTAResponseWaitingTimer;
            // Any earlier waiting timer is cancelled first, so at most one is pending per transfer
            // manager.
            if (waitingTimer != null) {
                waitingTimer.cancel();
                transferManager.mFOTAResponseWaitingTimer = null;
                d_2.R("Paran_FotaTransferManager", "mFOTAResponseWaitingTimer is canceled!!");
            }
            ResponseTimerTask responseTimerTask = new ResponseTimerTask(0, transferManager);
            transferManager.mFOTAResponseWaitingTimer = responseTimerTask;
            // The new waiting timer fires after 1000000 ms, about 16.7 minutes, unless it is
            // cancelled first.
            transferManager.mTimer.schedule(responseTimerTask, 1000000L);
            d_2.R("Paran_FotaTransferManager", "runFOTAResponseWaitingTimer");
        }
    }
}
