/*
 * Read-only set that is also a PersistentCollection, adding no members.
 */
package cyvalia

interface PersistentSet<out E> : Set<E>, PersistentCollection<E>
