package customer

import billing.PaymentPlan
import billing.isHybrid

/**
 * Customers with offers (hybrid ones, as the offers flows require) get the offers screen on the
 * second bottom tab instead of the bundles list.
 */
fun hasOffers(customerType: PaymentPlan): Boolean = customerType.isHybrid
