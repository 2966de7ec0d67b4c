package images;

import app.resources.DrawableIds;

/** The picture of the earbuds for a model; the one model this app serves when none is given. */
public final class DeviceImages {
    private DeviceImages() {
    }

    public static int getPreviewImage(String modelName) {
        return DrawableIds.ic_battery_left_right_buds3;
    }
}
