package listener

/** Events of an InputWithValidation field; each screen overrides the ones it needs. */
interface InputEventsListener {
    /** The user typed into the field. */
    fun onTextChanged(text: String?) {}

    /** An option was picked from the field's list. */
    fun onValueChanged(value: String?) {}

    /** The picker field was tapped. */
    fun onActionClick() {}
}
