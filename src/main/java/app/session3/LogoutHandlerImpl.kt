/*
 * Logs the user out by first clearing session state, then either invoking a caller's callback on
 * expiry or sending an analytics event on screen logout.
 */
package app.session3

import android.app.Application
import app.data.manager.DataManager
import app.push.UrbanHelper
import app.session4.NetworkSession
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

class LogoutHandlerImpl(
    private val dataManager: DataManager,
    private val application: Application,
    private val urbanHelper: UrbanHelper,
    private val ixneBexRepo: NetworkSession
) : LogoutHandler {

    /**
     * Resets the data manager, the push user id, the two stored visitor values (saved as null) and
     * the network session.
     */
    private fun clearSession() {
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null)
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null)
        ixneBexRepo.clear()
    }

    /**
     * Builds a fixed event map and sends it through the application.
     */
    private fun trackLogoutScreen() {
        val map: MutableMap<String, Any> = TealiumDataMap()
        map[TealiumHelper.EventKey.PAGE_VIEW.toString()] = "Login Screen"
        map[TealiumHelper.EventKey.EVENT.toString()] = "logout_button_clicked"
        (application as CuApplication).trackEvent2(map)
    }

    /**
     * The callback runs only after clearSession returns, so it sees the cleared state.
     */
    override fun logoutOnSessionExpired(onSessionExpired: () -> Unit) {
        clearSession()
        onSessionExpired()
    }

    override fun logoutFromScreen(screenName: String) {
        clearSession()
        trackLogoutScreen()
    }

}
