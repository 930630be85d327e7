package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lazylayout.SemanticState

/**
 * Keeps one SemanticState per state and scroll direction, building a new one only when either
 * input changes.
 */
@Composable
internal fun rememberLazyListSemanticState(
    state: LazyListState,
    reverseScrolling: Boolean
): SemanticState =
    remember(state, reverseScrolling) {
        SemanticState(state, reverseScrolling)
    }
