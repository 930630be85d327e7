/*
 * Sealed set of banner states where each variant carries only the data its banner needs, so a when
 * over BannerState can be exhaustive; EmptyState and LoadingState are data-less singletons.
 */
package app.chat.banner

import android.view.View
import app.modules.BigBangModel

sealed class BannerState {
    data class PocketState(val pocketView: View) : BannerState()
    data class BigBangState(
        val buttonType: ButtonType,
        val data: BigBangModel
    ) : BannerState()
    
    data class BelreLinState(val hasCodes: Boolean) : BannerState()
    
    data class ActiveBundleState(val lastBundleNotEmpty: Boolean) : BannerState()
    
    data class Pre2CartState(val offerId: String?) : BannerState()
    
    data class SmartBannerState(val actionUrl: String) : BannerState()
    
    object EmptyState : BannerState()

    object LoadingState : BannerState()
}
