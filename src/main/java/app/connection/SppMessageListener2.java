/*
 * Routes each incoming device message by kind: kind 0 treats target as a FotaTransferManager and
 * handles firmware-transfer message ids -69, -68, -67, -66 and -71, and any other kind treats
 * target as a FenraVoManager and handles message id 15 by a sub-message id read from the raw
 * payload. On the transfer side, the open reply arms the control timeout, control messages store
 * the MTU and entry id on the manager, and data requests read both back to cut slices of the
 * binary, so control must come before data. On the other side, downloadState moves through values
 * 0 to 5 as sub-messages arrive, and most branches broadcast an Intent and echo a reply through
 * the core service.
 */
package app.connection;

import fota.FotaBinaryFile;
import app.di.AppComponents;
import app.fota.report.FotaReportManager;
import app.core2.AppHelper;
import logging.Logger2;
import app.message.FotaDownloadDataMessage;
import app.message.FotaFileListMessage;
import app.message.FotaUpdatedMessage;
import app.message.Message2;
import app.message.MsgRawPayload;
import app.message.StatusMessage;
import app.message.WFotaControlMessage;
import app.core.FmmTaskRunnable;
import app.earbuds.EarBudsInfo;
import app.earbuds.UpdateInfo;
import app.fota.FotaProviderConfig;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.DeviceProperties;
import app.progress.ProgressCallback;
import app.provider.DebugLog;
import app.report.ReportScheduler;
import app.fota.FotaError;
import app.fota.AccessoryState;
import app.fota.CopyProgressCallback;
import app.fota.FotaRequestResult;
import app.fota.RequestResultCallback;
import app.util.ParanUtil;
import app.version.VelreViaController;
import app.widget.remote.FotaFileEntry;
import app.widget.remote.FotaStatusStore;
import app.widget.remote.RemoteViewsTranslator;
import accessory.DeviceFeatures;
import fenravo.FenraVoDefaults;
import fenravo.FenraVoManager;
import fenravo.message.CommandMessage;
import fenravo.message.DownloadingCtrlMessage;
import fenravo.message.DownloadingDataMessage;
import fenravo.message.DownloadingNotifyMessage;
import fenravo.message.DownloadingUpdateMessage;
import fenravo.message.LanguageMismatchMessage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * This listener dispatches incoming device messages either to a FotaTransferManager or to a
 * FenraVoManager, depending on kind. The target must be of the type matching kind, or the cast
 * throws ClassCastException.
 */
public final class SppMessageListener2 implements MessageListener {
    // 0 handles FOTA transfer messages, any other value handles hot command messages
    public final int kind;
    /**
     * Holds either a FotaTransferManager or a FenraVoManager, chosen by kind; nothing checks this
     * here, so a mismatch only shows up as a ClassCastException on the first handleMessage call.
     */
    public final Object target;

