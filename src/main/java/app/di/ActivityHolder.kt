/*
 * Holds one Activity, passed in at construction, in a private mutable property.
 */
package app.di

import android.app.Activity

class ActivityHolder(private var activity: Activity)
