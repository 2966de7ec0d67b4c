package app.sound;

import org.robolectric.shadows.ShadowBuild;

/** The app's Application on the stand-in phone, whose maker agrees with its One UI answers (Build.MANUFACTURER). */
public class SamsungPhone extends com.samsung.accessory.hearablemgr.Application {
    public SamsungPhone() {
        ShadowBuild.setManufacturer("samsung");
    }
}
