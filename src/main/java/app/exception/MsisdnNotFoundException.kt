/*
 * Signals that no msisdn was found; the message has a default.
 */
package app.exception

class MsisdnNotFoundException(message: String = "Msisdn Not Found") : Exception(message)
