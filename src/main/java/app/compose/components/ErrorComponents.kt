/*
 * Draws a full-screen error state over the dashboard background: an image, a red title and a gray
 * subtitle, centered both ways. It draws nothing when the error is absent or its show flag is
 * false. Callers can therefore place it unconditionally and drive visibility only through the
 * error value.
 */
package app.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.fenvomex.vodafone.R

import error.ErrorUI as CuError

@Composable
fun CuErrorContent(error: CuError?) {
    // Returning early emits no UI at all, so no background covers the screen while there is no
    // error to show.
    if (error == null || !error.show) return
    MyCuBackground {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and read only the texts.
            Image(
                modifier = Modifier
                    .padding(bottom = 30.dp),
                painter = painterResource(id = error.drawableId),
                contentDescription = null,
            )
            // The 30dp horizontal padding keeps long titles off the screen edges, and the 5dp
            // vertical padding separates the title from the subtitle.
            Text(
                modifier = Modifier
                    .padding(horizontal = 30.dp, vertical = 5.dp),
                text = error.title,
                color = colorResource(id = R.color.colorRed),
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 30.dp),
                text = error.subtitle,
                color = colorResource(id = R.color.colorGrayTxt),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
