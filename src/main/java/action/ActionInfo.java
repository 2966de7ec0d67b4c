package action;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.galteto.logutil.DeviceInfo;
import app.galteto.logutil.DeviceProperties;
import app.galteto.logutil.VersionInfo;
import app.resources.ViewIds;
import menu.MenuItemBinder;
import setupwizard.ClickHandler;

/**
 * A small action or value holder picked by kind:
 * <ul>
 * <li>12: the device the update client speaks for, as last applied by {@link #apply}: {@link #data}
 * is its DeviceInfo (model) and {@link #value} its VersionInfo (software version).</li>
 * <li>20: the neck stretch reminder row of the earbuds settings menu; {@link #owner} is the menu
 * fragment, and a click is handled by ClickHandler 11, which opens the reminder screen.</li>
 * <li>26: the selection of a dropdown popup; {@link #owner} is the click listener that showed it.</li>
 * </ul>
 */
public final class ActionInfo implements MenuItemBinder {
    public static final int DEVICE_INFO = 12;
    public static final int NECK_STRETCH_ROW = 20;
    public static final int DROPDOWN_SELECTION = 26;

    /** The device properties last applied after an update was installed. */
    private static volatile DeviceProperties applied = new DeviceProperties();

    public final int kind;
    /** The object this action belongs to (kinds 20 and 26). */
    public Object owner;
    /** Kind 12: the device's DeviceInfo. */
    public final Object data;
    /** Kind 12: the device's VersionInfo. */
    public final Object value;

    public ActionInfo(int kind) {
        this(kind, null);
    }

    public ActionInfo(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        if (kind == DEVICE_INFO) {
            DeviceProperties properties = applied;
            this.data = new DeviceInfo(properties.model);
            this.value = new VersionInfo(properties.softwareVersion);
        } else {
            this.data = null;
            this.value = null;
        }
    }

    /** Makes the given properties the ones that new kind-12 holders report. */
    public static void apply(DeviceProperties properties) {
        if (properties != null) {
            applied = properties;
        }
    }

    @Override
    public void bindView(View view) {
        if (this.kind != NECK_STRETCH_ROW || !(this.owner instanceof Fragment)) {
            return;
        }
        View row = view.findViewById(ViewIds.layout_item_neck_stretch);
        if (row != null) {
            row.setOnClickListener(new ClickHandler(11, this));
        }
    }

    /** Told when a list this action waits for has been loaded: runs the owner if it is a Runnable. */
    public void onListLoaded() {
        if (this.owner instanceof Runnable) {
            ((Runnable) this.owner).run();
        }
    }
}
