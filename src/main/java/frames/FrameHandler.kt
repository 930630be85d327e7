package frames

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * Receives the headers, data and resets of individual streams.
 */
interface FrameHandler {

    /**
     * Invoked with the request headers of a stream.
     *
     * @param streamId the stream the headers belong to.
     * @param requestHeaders the headers starting the request.
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * Invoked with the response headers of a stream.
     *
     * @param streamId the stream the headers belong to.
     * @param responseHeaders the headers starting the response.
     * @param last true if there are no response frames to come.
     */
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    /**
     * Receive a sequence of bytes for a stream.
     *
     * An implementation must either read `byteCount` bytes from `source` or
     * call [BufferedSource.skip] to skip them before returning.
     *
     * @param streamId the stream the bytes belong to.
     * @param source the source from which the bytes originate.
     * @param byteCount the number of bytes to read.
     * @param last true if there are no frames to come.
     */
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    /** Invoked when a stream is reset with `errorCode`.  */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    /**
     * A single stateless instance, so it can be shared across connections and streams.
     */
    companion object {

        /** Skips all received data and returns true from every callback.  */
        @JvmField
        val noOp: FrameHandler = object : FrameHandler {
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
                return true
            }

            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
                // Skipping meets the onData contract: the frame's bytes are consumed, so the next
                // read starts at the following frame instead of inside this payload.
                source.skip(byteCount.toLong())
                return true
            }

            // No per-stream state is held, so a reset has nothing to release.
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
