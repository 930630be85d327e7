package app.context

import android.content.Context

/** Told by ContextHolder whenever its context is set. */
fun interface ContextListener {
    fun onContextChanged(context: Context)
}
