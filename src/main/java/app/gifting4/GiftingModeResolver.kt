/*
 * Classifies a number entered for gifting against an optional friend number and the phone stored
 * in the profile, and returns a GiftCheckResult. resolveMode runs its checks in a fixed priority
 * order and compares its inputs as given, without calling normalizeNumber.
 */
package app.gifting4

import app.settings.ProfileStorageManager

class GiftingModeResolver(
    private val profileStorageManagerCU: ProfileStorageManager
) {

    // Trims, keeps only digits and '+', and returns the last 10 characters
    fun normalizeNumber(number: String?): String? {
        // Example: " +30 691 234 5678" becomes "6912345678"; a null input yields null.
        return number?.trim { it <= ' ' }?.replace(Regex("[^\\d+]"), "")?.takeLast(10)
    }
    private fun isEmptyNumber(mobilePhone: String): Boolean {
        return mobilePhone.isEmpty() || mobilePhone.isBlank()
    }
    private fun isOwnNumber(mobilePhone: String): Boolean {
        return profileStorageManagerCU.getMobilePhone() == mobilePhone
    }

    private fun isFriendPresent(friendNumber: String?): Boolean {
        return friendNumber != null
    }

    private fun matchesFriend(
        mobilePhone: String,
        friendNumber: String?
    ): Boolean {
        return isFriendPresent(friendNumber) && mobilePhone == friendNumber
    }

    private fun isValidMobileNumber(number: String): Boolean {
        return number.length == 10 &&
                number.all(Char::isDigit) &&
                number.startsWith("69")
    }

    fun resolveMode(
        userNumber: String,
        friendNumber: String?
    ): GiftCheckResult {

        // Order matters: a blank number gives EmptyNumber rather than InvalidNumber, and a number
        // equal to the friend number gives SelfGift even if it is also the profile phone.
        return when {

            isEmptyNumber(userNumber) -> GiftCheckResult.EmptyNumber

            !isValidMobileNumber(userNumber) -> GiftCheckResult.InvalidNumber

            matchesFriend(userNumber, friendNumber) -> GiftCheckResult.SelfGift

            isOwnNumber(userNumber) -> GiftCheckResult.OwnNumber

            else -> GiftCheckResult.Valid(
                if(isFriendPresent(friendNumber)) GiftRecipient.FriendSelected
                else GiftRecipient.NoFriend
            )
        }
    }
}
