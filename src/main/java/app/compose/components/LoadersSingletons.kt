/*
 * Keeps a reusable composable that shows a black circular progress spinner centred across the full
 * available width.
 */
package app.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object LoadersSingletons {

    /**
     * Held in an object, so all users share this one lambda instance.
     */
    val loadersLambda1: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.Black)
            }
        }
}
