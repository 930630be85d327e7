/*
 * Declares the form analytics events: start, error and end, each keyed by form name.
 */
package tealium.forms

interface FormEventTracker {
    fun trackFormError(formName: String, message: String)
    fun trackFormEnd(formName: String)
    fun trackFormStart(formName: String)
}
