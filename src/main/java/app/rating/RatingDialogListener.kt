package app.rating

/**
 * Notified when the rating dialog is shown or postponed
 */
interface RatingDialogListener {
	fun onReminder()
	fun onRated(rated: Boolean)
}
