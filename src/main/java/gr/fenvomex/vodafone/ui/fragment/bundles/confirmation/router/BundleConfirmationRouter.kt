/*
 * Picks the confirmation sheet for a bundle. When `recurring?.isRecurringOrService` is true, it
 * opens the recurring sheet with its tab flag left false. A null `recurring` or a false flag opens
 * the ad hoc sheet instead.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.router

import com.obredor.data.model.bundles.Bundle

import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment

object BundleConfirmationRouter {

    fun fragment(bundle: Bundle): BaseBottomSheetDialogFragment = if (bundle.recurring?.isRecurringOrService == true) {
        BundleConfirmationRecurringSheetFragment.newInstance(bundle)
    } else {
        BundleConfirmationAdhocSheetFragment.newInstance(bundle)
    }
}
