/*
 * Describes a cached image and, on construction, loads its bitmap from an app-private directory
 * named by dirName, creating the cached file first when the load fails.
 */
package app.notification;

import android.content.ContextWrapper;
import android.graphics.Bitmap;

import accessory.DeviceFeatures;

import com.samsung.accessory.hearablemgr.Application;

public final class ImageCache {
    public final Bitmap bitmap;
    public String label;
    public final String dirName;
    public boolean visible;
    public int mode;
    public boolean pending;
    public final boolean persistent;

    public ImageCache(String label, String dirName, boolean visible, boolean persistent) {
        boolean visible2 = visible;
        String label2 = label;
        String dirName2 = dirName;
        this.visible = visible2;
        this.label = label2;
        this.dirName = dirName2;
        this.persistent = persistent;
        // getDir with mode 0 (private) creates the directory if needed and returns it.
        String absoluteFilePath = new ContextWrapper(Application.instance).getDir(dirName2, 0).getPath();
        // Create the cached file first if it cannot be loaded yet.
        if (DeviceFeatures.loadBitmap(absoluteFilePath, dirName2) == null) {
            // mode is still 0 here because nothing in the constructor assigns it.
            AlertAppManager.cacheImage(Application.instance, dirName2, persistent, mode);
        }
        // Loads again so that a file just written by cacheImage is picked up; when the first load
        // succeeds, the bitmap is read twice.
        this.bitmap = DeviceFeatures.loadBitmap(absoluteFilePath, dirName2);
    }

}
