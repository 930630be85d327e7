/*
 * Extension properties that answer plan-type and user-flag questions, so callers need not check
 * subclasses or reach into userCharacteristics.
 */
package billing

// useful extensions

val PaymentPlan.isGraduate
    get() = userCharacteristics.isGraduate

val PaymentPlan.isHybrid
    get() = this is PaymentPlan.Hybrid

/**
 * False for Hybrid plans, since only PrePay carries a tariff.
 */
val PaymentPlan.isPrePayLiquid
    get() = this is PaymentPlan.PrePay && tariff == Tariff.LIQUID

val PaymentPlan.isMilitary
    get() = userCharacteristics.isMilitary

val PaymentPlan.isPrePayNone
    get() = this is PaymentPlan.PrePay && tariff == Tariff.NONE

val PaymentPlan.isStudent
    get() = userCharacteristics.isStudent

val PaymentPlan.isTaxFree
    get() = userCharacteristics.isTaxFree
