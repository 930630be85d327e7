/*
 * Holds one error-code string constant whose value equals its own name.
 */
package com.obredor.utils

object JalsafenErrorCodes {
    const val NOT_ENOUGH_CRYSTALS = "NOT_ENOUGH_CRYSTALS"
}
