/*
 * Wraps a float multiplier for shifting text off its baseline: superscript +0.5, subscript −0.5,
 * none 0.
 */
package app.text.style

@kotlin.jvm.JvmInline
value class BaselineShift internal constructor(internal val multiplier: Float) {

    companion object {
        val Superscript: BaselineShift = BaselineShift(0.5f)



        val Subscript: BaselineShift = BaselineShift(-0.5f)


        val None: BaselineShift = BaselineShift(0f)
    }

}
