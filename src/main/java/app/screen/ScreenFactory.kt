/*
 * Picks a bundle's confirmation bottom sheet: BundleConfirmationSheet when its recurring info
 * marks it as recurring or a service, else BundleConfirmAdhocSheet.
 */
package app.screen

import app.binding.BaseBottomSheetDialog
import app.bundles.confirm.BundleConfirmAdhocSheet
import app.bundle3.Bundle
import bundle.confirmation.BundleConfirmationSheet

object ScreenFactory {
    fun create(bundle: Bundle): BaseBottomSheetDialog<*> {
        // A null recurring object or flag counts as false and leads to the ad hoc sheet.
        return if (bundle.recurring?.isRecurringOrService == true) {
            BundleConfirmationSheet.newInstance(bundle)
        } else {
            BundleConfirmAdhocSheet.newInstance(bundle)
        }
    }
}
