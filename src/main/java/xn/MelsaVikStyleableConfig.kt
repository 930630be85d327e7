package xn

import androidx.appcompat.app.AppCompatDelegate

/** Start-up style configuration: lets the views' styleable attributes load vector drawables from resources. */
class MelsaVikStyleableConfig : Runnable {
    override fun run() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
