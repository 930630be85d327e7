/*
 * Enumerates five outcome codes: two success levels, a failure and two error kinds.
 */
package melsavik

enum class ResultCode(
) {
    SUCCESS,
    SEMI_SUCCESS,
    FAIL,
    ERROR_EMAIL,
    ERROR_BANK
}
