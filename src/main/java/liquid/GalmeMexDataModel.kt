/*
 * Holds data, SMS and voice fare strings, each defaulting to "-".
 */
package liquid

data class GalmeMexDataModel(val dataFare: String = "-",
                                val smsFare: String = "-",
                                val voiceFare: String = "-") {
    /**
     * True only if no fare is still "-".
     */
    fun hasAllFares(): Boolean {
        return dataFare != "-" && smsFare != "-" && voiceFare != "-"
    }
}
