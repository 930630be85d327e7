package app.config3

class GreeceUrlProvider : UrlProvider {
    /**
     * The site's base address; the setting "backend.url" (a system property) points it at one server, as it does the services.
     */
    override fun getUrl(): String = System.getProperty("backend.url") ?: "https://www.mobile-portal.example/"
}
