package app.sharing

import com.google.gson.annotations.SerializedName

/**
 * One generic asset of the data-sharing amounts answer; its content holds the amounts a user can share.
 */
class ChatGroup {
    @SerializedName("content")
    var sharingContent: SharingContent? = null
}
