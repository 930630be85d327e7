/*
 * Walks the ordered set by following each element's next link in the links map, starting from the
 * given first element. It stops after map.size elements by counting rather than by reaching an end
 * marker, and throws ConcurrentModificationException when an element can't be found as a key.
 */
package persistentset

import java.util.ConcurrentModificationException

internal open class PersistentOrderedSetIterator<E>(
    private var nextElement: Any?,
    private val map: Map<E, Links>
) : Iterator<E> {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        ensureHasNext()

        val element = nextElement as E
        index++

        nextElement =
            (map[element] ?: throw ConcurrentModificationException(
                "Hash code of an element (" + element + ") has changed after it was added " +
                    "to the persistent set."
            )).next

        return element
    }

    private fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }
}
