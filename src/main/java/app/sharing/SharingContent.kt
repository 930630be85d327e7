/*
 * Gson model wrapping the SharedValues list of one sharing item. Equality, hash and text form all
 * depend only on that list, and toString labels it Content.
 */
package app.sharing

import com.google.gson.annotations.SerializedName

class SharingContent {
    @SerializedName("SharedValues")
    var sharedValues: List<SharedValue>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharingContent) return false

        if (sharedValues != other.sharedValues) return false

        return true
    }

    override fun hashCode(): Int {
        return sharedValues?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Content(sharedValues=$sharedValues)"
    }
}
