/*
 * Answers the data-collection query from the Firebase Crashlytics singleton's current
 * collection-enabled flag.
 */
package crashlytics.dataconsent

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseDataCollectionCheck : DataCollectionCheck {
    override fun isDataCollectionEnabled(): Boolean {
        return FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled
    }
}
