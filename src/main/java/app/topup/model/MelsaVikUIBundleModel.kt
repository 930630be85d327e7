package app.topup.model

/**
 * activeBundleIdFromService may be null.
 */
data class MelsaVikUIBundleModel(val activeBundleIdFromService: String?, val bundlesList: List<RecurringBundleModel>) {
}
