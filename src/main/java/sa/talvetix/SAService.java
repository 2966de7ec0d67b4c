package sa.talvetix;

import android.os.IInterface;

/**
 * Binder interface of the remote "com.msc.sa.aidl.ISAService".
 */
public interface SAService extends IInterface {

}
