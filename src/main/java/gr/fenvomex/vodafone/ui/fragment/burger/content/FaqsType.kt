/*
 * Maps each content type to the key sent when requesting its terms.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content

enum class FaqsType(val faqsKey: String) {
    FAQS("faqs"),
    TERMS("prelogin_terms"),
    FIVE_DIGITS("barring_five_digits_faqs"),
    VOICE_OVER_WIFI("wifi_calling_faqs")
}
