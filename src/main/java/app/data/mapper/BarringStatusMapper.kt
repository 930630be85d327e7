/*
 * Decides whether a user is barred. It takes the first response holding a "BRO" value and the
 * first holding a "BAR" value. The user counts as barred if either of these also has a "status"
 * characteristic equal to "Active".
 */
package app.data.mapper

import app.psms.model.PsmsResponse

object BarringStatusMapper {
    fun toBarringResult(response: List<PsmsResponse>): BarringResult {
        // Empty input is not an error here; it simply means not barred.
        if (response.isEmpty()) {
            return BarringResult.NotBarred
        }

        val broResponse = response.firstOrNull { psmsResponse ->
            psmsResponse.serviceCharacteristic.any { it.value == "BRO" }
        }
        // Only the first response holding each value is checked, so a later one with an active
        // status is ignored.
        val barResponse = response.firstOrNull { psmsResponse ->
            psmsResponse.serviceCharacteristic.any { it.value == "BAR" }
        }
        val hasBrokenStatus = broResponse.hasActiveStatus()
        val hasBarStatus = barResponse.hasActiveStatus()

        if (hasBrokenStatus || hasBarStatus) {
            return BarringResult.UserBarred("Barring BRO is Activated")
        }

        return BarringResult.NotBarred
    }

    /**
     * A null receiver, meaning no response matched, yields false.
     */
    private fun PsmsResponse?.hasActiveStatus(): Boolean {
        return this?.serviceCharacteristic?.any {
            it.name == "status" && it.value == "Active"
        } ?: false
    }
}
