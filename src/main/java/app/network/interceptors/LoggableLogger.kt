package app.network.interceptors

import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import okhttp3.Interceptor

/**
 * Only hands the Logger to CurlInterceptor and adds nothing of its own.
 */
class LoggableLogger(loggable: Logger) : Interceptor by CurlInterceptor(loggable)
