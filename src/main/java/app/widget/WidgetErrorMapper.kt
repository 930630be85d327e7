package app.widget

/** Turns a failed widget fetch into the texts the widget shows. */
interface WidgetErrorMapper {
    fun mapError(e: Exception): WidgetErrorModel
}
