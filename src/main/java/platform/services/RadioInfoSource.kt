package platform.services

/** Whether the app may read the radio's subscriptions without the phone-state permission. */
interface RadioInfoSource {
    fun isRadioEnabled(): Boolean
}
