/*
 * Holds one shared timeout value, read from FotaHolder.timer when the interface initializes.
 */
package timing;

import fota.FotaHolder;

public interface TimeoutConstants
{
    long timeout = FotaHolder.timer.getDefaultTimeout();
}
