package sorting;

import java.text.Collator;
import java.util.Comparator;

import app.audio.SoundCraftRoutineUtils;
import app.dashboard.DashboardHelper;
import app.dashboard2.DeviceInfo;
import app.notification.ImageCache;
import app.soundeffect.click.AppEntry;

/**
 * The orders of the app's lists, picked by kind:
 * <ul>
 * <li>7, 8, 16: connected devices (DeviceInfo). By their dashboard order (lowest first); while
 * DashboardHelper.isOldSort is set (some rows come from an older dashboard without a reliable
 * order) by pairing time instead, most recently paired first.</li>
 * <li>9: disconnected devices (DeviceInfo), most recently paired first.</li>
 * <li>4: sound-craft apps (AppEntry) by the app's label, in the order of the current locale.</li>
 * <li>18: alert apps (ImageCache) by label, in the order of the current locale.</li>
 * </ul>
 * Ties keep their list order (the sorts used are stable).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
            case 8:
            case 16: {
                DeviceInfo a = (DeviceInfo) first;
                DeviceInfo b = (DeviceInfo) second;
                if (DashboardHelper.isOldSort) {
                    return Long.compare(b.pairingTime, a.pairingTime);
                }
                return Integer.compare(a.order, b.order);
            }
            case 9: {
                DeviceInfo a = (DeviceInfo) first;
                DeviceInfo b = (DeviceInfo) second;
                return Long.compare(b.pairingTime, a.pairingTime);
            }
            case 4: {
                String a = SoundCraftRoutineUtils.getAppName2(((AppEntry) first).packageName);
                String b = SoundCraftRoutineUtils.getAppName2(((AppEntry) second).packageName);
                return Collator.getInstance().compare(a, b);
            }
            case 18: {
                String a = ((ImageCache) first).label;
                String b = ((ImageCache) second).label;
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : -1) : 1;
                }
                return Collator.getInstance().compare(a, b);
            }
            default:
                throw new IllegalArgumentException("unknown comparator kind " + this.kind);
        }
    }
}
