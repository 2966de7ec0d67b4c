/*
 * Builds the low-storage popup. The title and the message template come from the current FotaInfo,
 * and the message is filled with the free space needed in whole megabytes plus the unit string.
 * The only button comes from the two-argument parent constructor: an OK with no click action.
 */
package app.download.popup;

import java.util.Locale;

import app.galteto.log.CommonUtils2;
import enumutil.InfoCache;
import fota.FotaHolder;
import app.fota.FotaInfo;
import res.StringIds;
import app.galteto.logutil.DeviceStorage;

/**
 * 
 * <p>
 * 저장 공간 부족 팝업. 필요한 여유 공간(MB)을 메시지 끝에 표시함
 * </p>
 *
 */
public final class FreeSpaceDialog extends DownloadFailedDialog {
    public FreeSpaceDialog(int mode) {
        super(
              getStringRes(((FotaInfo) FotaHolder.holder.fotaInfo).getFreeSpaceTitle()),
              getFreeSpaceMessage(mode));
    }

    /**
     * Every category takes the download size from DeviceStorage, doubles it, raises it to at least
     * 10 and rounds it up to units of 1,048,576; only the log text differs. Example: 3,000,000
     * doubles to 6,000,000, and 6,000,000 / 1,048,576 ≈ 5.72 rounds up to 6. A size of 0 gives 10,
     * which still rounds up to 1.
     */
    private static String getFreeSpaceMessage(int mode) {
        int messageId = ((FotaInfo) FotaHolder.holder.fotaInfo).getFreeSpaceMessageId();
        long megaByte = 0;
        switch (InfoCache.categorize(mode)) {
            case 0: {
                long neededSize = DeviceStorage.getDownloadSize();
                CommonUtils2.logInfo("Paran_FotaServerUtil", "getNeededFreeSpaceForDownload() : " + neededSize);
                long doubledSize = neededSize * 2;
                long requiredSize = doubledSize >= 10L ? doubledSize : 10L;
                megaByte = (long) Math.ceil((double) requiredSize / 1048576L);
                break;
            }
            case 1: {
                long neededSize = DeviceStorage.getDownloadSize();
                CommonUtils2.logInfo("Paran_FotaServerUtil", "getNeededFreeSpaceForCopy() : " + neededSize);
                long doubledSize = neededSize * 2;
                long requiredSize = doubledSize >= 10L ? doubledSize : 10L;
                megaByte = (long) Math.ceil((double) requiredSize / 1048576L);
                break;
            }
            default: {
                long neededSize = DeviceStorage.getDownloadSize();
                CommonUtils2.logInfo("Paran_FotaServerUtil", "getNeededFreeSpaceForInstall() : " + neededSize);
                long doubledSize = neededSize * 2;
                long requiredSize = doubledSize >= 10L ? doubledSize : 10L;
                megaByte = (long) Math.ceil((double) requiredSize / 1048576L);
                break;
            }
        }

        // The template gets the number first and the unit text second, with the number formatted
        // in the default locale.
        return String.format(getStringRes(messageId), new Object[] { String.format(Locale.getDefault(), "%d", megaByte),
                getStringRes(StringIds.STR_COMMON_MEGA_BYTE) });
    }
}
