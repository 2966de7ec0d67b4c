/*
 * Holds one process-wide AnalyticsHelper, built once when the class is first initialized.
 */
package app.galteto.analytics;

import tracking.AnalyticsHelper;

public abstract class Singletons {
    public static final AnalyticsHelper sharedInstance;

    static {
        AnalyticsHelper analyticsHelper = new AnalyticsHelper(0);
        sharedInstance = analyticsHelper;
    }
}
