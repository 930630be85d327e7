/*
 * Turns PSMS status responses into number barrings. Each "list_of_" string characteristic becomes
 * a named comma-separated list of numbers. Any string characteristic whose name contains "*" then
 * marks the list with the matching name as barred.
 */
package app.data.mapper

import app.barring.NumberBarring
import app.error2.EmptyResponseBodyException
import app.psms.model.PsmsResponse

object BarredFiveDigitsMapper {

    @Throws(EmptyResponseBodyException::class)
    fun toBarredFiveDigits(psmsStatusResponse: List<PsmsResponse>): List<NumberBarring> {
        // An empty response is an error here, while the barring status mapper treats an empty
        // response as not barred.
        if (psmsStatusResponse.isEmpty()) {
            throw EmptyResponseBodyException("getBarredFiveDigits")
        }

        val serviceCharacteristic = psmsStatusResponse.flatMap { it.serviceCharacteristic }
        val listOfNumbersRow1 = serviceCharacteristic.filter { it.name.startsWith("list_of_") }
        val listOfNumbersRow2 = listOfNumbersRow1.filter { it.valueType?.equals("string") == true }
        // Example: "list_of_foo" with the value "1,2" gives the name "foo" with the numbers [1,
        // 2]. A null value gives an empty list.
        val listOfNumbers = listOfNumbersRow2.map { it ->
            NumberBarring(
                name = it.name.replace("list_of_", ""),
                numberList = ArrayList(it.value?.split(",") ?: listOf())
            )
        }

        val barredNumbersRow1 = serviceCharacteristic.filter { it.name.contains("*") }
        val barredNumbersRow2 = barredNumbersRow1.filter { it.valueType?.equals("string") == true }
        for (barredNumber in barredNumbersRow2) {
            for (barringNumber in listOfNumbers) {
                // Every "*" is stripped, so "*foo" and "foo*" both flag the list named "foo".
                // Lists that share a name are all flagged.
                if (barredNumber.name.replace("*", "") == barringNumber.name) {
                    barringNumber.isBarred = true
                }
            }
        }
        return listOfNumbers
    }

}
