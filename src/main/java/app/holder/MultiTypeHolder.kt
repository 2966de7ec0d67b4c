package app.holder

/* left out: imports of the library-copy roles
import accessibility.NodeInfo
import accessibility.NodeProvider
*/
import app.ui4.AlertDialogParams
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import androidx.activity.result.ActivityResultCallback
/* left out: imports of the library-copy roles
import androidx.compose.ui.platform.y_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.I_2
import androidx.fragment.app.M_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2
import androidx.viewpager2.widget.ViewPager2
import animation.FixedAnimation
import animation.KeyframedAnimation
import animation.ValueAnimation
import binary.AnnotationArgumentVisitor
import binary.ArrayArgumentVisitor
import bytes.ByteSequence
import bytes.RopeSequence
*/
import app.home.handlers.DialogClickListener
/* left out: imports of the library-copy roles
import client.HttpRequest
import collection.ItemCollection
*/
import com.bumptech.glide.manager.SupportRequestManagerFragment as i_2
/* left out: imports of the library-copy roles
import com.bumptech.glide.manager.k_2
*/
import com.google.gson.internal.ObjectConstructor
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity
/* left out: imports of the library-copy roles
import command.ViewCommand
import compat.ContentInfoApi
import constant.ClassLiteral
import consumer.ValueConsumer
import content.ContentInfoWrapper
import coordinator.ChildLayoutParams
*/
import dialog.AlertDialogBuilder
/* left out: imports of the library-copy roles
import errors.ResponseException
import factory.InstanceFactory
import font.TypefaceListener
import header.HeaderKind
import header.HeaderReader
import header.MetadataArrayVisitor
*/
import ixnotro.TrackingController
/* left out: imports of the library-copy roles
import http.HttpCall
import http.HttpResponse
import http.Invocation
import http.ResponseCallback
import keyframe.FrameEntry
*/
import logging.TrackingLog
/* left out: imports of the library-copy roles
import naming.ClassIdentifier
import naming.Identifier
*/
import accessory.ErrorLogger as ErrorReporter
import accessory.DeviceFeatures as PlatformVersion
import transport.Priority as DeliveryPriority
/* left out: imports of the library-copy roles
import provider.ValueProvider
import proxy.ConsumerInvocationHandler
import reflect.ClassRef
*/
import com.samsung.accessory.paranmgr.R
/* left out: imports of the library-copy roles
import scheduling.ConstraintFlag
import scheduling.PriorityConfig
import scheduling.SchedulerSettings
*/
import androidx.appcompat.widget.SearchView.OnQueryTextListener as QueryTextListener
import app.setup.LinkifyOnShowListener as DialogShowListener
import app.zendedex.ShtCoreImpl
/* left out: imports of the library-copy roles
import text.StringJoin
import textstyle.TextStyleHelper
import time.TimeSource
import time.TimeSources
*/
import tracking.TrackingListener
/* left out: imports of the library-copy roles
import value.AnimatedProperty
import view.ContentBuilder
import view.ContentData
import view.InsetsListener
import view.InsetsState
import view.ViewSupport
import viewmodel.ModelExtras
import viewmodel.ModelInitializer
import visibility.VisibilityCallback
import widget.PagerAccessibility
*/
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Stack
import java.util.concurrent.CompletableFuture
import java.util.concurrent.locks.Lock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Each instance serves one role, chosen by kind, and every method casts target to the type that
 * role needs. Calling a method meant for another role fails with ClassCastException.
 */
class MultiTypeHolder(
    val kind: Int,
    @JvmField var target: Any?,
) : QueryTextListener,
    TrackingListener
