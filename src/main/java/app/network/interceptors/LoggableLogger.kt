package app.network.interceptors

import curl.CurlLoggerInterceptor
import logging.Loggable

/**
 * Only hands the Loggable to CurlLoggerInterceptor and adds nothing of its own.
 */
class LoggableLogger(loggable: Loggable) : CurlLoggerInterceptor(loggable)
