package app.extensions

/** The flagged value when the flag is set (`flag withFlag a orElse b`), else the other one. */
infix fun <T> Ternary<T>.orElse(other: T): T = if (result) target ?: other else other
