/*
 * Receives a token result from checkPreCondition2 or from notifyConsumers2.
 */
package app.token;

import app.buds.control.ParanRetailHelper;

public interface TokenCallback {
    void onTokenResult(ParanRetailHelper result);
}
