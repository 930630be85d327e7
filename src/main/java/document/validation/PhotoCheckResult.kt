/*
 * Wraps a single validity flag that defaults to valid.
 */
package document.validation

class PhotoCheckResult(val dekoPhotoIsValid: Boolean = true) {
    val isValid
        get() = dekoPhotoIsValid
}
