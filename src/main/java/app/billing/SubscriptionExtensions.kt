package app.billing

import userauth.AuthxResponseDXL as AuthxResponse
import userauth.UserAsset

/**
 * Get the billing account name from the subscription.
 */
fun UserAsset?.getBillingAccountName(): String = this?.relatedAsset?.firstOrNull {
    // Yields an empty string, never null, when no billing-account asset exists.
    it?.assetType == "BillingAccount"
}?.id ?: ""

/**
 * Get the plan type from the subscription.
 */
fun UserAsset?.getPlanType(): String? = this?.paymentType

/**
 * Find the mobile prepay or hybrid product from authentication response.
 */
fun AuthxResponse.findMobilePrepayProduct(): UserAsset? =
    userInfo?.userAssets?.firstOrNull {
        // Only PrePay or Hybrid mobile products match; the first match wins.
        it.assetType == "Mobile"
            && it.type == "Product"
            && it.entityType == "product"
            && (it.paymentType == "PrePay"
            || it.paymentType == "Hybrid")
    }
