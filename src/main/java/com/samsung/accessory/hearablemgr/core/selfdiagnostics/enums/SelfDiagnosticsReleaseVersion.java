/*
 * Pairs each self-diagnostics release with a buds binary revision number.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics.enums;

public enum SelfDiagnosticsReleaseVersion {
    ZENITH_FIRST_MR(9),
    ZENITH_SECOND_MR(12);

    SelfDiagnosticsReleaseVersion(int revisionNumber) {}
}
