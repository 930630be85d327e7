package frames

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/** Thrown when a stream was reset with [errorCode].  */
class StreamResetException(@JvmField internal val errorCode: ErrorCode) : IOException("stream was reset: " + errorCode!!) {
}
