/*
 * Stand-in for the firmware-update provider's report manager (the provider library is not part of
 * this tree): it reports the outcome of an update to the provider's server. The stand-in has no
 * server; the app only reaches it through AppComponents.
 */
package app.fota.report;

public final class FotaReportManager {
}
