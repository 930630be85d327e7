/*
 * Holds user status flags, all false unless set at construction.
 */
package billing

data class UserCharacteristics(
    val isStudent: Boolean = false,
    val isMilitary: Boolean = false,
    val isTaxFree: Boolean = false,
    val isGraduate: Boolean = false
)
