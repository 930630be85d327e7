package rq

/** The top-up amount that groups shake options (BundleMapper builds one from a bundle's top-up amount). */
data class ShakeGroupKey(val amount: String)
