/*
 * Lists the outcomes a battery self-diagnosis can report: one success value and six distinct error
 * causes.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics.enums;

public enum BatteryDiagnosisStatus {
    BATTERY_DIAGNOSIS_OK,
    BATTERY_DIAGNOSIS_ERR_BATTERY,
    BATTERY_DIAGNOSIS_ERR_PLACEMENT,
    BATTERY_DIAGNOSIS_ERR_ABNORMAL_CABLE,
    BATTERY_DIAGNOSIS_ERR_HEALTH_OVERHEAT,
    BATTERY_DIAGNOSIS_ERR_HEALTH_COLD,
    BATTERY_DIAGNOSIS_ERR_ABNORMAL_CRADLE_HEALTH
}
