/*
 * Routes ok2curl log messages to the global java.util.logging logger at the configured level.
 * Messages are dropped when that level is OFF.
 */
package app.network.interceptors

import com.moczul.ok2curl.logger.Logger as Loggable
import java.util.logging.Level
import java.util.logging.Logger

class JulLoggable(private val level: Level) : Loggable {

    private val logger = Logger.getGlobal()

    override fun log(message: String) {
        if (level == Level.OFF) return
        logger.log(level, message)
    }
}
