// Stand-in for animateHorizontalProgressBar's bar (com.daasuu:animateHorizontalProgressBar is not served): a horizontal bar that fills with an animation.
package com.daasuu.ahp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {

    /** Told when a fill animation starts and when it ends, with the progress it is at and the maximum. */
    public interface AnimateProgressListener {
        void onAnimationStart(int currentProgress, int maxProgress);

        void onAnimationEnd(int currentProgress, int maxProgress);
    }

    private long animDuration = 1500;
    private AnimateProgressListener listener;

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setAnimateProgressListener(AnimateProgressListener listener) {
        this.listener = listener;
    }

    /** Fills from the current progress to progress over the set duration. */
    public void setProgressWithAnim(int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(getProgress(), progress).setDuration(animDuration);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart(getProgress(), getMax());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd(getProgress(), getMax());
            }
        });
        animator.start();
    }
}
