/*
 * Callers chain withNumber and optionally setDuration, then call start. The withNumber overload
 * chosen sets the target and whether the text shows integers. start animates a float from 0 to the
 * target and formats each frame. At the end it writes the target and calls the end listener if one
 * is set. The duration defaults to 1000 ms.
 */
package gr.fenvomex.vodafone.custom.textView.riseNumber;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * A text view that counts up from zero to the number it is given, over the given duration, and
 * then shows the number itself. Whole numbers are shown without decimals, others with two.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private float number;
    private boolean whole;
    private long duration = 1000;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        // Each call makes a new animator. A negative target counts down from 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(format((Float) a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs on cancel, so the text then jumps straight to the
                // target.
                setText(format(number));
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private String format(float value) {
        // Whole mode truncates: a frame at 41.7 shows 41. Otherwise 2.5 shows as 2.50.
        return whole ? String.valueOf((int) value) : new DecimalFormat("0.00").format(value);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.whole = false;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // The int overload switches the text to whole numbers, and the value is stored as float.
        this.number = number;
        this.whole = true;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }
}
