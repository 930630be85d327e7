/*
 * Builds two black, 56dp-high header bars as composables. CuToolbarBack places a back arrow and a
 * centred title. MyCuToolbarUpdateScreen shows a last-update label on the left and a logo at the
 * bottom centre, with the caller's content stacked below. Neither keeps state: callers pass in the
 * text, the click callback and the body. The file-level JvmName makes Java callers reach these
 * functions through a class named ToolbarComponents.
 */
@file:JvmName("ToolbarComponents")

package app.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout

import gr.fenvomex.vodafone.R

import app.ui.theme.CuColors.divider

@Composable
fun CuToolbarBack(titleText: String, onBackButtonClicked: () -> Unit) {

    val modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(color = Color.Black)

    ConstraintLayout(modifier = modifier) {

        // Both references must be created before constrainAs can link the title to the button's
        // top and bottom.
        val (backButtonRef, textRef) = createRefs()

        IconButton(
            onClick = { onBackButtonClicked() },
            modifier = Modifier
                .size(40.dp)
                .constrainAs(backButtonRef) {
                    // Linking both top and bottom to the parent centres the 40dp button vertically
                    // in the 56dp bar, with a 22dp gap from the start edge.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 22.dp)
                    bottom.linkTo(parent.bottom)
                },
        ) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }

        // Title is centered horizontally and aligned vertically with the back button
        Text(
            text = titleText,
            modifier = Modifier.constrainAs(textRef) {
                // Start and end are linked to the parent, not to the button, so the title is
                // centred on the full bar width rather than on the space after the arrow.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(backButtonRef.top)
                bottom.linkTo(backButtonRef.bottom)
            },
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun MyCuToolbarUpdateScreen(
    lastUpdateDate: String,
    content: @Composable () -> Unit
) {

    Column {

        // zIndex(1f) draws this header above sibling layouts at the default zIndex 0, including
        // those emitted by content(), wherever they overlap it.
        Box(
            modifier = Modifier
                .background(color = Color.Black)
                .fillMaxWidth()
                .height(56.dp)
                .zIndex(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {

            // Last update time
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // An empty lastUpdateDate still lays out this Text, so the Row keeps its 20dp
                // start padding even when nothing is shown.
                Text(
                    text = lastUpdateDate,
                    color = divider,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )

                // The update icon appears only when a date string is present, so an empty date
                // leaves the left side blank.
                if (lastUpdateDate.isNotEmpty()) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_update_12),
                        contentDescription = null,
                    )
                }
            }// Row

            // Image
            Image(
                painter = painterResource(id = R.drawable.ic_cu_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }// Main Box

        // Content is emitted after the header Box, so the Column places it directly beneath the
        // 56dp bar.
        content()
    }// Column
}
