/*
 * Parcelable gifting mode: whether a friend was selected or not.
 */
package app.gifting4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GiftRecipient : Parcelable {

    @Parcelize
    object NoFriend : GiftRecipient()

    @Parcelize
    object FriendSelected : GiftRecipient()

}
