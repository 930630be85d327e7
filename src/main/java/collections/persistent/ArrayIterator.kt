/*
 * Reads a backing array through the shared cursor: next reads and then advances, while previous
 * steps back and then reads.
 */
package collections.persistent

class ArrayIterator<T>(private val buffer: Array<T>, index: Int, size: Int) : ReadOnlyListIterator<T>(index, size) {

    override fun next(): T {
        ensureHasNext()
        return buffer[index++]
    }

    override fun previous(): T {
        ensureHasPrevious()
        return buffer[--index]
    }
}
