/*
 * Collects composition helpers: a shared empty entry map, a slot-based left shift, remembering a
 * lambda across recompositions, and a check on whether two recompose scopes are compatible.
 * rememberComposableLambda reads and writes the composer's remembered slot inside one replaceable
 * group, so every start of that group is matched by endGroup before it returns.
 */
package app.collections

import app.compose.ComposeEmptyHolder
import runtime.Composer
import app.compose.RecomposeScope
import kotlin.jvm.internal.Lambda

object ComposeHelpers {

    val emptyEntryMap = PackedEntryMap(0, LongArray(0), arrayOfNulls<Any>(0))

    fun leftShift(value: Int, slot: Int): Int {
        // The shift is (slot % 10) * 3 + 1, so slots repeat every ten and the shift runs from 1 to
        // 28; for example, slot 12 gives 2 * 3 + 1 = 7, so the result is value shl 7.
        return value shl (slot % 10 * 3 + 1)
    }

    /**
     * Returns the lambda remembered under [key]. When its block changes, the new block is stored
     * and, if the lambda is tracked, the scopes that read the old block are invalidated.
     */
    fun rememberComposableLambda(composer: Composer, key: Int, block: Lambda<*>): ComposableLambdaImpl {
        // The group key is the caller's key rotated left by one bit, so key 5 gives group key 10.
        composer.startReplaceableGroup(Integer.rotateLeft(key, 1))
        val remembered = composer.rememberedValue()
        val lambda: ComposableLambdaImpl
        // On first composition nothing is remembered yet, so a tracked lambda is created and
        // stored in the slot.
        if (remembered === ComposeEmptyHolder.EMPTY) {
            lambda = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(lambda)
        } else {
            lambda = remembered as ComposableLambdaImpl
            if (lambda.block != block) {
                val hadNoBlock = lambda.block == null
                lambda.block = block
                // Invalidation is skipped when the lambda had no block before or is not tracked.
                if (!hadNoBlock && lambda.tracked) {
                    val scope = lambda.scope
                    if (scope != null) {
                        scope.owner?.invalidate(scope, null)
                        // Clearing the scope and the scope list after invalidating them means a
                        // later block change does not invalidate the same scopes twice.
                        lambda.scope = null
                    }
                    val scopes = lambda.scopes
                    if (scopes != null) {
                        val size = scopes.size
                        for (index in 0 until size) {
                            val item = scopes[index] as RecomposeScope
                            item.owner?.invalidate(item, null)
                        }
                        scopes.clear()
                    }
                }
            }
        }
        composer.endGroup(false)
        return lambda
    }

    fun isScopeCompatible(scope: RecomposeScope?, other: RecomposeScope): Boolean {
        // This is true when there is no scope, when the scope is no longer valid, when it equals
        // the other scope, or when both share the same anchor.
        return scope == null || (scope is RecomposeScope && (!scope.isValid() || scope == other || scope.anchor == other.anchor))
    }
}
