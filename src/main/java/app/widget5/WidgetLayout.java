package app.widget5;

/**
 * The size class of a home screen widget. Code elsewhere keys on the ordinals (WidgetArrangement's
 * reference sizes, WidgetHelper's logged letters), so the order of the constants is fixed:
 * <ul>
 * <li>0: no size known yet.</li>
 * <li>1-6: portrait, 2 to 4 columns by 1 or 2 rows.</li>
 * <li>7-12: landscape, 2 to 4 columns by 1 or 2 rows.</li>
 * <li>13-18: the one-row sizes of the second (compact) layout set, portrait then landscape.</li>
 * <li>19-23: the narrow (minimum width) variants, portrait then landscape; landscape ones are used
 * below 242 dp width.</li>
 * <li>24-28: the sizes of the One UI 7 widgets: 1x1, 2x1, 4x1, medium (2x2) and 4x2.</li>
 * </ul>
 */
public enum WidgetLayout {
    NONE,
    PORT_2x1,
    PORT_2x2,
    PORT_3x1,
    PORT_3x2,
    PORT_4x1,
    PORT_4x2,
    LAND_2x1,
    LAND_2x2,
    LAND_3x1,
    LAND_3x2,
    LAND_4x1,
    LAND_4x2,
    PORT_2x1_COMPACT,
    PORT_3x1_COMPACT,
    PORT_4x1_COMPACT,
    LAND_2x1_COMPACT,
    LAND_3x1_COMPACT,
    LAND_4x1_COMPACT,
    PORT_2x1_MIN_WIDTH,
    PORT_2x2_MIN_WIDTH,
    PORT_3x2_MIN_WIDTH,
    LAND_2x1_MIN_WIDTH,
    LAND_2x2_MIN_WIDTH,
    UI70_1x1,
    UI70_2x1,
    UI70_4x1,
    UI70_MEDIUM,
    UI70_4x2
}
