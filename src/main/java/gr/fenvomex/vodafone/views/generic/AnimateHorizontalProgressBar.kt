package gr.fenvomex.vodafone.views.generic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal progress bar that moves to a new progress over a set duration and reports start and end. */
class AnimateHorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    interface AnimateProgressListener {
        fun onAnimationStart(progress: Int, maxProgress: Int)
        fun onAnimationEnd(progress: Int, maxProgress: Int)
    }

    private var animDuration = 1500L
    private var animator: ValueAnimator? = null
    private var listener: AnimateProgressListener? = null

    fun setAnimDuration(duration: Long) {
        animDuration = duration
    }

    fun setAnimateProgressListener(listener: AnimateProgressListener?) {
        this.listener = listener
    }

    fun setProgressWithAnim(target: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(progress, target.coerceIn(0, max)).apply {
            duration = animDuration
            addUpdateListener { progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationStart(progress, max)
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimationEnd(progress, max)
                }
            })
            start()
        }
    }

    /** Stops a running fill where it is; the end is still reported with the progress reached. */
    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }
}
