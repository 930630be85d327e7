package units

/** The units the usage service reports amounts in; [factor] is how many of the kind's base unit one of them holds. */
enum class UsageUnit(val unit: String, val factor: Double) {
    MB("MB", 1.0),
    GB("GB", 1000.0),
    SMS("SMS", 1.0),
    MIN("MIN", 1.0),
    CENT("CENT", 1.0),
    EURO("EUR", 100.0);

    companion object {
        fun of(unit: String?): UsageUnit? = values().firstOrNull { it.unit.equals(unit, true) }
    }
}
