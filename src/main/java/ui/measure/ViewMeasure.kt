package ui.measure

/**
 * Implementations return packed MeasureSpec ints, built by makeMeasureSpec or passed through.
 */
interface ViewMeasure {

    /**
     * Measures the View according to its specifications
     * @param widthMeasure The width for the view
     * @param heightMeasure The height for the view
     * @return an integer array containing the width and height measurements in that order
     */
    fun measure(widthMeasure: Int, heightMeasure: Int): IntArray
}
