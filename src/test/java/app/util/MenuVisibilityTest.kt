/*
 * Runs HybridHideAndSeek against a stub data manager and a stub text provider to check which
 * burger-menu sections, child items and FAQ pages each payment plan keeps. The data manager only
 * reports the plan, and the text provider answers feature flags from a map, so each case fixes
 * just the plan and the flags it needs.
 */
package app.util

import app.data.manager.DataManager
import app.menu2.BurgerMenuItem
import app.menu2.BurgerMenuModel
import app.settings.TextProvider
import billing.PaymentPlan
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which menu sections and FAQ pages a prepaid and a hybrid customer get. */
class MenuVisibilityTest {

    /**
     * The proxy answers observeLoginState with the given plan and throws for any other method, so
     * a call to anything else fails the test. getText returns the flag from the map, or else the
     * caller's initValue, and putText is ignored.
     */
    private fun hideAndSeek(plan: PaymentPlan, flags: Map<String, String> = emptyMap()): HybridHideAndSeek {
        val dataManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
            if (method.name == "observeLoginState") plan else throw UnsupportedOperationException(method.name)
        } as DataManager
        val texts = object : TextProvider {
            override fun putText(key: String, value: String) {}
            override fun getText(key: String, initValue: String?) = flags[key] ?: initValue
        }
        return HybridHideAndSeek(dataManager, texts)
    }

    /**
     * Five sections in a fixed order; only cu-services has children, cu-gifting and wifi-calling.
     */
    private fun menu() = BurgerMenuModel(listOf("topup", "topup_menu", "wallet", "genesys-chat", "cu-services").map {
        BurgerMenuItem(title = it, sectionId = it, children = if (it == "cu-services") listOf(BurgerMenuItem(sectionId = "cu-gifting"), BurgerMenuItem(sectionId = "wifi-calling")) else emptyList())
    })

    @Test
    fun prepaidKeepsTheTopUpSectionAndHybridOnlyWhatItsFlagsEnable() = runBlocking {
        val prepaid = hideAndSeek(PaymentPlan.PrePay()).getBurgerMenuList(menu())
        // Prepaid drops only topup_menu and keeps both children of cu-services.
        assertEquals(listOf("topup", "wallet", "genesys-chat", "cu-services"), prepaid.items.map { it.sectionId })
        assertEquals(2, prepaid.items.last().children.size)

        val hybrid = hideAndSeek(PaymentPlan.Hybrid(), mapOf("hybrid_menu_wallet_enabled" to "true")).getBurgerMenuList(menu())
        // With just the wallet flag on, hybrid keeps topup_menu, wallet and cu-services, drops
        // topup and genesys-chat, and loses the cu-gifting child.
        assertEquals(listOf("topup_menu", "wallet", "cu-services"), hybrid.items.map { it.sectionId })
        assertEquals(listOf("wifi-calling"), hybrid.items.last().children.map { it.sectionId })
    }

    @Test
    fun hybridFaqLosesTheGiftingPageUnlessGiftingIsOn() {
        // faq builds a new response for each call, so every assertion starts from both pages.
        fun faq() = TermsResponse().apply {
            pageGroup = PageGroup().apply { contentPages = listOf(Page("How do I top up?", "faq_topup"), Page("What is gifting?", "what_is_gifting")) }
        }
        // Hybrid without the gifting flag drops the what_is_gifting page; with the flag, and for
        // prepaid, both pages stay.
        assertEquals(listOf("faq_topup"), hideAndSeek(PaymentPlan.Hybrid()).getMenuContentPages(faq()).map { it.key })
        assertEquals(2, hideAndSeek(PaymentPlan.Hybrid(), mapOf("hybrid_menu_cuGifting_enabled" to "true")).getMenuContentPages(faq()).size)
        assertEquals(2, hideAndSeek(PaymentPlan.PrePay()).getMenuContentPages(faq()).size)
    }
}
