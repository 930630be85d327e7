/*
 * Keeps key-value pairs in two parallel arrays: hashes holds key hashes sorted in ascending order,
 * and keyValues holds each key at slot 2i and its value at slot 2i+1. A lookup binary-searches the
 * hash, then scans the neighbouring entries that share that hash until it finds an equal key. A
 * null key is stored under hash 0. put either overwrites the value in place or inserts at the
 * returned insertion point, shifting later entries and growing both arrays together. equals and
 * hashCode compare by entries, so an ArrayMap can compare equal to any Map with the same pairs.
 */
package app.collections2

import app.collections2.SortedIntArrays.binarySearch
import java.util.ConcurrentModificationException

/**
 * With capacity 0 the shared empty arrays are used. The first put then sees 0 >= 0, so it copies
 * into fresh arrays before writing anything.
 */
class ArrayMap<K, V>(capacity: Int = 0) {
    /**
     * Only the first size slots are meaningful. hashes[i] is the stored hash of the key at
     * keyValues[2i].
     */
    private var hashes: IntArray
    /**
     * Always twice the length of hashes, because each entry takes two slots.
     */
    private var keyValues: Array<Any?>
    private var size: Int = 0

    init {
        if (capacity == 0) {
            hashes = SortedIntArrays.EMPTY_INTS
            keyValues = SortedIntArrays.EMPTY_OBJECTS
        } else {
            hashes = IntArray(capacity)
            keyValues = arrayOfNulls<Any>(capacity shl 1)
        }
    }

    /**
     * Gives null both for an absent key and for a key mapped to null. containsKey2 tells the two
     * cases apart.
     */
    fun getValue(key: K): V? {
        val i = indexOfKey(key)

        @Suppress("UNCHECKED_CAST")
        return if (i >= 0) (keyValues[(i shl 1) + 1] as V?) else null
    }

    /**
     * Returns the entry index, or the inverted insertion point. When the key is missing from a run
     * of equal hashes, the point lies just past that run. Example: with hashes [3,5,5,9] and an
     * unmatched key of hash 5, the forward scan stops at end=3 and the result is ~3 = -4. put
     * turns this back into 3 and inserts before the 9.
     */
    protected fun indexOfKeyAndHash(key: Any, hash: Int): Int {
        val n = size
        if (n == 0) {
            return -1
        }

        val index = hashes.binarySearch(n, hash)

        // A negative result from the search already encodes the insertion point as ~l, so it
        // passes straight through.
        if (index < 0) {
            return index
        }

        if (key == keyValues[index shl 1]) {
            return index
        }

        var end: Int

        end = index + 1
        while (end < n && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) {
                return end
            }
            end++
        }

