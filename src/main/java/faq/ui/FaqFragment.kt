/*
 * Shows a Compose list of menu content pages for the FaqType passed in its arguments, and opens a
 * details screen when a page is clicked. onCreate gets FaqViewModel and hands it the type, which
 * stores the type and starts loading. The composable then observes the view model's loader, error,
 * items and type LiveData. onViewCreated sends an analytics page view and, for FAQS only, logs a
 * screen name.
 */
package faq.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.ui.base.BaseActivity
import app.ui.theme.CuTheme
import burger.content.BurgerMenuContentScreen
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment

class FaqFragment : BaseFragment() {
    private val layoutType = 4

    private lateinit var viewModel: FaqViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews assigns the lateinit viewModel, so it must run before selectFaqType; the other
        // order throws on first access.
        initViews()
        // The cast gives null when the key is absent or holds another type; the view model then
        // stores null and loads nothing. The key must match the one written in newInstance.
        viewModel.selectFaqType(arguments?.getSerializable("arguemnts_data") as? FaqType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, and each new
        // view from onCreateView builds its own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {

            CuTheme {
                // Starts as true so the loader shows before the view model posts its first loader
                // state.
                val isLoading by viewModel.loaderData.observeAsState(initial = true)
                val errorUi by viewModel.errorData.observeAsState()
                val items by viewModel.itemsLiveData.observeAsState()
                val faqType by viewModel.faqTypeLiveData.observeAsState()

                BurgerMenuContentScreen(
                    isLoading = isLoading,
                    title = resolveTitle(faqType),
                    errorUi = errorUi,
                    items = items,
                    onBackPress = { (appCompatActivity as BaseActivity).onBackPressed() },
                    onItemClick = {
                        if (isAdded) {
                            // Replaces the container with the details screen, passing the clicked
                            // page and the current type; the isAdded check skips this when the
                            // fragment has no host.
                            activity?.supportFragmentManager?.beginTransaction()
                                ?.replace(
                                    R.id.fragmentContainer,
                                    BurgerMenuContentDetailsFragment.newInstance(
                                        it,
                                        viewModel.faqTypeLiveData.value
                                    )
                                )
                                // Adding this transaction to the back stack allows users to navigate back to the
                                // previous fragment by pressing the Back button.
                                ?.addToBackStack("GENERIC_BACK_STACK")
                                 // Commit the transaction
                                ?.commit()
                        }

                    })
            }
        }
    }



    /**
     * TERMS picks the terms title; every other type, including null, gets the FAQ title. Each text
     * key falls back to a string resource, and a null result becomes an empty string.
     */
    private fun resolveTitle(faqType: FaqType?) =
        if (faqType == FaqType.TERMS) {
            textConstantsManagerCU.getText(
                "Prelogin_Terms_Conditions_Title",
                resources.getString(R.string.terms_screen_toolbar_title_text)
            ) ?: ""
        } else
            textConstantsManagerCU.getText(
                "FAQs_Title",
                resources.getString(R.string.burger_menu_screen_faq_toolbar_title_text)
            ) ?: ""



    override fun observeData() {
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[FaqViewModel::class.java]
    }

    override val layoutResId: Int
        get() = layoutType

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Runs after onCreate has set the type synchronously, so updateScreenName reads the
        // selected value.
        trackPageView()
        updateScreenName()

    }

    private fun trackPageView() {
        if (activity != null) {
            if (activity?.application != null) {
                (activity?.application as CuApplication).setVolatileDataSources()

                // The page name stays FAQ and the section stays Menu for every FaqType, including
                // TERMS.
                val tealiumMap = TealiumDataMap()
                tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "FAQ"
                tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Menu"

                (activity?.application as CuApplication).trackPageView(tealiumMap)
            }
        }
    }

    private fun updateScreenName() {
        if (activity?.application != null) {

            // Only FAQS logs a screen view; TERMS, FIVE_DIGITS, VOICE_OVER_WIFI and null log
            // nothing.
            if (viewModel.faqTypeLiveData.value == FaqType.FAQS)
                (activity?.application as CuApplication).logScreenView(
                    resources.getString(
                        R.string.screen_name_faq
                    )
                )

        }
    }

    companion object {
        fun newInstance(
            faqsType: FaqType?
        ) = FaqFragment().apply {
            // Stored under the same key that onCreate reads; a null type is stored as null.
            arguments = Bundle().apply { putSerializable("arguemnts_data", faqsType) }

        }
    }
}
