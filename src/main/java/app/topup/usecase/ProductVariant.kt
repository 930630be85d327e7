/*
 * Chooses the tracker's labels: a new recurrence or a modification.
 */
package app.topup.usecase

enum class ProductVariant {
    NEW_RECURRENCE,
    MODIFICATION
}
