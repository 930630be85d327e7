package app.gifting

data class Friend(val msisdn: String)
