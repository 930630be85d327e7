/*
 * Gifting status: a list of friends and a nullable remaining-attempts count.
 */
package app.gifting

data class GiftingStatusModel(val friends: List<Friend>, val remainingAttempts: Int?)
