/*
 * Gives persistent lists default bulk, search and iteration methods built on indexOf, removeAt,
 * builder and listIterator(index) from the concrete list. Methods that change contents return a
 * list rather than mutate this one.
 */
package collections.persistent

import cyvalia.PersistentList
import cyvalia.PersistentListWithBuilder
import cyvalia.PersistentSubList

abstract class AbstractPersistentList<out E> : AbstractList<E>(), PersistentListWithBuilder<E> {
    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentListWithBuilder<E>
    {
        // Collects all additions in one builder, so a single new list is built instead of one per
        // element.
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        return if (elements.isEmpty()) {
            true
        } else {
            elements.all(this::contains)
        }
    }

    override fun remove(element: @UnsafeVariance E): PersistentListWithBuilder<E> {
        val index = indexOf(element)
        // Removes only the first match, and returns this same list when there is none.
        return if (index != -1) removeAt(index) else this
    }

    override fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentListWithBuilder<E> {
        return removeAll { it in elements }
    }

    override operator fun contains(element: @UnsafeVariance E): Boolean {
        return indexOf(element) != -1
    }

    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
        return PersistentSubList.subList(this, fromIndex, toIndex)
    }

    override fun iterator(): Iterator<E> {
        return listIterator()
    }

    override fun listIterator(): ListIterator<E> {
        return listIterator(index = 0)
    }
}
