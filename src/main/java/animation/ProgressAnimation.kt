package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.ProgressBar

/** Moves the progress from [start] to [end] over [duration] ms, then runs [onEnd]. */
fun ProgressBar.animate(start: Int, end: Int, duration: Long = 1000L, onEnd: () -> Unit) {
    ValueAnimator.ofInt(start, end).apply {
        this.duration = duration
        addUpdateListener { progress = it.animatedValue as Int }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        start()
    }
}
