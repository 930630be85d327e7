/*
 * Checks five optional profile strings and packs the outcomes into a ProfileValidationResult. A
 * null value fails every field.
 */
package document.validation

class ProfileValidator(
    private val telephone: String?,
    private val email: String?,
    private val taxOffice: String?,
    private val vatId: String?,
    private val profession: String?
) {
    fun validate(): ProfileValidationResult {
        // The length is counted on the untrimmed string, but the digits are parsed after trimming.
        val telephoneValid = telephone != null
                && telephone.length == 10
                && (telephone.trim().toLongOrNull() != null)

        val emailValid = if (email != null && email.contains("@")) {
            email.substring(email.indexOf("@")).contains(".")
        } else {
            false
        }

        // The tax office and profession only need to be non-null, so an empty string passes.
        val taxValid = taxOffice != null
        val vatIdValid = if (vatId != null) vatId.hasValidChecksum() else false

        return ProfileValidationResult(
            telephoneValid, emailValid, taxValid, vatIdValid, profession != null
        )
    }
}

// Nine digits; the last one is the check digit of the eight before it, weighted by powers of two.
private fun String.hasValidChecksum(): Boolean {
    // The length and all-digit checks reject signs and lengths other than nine.
    trim().toLongOrNull()?.let { number ->
        if (trim().length != 9 || !trim().all { it.isDigit() } || trim() == "000000000") return false

        // Worked example: "000000012" has only the second-to-last digit set, giving 2 times 1,
        // which is 2 % 11 % 10 = 2. That equals the last digit, so it is valid.
        return (2 * (number / 10 % 10) + 4 * (number / 100 % 10) + 8 * (number / 1000 % 10) +
                16 * (number / 10000 % 10) + 32 * (number / 100000 % 10) + 64 * (number / 1000000 % 10) +
                128 * (number / 10000000 % 10) + 256 * (number / 100000000 % 10)) % 11 % 10 ==
                number % 10
    }
    // Reached when the trimmed string does not parse as a number.
    return false
}
