/*
 * Parcelable outcome of a top-up: Success carries the card info, while Idle, Cancelled and Unknown
 * carry no data.
 */
package app.topup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import product.model.MelsaVikCardInfo

sealed class Result : Parcelable {
    @Parcelize
    data class Success(val cardInfo: MelsaVikCardInfo) : Result()

    @Parcelize
    object Idle : Result()

    @Parcelize
    object Cancelled : Result()

    @Parcelize
    object Unknown : Result()

    companion object
}
