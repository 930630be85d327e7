package app.widget

/** The usage the widget shows; the widget's data, voice and SMS tabs pick one. */
enum class UsageCategory { DATA, VOICE, SMS }
