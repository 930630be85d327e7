/*
 * Runs circular reveal and hide animations on a view around a given point. The radius is the
 * distance from that point to the view's farthest corner, so the circle covers the whole view.
 * startReveal waits for the view's next layout change before measuring and starting, and stores
 * its animator so cancel can stop it. startHide measures at once, shrinks the circle from that
 * radius to zero, and keeps no reference. Both call the callback straight away when the view is
 * null. getCenterX and getCenterY supply a centre point for these calls.
 */
package gr.fenvomex.vodafone.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import gr.fenvomex.vodafone.extensions.getScreenHeight
import gr.fenvomex.vodafone.extensions.getScreenWidth
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

object CircularRevealAnimation {

    // Shared by the reveal and hide animations
    const val startRadius = 0f
    /**
     * Holds only the latest reveal animator, so cancel never stops a hide.
     */
    var anim: Animator? = null

    /**
     * Overwritten by each startReveal call. A later call that omits the duration, and
     * getStartDuration, both use the last value.
     */
    private var startAnimDuration: Long = 600
    private var hideAnimDuration: Long = 800

    @JvmStatic
    fun startReveal(animationDuration: Long = startAnimDuration, view: View?, x: Int, y: Int, onAnimationFinished: () -> Unit) {
        startAnimDuration = animationDuration
        if (view != null) {
            // Measuring waits for a layout pass. If none follows, the reveal and its callback
            // never run.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so the reveal starts only once, even if the layout changes
                    // again.
                    v.removeOnLayoutChangeListener(this)

                    //Get Height and Width
                    val measuredHeight = v.height.toFloat()
                    val measuredWidth = v.width.toFloat()

                    //Create Reveal Animator
                    val finalRadius = calculateMaxDistance(Point(x.toFloat(), y.toFloat()), measuredHeight, measuredWidth)
                    (ViewAnimationUtils.createCircularReveal(v, x, y, startRadius, finalRadius)).apply {
                        duration = animationDuration
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animator: Animator) {
                                onAnimationFinished()
                            }
                        })
                    }.also {
                        it.start()
                        anim = it
                    }
                }
            })
        } else {
            onAnimationFinished()
        }
    }

    @JvmStatic
    fun startHide(animationDuration : Long = hideAnimDuration, view: View?, x: Int, y: Int, onAnimationFinished: () -> Unit) {
        if(view!=null){

            //Get Height and Width
            val measuredHeight = view.height.toFloat()
            val measuredWidth = view.width.toFloat()

            //Calculate Point
            val point = Point(x.toFloat(), y.toFloat())
            val farRadius = calculateMaxDistance(point, measuredHeight, measuredWidth)
            farRadius.let {
                (ViewAnimationUtils.createCircularReveal(view, x, y, it.toFloat(), startRadius)).apply {
                    duration = animationDuration
                    interpolator = FastOutSlowInInterpolator()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onAnimationFinished()
                        }
                    })
                }.also {
                    it.start()
                }
            }

        }else{
            onAnimationFinished()
        }
    }

    fun cancel() {
        anim?.cancel()
    }

    /**
     * Scales the stored reveal duration by percentage as given: 600 with 0.5 gives 300.
     */
    fun getStartDuration(percentage: Float = 100f) = (startAnimDuration * (percentage)).toLong()

    /**
     * Returns [x, y]. A view at (100, 200) on screen, sized 50×80, gives (125, 240). A null view
     * gives the screen centre, and a null context gives (0, 0).
     */
    private fun getCenterOfView(view: View?, context: Context?): Array<Int> {
        if (context != null) {
            return if (view != null) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                location[0] += view.width / 2
                location[1] += view.height / 2
                location.toTypedArray()
            } else {
                arrayOf(getScreenWidth(context) / 2, getScreenHeight(context) / 2)
            }
        }
        return arrayOf(0, 0)
    }

    @JvmStatic
    fun getCenterX(view: View?, context: Context?) = getCenterOfView(view, context)[0]

    @JvmStatic
    fun getCenterY(view: View?, context: Context?) = getCenterOfView(view, context)[1]

    /**
     * Takes the largest of the four corner distances, because a smaller radius would leave some
     * corner uncovered.
     */
    private fun calculateMaxDistance(src: Point, height: Float, width: Float): Float {
        val p1 = Point(0f, 0f)
        val p2 = Point(width, 0f)
        val p3 = Point(0f, height)
        val p4 = Point(width, height)

        val d1 = calculateDistance(src, p1)
        val d2 = calculateDistance(src, p2)
        val d3 = calculateDistance(src, p3)
        val d4 = calculateDistance(src, p4)

        return max(max(d1, d2), max(d3, d4))
    }

    private fun calculateDistance(p1: Point, p2: Point): Float {
        val distance = (p1.x - p2.x).pow(2) + (p1.y - p2.y).pow(2)
        return sqrt(distance)
    }

    data class Point(val x: Float, val y: Float)
}
