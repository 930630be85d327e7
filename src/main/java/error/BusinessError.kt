package error

/** An error the backend reports for a business rule, with the message to show. */
data class BusinessError(val message: String)
