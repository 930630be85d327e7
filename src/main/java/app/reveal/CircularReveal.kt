/*
 * Runs circular clip animations: revealOnLayout grows a view outward after its next layout, and
 * reveal shrinks a view that already has a size down to a point. Both take their largest radius
 * from maxCornerDistance, so the circle reaches every corner from the chosen center. Both call the
 * finish callback when the animation ends, or at once for a null view. The singleton shares state:
 * revealOnLayout overwrites shortDuration, which durationForPercentage and later default arguments
 * read, and stores its animator for cancelCurrentAnimation.
 */
package app.reveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import app.extensions.getScreenHeight
import app.extensions.getScreenWidth
import kotlin.math.pow
import kotlin.math.sqrt
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object CircularReveal {

    private var currentAnimator: Animator? = null

    private var shortDuration = 600L
    private var longDuration = 800L


    data class Point(val x: Float, val y: Float)

    private fun distance(point1: Point, point2: Point): Float {
        return sqrt((point1.x - point2.x).pow(2) + (point1.y - point2.y).pow(2))
    }

    /**
     * Returns the radius that covers the whole view. For a 100 by 100 view and center (0, 0), the
     * corner distances are 0, 100, 100 and about 141.4, so 141.4 is used.
     */
    private fun maxCornerDistance(center: Point, viewHeight: Float, viewWidth: Float): Float {
        val topLeft = Point(0f, 0f)
        val topRight = Point(viewWidth, 0f)
        val bottomLeft = Point(0f, viewHeight)
        val bottomRight = Point(viewWidth, viewHeight)

        val tlDist = distance(center, topLeft)
        val trDist = distance(center, topRight)
        val blDist = distance(center, bottomLeft)
        val brDist = distance(center, bottomRight)

        return maxOf(maxOf(tlDist, trDist), maxOf(blDist, brDist))
    }

    /**
     * Both getters compute the full center pair and return one element of it; with a null context
     * the result is 0.
     */
    @JvmStatic
    fun getCenterX(view: View?, context: Context?): Int = getScreenCenter(view, context)[0]

    @JvmStatic
    fun getCenterY(view: View?, context: Context?): Int = getScreenCenter(view, context)[1]

    fun cancelCurrentAnimation() {
        // Cancelling an Animator also delivers onAnimationEnd, so the finish callback still runs.
        currentAnimator?.cancel()
    }

    /**
     * Scales the last stored short duration: with 600 ms and 0.5 this gives 300 ms.
     */
    fun durationForPercentage(percentage: Float) = (shortDuration * percentage).toLong()

    fun setCurrentAnimator(animator: Animator?) {
        currentAnimator = animator
    }

    /**
     * Grows the view from the given center once it has been laid out; the duration is kept for
     * [durationForPercentage].
     */
    @JvmStatic
    fun revealOnLayout(
        duration: Long = shortDuration,
        view: View?,
        centerX: Int,
        centerY: Int,
        onAnimationFinished: Function0<Unit>,
    ) {
        // Stored before the null check, so it changes durationForPercentage even when no animation
        // runs.
        shortDuration = duration
        view?.let {
            it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first, so the reveal starts on the first layout change only and not
                    // on every later resize.
                    v.removeOnLayoutChangeListener(this)

                    // Read here rather than at call time because the size is known only after
                    // layout.
                    val height = v.height.toFloat()
                    val width = v.width.toFloat()
                    val center = Point(centerX.toFloat(), centerY.toFloat())
                    val finalRadius = maxCornerDistance(center, height, width)

                    val animator = ViewAnimationUtils.createCircularReveal(
                        v, centerX, centerY, 0f, finalRadius,
                    )
                    animator.duration = duration
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onAnimationFinished.invoke()
                        }
                    })
                    animator.start()

                    setCurrentAnimator(animator)
                }
            })
        } ?: onAnimationFinished.invoke()
    }

    /**
     * Shrinks the view from its farthest corner down to the given center.
     */
    @JvmStatic
    fun reveal(
        duration: Long = longDuration,
        view: View?,
        centerX: Int,
        centerY: Int,
        onAnimationFinished: Function0<Unit>,
    ) {
        if (view == null) {
            onAnimationFinished.invoke()
            return
        }

        // Uses the current size, so the view must already be laid out; a zero size gives a zero
        // radius and no visible shrink.
        val height = view.height.toFloat()
        val width = view.width.toFloat()
        val center = Point(centerX.toFloat(), centerY.toFloat())
        val finalRadius = maxCornerDistance(center, height, width)

        val animator = ViewAnimationUtils.createCircularReveal(
            view, centerX, centerY, finalRadius, 0f,
        )
        animator.duration = duration
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationFinished.invoke()
            }
        })
        animator.start()
    }

    private fun getScreenCenter(view: View?, context: Context?): IntArray {
        if (context == null) {
            return intArrayOf(0, 0)
        }
        if (view == null) {
            val screenWidth = getScreenWidth(context)
            val screenHeight = getScreenHeight(context)
            return intArrayOf(screenWidth / 2, screenHeight / 2)
        }

        // x is moved to the view's horizontal center, y stays at the view's top edge
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        // Example: a view at screen position (40, 200) that is 100 wide gives (90, 200).
        val screenCenterX = viewLocation[0] + (view.width / 2)
        viewLocation[0] = screenCenterX
        return viewLocation
    }
}
