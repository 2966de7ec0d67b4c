/*
 * Starts a firmware update for the connected device by parsing an update binary, telling the
 * device about it and arming timers. startFota reads the header into FotaFileEntry records and
 * takes a CRC from the file's last four bytes. On success it resets the FotaTransferManager's
 * counters, sends a FotaFileListMessage through the core service, and schedules a response timeout
 * and a waiting task. On failure it reports ERROR_FILE_TRANSFER. The background and in-progress
 * flags live in the shared AccessoryState object, and destroy undoes the receiver registration
 * made in init along with the transfer manager's listener and receiver.
 */
package com.samsung.accessory.hearablemgr.core.service

import accessory.ErrorLogger
import accessory.FilterReceiver
import app.connection.AppBroadcastReceiver
import app.connection.BackgroundFotaController
import app.connection.DeviceManager
import app.connection.FotaTransferManager
import app.connection.Marker
import app.connection.ScheduledAction
import app.galteto.log.CommonUtils2
import app.message.FotaFileListMessage
import app.widget.remote.FotaFileEntry
import com.samsung.accessory.hearablemgr.Application
import fota.FotaBinaryFile
import app.fota.AccessoryState
import app.fota.FotaError
import android.content.Context
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile

class FotaManager(val mService: DeviceManager, val mContext: Context) : BackgroundFotaController {

    /**
     * Declared as Marker, but every use casts it to FotaTransferManager; a different
     * implementation would make those casts throw.
     */
    private val mFotaTransferManager: Marker = FotaTransferManager(mService)
    /**
     * Receives this manager so broadcasts can call back into it; registered in init and
     * unregistered in destroy.
     */
    private val mFotaReceiver: FilterReceiver = AppBroadcastReceiver(1, this)

    init {
        ErrorLogger.registerReceiver(mContext, mFotaReceiver, 2)
    }

    companion object {
        private const val TAG = "Paran_FotaManager"
        /**
         * Guards only the write in setBackgroundFota; isBackgroundFota reads the flag without
         * taking this lock.
         */
        private val SYNCHRONIZED_OBJECT = Any()
        @JvmField
        val FOTA_CHECKED_DATE_UPDATE: String = "com.sec.android.fotaprovider.FOTA_CHECKED_DATE_UPDATE_${Application.instance.packageName}"
        @JvmField
        val UPDATE_IN_PROGRESS: String = "com.sec.android.fotaprovider.UPDATE_IN_PROGRESS_${Application.instance.packageName}"
        @JvmField
        val FOTA_BADGECOUNT: String = "com.sec.android.fotaprovider.FOTA_BADGECOUNT_${Application.instance.packageName}"
        @JvmField
        val LAST_UPDATE_INFO: String = "com.sec.android.fotaprovider.LAST_UPDATE_INFO_${Application.instance.packageName}"
    }

    override fun destroy() {
        ErrorLogger.unregisterReceiver(mContext, mFotaReceiver)
        val transferManager = mFotaTransferManager as FotaTransferManager
        CommonUtils2.logDebug("Paran_FotaTransferManager", "destroy()")
        transferManager.coreService.removeListener(transferManager.coreServiceListener)
        Application.instance.unregisterReceiver(transferManager.fotaReceiver)
    }

    fun getProgress(): Int {
        // The value comes from the transfer manager's fotaError field and is logged as a
        // percentage.
        val curFOTAProgress: Int = (mFotaTransferManager as FotaTransferManager).fotaError
        CommonUtils2.logDebug("Paran_FotaTransferManager", "getLatestFOTAProgress() - mCurFOTAProgress: $curFOTAProgress%")
        return curFOTAProgress
    }

    override fun isBackgroundFota(): Boolean {
        return AccessoryState.isBackground
    }

    override fun isInProgress(): Boolean {
        return AccessoryState.isInProgress
    }

    /**
     * Has an empty body in this class.
     */
    override fun runBackgroundUpdate() {}

    override fun setBackgroundFota(backgroundValue: Boolean) {
        synchronized(SYNCHRONIZED_OBJECT) { AccessoryState.isBackground = backgroundValue }
    }

