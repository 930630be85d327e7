/*
 * Holds one process-wide, read-only table that maps string keys to endpoint settings, each with a
 * production value and an optional pre-production value; callers read entries from the map.
 */
package app.config2

object EndpointRegistry {
    /**
     * Not a data class, so two instances with equal values are still unequal under equals; when
     * preProdConfig is omitted it takes the default shown.
     */
    class EndpointConfig(
        val prodConfig: String,
        val preProdConfig: String = ""
    )

    /**
     * mapOf keeps insertion order when iterated; if a key repeats, the later pair replaces the
     * earlier one, and the map is built once when the object is first accessed.
     */
    val endpoints: Map<String, EndpointConfig> = mapOf(
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = "", preProdConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
        "" to EndpointConfig(prodConfig = ""),
    )
}
