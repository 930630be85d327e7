package app.topup.model

/**
 * Drives which layout MelsaVikUiModel is shown with.
 */
enum class MelsaVikUiState {
    ACTIVE, INACTIVE, ADD_CARD
}
