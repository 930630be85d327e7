/*
 * Parcelable list item pairing a bundle with its position and loading flag.
 */
package app.panicbutton2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import panicbutton.PanicButtonBundle

@Parcelize
data class PanicButtonRecycleModel(
    val bundle: PanicButtonBundle,
    var position: Int,
    var loading: Boolean = false,
) : Parcelable
