/*
 * Decides which dashboard sections, menu entries and top up features appear, based on whether the
 * login state is hybrid. Outside hybrid mode everything is shown, apart from the top-up menu swap.
 * In hybrid mode each feature depends on a text constant flag. The menu methods change the
 * response objects they are given in place and also return them.
 */
package app.util

import app.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page
import app.menu2.BurgerMenuItem
import app.menu2.BurgerMenuModel
import app.settings.TextProvider
import billing.isHybrid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HybridHideAndSeek constructor(
    private val dataManager: DataManager,
    private val textConstantsManager: TextProvider
) {

    // Dashboard visibility.

    private fun isFlagEnabled(key: String): Boolean =
        (textConstantsManager.getText(key, "") ?: "").toBooleanStrictOrNull() ?: false

    /**
     * Reads the login state again on every call, so the results follow changes in login state.
     */
    private fun isHybridMode(): Boolean = dataManager.observeLoginState().isHybrid

    /**
     * A flag is on only when its text is exactly "true". A null text, "True", "1" or any other
     * value reads as off.
     */
    fun isBelreLinVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_dashboard_belreLin_enabled")

    fun isBannersVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_dashboard_banners_enabled")

    fun isBigBangVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_dashboard_bigBang_enabled")

    fun isPanicButtonVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_dashboard_panicButton_enabled")

    fun isPocketVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_dashboard_pocket_enabled")

    // Menu visibility.

    // Removes the gifting page from the data model itself when gifting is disabled.
    fun getMenuContentPages(response: TermsResponse): List<Page> {
        // Outside hybrid mode the pages are returned unchanged.
        if (!isHybridMode())
            return response.pageGroup.contentPages

        // takeIf turns a false flag into null, so null here means gifting is off.
        val isGiftingEnabled = isFlagEnabled("hybrid_menu_cuGifting_enabled").takeIf { it }

        // This reassigns the list on the response itself, so every later reader of that response
        // also sees the gifting page gone.
        if (isGiftingEnabled == null) {
            response.pageGroup.contentPages =
                response.pageGroup.contentPages.filterNot { it.key == "what_is_gifting" }
        }

        return response.pageGroup.contentPages
    }

    /**
     * Filters only the top-level items. Children with the same sectionId are kept.
     */
    private fun removeMenuItem(menu: BurgerMenuModel, key: String, sectionId: String) {
        if (!isFlagEnabled(key)) menu.items = menu.items.filterNot { it.sectionId == sectionId }
    }

    /**
     * The filtering runs on the Default dispatcher. The same response object is changed and
     * returned.
     */
    suspend fun getBurgerMenuList(response: BurgerMenuModel) = withContext(Dispatchers.Default) {
        // Exactly one of the two top-up entries is kept: hybrid mode drops "topup" and other modes
        // drop "topup_menu".
        response.items = if (isHybridMode())
            response.items.filterNot { it.sectionId == "topup" }
        else
            response.items.filterNot { it.sectionId == "topup_menu" }

        // Outside hybrid mode no flags are checked, so every other item stays.
        if (!isHybridMode()) return@withContext response

        removeMenuItem(response, "hybrid_menu_wallet_enabled", "wallet")
        removeMenuItem(response, "hybrid_menu_datometro_enabled", "datometro")

        // Remove CU Gifting from the CU services section.
        if (!isFlagEnabled("hybrid_menu_cuGifting_enabled")) {
            // map returns the same item objects. The cu-services item's children list is replaced
            // in place, one level deep.
            response.items = response.items.map {
                if (it.sectionId == "cu-services")
                    it.children = it.children.filterNot { it.sectionId == "cu-gifting" }
                return@map it
            }
        }

        removeMenuItem(response, "hybrid_menu_tobi_enabled", "genesys-chat")
        removeMenuItem(response, "hybrid_menu_bringafriend_enabled", "bring_a_friend")
        removeMenuItem(response, "hybrid_menu_liquidonboarding_enabled", "liquid-onboarding")

        return@withContext response
    }

    // Top up visibility.

    fun isTopUpBonusVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_topUp_bonus_enabled")

    /**
     * Reads the same flag key as isTopUpBonusVisible, so the two methods always agree.
     */
    fun isTopUpBonusEnabled() = if (!isHybridMode()) true else isFlagEnabled("hybrid_topUp_bonus_enabled")

    fun isCalreTraVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_topUp_credit_extension_enabled")

    fun isMelsaVikVisible() = if (!isHybridMode()) true else isFlagEnabled("hybrid_topUp_recurring_enabled")

}
