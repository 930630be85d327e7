package app.topup.validation

/**
 * Checks that the monthly top-up pays for the bundle it renews: the amount (cents), less the VAT
 * unless the line is tax-free, must cover the bundle's price.
 */
class ScreenState {

    fun getDefaultDay(): Int = DEFAULT_DAY

    fun validateBundlePrice(isTaxFree: Boolean, bundlePrice: Double?, amount: String?, day: Int): Boolean {
        if (bundlePrice == null) return true
        val euros = (amount?.toDoubleOrNull() ?: return false) / 100
        val net = if (isTaxFree) euros else euros / (1 + VAT)
        return net >= bundlePrice
    }

    private companion object {
        const val DEFAULT_DAY = 1
        const val VAT = 0.24
    }
}
