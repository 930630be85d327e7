package gifting.error

/** GENERAL errors show the generic error; BUSINESS errors carry the backend's own message. */
enum class ErrorType { GENERAL, BUSINESS }
