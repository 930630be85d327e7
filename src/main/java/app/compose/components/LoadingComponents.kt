/*
 * Provides a full-screen surface with an indeterminate linear progress bar across its top. It also
 * has a function that builds a fixed ErrorUI with sample texts and the skate error drawable.
 */
package app.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import gr.fenvomex.vodafone.R

import error.ErrorUI as CuError

@Composable
fun CuLoadingProgressIndicator(
    color: Color = Color.White,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = color,
    ) {
        // No progress value is passed, so the bar runs its indeterminate animation instead of
        // showing a fraction.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth(),
            strokeCap = StrokeCap.Round
        )
    }
}

fun sampleOutOfNetworkError() = CuError(
    title = "out of network",
    subtitle = "hello there",
    drawableId = R.drawable.ic_error_skate_white,
)
