/*
 * Stand-in for the firmware-update provider's component registry (the provider library is not part
 * of this tree): the objects the provider builds once, such as its report manager.
 */
package app.di;

import app.fota.report.FotaReportManager;

public final class AppComponents {
    public static final AppComponents instance = new AppComponents();

    public final Object fotaReportManager = new FotaReportManager();

    private AppComponents() {
    }
}
