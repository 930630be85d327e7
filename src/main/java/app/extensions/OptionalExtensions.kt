/*
 * Pairs a condition with a value: true withFlag a resolves to a, and false resolves to the
 * fallback.
 */
package app.extensions

fun <T> Ternary<T>.resolveOr(target: T) = if (result) {
    this.target
} else {
    target
}

infix fun <T> Boolean.withFlag(target: T) = Ternary(
    result = this,
    target = target
)
