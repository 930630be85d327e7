/*
 * Yields receiver.r(0), r(1), and so on while the index stays below receiver.q().
 */
package app.collections

import app.collections.h_2

fun <T> indexedIterator(receiver: h_2<T>) = object : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < receiver.q()
    }

    override fun next(): T {
        return receiver.r(index++)
    }

}
