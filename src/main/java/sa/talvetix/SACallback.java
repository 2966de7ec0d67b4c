/*
 * Binder callback interface with six methods: five take only a Bundle, and onEvent also takes an
 * int and a flag.
 */
package sa.talvetix;

import android.os.Bundle;
import android.os.IInterface;

public interface SACallback extends IInterface {

    void onChange(Bundle bundle);

    void onError(Bundle bundle);

    void onEvent(int i, boolean z, Bundle bundle);

    void onNotify(Bundle bundle);

    void onStatus(Bundle bundle);

    void onUpdate(Bundle bundle);
}
