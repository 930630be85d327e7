package belrelin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** The around tab lists the backend's partner-offer categories; tapping one opens it with its offer count. */
@RunWith(AppRunner::class)
class AroundTabTest {

    @Test
    fun aCategoryOpensWithItsOfferCount() {
        val home = SignedInHome.open()
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(3).performClick()
        SignedInHome.idle()
        val tab = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BelreLinFragment
        repeat(50) { if (tab.requireView().findViewById<View>(R.id.belreLinCategoriesRecyclerView) == null) SignedInHome.idle() }
        val categories = tab.requireView().findViewById<RecyclerView>(R.id.belreLinCategoriesRecyclerView)
            ?: error(androidx.lifecycle.ViewModelProvider(tab)[gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel::class.java].let { vm ->
                val dm = vm.javaClass.getDeclaredField("dataManager").apply { isAccessible = true }.get(vm) as app.data.manager.DataManager
                runCatching { kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10_000) { dm.getCuManager().getBelreLinCategories() } } }.toString() + " " + vm.belreLinCategoriesResponse.value
            })
        assertEquals(listOf("Food"), (0 until categories.childCount).map { texts(categories.getChildAt(it)).first { t -> t.isNotBlank() } })

        clickable(categories.getChildAt(0))!!.performClick()
        SignedInHome.idle()

        val category = tab.childFragmentManager.fragments.filterIsInstance<BelreLinOfferSubCategoriesFragment>().single().requireView()
        assertEquals("Food", category.findViewById<TextView>(R.id.categoryTitleTextView).text.toString())
        assertEquals(Backend.shared.received.count { it.path!!.contains("BelreLin/GetCategories") } > 0, true)
        assertTrue(category.findViewById<TextView>(R.id.offerCounterTextView).text.toString().toInt() > 0)
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
