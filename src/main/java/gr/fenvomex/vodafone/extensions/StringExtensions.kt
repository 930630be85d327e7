package gr.fenvomex.vodafone.extensions

/**
 * Extension functions for String class
 */
fun String.addUrlPrefix() = "https://www.mobile-portal.example$this"
