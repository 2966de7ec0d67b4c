package assets;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads text files shipped in the app's assets. */
public final class AssetUtil {
    private AssetUtil() {
    }

    /** The whole asset as UTF-8 text, or "" when it is missing or unreadable. */
    public static String readAssetFile(String fileName) {
        try (InputStream in = Application.instance.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e("Paran_AssetUtil", "readAssetFile(" + fileName + ") : " + e);
            return "";
        }
    }
}
