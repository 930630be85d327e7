/*
 * Hosts the side-menu list inside a parent menu fragment and forwards what happens in it to that
 * parent. newInstance packs the menu model and a deep-link flag into the arguments. onViewCreated
 * reads them back and only then builds the adapter, because the adapter receives the item list at
 * construction. Menu clicks and language choices go to the parent when it is the expected host
 * type and are dropped otherwise, while expand events stay here and scroll the list.
 */
package app.burgermenu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.BaseBindingFragment2
import app.menu2.BurgerMenuItem
import app.menu2.BurgerMenuModel
import app.settings.ProfileStorageManager
import ui.binding.BurgerMenuListBinding as LayoutBurgerMenuListBinding
import javax.inject.Inject
import com.obredor.utils.language.Language
import burgermenu.BurgerMenuFragment as MenuHostFragment

class BurgerMenuFragment : BaseBindingFragment2<LayoutBurgerMenuListBinding>(LayoutBurgerMenuListBinding::inflate) {

    override fun initViews() {

    }

    override fun observeData() {

    }

    companion object Factory {
        /**
         * burgerMenu may be null, and the fragment then shows an empty list.
         */
        fun newInstance(
            burgerMenu: BurgerMenuModel?,
            redirectToDeepLink: Boolean
        ): BurgerMenuFragment {
            return BurgerMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments_data", burgerMenu)
                    putBoolean("arguments_redirect_deep_link", redirectToDeepLink)
                }
            }
        }
    }

    private var items: List<BurgerMenuItem> = emptyList()
    private var redirectToDeepLink: Boolean = false
    override val layoutResId: Int = 4

    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManager
    /**
     * Injection must already have happened when this runs, because setupRecycler reads the
     * lateinit storage manager and reading it before it is set throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArguments()
        setupRecycler()
    }

    private fun parseArguments() {
        arguments?.let {
            val data = it.getParcelable<BurgerMenuModel>("arguments_data")
            // A missing model leaves an empty list, so the adapter is still built, with no rows.
            items = data?.items ?: emptyList()

            redirectToDeepLink = it.getBoolean("arguments_redirect_deep_link")
        }
    }

    private fun handleLanguageEvent(event: LanguageEvent) {
        // Language choices reach the parent only when it is the host type; with any other parent
        // they are ignored.
        when (event) {
            is LanguageEvent.Greek -> {
                (parentFragment as? MenuHostFragment)?.let {
                    it.changeLanguage(Language.GREEK)
                }
            }
            is LanguageEvent.English -> {
                (parentFragment as? MenuHostFragment)?.let {
                    it.changeLanguage(Language.ENGLISH)
                }
            }
            is LanguageEvent.Expand -> {
                // Scrolls only as far as needed to bring the expanded row into view, so its panel
                // does not stay off screen.
                binding2.recyclerView.scrollToPosition(event.adapterPosition)
            }
        }
    }

    protected fun setupRecycler() {
        with (binding2.recyclerView) {
            adapter = BurgerMenuAdapter(
                items = items,
                onItemClicked = { view, item ->
                    (parentFragment as? MenuHostFragment)?.let {
                        it.onMenuItemClick(view, item)
                    }
                },
                onLanguageClicked = { handleLanguageEvent(it) },
                textConstantsManagerCU,
                profileStorageManagerCU.getLanguageCode()
            )
            // Change animations are turned off on the next line, so the notifyItemChanged calls
            // from the language row redraw it in place without a cross-fade.
            layoutManager = LinearLayoutManager(activity)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Tells RecyclerView that changes to the adapter's content do not change the size of
            // the list view itself.
            setHasFixedSize(true)
        }

        // Runs only after the list is set up. The argument is cleared first, so a later view
        // creation does not redirect again.
        if (redirectToDeepLink) {
            arguments?.putBoolean("arguments_redirect_deep_link", false)
            redirectToParentDeepLink()
        }
    }

    private fun redirectToParentDeepLink() {
        (parentFragment as? MenuHostFragment)?.let {
            it.showDeepLinkTarget()
        }
    }

}
