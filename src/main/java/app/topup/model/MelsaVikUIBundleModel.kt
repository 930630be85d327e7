/*
 * Holds the recurring bundles together with the nullable id of the active one.
 */
package app.topup.model

data class MelsaVikUIBundleModel(val activeBundleId: String?, val bundles: List<RecurringBundleModel>) {
}
