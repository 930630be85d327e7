package app.dialog

/** What a result dialog's button does. */
enum class DialogAction { DISMISS, RETRY, SHOW_FORM, BUNDLES }
