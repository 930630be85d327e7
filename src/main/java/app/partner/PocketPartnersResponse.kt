/*
 * Wraps a partner result in a response type that extends ApiResult, with equality, hashing and
 * text based only on that result.
 */
package app.partner

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

class PocketPartnersResponse : ApiResult() {

    @SerializedName("Result")
    var result: PocketPartnersResult? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PocketPartnersResponse) return false

        // Fields inherited from ApiResult play no part, so two responses with equal results
        // compare equal.
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PocketPartnersResponse(result=$result)"
    }
}
