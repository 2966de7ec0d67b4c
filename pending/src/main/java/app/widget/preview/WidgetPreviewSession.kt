/*
 * Publishes a widget's generated previews to AppWidgetManager and keeps their loaded state.
 * loadStates, called from PreviewApplyCoroutine, fills previewCollection. processTree turns a
 * layout tree into RemoteViews per encoded key, decodes each key, passes the sorted views and
 * combined masks to a platform method found by reflection, then caches previewCollection and
 * dispatches SessionSignal. awaitCompletion runs alongside, sending apply notifications after
 * global snapshot writes.
 */
package app.widget.preview

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import app.checks.TreeChecks
import app.display.ColorMode
import app.display.FlagUtils
import app.layout.ChildrenContainer
import app.logging.PreviewManagerUtils
import app.node.LayoutNode
import app.provider.ProviderLookup
import app.session.SessionState
import app.state.DefaultStateDefinition
import app.state.StateDefinition
import app.state.StateStore
import app.translation.PreviewTranslator
import app.util3.AppUtil
import app.widget.session.CoroutineSession
import app.widget.session.SessionSignal
import app.widget2.PresetKeys
import app.widget2.WidgetHost
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import java.util.concurrent.atomic.AtomicBoolean

class WidgetPreviewSession(
    val widget: WidgetHost,
    val receiverClass: Class<*>?,
    val layoutId: Int,
    val widgetId: Int
) : CoroutineSession(widget.javaClass.name) {

    val previewStateDefinition: StateDefinition = DefaultStateDefinition
    /**
     * Filled by PreviewApplyCoroutine and cached under the session key at the end of processTree;
     * null until loaded.
     */
    var previewCollection: PreviewCollection? = null

    override fun onClosed() {
        super.onClosed()
    }

    override suspend fun processTree(context: Context, root: LayoutNode): Boolean {
        // A skipped tree or a missing receiver class reports false without touching the platform.
        if (TreeChecks.shouldSkip(root) || receiverClass == null) {
            return false
        }
        val previews = PreviewTranslator.translate(context, root as ChildrenContainer)
        // Each key holds the colour mode above the flag bits
        val list = previews.map { (encodedKey, remoteViews) ->
            val flagMask = FlagUtils.ALL
            // The shift equals the count of flags in FlagUtils.ALL, so with three low flags a key
            // of 0b1011 gives ColorMode(1) and FlagUtils(0b011).
            val sizeMode = ColorMode(encodedKey shr FlagUtils.split(flagMask).size)
            val templateType = FlagUtils(encodedKey and flagMask)
            Triple(templateType, sizeMode, remoteViews)
        }
        Log.i("GWT:PreviewSession", "${PreviewManagerUtils.PREFIX} Generated previews : $list")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ProviderLookup.find(context, receiverClass)?.provider ?: return false
        val sortedPair = list.sortedWith(compareBy { it.first.value })
        val remoteViewsArray = sortedPair.map { it.third }.toTypedArray()
        // Both masks are unions, so templates valued 1 and 2 give an orientation of 3.
        val orientation = list.fold(0) { acc, pair -> acc or pair.first.value }
        val sizeMode = list.fold(0) { acc, pair -> acc or pair.second.value }
        val length = remoteViewsArray.size
        Log.i("GWT:AppWidgetManager", "${PreviewManagerUtils.PREFIX} setTemplatePreview / $sizeMode, $orientation, $length")
        val exception = runCatching {
            // The search sets each method it visits accessible; if no name matches, first throws,
            // and runCatching turns that or any invoke failure into a printed stack trace while
            // processing goes on.
            val method = appWidgetManager.javaClass.declaredMethods.first {
                it.isAccessible = true
                it.name == "hidden_semSetTemplateWidgetPreview"
            }
            method.invoke(appWidgetManager, componentName, orientation, sizeMode, remoteViewsArray)
        }
        exception.exceptionOrNull()?.printStackTrace()
        // Caches the current collection, which may be null, under the session key before
        // signalling.
        PreviewCache.collections[key] = previewCollection
        dispatch(SessionSignal)
        return true
    }

    override fun provideComposable(context: Context): @Composable () -> Unit = {
        composePreviews(this, context, emptyList()) {}
    }

    override fun createSession(): SessionState {
        return this
    }

    override suspend fun awaitCompletion() {
        // The flag and the one-slot channel collapse a burst of global writes into a single
        // pending wake-up.
        val channel = Channel<Unit>(1)
        val notified = AtomicBoolean(false)
        val observerHandle = Snapshot.registerGlobalWriteObserver {
            if (notified.compareAndSet(false, true)) {
                channel.trySend(Unit)
            }
        }
        try {
            channel.consumeEach {
                // Clearing the flag before sending apply notifications lets writes made during
                // that apply queue the next wake-up.
                notified.set(false)
                Snapshot.sendApplyNotifications()
            }
        } finally {
            // The channel is never closed here, so the loop ends only by cancellation or error,
            // and the observer is then disposed.
            Log.d("GWT:PreviewSession", "${PreviewManagerUtils.PREFIX} PreviewGlobalSnapshotMonitor disposed")
            observerHandle.dispose()
        }
    }

    suspend fun loadStates(context: Context): PreviewCollection {
        // Reads one stored state per flag in layoutId, keyed by the flag value and the widget
        // class.
        val previewCollection = FlagUtils.split(layoutId).associateWith { previewType ->
            StateStore.getValue(context, previewStateDefinition, AppUtil.createStateKey(previewType.value, widget.javaClass))
        }
        return PreviewCollection(previewCollection.toMutableMap())
    }

    companion object {
        /**
         * Composes content once per pair, with the colour mode and flag values provided as
         * composition locals; an empty list composes nothing.
         */
        @Composable
        fun composePreviews(
            sessionWidget: WidgetPreviewSession,
            context: Context,
            list: List<Pair<ColorMode, FlagUtils>>,
            content: @Composable () -> Unit
        ) {
            list.forEach { (sizeMode, previewType) ->
                CompositionLocalProvider(
                    PresetKeys.LocalColorMode provides ColorMode(sizeMode.value),
                    PresetKeys.LocalFlagUtils provides FlagUtils(previewType.value)
                ) {
                    content()
                }
            }
        }
    }
}
