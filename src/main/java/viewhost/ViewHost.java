package viewhost;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Hosts an Android view inside a composition (Compose's AndroidView), called with the explicit
 * composer arguments because the app's composables are written in that compiled form: factory
 * makes the view from a Context, update applies the current state to it after each change.
 */
public final class ViewHost {
    private ViewHost() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emit(Function1<Object, Object> factory, Modifier modifier, Function1<Object, Object> update,
            Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView((Function1) factory, modifier, (Function1) update, composer, changed, defaults);
    }
}
