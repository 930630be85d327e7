/*
 * Holds ready-made Compose lambdas that feed fixed sample pages and callbacks into
 * BurgerContentItem and BurgerMenuContentScreen, so those composables can be rendered in set
 * states without real data. Each lambda is created once as a val on the object, so every access
 * returns the same instance.
 */
package burger.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.components.sampleOutOfNetworkError
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page
import kotlin.collections.listOf

// Composable lambdas used by the burger menu content list and its previews.
internal object BurgerMenuContentSingletons {
    /**
     * Takes up a 50 dp square in a lazy list slot and draws nothing else.
     */
    val itemContentLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.size(50.dp)
        )

    }

    /**
     * Renders one item whose title is a very long string, with an empty second argument and a
     * click handler that does nothing, to show how the item handles text that overflows.
     */
    val textItemLambda: @Composable () -> Unit = {
        BurgerContentItem(Page("testtesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttest111111111111",""),
            onItemClicked = {

            })
    }

    /**
     * Shows the screen loaded with no error, listing one short, one shorter and one overlong page,
     * with back and item callbacks that do nothing.
     */
    val titledChipsLambda: @Composable () -> Unit = {
        BurgerMenuContentScreen(isLoading = false, title = "title", errorUi = null, items = listOf(
            Page("test1", ""),
            Page("test", ""),
            Page("testtesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttest111111111111",""),
        ), onBackPress = {

        }, onItemClick = {})
    }

    /**
     * Uses the same title and pages as the lambda above but passes sampleOutOfNetworkError() as
     * errorUi, so the screen gets items and an error together.
     */
    val titledChipsWithIconLambda: @Composable () -> Unit = {
        BurgerMenuContentScreen(isLoading = false, title = "title", errorUi = sampleOutOfNetworkError(), items = listOf(
            Page("test1", ""),
            Page("test", ""),
            Page("testtesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttesttest111111111111",""),
        ), onBackPress = {

        }, onItemClick = {})
    }
}
