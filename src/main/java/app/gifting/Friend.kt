package app.gifting

/** A gifting friend, known by the line number (GiftingViewModel builds one from a number; ContactsMapper reads it as the name). */
data class Friend(val msisdn: String) {
    val name: String get() = msisdn
}
