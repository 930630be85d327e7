package pega

import java.io.Serializable

/**
 * Marker interface for classes that can be serialized.
 */
interface SerializableMarker : Serializable
