/*
 * Gives a concrete list type for a JSON array of config entries.
 */
package panicbutton2

class AppConfigPanicButtonResponseList: ArrayList<AppConfigPanicButtonResponseItem>()