/* left out: supertypes of the library-copy roles left out below
    InstanceFactory, ActivityResultCallback<Any?>, AnimatedProperty,
    ContentBuilder, W_2, k_2,
    ObjectConstructor<Any?> {
*/
{

    /**
     * Tries semGetAlias, then getAlias, then name, moving on whenever a step throws. A step whose
     * method returns null also throws on the String cast, so it is reported and skipped too.
     * Returns null only when all three fail.
     */
    fun getDeviceAlias(): String? {
        val bluetoothDevice = target as BluetoothDevice
        var alias: String? = try {
            BluetoothDevice::class.java.getMethod("semGetAlias").invoke(bluetoothDevice) as String
        } catch (e: Throwable) {
            ErrorReporter.logException(e)
            null
        }
        if (alias == null) {
            alias = try {
                BluetoothDevice::class.java.getMethod("getAlias").invoke(bluetoothDevice) as String
            } catch (e: Throwable) {
                ErrorReporter.logException(e)
                null
            }
        }
        if (alias == null) {
            alias = try {
                bluetoothDevice.name
            } catch (e: Throwable) {
                ErrorReporter.logException(e)
                null
            }
        }
        return alias
    }

/* left out: Material BaseTransientBottomBar swipe-dismiss callback (SnackbarManager); the real Material serves it
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = 8
        }
        val callback = target as VisibilityCallback
        callback.onChanged(0)
    }
*/

    fun onSensorQuaternion(quaternion: FloatArray, flag: Boolean) {
        val currentTimeMillis = System.currentTimeMillis()
        val session = target as ShtCoreImpl
        session.lastUpdateTime = currentTimeMillis
        val receiver = session.sensorModule
        if (receiver != null) {
            // A unit quaternion component never exceeds 1, so a larger first value only triggers
            // the test-arrival log.
            if (quaternion[0] > 1.0f) {
                TrackingLog.debug("ShtCoreLatency", "Test quaternion arrived:" + System.currentTimeMillis())
            }
            val receiverHandler = receiver.handler
            receiverHandler.sendMessage(receiverHandler.obtainMessage(4, if (flag) 1 else 0, 0, quaternion))
        }
        // Counting runs only while intervalStart is nonzero. For example, 500 samples over 5012 ms
        // log "For last interval(5012ms), 500 grv received", and the window then restarts from
        // now.
        if (session.intervalStart != 0L) {
            session.receivedCount += 1L
            val now = System.currentTimeMillis()
            if (now - session.intervalStart >= 5000L) {
                TrackingLog.info(
                    "For last interval(" + (now - session.intervalStart) + "ms), " +
                            session.receivedCount + " grv received"
                )
                session.intervalStart = now
                session.receivedCount = 0L
            }
        }
        if (session.compassEnabled) {
            // A four-element copy is converted, not the array already queued to the receiver.
            val angles = com.bumptech.glide.c_2.l(quaternion.copyOf(4))
            val sb = StringBuilder().apply {
                append("Buds Info (not Relative Quat)\n")
                append(String.format("%8.3f", quaternion[0]))
                append(",")
                append(String.format("%8.3f", quaternion[1]))
                append(",")
                append(String.format("%8.3f", quaternion[2]))
                append(",")
                append(String.format("%8.3f", quaternion[3]))
                append(",")
                append(flag)
                append("\n")
                append(String.format("%8.3f", angles[0]))
                append(",")
                append(String.format("%8.3f", angles[1]))
                append(",")
                append(String.format("%8.3f", angles[2]))
            }
            val debugHandler = session.compassWindow.handler
            // Dropping the pending debug message keeps only the newest text queued.
            debugHandler.removeMessages(4)
            debugHandler.obtainMessage(4, sb.toString()).sendToTarget()
        }
    }

    fun scheduleUpdate(enabled: Boolean) {
        val session = target as ShtCoreImpl
        val handler = session.coreHandler
        if (handler != null) {
            // Removing message 8 first leaves at most one pending state update.
            handler.removeMessages(8)
            val message = session.coreHandler.obtainMessage(8, enabled)
            // Disabling is sent at once. Enabling waits 3000 ms unless skipDelay is set.
            if (session.skipDelay || !enabled) {
                session.coreHandler.sendMessage(message)
            } else {
                session.coreHandler.sendMessageDelayed(message, 3000L)
            }
        }
    }

/* left out: Gson ObjectConstructor; the real Gson serves it
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // Reports the constructor's own exception, not the reflective wrapper.
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.9.1). " +
                        "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                        "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }
*/

    fun onActionPerformed(
        actionId: Int,
        pendingReports: Int,
        pendingWrites: Bundle?
    ): Boolean {
        return false
    }

/* left out: WindowManager extensions split callback, AccessibilityNodeProvider and protobuf ByteString rope balancer; the real libraries serve them
    fun registerSplitInfoCallback(
        obj: Any,
        clazz: ClassRef,
        consumer: ValueConsumer
    ) {
        val objClass = obj.javaClass
        val args = arrayOfNulls<Any>(1)
        val proxyTypes = arrayOfNulls<Class<*>>(1)
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val classLoader = target as ClassLoader
        // Consumer is loaded through target so the proxy's interface matches the parameter type of
        // setSplitInfoCallback as that loader sees it.
        parameterTypes[0] = classLoader.loadClass("java.util.function.Consumer")
        val method = objClass.getMethod("setSplitInfoCallback", *parameterTypes)
        val invocationHandler = ConsumerInvocationHandler(clazz, consumer)
        proxyTypes[0] = classLoader.loadClass("java.util.function.Consumer")
        args[0] = Proxy.newProxyInstance(classLoader, proxyTypes, invocationHandler)

        method.invoke(obj, *args)
    }

    fun findViewHolderById(id: Int): NodeInfo? {
        return null
    }

    // Pushes a piece onto the stack of ropes, merging smaller ropes so the stack stays balanced by depth.
    fun balance(piece: ByteSequence) {
        if (piece.isBalanced()) {
            val size = piece.size()
            val depthLengths = RopeSequence.minLengthByDepth
            var depth = Arrays.binarySearch(depthLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val minLength = depthLengths[depth + 1]
            val stack = target as Stack<ByteSequence>
            // Only a top piece shorter than the next depth's minimum needs merging. Otherwise the
            // piece is pushed as is.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                val smallerLength = depthLengths[depth]
                var newTree = stack.pop()
                // Popped ropes hold earlier bytes, so they always go on the left to keep byte
                // order.
                while (!stack.isEmpty() && stack.peek().size() < smallerLength) {
                    val left = stack.pop()
                    newTree = RopeSequence(left, newTree)
                }
                var rope = RopeSequence(newTree, piece)
                while (!stack.isEmpty()) {
                    val lengths = RopeSequence.minLengthByDepth
                    var index = Arrays.binarySearch(lengths, rope.totalLength)
                    if (index < 0) {
                        index++
                        index = -index - 1
                    }
                    // limit is the minimum length one depth above the merged rope. Merging stops
                    // once the stack top is at least that long.
                    index++
                    val limit = lengths[index]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeSequence(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
        } else {
            // Only RopeSequence may be unbalanced. Its halves are pushed left first, then right,
            // which preserves byte order.
            if (piece !is RopeSequence) {
                val typeName = piece.javaClass.toString()
                // 49 is the length of the fixed message prefix, so the builder needs no resize.
                val capacity = typeName.length + 49
                val message = StringJoin.concat(
                    StringBuilder(capacity),
                    "Has a new type of ByteString been created? Found ",
                    typeName
                )
                throw IllegalArgumentException(message)
            }
            balance(piece.left)
            balance(piece.right)
        }
    }
*/

/* left out: AccessibilityNodeProvider, kotlin-metadata, ViewPager2 accessibility and CoordinatorLayout insets roles; the real libraries serve them
    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Only the "d1" and "d2" arrays are visited, as indexes 0 and 1. Any other name returns null.
     */
    override fun resolveRoute(path: Identifier): ArrayArgumentVisitor? {
        val string = path.asString()
        if ("d1" == string) {
            return MetadataArrayVisitor(this, 0)
        }
        return if ("d2" == string) {
            MetadataArrayVisitor(this, 1)
        } else null
    }

    override fun navigatePrevious(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val currentItem = viewPager2.currentItem - 1
        val pager = (this.target as PagerAccessibility).pager as ViewPager2
        // The page moves only while K is set on the pager, yet the action always reports true.
        if (pager.K) {
            pager.d(currentItem, true)
        }
        return true
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsState): InsetsState {
        val coordinatorLayout = target as CoordinatorLayout
        // Nothing changes when the insets equal the stored ones, so repeated dispatches cause no
        // relayout.
        if (!Objects.equals(coordinatorLayout.I, insets)) {
            coordinatorLayout.I = insets
            val drawBackground = insets.getSystemTop() > 0
            coordinatorLayout.J = drawBackground
            // Drawing is skipped only when there is neither a top inset background nor a view
            // background.
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (index in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(index)
                    val viewTags = ViewSupport.viewTags
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }
*/

/* left out: datatransport SchedulerConfig and ViewModel InitializerViewModelFactory; the real libraries serve them
    /**
     * Every DeliveryPriority needs a map entry. Adding an enum value without one makes this throw
     * IllegalStateException.
     */
    override fun get(): Any {
        val clock = (target as ValueProvider).get() as TimeSource?
        val map = HashMap<DeliveryPriority, PriorityConfig>()
        val defaultPriority = DeliveryPriority.DEFAULT
        val defaultFlags = Collections.emptySet<ConstraintFlag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        map.put(defaultPriority, PriorityConfig(30000L, 86400000L, defaultFlags))
        val highestPriority = DeliveryPriority.HIGHEST
        val highestFlags = Collections.emptySet<ConstraintFlag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        map.put(highestPriority, PriorityConfig(1000L, 86400000L, highestFlags))
        val veryLowPriority = DeliveryPriority.VERY_LOW
        if (Collections.emptySet<ConstraintFlag>() == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW work additionally requires an unmetered network and an idle device.
        val veryLowFlags = Collections.unmodifiableSet(
            HashSet(
                Arrays.asList(
                    *arrayOf(ConstraintFlag.NETWORK_UNMETERED, ConstraintFlag.DEVICE_IDLE)
                )
            )
        )
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        map.put(veryLowPriority, PriorityConfig(86400000L, 86400000L, veryLowFlags))
        // The clock check runs after the map is built, but a null clock still fails before
        // settings are created.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        if (map.keys.size < DeliveryPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return SchedulerSettings(clock, map)
    }

    override fun h(
        cls: Class<*>,
        extras: ModelExtras
    ): ViewModel {
        var viewModel: ViewModel? = null
        // The last initializer matching cls decides the result. If it yields a non-ViewModel, this
        // throws even when an earlier match succeeded.
        for (initializer in target as Array<ModelInitializer>) {
            if (initializer.clazz == cls) {
                val created = initializer.factory.invoke(extras)
                viewModel = if (created is ViewModel) created else null
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ".plus(cls.name))
        }
        return viewModel
    }
*/

    /**
     * Message 7 turns tracking on. Like the other tracking messages, it is dropped while the
     * controller has no handler.
     */
    override fun onIxnoTroOn() {
        val handler = (target as TrackingController).handler
        if (handler != null) {
            handler.sendEmptyMessage(7)
        }
    }

    /**
     * Message 8 turns tracking off.
     */
    override fun onIxnoTroOff() {
        val handler = (target as TrackingController).handler
        if (handler != null) {
            handler.sendEmptyMessage(8)
        }
    }

    /**
     * Message 6 resets tracking.
     */
    override fun onReset() {
        val handler = (target as TrackingController).handler
        if (handler != null) {
            handler.sendEmptyMessage(6)
        }
    }

/* left out: kotlin-metadata header reader and Fragment's permission launcher callback; the real libraries serve them
    /**
     * Values of the wrong type are ignored silently. An unknown "k" id maps to HeaderKind.UNKNOWN,
     * an empty "xs" leaves extraString unchanged, and "pn" is accepted but discarded.
     */
    override fun setProperty(keyPath: Identifier, value: Any?) {
        val name = keyPath.asString()
        val reader = target as HeaderReader
        if ("k" == name) {
            if (value is Int) {
                val headerKind = HeaderKind.entryById.get(value) as HeaderKind?
                reader.kind = headerKind ?: HeaderKind.UNKNOWN
            }
        } else if ("mv" == name) {
            if (value is IntArray) {
                reader.metadataVersion = value
            }
        } else if ("xs" == name) {
            if (value is String) {
                if (!value.isEmpty()) {
                    reader.extraString = value
                }
            }
        } else if ("xi" == name) {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn" == name && value is String && !value.isEmpty()) {
            // the package name is not kept
        }
    }

    override fun onEvent(simpleName: Identifier, classId: ClassIdentifier, value: Identifier) {
    }

    override fun onDetach() {
    }

    override fun onActivityResult(result: Any?) {
        val map = result as Map<String, Boolean>
        val permissions = map.keys.toTypedArray()
        val values = ArrayList(map.values)
        // Grant results follow the map's iteration order, matching permissions. true becomes 0
        // (granted) and false becomes -1 (denied).
        val grantResults = IntArray(values.size)
        for (index in 0 until values.size) {
            grantResults[index] = if (values[index]) 0 else -1
        }
        val fragmentManager = this.target as M_2
        // pollFirst consumes the oldest pending launch entry, so each result pairs with one
        // request in order.
        val launchedInfo = fragmentManager.F.pollFirst() as I_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this)
        } else {
            val store = fragmentManager.c
            val who = launchedInfo.t
            if (store.findByWho(who) == null) {
                Log.w(
                    "FragmentManager",
                    "Permission request result delivered for unknown Fragment " + who
                )
            }
        }
    }

    override fun onPropertyChanged(name: Identifier, literal: ClassLiteral) {
    }
*/

    override fun onQueryTextChange(newText: String): Boolean {
        com.bumptech.glide.d_2.J("SearchResultActivity", "onQueryTextChange: newText: $newText")
        val activity = target as SearchResultActivity
        activity.query = newText
        // Empty text is treated as cancel. It shows the recent view, reloads loader 4 and drops
        // every pending presenter message.
        if (newText.isEmpty()) {
            com.bumptech.glide.d_2.J("SearchResultActivity", "searchView cancel button clicked")
            activity.setInitialViewVisible(true)
            val recentLoader = activity.historyManager
            recentLoader.dispatcher.dispatch(4, null, recentLoader)
            activity.isInitialState = true
            val presenter = activity.presenter
            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "stopSearch()")
            val handler = presenter.handler
            if (handler != null) {
                handler.removeCallbacksAndMessages(null)
            }
        } else {
            com.bumptech.glide.d_2.J("SearchResultActivity", "startSearch: inside")
            // In a search, only the result layout stays visible (0 is VISIBLE, 8 is GONE).
            activity.recentSearchesLayout.visibility = 8
            activity.parentRecyclerView.visibility = 0
            activity.noResultsLayout.visibility = 8
            activity.suggestionSearchesLayout.visibility = 8
            activity.progressLayout.visibility = 8
            activity.clearRecentSearchesText.visibility = 8
            val viewsDataList = activity.appsList
            if (viewsDataList.size > 0) {
                com.bumptech.glide.d_2.J("SearchResultActivity", "handleIntent: inside viewsDataList is not empty")
                viewsDataList.clear()
                if (activity.parentAdapter != null) {
                    com.bumptech.glide.d_2.J("SearchResultActivity", "handleIntent: going to notify the adapter")
                    activity.parentAdapter.notifyDataSetChanged()
                }
            } else {
                com.bumptech.glide.d_2.z(
                    "SearchResultActivity",
                    "viewsDataList : " + viewsDataList.size
                )
            }
            val presenter = activity.presenter
            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "startSearch: query: ".plus(newText))
            presenter.currentQuery = newText
            // Search is debounced. Each keystroke replaces message 0, so only text left unchanged
            // for 500 ms is searched.
            presenter.handler.removeMessages(0)
            presenter.handler.sendEmptyMessageDelayed(0, 500L)
            activity.isInitialState = false
        }
        // The progress layout ends hidden on both paths.
        activity.progressLayout.visibility = 8
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        com.bumptech.glide.d_2.J("SearchResultActivity", "onQueryTextSubmit Going to save the query")
        val activity = target as SearchResultActivity
        activity.saveSearchQuery(query)
        // false lets the SearchView go on with the search, as the ACTION_SEARCH intent.
        return false
    }

/* left out: ContentInfoCompat builder and Lottie keyframe roles; the real libraries serve them
    override fun build2(): ContentData {
        val contentInfo = target as ContentInfo.Builder
        return ContentData(ContentInfoWrapper(contentInfo.build()))
    }

    override fun createSource(): ValueAnimation {
        val itemList = target as List<FrameEntry>
        // An empty list throws here. A static first entry yields a fixed animation.
        return if (itemList[0].isStatic()) {
            FixedAnimation(1, itemList)
        } else KeyframedAnimation(itemList)
    }

    override fun getItems(): List<FrameEntry> {
        return target as List<FrameEntry>
    }
*/

    /**
     * Message 9 aligns tracking.
     */
    override fun onAlign() {
        val handler = (target as TrackingController).handler
        if (handler != null) {
            handler.sendEmptyMessage(9)
        }
    }

/* left out: Lottie keyframes, ContentInfoCompat builder, lock, kotlin-metadata and Retrofit await/CompletableFuture callbacks; the real libraries serve them
    override fun hasSingleItem(): Boolean {
        val list = target as List<FrameEntry>
        return list.size == 1 && list[0].isStatic()
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun lock() {
        (target as Lock).lock()
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier): AnnotationArgumentVisitor? {
        return null
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    override fun onFailure(call: HttpCall, t: Throwable) {
        // Kind 14 completes a CompletableFuture. Every other kind resumes a Continuation.
        when (kind) {
            14 -> {
                (target as CompletableFuture<*>).completeExceptionally(t)
            }

            else -> {
                (target as Continuation<Any?>).resumeWithException(t)
            }
        }
    }

    override fun onResponse(
        call: HttpCall,
        response: HttpResponse
    ) {
        when (kind) {
            14 -> {
                // A failed HTTP status completes exceptionally with the whole response attached.
                if (response.raw.isSuccessful()) {
                    (target as CompletableFuture<Any?>).complete(response.body)
                    return
                } else {
                    (target as CompletableFuture<*>).completeExceptionally(ResponseException(response))
                    return
                }
            }

            else -> {
                val continuation = target as Continuation<Any?>
                if (response.raw.isSuccessful()) {
                    val body = response.body
                    if (body != null) {
                        continuation.resume(body)
                        return
                    }
                    // A successful but empty body is an error for a non-null return type. The
                    // request must carry an Invocation tag to name the method. Without the tag,
                    // this callback throws, and the continuation is never resumed.
                    val request: HttpRequest = call.request()
                    val invocation = Invocation::class.java.cast(request.tags.get(Invocation::class.java))
                        ?: throw KotlinNullPointerException()
                    val method = invocation.method
                    val declaringClass = method.declaringClass
                    continuation.resumeWithException(
                        KotlinNullPointerException(
                            "Response from " + declaringClass.name + "." + method.name +
                                    " was null but response body type was declared as non-null"
                        )
                    )
                    return
                }
                continuation.resumeWithException(ResponseException(response))
                return
            }
        }
    }
*/

/* left out: AppCompat text helper typeface callback; the real AppCompat serves it
    override fun onTypefaceChanged(typeface: Typeface?) {
        val helper = target as TextStyleHelper
        // The view refreshes only when the helper reports that the typeface was applied.
        if (helper.applyTypeface(typeface)) {
            helper.refresh(false)
        }
    }
*/

    constructor(context: Context, title: String, message: String) : this(6, null) {
        // The custom theme and the back button are used only when PlatformVersion.isAtLeast(80000)
        // holds. Otherwise the default theme and OK are used.
        val builder =
            if (PlatformVersion.isAtLeast(80000)) AlertDialogBuilder(context, R.style.CustomDialogTheme) else AlertDialogBuilder(context)
        val params = builder.params as AlertDialogParams
        params.title = title
        params.message = message
        if (PlatformVersion.isAtLeast(80000)) {
            builder.setPositiveButton(R.string.back, DialogClickListener(8))
        } else {
            builder.setPositiveButton(R.string.ok, DialogClickListener(9))
        }
        val dialog: Dialog = builder.create()
        // target holds the created dialog, not the builder.
        this.target = dialog
        dialog.setOnShowListener(DialogShowListener())
    }

    /**
     * Kind 19 serves lock and unlock.
     */
/* left out: Lock (19), ContentInfoCompat builder (24) and ViewModel InitializerViewModelFactory (25) constructors; the real AndroidX classes serve them
    constructor(lock: Lock) : this(19, lock)

    /**
     * Kind 24 holds the ContentInfo builder used by build2, setExtras, setFlags and setLinkUri.
     */
    constructor(clipData: ClipData, source: Int) : this(24, ContentInfoApi.newBuilder(clipData, source))

    /**
     * Kind 25 serves h.
     */
    constructor(initializers: Array<ModelInitializer>) : this(25, initializers)
*/

    /**
     * Kinds listed here get their target built now. Kind 26 and unlisted kinds start with a null
     * target.
     */
/* left out: Collections/pools/Compose targets built per kind (SparseArray, Stack, async Handler, TimeSource, Compose y_2); no app code constructs these kinds
    constructor(property: Int) : this(property, null) {
        when (property) {
            4 -> {
                this.target = SparseArray<Any?>(10)
            }

            5 -> {
                this.target = Stack<Any?>()
            }

            11 -> {
                this.target = Handler.createAsync(Looper.getMainLooper())
            }

            16 -> {
                this.target = TimeSources.defaultSource
            }

            17 -> {
                this.target = ItemCollection()
            }

            26 -> {
            }

            29 -> {
                this.target = y_2(this)
            }

            else -> {
                this.target = null
            }
        }
    }
*/

    override fun toString(): String {
        return when (kind) {
            // Only kind 27 appends its fragment to the default text.
            27 -> super.toString() + "{fragment=" + (target as i_2) + "}"

            else -> super.toString()
        }
    }
}