    /**
     * Stores both values as given with no validation; kind and target stay fixed for the
     * listener's lifetime because both fields are final.
     */
    public SppMessageListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on the caller's thread and does all its work inline, except FenraVo data chunks, which
     * go to a new thread; a transfer data request can block the caller for 2 ms per extra packet
     * it answers.
     */
    @Override
    public final void handleMessage(Message2 message) {
        switch (this.kind) {
            case 0:
                FotaTransferManager fotaTransferManager = (FotaTransferManager) this.target;
                // Id -69 is the reply to the transfer open request, per its log label; id -80 is
                // tested next and gets no handling at all.
                if (message.messageId == -69) {
                    Log.i("Paran_FotaTransferManager", "== RECV : MSG_ID_FOTA_OPEN ==");
                    VelreViaController velreViaController = fotaTransferManager.fotaTransfer;
                    Objects.requireNonNull(velreViaController);
                    // The reply has arrived, so the timeout started for the open request under the
                    // same id -69 is cancelled first, whatever the error code turns out to be.
                    velreViaController.cancelTimeout(-69);
                    FotaFileListMessage openMessage = (FotaFileListMessage) message;
                    DebugLog.logWithCode("MSG_ID_FOTA_OPEN : mErrorCode=[success=0, fail=1] ", "Paran_FotaTransferManager", openMessage.fileCount);
                    // The reply's fileCount field is read as the error code, which the log label
                    // describes as 0 for success and 1 for failure; -112 is logged as uncoupled.
                    int errorCode = openMessage.fileCount;
                    if (errorCode == 0) {
                        VelreViaController velreViaController2 = fotaTransferManager.fotaTransfer;
                        Objects.requireNonNull(velreViaController2);
                        // On success a 20000 ms timeout is armed under id -68, which the
                        // CONTROL_ID_SEND_MTU branch below cancels once the device's control
                        // message arrives.
                        velreViaController2.startTimeout(-68, 20000L);
                    } else if (errorCode == -112) {
                        CommonUtils2.logDebug("Paran_FotaTransferManager", "Fota_ErrorCode : UnCoupled");
                        Objects.requireNonNull(AccessoryState.callback);
                        AccessoryState.callback.onFotaError(FotaError.ERROR_FILE_TRANSFER);
                    } else {
                        CommonUtils2.logDebug("Paran_FotaTransferManager", "Fota_ErrorCode : else error");
                        if (AccessoryState.callback != null) {
                            AccessoryState.callback.onFotaError(FotaError.ERROR_FILE_TRANSFER);
                        }
                    }
                } else if (message.messageId != -80) {
                    if (message.messageId == -68) {
                        Log.i("Paran_FotaTransferManager", "== RECV : MSG_ID_FOTA_CONTROL ==");
                        WFotaControlMessage controlMessage = (WFotaControlMessage) message;
                        DebugLog.logWithNumber("ControlID = ", "Paran_FotaTransferManager", controlMessage.controlId);
                        int controlId = controlMessage.controlId;
                        // Control id 0 carries the MTU in volumeValue and id 1 carries the entry
                        // id in controlValue; each is echoed back to the device with the same
                        // control id, and other ids are ignored.
                        if (controlId == 0) {
                            VelreViaController velreViaController3 = fotaTransferManager.fotaTransfer;
                            Objects.requireNonNull(velreViaController3);
                            velreViaController3.cancelTimeout(-68);
                            // fotaState holds the MTU from here on; the -67 data handler uses it
                            // as the slice size, so a data request before this message uses
                            // whatever value was there before.
                            fotaTransferManager.fotaState = controlMessage.volumeValue;
                            Log.i("Paran_FotaTransferManager", "-- CONTROL_ID_SEND_MTU : " + fotaTransferManager.fotaState + " --");
                            Application.coreService.sendMessage(new WFotaControlMessage(controlMessage.controlId, controlMessage.volumeValue));
                        } else if (controlId == 1) {
                            DebugLog.logWithCode("-- CONTROL_ID_READY_TO_DOWNLOAD --", "Paran_FotaTransferManager", controlMessage.controlValue);
                            Application.coreService.sendMessage(new WFotaControlMessage(controlMessage.controlId, controlMessage.controlValue));
                            // fotaProgress holds the entry id that every later data response is
                            // built for; it is stored after the echo is sent.
                            fotaTransferManager.fotaProgress = controlMessage.controlValue;
                        }
                    } else if (message.messageId == -67) {
                        Log.i("Paran_FotaTransferManager", "== RECV : MSG_ID_FOTA_DOWNLOAD_DATA ==");
                        // With no binary file set on the manager the whole data request is dropped
                        // without any reply to the device.
                        FotaBinaryFile fotaBinaryFile = fotaTransferManager.fotaListener;
                        if (fotaBinaryFile != null) {
                            FotaDownloadDataMessage dataRequest = (FotaDownloadDataMessage) message;
                            // answer each requested packet with one MTU-sized slice of the binary
                            for (int packetIndex = 0; packetIndex < dataRequest.requestPacketNum; packetIndex++) {
                                int mtuSize = fotaTransferManager.fotaState;
                                int entryId = fotaTransferManager.fotaProgress;
                                // Slice offsets step by the MTU from the requested base, e.g. base
                                // 1000, MTU 512, packet 2 gives 1000 + 1024 = 2024; the product is
                                // computed in int before being added to the long base.
                                long offset = dataRequest.baseOffset + packetIndex * mtuSize;
                                FotaDownloadDataMessage dataResponse = new FotaDownloadDataMessage((byte) -67, true);
                                dataResponse.responseFlag = true;
                                dataResponse.binaryFile = fotaBinaryFile;
                                dataResponse.entryId = entryId;
                                dataResponse.offset = offset;
                                dataResponse.mtuSize = mtuSize;
                                boolean lastFragment;
                                try {
                                    CommonUtils2.logDebug("Paran_MsgWFotaDownloadData", "mOffset : " + offset);
                                    CommonUtils2.logDebug("Paran_MsgWFotaDownloadData", "mMtuSize : " + mtuSize);
                                    CommonUtils2.logDebug("Paran_MsgWFotaDownloadData", "mEntryId : " + entryId);
                                    // The end of this slice decides whether it is the last one,
                                    // e.g. entry size 3000 and MTU 512: offset 2048 ends at 2560
                                    // below 3000 so more follow, while offset 2560 ends at 3072
                                    // and is the last.
                                    long endOffset = offset + mtuSize;
                                    // This first value only stands when no entry is found for the
                                    // id; when findEntry returns an entry, the comparison with its
                                    // size below overrides it.
                                    if (endOffset >= 0L) {
                                        lastFragment = true;
                                    } else {
                                        lastFragment = false;
                                    }
                                    FotaFileEntry entry = dataResponse.findEntry(entryId);
                                    if (entry != null) {
                                        if (endOffset < entry.size) {
                                            lastFragment = false;
                                        } else {
                                            lastFragment = true;
                                        }
                                    }
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                    Log.e("Paran_MsgWFotaDownloadData", "isLastFragment() exception!!!");
                                    lastFragment = true;
                                }
                                // The last-fragment flag and the offset of the slice just built
                                // are kept on the manager; the flag read back two lines below
                                // decides whether to keep sending.
                                fotaTransferManager.backgroundFota = lastFragment;
                                fotaTransferManager.fotaStartTime = dataResponse.offset;
                                DebugLog.logWithFlag("mLastFragment : ", "Paran_FotaTransferManager", lastFragment);
                                CommonUtils2.logDebug("Paran_FotaTransferManager", "mLastEntryOffset : " + fotaTransferManager.fotaStartTime);
                                DebugLog.logWithNumber("msgFotaDownloadDataRecv.mReqeustPacketNum : ", "Paran_FotaTransferManager", dataRequest.requestPacketNum);
                                Application.coreService.sendMessage(dataResponse);
                                // Stops after the final slice even if the device asked for more
                                // packets, so no response goes past the end of the entry.
                                if (fotaTransferManager.backgroundFota) {
                                    return;
                                }
                                try {
                                    // A 2 ms pause between sends spaces the packets out; an
                                    // interruption is only printed and the loop carries on with
                                    // the next packet.
                                    Thread.sleep(2L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (message.messageId == -66) {
                        Log.i("Paran_FotaTransferManager", "== MSG_ID_FOTA_UPDATE ==");
                        FotaUpdatedMessage updatedMessage = (FotaUpdatedMessage) message;
                        // Update id 0 reports a copy percentage and id 1 a state change; any other
                        // id is ignored.
                        int updateId = updatedMessage.updateId;
                        if (updateId != 0) {
                            if (updateId == 1) {
                                Log.i("Paran_FotaTransferManager", "-- MsgFotaUpdated.UPDATE_ID_STATE_CHANGED : " + updatedMessage.updateSize + ", " + updatedMessage.updateResult + " --");
                                // The state change is acknowledged to the device with a fresh
                                // message before its result is inspected, so the acknowledgement
                                // goes out on both success and failure.
                                Application.coreService.sendMessage(new FotaUpdatedMessage((byte) -66, true));
                                // A non-zero updateSize is taken as a failed download, with
                                // updateResult logged as the reason; zero takes the success path.
                                if (updatedMessage.updateSize != 0) {
                                    DebugLog.logWithNumber("fota_download_control>> close Download. download fail reason : ", "Paran_FotaTransferManager", updatedMessage.updateResult);
                                    if (AccessoryState.callback != null) {
                                        AccessoryState.callback.onFotaError(FotaError.ERROR_FILE_TRANSFER);
                                    }
                                    // Both outcomes reset the manager's transfer status through
                                    // initFotaStatus.
                                    fotaTransferManager.initFotaStatus();
                                } else {
                                    Looper mainLooper = Looper.getMainLooper();
                                    // A RemoteViewsTranslator built with 0 is posted to the main
                                    // thread to run one second later, after this handler has
                                    // returned.
                                    new Handler(mainLooper).postDelayed(new RemoteViewsTranslator(0), 1000L);
                                    fotaTransferManager.initFotaStatus();
                                    CommonUtils2.logDebug("Paran_FotaTransferManager", "====FOTA SEND SUCCESS====");
                                    // The update info is reloaded before it is read below, so the
                                    // callback receives the bundle type, versions, update mode and
                                    // auto-update flag as they stand after the transfer.
                                    Application.coreService.updateInfo.reload();
                                    RequestResultCallback requestResultCallback = FotaRequestResult.requestResultCallback;
                                    if (requestResultCallback != null) {
                                        UpdateInfo updateInfo = Application.coreService.updateInfo;
                                        requestResultCallback.onRequestResult(new FotaProviderConfig(updateInfo.bundleType, updateInfo.softwareVersion, updateInfo.hardwareVersion, updateInfo.updateMode, updateInfo.supportAutoUpdate));
                                    } else {
                                        Log.e("Paran_FotaTransferManager", "FotaRequestController.mRequestResultCallback = null");
                                    }
                                    CommonUtils2.logDebug("Paran_FotaTransferManager", "FotaRequestController.isInProgress false");
                                    // isInProgress is written under lock.
                                    synchronized (AccessoryState.lock) {
                                        // Cleared only on the success path; the failure path above
                                        // leaves the flag as it was.
                                        AccessoryState.isInProgress = false;
                                    }
                                    FotaStatusStore.clearProgress();
                                }
                            }
                        } else {
                            // Percentages are forwarded only while a request is marked in
                            // progress; the flag is read here without taking AccessoryState.lock.
                            Log.e("Paran_FotaTransferManager", " -- MsgFotaUpdated.UPDATE_ID_PERCENT : " + updatedMessage.updateValue + "% --");
                            if (AccessoryState.isInProgress) {
                                // The value is narrowed to 16 bits and the last percentage is kept
                                // in the manager's fotaError field before being passed to the
                                // progress callback.
                                short percent = (short) updatedMessage.updateValue;
                                fotaTransferManager.fotaError = percent;
                                CopyProgressCallback progressCallback = AccessoryState.progressCallback;
                                if (progressCallback != null) {
                                    Locale locale = Locale.US;
                                    Logger2.d("Copying Percentage:" + (int) percent + "%");
                                    progressCallback.onCopyProgress(percent);
                                }
                                CommonUtils2.logDebug("Paran_FotaTransferManager", "[ACTION_FOTA_PROGRESS_COPYING] percent : " + (int) percent + "%");
                            }
                        }
                    } else if (message.messageId == -71) {
                        Log.i("Paran_FotaTransferManager", "== MSG_ID_FOTA_RESULT ==");
                        // The result is acknowledged to the device with a new status message
                        // before the incoming status is read, so the reply never depends on the
                        // outcome.
                        Application.coreService.sendMessage(new StatusMessage((byte) -71, true));
                        StatusMessage statusMessage = (StatusMessage) message;
                        // Status 0 means the update succeeded; any other value is a failure whose
                        // detail field is logged as the error code.
                        if (statusMessage.status == 0) {
                            CommonUtils2.logDebug("Paran_FotaTransferManager", "====FOTA UPDATE SUCCESS====");
                            Application.coreService.updateInfo.reload();
                            FotaProviderConfig fotaInfo = FotaTransferManager.buildFotaInfo();
                            // Both outcomes build the info from the current update state and
                            // report only when shouldSkipReport returns false.
                            if (!FotaRequestResult.shouldSkipReport(fotaInfo)) {
                                ((FotaReportManager) AppComponents.instance.fotaReportManager).getClass();
                                Logger2.d("set UPDATE_TO_REPORTING");
                                DeviceProperties reportInfo = fotaInfo.config;
                                // The report info is marked with update state 65 before it is
                                // stored; the success path then reports code 200 and the failure
                                // path reports -1.
                                reportInfo.updateState = 65;
                                new ProgressCallback(12);
                                ProgressCallback.storeReportInfo(reportInfo);
                                ReportScheduler.INSTANCE.getClass();
                                ReportScheduler.reportUpdateResult(200);
                            }
                            CommonUtils2.logDebug("Paran_FotaTransferManager", "send report update result : true");
                        } else {
                            CommonUtils2.logDebug("Paran_FotaTransferManager", "====FOTA FAIL====");
                            CommonUtils2.logDebug("Paran_FotaTransferManager", "ErrorCode : " + statusMessage.detail);
                            FotaProviderConfig fotaInfo2 = FotaTransferManager.buildFotaInfo();
                            if (!FotaRequestResult.shouldSkipReport(fotaInfo2)) {
                                ((FotaReportManager) AppComponents.instance.fotaReportManager).getClass();
                                Logger2.d("set UPDATE_TO_REPORTING");
                                DeviceProperties reportInfo2 = fotaInfo2.config;
                                reportInfo2.updateState = 65;
                                new ProgressCallback(12);
                                ProgressCallback.storeReportInfo(reportInfo2);
                                ReportScheduler.INSTANCE.getClass();
                                // Failure reports -1 where the success path reports 200; both go
                                // through the same stored report info.
                                ReportScheduler.reportUpdateResult(-1);
                            }
                        }
                        // The last update time is saved after every result message, success or
                        // failure, using the current wall-clock time in milliseconds.
                        FotaStatusStore.saveLastUpdateTime(Calendar.getInstance().getTimeInMillis());
                    }
                }
                return;
            default:
                // Any kind other than 0 lands here, so target must be a FenraVoManager for every
                // such listener.
                FenraVoManager fenraVoManager = (FenraVoManager) this.target;
                // Only message id 15 is handled; every other id in this kind returns without
                // action.
                if (Byte.valueOf(message.messageId).byteValue() == 15) {
                    ArrayList binaryFiles = FenraVoDefaults.binaryFiles;
                    c_2.i0("Paran_FenraVoManager", "Msg id = " + ((int) message.messageId));
                    byte[] bufRecvFrame = message.rawBytes;
                    // The sub-message id comes from the parsed payload as a Byte; a null payload
                    // matches none of the branches below, so the message is ignored.
                    MsgRawPayload msgRawPayload = new MsgRawPayload(bufRecvFrame);
                    c_2.i0("Paran_FenraVoManager", "OnSppMessageListener " + ((Byte) msgRawPayload.payload));
                    Byte subMessageId = (Byte) msgRawPayload.payload;
                    Context context = fenraVoManager.context;
                    // Sub id 0 reports a language-resource version check; a null or non-zero
                    // result is treated as a mismatch.
                    if (subMessageId != null && subMessageId.byteValue() == 0) {
                        c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_LR_VERSION_MISMATCH");
                        LanguageMismatchMessage languageMismatchMessage = new LanguageMismatchMessage(bufRecvFrame);
                        Integer mismatchResult = languageMismatchMessage.result;
                        if (mismatchResult == null || mismatchResult.intValue() != 0) {
                            Objects.requireNonNull(context);
                            AppHelper.postFenraVoDownloadNotification(context);
                            c_2.B0(true);
                            c_2.u0("preference_hcm_language_mismatch", Boolean.TRUE);
                            // On a mismatch a raw message with id 100 and bytes {1, 0} is sent to
                            // the device, and an Intent with the target, revision and length from
                            // the message is broadcast.
                            Application.coreService.sendMessage(new MsgRawPayload((byte) 100, new byte[]{1, 0}));
                            Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH");
                            intent.putExtra("target", languageMismatchMessage.target);
                            intent.putExtra("revision", languageMismatchMessage.revision);
                            intent.putExtra("length", languageMismatchMessage.length);
                            DeviceFeatures.broadcast(context, intent);
                        } else {
                            c_2.B0(false);
                            // A matching result resets downloadState to 0 and sends nothing to the
                            // device.
                            fenraVoManager.downloadState = 0;
                        }
                    } else {
                        DeviceManager coreService = fenraVoManager.coreService;
                        if (subMessageId != null && subMessageId.byteValue() == -96) {
                            // header bytes are read but not used
                            int thirdByte = bufRecvFrame[2];
                            int secondByte = bufRecvFrame[1];
                            int fourthByte = bufRecvFrame[3];
                            // The view starts at index 4 and leaves off the last 3 bytes, e.g. a
                            // 20-byte frame gives a buffer over bytes 4 to 16; its position starts
                            // at 4, not 0.
                            ByteBuffer buffer = ByteBuffer.wrap(bufRecvFrame, 4, bufRecvFrame.length - 7);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            // Three bytes and a little-endian short are skipped to reach the
                            // result byte and the reason byte; both are read as signed bytes.
                            buffer.get();
                            buffer.get();
                            buffer.get();
                            buffer.getShort();
                            int openResult = buffer.get();
                            Integer resultValue = Integer.valueOf(openResult);
                            Integer reasonValue = Integer.valueOf(buffer.get());
                            c_2.i0("Paran_FenraVoManager", "ACTION_HCM_DOWNLOADING_OPEN");
                            // Only result 0 opens the download: it broadcasts the result and
                            // reason and sets downloadState to 1; every other result only logs and
                            // resets the state to 0.
                            if (openResult == 0) {
                                Intent intent2 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_OPEN");
                                intent2.putExtra("hcm_result", resultValue);
                                intent2.putExtra("hcm_reason", reasonValue);
                                DeviceFeatures.broadcast(context, intent2);
                                fenraVoManager.downloadState = 1;
                            } else {
                                // Results 1 to 4 map to the four log texts in order from Bridge
                                // Disconnect to Downloading Not Need, and any other value logs
                                // NONE.
                                c_2.j0("Paran_FenraVoManager", "ACTION_HCM_DOWNLOADING_OPEN : ".concat(openResult != 1 ? openResult != 2 ? openResult != 3 ? openResult != 4 ? "NONE" : "Downloading Not Need (Use Binary Data)" : "Version Same" : "SPP Disconnect" : "Bridge Disconnect"));
                                fenraVoManager.downloadState = 0;
                            }
                        } else if (subMessageId != null && subMessageId.byteValue() == -95) {
                            c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_DOWNLOADING_CTRL");
                            // downloadState becomes 2 as soon as a control message arrives, before
                            // its result is checked, even for sub-commands that neither branch
                            // handles.
                            fenraVoManager.downloadState = 2;
                            DownloadingCtrlMessage downloadingCtrlMessage = new DownloadingCtrlMessage(bufRecvFrame);
                            Integer ctrlResult = downloadingCtrlMessage.result;
                            // The result field is the sub-command: 0 is the MTU exchange, 1
                            // announces the file to download, and other values get no reply.
                            if (ctrlResult == null || ctrlResult.intValue() != 0) {
                                if (ctrlResult != null && ctrlResult.intValue() == 1) {
                                    Integer fileReason = downloadingCtrlMessage.reason;
                                    Objects.requireNonNull(fileReason);
                                    c_2.i0("Paran_FenraVoManager", "DOWNLOADING_CTRL_SUBCMD_DOWNLOADING_FILE " + fileReason);
                                    Integer subCommand = downloadingCtrlMessage.result;
                                    Objects.requireNonNull(subCommand);
                                    int subCommandValue = subCommand.intValue();
                                    Integer replyReason = downloadingCtrlMessage.reason;
                                    Objects.requireNonNull(replyReason);
                                    // The reply echoes the sub-command and reason and copies
                                    // target, revision, length and flags from the request, so the
                                    // device receives back the header it sent.
                                    DownloadingCtrlMessage downloadingCtrlMessage2 = new DownloadingCtrlMessage(subCommandValue, replyReason.intValue());
                                    downloadingCtrlMessage2.target = downloadingCtrlMessage.target;
                                    downloadingCtrlMessage2.revision = downloadingCtrlMessage.revision;
                                    downloadingCtrlMessage2.length = downloadingCtrlMessage.length;
                                    downloadingCtrlMessage2.flags = downloadingCtrlMessage.flags;
                                    Objects.requireNonNull(coreService);
                                    coreService.sendMessage(downloadingCtrlMessage2);
                                    Integer storedReason = downloadingCtrlMessage.reason;
                                    Objects.requireNonNull(storedReason);
                                    // The reason is kept as the downloading file id, and the file
                                    // info takes its last value from retryCount, which the MTU
                                    // branch filled, so the MTU exchange must come first.
                                    fenraVoManager.downloadingFileId = storedReason;
                                    fenraVoManager.fileInfo = new fenravo.DataFileInfo(fenraVoManager.downloader.fileName, fenraVoManager.downloader.totalSize, fenraVoManager.retryCount);
                                }
                            } else {
                                c_2.i0("Paran_FenraVoManager", "DOWNLOADING_CTRL_SUBCMD_MTU");
                                Integer mtuCommand = downloadingCtrlMessage.result;
                                Objects.requireNonNull(mtuCommand);
                                int mtuCommandValue = mtuCommand.intValue();
                                Integer mtu = downloadingCtrlMessage.mtu;
                                Objects.requireNonNull(mtu);
                                // The reply echoes the sub-command and the MTU with the request's
                                // header fields, in the same way as the file branch.
                                DownloadingCtrlMessage downloadingCtrlMessage3 = new DownloadingCtrlMessage(mtuCommandValue, mtu.intValue());
                                downloadingCtrlMessage3.target = downloadingCtrlMessage.target;
                                downloadingCtrlMessage3.revision = downloadingCtrlMessage.revision;
                                downloadingCtrlMessage3.length = downloadingCtrlMessage.length;
                                downloadingCtrlMessage3.flags = downloadingCtrlMessage.flags;
                                Objects.requireNonNull(coreService);
                                coreService.sendMessage(downloadingCtrlMessage3);
                                Integer storedMtu = downloadingCtrlMessage.mtu;
                                Objects.requireNonNull(storedMtu);
                                // The MTU is stored in retryCount, which the file sub-command
                                // later passes into the DataFileInfo it builds.
                                fenraVoManager.retryCount = storedMtu;
                            }
                        } else if (subMessageId != null && subMessageId.byteValue() == -94) {
                            c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_DOWNLOADING_DATA " + fenraVoManager.downloadState);
                            DownloadingDataMessage downloadingDataMessage = new DownloadingDataMessage(bufRecvFrame);
                            // Data chunks count only after an open or control has moved
                            // downloadState off 0; each accepted chunk sets the state to 3 and is
                            // handled on its own new thread by an FmmTaskRunnable with code 6.
                            if (fenraVoManager.downloadState != 0) {
                                fenraVoManager.downloadState = 3;
                                new Thread(new FmmTaskRunnable(downloadingDataMessage, 6, fenraVoManager)).start();
                            }
                        } else if (subMessageId != null && subMessageId.byteValue() == -93) {
                            c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_DOWNLOADING_UPDATE");
                            // header bytes are read but not used
                            int thirdByte = bufRecvFrame[2];
                            int secondByte = bufRecvFrame[1];
                            int fourthByte = bufRecvFrame[3];
                            // Same framing as the open message: from index 4 the buffer yields
                            // target, revision and size bytes, a skipped short, a type byte and a
                            // little-endian short code, e.g. code bytes 0x32 0x00 give 50.
                            ByteBuffer buffer = ByteBuffer.wrap(bufRecvFrame, 4, bufRecvFrame.length - 7);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            Integer targetValue = Integer.valueOf(buffer.get());
                            Integer revisionValue = Integer.valueOf(buffer.get());
                            Integer sizeValue = Integer.valueOf(buffer.get());
                            buffer.getShort();
                            int updateType = buffer.get();
                            short updateCode = buffer.getShort();
                            Integer updateValue = Integer.valueOf((int) updateCode);
                            // Type 0 is a percentage and sets downloadState to 5; type 1 is the
                            // final result and resets the state to 0; any other type does nothing.
                            if (updateType == 0) {
                                fenraVoManager.downloadState = 5;
                                Intent intent3 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_UPADATE_PERCENT");
                                intent3.putExtra("hcm_percent", updateValue);
                                DeviceFeatures.broadcast(context, intent3);
                                c_2.i0("Paran_FenraVoManager", "DOWNLOADING_UPDATE_PERCENT " + updateValue);
                                DownloadingUpdateMessage downloadingUpdateMessage = new DownloadingUpdateMessage();
                                downloadingUpdateMessage.target = targetValue;
                                downloadingUpdateMessage.revision = revisionValue;
                                downloadingUpdateMessage.size = sizeValue;
                                downloadingUpdateMessage.flags = 1;
                                // The broadcast goes out even when coreService is null; only the
                                // acknowledgement with flags 1 is skipped.
                                if (coreService != null) {
                                    coreService.sendMessage(downloadingUpdateMessage);
                                }
                            } else if (updateType == 1) {
                                fenraVoManager.downloadState = 0;
                                Intent intent4 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_UPADATE_RESULT");
                                intent4.putExtra("hcm_result", updateValue);
                                DeviceFeatures.broadcast(context, intent4);
                                // A zero code only adds an extra success log line; the broadcast
                                // and acknowledgement are the same for every result.
                                if (updateCode == 0) {
                                    c_2.i0("Paran_FenraVoManager", "DOWNLOADING_UPDATE_RESULT -> RESULT_SUCCESS : " + updateValue);
                                }
                                c_2.i0("Paran_FenraVoManager", "DOWNLOADING_UPDATE_RESULT " + updateValue);
                                DownloadingUpdateMessage downloadingUpdateMessage2 = new DownloadingUpdateMessage();
                                downloadingUpdateMessage2.target = targetValue;
                                downloadingUpdateMessage2.revision = revisionValue;
                                downloadingUpdateMessage2.size = sizeValue;
                                downloadingUpdateMessage2.flags = 1;
                                if (coreService != null) {
                                    coreService.sendMessage(downloadingUpdateMessage2);
                                }
                            }
                        } else if (subMessageId == null || subMessageId.byteValue() != -92) {
                            if (subMessageId == null || subMessageId.byteValue() != -91) {
                                if (subMessageId != null && subMessageId.byteValue() == -90) {
                                    c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_DOWNLOADING_EMERGENCY");
                                    // For the emergency message, status 0 posts the download
                                    // notification and broadcasts the mismatch Intent; in every
                                    // case the message is echoed with status set to 0.
                                    CommandMessage commandMessage = new CommandMessage(bufRecvFrame);
                                    Integer status = commandMessage.status;
                                    if (status != null && status.intValue() == 0) {
                                        Objects.requireNonNull(context);
                                        AppHelper.postFenraVoDownloadNotification(context);
                                        c_2.B0(true);
                                        Intent intent5 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_LANGUAGE_MISMATCH");
                                        intent5.putExtra("target", commandMessage.target);
                                        intent5.putExtra("revision", commandMessage.revision);
                                        intent5.putExtra("length", commandMessage.length);
                                        DeviceFeatures.broadcast(context, intent5);
                                    }
                                    commandMessage.status = 0;
                                    if (coreService != null) {
                                        coreService.sendMessage(commandMessage);
                                    }
                                } else if (subMessageId != null && subMessageId.byteValue() == -80) {
                                    c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_IN_CASE_DOWNLOADING_NEED");
                                    // The in-case download-needed message is parsed but causes no
                                    // state change, broadcast or reply.
                                    new CommandMessage(bufRecvFrame);
                                } else if (subMessageId != null && subMessageId.byteValue() == -79) {
                                    c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_IN_CASE_DOWNLOADING_CHANGE_HALL_IC_STATUS");
                                    CommandMessage commandMessage2 = new CommandMessage(bufRecvFrame);
                                    Integer status = commandMessage2.status;
                                    // Only status 1 is broadcast as a hall IC change; other values
                                    // are logged, and the message is echoed with status 0 either
                                    // way.
                                    if (status != null && status.intValue() == 1) {
                                        Intent intent6 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_IN_CASE_DOWNLOADING_CHANGE_HALL_IC");
                                        intent6.putExtra("hcm_result", commandMessage2.status);
                                        DeviceFeatures.broadcast(context, intent6);
                                    } else {
                                        c_2.j0("Paran_FenraVoManager", "SUB_MSG_ID_IN_CASE_DOWNLOADING_CHANGE_HALL_IC_STATUS : 1");
                                    }
                                    commandMessage2.status = 0;
                                    if (coreService != null) {
                                        coreService.sendMessage(commandMessage2);
                                    }
                                } else if (subMessageId != null && subMessageId.byteValue() == -78) {
                                    c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_IN_CASE_DOWNLOADING_OPEN");
                                    CommandMessage commandMessage3 = new CommandMessage(bufRecvFrame);
                                    Integer status = commandMessage3.status;
                                    // Status 0 starts the download open through AppHelper and
                                    // sends no echo; any other status is echoed back as 1.
                                    if (status != null && status.intValue() == 0) {
                                        AppHelper.sendFenraVoDownloadOpen();
                                    } else {
                                        c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_IN_CASE_DOWNLOADING_OPEN : 1");
                                        commandMessage3.status = 1;
                                        if (coreService != null) {
                                            coreService.sendMessage(commandMessage3);
                                        }
                                    }
                                }
                            } else {
                                c_2.i0("Paran_FenraVoManager", "SUB_MSG_ID_DOWNLOADING_NOTIFY_RESULT");
                                // A notify result ends the download, so downloadState returns to 0
                                // whatever the outcome.
                                fenraVoManager.downloadState = 0;
                                DownloadingNotifyMessage downloadingNotifyMessage = new DownloadingNotifyMessage(bufRecvFrame);
                                Integer updateResult = downloadingNotifyMessage.updateResult;
                                // Only an update result of exactly 1 takes the failure path; null
                                // and every other value take the success path, which stores the
                                // current language and clears the download notification.
                                if (updateResult != null && updateResult.intValue() == 1) {
                                    c_2.i0("Paran_FenraVoManager", "mResultUpdate RESULT_FALSE");
                                    Context appContext = Application.context;
                                    c_2.t0(appContext);
                                    c_2.B0(true);
                                } else {
                                    c_2.B0(false);
                                    // The language and the device address are read through
                                    // Application.coreService, which must have FenraVo info at
                                    // this point or the call throws.
                                    String language = Application.coreService.getFenraVoInfo().language.toString();
                                    c_2.x0("preference_hcm_language", language, Application.coreService.deviceInfo.address, false);
                                    AppHelper.clearDownloadNotification();
                                    EarBudsInfo earBudsInfo = fenraVoManager.handler;
                                    if (earBudsInfo != null) {
                                        // The earbuds info, when present, records the id of the
                                        // now-installed language.
                                        earBudsInfo.fenraVoLanguage = Application.coreService.getFenraVoInfo().id;
                                    }
                                    if (c_2.x("preference_hcm_language_mismatch", false)) {
                                        c_2.u0("preference_hcm_language_mismatch", Boolean.FALSE);
                                    }
                                }
                                Intent intent7 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_NOTIFY_RESULT");
                                intent7.putExtra("hcm_result_update", downloadingNotifyMessage.updateResult);
                                intent7.putExtra("hcm_result_download", downloadingNotifyMessage.downloadResult);
                                DeviceFeatures.broadcast(context, intent7);
                                Integer replyUpdateResult = downloadingNotifyMessage.updateResult;
                                // The reply carries 0 only when the update result is exactly 0;
                                // null or any other value replies 1, so a null result takes the
                                // local success path but is answered as 1.
                                int notifyResult = replyUpdateResult == null || replyUpdateResult.intValue() != 0 ? 1 : 0;
                                DownloadingNotifyMessage downloadingNotifyMessage2 = new DownloadingNotifyMessage(notifyResult);
                                downloadingNotifyMessage2.target = downloadingNotifyMessage.target;
                                downloadingNotifyMessage2.revision = downloadingNotifyMessage.revision;
                                downloadingNotifyMessage2.length = downloadingNotifyMessage.length;
                                downloadingNotifyMessage2.flags = 1;
                                // The reply copies target, revision and length from the request
                                // and is marked with flags 1 and notified before being sent.
                                downloadingNotifyMessage2.notified = true;
                                if (coreService != null) {
                                    coreService.sendMessage(downloadingNotifyMessage2);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
