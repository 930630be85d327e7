/*
 * Wraps an Int input mode; toString names 1 as Touch, 2 as Keyboard and anything else as Error.
 */
package app.inputmode

@JvmInline
value class InputMode(val value: Int) {

    override fun toString(): String = when (this) {
        touch -> "Touch"
        keyboard -> "Keyboard"
        else -> "Error"
    }

    companion object {

        val touch: InputMode = InputMode(1)

        val keyboard: InputMode = InputMode(2)
    }
}
