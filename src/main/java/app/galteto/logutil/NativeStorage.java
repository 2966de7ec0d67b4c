package app.galteto.logutil;

import com.samsung.accessory.hearablemgr.Application;

import logging.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The files of the update client, by id: 256 the management tree, 257 the tree's value buffer,
 * 258 the downloaded delta package. They live in the app's private files directory.
 */
public final class NativeStorage {

    public static final int FILE_TREE = 256;
    public static final int FILE_TREE_BUFFER = 257;
    public static final int FILE_DELTA = 258;

    private NativeStorage() {
    }

    private static String fileName(int id) {
        switch (id) {
            case FILE_TREE:
                return "dm_tree.dat";
            case FILE_TREE_BUFFER:
                return "dm_tree_buffer.dat";
            case FILE_DELTA:
                return "delta.bin";
            default:
                return "file_" + id + ".dat";
        }
    }

    public static String getFilePath(int id) {
        return new File(Application.instance.getFilesDir(), fileName(id)).getAbsolutePath();
    }

    /** The size of the file in bytes, 0 when it does not exist. */
    public static long getFileSize(int id) {
        File file = new File(getFilePath(id));
        return file.exists() ? file.length() : 0L;
    }

    /** Reads up to len bytes of the file into buffer; returns the number of bytes read. */
    public static int readFile(byte[] buffer, int id, int len) {
        File file = new File(getFilePath(id));
        if (!file.exists() || len <= 0) {
            return 0;
        }
        int total = 0;
        try (FileInputStream in = new FileInputStream(file)) {
            int count = Math.min(len, buffer.length);
            while (total < count) {
                int read = in.read(buffer, total, count - total);
                if (read < 0) {
                    break;
                }
                total += read;
            }
        } catch (IOException e) {
            Logger2.error(e.toString());
        }
        return total;
    }

    public static boolean deleteFile(int id) {
        File file = new File(getFilePath(id));
        return !file.exists() || file.delete();
    }

    /** Removes the downloaded package. */
    public static void clear() {
        deleteFile(FILE_DELTA);
    }

    /**
     * The server URL of a transfer slot (0 the management session, 1 the package download). Both
     * slots start from the server URL stored in the profile; the download's own address is set on
     * the session by updateServerConfig.
     */
    public static String getServerUrl(int slot) {
        ProfileInfo profile = DeviceStorage.getProfileInfo();
        return profile.serverUrl;
    }
}
