/*
 * Shows a list of tappable page titles under a back toolbar, drawn over a stretched background
 * image. The screen composable picks one body from the state it is given: the loading indicator,
 * error content, the list, or nothing. The list composable lays out the rows and adds space after
 * the last one. Each row reports its own Page to a callback passed down from the screen, so taps
 * reach the caller's onItemClick. The caller owns all state, and these functions hold none.
 */
package burger.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.components.CuToolbarBack
import app.compose.components.CuErrorContent as errorContent
import app.compose.components.CuLoadingProgressIndicator as loadingIndicator
import error.ErrorUI
import gr.fenvomex.vodafone.R
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page

@Composable
fun BurgerMenuContentScreen(
    isLoading: Boolean,
    title: String,
    errorUi: ErrorUI?,
    items: List<Page>?,
    onBackPress: () -> Unit,
    onItemClick: (Page) -> Unit
) {
    // ContentScale.FillBounds stretches the background drawable to the Box's bounds on both axes
    // without keeping its aspect ratio.
    Scaffold(
        topBar = {
            CuToolbarBack(
                titleText = title,
                onBackButtonClicked = { onBackPress() }
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .paint(
                        painter = painterResource(id = R.drawable.bg_dashboard),
                        contentScale = ContentScale.FillBounds
                    ),
                contentAlignment = Alignment.TopCenter
            ) {

                when {
                    // Here isLoading alone decides whether the loading indicator replaces
                    // everything else.
                    isLoading -> loadingIndicator()
                    // Error content appears only when show is true, so an ErrorUI with show false
                    // falls through to the list check and does not hide loaded items.
                    errorUi != null && errorUi.show -> errorContent(errorUi)
                    // A null list and an empty list both reach the empty else branch, which leaves
                    // only the toolbar and background visible.
                    items != null && items.isNotEmpty() -> BurgerContentList(
                        pageList = items,
                        onItemClicked = { item ->
                            onItemClick(item)
                        }
                    )
                    else -> {}
                }
            }
        }
    )
}

@Composable
fun BurgerContentList(
    pageList: List<Page>,
    onItemClicked: (Page) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        // Each row gets the Page it was built from, and that Page is passed to onItemClicked
        // unchanged.
        items(pageList) { item ->
            BurgerContentItem(item = item, onItemClicked = { selectedItem -> onItemClicked(selectedItem) })
        }

        // The spacer is the last list entry, so at the end of the scroll the last row's bottom
        // sits 18 spacing + 72 spacer + 18 padding = 108dp above the list's end.
        item {
            Spacer(modifier = Modifier.height(72.dp))
        }
    }
}

@Composable
fun BurgerContentItem(item: Page, onItemClicked: (Page) -> Unit) {
    // Padding comes before clickable, so the 7dp side margins are outside the touch area, and
    // requiredHeight keeps the row at 63dp whatever the parent allows.
    Surface(
        modifier = Modifier
            .requiredHeight(63.dp)
            .padding(horizontal = 7.dp)
            .clickable { onItemClicked(item) }
            .fillMaxWidth(),
        color = colorResource(id = R.color.color_white_50),
        elevation = 0.dp,
        shape = RoundedCornerShape(10.dp)
    ) {
        Box(contentAlignment = Alignment.CenterStart) {
            // The Box centres the title vertically at the start edge, and the 12dp inner padding
            // plus the 7dp outer margin place the text 19dp from the list's side.
            Text(
                text = item.title,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = colorResource(id = R.color.colorBlack),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 4
            )
        }
    }
}
