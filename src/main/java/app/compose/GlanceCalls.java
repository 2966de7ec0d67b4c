/*
 * Reaches Glance layout and Compose unit functions whose parameters are Kotlin inline classes, by
 * calling their compiled, name-suffixed static methods through reflection. Each Method is resolved
 * once when the class loads. The public wrappers pass primitive floats, ints and packed longs
 * straight through and cast the boxed results back. The Composer, changed and defaults arguments
 * are passed on untouched, so callers must supply them as the Compose compiler would.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.PaddingKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function3;

/**
 * Glance and Compose calls whose parameters are Kotlin inline classes (Dp, DpSize, the alignment
 * and content-scale ints): the compiled methods carry a hashed suffix in their names, which Java
 * source cannot spell, so the app's composables (written in compiled form, with explicit Composer
 * arguments) reach them here by their compiled names.
 */
public final class GlanceCalls {
    /**
     * These lookups run in the static initializer. If a name is absent from the library on the
     * classpath, find throws, and the first use of GlanceCalls fails with
     * ExceptionInInitializerError rather than at the call site.
     */
    private static final Method COLUMN = find(ColumnKt.class, "Column-K4GKKTE", GlanceModifier.class, int.class, int.class,
            Function3.class, Composer.class, int.class, int.class);
    private static final Method ROW = find(RowKt.class, "Row-lMAjyxE", GlanceModifier.class, int.class, int.class,
            Function3.class, Composer.class, int.class, int.class);
    private static final Method IMAGE = find(ImageKt.class, "Image-GCr5PR4", ImageProvider.class, String.class,
            GlanceModifier.class, int.class, ColorFilter.class, Composer.class, int.class, int.class);
    private static final Method WIDTH = find(SizeModifiersKt.class, "width-3ABfNKs", GlanceModifier.class, float.class);
    private static final Method HEIGHT = find(SizeModifiersKt.class, "height-3ABfNKs", GlanceModifier.class, float.class);
    private static final Method PADDING = find(PaddingKt.class, "padding-qDBjuR0", GlanceModifier.class, float.class, float.class,
            float.class, float.class);
    private static final Method DP_SIZE = find(DpKt.class, "DpSize-YgX7TsA", float.class, float.class);
    /**
     * Dp is an inline class over a float, so box-impl is what turns a raw float into a Dp object.
     */
    private static final Method DP_BOX = find(Dp.class, "box-impl", float.class);
    /**
     * A DpSize travels as one long here, so width and height are read through the compiled getters
     * that take the packed value.
     */
    private static final Method DP_SIZE_WIDTH = find(DpSize.class, "getWidth-D9Ej5fM", long.class);
    private static final Method DP_SIZE_HEIGHT = find(DpSize.class, "getHeight-D9Ej5fM", long.class);

    private GlanceCalls() {
    }

    /** Glance's Column(modifier, verticalAlignment, horizontalAlignment, content). */
    public static void column(GlanceModifier modifier, int verticalAlignment, int horizontalAlignment, Function3 content,
            Composer composer, int changed, int defaults) {
        // The arguments must match the compiled parameter order exactly: Column takes vertical
        // then horizontal alignment, while Row takes horizontal then vertical.
        call(COLUMN, modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults);
    }

    /** Glance's Row(modifier, horizontalAlignment, verticalAlignment, content). */
    public static void row(GlanceModifier modifier, int horizontalAlignment, int verticalAlignment, Function3 content,
            Composer composer, int changed, int defaults) {
        call(ROW, modifier, horizontalAlignment, verticalAlignment, content, composer, changed, defaults);
    }

    /** Glance's Image(provider, contentDescription, modifier, contentScale, colorFilter). */
    public static void image(ImageProvider provider, String contentDescription, GlanceModifier modifier, int contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        call(IMAGE, provider, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
    }

    /** modifier.width(dp.dp) */
    public static GlanceModifier width(GlanceModifier modifier, float dp) {
        return (GlanceModifier) call(WIDTH, modifier, dp);
    }

    /** modifier.height(dp.dp) */
    public static GlanceModifier height(GlanceModifier modifier, float dp) {
        return (GlanceModifier) call(HEIGHT, modifier, dp);
    }

    /** modifier.padding(start.dp, top.dp, end.dp, bottom.dp) */
    public static GlanceModifier padding(GlanceModifier modifier, float start, float top, float end, float bottom) {
        return (GlanceModifier) call(PADDING, modifier, start, top, end, bottom);
    }

    /** DpSize(width.dp, height.dp), packed. */
    public static long dpSize(float width, float height) {
        // Method.invoke returns the primitive long boxed, so the result is unboxed here, for
        // example dpSize(24f, 24f) packs both values into one long.
        return (Long) call(DP_SIZE, width, height);
    }

    /** value.dp as a boxed Dp object (for Dp arrays and fields). */
    public static Dp dp(float value) {
        return (Dp) call(DP_BOX, value);
    }

    /** The width in dp of a packed DpSize. */
    public static float dpSizeWidth(long size) {
        return (Float) call(DP_SIZE_WIDTH, size);
    }

    /** The height in dp of a packed DpSize. */
    public static float dpSizeHeight(long size) {
        return (Float) call(DP_SIZE_HEIGHT, size);
    }

    /**
     * getMethod finds only public methods, which the compiled top-level Kotlin functions are.
     */
    private static Method find(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return owner.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("library method missing: " + owner.getName() + "." + name, e);
        }
    }

    /**
     * Every target is static, so the receiver is null; the varargs box floats and ints, and invoke
     * unboxes them to the primitive parameter types.
     */
    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets a library exception or Error reach the caller as the
            // library threw it, instead of hidden inside InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Only a checked cause is left at this point, and it is wrapped because call declares
            // no checked exceptions.
            throw new IllegalStateException(cause);
        }
    }
}
