package logging

/** Records log lines, exceptions and keyed values for crash reports; the view models call it under several names. */
interface LoggerMechanism {
    fun log(tag: String, message: String)
    fun logException(throwable: Throwable)
    fun setKey(key: String, value: String)
    fun logMessage(tag: String, message: String) = log(tag, message)
    fun logValue(key: String, value: String) = setKey(key, value)
    fun logKeyValue(key: String, value: String) = setKey(key, value)
}
