package app.dialog

/** The look of a result dialog. */
enum class DialogStyle { SUCCESS, SEMI_SUCCESS, FAIL }
