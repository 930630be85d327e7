package frames

import java.io.IOException

/** Thrown when a stream was reset with [errorCode].  */
class StreamResetException(@JvmField internal val errorCode: ErrorCode) : IOException("stream was reset: " + errorCode!!) {
}
