/*
 * Builds a widget settings preview in a composition. SettingPreview reads widget options, grid
 * size, device type, flags and colors from composition locals, then works out a scale and a corner
 * shape. It emits a box clipped to that shape and, when a wallpaper-showing Activity theme and a
 * visible background both apply, draws a PaddedContainer canvas behind the content. It then fills
 * a background box and finally invokes the caller's content inside the same box. PaddedContainer
 * uses snapDp for its size, and both composables register restart lambdas that capture their
 * arguments so they can run again.
 */
package app.preview;

import app.unit.Density;
import app.unit.Dp;
import app.unit.DpSize;
import app.unit.LayoutDirectionLocal;

import app.runtime.Composer;
import app.runtime.ComposeEmptyHolder;
import app.runtime.ComposeNodeApplier;
import app.runtime.ComposeNodeOps;
import app.runtime.RecomposeScope;

import app.lists.ArrayLists;
import collections.CollectionExtremes;

import app.display.ApiCompat;
import app.display.DeviceType;
import app.display.FlagUtils;

import app.ui.Alignments;
import app.ui.AomManager;
import app.ui.Modifier2;

import functional.marker.BinaryFunction;
import functional.marker.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import app.graphics.DefaultShapes;
import app.graphics.SolidColor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.v0_2;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.layout.MeasurePolicy;

import java.util.concurrent.atomic.AtomicInteger;

import app.node.ComposeLayoutDefaults;
import app.node.ComposeLayoutNodeFactory;
import app.node.ComposeMeasurePolicy;

import app.params.ParameterUtils;

import app.semantics.SemanticsIdentifiers;

import app.options.AppWidgetOptionsKey;

import app.foundation.BoxLayout;
import app.foundation.ComposeModifier;
import app.foundation.FillModifier;
import app.foundation.NodeUpdates;

import app.base.AppTaskBase;
import app.bluetooth.util.EqualizerUtilsKt;
import app.collections.ComposableLambda;
import app.collections.ComposableRestartLambda;
import app.helper.WidgetUtils;
import app.compose.ComposeLayoutEmitter;
import app.core2.AppHelper;
import app.corner.DpCornerSize;
import app.dimens.WidgetDimens;
import app.draw.DrawCanvas;
import app.errors.UnexpectedBranchException;
import app.glance.GlanceCompositionLocals;
import app.galteto.analytics.Util;
import app.log.AppLog;
import app.helper2.SharedUtil;
import app.shape.ContentDescriptionSemantics;
import app.shape.CornerShape;
import app.theme.ColorProviders;
import app.widget2.BackgroundCorners;
import app.widget2.NoneShape;
import app.widget2.PresetKeys;
import app.widget2.TransparentShape;

public abstract class PreviewLayoutKt {
    public static final float[][] presetTable = {
            new float[]{300.0f, 0.3f, 12.0f, 5.0f, 235.0f, 17.8f, 247.3f},
            new float[]{300.0f, 0.35f, -5.0f, 0.0f, 255.0f, 13.3f, 235.1f}};

