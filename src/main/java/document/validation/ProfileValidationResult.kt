/*
 * Carries one validity flag per profile field, each defaulting to true, and exposes each flag
 * read-only.
 */
package document.validation

class ProfileValidationResult(
    private val telephoneIsValid: Boolean = true,
    private val emailIsValid: Boolean = true,
    private val taxOfficeIsValid: Boolean = true,
    private val vatIdIsValid: Boolean = true,
    private val professionIsValid: Boolean = true
) {
    val isTelephoneValid: Boolean
        get() = telephoneIsValid

    val isEmailValid: Boolean
        get() = emailIsValid

    /**
     * A single false flag, for example only the email, makes the whole profile invalid.
     */
    val isAllValid: Boolean
        get() =
            telephoneIsValid &&
                    emailIsValid &&
                    taxOfficeIsValid &&
                    vatIdIsValid &&
                    professionIsValid

    val isTaxOfficeValid: Boolean
        get() = taxOfficeIsValid

    val isVatIdValid: Boolean
        get() = vatIdIsValid

    val isProfessionValid: Boolean
        get() = professionIsValid
}
