package app.ui.core

import dagger.android.support.DaggerAppCompatActivity

/** Root of the current version's activities: members are injected in onCreate. */
abstract class CoreActivity : DaggerAppCompatActivity()
