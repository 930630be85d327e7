package app.config3

class GreeceUrlProvider : UrlProvider {
    /**
     * Always returns the same fixed base address.
     */
    override fun getUrl(): String = "https://www.mobile-portal.example/"
}
