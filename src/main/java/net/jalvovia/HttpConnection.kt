package net.jalvovia

import app.monitor2.Monitor
import app.telephony.ServiceLocator
import com.tm.config.result.HttpConnectionResult
import device.info.DeviceStatsCollector
import device.info.NetworkUtils
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

/**
 * One plain HTTP GET over its own socket, timed step by step: connect, handshake (none here; the
 * TLS subclass makes one), request and response. The response's headers are parsed and its body
 * is read to the end.
 */
open class HttpConnection @JvmOverloads constructor(private val url: URL, private val timeout: Int = 10_000) {

    protected val connectionResult = HttpConnectionResult()
    private var socket: Socket? = null
    private var contentLength = 0
    private var bytesIn = 0
    private var bytesOut = 0

    protected open fun createSocket(): Socket = Socket()

    protected open fun getDefaultPort(): Int = 80

    protected open fun doHandshake(socket: Socket) {}

    fun connect() {
        val socket = createSocket()
        this.socket = socket
        connectionResult.setConnectStartTime(DeviceStatsCollector.getCurrentTimeMillis())
        socket.connect(InetSocketAddress(url.host, if (url.port > 0) url.port else getDefaultPort()), timeout)
        socket.soTimeout = timeout
        connectionResult.setConnectEndTime(DeviceStatsCollector.getCurrentTimeMillis())
        doHandshake(socket)
    }

    fun sendRequest() {
        val path = url.file.ifEmpty { "/" }
        val request = "GET $path HTTP/1.1\r\nHost: ${url.host}\r\nConnection: close\r\n\r\n".toByteArray()
        connectionResult.setRequestTime(DeviceStatsCollector.getCurrentTimeMillis())
        socket!!.getOutputStream().apply { write(request); flush() }
        bytesOut += request.size
    }

    fun readResponse() {
        val input = socket!!.getInputStream()
        val head = readHead(input)
        connectionResult.setResponseTime(DeviceStatsCollector.getCurrentTimeMillis())
        val parser = ResponseParser()
        parser.parse(head)
        val buffer = ByteArray(8192)
        var body = 0
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            body += read
        }
        bytesIn += body
        contentLength = if (parser.headers.contentLength > 0) parser.headers.contentLength else body
    }

    /** The status line and headers, up to the blank line that ends them. */
    private fun readHead(input: InputStream): String {
        val head = ByteArrayOutputStream()
        var last4 = 0
        while (last4 != 0x0d0a0d0a) {
            val b = input.read()
            if (b < 0) break
            head.write(b)
            last4 = (last4 shl 8) or b
        }
        bytesIn += head.size()
        return head.toString("ISO-8859-1")
    }

    fun getContentLength(): Int = contentLength

    fun disconnect() {
        try {
            socket?.close()
        } catch (e: Exception) {
            Monitor.logException(e)
        }
    }

    /** The result with the given status and message, the bytes moved and the network it ran on. */
    fun createResult(status: Int, message: String?): HttpConnectionResult = connectionResult.apply {
        setStatus(status)
        setMessage(message)
        setBytesIn(this@HttpConnection.bytesIn)
        setBytesOut(this@HttpConnection.bytesOut)
        setNetworkState(NetworkUtils.getNetworkType().code)
        Monitor.getInstance()?.let { setDataState(it.policy.value) }
        setRoaming(if (ServiceLocator.mobileData.isRoaming()) 1 else 0)
        setCarrier(ServiceLocator.mobileData.getNetworkOperatorName())
    }
}
