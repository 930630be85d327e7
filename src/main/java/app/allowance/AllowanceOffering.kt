package app.allowance

import app.offer.data.Pre2CartOffer as CartOffer
import java.io.Serializable
import java.util.regex.Pattern

data class AllowanceOffering(
    val value: String,
    val unit: String?,
    val description: String,
    val duration: Int? = null,
    val offerType: OfferType = OfferType.PRE2CARD,
) : Serializable {
    companion object Parser {

        /**
         * The whole string must be digits, one space, then word characters. "10 GB" gives value
         * "10" and unit "GB". Since digits may be empty, " GB" gives value "".
         */
        private val ALLOWANCE_PATTERN = Pattern.compile("^(\\d*) (\\w*)$")

        /**
         * Parses the {@param offering} into an {@code AllowanceOffering}. If the {@param offering}
         * contains a {@code value} that consists of an integer number and a word separated by a
         * <code>space</code> character, then set this integer number to the {@code value} field,
         * and the string to the {@code unit} of the {@code AllowanceOffering}. If not, the
         * {@code unit} will be set <code>null</code> and the {@code value} of the {@param offering}
         * will be set to the {@code value} field of the {@code AllowanceOffering}
         *
         * @param offering that will be parsed
         * @return a new {@code AllowanceOffering} from the {@param offering}
         */
        fun parseOffering(offering: CartOffer.PlanOffering): AllowanceOffering {
            val matcher = ALLOWANCE_PATTERN.matcher(offering.value)
            var unit: String? = null
            var value = offering.value

            // This pattern always has two groups, so matches() alone decides.
            if (matcher.matches() && matcher.groupCount() > 1) {
                value = matcher.group(1)
                unit = matcher.group(2)
            }

            // Parsed offerings always get a null duration and the default PRE2CARD type.
            return AllowanceOffering(value, unit, offering.description, null)
        }
    }
}
