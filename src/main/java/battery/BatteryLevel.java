package battery;

/**
 * A plugin device's battery levels as PluginDataSaver keeps them: one level (a single device, e.g. a ring),
 * or a left and a right level (earbuds). A level the device did not send is null.
 */
public final class BatteryLevel {
    public final Integer single;
    public final Integer left;
    public final Integer right;

    public BatteryLevel(Integer single, Integer left, Integer right) {
        this.single = single;
        this.left = left;
        this.right = right;
    }

    /**
     * Reads the battery text a plugin sent: "80" is one level, "70,75" (or "70 75", "70/75") a left and a right
     * level. Gives null for no data ("-1" or empty) or text that holds no number.
     */
    public static BatteryLevel parse(String data) {
        if (data == null) {
            return null;
        }
        String text = data.trim();
        if (text.isEmpty() || "-1".equals(text)) {
            return null;
        }
        String[] parts = text.split("[,;/\\s]+");
        Integer first = toLevel(parts[0]);
        if (parts.length == 1) {
            return first == null ? null : new BatteryLevel(first, null, null);
        }
        Integer second = toLevel(parts[1]);
        if (first == null && second == null) {
            return null;
        }
        return new BatteryLevel(null, first, second);
    }

    private static Integer toLevel(String part) {
        try {
            int value = Integer.parseInt(part.replace("%", "").trim());
            return value < 0 ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "BatteryLevel(single=" + single + ", left=" + left + ", right=" + right + ")";
    }
}
