/*
 * Lists the prepaid tariffs a PrePay plan can hold.
 */
package billing

enum class Tariff {
    NONE, LIQUID
}
