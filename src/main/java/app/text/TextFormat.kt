/*
 * Text helpers; padding adds numberOfSpaces+1 spaces per side, as 0..n is inclusive.
 */
package app.text

fun String.padWithSpaces(numberOfSpaces: Int): String {
    val spaces = (0..numberOfSpaces).joinToString("") { " " }
    return "$spaces$this$spaces"
}

fun String.spacesToNewlines(): String {
    return this.replace(" ", "\n")
}
