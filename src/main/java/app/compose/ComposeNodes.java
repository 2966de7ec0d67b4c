package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The steps of Compose UI's inline Layout as the app's composables (written in compiled form, with
 * explicit Composer arguments) call them: setting a value on the node being emitted, and closing
 * the node's groups. SkippableUpdater is a Kotlin inline class that Java source cannot make, so it
 * is boxed through its compiled box method.
 */
public final class ComposeNodes {
    private static final Method SKIPPABLE_UPDATER_BOX;

    static {
        try {
            SKIPPABLE_UPDATER_BOX = SkippableUpdater.class.getMethod("box-impl", Composer.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("library method missing: SkippableUpdater.box-impl", e);
        }
    }

    private ComposeNodes() {
    }

    /** Updater.set: applies value to the node when the node is new or the value changed. */
    public static <T, V> void set(Composer composer, Function2<T, V, ?> block, V value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }

    /**
     * Sets the view configuration as the last update of the node, turns reusing back on and
     * returns the SkippableUpdater the modifier materializer is called with.
     */
    public static <T> Object setViewConfiguration(Composer composer, ViewConfiguration viewConfiguration,
            Function2<T, ViewConfiguration, ?> block, Composer skippableComposer) {
        set(composer, block, viewConfiguration);
        composer.enableReusing();
        try {
            return SKIPPABLE_UPDATER_BOX.invoke(null, skippableComposer);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the modifier materializer, then opens the replaceable group of the node's content. */
    public static void invokeContent(int changed, Function3 materializer, Object skippableUpdater, Composer composer,
            int contentKey) {
        materializer.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(contentKey);
    }

    /** Closes four groups in order: true ends a node, false a replaceable group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean node : new boolean[] {first, second, third, fourth}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }
}