    /**
     * Each parameter gets a three-bit slot in changed and i: masks 14, 112, 896, 7168, 57344 and
     * 458752 cover the six parameters in order. A parameter whose defaults bit is set is coded as
     * the lower value. When bits 8, 16 or 32 of defaults are set, the three later corners copy
     * cornerTopStart.
     */
    public static final void PaddedContainer(float width, float height, float cornerTopStart, float cornerTopEnd, float cornerBottomEnd, float cornerBottomStart, Composer composer, int changed, int defaults) {
        int i;
        composer.V(698855460);
        // If the caller already filled a slot in changed, that slot is kept as given. Otherwise
        // the slot becomes 4 when composer.d returns true for the value and 2 when it returns
        // false.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composer.d(width) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composer.d(height) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= composer.d(cornerTopStart) ? 256 : 128;
        }
        // For the last three corners a set defaults bit forces the lower code (1024, 8192, 65536)
        // even though composer.d is never consulted for them.
        if ((changed & 7168) == 0) {
            int i2 = (defaults & 8) == 0 && composer.d(cornerTopEnd) ? 2048 : 1024;
            i |= i2;
        }
        if ((57344 & changed) == 0) {
            int i3 = (defaults & 16) == 0 && composer.d(cornerBottomEnd) ? 16384 : 8192;
            i |= i3;
        }
        if ((458752 & changed) == 0) {
            int i4 = (defaults & 32) == 0 && composer.d(cornerBottomStart) ? 131072 : 65536;
            i |= i4;
        }
        // The lower codes sum to 2+16+128+1024+8192+65536 = 74898, so the body is skipped only
        // when every slot, read through mask 3, equals 2 and composer.B() is true. A defaulted
        // slot coded 6 also reads as 2.
        if ((374491 & i) != 74898 || !composer.B()) {
            composer.Q();
            if ((changed & 1) == 0 || composer.A()) {
                // Defaults apply only on this branch. With defaults 56 (8+16+32), as in
                // SettingPreview, all four corners become cornerTopStart.
                if ((defaults & 8) != 0) {
                    cornerTopEnd = cornerTopStart;
                }
                if ((defaults & 16) != 0) {
                    cornerBottomEnd = cornerTopStart;
                }
                if ((defaults & 32) != 0) {
                    cornerBottomStart = cornerTopStart;
                }
            } else {
                composer.O();
            }
            composer.v();
            float minDpPx = snapDp(width, composer);
            float minDpPx2 = snapDp(height, composer);
            // The four corner values joined with commas give a string whose hash is passed to
            // composer.P, so the key follows the corner values rather than a constant.
            String binding = CollectionExtremes.joinToString(ArrayLists.toList(new Dp[]{new Dp(cornerTopStart), new Dp(cornerTopEnd), new Dp(cornerBottomEnd), new Dp(cornerBottomStart)}), ",", null, null, null, 62);
            composer.P(binding.hashCode(), -1521378541, null, 0);
            Modifier2 modifier2 = ComposeModifier.height(ComposeModifier.width(minDpPx), minDpPx2);
            composer.U(-2004099895);
            // The cached CursorBackedAdapter is rebuilt when any of the four composer.d checks is
            // true or nothing is stored yet (ComposeEmptyHolder.EMPTY). Otherwise the stored
            // instance is reused as the draw function.
            boolean invalidate = composer.d(cornerTopStart) | composer.d(cornerTopEnd) | composer.d(cornerBottomEnd) | composer.d(cornerBottomStart);
            Object adapter = composer.K();
            if (invalidate || adapter == ComposeEmptyHolder.EMPTY) {
                CursorBackedAdapter cursorBackedAdapter = new CursorBackedAdapter(cornerTopStart, cornerTopEnd, cornerBottomEnd, cornerBottomStart);
                adapter = cursorBackedAdapter;
                composer.f0(adapter);
            }
            UnaryFunction function1 = (UnaryFunction) adapter;
            composer.u(false);
            DrawCanvas.canvas(function1, modifier2, null, composer, 0, 4);
            composer.u(false);
        } else {
            composer.O();
        }
        // The restart lambda keeps the original changed and defaults, so a re-run applies the same
        // corner defaulting again.
        RecomposeScope recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new CursorAdapterBase(width, height, cornerTopStart, cornerTopEnd, cornerBottomEnd, cornerBottomStart, changed, defaults);
        }
    }

    /**
     * changed is forwarded only partly: the slice handed to content is taken from it, and the
     * whole value is captured in the restart lambda.
     */
    public static final void SettingPreview(String newsPosition, AppTaskBase previewBackground, final BinaryFunction content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(previewBackground, "previewBackground");
        Intrinsics.checkNotNullParameter(content, "content");
        composer.V(251870368);
        Bundle options = (Bundle) composer.m(AppWidgetOptionsKey.local);
        int flags = ((FlagUtils) composer.m(PresetKeys.FLOATING_KEY)).value;
        Configuration configuration = ((Context) composer.m(O_2.b)).getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. It picks the fallback grid and
        // gates the 5x6 and 6x3 cases below.
        boolean isPortrait = configuration.orientation == 1;
        Intrinsics.checkNotNullParameter(options, "<this>");
        Point grid;
        // The grid is read from the options only on API 33 and above. Earlier versions always fall
        // back to the defaults below.
        if (Build.VERSION.SDK_INT >= 33) {
            grid = (Point) ApiCompat.getGridPoint(options);
        } else {
            grid = null;
        }
        Integer x = grid != null ? Integer.valueOf(grid.x) : null;
        Integer y = grid != null ? Integer.valueOf(grid.y) : null;
        String gridMessage = "grid(" + x + ", " + y + ") from options";
        Intrinsics.checkNotNullParameter(gridMessage, "msg");
        ComposeLayoutEmitter.logDebug(AppLog.DEFAULT, " ", gridMessage, "GWT:SettingPreviewUtils");
        // The fallback grid is 4 columns by 6 rows in portrait and 6 by 4 in landscape.
        if (grid == null) {
            grid = isPortrait ? new Point(4, 6) : new Point(6, 4);
        }
        Point point = grid;
        DeviceType deviceType = (DeviceType) composer.m(PresetKeys.PHONE_KEY);
        // 5x6 counts only in portrait and 6x3 only in landscape. Either case on a Phone shrinks
        // scaleRatio to 0.83.
        boolean is5x6 = isPortrait && point.x == 5 && point.y == 6;
        boolean is6x3 = isPortrait || point.x != 6 || point.y != 3 ? false : true;
        float scaleRatio = deviceType == DeviceType.Phone && (is5x6 || is6x3) ? 0.83f : 1.0f;
        // When the flags compare below 8, the widget's own corner radius is used. Otherwise a
        // fixed 24 is used.
        float scaledCornerRadiusDp = FlagUtils.compare(flags, 8) < 0 ? WidgetDimens.cornerRadius : 24;
        long rgb = WidgetUtils.resolveColorLong(((ColorProviders) composer.m(GlanceCompositionLocals.LOCAL_COLORS)).widgetBackground, composer);
        boolean showBackground;
        // When SolidColor.c(rgb) is positive, NoneShape shows the background and TransparentShape
        // hides it. Any other previewBackground throws UnexpectedBranchException(3).
        if (SolidColor.c(rgb) > 0.0f) {
            if (previewBackground instanceof NoneShape) {
                showBackground = true;
            } else {
                if (!Intrinsics.areEqual(previewBackground, TransparentShape.INSTANCE)) {
                    throw new UnexpectedBranchException(3);
                }
                showBackground = false;
            }
        } else {
            showBackground = false;
        }
        composer.U(1384925234);
        BackgroundCorners corners = (BackgroundCorners) previewBackground.target;
        boolean isQuadBg;
        // Corner resources are used only for a 2x2 widget span. Missing span keys read as 0, so
        // the widget is then not treated as 2x2.
        if (corners != BackgroundCorners.None) {
            Bundle spanOptions = (Bundle) composer.m(AppWidgetOptionsKey.local);
            Intrinsics.checkNotNullParameter(spanOptions, "<this>");
            isQuadBg = spanOptions.getInt("semAppWidgetColumnSpan", 0) == 2 && spanOptions.getInt("semAppWidgetRowSpan", 0) == 2;
        } else {
            isQuadBg = false;
        }
        composer.u(false);
        int heightCells = options.getInt("semAppWidgetRowSpan", 0);
        int widthCells = options.getInt("semAppWidgetColumnSpan", 0);
        boolean isEasyMode = Intrinsics.areEqual(options.getString("hsMode", ""), "Easy");
        float scale = 0.6f;
        // Easy mode lowers both thresholds by one. For example, a standard 4x4 widget gets 0.8, a
        // standard 4x6 widget keeps 0.6, and a 2-column widget gets 1.0.
        if (isEasyMode) {
            if (widthCells < 3) {
                scale = 1.0f;
            } else if (heightCells <= 3) {
                scale = 0.8f;
            }
        } else if (widthCells < 4) {
            scale = 1.0f;
        } else if (heightCells <= 4) {
            scale = 0.8f;
        }
        // Both extents are divided by scaleRatio so that the later scaling restores them. For
        // example, 300 dp becomes about 361.4 dp at 0.83.
        float availableWidthDp = DpSize.b(((DpSize) composer.m(GlanceCompositionLocals.LOCAL_SIZE)).a) / scaleRatio;
        float availableHeightDp = DpSize.a(((DpSize) composer.m(GlanceCompositionLocals.LOCAL_SIZE)).a) / scaleRatio;
        Context context = (Context) composer.m(O_2.b);
        // appScale combines the launcher ratio (default 1), the span scale and scaleRatio. For
        // example, 1 × 0.8 × 0.83 = 0.664, so 361.4 dp is drawn at about 240 dp, which is 300 ×
        // 0.8.
        float f = options.getFloat("semScaleRatio", 1.0f);
        float appScale = f * (scale * scaleRatio);
        composer.U(1384928092);
        CornerShape shape;
        // Radii are also divided by scaleRatio so that scaling by appScale leaves them multiplied
        // only by scale and the launcher ratio.
        if (isQuadBg) {
            float topStart = SharedUtil.dimension(corners.topStartRes, composer) / scaleRatio;
            float topEnd = SharedUtil.dimension(corners.topEndRes, composer) / scaleRatio;
            float bottomEnd = SharedUtil.dimension(corners.bottomEndRes, composer) / scaleRatio;
            float bottomStart = SharedUtil.dimension(corners.bottomStartRes, composer) / scaleRatio;
            shape = new CornerShape(new DpCornerSize(topStart), new DpCornerSize(topEnd), new DpCornerSize(bottomEnd), new DpCornerSize(bottomStart));
        } else {
            float radius = scaledCornerRadiusDp / scaleRatio;
            shape = new CornerShape(new DpCornerSize(radius), new DpCornerSize(radius), new DpCornerSize(radius), new DpCornerSize(radius));
        }
        composer.u(false);
        Modifier2 sizeModifier = ComposeModifier.height(ComposeModifier.width(availableWidthDp), availableHeightDp);
        // The graphics-layer scale is applied only when appScale differs from 1. Clipping to the
        // corner shape happens in either case.
        Modifier2 modifier = Util.clip(appScale != 1.0f || appScale != 1.0f ? androidx.compose.ui.graphics.a_2.a(sizeModifier, appScale, appScale, null, false, 131068) : sizeModifier, shape);
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // A non-null newsPosition is attached as a content-description semantics element. A null
        // value leaves the modifier without semantics.
        if (newsPosition != null) {
            ContentDescriptionSemantics semantics = new ContentDescriptionSemantics(newsPosition, 0);
            AtomicInteger lastId = SemanticsIdentifiers.lastId;
            modifier = modifier.then(new AppendedSemanticsElement(semantics, false));
        }
        AomManager alignment = Alignments.contentAlignment;
        composer.U(733328855);
        MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, composer);
        composer.U(-1323940314);
        Density localDensity = (Density) composer.m(b0_2.e);
        LayoutDirectionLocal localLayoutDirectionLocal = (LayoutDirectionLocal) composer.m(b0_2.k);
        v0_2 localViewConfiguration = (v0_2) composer.m(b0_2.p);
        ComposeLayoutDefaults.Companion.getClass();
        ComposeMeasurePolicy layoutFactory = ComposeLayoutNodeFactory.constructor;
        ComposableLambda materializer = AppHelper.contentLambda(modifier);
        // Layout nodes can only be emitted through a ComposeNodeApplier. Any other applier is
        // reported and ends the call by throwing.
        if (!(composer.a instanceof ComposeNodeApplier)) {
            ComposeNodeOps.reportInvalidApplier();
            throw null;
        }
        composer.W();
        if (composer.O_3) {
            composer.o(layoutFactory);
        } else {
            composer.i0();
        }
        composer.x = false;
        ComposeNodeOps.updateNode(composer, ComposeLayoutNodeFactory.setMeasurePolicy, measurePolicy);
        ComposeNodeOps.updateNode(composer, ComposeLayoutNodeFactory.setDensity, localDensity);
        ComposeNodeOps.updateNode(composer, ComposeLayoutNodeFactory.setLayoutDirection, localLayoutDirectionLocal);
        ComposeLayoutEmitter.emitMaterialized(0, materializer, NodeUpdates.updateViewConfiguration(composer, localViewConfiguration, ComposeLayoutNodeFactory.setViewConfiguration, composer), composer, 2058660585);
        composer.U(81322315);
        Context context2 = context;
        Activity activity = null;
        // The loop unwraps ContextThemeWrapper layers until it finds an Activity. It stops with no
        // Activity at the first context that is not a ContextThemeWrapper. The Activity check must
        // stay inside the loop, because an Activity is itself a ContextThemeWrapper.
        while (true) {
            if (!(context2 instanceof ContextThemeWrapper)) {
                break;
            }
            if (context2 instanceof Activity) {
                activity = (Activity) context2;
                break;
            } else {
                Object baseContext = ((ContextThemeWrapper) context2).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                context2 = (Context) baseContext;
            }
        }
        // The wallpaper flag is true only if the Activity theme resolves windowShowWallpaper to a
        // nonzero value. Without an Activity it stays false.
        boolean showWallpaper;
        if (activity != null) {
            Resources.Theme theme = activity.getTheme();
            TypedValue value = new TypedValue();
            showWallpaper = theme.resolveAttribute(android.R.attr.windowShowWallpaper, value, true) && value.data != 0;
        } else {
            showWallpaper = false;
        }
        String blurMessage = "showBlur : " + showWallpaper + " / " + showBackground;
        Intrinsics.checkNotNullParameter(blurMessage, "msg");
        ComposeLayoutEmitter.logInfo(AppLog.DEFAULT, " ", blurMessage, "GWT:TopLevelLayout");
        // The extra canvas is drawn only when both flags are true, with its corners multiplied by
        // scale rather than divided by scaleRatio.
        if (showBackground && showWallpaper) {
            if (isQuadBg) {
                composer.U(102443353);
                PaddedContainer(availableWidthDp, availableHeightDp, SharedUtil.dimension(corners.topStartRes, composer) * scale, SharedUtil.dimension(corners.topEndRes, composer) * scale, SharedUtil.dimension(corners.bottomEndRes, composer) * scale, SharedUtil.dimension(corners.bottomStartRes, composer) * scale, composer, 0, 0);
                composer.u(false);
            } else {
                composer.U(102443861);
                // The three zero corners are placeholders. Defaults 56 makes PaddedContainer
                // replace them with the first corner, so all four are scaledCornerRadiusDp ×
                // scale.
                PaddedContainer(availableWidthDp, availableHeightDp, scaledCornerRadiusDp * scale, 0.0f, 0.0f, 0.0f, composer, 0, 56);
                composer.u(false);
            }
        }
        composer.u(false);
        FillModifier fillModifier = ComposeModifier.fill;
        composer.U(1290417595);
        composer.U(-1395467027);
        // A hidden background swaps the resolved widget color for SolidColor.f before the
        // full-size rectangle box is filled.
        if (!showBackground) {
            rgb = SolidColor.f;
        }
        Modifier2 modifier2 = ParameterUtils.withBackground(fillModifier, rgb, DefaultShapes.rectangle);
        EqualizerUtilsKt.emptyBox(composer, modifier2);
        composer.u(false);
        composer.u(false);
        composer.U(-716313964);
        // Bits 10 to 12 of changed are shifted down into the low three-bit slot that content
        // receives.
        content.invoke(composer, (changed >> 9) & 14);
        composer.u(false);
        composer.u(false);
        composer.u(true);
        composer.u(false);
        composer.u(false);
        // The restart lambda captures the original arguments and changed, so a re-run repeats this
        // whole derivation.
        RecomposeScope recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableRestartLambda(newsPosition, previewBackground, content, changed, 1);
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so value is read as dp and the result is in pixels,
     * scaled by the display's density.
     */
    public static final float getPxToDp(Context $this$pxToDp, float value) {
        return TypedValue.applyDimension(1, value, $this$pxToDp.getResources().getDisplayMetrics());
    }

    /**
     * PaddedContainer passes both its width and its height through here, so the canvas takes the
     * adjusted size rather than the exact dp it was given.
     */
    public static final float snapDp(float dp, Composer composer) {
        composer.U(12789469);
        Density localDensity = (Density) composer.m(b0_2.e);
        // two pixels less than the given size, converted back to dp
        float minDpPx2 = localDensity.H(localDensity.k(dp) - 2);
        composer.u(false);
        return minDpPx2;
    }
}
