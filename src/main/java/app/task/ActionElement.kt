/*
 * Immutable holder for a task's notification texts, URL, tone flag, optional NotificationAction
 * and type string, with data-class equality and copy.
 */
package app.task

internal data class ActionElement(val notificationTickerTxt: String,
                      val notificationTitle: String,
                      val notificationSummary: String,
                      val notificationContent: String,
                      val url: String,
                      val isNotificationToneEnabled: Boolean,
                      val notificationAction: NotificationAction?,
                      val type: String)
