package geo

import kotlin.math.abs

/**
 * Flat box test in degrees. Each axis is compared on its own, with no distance formula and no wrap
 * across ±180 longitude. Example: center (10, 20) and radii (1, 2) accept (10.5, 21.9) but reject
 * (11.1, 20). Edges count as inside. A negative radius, such as the -1.0 default, matches no
 * point.
 */
object GeoMath {
    /**
     * Checks if a geographic coordinate is within a defined [BoundingArea].
     * This is a convenience function that extracts the center and radius from the area object.
     *
     * @param lat The latitude of the point to check.
     * @param lon The longitude of the point to check.
     * @param boundingArea The [BoundingArea] object defining the search region.
     * @return `true` if the point is within the bounds, `false` otherwise.
     */
    @JvmStatic
    fun isWithin(lat: Double, lon: Double, boundingArea: BoundingArea): Boolean =
        isWithinBounds(
            lat, lon,
            boundingArea.centerLat, boundingArea.centerLon,
            boundingArea.radiusLat, boundingArea.radiusLon
        )

    /**
     * Checks if a point (latitude and longitude) is within an orthogonal bounding box.
     * The bounding box is defined by its center coordinates and the width/height defined
     * by the latitude and longitude radii.
     *
     * @param lat The latitude of the point to check.
     * @param lon The longitude of the point to check.
     * @param cLat The latitude of the center point of the area.
     * @param cLon The longitude of the center point of the area.
     * @param rLat The latitude radius (extent from the center) of the area.
     * @param rLon The longitude radius (extent from the center) of the area.
     * @return `true` if the point (lat, lon) is within the bounding box, `false` otherwise.
     */
    fun isWithinBounds(
        lat: Double, lon: Double,
        cLat: Double, cLon: Double,
        rLat: Double, rLon: Double
    ): Boolean =
        abs(cLat - lat) <= rLat && abs(cLon - lon) <= rLon
}
