package app.transition

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import gr.fenvomex.vodafone.R

/** Swaps two panels that share one place on screen: one fades in while the other fades out. */
object TransitionHelper {
    fun switchPanels(context: Context, show: View, hide: View) {
        hide.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
        hide.visibility = View.GONE
        show.visibility = View.VISIBLE
        show.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
    }
}
