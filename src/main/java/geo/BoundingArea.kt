package geo

import json.JsonObject

/**
 * This data class represents a geographical bounding area defined by a center point (latitude and longitude)
 * and a radius extent (latitude and longitude). 
 * Provides functionality to validate its state and serialize its properties into a JSON message format.
 *
 * @param centerLat The latitude of the center point of the area. Defaults to -1.0.
 * @param centerLon The longitude of the center point of the area. Defaults to -1.0.
 * @param radiusLat The latitude radius extent from the center point. Defaults to -1.0.
 * @param radiusLon The longitude radius extent from the center point. Defaults to -1.0.
 */
data class BoundingArea(
    val centerLat: Double = -1.0,
    val centerLon: Double = -1.0,
    val radiusLat: Double = -1.0,
    val radiusLon: Double = -1.0
) {
    /**
     * An empty companion object lets extension functions be declared on BoundingArea.Companion.
     */
    companion object

    /**
     * Writes the bounding area data to a given JSON message object.
     *
     * The function creates a nested JSON object under the field "ba" (bounding area),
     * including all four coordinates/radius values.
     *
     * @param message The JSON object to which the area data should be added.
     */
    fun writeToMessage(message: JsonObject) {
        // isValid() is not consulted here, so an unset area is written with all four fields at
        // -1.0. Any field equal to exactly -1.0 makes isValid() return false, even when that value
        // was set on purpose.
        message.addObject("ba", JsonObject().apply {
            addDouble("clat", centerLat)
            addDouble("clon", centerLon)
            addDouble("rlat", radiusLat)
            addDouble("rlon", radiusLon)
        })
    }

    /**
     * Checks if the bounding area is properly defined.
     *
     * @return `true` if all four properties (`centerLat`, `centerLon`, `radiusLat`, `radiusLon`)
     *         are not set to their default invalid value (-1.0); `false` otherwise.
     */
    fun isValid(): Boolean =
        centerLat != -1.0 && centerLon != -1.0 && radiusLat != -1.0 && radiusLon != -1.0
}
