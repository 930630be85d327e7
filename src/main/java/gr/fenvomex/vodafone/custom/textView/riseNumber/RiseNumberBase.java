/*
 * Contract for a text view that is set up by chained calls returning the view, given an end
 * callback, and then started.
 */
package gr.fenvomex.vodafone.custom.textView.riseNumber;

public interface RiseNumberBase {
    void start();

    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.EndListener callback);
}
