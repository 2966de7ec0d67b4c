/*
 * Presents several container kinds through one mutable iterator, with the kind fixed at
 * construction and the source cast on every call. One index cursor is shared by hasNext, next and
 * remove: for kinds 0 to 3 it is the position of the next element, and for the wrapped-iterator
 * kind it counts elements still to skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.iterators

import android.view.ViewGroup
import androidx.compose.runtime.collection.IdentityArraySet
import kotlin.sequences.DropSequence

// Iterates by kind: 0 an identity array set, 1 a view group's children, 2 an abstract list,
// 3 an array, otherwise an iterator that first skips [index] elements.
public class CollectionIterator(public val kind: Int, public val source: Any) : MutableIterator<Any?> {

    /**
     * Advances after each read, while the wrapped-iterator kind counts it down as it discards
     * elements.
     */
    public var index: Int = 0

    public constructor(array: Array<Any?>) : this(3, array)

    /**
     * Keeps the drop count as a pending skip, so a drop of 3 discards three elements on first
     * access.
     */
    public constructor(dropSequence: DropSequence<*>) : this(4, dropSequence.sequence.iterator()) {
        index = dropSequence.count
    }

    public override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                return index < (source as IdentityArraySet<*>).size
            }
            1 -> {
                return index < (source as ViewGroup).getChildCount()
            }
            2 -> {
                return index < (source as AbstractList<*>).size
            }
            3 -> {
                return index < (source as Array<out Any?>).size
            }
            else -> {
                // Skipping happens lazily here or in next, whichever runs first, and once index
                // reaches 0 later calls skip nothing.
                while (index > 0 && (source as Iterator<*>).hasNext()) {
                    (source as Iterator<*>).next()
                    index--
                }
                return (source as Iterator<*>).hasNext()
            }
        }
    }

    public override fun next(): Any? {
        when (kind) {
            0 -> {
                return (source as IdentityArraySet<*>).values[index++] as Any
            }
            1 -> {
                val i: Int = index++
                return (source as ViewGroup).getChildAt(i) ?: throw IndexOutOfBoundsException()
            }
            2 -> {
                if (!hasNext())
                    throw NoSuchElementException()
                return (source as AbstractList<*>).get(index++)
            }
            3 -> {
                try {
                    return (source as Array<out Any?>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment so that repeated calls past the end keep failing at the
                    // same position.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
            else -> {
                while (index > 0 && (source as Iterator<*>).hasNext()) {
                    (source as Iterator<*>).next()
                    index--
                }
                return (source as Iterator<*>).next()
            }
        }
    }

    public override fun remove() {
        when (kind) {
            // Removes the child last returned and steps the cursor back because later children
            // shift down: after next returns child 2, index is 3, and removal deletes index 2 so
            // the former child 3 is read next.
            1 -> {
                (source as ViewGroup).removeViewAt(--index)
            }
            else -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
        }
    }

}
