/*
 * Holds reusable toolbar composables: a white 40 dp back-arrow icon, a back toolbar with a fixed
 * title and no-op click, and an empty slot.
 */
package app.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import gr.fenvomex.vodafone.R

object ToolbarsSingletons {

    /**
     * A null content description gives the icon nothing for accessibility services to announce.
     */
    val toolbarsLambda1: @Composable () -> Unit = {
        Icon(painterResource(R.mipmap.ic_arrow_back), null, modifier = Modifier.size(40.dp), tint = Color.White)
    }

    val toolbarsLambda2: @Composable () -> Unit = {
        CuToolbarBack("title", {})
    }

    val toolbarsLambda3: @Composable () -> Unit = { }
}
