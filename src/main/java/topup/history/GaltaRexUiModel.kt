/*
 * Screen state for the history list; onRefresh defaults to doing nothing, and error defaults to
 * null.
 */
package topup.history

import error.ErrorAction

data class GaltaRexUiModel(
    val title: String = "",
    var lastUpdatedDate: String = "",
    var content: List<GaltaRexItemModel> = emptyList(),
    var isRefreshing: Boolean = false,
    var error: ErrorAction? = null,
    val onRefresh: () -> Unit = {},
)
