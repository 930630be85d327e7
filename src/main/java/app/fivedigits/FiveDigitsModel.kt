/*
 * Holds one list entry: the name passed to the view model, a display title and subtitle, and a
 * mutable barred flag. Equality and hash both use all four fields, so flipping isBarred changes
 * both.
 */
package app.fivedigits

class FiveDigitsModel(
    val name: String,
    val title: String,
    val subtitle: String,
    var isBarred: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiveDigitsModel) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return isBarred == other.isBarred
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        // The boolean adds 1 or 0 to the 31-based combination.
        result = 31 * result + (if (isBarred) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FiveDigitsRecyclerModel(name=$name, title=$title, subtitle=$subtitle, isBarred=$isBarred)"
    }
}
