// Stand-in for the analytics SDK's map writer: a map becomes "key\u0005value" pairs joined by
// "\u0004", the form the SDK's custom-dimension field ("cd") uses.
package mapformat;

import java.util.Map;

public final class MapFormat {
    public static final String PAIR_SEPARATOR = "\u0004";
    public static final String KEY_VALUE_SEPARATOR = "\u0005";

    private MapFormat() {
    }

    public static String join(Map<?, ?> map) {
        StringBuilder builder = new StringBuilder();
        if (map == null) {
            return "";
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append(PAIR_SEPARATOR);
            }
            builder.append(entry.getKey()).append(KEY_VALUE_SEPARATOR).append(entry.getValue());
        }
        return builder.toString();
    }
}
