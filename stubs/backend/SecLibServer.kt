// Stand-in for the security library's own server (home document, settings, submit-events, submit-crash, bug reports, attachments, ratings): okhttp3 MockWebServer on a loopback port that serves the links and settings and keeps what it receives.
package backend

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.GzipSource
import okio.buffer

class SecLibServer : Dispatcher() {
    /** what the library posted, by path: events, crash, reports, reports/{id}/attachments, rate */
    val received = CopyOnWriteArrayList<Pair<String, String>>()
    var settings = """{"flush_interval_seconds":1,"flush_event_count":1,"no_events_in_flush":50}"""
    private var server: MockWebServer? = null
    private var reports = 0

    /** Starts on a free loopback port and points the library's setting seclib.url at it. */
    fun start(): String {
        val s = MockWebServer()
        s.dispatcher = this
        s.start(java.net.InetAddress.getLoopbackAddress(), 0)
        server = s
        return s.url("/").toString().also { System.setProperty("seclib.url", it) }
    }

    fun posted(path: String) = received.filter { it.first == path }.map { it.second }

    /** every request as "METHOD /path" */
    val requests = CopyOnWriteArrayList<String>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request.method + " " + request.path
        val path = request.requestUrl!!.encodedPath.trim('/')
        if (request.method == "GET") return when (path) {
            "" -> json(homeDoc())
            "settings" -> json(settings)
            else -> MockResponse().setResponseCode(404)
        }
        val body = if (request.getHeader("Content-Encoding") == "gzip") GzipSource(request.body).buffer().readUtf8() else request.body.readUtf8()
        received += path to body
        return when (path) {
            "reports" -> json("""{"reportId":"report-${++reports}"}""")
            else -> MockResponse().setResponseCode(200)
        }
    }

    private fun homeDoc(): String {
        val url = server!!.url("/").toString()
        fun link(rel: String, path: String) = "\"$rel\":{\"href\":\"$url$path\"}"
        return "{\"links\":{" + listOf(
            link("http://a42.ixvoza.com/rels/sec/submit-events", "events"),
            link("http://a42.ixvoza.com/rels/sec/submit-crash", "crash"),
            link("http://a42.ixvoza.com/rels/sec/settings", "settings"),
            link("report-submission", "reports"),
            link("report-attachment-submission", "reports/{id}/attachments"),
            link("rate-submission", "rate")
        ).joinToString(",") + "}}"
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        val shared: SecLibServer by lazy { SecLibServer().also { it.start() } }
    }
}
