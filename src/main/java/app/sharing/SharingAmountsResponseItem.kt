/*
 * Gson model of one item in the sharing amounts response, holding its metadata, a SharingContent
 * and the genericAssets list. Only genericAssets can be read from outside, while the other fields
 * still take part in equality, hashing and the text form.
 */
package app.sharing

import com.google.gson.annotations.SerializedName

class SharingAmountsResponseItem {

    @SerializedName("appVersion")
    private var appVersion: String? = null

    @SerializedName("applicationName")
    private var applicationName: String? = null

    @SerializedName("content")
    private var content: SharingContent? = null

    @SerializedName("createdAt")
    private var createdAt: String? = null

    @SerializedName("genericAssets")
    var genericAssets: List<ChatGroup>? = null
        private set

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("updatedAt")
    private var updatedAt: String? = null

    /**
     * Two items are equal only when all seven fields match, and content is compared through
     * SharingContent's own equals, which looks only at its sharedValues.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharingAmountsResponseItem) return false

        if (appVersion != other.appVersion) return false
        if (applicationName != other.applicationName) return false
        if (content != other.content) return false
        if (createdAt != other.createdAt) return false
        if (genericAssets != other.genericAssets) return false
        if (id != other.id) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds the same seven fields as equals with the multiply-by-31 scheme, counting null as 0, so
     * items that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = appVersion?.hashCode() ?: 0
        result = 31 * result + (applicationName?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (genericAssets?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, the private ones included.
     */
    override fun toString(): String {
        return "SharingAmountsResponseItem(appVersion=$appVersion, applicationName=$applicationName, content=$content, createdAt=$createdAt, genericAssets=$genericAssets, id=$id, updatedAt=$updatedAt)"
    }
}
