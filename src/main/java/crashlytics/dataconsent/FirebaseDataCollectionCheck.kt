package crashlytics.dataconsent

import com.google.firebase.crashlytics.internal.common.h_2

class FirebaseDataCollectionCheck : DataCollectionCheck {
    /**
     * Delegates on every call, so nothing is cached between checks.
     */
    override fun isDataCollectionEnabled(): Boolean {
        // Reads the state through an internal Firebase Crashlytics class.
        return h_2.A()
    }
}
