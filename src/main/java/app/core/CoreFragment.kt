package app.core

import dagger.android.support.DaggerFragment

/** Root of the current version's fragments: members are injected on attach. */
abstract class CoreFragment : DaggerFragment()
