/*
 * Shows a blocking consent screen that displays a description fetched by GdprBlockingViewModel and
 * lets the user either accept the stored permissions or open the settings editor. initViews
 * creates the view model, and observeData wires its LiveData streams to the loading state, the
 * error view, the description text and the final navigation. onViewCreated sets up the static
 * texts, the click listeners and an analytics page view. The outcome of an accept arrives through
 * result and sends the user to a success or fail fragment in R.id.fragmentContainer, both pushed
 * on the back stack under the same name.
 */
package ui.gdpr.blocking

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingBaseFragment
import app.extensions.setOnSafeClick
import app.gdpr.GdprSuccessFragment
import app.ui.base.BaseActivity
import error.ErrorUI
import gdpr.GdprModel
import gdpr.settings.GdprSettingsFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.FragmentGdprBlockingBinding
import ui.gdpr.GdprFailFragment
import util.CommonUtils

class GdprBlockingFragment :
    BindingBaseFragment<FragmentGdprBlockingBinding>(FragmentGdprBlockingBinding::inflate) {

    companion object {
        /**
         * OR-ed into the edit-settings text paint flags in setupViews, so the flags already set
         * there stay set.
         */
        private const val UNDERLINE_FLAG: Int = 8
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment GdprBlockingFragment.
         */
        fun newInstance() =
            GdprBlockingFragment()
    }

    /**
     * Any access before initViews assigns it throws UninitializedPropertyAccessException, so
     * observeData and the click handlers depend on initViews having run first.
     */
    private lateinit var viewModel: GdprBlockingViewModel

    override val layoutResId: Int = 4

    fun isAuthRequired(baseActivity: BaseActivity?): Boolean = false

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(GdprBlockingViewModel::class.java)
    }

    override fun observeData() {
        viewModel.loaderData.observe(this) {
            showLoading(it)
        }

        // Errors from the view model are shown inside the genericError layout of this binding,
        // which setupViews hides at start.
        viewModel.errorData.observe(this) {
            val binding = binding
            showError(it, binding.genericError)
        }

        viewModel.result.observe(this) {
            // Both null and false fail this check, so either one leads to the fail screen with
            // whatever errorUI the model carries.
            if (it.succeed == true) {
                showGdprScreen()
            } else {
                showErrorScreen(it.errorUI)
            }
        }

        viewModel.description.observe(this) {
            // A null description leaves the current text unchanged; a non-null one is passed
            // through CommonUtils.toSpanned before it is set.
            it?.let { desc ->
                binding.contentTextView.text = CommonUtils.toSpanned(desc)
            }
        }
    }

    /**
     * Bind button listeners
     */
    private fun bindClickListeners() {
        binding.arrowBackImageView.setOnSafeClick {
            popBackStackIfNeeded()
        }

        binding.editSettingsTextView.setOnSafeClick {
            // The click is ignored when the fragment is not added or has no fragmentManager, so no
            // transaction is started without a host.
            if (!isAdded || fragmentManager == null) {
                return@setOnSafeClick
            }

            fragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                ?.replace(
                    R.id.fragmentContainer,
                    GdprSettingsFragment.newInstance(
                        gdprModel = GdprModel(viewModel.getProfile(), null),
                        fromMenu = false
                    )
                )
                ?.addToBackStack("SETTINGS_BACK_STACK")
                ?.commit()
        }

        binding.acceptButton.setOnSafeClick {
            // The stored permissions are submitted unchanged; the outcome comes back through the
            // result observer in observeData.
            viewModel.updateGdprWithDefaultValues()
        }

    }

    private fun showErrorScreen(errorUI: ErrorUI?) {
        if (!isAdded || fragmentManager == null) {
            return
        }

        fragmentManager?.beginTransaction()
            ?.add(R.id.fragmentContainer, GdprFailFragment.newInstance(false, errorUI?.title))
            ?.addToBackStack("SETTINGS_BACK_STACK")
            ?.commit()
    }

    private fun showGdprScreen() {
        if (!isAdded || fragmentManager == null) {
            return
        }

        fragmentManager?.beginTransaction()
            ?.replace(R.id.fragmentContainer,
                GdprSuccessFragment.newInstance(isFromMenu = false))
            ?.addToBackStack("SETTINGS_BACK_STACK")
            ?.commit()
    }

    /**
     * Set up the main toolbar
     */
    private fun setupToolbar() {
        val binding = binding
        binding.toolbarTitleTextView.text = textConstantsManagerCU.getText(
            "GDPR_Title", activity?.getString(R.string.settings_cpm_screen_title_text)
        )

        binding.arrowBackImageView.visibility = View.GONE

        // Keeps the title and arrow vertically centred in the visible bar: with a height of 200,
        // an offset of -50 and a title height of 40, y = (200 + 50) / 2 - 20 = 105. The title gets
        // two lines only while fully expanded (offset 0).
        binding.appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            binding.toolbarTitleTextView.y = (appBar!!.height - verticalOffset) / 2f - binding.toolbarTitleTextView.height / 2f
            binding.arrowBackImageView.y = (appBar.height - verticalOffset) / 2f - binding.arrowBackImageView.height / 2f

            if (verticalOffset >= 0) {
                binding.toolbarTitleTextView.maxLines = 2
            } else {
                binding.toolbarTitleTextView.maxLines = 1
            }
        }
    }

    private fun trackPageView() {
        // The cast targets a nullable type, so a missing activity or application ends tracking
        // here, while an application of another type would throw.
        val application = activity?.application as CuApplication? ?: return
        // Called before trackPageView, so the page-view map is sent after the volatile sources are
        // set.
        application.setVolatileDataSources()
        application.trackPageView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "GDPR Intro")
                put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Settings")
                put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Settings")
            }
        )
    }

    protected fun setupViews() {
        setupToolbar()

        binding.genericError.contentLayout.visibility = View.GONE

        binding.footerLinearLayout.visibility = View.VISIBLE
        binding.contentTextView.visibility = View.VISIBLE

        binding.acceptButton.text = textConstantsManagerCU.getText(
            "GDPR_Button_Label", activity?.getString(R.string.settings_cpm_screen_accept_button_text)
        )
        binding.editSettingsTextView.text = textConstantsManagerCU.getText(
            "GDPR_Edit_Settings_Text", activity?.getString(R.string.settings_cpm_screen_first_page_edit_text)
        )

        val editSettingsTextView = binding.editSettingsTextView
        // OR keeps the existing paint flags and adds only the underline flag.
        editSettingsTextView.paintFlags = editSettingsTextView.paintFlags or UNDERLINE_FLAG
        editSettingsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onPreCreate() {

    }

    /**
     * setupViews and bindClickListeners run after super.onViewCreated, and trackPageView runs on
     * every view creation, so a view rebuilt from the back stack logs another page view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onPreCreate()
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindClickListeners()
        trackPageView()
    }

    /**
     * While loading, both actions are disabled so neither accept nor edit can fire during a
     * request. The binding is returned to the caller.
     */
    fun showLoading(show: Boolean): FragmentGdprBlockingBinding {
        val binding = binding
        if (show) {
            binding.shimmerLayout.layout.visibility = View.VISIBLE
            binding.contentTextView.visibility = View.GONE
            binding.editSettingsTextView.setEnabled(false)
            binding.acceptButton.setEnabled(false)
        } else {
            binding.shimmerLayout.layout.visibility = View.GONE
            binding.contentTextView.visibility = View.VISIBLE
            binding.editSettingsTextView.setEnabled(true)
            binding.acceptButton.setEnabled(true)
        }
        return binding
    }
}
