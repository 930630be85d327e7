/*
 * Scope for declaring list content as a run of count index-driven items or as one item, each with
 * an optional key and content type.
 */
package app.lazylist

import androidx.compose.runtime.Composable

internal interface LazyListScope {

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit
    )

    fun item(
        key: Any? = null,
        contentType: Any? = null,
        content: @Composable LazyItemScope.() -> Unit
    )
}
