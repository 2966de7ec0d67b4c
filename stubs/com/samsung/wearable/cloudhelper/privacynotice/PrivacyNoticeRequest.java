/*
 * Stand-in for the cloud helper's privacy notice request. The real one asks the vendor cloud for
 * the privacy notice files of a content key (a zip of notice texts and a JSON map table), unpacks
 * them under the app's files folder and reports where they are.
 *
 * This stand-in never reaches a server. It "downloads" from a folder: the static setting
 * sourceFolder (tests may point it anywhere), or, when that is null, the class path resources
 * under /privacynotice/ (stubs/resources/privacynotice in this tree). The folder holds the map
 * table (wearable_privacy_notice_map_table.json, {"file_map_table": {key: file name}}) and the
 * files it names. They are copied to <files dir>/privacy_notice/files/, the place the app reads
 * them from, and the callback gets the map table text and that folder's path (ending in a
 * separator), on the main thread. With no map table found, nothing is copied and the callback is
 * not called (as when the cloud cannot be reached).
 */
package com.samsung.wearable.cloudhelper.privacynotice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.samsung.wearable.cloudhelper.basic.Request;
import com.samsung.wearable.cloudhelper.scsp.pam.AccessManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrivacyNoticeRequest extends Request {
    private static final String TAG = "CloudHelper_PrivacyNoticeRequest";
    public static final String MAP_TABLE_NAME = "wearable_privacy_notice_map_table.json";
    private static final String RESOURCE_FOLDER = "/privacynotice/";

    /** Folder the notice files are served from; null serves the class path resources. */
    public static volatile File sourceFolder = null;

    /** Context used when AccessManager has none (CloudHelper.initialize was not called). */
    public static volatile Context fallbackContext = null;

    /** Time of the last completed request per content key, for setRequestIgnoreTime. */
    private static final Map<String, Long> lastRequestTimes = new HashMap<>();

    public interface Callback {
        void onComplete(PrivacyNoticeInfo info);
    }

    private final String contentKey;
    private Callback callback;
    private int requestIgnoreTimeHours = 0;

    public PrivacyNoticeRequest(String contentKey) {
        this.contentKey = contentKey;
    }

    public String getContentKey() {
        return contentKey;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A new request for the same content key within this many hours of the last completed one is
     * skipped and reports the files already in place. 0 always requests.
     */
    public void setRequestIgnoreTime(int hours) {
        this.requestIgnoreTimeHours = hours;
    }

    /** Clears the per-key request times, so the next request copies again. */
    public static void resetRequestTimes() {
        synchronized (lastRequestTimes) {
            lastRequestTimes.clear();
        }
    }

    @Override
    public void execute() {
        Context context = AccessManager.INSTANCE.context != null ? AccessManager.INSTANCE.context : fallbackContext;
        if (context == null) {
            Log.e(TAG, "not initialized");
            return;
        }
        File filesDir = new File(new File(context.getFilesDir(), "privacy_notice"), "files");
        String filesPath = filesDir.getAbsolutePath() + File.separator;
        long now = System.currentTimeMillis();
        Long last;
        synchronized (lastRequestTimes) {
            last = lastRequestTimes.get(contentKey);
        }
        File installedTable = new File(filesDir, MAP_TABLE_NAME);
        if (last != null && requestIgnoreTimeHours > 0 && now - last < requestIgnoreTimeHours * 3600_000L && installedTable.exists()) {
            Log.d(TAG, "requested within " + requestIgnoreTimeHours + "h, using the files in place");
            deliver(readFile(installedTable), filesPath);
            return;
        }
        try {
            byte[] table = readSource(MAP_TABLE_NAME);
            if (table == null) {
                Log.e(TAG, "no privacy notice files to serve for " + contentKey);
                return;
            }
            deleteTree(filesDir);
            if (!filesDir.mkdirs() && !filesDir.isDirectory()) {
                throw new IOException("cannot create " + filesDir);
            }
            writeFile(new File(filesDir, MAP_TABLE_NAME), table);
            String tableText = new String(table, StandardCharsets.UTF_8);
            JSONObject map = new JSONObject(tableText).getJSONObject("file_map_table");
            Iterator<String> keys = map.keys();
            while (keys.hasNext()) {
                String fileName = map.getString(keys.next());
                File target = new File(filesDir, fileName);
                // Names that would leave the files folder are not copied.
                if (!target.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                byte[] content = readSource(fileName);
                if (content != null) {
                    writeFile(target, content);
                }
            }
            synchronized (lastRequestTimes) {
                lastRequestTimes.put(contentKey, now);
            }
            deliver(tableText, filesPath);
        } catch (Exception e) {
            Log.e(TAG, "privacy notice update failed: " + e);
        }
    }

    private void deliver(String mapTable, String path) {
        Callback target = callback;
        if (target == null) {
            return;
        }
        PrivacyNoticeInfo info = new PrivacyNoticeInfo(mapTable, path);
        new Handler(Looper.getMainLooper()).post(() -> target.onComplete(info));
    }

    private static byte[] readSource(String name) throws IOException {
        File folder = sourceFolder;
        if (folder != null) {
            File file = new File(folder, name);
            if (!file.isFile()) {
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                return readAll(in);
            }
        }
        try (InputStream in = PrivacyNoticeRequest.class.getResourceAsStream(RESOURCE_FOLDER + name)) {
            return in == null ? null : readAll(in);
        }
    }

    private static String readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void writeFile(File file, byte[] content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
