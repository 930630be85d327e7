/*
 * Abstracts the yes-or-no query of whether crash data may be collected.
 */
package crashlytics.dataconsent

interface DataCollectionCheck {
    fun isDataCollectionEnabled(): Boolean
}
