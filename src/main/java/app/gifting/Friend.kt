package app.gifting

/** A gifting friend, known by the line number (GiftingViewModel builds one from a number). */
data class Friend(val msisdn: String)