        // A binary search may land anywhere inside a run of equal hashes, so entries before index
        // must be checked too.
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == keyValues[i shl 1]) {
                return i
            }
            i--
        }

        return end.inv()
    }

    /**
     * Same search as indexOfKeyAndHash, with hash 0 and a null test. Non-null keys whose hashCode
     * is 0 share this run, so the loops skip over them.
     */
    protected fun indexOfNull(): Int {
        val n = size
        if (n == 0) {
            return -1
        }

        val index = hashes.binarySearch(n, 0)

        if (index < 0) {
            return index
        }

        if (keyValues[index shl 1] == null) {
            return index
        }

        var end: Int

        end = index + 1
        while (end < n && hashes[end] == 0) {
            if (keyValues[end shl 1] == null) {
                return end
            }
            end++
        }

        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (keyValues[i shl 1] == null) {
                return i
            }
            i--
        }

        return end.inv()
    }

    /**
     * Checks the sizes, then looks up each own entry in the other map. A null value also needs a
     * containsKey check, because a null lookup result can mean the key is absent. Exceptions
     * thrown by the other map's lookups count as not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        try {
            if (other is ArrayMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val map = other as ArrayMap<K, V>
                if (size != map.size) {
                    return false
                }

                for (i in 0..<size) {
                    val key = keyAt(i)
                    val mine = valueAt(i)
                    val theirs: V? = map.getValue(key)
                    if (mine == null) {
                        if (theirs != null || !map.containsKey2(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }

                return true
            } else if (other is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val map = other as Map<Any?, Any?>
                if (size != map.size) {
                    return false
                }

                for (i in 0..<size) {
                    val key: Any? = keyAt(i)
                    val mine: V? = valueAt(i)
                    val theirs: Any? = map[key]
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }

                return true
            }
        } catch (_: NullPointerException) {
            return false
        } catch (_: ClassCastException) {
            return false
        }
        return false
    }

    /**
     * Returns the previous value for an existing key, or null after inserting a new entry.
     */
    fun put(key: K, value: V): V? {
        val osize = size

        val hash: Int
        var index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOfKeyAndHash(key, hash)
        }

        if (index >= 0) {
            index = (index shl 1) + 1
            val old = keyValues[index]
            keyValues[index] = value
            @Suppress("UNCHECKED_CAST")
            return (old as V?)
        }

        index = index.inv()

        // Growth steps: below 4 entries the arrays grow to 4, from 4 to 7 they grow to 8, and from
        // 8 on they grow by half (8 becomes 12).
        if (osize >= hashes.size) {
            val n: Int = if (osize >= (BASE_SIZE * 2)) {
                osize + (osize shr 1)
            } else if (osize >= BASE_SIZE) {
                BASE_SIZE * 2
            } else {
                BASE_SIZE
            }

            hashes = hashes.copyOf(n)
            keyValues = keyValues.copyOf(n shl 1)

            // A change in size during the copy means another caller modified the map.
            if (osize != size) {
                throw ConcurrentModificationException()
            }
        }

        // Moves the tail right by one entry: one slot in hashes and two in keyValues. Example:
        // index 1 and osize 3 move hashes[1..2] to hashes[2..3].
        if (index < osize) {
            hashes.copyInto(hashes, index + 1, index, osize)
            keyValues.copyInto(keyValues, (index + 1) shl 1, index shl 1, size shl 1)
        }

        if (osize == size && index < hashes.size) {
            hashes[index] = hash
            keyValues[index shl 1] = key
            keyValues[(index shl 1) + 1] = value
            size++
            return null
        }

        throw ConcurrentModificationException()
    }



    /**
     * Adds up (value hash xor key hash) for every entry, using the stored key hash, which is 0 for
     * null. Because it is a sum, entry order does not matter, and the total matches what a Map
     * with the same pairs gives.
     */
    override fun hashCode(): Int {
        val hashes = this.hashes
        var result = 0

        for (i in 0..<size) {
            val value: Any? = keyValues[((i shl 1) + 1)]
            val keyHash: Int = hashes[i]

            result += (if (value == null) 0 else value.hashCode()) xor keyHash
        }
        return result
    }

    override fun toString(): String {
        if (isEmpty) {
            return "{}"
        }
        // Reserves about 28 characters per entry.
        val builder = StringBuilder(size * 28)
        builder.append('{')
        for (i in 0..<size) {
            if (i > 0) {
                builder.append(", ")
            }


            val key = keyAt(i)
            // When the map contains itself, a placeholder is printed so that toString does not
            // recurse into itself.
            if (key !== this) {
                builder.append(key)
            } else {
                builder.append("(this Map)")
            }
            builder.append('=')
            val value: V? = valueAt(i)
            if (value !== this) {
                builder.append(value)
            } else {
                builder.append("(this Map)")
            }
        }
        builder.append('}')
        return builder.toString()
    }

    fun containsKey2(key: K): Boolean {
        return indexOfKey(key) >= 0
    }

    fun indexOfKey(key: Any?): Int {
        return if (key == null) {
            indexOfNull()
        } else {
            indexOfKeyAndHash(key, key.hashCode())
        }
    }

    val isEmpty: Boolean
        get() = size <= 0

    /**
     * index must lie in 0 until size; no bounds check is made against size.
     */
    fun keyAt(index: Int): K {
        @Suppress("UNCHECKED_CAST")
        return keyValues[(index shl 1)] as K
    }

    fun valueAt(index: Int): V? {
        @Suppress("UNCHECKED_CAST")
        return keyValues[(index shl 1) + 1] as V?
    }

    companion object {
        private const val BASE_SIZE = 4
    }
}
