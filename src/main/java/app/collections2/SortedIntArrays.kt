/*
 * Provides shared empty arrays and a binary search over only the first size elements of a sorted
 * IntArray.
 */
package app.collections2

object SortedIntArrays {
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)
    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)

    @JvmStatic
    fun IntArray.binarySearch(size: Int, element: Int): Int {
        var l = 0
        var h = size - 1

        while (l <= h) {
            val mid = (l + h).ushr(1)
            val midVal = this[mid]
            if (midVal < element) {
                l = mid + 1
            } else if (midVal > element) {
                h = mid - 1
            } else {
                return mid
            }
        }

        // When the element is absent, l is its insertion point, and the result is ~l, which is
        // always negative.
        return l.inv()
    }
}
