// Stand-in for the analytics SDK's log helpers. encode turns a field into Base64 text with the
// given android.util.Base64 flags (2 is NO_WRAP). syncProperties is the SDK's upload of the user
// properties saved in the "SAProperties" preferences; nothing is sent: each upload's snapshot is
// kept in memory (syncedProperties) so tests can read what would have been sent.
package logutil;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logconfig.SenderConfig;
import prefs.PrefNames;

public final class LogUtils {

    /** Snapshots of the user properties that would have been uploaded, in order. */
    public static final List<Map<String, ?>> syncedProperties = Collections.synchronizedList(new ArrayList<>());

    private LogUtils() {
    }

    public static String encode(String text, int flags) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
    }

    public static void syncProperties(Context context, SenderConfig config) {
        if (context == null) {
            return;
        }
        Map<String, ?> all = context.getSharedPreferences(PrefNames.of("SAProperties"), 0).getAll();
        syncedProperties.add(new HashMap<>(all));
    }
}
