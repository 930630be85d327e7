/*
 * Declares how a text template is filled with a day and a reference time.
 */
package app.datetext

import java.time.LocalDateTime

interface TemplateFormatter {
    fun format(template:String, day:Int, currentTime:LocalDateTime) : String?
}
