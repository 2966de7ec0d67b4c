package app.widget2;

/**
 * The widget's display options, the value of PresetKeys.CUSTOM_KEY: whether icons and the widget
 * show their labels and whether the content casts a shadow. All are off by default.
 */
public final class WidgetStyle {
    public final boolean iconLabelOn;
    public final boolean widgetLabelOn;
    public final boolean showShadow;

    public WidgetStyle(boolean iconLabelOn, boolean widgetLabelOn, boolean showShadow) {
        this.iconLabelOn = iconLabelOn;
        this.widgetLabelOn = widgetLabelOn;
        this.showShadow = showShadow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetStyle)) {
            return false;
        }
        WidgetStyle style = (WidgetStyle) other;
        return iconLabelOn == style.iconLabelOn && widgetLabelOn == style.widgetLabelOn
                && showShadow == style.showShadow;
    }

    @Override
    public int hashCode() {
        return (iconLabelOn ? 4 : 0) | (widgetLabelOn ? 2 : 0) | (showShadow ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WidgetStyle(iconLabelOn=" + iconLabelOn + ", widgetLabelOn=" + widgetLabelOn
                + ", showShadow=" + showShadow + ")";
    }
}
