/*
 * Receives SPP messages as a MessageListener and turns spatial sensor traffic into calls on a
 * ShtCore-based library and its gyro calibrator. The constructor builds a ShtCallback whose
 * delegate is a new ShtCoreImpl, initializes it with a NeckStateHolder and the earbuds' spatial
 * support flag, and then registers a broadcast receiver. handleMessage acts only on message IDs
 * -62 and -61, and only while the library's dispatching flag is true. Data messages are split by
 * their first body byte into quaternion, wear, gyro bias, stuck and calibration events, which go
 * to the ShtCoreImpl's bleTask holder, sensor module, handler or ManualGyroCalibrator. Every
 * Throwable raised while handling a message is caught and logged, so it never reaches the caller.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import app.earbuds.EarBudsInfo;
import app.message.Message2;
import app.parcel.ShtCallback;
import app.provider.DebugLog;
import app.zendedex.ManualGyroCalibrator;
import app.zendedex.ShtCoreHelper;
import app.zendedex.ShtCoreImpl;
import audio.helper.LevelState;
import velrevia.VelreViaCallback;
import app.holder.MultiTypeHolder;
import app.net2.HttpHelper;
import shtcore.ShtUtils;

import com.samsung.sht.sensor.RelativeQuat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Spatial sensor manager
 *
 */
public final class SpatialSensorManagerImpl implements MessageListener {
    private static final String TAG = "Paran_" + SpatialSensorManagerImpl.class.getSimpleName();

    public final DeviceManager service;
    public final Context context;
    /**
     * Wraps activeLibrary as its target.
     */
    public final BluetoothSocketConnector libraryHelper;
    public final AppBroadcastReceiver callback;
    /**
     * Its dispatching flag gates handleMessage, and its ShtCoreImpl delegate supplies bleTask;
     * activeLibrary refers to this same object.
     */
    public final ShtCallback sensorLibrary;
    public final ShtCallback activeLibrary;

    /**
     * Built from the DeviceManager with argument 4; its target, cast to Bundle, is passed into
     * library initialization.
     */
    public final BluetoothSocketConnector sensorHelper;

    public final SppConnectionManager sppConnection;

