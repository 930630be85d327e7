/*
 * Maps gifting responses to and from app models. Friend names become strings or Friend entries,
 * and the loyalty balance becomes a whole day count. A friend list becomes a request tied to the
 * user's number.
 */
package app.data.mapper

import app.gifting.Friend
import app.gifting.GiftingStatusModel
import app.gifting3.GiftingDxlRequest
import app.gifting3.GiftingDxlResponse
import app.gifting5.GiftingCharacteristic
import app.gifting5.GiftingStatusDXLResponseItem as GiftingStatusResponseItem

object ContactsMapper {
    
    fun toStringList(response: GiftingDxlResponse?): List<String> {
        // Null or empty names are dropped first, so the "" fallback never reaches the result. A
        // null response gives an empty list.
        return response?.characteristics?.filter { !it?.name.isNullOrEmpty() }?.map { it?.name ?: "" } ?: emptyList()
    }
    
    fun toBalanceInfo(response: GiftingStatusResponseItem?): GiftingStatusModel {
        val gifts = response?.characteristics.orEmpty().filter { !it?.name.isNullOrEmpty() }.map { 
            Friend(it?.name ?: "") 
        }
        // The balance text is parsed as a double and truncated, so "7.9" gives 7. Missing or
        // non-numeric text gives null.
        val days = response?.loyaltyAccount?.loyaltyBalance?.quantity?.balance?.toDoubleOrNull()?.toInt()
        return GiftingStatusModel(gifts, days)
    }
    
    fun toFriendsRequest(userNumber: String, friends: List<Friend>): GiftingDxlRequest {
        return GiftingDxlRequest(
            accountId = userNumber,
            characteristics = friends.map { GiftingCharacteristic(it.name) }.toMutableList()
        )
    }
}
