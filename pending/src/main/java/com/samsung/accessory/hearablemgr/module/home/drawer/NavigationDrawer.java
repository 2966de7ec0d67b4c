/*
 * Sizes a navigation drawer's width from the current screen width in dp, then hands measurement to
 * the base view. onMeasure picks a width rule by screen-width breakpoint. measureWithPercentWidth
 * turns a percentage of the screen width, capped at 350 dp, into pixels. resolveMeasureSpec turns
 * that pixel width into an EXACTLY spec unless the parent offers less room. The height spec is
 * passed through unchanged.
 */
package com.samsung.accessory.hearablemgr.module.home.drawer;

import navigation.BaseNavigationView;

import app.provider.DebugLog;
import format.MessageText;
import app.galteto.log.CommonUtils2;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationDrawer extends BaseNavigationView {

    public NavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidthDp = getResources().getConfiguration().screenWidthDp;
        int screenHeightDp = getResources().getConfiguration().screenHeightDp;
        int densityDpi = getResources().getConfiguration().densityDpi;

        DebugLog.logInt(
                MessageText.buildMessage("onMeasure() : screenWidthDp=",
                        screenWidthDp,
                        ", screenHeightDp=",
                        screenHeightDp,
                        ", densityDpi="), densityDpi,
                "Paran_NavigationView"
        );

        int measureSpec;
        // At 960 dp or wider the drawer is a fixed 310 dp, converted at densityDpi/160; at 480 dpi
        // that is 310 * 3 = 930 px.
        if (screenWidthDp >= 960) {
            measureSpec = resolveMeasureSpec(
                    widthMeasureSpec,
                    (int) (310.0f * getResources().getConfiguration().densityDpi / 160.0f));
        } else if (screenWidthDp >= 600) {
            // From 600 to 959 dp the drawer takes 40%; an 800 dp screen gives 320 dp, under the
            // cap.
            measureSpec = measureWithPercentWidth(widthMeasureSpec, 40, screenWidthDp);
        } else if (screenWidthDp >= 480) {
            measureSpec = measureWithPercentWidth(widthMeasureSpec, 60, screenWidthDp);
        } else {
            // Below 480 dp the drawer takes 86%; a 411 dp screen gives 353.46 dp, which is then
            // capped to 350 dp.
            measureSpec = measureWithPercentWidth(widthMeasureSpec, 86, screenWidthDp);
        }
        super.onMeasure(
                measureSpec,
                heightMeasureSpec);
    }

    public final int measureWithPercentWidth(
            int widthMeasureSpec,
            float widthPercent,
            int screenWidthDp) {
        float currentScreenWidthDp = screenWidthDp * widthPercent / 100.0f;
        // The 350 dp cap holds for every percentage, so wide phones and small tablets never get a
        // drawer wider than 350 dp.
        if (currentScreenWidthDp > 350) {
            CommonUtils2.logDebug("Paran_NavigationView",
                    "force screenWidthDp=350.0 (Max width from " + widthPercent + "%)");
            currentScreenWidthDp = 350;
        } else {
            CommonUtils2.logDebug("Paran_NavigationView",
                    "force screenWidthDp=" + currentScreenWidthDp + " (" + widthPercent + "%)");
        }
        // Converts dp to px as dp * densityDpi / 160 and truncates with the int cast; 350 dp at
        // 420 dpi gives 918.75, stored as 918.
        int px = (int) (currentScreenWidthDp * getResources().getConfiguration().densityDpi / 160);
        return resolveMeasureSpec(widthMeasureSpec, px);
    }

    // Forces the given width exactly when the available size allows it or when unconstrained.
    public static int resolveMeasureSpec(
            int measureSpec,
            int match_parent_layout) {
        int mode = MeasureSpec.getMode(measureSpec);
        int measureSpecSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST -> {
                // When the parent allows at least the target width, the spec becomes exactly that
                // width; otherwise the original spec is kept, so the drawer stays within the
                // parent's smaller limit.
                if (measureSpecSize >= match_parent_layout) {
                    measureSpec = MeasureSpec.makeMeasureSpec(match_parent_layout, MeasureSpec.EXACTLY);
                }
            }
            case MeasureSpec.EXACTLY -> {
                if (measureSpecSize >= match_parent_layout) {
                    measureSpec = MeasureSpec.makeMeasureSpec(match_parent_layout, MeasureSpec.EXACTLY);
                }
            }
            // With no limit from the parent, the target width is always imposed exactly.
            case MeasureSpec.UNSPECIFIED ->
                    measureSpec = MeasureSpec.makeMeasureSpec(match_parent_layout, MeasureSpec.EXACTLY);
        }
        return measureSpec;
    }
}
