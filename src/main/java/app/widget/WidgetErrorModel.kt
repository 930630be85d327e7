package app.widget

/** The title and subtitle the widget's error layout shows. */
data class WidgetErrorModel(val title: String, val subtitle: String)
