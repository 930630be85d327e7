package app.network.interceptors

import com.moczul.ok2curl.CurlInterceptor as CurlLoggerInterceptor
import com.moczul.ok2curl.logger.Logger as Loggable
import okhttp3.Interceptor

/**
 * Only hands the Loggable to CurlLoggerInterceptor and adds nothing of its own.
 */
class LoggableLogger(loggable: Loggable) : Interceptor by CurlLoggerInterceptor(loggable)
