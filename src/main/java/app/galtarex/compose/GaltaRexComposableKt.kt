/*
 * Renders a top-up history screen with Jetpack Compose. GaltaRexScreen collects the view model's
 * uiState flow and lays out a title bar, then a pull-to-refresh area, inside a toolbar that shows
 * the last update date. Inside the refresh area an error UI takes precedence; otherwise a
 * non-empty content list becomes a LazyColumn in which each entry is wrapped in
 * HorizontalScaleAnim, drawn by GaltaRexItem and followed by a divider. Each row picks its icon
 * from the payment method through paymentIconRes and shows the date, an optional last top-up label
 * and a euro amount.
 */
package app.galtarex.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.components.HorizontalScaleAnim
import app.compose.components.MyCuToolbarUpdateScreen as ToolbarUpdateScreen
import app.compose.components.CuErrorContent as errorContent
import app.compose.components.MyCuAccompanistPullRefreshScreen as pullRefreshScreen
import error.ErrorAction
import payment.PaymentMethod
import theme.DividerColor
import theme.SubtitleColor
import topup.history.GaltaRexItemModel
import topup.history.GaltaRexViewModel
import gr.fenvomex.vodafone.R

@Composable
fun GaltaRexItem(itemModel: GaltaRexItemModel, modifier: Modifier = Modifier) {
    // An empty lastTopUpLabel both hides the subtitle and gives the left column a 10dp bottom
    // padding, so a date-only row keeps the same 10dp top and bottom spacing as the amount row on
    // the right.
    val hasLastTopUp = itemModel.lastTopUpLabel.isNotEmpty()
    // Box places the left column and the amount row independently, one aligned to the start edge
    // and one to the end edge of the same full-width area, instead of measuring them side by side.
    Box(modifier = modifier.fillMaxWidth().padding(all = 20.dp)) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 20.dp, top = 10.dp, bottom = if (hasLastTopUp) 0.dp else 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable comes from paymentIconRes, so the icon shown follows the item's
                // payment type.
                Image(
                    painter = painterResource(id = paymentIconRes(itemModel)),
                    contentDescription = stringResource(id = R.string.app_name),
                    modifier = Modifier.size(30.dp)
                )

                //Date
                Text(
                    text = itemModel.date,
                    modifier = Modifier.padding(horizontal = 5.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            }

            //last top-up
            if (hasLastTopUp) {
                Text(
                    text = itemModel.lastTopUpLabel,
                    color = SubtitleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
        }

        // Bottom alignment lines up the 16sp euro sign with the base of the 25sp amount, and the
        // sign's extra 3dp bottom padding lifts it slightly above that line.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = 10.dp, end = 20.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom

        ) {
            // Euro
            Text(
                text = "€",
                modifier = Modifier.padding(end = 5.dp, bottom = 3.dp),
                color = Color.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

            //Amount
            Text(
                text = itemModel.amount,
                color = Color.Black,
                fontSize = 25.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
fun GaltaRexList(items: List<GaltaRexItemModel>) {
    LazyColumn(
        modifier = Modifier.background(Color.White).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No key is passed, so LazyColumn identifies rows by their position in the list.
        items(items) { item ->
            HorizontalScaleAnim(0.5f) { modifier ->
                GaltaRexItem(item, modifier)
                // The divider adds a 20dp horizontal inset on top of the shared modifier, so it is
                // narrower than the row above it.
                Divider(
                    modifier = modifier.padding(horizontal = 20.dp),
                    color = DividerColor
                )
            }
        }
    }
}

@Composable
fun GaltaRexScreen(viewModel: GaltaRexViewModel) {
    // collectAsState recomposes this screen on each uiState emission, and the by delegate reads
    // the latest value.
    val state by viewModel.uiState.collectAsState()
    ToolbarUpdateScreen(
        state.lastUpdatedDate,
        content = {
            Column {
                GaltaRexTitle(text = state.title)

                pullRefreshScreen(
                    state.isRefreshing,
                    onRefresh = state.onRefresh
                ) {
                    // The error is checked first, so an error hides the list even when content is
                    // non-empty; with no error and empty content, the refresh area shows nothing.
                    if (state.error is ErrorAction.ShowErrorUi) {
                        errorContent((state.error as ErrorAction.ShowErrorUi).errorUI)
                    } else if (state.content.isNotEmpty()) {
                        GaltaRexList(state.content)
                    }
                }
            }
        },
    )
}

@Composable
fun GaltaRexTitle(
    text: String
) {
    // The padding has no top value, so the title text sits 10dp above the bottom edge of the black
    // bar.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color.LightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Returns a paymentImage Resource.
 */
private fun paymentIconRes(itemModel: GaltaRexItemModel) = when (itemModel.paymentType) {
    // The when is used as an expression with no else branch, so these three branches must cover
    // every PaymentMethod value, and any new value needs its own icon here before the code
    // compiles.
    PaymentMethod.PayPal -> R.drawable.ic_paypal_30
    PaymentMethod.CreditCard -> R.drawable.ic_credit_card_30
    PaymentMethod.OneClickPaypal -> R.drawable.ic_one_click_paypal_card_30
}
