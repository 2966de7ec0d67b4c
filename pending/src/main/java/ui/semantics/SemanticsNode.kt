/*
 * Builds a tree of semantics nodes over layout nodes, deciding which descendants appear as
 * children and folding child properties into merging ancestors. getChildren collects the nearest
 * qualifying descendants through fillOneLayerOfSemanticsWrappers and, when sorting is requested,
 * may add artificial role and description children made by createChild. findChildren and
 * addUnmergedChildrenTo apply the merge and clearing rules on top of that list. getConfigForMerge
 * and mergeConfigInto walk the same child list depth-first to build a merged configuration, while
 * the bounds methods map the node's coordinator into root or window space. Artificial children
 * carry replaced = true and an explicit parent, which changes how nodeCoordinator, mergingParent
 * and getChildren answer for them.
 */
package ui.semantics

import actions.TextSwitchLambda
import androidx.compose.ui.node.a_2
import app.wellavo.RegistrationChecker
import functional.marker.UnaryFunction
import geometry.Bounds
import geometry.PackedOffset
import helpers.ComposeHelpers
import lambdas.SwitchLambda
import layout.Coordinator
import layout.CoordinatorUtils
import modifier.ModifierNode
import app.helper2.SharedUtil

class SemanticsNode(
    val coordinates: ModifierNode,
    val mergingEnabled: Boolean,

    val layoutNode: a_2,

    val config: SemanticsConfiguration
) {
    // Set on the artificial children made by createChild
    var replaced: Boolean = false

    /**
     * Only createChild sets this in the shown code; when it is non-null, mergingParent returns it
     * without walking the layout tree.
     */
    var parent: SemanticsNode? = null

    val id = layoutNode.u

    /**
     * Replaced nodes borrow the coordinator of their merging parent, which for an artificial child
     * is the node that created it; otherwise the SharedUtil result is used, falling back to
     * coordinates when that result is null.
     */
    val nodeCoordinator: Coordinator?
        get() {
            if (replaced) {
                return mergingParent?.nodeCoordinator
            }
            val g = SharedUtil.findMergingNode(layoutNode)
            return CoordinatorUtils.requireCoordinator(
                g ?: coordinates,
                8
            )
        }

    val isMergingSemanticsOfDescendants: Boolean
        get() = mergingEnabled && config.mergeDescendants

    /**
     * True only for a non-replaced node with no children under findChildren(false, true) and with
     * no node along the n() chain whose k() config merges descendants; mergingParent repeats the
     * same walk.
     */
    val hasNoSemanticsChildren: Boolean
        get() = !replaced && findChildren(
            false,
            true
        ).isEmpty() && layoutNode.n().let {
            var a = it
            while (a != null) {
                val k = a.k()
                if (k != null && k.mergeDescendants) {
                    break
                }
                a = a.n()
            }
            a == null
        }

    /**
     * Adds to list, in content order, each child passing x() that satisfies O.d(8). A child that
     * passes x() but fails O.d(8) is searched recursively in its place, and a child failing x() is
     * skipped with its whole subtree. For children [A, B, C] where only B fails O.d(8) and B holds
     * D, the list gains A, D, C.
     */
    fun fillOneLayerOfSemanticsWrappers(
        parent: a_2,
        list: ArrayList<SemanticsNode>
    ) {
        val children = parent.p()
        val size = children.size
        // The do-while body runs before its check, so this guard keeps an empty child list from
        // reading content[0].
        if (size > 0) {
            val content = children.content
            var i = 0
            do {
                val child = content[i] as a_2
                if (child.x()) {
                    if (child.O.d(8)) {
                        list.add(SharedUtil.createNode(child, mergingEnabled))
                    } else {
                        fillOneLayerOfSemanticsWrappers(child, list)
                    }
                }
            } while (++i < size)
        }
    }

    /**
     * Artificial children are leaves and so report no children. The role and description children
     * are added only when sortByPosition is true, so the getChildren(false) calls in
     * addUnmergedChildrenTo and mergeConfigInto never receive them.
     */
    fun getChildren(sortByPosition: Boolean): List<SemanticsNode> {
        if (replaced) {
            return emptyList()
        }
        val mutableList = ArrayList<SemanticsNode>()

        fillOneLayerOfSemanticsWrappers(layoutNode, mutableList)

        if (sortByPosition) {
            val config = config

            // A role on a merging node is exposed as an extra artificial child
            val role = ComposeHelpers.getOrNull(config, SemanticsKeys.role) as NodeRole?

            if (role != null && config.mergeDescendants && mutableList.isNotEmpty()) {
                // The role child is appended after the real children. Because createChild gets a
                // non-null role here, it uses the 1000000000 offset, so a node with id 5 yields a
                // child id of 1000000005.
                mutableList.add(createChild(
                    property = role,
                    key = SwitchLambda(7, role)
                ))
            }

            // The first content description of a merging node goes first as an artificial child
            val props = config.props
            if (props.containsKey(SemanticsKeys.contentDescription) && mutableList.isNotEmpty() && config.mergeDescendants) {
                val descriptions = props[SemanticsKeys.contentDescription] as List<*>?
                val description = descriptions?.firstOrNull() as String?
                if (description != null) {
                    // A null property selects the 2000000000 offset, so for id 5 this child gets
                    // id 2000000005, distinct from the role child's id. Inserting at index 0 puts
                    // it ahead of both the real children and the role child.
                    val otherKey = createChild(null, key = TextSwitchLambda(description, 3))
                    mutableList.add(
                        0, otherKey
                    )
                }
            }
        }

        return mutableList
    }

    /**
     * A clearing node returns nothing unless includeReplacedChildren is set. A merging node
     * reports the descendants gathered by addUnmergedChildrenTo instead of its direct children. In
     * that branch sortByPosition has no effect and no artificial children appear.
     */
    fun findChildren(
        includeReplacedChildren: Boolean,
        sortByPosition: Boolean
    ): List<SemanticsNode> {
        return if (includeReplacedChildren || !config.clearingSemantics) {
            if (isMergingSemanticsOfDescendants) {
                ArrayList<SemanticsNode>().apply { addUnmergedChildrenTo(this) }
            } else {
                getChildren(sortByPosition)
            }
        } else {
            emptyList()
        }
    }

    /**
     * An explicit parent wins. Otherwise, with merging enabled, the first node along the n() chain
     * whose k() config merges descendants is chosen, and failing that the first node satisfying
     * O.d(8). The result is null when neither walk finds a node.
     */
    val mergingParent: SemanticsNode?
        get() {
            val parent = parent

            if (parent != null) {
                return parent
            }
            val layoutNode = layoutNode
            var parent2: a_2? = null
            if (mergingEnabled) {
                // Nearest ancestor that merges its descendants
                parent2 = layoutNode.n()
                while (parent2 != null) {
                    val k = parent2.k()
                    if (k != null && k.mergeDescendants) {
                        break
                    }
                    parent2 = parent2.n()
                }
            }
            if (parent2 == null) {
                // Otherwise the nearest ancestor carrying semantics
                parent2 = layoutNode.n()
                while (parent2 != null) {
                    if (parent2.O.d(8)) {
                        break
                    }
                    parent2 = parent2.n()
                }
            }
            if (parent2 == null) {
                return null
            }
            return SharedUtil.createNode(parent2, mergingEnabled)
        }

    /**
     * Descends through non-merging children instead of listing them, so only merging nodes ever
     * enter the list. Clearing children are dropped together with their subtree. Children [M, P],
     * where M merges and P holds a merging Q, give M and Q.
     */
    fun addUnmergedChildrenTo(list: MutableList<SemanticsNode>) {
        val children = getChildren(false)

        for (i in children.indices) {
            val child = children[i]
            if (child.isMergingSemanticsOfDescendants) {
                list.add(child)
            } else if (!child.config.clearingSemantics) {
                child.addUnmergedChildrenTo(list)
            }
        }
    }

    /**
     * A merging node gets a fresh configuration seeded with its own flags and properties and then
     * filled from its descendants. Any other node returns its own config object, so a caller that
     * mutates the result changes that node.
     */
    fun getConfigForMerge(): SemanticsConfiguration {
        return if (isMergingSemanticsOfDescendants) {
            val mergedConfiguration = SemanticsConfiguration()
            mergedConfiguration.mergeDescendants = config.mergeDescendants
            mergedConfiguration.clearingSemantics = config.clearingSemantics
            mergedConfiguration.props.putAll(config.props)
            mergeConfigInto(mergedConfiguration)
            mergedConfiguration
        } else {
            config
        }
    }

    /**
     * Works depth-first over getChildren(false). Each non-merging child folds every one of its
     * properties into semanticsConfig through the key's mergePolicy, with the current value passed
     * first, and then recurses. Merging children are skipped along with their subtree. A clearing
     * child still has its own properties merged by this loop, but the early return stops descent
     * below it.
     */
    fun mergeConfigInto(semanticsConfig: SemanticsConfiguration) {
        if (config.clearingSemantics) return

        getChildren(false)
            .forEach { child ->
                if (!child.isMergingSemanticsOfDescendants) {
                    child.config
                        .props
                        .forEach { (key, value) ->
                            val props = semanticsConfig.props
                            val existing = props[key]
                            @Suppress("UNCHECKED_CAST")
                            val propertyKey = key as SemanticsKey<Any?>
                            val merged = propertyKey.mergePolicy.invoke(existing, value)
                            // A null merge result leaves any existing entry in place rather than
                            // removing it.
                            if (merged != null) {
                                props[propertyKey] = merged
                            }
                        }
                    child.mergeConfigInto(semanticsConfig)
                }
            }
    }

    /**
     * Returns Bounds.ZERO when there is no coordinator or its tail is not attached; otherwise
     * returns the coordinator's bounding box relative to the root found from it.
     */
    fun getBoundsInRoot(): Bounds {
        val coordinator = nodeCoordinator ?: return Bounds.ZERO

        if (!coordinator.tail().isAttached) {
            return Bounds.ZERO
        }
        return RegistrationChecker.findRootNode(
            coordinator
        ).localBoundingBoxOf(
            coordinator, true
        )
    }

    /**
     * Applies the same attachment checks as getBoundsInRoot. The root-space rectangle is then
     * processed against the root's width and height, and its four corners are mapped to window
     * space. The result is the axis-aligned box around those corners.
     */
    fun getBoundsInWindow(): Bounds {
        val coordinator = nodeCoordinator ?: return Bounds.ZERO

        if (coordinator.tail().isAttached) {
            val root = RegistrationChecker.findRootNode(
                coordinator
            )

            val rect = RegistrationChecker.findRootNode(
                coordinator
            ).localBoundingBoxOf(
                coordinator, true
            )

            // The root size packs the width in the high 32 bits and the height in the low 32 bits
            val a = (root.packedSize() shr 32).toInt()

            val f = a.toFloat()
            // For a packed size of 0x0000043800000780, the shift gives a width of 1080 and the
            // mask gives a height of 1920.
            val b = (root.packedSize() and 0xFFFFFFFFL).toInt()

            val g = b
            val width: Float = f
            val height: Float = g.toFloat()

            val importanceExtreme1 = com.bumptech.glide.d_2.s(rect.left, 0.0f, width)

            val importanceExtreme2 = com.bumptech.glide.d_2.s(rect.top, 0.0f, height)
            val importanceExtreme3 = com.bumptech.glide.d_2.s(rect.right, 0.0f, width)
            val importanceExtreme4 = com.bumptech.glide.d_2.s(rect.bottom, 0.0f, height)

            // Equal horizontal or equal vertical edge values mean a zero-width or zero-height
            // area, which returns Bounds.ZERO before any mapping.
            if (importanceExtreme1 == importanceExtreme3 || importanceExtreme2 == importanceExtreme4) {
                return Bounds.ZERO
            }

            // Map all four clipped corners to window space and take their bounding box
            val takeOffLocation = root.localToWindow(
                ComposeHelpers.packOffset(
                    importanceExtreme1, importanceExtreme2
                )
            )
            val landingTarget = root.localToWindow(
                ComposeHelpers.packOffset(
                    importanceExtreme3, importanceExtreme2
                )
            )
            val befBound = root.localToWindow(
                ComposeHelpers.packOffset(
                    importanceExtreme3, importanceExtreme4
                )
            )
            val caretTransform = root.localToWindow(
                ComposeHelpers.packOffset(
                    importanceExtreme1, importanceExtreme4
                )
            )

            // Each edge starts from the first mapped corner and is widened by the other three.
            // Corners (10,20), (110,20), (110,70) and (10,70) give Bounds(10, 20, 110, 70), and a
            // mapping that rotates the box still yields its enclosing rectangle.
            var left = PackedOffset.x(
                takeOffLocation
            )
            val enhancedBeanScores =
                floatArrayOf(
                    PackedOffset.x(
                        landingTarget
                    ),
                    PackedOffset.x(
                        caretTransform
                    ),
                    PackedOffset.x(
                        befBound
                    )
                )

            repeat(enhancedBeanScores.size) { i ->
                left = minOf(left, enhancedBeanScores[i])
            }

            var top = PackedOffset.y(
                takeOffLocation
            )
            val arrOneLeftStart =
                floatArrayOf(
                    PackedOffset.y(
                        landingTarget
                    ),
                    PackedOffset.y(
                        caretTransform
                    ),
                    PackedOffset.y(
                        befBound
                    )
                )

            repeat(arrOneLeftStart.size) { j ->
                top = minOf(top, arrOneLeftStart[j])
            }

            var right = PackedOffset.x(
                takeOffLocation
            )
            val arrOneLeftStop =
                floatArrayOf(
                    PackedOffset.x(
                        landingTarget
                    ),
                    PackedOffset.x(
                        caretTransform
                    ),
                    PackedOffset.x(
                        befBound
                    )
                )
            repeat(arrOneLeftStop.size) { k ->
                right = maxOf(right, arrOneLeftStop[k])
            }

            var bottom = PackedOffset.y(
                takeOffLocation
            )
            val arrOneRight =
                floatArrayOf(
                    PackedOffset.y(
                        landingTarget
                    ),
                    PackedOffset.y(
                        caretTransform
                    ),
                    PackedOffset.y(
                        befBound
                    )
                )
            repeat(arrOneRight.size) { l ->
                bottom = maxOf(bottom, arrOneRight[l])
            }

            return Bounds(
                left, top, right, bottom
            )
        }

        return Bounds.ZERO

    }

    // Builds an artificial child whose id is offset from this node's id
    fun createChild(
        property: NodeRole?,
        key: UnaryFunction<SemanticsConfiguration>
    ) = SemanticsNode(
            config = SemanticsConfiguration().apply {
                // The key's invoke runs after both flags are reset, so it can still override them.
                mergeDescendants = false
                clearingSemantics = false
                key.invoke(this)
            },
            coordinates = CoordinatesWrapper(key),
            mergingEnabled = false,
            layoutNode = a_2(
                id + (if (property != null) 1000000000 else 2000000000),
                true
            )
        ).apply {
        // Setting replaced makes the child a leaf in getChildren and routes nodeCoordinator
        // through parent, which is this creating node.
        replaced = true
        parent = this@SemanticsNode
    }

}