    override fun startFota(filePath: String) {
        CommonUtils2.logDebug(TAG, "mEarBudsInfo.deviceSWVer : " + mService.earBudsInfo.deviceSWVer)
        CommonUtils2.logDebug(TAG, "FOTA start")
        val transferManager = mFotaTransferManager as FotaTransferManager
        CommonUtils2.logDebug("Paran_FotaTransferManager", "startFota() : $filePath")
        val binaryFile = FotaBinaryFile(File(filePath))
        // The binary file is attached as the listener before parsing, so it stays attached even if
        // parsing fails below.
        transferManager.fotaListener = binaryFile
        val file = binaryFile.file
        var opened = false
        // With a missing file, opened stays false and control falls through to the
        // ERROR_FILE_TRANSFER callback at the end.
        if (!file.exists()) {
            Log.e("Paran_FotaBinaryFile", "open() : mBinaryFile.exists() == false")
        } else {
            val entries = binaryFile.fileEntries
            // Clears any entries left by an earlier parse of the same FotaBinaryFile object.
            entries.clear()
            var fileStream: FileInputStream? = null
            var bufferedStream: BufferedInputStream? = null
            try {
                fileStream = FileInputStream(file)
                bufferedStream = BufferedInputStream(fileStream)
                // The binary starts with a fixed magic number, a total size and the entry count.
                val magicNumber = FotaBinaryFile.readUInt32(bufferedStream).toInt()
                Log.i("Paran_FotaBinaryFile", "magicNumber = $magicNumber")
                // A mismatch throws an IOException that the outer catch handles, leaving opened
                // false.
                if (magicNumber != -889271554) {
                    throw IOException("wrong MAGIC_NUMBER")
                }
                // The total size is only read to move the stream forward and is logged, not
                // stored.
                CommonUtils2.logDebug("Paran_FotaBinaryFile", "totalSize : " + FotaBinaryFile.readUInt32(bufferedStream))
                // A count of zero still succeeds with an empty list; a stored count above
                // Int.MAX_VALUE turns negative after toInt and the loop runs zero times.
                val entryCount = FotaBinaryFile.readUInt32(bufferedStream).toInt()
                for (index in 0 until entryCount) {
                    // Each entry is four consecutive 32-bit fields (id, crc, offset, size), so it
                    // takes 16 bytes; for example, three entries take 48 bytes after the 12-byte
                    // header.
                    val id = FotaBinaryFile.readUInt32(bufferedStream).toInt()
                    val crc = FotaBinaryFile.readUInt32(bufferedStream).toInt()
                    val offset = FotaBinaryFile.readUInt32(bufferedStream)
                    val size = FotaBinaryFile.readUInt32(bufferedStream)
                    entries.add(FotaFileEntry(id, crc, offset, size))
                    CommonUtils2.logDebug("Paran_FotaBinaryFile",
                        String.format("id=%d, crc=%x, offset=%d, size=%d", id, crc, offset, size))
                }
                // The last four bytes of the file are read separately.
                val footerBytes = ByteArray(4)
                var randomAccessFile: RandomAccessFile? = null
                try {
                    randomAccessFile = RandomAccessFile(file, "r")
                    // Seeks to four bytes before the end; for example, a 1000-byte file is read at
                    // bytes 996 to 999.
                    randomAccessFile.seek(randomAccessFile.length() - 4L)
                    randomAccessFile.read(footerBytes, 0, 4)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    FotaBinaryFile.closeQuietly(randomAccessFile)
                }
                binaryFile.crc32 = FotaBinaryFile.bytesToUInt32(footerBytes)
                opened = true
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("Paran_FotaBinaryFile", e.toString())
            } finally {
                // Runs on both the success path and the failure path, closing the buffered stream
                // before the underlying file stream.
                FotaBinaryFile.closeQuietly(bufferedStream)
                FotaBinaryFile.closeQuietly(fileStream)
            }
        }
        if (opened) {
            CommonUtils2.logDebug("Paran_FotaBinaryFile", "open() : return true")
            // Resets progress, state, background flag and start time so a new transfer does not
            // carry values from an earlier one.
            transferManager.fotaProgress = 0
            transferManager.fotaState = 0
            transferManager.backgroundFota = false
            transferManager.fotaStartTime = 0L
            // The message id -69 is the same id passed to startTimeout below.
            val message = FotaFileListMessage((-69).toByte())
            message.binaryFile = binaryFile
            Application.coreService.sendMessage(message)
            // fotaTransfer is set in the constructor; the timeout is 20000 ms, i.e. 20 s.
            transferManager.fotaTransfer.startTimeout(-69, 20000L)
            // Cancels any pending waiting task before scheduling a new one, so at most one is
            // pending.
            val waitingTimer = transferManager.fotaTimeoutTask
            if (waitingTimer != null) {
                waitingTimer.cancel()
                transferManager.fotaTimeoutTask = null
                CommonUtils2.logDebug("Paran_FotaTransferManager", "mFOTAResponseWaitingTimer is canceled!!")
            }
            val waitingTask = ScheduledAction(0, transferManager)
            transferManager.fotaTimeoutTask = waitingTask
            // Fires after 1,000,000 ms, about 16.7 minutes.
            transferManager.timer.schedule(waitingTask, 1000000L)
            CommonUtils2.logDebug("Paran_FotaTransferManager", "runFOTAResponseWaitingTimer")
            return
        }
        // Reached when the file is missing or the header fails to parse; if no callback is set,
        // the error goes unreported.
        AccessoryState.callback?.onFotaError(FotaError.ERROR_FILE_TRANSFER)
    }
}
