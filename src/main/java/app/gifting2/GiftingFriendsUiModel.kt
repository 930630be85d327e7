/*
 * One published snapshot of gifting registration, friends, attempts and time.
 */
package app.gifting2

import app.gifting.Friend

data class GiftingFriendsUiModel(
    val isRegistered: Boolean,
    val friends: List<Friend>,
    val remainingAttempts: String,
    val timestamp: Long
)
