/*
 * Screen showing the user's codes in a tabbed pager fed by VelvoVioViewModel. initViews creates
 * the view model and sets up the toolbar title and the back and close buttons. observeData maps
 * loader and error live data onto the loader view and error text. Each state emission builds a new
 * pager adapter from the codes, the two tab titles and the light-text flag from the arguments.
 * onStart logs a screen view, and back presses go through popBackStackIfNeeded.
 */
package gr.fenvomex.vodafone.ui.fragment.velvoVio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.belrelin.BelreLinVelvoVioPagerAdapter
import app.binding.BaseFragment
import app.extensions.setOnSafeClick
import app.ui.base.BaseActivity
import app.velvovio.viewmodel.VelvoVioViewModel
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip
import ui.binding.ToolbarBinding3

/**
 * My codes of CU Around: the codes the user got from offers, active and expired in two tabs, loaded
 * through VelvoVioViewModel. Opened from the dashboard's around banner when the user has codes.
 */
class BelreLinVelvoVioRootFragment : BaseFragment() {

    private lateinit var viewModel: VelvoVioViewModel

    override val layoutResId: Int = R.layout.fragment_velvo_vio_root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun initViews() {
        // The view model is created in initViews, so observeData must run afterwards or the
        // lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[VelvoVioViewModel::class.java]
        val root = requireView()
        ToolbarBinding3.bind(root).apply {
            toolbarTitle.text = textConstantsManager.getText("cu_around_my_codes_title", getString(R.string.velvo_vio_title_text))
            backArrowImageView.setOnSafeClick { popBackStackIfNeeded() }
            // Back and close behave alike: both call popBackStackIfNeeded.
            closeImageView.setOnSafeClick { popBackStackIfNeeded() }
        }
    }

    override fun observeData() {
        val root = requireView()
        val loader = root.findViewById<View>(R.id.velvoVioLoader)
        val errorText = root.findViewById<TextView>(R.id.velvoVioErrorText)
        viewModel.loaderData.observe(viewLifecycleOwner) { loader.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errorData.observe(viewLifecycleOwner) { errorUI ->
            loader.visibility = View.GONE
            errorText.text = errorUI.title
            errorText.visibility = if (errorUI.show) View.VISIBLE else View.GONE
        }
        // Each emission replaces the adapter and rebuilds the pages from the new codes. The error
        // text is hidden because data arrived.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { codes ->
            errorText.visibility = View.GONE
            // A null text constant becomes an empty title through the elvis operator, since the
            // list holds non-null Strings.
            val titles = arrayListOf(
                textConstantsManager.getText("cu_around_my_codes_active_tab", getString(R.string.velvo_vio_active_tab_text)) ?: "",
                textConstantsManager.getText("cu_around_my_codes_overdue_tab", getString(R.string.velvo_vio_overdue_tab_text)) ?: ""
            )
            val pager = root.findViewById<ViewPager>(R.id.velvoVioViewPager)
            // childFragmentManager ties the page fragments to this fragment, so they go away with
            // it.
            pager.adapter = BelreLinVelvoVioPagerAdapter(requireContext(), childFragmentManager, requireActivity(), codes, useLightText, titles)
            // The tab strip is attached only after the pager has its adapter.
            root.findViewById<WaveSlidingTabStrip>(R.id.velvoVioTabStrip).setViewPager(pager)
        }
    }

    /**
     * False when the arguments or the key are missing, because a null result does not equal true.
     */
    private val useLightText: Boolean get() = arguments?.getBoolean(ARG_LIGHT_TEXT) == true

    /**
     * The safe call and safe cast skip logging when the activity is gone or the application is
     * another type.
     */
    override fun onStart() {
        super.onStart()
        (activity?.application as? CuApplication)?.logScreenView("CU Around my codes screen")
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean = popBackStackIfNeeded()

    companion object {
        private const val ARG_LIGHT_TEXT = "arg_velvo_vio_light_text"

        /** The dashboard opens it with light tab texts. */
        fun newInstance(useLightText: Boolean = false) = BelreLinVelvoVioRootFragment().apply {
            // The flag defaults to false when no argument is given.
            arguments = Bundle().apply { putBoolean(ARG_LIGHT_TEXT, useLightText) }
        }

        // The no-argument shortcut, which always opens the screen with the default flag.
        fun createInstance() = newInstance()
    }
}
