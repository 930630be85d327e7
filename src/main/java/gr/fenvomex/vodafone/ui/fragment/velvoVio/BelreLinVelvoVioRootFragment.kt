package gr.fenvomex.vodafone.ui.fragment.velvoVio

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.belrelin.BelreLinVelvoVioPagerAdapter
import app.binding.BaseErrorFragment
import app.ui.base.BaseActivity
import app.velvovio.viewmodel.VelvoVioViewModel
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip
import ui.binding.BelreLinBinding

/**
 * My claimed codes (from the menu, or from the dashboard's codes module): the active and the
 * expired codes, one tab each, under the "around" toolbar; pull to refresh reloads them.
 */
class BelreLinVelvoVioRootFragment : BaseErrorFragment<BelreLinBinding>(BelreLinBinding::inflate) {

    private lateinit var viewModel: VelvoVioViewModel

    override val layoutResId: Int = 0

    override fun getTabIndex(): Int = 4

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[VelvoVioViewModel::class.java]
        binding.toolbar.toolbarTitleTextView.text = textConstantsManagerCU.getText("cu_around_my_codes_title", "My codes")
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadBelreLinVelvoVio() }
    }

    override fun observeData() {
        viewModel.loaderData.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = false
            binding.shimmerLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.errorData.observe(viewLifecycleOwner) { showError(it, binding.genericError) }
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { showCodes(it) }
    }

    private fun showCodes(codes: BelreLinVelvoVio) {
        hideError(binding.genericError)
        val titles = arrayListOf(
            textConstantsManagerCU.getText("cu_around_my_codes_active", "Active").orEmpty(),
            textConstantsManagerCU.getText("cu_around_my_codes_overdue", "Expired").orEmpty()
        )
        val tabs = WaveSlidingTabStrip(requireContext())
        val pager = ViewPager(requireContext()).apply { id = R.id.velvoVioViewPager }
        pager.adapter = BelreLinVelvoVioPagerAdapter(
            requireContext(), childFragmentManager, requireActivity(), codes, false, titles
        )
        tabs.setViewPager(pager)
        binding.belreLinContainerFrameLayout.removeAllViews()
        binding.belreLinContainerFrameLayout.addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    override fun onBackPressed(baseActivity: BaseActivity?) = popBackStackIfNeeded()

    companion object {
        private const val ARG_FROM_DASHBOARD = "arg_from_dashboard"

        fun newInstance(fromDashboard: Boolean = false) = BelreLinVelvoVioRootFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_FROM_DASHBOARD, fromDashboard) }
        }

        fun createInstance() = newInstance()
    }
}
