/*
 * Holds a non-null, possibly empty, friend list and an order.
 */
package app.modules

import app.gifting.Friend

data class GiftingModel(
    val friendList: List<Friend>,
    val order: Int
)
