/*
 * Declares reading and writing a timestamp kept per msisdn.
 */
package com.obredor.storage.dxl

interface WifiStorageManagerDXL {
    fun getBellaToStatusTimestamp(msisdn: String): Long
    fun setBellaToStatusTimestamp(msisdn: String, timestamp: Long)
}
