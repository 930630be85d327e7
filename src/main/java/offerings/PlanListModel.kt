package offerings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to a data-sharing request: one result per request ("0" is success) and, for a shared
 * amount, the product offering that carried it to the recipient.
 */
@Parcelize
data class PlanListModel(
    val results: List<TransferResult> = emptyList(),
    val products: List<SharingProduct>? = null
) : Parcelable {

    @Parcelize
    data class TransferResult(val code: String?, val message: String? = null) : Parcelable

    @Parcelize
    data class SharingProduct(val offerings: List<SharingOffering>?) : Parcelable

    @Parcelize
    data class SharingOffering(val allowances: List<Allowance>?, val recipient: Recipient?) : Parcelable

    @Parcelize
    data class Allowance(val amount: String?) : Parcelable

    @Parcelize
    data class Recipient(val msisdn: String?) : Parcelable
}
