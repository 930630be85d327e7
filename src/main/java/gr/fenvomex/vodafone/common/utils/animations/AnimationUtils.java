/*
 * Runs circular reveal and exit animations on a view and computes a view's on-screen center for
 * use as an animation origin. The reveal waits for the next layout pass so the view has real
 * dimensions, then grows a circle from (cx, cy) to the farthest corner. The exit shrinks a circle
 * from the view's diagonal to zero. Both call the optional listener when the animation ends. Only
 * the reveal's animator is kept in the shared static field, which is the one cancelAnimation can
 * stop.
 */
package gr.fenvomex.vodafone.common.utils.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class AnimationUtils {

    /**
     * Holds the most recent reveal animator started by registerCircularRevealAnimation; the exit
     * animation uses its own local variable, so cancelAnimation never reaches it.
     */
    static Animator anim;

    private static final float START_RADIUS = 0;

    /**
     * Below Lollipop nothing is registered. Otherwise the animation starts on the next layout of
     * the view.
     */
    public static void registerCircularRevealAnimation(final long duration,
                                                       final View view,
                                                       final int cx,
                                                       final int cy,
                                                       final AnimationFinishedListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes the reveal run once, not on every later
                    // layout change.
                    view.removeOnLayoutChangeListener(this);

                    float finalRadius1FLOAT, finalRadius2FLOAT;

                    // Read inside the layout callback so width and height are the laid-out sizes,
                    // not zero.
                    float width = view.getWidth();
                    float height = view.getHeight();

                    Point topLeftCorner = new Point(0,0);
                    Point topRightCorner = new Point(width,0);
                    Point bottomLeftCorner = new Point(0,height);
                    Point bottomRightCorner = new Point(width,height);

                    Point centerPoint = new Point(cx, cy);

                    float tlc = distance(centerPoint,topLeftCorner);
                    float trc = distance(centerPoint,topRightCorner);
                    float blc = distance(centerPoint,bottomLeftCorner);
                    float brc = distance(centerPoint,bottomRightCorner);

                    // The reveal must reach the corner farthest from the center point
                    finalRadius1FLOAT = Math.max(tlc, trc);
                    // Example: a 100x200 view with center (20,30) gives corner distances of about
                    // 36, 85, 171 and 188. The largest, about 187.88, becomes the final radius.
                    finalRadius2FLOAT = Math.max(blc, brc);
                    finalRadius1FLOAT = Math.max(finalRadius1FLOAT, finalRadius2FLOAT);

                    Log.i("AnimationUtils", "cx = " + cx + ", cy = " + cy);
                    Log.i("AnimationUtils", "width = " + view.getWidth() + ", height = " + view.getHeight());
                    Log.i("AnimationUtils", "finalRadius1 = " + finalRadius1FLOAT);

                    anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, START_RADIUS, finalRadius1FLOAT);

                    anim.setDuration(duration);

                    if (listener != null) {
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                listener.onAnimationFinished();
                            }
                        });
                    }
                    anim.start();
                }
            });
        }
    }

    /**
     * Below Lollipop there is no animation, and the listener is called at once so callers still
     * get their end event.
     */
    public static void startCircularExitAnimation(final int duration,
                                                  final View view,
                                                  final int cx,
                                                  final int cy,
                                                  final AnimationFinishedListener listener) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The diagonal is the largest distance between two points of the view, so a circle
            // this size covers it from any center inside it. Example: 300x400 gives 500.
            float initialRadius = (float) Math.sqrt((view.getWidth() * view.getWidth()) + (view.getHeight() * view.getHeight()));
            final Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, START_RADIUS);

            anim.setDuration(duration);
            anim.setInterpolator(new FastOutSlowInInterpolator());

            if (listener != null) {
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener.onAnimationFinished();
                    }
                });
            }

            anim.start();
        } else {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        }
    }

    /**
     * Returns screen coordinates: index 0 is x and index 1 is y. They come from
     * getLocationOnScreen plus half the size, using integer division, so a width of 101 adds 50.
     */
    public static int[] getCenterOfView(View view) {
        int[] widthHeight = new int[2];
        view.getLocationOnScreen(widthHeight);
        widthHeight[0] += view.getWidth() / 2;
        widthHeight[1] += view.getHeight() / 2;
        return widthHeight;
    }

    public static int getCenterXPositionOfView(final View view) {
        int[] centerPosition = getCenterOfView(view);
        return centerPosition[0];
    }

    public static int getCenterYPositionOfView(final View view) {
        int[] centerPosition = getCenterOfView(view);
        return centerPosition[1];
    }

    public static void cancelAnimation() {
        if (anim != null) {
            anim.cancel();
        }
    }

    /**
     * Interface for listening for the animation finished event.
     */
    public interface AnimationFinishedListener {
        void onAnimationFinished();
    }

    static class Point {
        public float x, y;

        public Point(float x, float y){
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Euclidean distance between the two points, narrowed to float.
     */
    private static float distance(Point A, Point B) {
        return (float) (Math.sqrt((Math.pow((A.x - B.x), 2) + Math.pow((A.y - B.y), 2)) ));
    }
}
