package app.earbuds;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

import android.util.Log;

import app.galteto.logutil.LogUtil;

/**
 * Mutable holder with public fields. Nothing shown here synchronizes access.
 */
public final class EarBudsInfo {
    public int volume;
    public int zoneActive;
    public boolean volumeLocked;
    public int caseStatusPrev;
    public boolean eqLocked;
    public int caseBatteryPrev;
    public boolean leftChecked;
    public boolean isRunning;
    public boolean rightChecked;
    public boolean lastChargingL;
    public int eqMode;
    public boolean mainFlag;
    public boolean isMuted;
    public boolean mainCharging;
    public boolean isPaused;
    public boolean leftCharging;
    public int noiseLevel;
    public boolean rightCharging;
    public int noiseLevelPrev;
    public int wearState;
    public boolean caseCharging;
    public int sequence;
    public boolean caseOpen;
    public boolean secondaryConnected;
    public boolean isDualMode;
    public int chargePrev;
    public boolean isRecording;
    public boolean secondaryChecked;
    public int leftState;
    public boolean secondaryReady;
    public int rightState;
    public int primaryIndex;
    public boolean recordingReady;
    public boolean mainConnected;
    public int wakeLevel;
    public String firmwareVersion;
    public boolean isSpatial;
    public String vendorName;
    public int batteryIL;
    public boolean rightSeen;
    public int batteryIR;
    public int lastBatteryL;
    public boolean spatialEnabled;
    public int[][] eqBands;
    public String firmwareName;
    public int leftStatusPrev;
    public int touchMode;
    public boolean leftSeen;
    public boolean leftConnected;
    public boolean lastConnectedL;
    public int zoneId;
    public boolean isTouch;
    public int deviceType;
    public boolean leftReady;
    public boolean rightReady;
    public String deviceModel;
    public int rightStatusPrev;
    public boolean findReady;
    public String modelName;
    public int caseChargingState;
    public boolean isFindEnabled;
    public String deviceName;
    public int connectionState;
    public int mainStatus;
    public String deviceAddress;
    public int secondaryStatus;
    public String serialNumber;
    public int pairingState;
    public int batteryL;
    public String leftLabel;
    public int batteryR;
    public String rightLabel;
    public int batteryIntegrated;
    public boolean caseStatus;
    public int caseBattery;
    public boolean modelValid;
    public boolean rightConnected;
    public boolean addressValid;
    public boolean isAmbient;
    public int leftPrev;
    public boolean ambientEnabled;
    public boolean isEnabled;
    public int leftStatus;
    public int rightPrev;
    public int rightStatus;
    public boolean isSecure;
    public boolean wakeEnabled;
    public int chargeLevel;
    public boolean isRegistered;
    public boolean sensorReady;
    public int connectionReason;
    public boolean hasSequence;
    public boolean isLocked;
    public boolean leftWorn;
    public int modelCode;
    public boolean rightWorn;
    public int firmwareCode;
    public int modelLength;
    public boolean hasUpdate;
    public int lastBatteryR;
    public boolean updateSent;
    public boolean hasPairing;
    public boolean ancEnabled;
    public boolean isPrimary;
    public boolean ancChecked;
    public boolean rightValid;
    public int addressType;
    public boolean stopPending;

    /**
     * Determines whether Earbuds are connected or not.
     */
    public final boolean isConnectedState() {
        // Only states 2 and 16 count as connected. Every other value, including -1, returns false.
        if (connectionState == -1)
            return false;
        return connectionState == 2 || connectionState == 16;
    }

    /**
     * Sets batteryIntegrated to the lower side level, or -1 when a side is 0 or below, when the
     * sides differ by 15 or more, or (unless the feature disables it) when the sides disagree on
     * status >= 3 and a level changed since the last stored pair. Example: L=80, R=70 gives 70;
     * L=80, R=65 gives -1.
     */
    public final void calcBatteryIntegrated2() {
        // If either side is 0 or below, the result stays -1 and batteryIL/batteryIR keep their old
        // values.
        int charge = -1;
        if (batteryL > 0 && batteryR > 0) {
            boolean chargingL = leftStatus >= 3;
            boolean chargingR = rightStatus >= 3;
            int integrated;
            if ((!CoreServiceModel.hasFeature(AccessoryFeature.DELETED_CHARGING_CONDITION_IN_INTEGRATED_BATTERY) && chargingL != chargingR && (batteryIL != batteryL || batteryIR != batteryR)) ||
                    Math.abs(batteryR - batteryL) >= 15) {
                integrated = -1;
            } else {
                integrated = Math.min(batteryL, batteryR);
            }
            // On -1 the stored pair resets to -1, so while the two status checks still disagree,
            // later calls keep yielding -1.
            batteryIL = (integrated == -1) ? -1 : batteryL;
            batteryIR = (integrated == -1) ? -1 : batteryR;
            charge = integrated;
        }

        Log.i("Paran_EarBudsInfoMain", LogUtil.startMessage("calcBatteryIntegrated() : ", charge, " (batteryL=", batteryL, ", batteryR=").append(batteryR).append(" / mBatteryIL=").append(batteryIL).append(", mBatteryIR=").append(batteryIR).append(")").toString());
        // Assigned after logging, so the log shows the new value before the field changes.
        batteryIntegrated = charge;
    }
}
