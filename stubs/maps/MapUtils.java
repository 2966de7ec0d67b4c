// Stand-in for the analytics SDK's map helper: a copy of the map without null keys, null values
// turned into "".
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils {
    public static Map<String, String> normalize(Map<String, String> map) {
        Map<String, String> result = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey() != null) {
                    result.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return result;
    }
}
