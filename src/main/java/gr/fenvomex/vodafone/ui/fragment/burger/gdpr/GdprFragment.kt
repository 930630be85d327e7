/*
 * Shows one of three GDPR consent pages in a single layout and lets the user toggle permissions
 * and submit them. The page shown is chosen by the page number in the fragment arguments. When the
 * view is created, the page number is read first. initLayout then either shows an unavailable
 * screen, or sets up the texts and asks the GdprViewModel to load a model, seeded from any model
 * already stored in the arguments. Each model the view model emits is copied back into the
 * arguments and drawn for the current page, so later Next and more-info taps read the newest
 * model. Permission taps send a changed permissions model to the view model, Next pushes a new
 * instance for the following page, and Accept starts an update whose result opens a success or
 * fail fragment.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr

import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.data.model.gdpr.permissions.changePermission
import com.obredor.utils.VodafoneAppUtils
import com.google.android.material.appbar.AppBarLayout

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragmentNew
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model.GdprModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model.GdprUpdatedModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment
import gr.fenvomex.vodafone.views.gdpr.GdprPermissionView

/**
 * Pages are numbered 1 to 3 and the number is fixed per instance, so moving forward creates a new
 * fragment on the back stack instead of redrawing this one.
 */
class GdprFragment : BaseHomeTabFragmentNew() {

    companion object {

        /**
         * Bundle keys for the page number, the GDPR model and the fromMenu flag; the model key is
         * also rewritten each time the gdprModel observer fires.
         */
        private const val ARG_GDPR_CURRENT_PAGE = "arg_gdpr_current_page"
        private const val ARG_GDPR_MODEL = "arg_gdpr_model"
        private const val ARG_FROM_MENU = "arg_from_menu"

        /**
         * Defaults to page 1 with no model, and a null model is stored as is. fromMenu has no
         * default and is only carried on to the next-page, success and fail fragments.
         */
        fun newInstance(currentGdprPage: Int = 1, gdprModel: GdprModel? = null, fromMenu: Boolean): GdprFragment {
            val fragment = GdprFragment()
            val arguments = Bundle().apply {
                putInt(ARG_GDPR_CURRENT_PAGE, currentGdprPage)
                putParcelable(ARG_GDPR_MODEL, gdprModel)
                putBoolean(ARG_FROM_MENU, fromMenu)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Set in initViewModel. initLayout calls areSettingsManageable on it, so it must be
     * initialised before initLayout runs.
     */
    private lateinit var viewModel: GdprViewModel
    /**
     * Stays null when the fragment has no arguments bundle, and null drives the unavailable
     * screen.
     */
    private var currentGdprPage: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gdpr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page number is read before initLayout, which treats a null page as unavailable.
        // Listeners are attached last, after the views they read have been set up.
        getArgumentsData()
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
    }

    override fun initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so each page
        // instance gets its own GdprViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GdprViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer<Boolean> { showLoader ->
            showLoading(showLoader)
        })

        viewModel.showErrorUI.observe(this, Observer<ErrorUI> { errorUI ->
            handleErrorUI(errorUI)
        })

        viewModel.gdprModel.observe(this, Observer<GdprModel> { gdprModel ->
            arguments?.putParcelable(ARG_GDPR_MODEL, gdprModel)
            initPage(gdprModel)
        })

