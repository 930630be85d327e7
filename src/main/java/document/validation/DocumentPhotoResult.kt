/*
 * Holds photo validity flags that default to valid, so only the photos a mode actually checks can
 * fail.
 */
package document.validation

/**
 * Any documentMode other than 0 or 1 makes isComplete false, whatever the flags are.
 */
class DocumentPhotoResult(
    private val frontPhotoIsValid: Boolean = true,
    private val backPhotoIsValid: Boolean = true,
    private val passportPhotoIsValid: Boolean = true,
    private val documentMode: Int,
) {
    val isFrontValid: Boolean
        get() = frontPhotoIsValid

    val isBackValid: Boolean
        get() = backPhotoIsValid

    val isPassportValid: Boolean
        get() = passportPhotoIsValid

    // Mode 0 needs the front and back photos, mode 1 the passport photo
    val isComplete: Boolean
        get() = (documentMode == 0 && frontPhotoIsValid && backPhotoIsValid) || (documentMode == 1 && passportPhotoIsValid)
}
