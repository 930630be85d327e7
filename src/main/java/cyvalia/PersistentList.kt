/*
 * Read-only list type whose SubList views slice another PersistentList without copying elements.
 */
package cyvalia

interface PersistentList<out E> : List<E>, PersistentCollection<E> {

    class SubList<E>(private val source: PersistentList<E>, private val offset: Int, private val end: Int) :
        AbstractList<E>(), PersistentList<E> {

        init {
            checkRangeIndexes(offset, end, source.size)
        }

        override val size: Int = end - offset
        override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
            checkRangeIndexes(fromIndex, toIndex, size)
            // Nested slices stay flat over the same source: a slice at offsets 2..7, sliced at
            // 1..3, gives source range 3..5.
            return SubList(source, offset + fromIndex, offset + toIndex)
        }

        override fun get(index: Int): E {
            checkElementIndex(index, size)
            // The index is relative to this slice and is shifted by offset into source.
            return source[offset + index]
        }
    }
}