        // On failure, the errorUI title, possibly null, is passed to the fail fragment. On
        // success, only the succeed flag is read.
        viewModel.updateGdpr.observe(this, Observer<GdprUpdatedModel> { gdprUpdatedModel ->
            if (gdprUpdatedModel.succeed) {
                gdprUpdateSucceed()
            } else {
                gdprUpdateFailed(gdprUpdatedModel.errorUI)
            }
        })
    }

    override fun initLayout() {
        // shouldDisplayUnavailableScreen returns null after it has already shown the unavailable
        // screen, and true otherwise. Only the true case sets up the toolbar, the texts and the
        // data load. Example: page 2 with manageable settings gives true, and the model is
        // requested.
        if (shouldDisplayUnavailableScreen() != null) {
            initToolbar()
            initTextsConstants()
            loadGdprModelIfNeeded()
        }
    }

    override fun getBottomTabIndex(): Int = 4

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // Returns false for every activity passed in and does no work of its own.
        return false
    }

    /**
     * Replaces this page with the success fragment; the back stack entry keeps the page reachable
     * with Back.
     */
    private fun gdprUpdateSucceed() {
        val fromMenu = arguments?.getBoolean(ARG_FROM_MENU) ?: false
        // The isAdded and fragmentManager checks skip navigation when the result arrives after the
        // fragment has been detached. commitAllowingStateLoss lets the commit proceed even after
        // the state has been saved.
        if (isAdded && fragmentManager != null) {
            val fragment: Fragment = GdprSuccessFragment.newInstance(fromMenu)
            fragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, fragment)
                    ?.addToBackStack("SETTINGS_BACK_STACK")?.commitAllowingStateLoss()
        }
    }

    /**
     * Unlike success, the fail fragment is added on top rather than replacing, so this page stays
     * in the container beneath it.
     */
    private fun gdprUpdateFailed(errorUI: ErrorUI?) {
        val fromMenu = arguments?.getBoolean(ARG_FROM_MENU) ?: false
        if (isAdded && fragmentManager != null) {
            val fragment: Fragment = GdprFailFragment.newInstance(fromMenu, errorUI?.title)
            fragmentManager?.beginTransaction()?.add(R.id.fragmentContainer, fragment)
                    ?.addToBackStack("SETTINGS_BACK_STACK")?.commitAllowingStateLoss()
        }
    }

    private fun shouldDisplayUnavailableScreen(): Boolean? {
        // The unavailable screen is shown if the view model reports settings as not manageable or
        // the page number is missing. Null is returned in that case so initLayout skips normal
        // setup.
        return if (!viewModel.areSettingsManageable() || currentGdprPage == null) {
            displayUnavailableScreen()
            null
        } else {
            true
        }
    }

    private fun initTextsConstants() {
        // Reverses what displayUnavailableScreen hides: the error panel goes away, and the footer
        // and content are shown.
        requireView().findViewById<ConstraintLayout>(R.id.genericErrorConstraintLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).visibility = View.VISIBLE
        // LinkMovementMethod makes links in the per-page HTML content clickable.
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).movementMethod = LinkMovementMethod.getInstance()
        // Each label is looked up in textConstantsManagerCU by key, with a string resource passed
        // as the second argument.
        requireView().findViewById<AppCompatTextView>(R.id.moreTextView).text = textConstantsManagerCU.getText(
                "GDPR_Read_More_Label",
                getString(R.string.settings_cpm_screen_more_text))
        // The OR keeps the existing paint flags and only adds underlining.
        requireView().findViewById<AppCompatTextView>(R.id.moreTextView).paintFlags = requireView().findViewById<AppCompatTextView>(R.id.moreTextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).text = textConstantsManagerCU.getText(
                "GDPR_Button_Label",
                getString(R.string.settings_cpm_screen_accept_button_text))
        requireView().findViewById<AppCompatTextView>(R.id.nextButtonTextView).text = textConstantsManagerCU.getText("GDPR_Next_Button_Label",
                getString(R.string.settings_cpm_screen_next_button_text))
    }

    private fun loadGdprModelIfNeeded() {
        // The view model gets the stored model, or null when none is stored. The loaded model
        // comes back through the gdprModel observer, not as a return value.
        viewModel.loadGdprModel(arguments?.getParcelable(ARG_GDPR_MODEL))
    }

    private fun initPage(gdprModel: GdprModel) {
        // Runs for each model the view model emits. A page number other than 1, 2 or 3 matches no
        // branch, but the data layout is still shown and the listeners are still attached.
        if (null != currentGdprPage) {
            log("-----> ${gdprModel.permissionsModel}")
            requireView().findViewById<RelativeLayout>(R.id.dataRelativeLayout).visibility = View.VISIBLE
            when (currentGdprPage) {
                1 -> {
                    initPageOne(gdprModel)
                }
                2 -> {
                    initGdprPageTwo(gdprModel)
                }
                3 -> {
                    initGdprPageThree(gdprModel)
                }
            }

            // Listeners are attached to every permission row whichever page is shown; rows inside
            // a page layout set to GONE cannot be tapped.
            handleUserPermissionChanges()
        }
    }

    private fun initToolbar() {
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).apply {
            text = textConstantsManagerCU.getText(
                    "GDPR_Title",
                    activity?.getString(R.string.settings_cpm_screen_title_text))
        }
        // Keep the title and back arrow vertically centred while the app bar collapses
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
                .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { collapsing, offset ->
                    requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).y = collapsing.height.minus(offset) / 2.0f - requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).height / 2.0f
                    // Both views are centred the same way. Example: an app bar height of 300, an
                    // offset of -100 and a view height of 40 give y = (300 - (-100)) / 2 - 20 =
                    // 180.
                    requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).y = collapsing.height.minus(offset) / 2.0f - requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).height / 2.0f
                    // An offset of 0 or more, the fully expanded bar, allows a two-line title; any
                    // collapse limits it to one line.
                    if (offset >= 0) {
                        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).maxLines = 2
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).maxLines = 1
                    }
                })
    }

    /**
     * Page 1 shows the basic and advanced permission switches and the Next button, and hides
     * Accept.
     */
    private fun initPageOne(gdprModel: GdprModel) {
        // Logs the screen view. The content is the HTML stored under the current page number in
        // pageModelMap, or empty text when the resources, map or page entry is missing.
        trackScreenName(resources.getString(R.string.screen_name_settings_content_basic_editing))
        //------ Content ------//
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).text = VodafoneAppUtils.fromHtml(
                gdprModel.resourcesModel?.pageModelMap?.get(currentGdprPage)?.content ?: "")
        //------ Page ------//
        requireView().findViewById<LinearLayout>(R.id.settingsPageOneLinearLayout).visibility = View.VISIBLE
        // The three page layouts share one view and are switched only by visibility, so each page
        // must set all three.
        requireView().findViewById<LinearLayout>(R.id.settingsPageTwoLinearLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.settingsPageThreeLinearLayout).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.nextButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).visibility = View.GONE
        //------ Permissions ------//

        requireView().findViewById<GdprPermissionView>(R.id.gdprBasicPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_basic_permission_title")
        // Each permission view holds its own label and switch child with shared ids, so the lookup
        // goes through the parent view first.
        requireView().findViewById<GdprPermissionView>(R.id.gdprAdvancedPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_advanced_permission_title")

        // let is called without ?. so the block also runs when the value is null; state ?: false
        // then draws a missing permission as off.
        gdprModel.permissionsModel?.basicPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprBasicPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprBasicPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        gdprModel.permissionsModel?.advancedPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprAdvancedPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprAdvancedPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        // Sends the page-one analytics page view after the page has been drawn.
        setTealiumAnalyticsForPageOne()
    }

    /**
     * Page 2 shows the five contact-channel switches (sms, ivr, moip, direct and email) with Next
     * and no Accept, each drawn like the page-one rows.
     */
    private fun initGdprPageTwo(gdprModel: GdprModel) {
        trackScreenName(resources.getString(R.string.screen_name_settings_screen_advertising_media))
        //------ Content ------//
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).text = VodafoneAppUtils.fromHtml(gdprModel.resourcesModel?.pageModelMap?.get(currentGdprPage)?.content ?: "")
        //------ Page ------//
        requireView().findViewById<LinearLayout>(R.id.settingsPageOneLinearLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.settingsPageTwoLinearLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.settingsPageThreeLinearLayout).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.nextButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).visibility = View.GONE
        //------ Permissions ------//
        requireView().findViewById<GdprPermissionView>(R.id.gdprSmsPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_sms_permission_title")
        requireView().findViewById<GdprPermissionView>(R.id.gdprIvrPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_ivr_permission_title")
        requireView().findViewById<GdprPermissionView>(R.id.gdprMoipPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_moip_permission_title")
        requireView().findViewById<GdprPermissionView>(R.id.gdprDirectPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_direct_permission_title")
        requireView().findViewById<GdprPermissionView>(R.id.gdprEmailPermissionView)
                .findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView).text = textConstantsManagerCU.getText("gdpr_email_permission_title")

        // As on page one, a null channel state is drawn as off.
        gdprModel.permissionsModel?.smsPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprSmsPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprSmsPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        gdprModel.permissionsModel?.ivrPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprIvrPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprIvrPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        gdprModel.permissionsModel?.moipPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprMoipPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprMoipPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        gdprModel.permissionsModel?.directPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprDirectPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprDirectPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        gdprModel.permissionsModel?.emailPermission.let { state ->
            handlePermission(
                    state ?: false,
                    requireView().findViewById<GdprPermissionView>(R.id.gdprEmailPermissionView).findViewById<AppCompatTextView>(R.id.cvGdprPermissionTextView),
                    requireView().findViewById<GdprPermissionView>(R.id.gdprEmailPermissionView).findViewById<AppCompatImageView>(R.id.cvGdprPermissionSwitchButton))
        }
        setTealiumAnalyticsForPageTwo()
    }

    /**
     * Page 3 is the last page: it hides Next and shows Accept, and its call permission is a single
     * choice among three rows rather than a switch.
     */
    private fun initGdprPageThree(gdprModel: GdprModel) {
        trackScreenName(resources.getString(R.string.screen_name_settings_screen_human_advertising_purposes))
        //------ Content ------//
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).text = VodafoneAppUtils.fromHtml(gdprModel.resourcesModel?.pageModelMap?.get(currentGdprPage)?.content ?: "")
        //------ Page ------//
        requireView().findViewById<LinearLayout>(R.id.settingsPageOneLinearLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.settingsPageTwoLinearLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.settingsPageThreeLinearLayout).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.nextButton).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).visibility = View.VISIBLE
        //------ Permissions ------//
        requireView().findViewById<AppCompatTextView>(R.id.allTitleTextView).text = textConstantsManagerCU.getText("gdpr_call_permission_all_title")
        requireView().findViewById<AppCompatTextView>(R.id.noneTitleTextView).text = textConstantsManagerCU.getText("gdpr_call_permission_none_title")
        requireView().findViewById<AppCompatTextView>(R.id.vodafoneTitleTextView).text = textConstantsManagerCU.getText("gdpr_call_permission_vf_title")


        // The nullable callPermission is passed unchanged, and the enum overload of
        // handlePermission draws null the same as None.
        gdprModel.permissionsModel?.callPermission.let { state ->
            handlePermission(
                    state
            )
        }
        setTealiumAnalyticsForPageThree()
    }

    /**
     * Draws one switch row. Both views get the same selected state, and the image is the switch
     * drawable when on or the disabled mipmap when off.
     */
    private fun handlePermission(
            selected: Boolean,
            permissionNameTextView: AppCompatTextView,
            permissionSwitchButton: AppCompatImageView
    ) {
        if (selected) {
            permissionNameTextView.isSelected = true
            permissionSwitchButton.isSelected = true
            permissionSwitchButton.setImageResource(R.drawable.drawable_settings_switch)
        } else {
            permissionNameTextView.isSelected = false
            permissionSwitchButton.isSelected = false
            permissionSwitchButton.setImageResource(R.mipmap.ic_settings_switch_disabled)
        }
    }

    /**
     * Draws the three call-permission rows as a radio group with exactly one row selected: ALL
     * selects the all row, ONLY_VF selects its own row, and None or null selects the none row.
     */
    private fun handlePermission(
            callPermission: GdprPermissionsModel.CallPermissionEnum?
    ) {
        val allTitleTextView = requireView().findViewById<AppCompatTextView>(R.id.allTitleTextView)
        val allRadioButton = requireView().findViewById<AppCompatImageView>(R.id.allRadioButton)

        val noneTitleTextView = requireView().findViewById<AppCompatTextView>(R.id.noneTitleTextView)
        val noneRadioButton = requireView().findViewById<AppCompatImageView>(R.id.noneRadioButton)

        val vodafoneTitleTextView = requireView().findViewById<AppCompatTextView>(R.id.vodafoneTitleTextView)
        val vodafoneRadioButton = requireView().findViewById<AppCompatImageView>(R.id.vodafoneRadioButton)

        when (callPermission) {
            GdprPermissionsModel.CallPermissionEnum.ALL -> {
                // All
                handleCallPermission(
                        true,
                        allTitleTextView,
                        allRadioButton
                )
                // None
                handleCallPermission(
                        false,
                        noneTitleTextView,
                        noneRadioButton)
                // Vodafone
                handleCallPermission(
                        false,
                        vodafoneTitleTextView,
                        vodafoneRadioButton
                )
            }
            GdprPermissionsModel.CallPermissionEnum.ONLY_VF -> {
                // All
                handleCallPermission(
                        false,
                        allTitleTextView,
                        allRadioButton
                )
                // None
                handleCallPermission(
                        false,
                        noneTitleTextView,
                        noneRadioButton)
                // Vodafone
                handleCallPermission(
                        true,
                        vodafoneTitleTextView,
                        vodafoneRadioButton
                )
            }
            GdprPermissionsModel.CallPermissionEnum.None,
            null -> {
                // All
                handleCallPermission(
                        false,
                        allTitleTextView,
                        allRadioButton
                )
                // None
                handleCallPermission(
                        true,
                        noneTitleTextView,
                        noneRadioButton)
                // Vodafone
                handleCallPermission(
                        false,
                        vodafoneTitleTextView,
                        vodafoneRadioButton
                )
            }
        }
    }

    /**
     * Sets the same selected state on the title and the radio image so the two always match.
     */
    private fun handleCallPermission(enable: Boolean, titleTextView: AppCompatTextView, radioButton: AppCompatImageView) {
        titleTextView.isSelected = enable
        radioButton.isSelected = enable
    }

    /**
     * Each switch tap passes a fixed string key for its permission to onPermissionChangeClicked;
     * the three call rows pass their enum value instead.
     */
    private fun handleUserPermissionChanges() {
        requireView().findViewById<GdprPermissionView>(R.id.gdprBasicPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("Basic Permission")
        }
        requireView().findViewById<GdprPermissionView>(R.id.gdprAdvancedPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("Advanced Permission")
        }
        requireView().findViewById<GdprPermissionView>(R.id.gdprSmsPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("SMS Permission")
        }
        requireView().findViewById<GdprPermissionView>(R.id.gdprIvrPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("IVR Permission")
        }
        requireView().findViewById<GdprPermissionView>(R.id.gdprMoipPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("MOIP Permission")
        }
        requireView().findViewById<GdprPermissionView>(R.id.gdprDirectPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("Direct Permission")
        }
        requireView().findViewById<GdprPermissionView>(R.id.gdprEmailPermissionView).setSafeOnClickListener {
            onPermissionChangeClicked("Email Permission")
        }
        requireView().findViewById<RelativeLayout>(R.id.allRelativeLayout).setSafeOnClickListener {
            onCallPermissionChangeClicked(GdprPermissionsModel.CallPermissionEnum.ALL)
        }
        requireView().findViewById<RelativeLayout>(R.id.noneRelativeLayout).setSafeOnClickListener {
            onCallPermissionChangeClicked(GdprPermissionsModel.CallPermissionEnum.None)
        }
        requireView().findViewById<RelativeLayout>(R.id.vodafoneRelativeLayout).setSafeOnClickListener {
            onCallPermissionChangeClicked(GdprPermissionsModel.CallPermissionEnum.ONLY_VF)
        }
    }

    private fun onPermissionChangeClicked(permission: String) {
        // changePermission works on the model currently held by the view model. If there is no
        // model, no permissions model or a null result, nothing is sent. The screen is redrawn
        // only from gdprModel emissions, not here.
        viewModel.gdprModel.value?.permissionsModel?.changePermission(permission)?.let {
            viewModel.updateGdprPermissionModel(it)
        }
    }

    private fun onCallPermissionChangeClicked(callPermission: GdprPermissionsModel.CallPermissionEnum) {
        // Follows the same path as the switch rows, using the fixed key "Call Permission" plus the
        // chosen enum value.
        viewModel.gdprModel.value?.permissionsModel?.changePermission("Call Permission", callPermission)?.let {
            viewModel.updateGdprPermissionModel(it)
        }
    }

    /**
     * Shows the error panel and hides the footer and content. The image, colour and text steps run
     * only while the fragment is attached to an activity.
     */
    private fun displayUnavailableScreen() {
        requireView().findViewById<ConstraintLayout>(R.id.genericErrorConstraintLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.contentTextView).visibility = View.GONE
        activity?.let { activity ->
            requireView().findViewById<ImageView>(R.id.genericErrorImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.service_unavailable_gray_animation))
            requireView().findViewById<TextView>(R.id.genericErrorTitleTextView).setTextColor(ContextCompat.getColor(activity, R.color.colorGrayTxt))

            requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text = textConstantsManagerCU.getText("GDPR_Title",
                    activity.getString(R.string.settings_cpm_screen_title_text))

            // The maintenance message is read by key and parsed as HTML. The image drawable is
            // then cast to AnimationDrawable and started, so service_unavailable_gray_animation
            // must be an animation-list resource or the cast throws ClassCastException.
            requireView().findViewById<TextView>(R.id.genericErrorTitleTextView).text = VodafoneAppUtils.fromHtml(textConstantsManagerCU.getText("GDPR_Maintenance_Description",
                    resources.getString(R.string.settings_cpm_screen_maintenance_message_subtitle)))

            (requireView().findViewById<ImageView>(R.id.genericErrorImageView).drawable as AnimationDrawable).start()
        }
    }

    private fun trackScreenName(screenName: String) {
        // Skipped when the fragment is detached; otherwise the application is cast to
        // CuApplication to log the screen view.
        activity?.let { activity ->
            (activity.application as CuApplication).logScreenView(screenName)
        }
    }

    private fun getArgumentsData() {
        // getInt gives 0 for a missing key, so only a missing arguments bundle yields null.
        // Example: newInstance with defaults stores 1, and 1 is read back here.
        currentGdprPage = arguments?.getInt(ARG_GDPR_CURRENT_PAGE)
    }

    /**
     * Loading and data are exclusive. While loading, the networking layout is shown and the data
     * and footer are hidden; when loading ends, the reverse holds.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<RelativeLayout>(R.id.networkingRelativeLayout).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.dataRelativeLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.networkingRelativeLayout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.dataRelativeLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Sends an analytics page-view event for page 1. setVolatileDataSources is called on the
     * application before the map is built and passed to trackPageView.
     */
    private fun setTealiumAnalyticsForPageOne() {

        activity?.let { it ->
            it.application?.let { application ->
                (application as CuApplication).apply {
                    setVolatileDataSources()
                    TealiumMap().let { tealiumMap ->
                        tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                        // Page 1 uses the section Settings, while pages 2 and 3 use Settings:GDPR
                        // Settings, one level below it.
                        tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "GDPR Settings"
                        tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Settings"
                        tealiumMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Settings"
                        trackPageView(tealiumMap)
                    }
                }
            }
        }

    }

    /**
     * Same event as page 1 but with the page-two name and the nested section.
     */
    private fun setTealiumAnalyticsForPageTwo() {

        activity?.let { it ->
            it.application?.let { application ->
                (application as CuApplication).apply {
                    setVolatileDataSources()
                    TealiumMap().let { tealiumMap ->
                        tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                        tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "GDPR Ways to Contact"
                        tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Settings:GDPR Settings"
                        tealiumMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Settings"
                        trackPageView(tealiumMap)
                    }
                }
            }
        }

    }

    /**
     * Same event as page 2 with the page-three name.
     */
    private fun setTealiumAnalyticsForPageThree() {

        activity?.let { it ->
            it.application?.let { application ->
                (application as CuApplication).apply {
                    setVolatileDataSources()
                    TealiumMap().let { tealiumMap ->
                        tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
                        tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "GDPR Contact from Who"
                        tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Settings:GDPR Settings"
                        tealiumMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Settings"
                        trackPageView(tealiumMap)
                    }
                }
            }
        }

    }

    private fun clickListeners() {
        // Moves forward by pushing a new fragment with the page number plus one, the model from
        // arguments and the same fromMenu flag. Example: on page 2 a tap builds newInstance(3,
        // model, fromMenu) and replaces it into fragmentContainer with a back stack entry, so Back
        // returns to page 2.
        requireView().findViewById<FrameLayout>(R.id.nextButton).setSafeOnClickListener {
            // The model comes from arguments, kept current by the gdprModel observer. A model that
            // lacks resources or permissions blocks navigation.
            val gdprModel: GdprModel? = arguments?.getParcelable(ARG_GDPR_MODEL)
            if (isAdded && fragmentManager != null) {
                if (gdprModel?.resourcesModel != null && gdprModel.permissionsModel != null) {
                    currentGdprPage?.let {
                        currentGdprPage?.plus(1)?.let { newIndex ->
                            val fragment: Fragment = newInstance(newIndex, gdprModel, arguments?.getBoolean(ARG_FROM_MENU) ?: false)
                            // The four fades cover enter, exit, pop enter and pop exit, so going
                            // back fades as well.
                            fragmentManager?.beginTransaction()?.setCustomAnimations(
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out,
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out)?.replace(R.id.fragmentContainer, fragment)
                                    ?.addToBackStack("SETTINGS_BACK_STACK")?.commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.acceptButton).setSafeOnClickListener {
            // Submits the update. The result arrives through the updateGdpr observer, which opens
            // the success or fail fragment.
            viewModel.updateGdpr()
        }
        requireView().findViewById<AppCompatImageView>(R.id.arrowBackImageView).setSafeOnClickListener {
            tryPopBackStack()
        }
        requireView().findViewById<AppCompatTextView>(R.id.moreTextView).setSafeOnClickListener {
            val gdprModel: GdprModel? = arguments?.getParcelable(ARG_GDPR_MODEL)
            // moreInfo is looked up for the current page number, and the tap does nothing when it
            // is null.
            val moreInfo: String? = gdprModel?.resourcesModel?.pageModelMap?.get(currentGdprPage)?.moreInfo
            if (moreInfo != null) {
                if (isAdded && fragmentManager != null) {
                    val fragment = ContentFragment.newInstance(moreInfo)
                    // The content fragment is added on top of this page rather than replacing it,
                    // so closing it reveals the page unchanged.
                    fragmentManager?.beginTransaction()?.add(R.id.fragmentContainer, fragment)
                            ?.addToBackStack("SETTINGS_BACK_STACK")
                            ?.commitAllowingStateLoss()
                }
            }
        }

    }

}
