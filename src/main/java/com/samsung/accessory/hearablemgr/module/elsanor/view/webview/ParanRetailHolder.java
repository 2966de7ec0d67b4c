package com.samsung.accessory.hearablemgr.module.elsanor.view.webview;

import app.buds.control.ParanRetailHelper;

/**
 * The one sign-in session of the web relay, kept across relay activities: mainRef holds the state
 * of the pending request, auxRef its request code (105 sign-in, 107 sign-out).
 */
public final class ParanRetailHolder {

    public static final ParanRetailHelper instance = new ParanRetailHelper(null, 105, null);

    private ParanRetailHolder() {
    }
}
