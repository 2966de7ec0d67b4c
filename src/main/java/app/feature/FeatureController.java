/*
 * Common contract for one on/off setting: read, change, UI refresh.
 */
package app.feature;

import app.core.BindRunnable;

public interface FeatureController {

    void doAction(Boolean bool, int i);

    Object getData();

    void setUiUpdateListener(BindRunnable bindRunnable);
}
