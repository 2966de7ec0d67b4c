/*
 * Holds one widget's appearance settings as mutable public fields, with getters for some of them.
 * getBgShape turns the stored int into an InfoCache background shape, and toString flattens most
 * fields into one pipe-separated line for logging.
 */
package app.widget5;

import app.galteto.logutil.LogUtil;
import app.widget2.InfoCache;

public final class WidgetInfo {
    public int alpha;
    public boolean backgroundOn;
    public int bgShape;
    public int color;
    public boolean enabled;
    public int mIdWidget;
    public int mVersionSDK;
    public boolean themeMatchPhone;
    public WidgetLayout widgetType;

    public final int getAlpha() {
        return this.alpha;
    }

    /**
     * Maps 1 to LeftLeaf, 2 to RightLeaf, 3 to LeftSpeechBalloon and 4 to RightSpeechBalloon. Zero
     * and any other value give None, so an out-of-range stored value yields no shape instead of
     * failing.
     */
    public final InfoCache getBgShape() {
        int shape = this.bgShape;
        if (shape != 0) {
            if (shape != 1) {
                if (shape != 2) {
                    if (shape != 3) {
                        if (shape != 4) {
                            return InfoCache.None;
                        }
                        return InfoCache.RightSpeechBalloon;
                    }
                    return InfoCache.LeftSpeechBalloon;
                }
                return InfoCache.RightLeaf;
            }
            return InfoCache.LeftLeaf;
        }
        return InfoCache.None;
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isThemeMatchPhone() {
        return this.themeMatchPhone;
    }

    public final void setBgShape(int bgShape) {
        this.bgShape = bgShape;
    }

    @Override
    public final String toString() {
        int idWidget = this.mIdWidget;
        int versionSdk = this.mVersionSDK;
        boolean background = this.backgroundOn;
        boolean matchPhone = this.themeMatchPhone;
        int colorValue = this.color;
        int shape = this.bgShape;
        int alphaValue = this.alpha;
        // The labels read mBackgroundOn and mThemMatchPhone rather than the field names.
        // widgetType and enabled are not printed at all.
        StringBuilder builder = LogUtil.newBuilder("mIdWidget=", idWidget, "|mVersionSDK=", versionSdk, "|mBackgroundOn=");
        builder.append(background);
        builder.append("|mThemMatchPhone=");
        builder.append(matchPhone);
        builder.append("|color=");
        builder.append(colorValue);
        builder.append("|mBgShape=");
        builder.append(shape);
        builder.append("|alpha=");
        builder.append(alphaValue);
        return builder.toString();
    }
}
