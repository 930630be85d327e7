/*
 * Shows a list of amount cards in a scrolling column whose height stays between 100 and 350 dp.
 * Each row puts the amount in a small dark badge next to a description, inside a rounded border.
 * The border fades to a highlight color when the card is selected and back to transparent when it
 * is not. The caller's callback runs when a fade into the highlight ends.
 */
package bravovo

import amounts.AmountCardItem
import amounts.LiquidIntroAmount
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.fenvomex.vodafone.R

/**
 * The same onFinishedAnimation callback is passed to every row, so it cannot tell which card
 * finished.
 */
@Composable
fun PelriBexAmounts(
    list: List<LiquidIntroAmount>,
    onFinishedAnimation: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .heightIn(min = 100.dp, max = 350.dp)
    ) {
        // Lazy list keys must not repeat, so two cards with the same amount in one list would
        // fail. Keying by amount keeps each row's animation state tied to its card when the list
        // reorders.
        items(
            items = list, key = { it.card.amount }
        ) {
            AmountsItem(it.card, onFinishedAnimation)
        }
    }
}

@Composable
private fun AmountsItem(
    item: AmountCardItem,
    onFinishedAnimation: () -> Unit
) {
    // The border is highlighted for the active item; once its color animation ends the callback fires
    val borderColor by animateColorAsState(
        targetValue = if (item.isSelected) colorResource(R.color.neon_purple) else colorResource(android.R.color.transparent),
        animationSpec = tween(easing = LinearEasing),
        finishedListener = {
            if (item.isSelected)
                onFinishedAnimation()
        }
    )
    val borderWidth = 2.dp
    val cornerRadius = 8.dp
    // The same spacing value is used as the leading spacer and as the gap before the description,
    // so changing it moves both.
    val spacing = 10.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(cornerRadius))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(spacing))
            // The badge has a fixed 36 dp width, and the amount text is not limited in length or
            // lines.
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .background(
                        color = colorResource(R.color.card_background_dark),
                        shape = RoundedCornerShape(5.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.amount,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // Descriptions longer than two lines are cut off with an ellipsis, which keeps rows
            // short inside the column's 350 dp cap.
            Text(
                text = item.description,
                modifier = Modifier.padding(start = spacing),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