    /**
     * Spatial sensor manager
     *
     * @param context: context
     * @param service: DeviceManager instance
     * @param sppConnection: SppConnectionManager instance
     */
    public SpatialSensorManagerImpl(
            final Context context,
            final DeviceManager service,
            final SppConnectionManager sppConnection) {
        // The receiver is created first with this manager as an argument, but it is registered
        // only at the end of the constructor.
        this.callback = new AppBroadcastReceiver(3, this);

        // isSupported2 reads only its context argument, so it can run before the fields below are
        // assigned; its result is logged but not stored.
        DebugLog.logBoolean("SpatialSensorManager() : ",
                TAG, isSupported2(context));

        this.context = context;
        this.service = service;
        this.sppConnection = sppConnection;

        // The library starts with dispatching (supported) set to false. Until something sets it to true,
        // handleMessage rejects every -62 and -61 message.
        ShtCallback mSpatialSensorLibrary = new ShtCallback(1);
        mSpatialSensorLibrary.dispatching = false;
        // handleMessage later casts this delegate back to ShtCoreImpl to reach bleTask.
        mSpatialSensorLibrary.delegate = new ShtCoreImpl();
        this.sensorLibrary = mSpatialSensorLibrary;

        // Sharing the instance means initialization below acts on the same object whose
        // dispatching flag handleMessage checks.
        this.activeLibrary = this.sensorLibrary;
        this.sensorHelper = new BluetoothSocketConnector(service, 4);
        BluetoothSocketConnector mSensorLibraryHelper = new BluetoothSocketConnector();
        mSensorLibraryHelper.target = this.activeLibrary;
        this.libraryHelper = mSensorLibraryHelper;

        // activeLibrary has just been given a new object, so the flag becomes true here and the
        // bundle form of initialization is the one that runs.
        boolean isSTisNull = false;
        if (this.activeLibrary != null) {
            isSTisNull = true;
        }
        // spatialSupported from the device's EarBudsInfo goes to the library on either
        // initialization path.
        EarBudsInfo earBudsInfo = service.earBudsInfo;
        // Initialization failures are caught and logged, so the constructor still finishes and
        // registers the receiver.
        try {
            if (isSTisNull) {
                this.activeLibrary.initializeWithBundle(new NeckStateHolder(this),
                        earBudsInfo.spatialSupported,
                        (Bundle) this.sensorHelper.target);
            } else {
                this.activeLibrary.initialize(new NeckStateHolder(this),
                        earBudsInfo.spatialSupported);
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            Log.e(TAG,
                    "SpatialSensorManager() : Exception : " + tr);
        }

        // register the broadcast receiver
        ErrorLogger.registerReceiver(context,
                this.callback, 2);
    }

    /**
     * isSupported2
     * @param context: context
     * @return boolean: whether spatial audio is supported
     */
    public final boolean isSupported2(
            final Context context) {
        // This stays false unless the spatial feature flag is on and ShtCoreHelper reports support
        // for this context; a Throwable from either check also leaves it false.
        boolean result = false;
        try {
            if (DeviceFeatures.isSpatialFeatureEnabled()) {
                result = ShtCoreHelper.isZendeDexSupported2(context);
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            Log.e(TAG,
                    "isSupported() : Exception : " + tr);
        }

        DebugLog.logBoolean("isSupported() : ", TAG, result);

        return result;
    }

    @Override // handleMessage
    public final void handleMessage(
            final Message2 msg) {
        try {
            // flag starts false for each message and is set only by the gyro bias cases 35, 37 and
            // 38; isLeftSide starts true and is cleared only by case 41.
            boolean flag = false;
            boolean isLeftSide = true;
            Byte dataMsg = msg.messageId;
            // -62 carries sensor data, -61 carries acknowledgements
            if (dataMsg.byteValue() == -62 || dataMsg.byteValue() == -61) {
                ShtCallback mSpatialSensorLibrary = this.sensorLibrary;
                byte messageId = msg.messageId;
                byte[] body = msg.getBody();
                // With dispatching off, the thrown exception goes straight to the catch at the
                // bottom, so the message is only logged and dropped.
                if (!mSpatialSensorLibrary.dispatching) {
                    ShtUtils.logWarning("ShtCore", "onSppMessageReceived : Failed - not supported");
                    throw new UnsupportedOperationException("Spatial audio not supported on this device");
                }
                // bleTask can be null, and each branch that uses it checks for null first.
                MultiTypeHolder dataCallback =
                        ((ShtCoreImpl) mSpatialSensorLibrary.delegate).bleTask;
                // Acknowledgements (-61) use body[0]: 2 logs an add and 3 logs a remove, both only
                // when bleTask exists. Other values are ignored.
                if (messageId != -62) {
                    if (messageId != -61) {
                        ShtUtils.logError("Unknown message received=" + (int) messageId);
                    } else {
                        byte ackType = body[0];
                        if (ackType != 2) {
                            if (ackType == 3 && dataCallback != null) {
                                ShtUtils.logDebug("Remove successful ack");
                            }
                        } else if (dataCallback != null) {
                            ShtUtils.logDebug("Add successful ack");
                        }
                    }
                } else {
                    // body[0] selects the kind of data message; the cases below read the bytes
                    // after it.
                    switch (body[0]) {
                        case 32: {
                            // data drops the leading type byte, so the offsets below count from
                            // the start of the payload.
                            byte[] data = Arrays.copyOfRange(body, 1, body.length);
                            // Fewer than 9 payload bytes cannot hold the smallest form, 8
                            // quaternion bytes plus a status byte, so the message is logged and
                            // dropped.
                            if (data.length < 9) {
                                ShtUtils.logError("SppRecvHelper - GRV : wrong data length : " + data.length);
                                break;
                            }
                            // quaternion, two sensor vectors, audio throughput and status
                            if (data.length == 37) {
                                // Layout: bytes 0–7 hold four 2-byte quaternion parts, bytes 8–19
                                // and 20–31 hold three 4-byte values each, bytes 32–35 hold the
                                // throughput and byte 36 holds the status.
                                float[] quat = new float[4];
                                for (int i = 0; i < 4; i++) {
                                    // Each part is read as a signed 16-bit value and divided by
                                    // 10000, so a raw 10000 gives 1.0 and a raw -5000 gives -0.5.
                                    quat[i] = (short) ShtUtils.bytesToInt(data, i * 2, 2) / 10000.0F;
                                }
                                float[] sensorValues = new float[6];
                                for (int i = 0; i < 3; i++) {
                                    // The first three values are divided by 67108864 (2 to the
                                    // 26th), so a raw 33554432 gives 0.5; the next three are
                                    // divided by 33554432 (2 to the 25th), where the same raw
                                    // value gives 1.0.
                                    sensorValues[i] = ShtUtils.bytesToInt(data, i * 4 + 8, 4) / 6.7108864E07F;
                                }
                                for (int i = 0; i < 3; i++) {
                                    sensorValues[i + 3] = ShtUtils.bytesToInt(data, i * 4 + 20, 4) / 3.3554432E07F;
                                }
                                // Throughput is recorded only while the shared LevelState monitor
                                // is enabled; otherwise a warning is logged and the reading is
                                // dropped.
                                LevelState monitor = LevelState.getInstance();
                                int throughput = ShtUtils.bytesToInt(data, 32, 4);
                                if (!monitor.enabledLeft) {
                                    ShtUtils.logWarning("AudioThroughputMonitor",
                                            "updateAudioThroughput() : monitor is not started");
                                } else {
                                    monitor.volumeRight = throughput;
                                    if (monitor.volumeLeft != throughput) {
                                        ShtUtils.logInfo("AudioThroughputMonitor",
                                                "updateAudioThroughput() : audio throughput is updated to "
                                                        + monitor.volumeRight);
                                        // volumeLeft remembers the last logged value, so
                                        // repeated equal readings are not logged again.
                                        monitor.volumeLeft = monitor.volumeRight;
                                    }
                                }
                                byte status = data[36];
                                // A status byte of 0 counts as valid: the quaternion is forwarded
                                // with true and both samples get 1.0 as their fourth element; any
                                // other status gives false and 0.0.
                                if (dataCallback != null) {
                                    dataCallback.onSensorQuaternion(quat, status == 0);
                                    float statusValue = status == 0 ? 1.0F : 0.0F;
                                    // sensorModule can be null, and the two samples are posted
                                    // only when it exists.
                                    RelativeQuat relativeQuat = ((ShtCoreImpl) dataCallback.target).sensorModule;
                                    if (relativeQuat != null) {
                                        float[] firstSample = {sensorValues[0], sensorValues[1], sensorValues[2],
                                                statusValue};
                                        float[] secondSample = {sensorValues[3], sensorValues[4], sensorValues[5],
                                                statusValue};
                                        // The samples are posted to the sensor module's handler v
                                        // instead of being handled here. The first three values go
                                        // with argument 2 and the next three with 1, in that
                                        // order.
                                        relativeQuat.v.post(new MultiTaskRunnable(relativeQuat, 2, firstSample, 2));
                                        relativeQuat.v.post(new MultiTaskRunnable(relativeQuat, 1, secondSample, 2));
                                    }
                                }
                                break;
                            }
                            // batch of quaternions, followed by a status byte
                            if (data.length > 9) {
                                // In the batch form data[0] is the count and quaternion i starts
                                // at 1 + 8*i. A count of 2 reads bytes 1–8 and 9–16 and expects
                                // the status in the last byte, data[17] for an 18-byte payload. A
                                // count of zero or below builds an empty list.
                                byte count = data[0];
                                ArrayList<float[]> list = new ArrayList<>();
                                for (int i = 0; i < count; i++) {
                                    float[] quat = new float[4];
                                    for (int j = 0; j < 4; j++) {
                                        quat[j] = (short) ShtUtils.bytesToInt(data, j * 2 + i * 8 + 1, 2) / 10000.0F;
                                    }
                                    list.add(quat);
                                }
                                byte status = data[data.length - 1];
                                if (dataCallback != null) {
                                    // Every quaternion in the batch shares the single trailing
                                    // status byte.
                                    for (float[] quat : list) {
                                        dataCallback.onSensorQuaternion(quat, status == 0);
                                    }
                                }
                                break;
                            }
                            // Only a 9-byte payload reaches here: one quaternion in bytes 0–7 and
                            // the status at data[8].
                            float[] quat = new float[4];
                            for (int i = 0; i < 4; i++) {
                                quat[i] = (short) ShtUtils.bytesToInt(data, i * 2, 2) / 10000.0F;
                            }
                            byte status = data[8];
                            if (dataCallback != null) {
                                // flag is still false on this path, so the status byte alone
                                // decides validity.
                                dataCallback.onSensorQuaternion(quat, status == 0 || flag);
                            }
                            break;
                        }
                        case 33:
                            // Wear-on (33) needs at least two body bytes and schedules a bleTask
                            // update with true; a shorter body is logged as a format error.
                            if (body.length >= 2) {
                                byte wearState = body[1];
                                if (dataCallback != null) {
                                    dataCallback.scheduleUpdate(true);
                                }
                                break;
                            }
                            ShtUtils.logError("Wear on updated, but wrong message format");
                            break;
                        case 34:
                            if (dataCallback != null) {
                                // Wear-off (34) follows case 33 with false, but its format error
                                // is logged only when bleTask exists.
                                if (body.length >= 2) {
                                    byte wearState = body[1];
                                    dataCallback.scheduleUpdate(false);
                                    break;
                                }
                                ShtUtils.logError("Wear off updated, but wrong message format");
                            }
                            break;
                        case 35: {
                            byte[] data = Arrays.copyOfRange(body, 1, body.length);
                            // Payload length picks the form. At least 6 bytes gives three signed
                            // 16-bit bias values from bytes 0–5, 9 bytes adds a state byte at 6
                            // and a 16-bit value at 7–8, and 10 or more adds the side byte at 9
                            // and reports a calibration result.
                            if (data.length < 6) {
                                ShtUtils.logError("Invalid Gyro Bias Info received");
                                break;
                            }
                            int[] bias = {(short) ShtUtils.bytesToInt(data, 0, 2),
                                    (short) ShtUtils.bytesToInt(data, 2, 2),
                                    (short) ShtUtils.bytesToInt(data, 4, 2)};
                            // With 10 or more bytes, data[9] == 0 records success on the left side
                            // and anything else on the right. Either way a result of 1 also marks
                            // a bias as existing, then updateCalResult runs.
                            if (data.length >= 10) {
                                if (data[9] == 0) {
                                    flag = true;
                                }
                                byte biasState = data[6];
                                short biasValue = (short) ShtUtils.bytesToInt(data, 7, 2);
                                ShtUtils.logDebug("Gyro bias Info :" + flag + "," + Arrays.toString(bias) + ","
                                        + (int) biasState + "," + (int) biasValue);
                                if (dataCallback != null) {
                                    ManualGyroCalibrator calibrator = ((ShtCoreImpl) dataCallback.target).calibrator;
                                    if (calibrator != null) {
                                        ShtUtils.logInfo("ManualGyroCalibrator",
                                                "onGyroCalCompleted():" + flag + "," + calibrator.calibrating);
                                        // The left side maps to resultX and biasStable, and the
                                        // right side to resultY and biasValid, so updateCalResult
                                        // sees the new value.
                                        if (flag) {
                                            calibrator.resultX = 1;
                                            calibrator.biasStable = true;
                                        } else {
                                            calibrator.resultY = 1;
                                            calibrator.biasValid = true;
                                        }
                                        calibrator.updateCalResult();
                                    }
                                }
                                break;
                            }
                            // A 9-byte payload logs the bias, state and value and forwards
                            // nothing.
                            if (data.length >= 9) {
                                byte biasState = data[6];
                                short biasValue = (short) ShtUtils.bytesToInt(data, 7, 2);
                                ShtUtils.logInfo("ShtCore", "Gyro bias Info :" + Arrays.toString(bias) + ","
                                        + (int) biasState + "," + (int) biasValue);
                                break;
                            }
                            // With 6 to 8 payload bytes only the three bias values are logged.
                            ShtUtils.logInfo("ShtCore", "Gyro bias Info :" + Arrays.toString(bias));
                            break;
                        }
                        case 36:
                            // Stuck info logs the one byte after the type and does nothing else
                            // with it.
                            ShtUtils.logInfo("ShtCore", "Stuck Info :"
                                    + (int) (short) ShtUtils.bytesToInt(Arrays.copyOfRange(body, 1, body.length), 0, 1));
                            break;
                        case 37:
                            if (dataCallback != null) {
                                // body[1] equal to 1 sets flag, and the result is posted to
                                // coreHandler as message 13 with a Boolean, so it is handled there
                                // instead of here. A one-byte body throws
                                // ArrayIndexOutOfBoundsException, which the outer catch logs.
                                if (body[1] == 1) {
                                    flag = true;
                                }
                                Handler handler = ((ShtCoreImpl) dataCallback.target).coreHandler;
                                if (handler != null) {
                                    handler.obtainMessage(13, Boolean.valueOf(flag)).sendToTarget();
                                }
                            }
                            break;
                        case 38:
                            if (dataCallback != null) {
                                boolean leftBias;
                                // body[1] of 0 selects the left side and body[2] of 1 marks a bias
                                // as existing. Left sets biasStable and sensorReady, right sets
                                // biasValid and sensorStarted, and unlike case 35 updateCalResult
                                // is not called.
                                if (body[1] == 0) {
                                    leftBias = true;
                                } else {
                                    leftBias = false;
                                }
                                if (body[2] == 1) {
                                    flag = true;
                                }
                                ManualGyroCalibrator calibrator = ((ShtCoreImpl) dataCallback.target).calibrator;
                                if (calibrator != null) {
                                    ShtUtils.logInfo("ManualGyroCalibrator",
                                            "onUpdateGyroBiasExistence(" + leftBias + "," + flag + ")");
                                    if (leftBias) {
                                        calibrator.biasStable = flag;
                                        calibrator.sensorReady = true;
                                        break;
                                    }
                                    calibrator.biasValid = flag;
                                    calibrator.sensorStarted = true;
                                }
                            }
                            break;
                        case 39:
                            if (dataCallback != null) {
                                ManualGyroCalibrator calibrator = ((ShtCoreImpl) dataCallback.target).calibrator;
                                if (calibrator != null) {
                                    // Ready only notifies the listener while calibrating and
                                    // changes no calibrator state.
                                    ShtUtils.logInfo("ManualGyroCalibrator", "onGyroCalReady()");
                                    VelreViaCallback listener = calibrator.callback;
                                    // The calibration callback takes ready as onIxnoTroOn.
                                    if (listener != null && calibrator.calibrating) {
                                        listener.onIxnoTroOn();
                                    }
                                }
                            }
                            break;
                        case 40:
                            if (dataCallback != null) {
                                ManualGyroCalibrator calibrator = ((ShtCoreImpl) dataCallback.target).calibrator;
                                if (calibrator != null) {
                                    ShtUtils.logInfo("ManualGyroCalibrator", "onGyroCalNotReady()");
                                    VelreViaCallback listener = calibrator.callback;
                                    // The calibration callback takes not ready as onRecenter.
                                    if (listener != null && calibrator.calibrating) {
                                        listener.onRecenter();
                                    }
                                    // calibrating is cleared and the pending timeout task is
                                    // removed from coreHandler even when no listener is set, so a
                                    // not-ready report ends the calibration either way.
                                    calibrator.calibrating = false;
                                    calibrator.core.coreHandler.removeCallbacks(calibrator.timeoutTask);
                                }
                            }
                            break;
                        // A nonzero body[1] means the right side. The failure is ignored when no
                        // calibration is running. Otherwise the side's result is set to 0, then
                        // command 9 is sent before updateCalResult.
                        case 41:
                            if (dataCallback != null) {
                                if (body[1] != 0) {
                                    isLeftSide = false;
                                }
                                ManualGyroCalibrator calibrator = ((ShtCoreImpl) dataCallback.target).calibrator;
                                if (calibrator != null) {
                                    ShtUtils.logInfo("ManualGyroCalibrator",
                                            "onGyroCalFailed():" + isLeftSide + "," + calibrator.calibrating);
                                    if (!calibrator.calibrating) {
                                        break;
                                    }
                                    if (isLeftSide) {
                                        calibrator.resultX = 0;
                                    } else {
                                        calibrator.resultY = 0;
                                    }
                                    ShtCoreImpl shtCore = calibrator.core;
                                    HttpHelper.sendMessage2(shtCore.hostContext, 9);
                                    calibrator.updateCalResult();
                                }
                            }
                            break;
                        default:
                            // Unknown data types are only logged.
                            ShtUtils.logError("Unknown data message=" + (int) body[0]);
                            break;
                    }
                }
            }
        } catch (Throwable tr) {
            // Catches every Throwable, including index errors from short bodies and the
            // unsupported-operation exception above, so a bad message is logged and does not reach
            // the caller.
            tr.printStackTrace();
            Log.e(TAG,
                    "onSppMessage() : Exception : " + tr);
        }
    }
}
