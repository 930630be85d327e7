/*
 * Models a billing plan as either hybrid or prepaid, each carrying user characteristics.
 */
package billing

sealed class PaymentPlan {

    abstract val userCharacteristics: UserCharacteristics

    data class Hybrid(override val userCharacteristics: UserCharacteristics = UserCharacteristics()) : PaymentPlan()
    /**
     * Without an explicit tariff, a PrePay uses Tariff.NONE.
     */
    data class PrePay(val tariff: Tariff = Tariff.NONE, override val userCharacteristics: UserCharacteristics = UserCharacteristics()) : PaymentPlan()
}
