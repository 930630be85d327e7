/*
 * Marker interface: a read-only Collection that adds no members of its own.
 */
package cyvalia

interface PersistentCollection<out E> : Collection<E>
