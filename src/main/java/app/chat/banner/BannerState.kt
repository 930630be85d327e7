package app.chat.banner

import android.view.View
import app.modules.BigBangModel

/**
 * A banner is always exactly one of these. EmptyState and LoadingState carry no data, so they are
 * singletons.
 */
sealed class BannerState {
    data class Pocket(val pocketView: View) : BannerState()
    data class BigBang(
        val buttonType: ButtonType,
        val data: BigBangModel
    ) : BannerState()
    
    data class BelreLin(val hasCodes: Boolean) : BannerState()
    
    data class ActiveBundle(val lastBundleNotEmpty: Boolean) : BannerState()
    
    data class Pre2Cart(val offerId: String?) : BannerState()
    
    data class SmartBanner(val actionUrl: String) : BannerState()
    
    object EmptyState : BannerState()

    object LoadingState : BannerState()
}
