/*
 * Inline value type for the hyphenation choice, with None wrapping 1 and Auto wrapping 2; any
 * other wrapped integer prints as "Invalid".
 */
package app.text.style

@kotlin.jvm.JvmInline
value class Hyphens private constructor(internal val value: Int) {

    override fun toString(): String {
        return when (this) {
            None -> "Hyphens.None"
            Auto -> "Hyphens.Auto"
            else -> "Invalid"
        }
    }

    companion object {

        val None: Hyphens = Hyphens(1)

        val Auto: Hyphens = Hyphens(2)
    }

}
