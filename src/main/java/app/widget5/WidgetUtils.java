/*
 * Works out widget colors. averageColor samples regions of a bitmap into a mean HSV triple.
 * createWidgetStyle turns a WidgetInfo and the phone's dark mode into content, background and
 * outline colors for WidgetColorSchemes. scheduleUpdate posts a StartupTask to a Handler.
 * darkFallback is shared static state, read when a widget's background is off.
 */
package app.widget5;

import app.device.StartupTask;
import app.galteto.log.CommonUtils2;
import app.provider.DebugLog;

import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.color.ColorProviders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;

import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider;

public final class WidgetUtils {
    public static final WidgetUtils INSTANCE = new WidgetUtils();
    public static boolean darkFallback;

    /**
     * Packs four channels into one ARGB int before ColorKt.Color, alpha in the top byte. Each channel must
     * be 0 to 255; a larger value spills into the next channel's bits.
     */
    public static long packColor(int a, int r, int g, int b) {
        return ColorKt.Color((a << 24) | (r << 16) | (g << 8) | b);
    }

    /**
     * Returns the mean hue, saturation and value of pixels sampled on a grid inside each rect,
     * with right and bottom exclusive.
     */
    public static float[] averageColor(Bitmap bitmap, Rect[] rects) {
        float shortSide;
        float[] hsv = new float[3];
        float[] average = new float[3];
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > height) {
                shortSide = height;
            } else {
                shortSide = width;
            }
            // Sample roughly every 1% of the shorter side
            int step = (int) (shortSide / 100.0f);
            // A shorter side under 100 px makes the step 0, which would never advance the loops,
            // so it is raised to 1. A 1080x2400 bitmap gets a step of 10.
            if (step <= 0) {
                step = 1;
            }
            int length = rects.length;
            float hueSum = 0.0f;
            float saturationSum = 0.0f;
            int count = 0;
            float valueSum = 0.0f;
            int index = 0;
            while (index < length) {
                Rect rect = rects[index];
                int x = rect.left;
                int right = rect.right;
                int top = rect.top;
                int bottom = rect.bottom;
                while (x < right) {
                    int y = top;
                    while (y < bottom) {
                        Color.colorToHSV(bitmap.getPixel(x, y), hsv);
                        hueSum += hsv[0];
                        saturationSum += hsv[1];
                        valueSum += hsv[2];
                        count++;
                        y += step;
                    }
                    x += step;
                }
                index++;
            }
            // With no rects, or only empty ones, count is 0 and the float divisions give NaN
            // instead of throwing.
            float total = count;
            average[0] = hueSum / total;
            average[1] = saturationSum / total;
            average[2] = valueSum / total;
            return average;
        } catch (Exception e) {
            DebugLog.logError(e, "Exception = ", "Paran_WallpaperColorManager");
            return null;
        }
    }

    /**
     * A null widgetInfo means 100% alpha, color 0, theme matching on and background on.
     */
    public static ColorProviders createWidgetStyle(Context context, WidgetInfo widgetInfo, Class cls, int mask) {
        int alpha;
        int color = 0;
        boolean mThemMatchPhone = true;
        boolean mBackgroundOn = true;

        // Bit 3 of the mask means the provider class was left at its default
        if ((mask & 8) != 0) {
            cls = WidgetBudsControllerProvider.class;
        }
        if (widgetInfo != null) {
            alpha = widgetInfo.alpha;
        } else {
            alpha = 100;
        }
        if (widgetInfo != null) {
            color = widgetInfo.color;
        }
        if (widgetInfo != null) {
            mThemMatchPhone = widgetInfo.themeMatchPhone;
        }
        if (widgetInfo != null) {
            mBackgroundOn = widgetInfo.backgroundOn;
        }
        boolean darkContent = true;
        // The background is light when following a light phone theme. Without theme matching, only
        // color value 10 is light.
        boolean lightBackground = mThemMatchPhone ? !app.widget2.WidgetHelper.isDarkMode(context) : color == 10;
        // With the background on, dark content goes with a light background. With it off, the
        // shared darkFallback alone decides.
        if (mBackgroundOn) {
            if (mThemMatchPhone) {
                darkContent = !app.widget2.WidgetHelper.isDarkMode(context);
            } else if (color != 10) {
                darkContent = false;
            }
        } else {
            darkContent = darkFallback;
        }
        // Alpha is a 0 to 100 percentage scaled to a byte: 60 gives 153 and 100 gives 255. Nothing
        // clamps it, so packColor's channel range applies.
        int roundToInt = Math.round((alpha / 100.0f) * 255);
        long contentColor = ColorKt.Color(darkContent ? 4278190080L : 4294967295L);
        if (!mBackgroundOn) {
            roundToInt = 0;
        }
        long backgroundColor = lightBackground ? packColor(roundToInt, 252, 252, 255) : packColor(roundToInt, 1, 1, 2);
        long accentColor = ColorKt.Color(4278246778L);
        // An outline alpha of 51 is 20% of 255. With no background, the outline is always the
        // light variant.
        long outlineColor = !mBackgroundOn ? packColor(51, 252, 252, 255) : lightBackground ? packColor(51, 0, 0, 0) : packColor(51, 255, 255, 255);
        long zero = 0;
        long textColor = ColorKt.Color(darkContent ? 4278190080L : 4294967295L);
        long transparent = packColor(0, 0, 0, 0);
        return WidgetColorSchemes.colorProviders(accentColor, contentColor, outlineColor, backgroundColor, textColor, transparent);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread, or it throws.
     */
    public synchronized void scheduleUpdate(Context context) {
        Handler handler;
        handler = new Handler();
        handler.post(new StartupTask(context, 3));
    }
}
