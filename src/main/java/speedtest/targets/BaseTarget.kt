package speedtest.targets

/**
 * A measurement server of the speed test: its id, name, base address and region. Subclasses
 * derive the address of each stage from it.
 */
open class BaseTarget(
    val id: Int = 0,
    val name: String = "",
    val server: String = "",
    val region: String = "",
) {
    /** The server's base address without a trailing slash. */
    val targetBaseUrl: String get() = server.trimEnd('/')

    open fun getUrl(): String = targetBaseUrl
}
