/*
 * Service-side Binder base for SAService; NO_TRANSACTION names transaction code zero.
 */
package sa.talvetix;

import android.os.Binder;

public abstract class SAServiceStub extends Binder implements SAService {
    public static final int NO_TRANSACTION = 0x00;
}
