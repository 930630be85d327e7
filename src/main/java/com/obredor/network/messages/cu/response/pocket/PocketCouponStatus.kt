/*
 * Coupon states, matched by constant name against a coupon's "Status" JSON value.
 */
package com.obredor.network.messages.cu.response.pocket

enum class PocketCouponStatus {
    ACTIVE,
    REDEEMED,
    EXPIRED,
    REFUNDED
}
