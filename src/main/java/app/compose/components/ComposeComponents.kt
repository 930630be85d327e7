/*
 * Provides two Compose wrappers: a pull-to-refresh container built on Accompanist SwipeRefresh,
 * and a box that paints the dashboard drawable behind its content. The refresh wrapper reads the
 * refreshing flag from the caller on every recomposition. The caller therefore controls the
 * spinner and must set the flag back to false once its refresh work ends.
 */
package app.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import gr.fenvomex.vodafone.R

@Composable
fun MyCuAccompanistPullRefreshScreen(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    val pullRefreshState = rememberSwipeRefreshState(
        isRefreshing = refreshing,
    )

    // The user's pull only calls onRefresh; the spinner shows only when the caller passes
    // refreshing as true.
    SwipeRefresh(state = pullRefreshState, onRefresh = onRefresh) {
        // BoxWithConstraints exposes maxHeight, the height the parent allows, which sizes the
        // inner box below.
        BoxWithConstraints {
            // Scrollable box as tall as the viewport, so the swipe gesture also works with short content
            Box(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .height(maxHeight),
            ) {
                content()
            }
        }
    }
}

@Composable
fun MyCuBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // FillBounds stretches the drawable to the box's bounds without keeping its aspect ratio; the
    // caller's modifier is chained after the paint.
    Box(
        modifier = Modifier
            .paint(painter = painterResource(id = R.drawable.bg_dashboard), contentScale = ContentScale.FillBounds)
            .then(modifier),
    ) {
        content()
    }
}
