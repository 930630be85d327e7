/*
 * Turns PSMS responses into BarredFiveDigit groups. Each "list_of_" string characteristic becomes
 * a group with its comma-split values. The list is then mutated in place so that groups matched by
 * a "*"-suffixed string characteristic are marked barred.
 */
package com.obredor.data.mapper

import com.obredor.data.model.psms.BarredFiveDigit
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.dxl.psms.PsmsResponse
import com.obredor.network.messages.dxl.psms.ServiceCharacteristic

object FiveDigitsMapper {
    fun transform(psmsStatusResponse: List<PsmsResponse>): List<BarredFiveDigit> {
        // An empty list throws instead of returning an empty result.
        if (psmsStatusResponse.isEmpty()) throw EmptyResponseBodyException("getBarredFiveDigits")

        val listOfCharacteristics = psmsStatusResponse.flatMap { it.serviceCharacteristic }

        val five = listOfCharacteristics
            .filter { it.name.startsWith("list_of_") }
            .filter { it.valueType == "string" }
            .map { BarredFiveDigit(it.name.replace("list_of_", ""), ArrayList(it.value.split(","))) }

        // A characteristic named with a trailing "*" marks the matching group as barred
        listOfCharacteristics
            .filter { it.name.endsWith("*") }
            .filter { it.valueType == "string" }
            .forEach { characteristic ->
                five.forEach { digit -> if (characteristic.name.replace("*", "") == digit.name) digit.isBarred = true }
            }

        return five
    }
}
