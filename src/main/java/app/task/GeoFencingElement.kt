/*
 * Geofence center and radius, convertible to a BoundingArea; -1.0 in any field marks the fence as
 * not set.
 */
package app.task

import geo.BoundingArea

internal data class GeoFencingElement(
    val centerLat: Double = -1.0,
    val centerLon: Double = -1.0,
    val radiusLat: Double = -1.0,
    val radiusLon: Double = -1.0) {

    fun toGeoRect(): BoundingArea {
        return BoundingArea(centerLat, centerLon, radiusLat, radiusLon)
    }

    fun isSet(): Boolean {
        return centerLat != -1.0 && centerLon != -1.0 && radiusLat != -1.0 && radiusLon != -1.0
    }

}
