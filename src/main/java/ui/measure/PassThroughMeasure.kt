/*
 * Returns the incoming width and height measure specs unchanged.
 */
package ui.measure

/**
 * View is passed unaltered
 */
class PassThroughMeasure : ViewMeasure {

    override fun measure(widthMeasure: Int, heightMeasure: Int): IntArray
    {
        return intArrayOf(widthMeasure, heightMeasure)
    }
}
