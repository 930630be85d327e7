/*
 * Parses the head of an HTTP response held in a string. The first line gives statusCode, and later
 * lines, up to a blank line or the end, become headers split at their first colon. parse fills
 * both in place, and a header line without a colon makes it throw IOException.
 */
package net.jalvovia

import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader

class ResponseParser {

    val headers = Headers2()

    var statusCode = -1
        private set

    private fun readStatusLine(reader: BufferedReader) {
        val requestLine = reader.readLine()
        parseStatusCode(requestLine)
    }

    private fun readHeaders(reader: BufferedReader) {
        var line = reader.readLine()
        while (line != null && line.isNotEmpty()) {
            parseHeaderLine(line)
            line = reader.readLine()
        }
    }

    private fun parseStatusCode(statusLine: String) {
        var code = -1
        try {
            val parts = statusLine.split(" ")
            // For example, "HTTP/1.1 200 OK" gives 200; a missing or non-numeric second token
            // leaves -1.
            code = parts[1].toInt()
        } catch (_: Exception) {
        }
        statusCode = code
    }

    private fun parseHeaderLine(headerLine: String) {
        val colonIndex = headerLine.indexOf(":")
        if (colonIndex != -1) {
            val key = headerLine.substring(0, colonIndex).trim()
            val value = headerLine.substring(colonIndex + 1).trim()
            headers.setHeader(key, value)
        } else {
            throw IOException("Invalid Header Parameter: $headerLine")
        }
    }

    fun parse(request: String) {
        val bufferedReader = BufferedReader(StringReader(request))
        readStatusLine(bufferedReader)
        readHeaders(bufferedReader)
    }
}
