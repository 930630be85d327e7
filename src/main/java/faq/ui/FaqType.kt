/*
 * Content types, each mapped to its backend terms key.
 */
package faq.ui

enum class FaqType(val faqsKey: String) { FAQS("faqs"), TERMS("prelogin_terms"), FIVE_DIGITS("barring_five_digits_faqs"), VOICE_OVER_WIFI("wifi_calling_faqs") }
