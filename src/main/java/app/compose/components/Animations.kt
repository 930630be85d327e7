/*
 * Stretches supplied content horizontally from a starting factor back to full width over 500 ms,
 * feeding an animated value into a scale modifier.
 */
package app.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

// Animates the horizontal scale of the content from the given value to 1
@Composable
fun HorizontalScaleAnim(
    scale: Float,
    content: @Composable (modifier: Modifier) -> Unit
) {
    // Holds the current factor; remembered without a key, so later scale arguments are ignored.
    var sc by remember { mutableStateOf(scale) }
    content(Modifier.scale(sc, 1.0f))
    var anim = remember { Animatable(scale) }
    // A null key runs this once on entering composition; each frame copies the value into sc,
    // which recomposes content.
    LaunchedEffect(key1 = null) {
        anim.animateTo(1.0f, tween(500), block = { sc = this.value })
    }
}
