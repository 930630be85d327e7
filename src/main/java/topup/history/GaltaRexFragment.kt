/*
 * Hosts the top-up history screen as a Compose view inside a fragment. Creating the view first
 * obtains the fragment-scoped view model and starts a history load, then builds the themed screen
 * that reads from that view model. Once the view exists, a screen view is logged and sent as a
 * page-view analytics event.
 */
package topup.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.compose.components.MyCuBackground as background
import app.galtarex.compose.GaltaRexScreen
import app.ui.base.BaseActivity
import app.ui.theme.CuTheme
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_TYPE
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PAGE_VIEW

class GaltaRexFragment : BaseFragment() {

    private lateinit var viewModel: GaltaRexViewModel

    override val layoutResId = 4

    override fun initViews() { /* No-op */
    }

    override fun observeData() { /* No-op */
    }

    /**
     * Handle back button press.
     */
    override fun handleBackPressed(baseActivity: BaseActivity): Boolean = popBackStackIfNeeded()

    private fun initViewModel() {
        // The view model is scoped to this fragment, so a recreated view reuses it but still
        // triggers a fresh load.
        viewModel = ViewModelProvider(this@GaltaRexFragment, viewModelFactory)[GaltaRexViewModel::class.java]
        loadHistory()
    }

    private fun trackScreenView() {
        (activity?.application as CuApplication?)?.run {
            this.logScreenView(this@GaltaRexFragment.resources.getString(R.string.screen_name_top_up_history))
            setVolatileDataSources()
            TealiumDataMap().also {
                it[EVENT.toString()] = PAGE_VIEW.toString()
                it[PAGE_NAME.toString()] = "Top Up History"
                it[PAGE_TYPE.toString()] = this@GaltaRexFragment.resources.getString(R.string.screen_name_top_up_history)
                trackPageView(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before setContent, because the composed screen reads the lateinit viewModel.
        initViewModel()
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // matching the fragment view's lifetime.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CuTheme {
                    background {
                        GaltaRexScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking waits until the view exists, so each view creation reports one page view.
        trackScreenView()
    }

    /**
     * Load the top-up history.
     */
    private fun loadHistory() {
        viewModel.loadGaltaRex()
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs no bundle state.
         */
        fun newInstance() =
            GaltaRexFragment()
    }
}
