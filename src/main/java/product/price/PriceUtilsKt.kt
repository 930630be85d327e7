/*
 * A value is whole when its remainder by one compares equal to zero, so 5.00 qualifies.
 */
package product.price

import java.math.BigDecimal

internal fun BigDecimal.isWholeAmount() = isWhole()

private fun BigDecimal.isWhole() = remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0
