/*
 * Holds display names for eight permission kinds as compile-time constants, which are inlined at
 * each use site, so changing a value needs callers recompiled.
 */
package com.obredor.utils

object DxlGdprNames {
    const val BASIC_PERMISSION = "Basic Permission"
    const val ADVANCED_PERMISSION = "Advanced Permission"
    const val DIRECT_PERMISSION = "Direct Permission"
    const val SMS_PERMISSION = "SMS Permission"
    const val MOIP_PERMISSION = "MOIP Permission"
    const val EMAIL_PERMISSION = "Email Permission"
    const val IVR_PERMISSION = "IVR Permission"
    const val CALL_PERMISSION = "Call Permission"

}
