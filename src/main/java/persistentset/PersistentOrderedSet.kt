/*
 * Each element maps to a Links value holding its neighbours, so insertion order is rebuilt by
 * following next links from firstElement. add and remove never change this object; they return new
 * sets built on the updated hash map. The shared empty set uses EndOfChain for both ends.
 */
package persistentset

import chain.EndOfChain
import immutable.PersistentSet
import immutablemap.PersistentHashMap

/**
 * A persistent set based on [PersistentHashMap], which keeps a linked list of elements for iteration.
 */
@Suppress("NAME_SHADOWING")
internal class PersistentOrderedSet<E : Any>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val hashMap: PersistentHashMap<E, Links>
) :
    AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = hashMap.size

    override fun add(element: E): PersistentSet<E> =
        if (hashMap.containsKey(element)) {
            this
        } else if (isEmpty()) {
            PersistentOrderedSet(element, element, hashMap.put(element, Links()))
        } else {
            // Appending points the old last element's next link to the new element and gives the
            // new element a previous link back; first is unchanged.
            val lastElement = lastElement as E
            val lastLinks = hashMap[lastElement]!!
            val hashMap = hashMap
                .put(lastElement, lastLinks.withNext(element))
                .put(element, Links(lastElement))

            PersistentOrderedSet(firstElement, element, hashMap)
        }

    override fun remove(element: E): PersistentSet<E> {
        val links = hashMap[element] ?: return this
        var newHashMap = hashMap.remove(element)

        // Splices the neighbours together: the previous element's next and the next element's
        // previous skip the removed one.
        if (links.hasPrevious) {
            val previousElementLinks = newHashMap[links.previous as E]!!
            newHashMap = newHashMap.put(
                links.previous as E,
                previousElementLinks.withNext(links.next)
            )
        }

        if (links.hasNext) {
            val nextElementLinks = newHashMap[links.next as E]!!
            newHashMap = newHashMap.put(
                links.next as E,
                nextElementLinks.withPrevious(links.previous)
            )
        }

        // Removing the head makes its next the new first, and removing the tail makes its previous
        // the new last; an inner element leaves both ends unchanged.
        val newFirst = if (links.hasPrevious) firstElement else links.next
        val newLast = if (links.hasNext) lastElement else links.previous

        return PersistentOrderedSet(
            firstElement = newFirst,
            lastElement = newLast,
            hashMap = newHashMap
        )
    }

    override fun contains(element: E) = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(firstElement, hashMap)

    companion object {
        // One empty instance serves every element type, since getEmpty only casts it.
        private val EMPTY = PersistentOrderedSet<Any>(EndOfChain, EndOfChain, PersistentHashMap.emptyOf())

        fun <E : Any> getEmpty(): PersistentSet<E> =
            EMPTY as PersistentSet<E>
    }
}
