package app.response2

/**
 * An api response class that contains either the response data or an error
 */
class ApiResponse<T> {
    var data: T? = null
        private set
    var error: ApiError? = null
        private set

    constructor(responseData: T? = null) {
        data = responseData
    }

    constructor(error: ApiError) : this(null) {
        this.error = error
    }

    /**
     * True only when an error is set and data is null; the error constructor always passes null
     * data, so it always reports true.
     */
    fun hasError(): Boolean = error != null && data == null

    class ApiError {
        var exception: Exception? = null
        var statusCode: Int = -111 // Custom default value which should be checked against when handling responses
        var errorCode: Int = -111 // Custom default value which should be checked against when handling responses
        var message: String = ""
        var type: ErrorType = ErrorType.ERROR_TYPE_DEFAULT

        enum class ErrorType {
            ERROR_TYPE_CONNECTION,
            ERROR_TYPE_DEFAULT
        }

        companion object

    }

}
