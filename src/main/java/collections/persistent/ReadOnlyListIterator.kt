/*
 * Keeps a cursor for read-only list iteration, where index is the next element's position within
 * 0..size; the ensure checks throw NoSuchElementException before a step past either end.
 */
package collections.persistent

abstract class ReadOnlyListIterator<out E>(
    var index: Int,
    var size: Int
) : ListIterator<E> {

    override fun nextIndex() = index

    override fun hasNext() = index < size

    override fun previousIndex() = index - 1

    override fun hasPrevious() = index > 0

    fun ensureHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    fun ensureHasPrevious() {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
    }
}
