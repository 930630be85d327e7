/*
 * Records each items or item call as one interval, in call order. The list's content thereby
 * becomes a sequence of index ranges, and each range shares one key, type and content lambda.
 */
package app.lazylist

import androidx.compose.runtime.Composable
import app.lazylayout.IntervalList
import app.lazylayout.MutableIntervalList

internal class LazyListScopeImpl : LazyListScope {

    private val intervals = MutableIntervalList<LazyListInterval>()

    val intervalsView: IntervalList<LazyListInterval> = intervals

    private var _pinnedIndexes: List<Int>? = null

    /**
     * Reads as an empty list while no pinned indexes are recorded.
     */
    val pinnedIndexes: List<Int>
        get() = _pinnedIndexes ?: emptyList()

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable (LazyItemScope.(index: Int) -> Unit)
    ) {
        intervals.addInterval(
            count,
            LazyListInterval(
                key = key,
                type = contentType,
                item = itemContent
            )
        )
    }

    override fun item(
        key: Any?,
        contentType: Any?,
        content: @Composable (LazyItemScope.() -> Unit)
    ) {
        // A single item becomes a one-slot interval. Its key, type and content are wrapped as
        // lambdas that ignore the index, and a null key stays null rather than becoming a lambda.
        intervals.addInterval(
            1,
            LazyListInterval(
                key = if (key != null) { _: Int -> key } else null,
                type = { contentType },
                item = { content() }
            )
        )
    }

    }
