package cyvalia

/**
 * Changes produce a new list and leave this one as it was; E is invariant because add and set take
 * E as input.
 */
interface PersistentListWithBuilder<E> : PersistentList<E>, PersistentCollection<E> {

    /**
     * Takes edits through the standard MutableList API; build() returns them as a persistent list.
     */
    interface Builder<E> : MutableList<E> {
        fun build(): PersistentListWithBuilder<E>
    }

    fun builder() : Builder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with element [element] added at the end of the list.
     */
    fun add(element: E): PersistentListWithBuilder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with element [element] inserted at index [index] of the list.
     */
    fun add(index: Int, element: E): PersistentListWithBuilder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with all elements of [elements] collection appended to this list.
     */
    fun addAll(elements: Collection<E>): PersistentListWithBuilder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with first occurrence of [element] removed.
     */
    fun remove(element: E): PersistentListWithBuilder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with all elements of [elements] collection removed.
     */
    fun removeAll(elements: Collection<E>): PersistentListWithBuilder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with element at [index] removed.
     */
    fun removeAt(index: Int): PersistentListWithBuilder<E>

    /**
     * Returns a new `PersistentListWithBuilder` with element at [index] replaced
     * by [element].
     */
    fun set(index: Int, element: E): PersistentListWithBuilder<E>


    fun filter(predicate: (E) -> Boolean): PersistentListWithBuilder<E>
}
