/*
 * Drives a paged consent-settings screen in which each instance shows one page, chosen by a page
 * number in its arguments, and binds that page's switches or its three-way call choice from a
 * GdprModel. On view creation it reads the page number, checks readiness through the view model,
 * sets up the toolbar and buttons, and hands the argument model to the view model. LiveData
 * observers then feed back loader state, errors, the model to bind and the save outcome. The
 * latest model is also written back into the arguments, so the next button can pass it to a new
 * instance for the following page. On page 3, next is replaced by accept, which saves and routes
 * to a success or failure fragment.
 */
package gdpr.settings

import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.binding.BindingBaseFragment
import com.google.android.material.appbar.AppBarLayout
import ui.binding.GdprFragmentBinding
import ui.binding.SelectionListBinding
import error.ErrorUI
import app.extensions.setOnSafeClick
import app.extensions.showToast
import gdpr.GdprModel
import gdpr.GdprUpdatedModel as UpdatePermissionsViewState
import ui.gdpr.GdprFailFragment
import app.gdpr.GdprSuccessFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment
import app.gdpr2.GdprPermissionsModel.CallPermission
import app.gdpr2.GdprPermissionsModel.CallPermission.ALL
import app.gdpr2.GdprPermissionsModel.CallPermission.None
import app.gdpr2.GdprPermissionsModel.CallPermission.ONLY_VF
import app.gdpr2.applyPermissionChange
import util.CommonUtils

class GdprSettingsFragment : BindingBaseFragment<GdprFragmentBinding>(GdprFragmentBinding::inflate) {

    /**
     * Lateinit and only assigned in initViews, so every member that reads it depends on initViews
     * having run first.
     */
    private lateinit var viewModel: GdprViewModel
    /**
     * Stays null only when the fragment has no arguments at all. isReady treats null as not ready,
     * and bindPage then binds nothing.
     */
    private var currentPage: Int? = null
    private val contentLayoutId: Int = 4

    companion object Factory {

        /**
         * Each key stored here is read back by name in other members: the page by loadCurrentPage,
         * the model by loadGdprModel and the click handlers, and the flag by the navigation
         * helpers. Renaming a key means changing every read of it. The page defaults to 1 and the
         * model may be null, but the caller must always pass fromMenu.
         */
        fun newInstance(currentGdprPage: Int = 1, gdprModel: GdprModel? = null, fromMenu: Boolean): GdprSettingsFragment {
            val fragment = GdprSettingsFragment()
            val args = Bundle()
            args.putInt("arg_gdpr_current_page", currentGdprPage)
            args.putParcelable("arg_gdpr_model", gdprModel)
            args.putBoolean("arg_from_menu", fromMenu)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutResId: Int
        get() = contentLayoutId

    override fun initViews() {
        // Gets the view model with the inherited viewModelFactory, scoped to this fragment, so a
        // configuration change returns the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[GdprViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before loadScreen because isReady reads currentPage. If this call came after it,
        // the screen would always fall into the maintenance layout.
        loadCurrentPage()
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit and assigned in initViews. It must be assigned before this call,
        // which reaches viewModel.isGdprRequired, or the access throws.
        loadScreen()
        // Runs even when loadScreen showed maintenance, so the buttons still get handlers. The
        // next and more handlers then do nothing until the arguments hold a model.
        setupListeners()
    }

    override fun observeData() {
        // The flag means the loader is showing. True shows the shimmer and hides the data and
        // footer, as setContentVisible shows.
        viewModel.loaderData.observe(this) { isLoaderVisible: Boolean ->
            setContentVisible(isLoaderVisible)
        }

        viewModel.errorData.observe(this) { error: ErrorUI ->
            showError(error, binding.genericError)
        }

        viewModel.model.observe(this) {
            // Writes every emitted model back into the arguments. The next button, the more link
            // and the navigation flags always read from there, so this keeps them in step with the
            // permission edits made on this page.
            arguments?.putParcelable("arg_gdpr_model", it)
            // Rebinding on each emission also re-attaches all permission click handlers, replacing
            // the earlier ones on the same views.
            bindPage(it)
        }

        // The result of a save started by the accept button: success replaces this page, while
        // failure adds the error page on top of it.
        viewModel.state.observe(this) { updatePermissionsViewState: UpdatePermissionsViewState ->
            if (updatePermissionsViewState.succeed) {
                gotoMenuScreen()
            } else {
                gotoErrorScreen(updatePermissionsViewState.errorUI)
            }
        }
    }

    /**
     * Loads the pages for the screen
     */
    protected fun loadScreen() {
        // isReady returns either true or null, never false, so this test only checks whether the
        // readiness conditions held.
        val isReady = isReady()
        if (isReady != null) {
            setupToolbar()
            bindButtons()
            loadGdprModel()
        }
    }

    private fun loadCurrentPage() {
        // Bundle.getInt returns 0 when the key is missing, so with any arguments present this is
        // never null. A 0 matches no page branch in bindPage.
        currentPage = arguments?.getInt("arg_gdpr_current_page")
    }

    private fun loadGdprModel() {
        // May be null on first entry, because newInstance defaults the model to null. The view
        // model gets whatever is here, and what it publishes to model reaches bindPage through
        // observeData.
        val gdprModel = arguments?.getParcelable<GdprModel>("arg_gdpr_model")
        viewModel.loadGdprModel(gdprModel)
    }

    /**
     * Binds the views with the data for each GDPR page
     */
    private fun bindPage(gdprModel: GdprModel) {
        currentPage?.let {
            // Made visible before the page switch, so the data area shows even when the page
            // number matches no branch.
            binding.dataRelativeLayout.visibility = View.VISIBLE
            when (it) {
                1 -> {
                    bindBasicEditingPage(gdprModel)
                }
                2 -> {
                    bindAdvertisingMediaPage(gdprModel)
                }
                3 -> {
                    bindHumanAdvertisingPage(gdprModel)
                }
            }
            // Runs for every page number, including those with no branch. Handlers for all three
            // page layouts are set, although only one layout is visible.
            setupPermissionListeners()
        }
    }

    /**
     * Checks whether the gdpr page is required and the current page is not null.
     * If the above requirements are not met it displays the maintenance layout
     */
    private fun isReady(): Boolean? {
        var isReady: Boolean? = null
        // Both conditions must hold. Otherwise the maintenance layout replaces the content, and
        // loadScreen skips the toolbar, buttons and model load.
        if (viewModel.isGdprRequired && currentPage != null) {
            isReady = true
        } else {
            showMaintenance()
        }
        return isReady
    }

    private fun setupToolbar(): GdprFragmentBinding {
        return binding.apply {
            // The text manager's value is used when it has one, with the string resource passed as
            // the fallback. The activity may be null here, which makes the fallback null.
            toolbarTitleTextView.text = textConstantsManagerCU.getText("GDPR_Title", activity?.getString(R.string.settings_cpm_screen_title_text))
            // The listener captures the binding through this, inside apply, so each offset change
            // repositions the title and arrow of this binding.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                onToolbarOffsetChanged(this, appBarLayout, verticalOffset)
            })
        }
    }

    private fun setupListeners(): GdprFragmentBinding {
        return binding.apply {
            nextButton.setOnSafeClick {
                // Read from the arguments rather than from the view model, so it picks up the copy
                // that the model observer last stored.
                val gdprModel: GdprModel? = arguments?.getParcelable("arg_gdpr_model")

                // Navigation requires both the resources and the permissions to be present. A
                // model missing either one makes the button a no-op.
                if (isAdded && fragmentManager != null && gdprModel?.resourcesModel != null && gdprModel.permissionsModel != null) {
                    currentPage?.let {
                        // Example: on page 2, this builds page 3 with the same model and the same
                        // fromMenu flag, which defaults to false when absent.
                        val nextPage = newInstance(it + 1, gdprModel, arguments?.getBoolean("arg_from_menu") ?: false)

                        // Replace, not add: the current page leaves the container, and the back
                        // stack entry lets back return to it with the fade animations reversed.
                        fragmentManager?.beginTransaction()
                            ?.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                            ?.replace(R.id.fragmentContainer, nextPage)
                            ?.addToBackStack("SETTINGS_BACK_STACK")
                            ?.commit()
                    }
                }
            }
            // Only reachable on page 3, the only page where bindHumanAdvertisingPage makes accept
            // visible. The outcome comes back through the state observer.
            acceptButton.setOnSafeClick { viewModel.updateGdpr() }
            arrowBackImageView.setOnSafeClick { popBackStackIfNeeded() }
            moreTextView.setOnSafeClick {
                // Without a model in the arguments, the click ends here without doing anything.
                val model: GdprModel = arguments?.getParcelable("arg_gdpr_model") ?: return@setOnSafeClick

                // The page map is keyed by the current page number, so each page shows its own
                // more-info content. A page without an entry leaves the link inactive.
                val moreInfoLink = model.resourcesModel?.pageModelMap?.get(currentPage)?.moreInfo

                if (moreInfoLink != null && isAdded && fragmentManager != null) {
                    val fragment = ContentFragment.newInstance(moreInfoLink)

                    // Added over this page rather than replacing it, so the settings page stays in
                    // the container beneath the content screen.
                    fragmentManager?.beginTransaction()
                        ?.add(R.id.fragmentContainer, fragment)
                        ?.addToBackStack("SETTINGS_BACK_STACK")
                        ?.commit()
                }
            }
        }
    }

    private fun bindButtons(): GdprFragmentBinding {
        return binding.apply {
            // Undoes what showMaintenance set up, putting back the footer and content in place of
            // the error layout.
            genericError.contentLayout.visibility = View.GONE
            footerLayout.visibility = View.VISIBLE
            contentTextView.visibility = View.VISIBLE
            // Lets links inside the spanned page content react to taps.
            contentTextView.movementMethod = LinkMovementMethod.getInstance()
            moreTextView.text = textConstantsManagerCU.getText("GDPR_Read_More_Label", getString(R.string.settings_cpm_screen_more_text))
            // Sets the underline bit without dropping the paint flags already on the view.
            moreTextView.paintFlags = moreTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            acceptButton.text = textConstantsManagerCU.getText("GDPR_Button_Label", getString(R.string.settings_cpm_screen_accept_button_text))
            nextButtonTextView.text = textConstantsManagerCU.getText("GDPR_Next_Button_Label", getString(R.string.settings_cpm_screen_next_button_text))
        }
    }

    /**
     * Sets up the permission listeners of all pages
     */
    private fun setupPermissionListeners(): GdprFragmentBinding {
        return binding.apply {

            settingsPageOne.apply {
                // Each key is a fixed label handed to applyPermissionChange. Which permission
                // changes depends on that label matching what applyPermissionChange expects.
                gdprBasicPermissionView.setOnSafeClick { updatePermission("Basic Permission") }
                gdprAdvancedPermissionView.setOnSafeClick { updatePermission("Advanced Permission") }
            }

            settingsPageTwo.apply {
                gdprSmsPermissionView.setOnSafeClick { updatePermission("SMS Permission") }
                gdprIvrPermissionView.setOnSafeClick { updatePermission("IVR Permission") }
                gdprMoipPermissionView.setOnSafeClick { updatePermission("MOIP Permission") }
                gdprDirectPermissionView.setOnSafeClick { updatePermission("Direct Permission") }
                gdprEmailPermissionView.setOnSafeClick { updatePermission("Email Permission") }
            }

            settingsPageThree.apply {
                // These three call updateCallPermission with one of the CallPermission values, not
                // with a text key.
                allRelativeLayout.setOnSafeClick { updateCallPermission(ALL) }
                noneRelativeLayout.setOnSafeClick { updateCallPermission(None) }
                vodafoneRelativeLayout.setOnSafeClick { updateCallPermission(ONLY_VF) }
            }
        }
    }

    /**
     * Called when the toolbar has an offset change.
     * Adjusts the title and arrow y position to be in the center of toolbar.
     * Sets 2 rows for the title when the toolbar is fully expanded, 1 row otherwise.
     *
     * @param binding the screen binding
     * @param appBarLayout the app bar whose offset changed
     * @param verticalOffset the new vertical offset
     */
    private fun onToolbarOffsetChanged(binding: GdprFragmentBinding, appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Centres each view vertically inside the app bar's visible height. Example: with a height
        // of 300, an offset of -100 and a view 40 high, (300 - -100) / 2 - 20 = 180.
        binding.toolbarTitleTextView.y = (appBarLayout.height - verticalOffset) / 2f - binding.toolbarTitleTextView.height / 2f
        binding.arrowBackImageView.y = (appBarLayout.height - verticalOffset) / 2f - binding.arrowBackImageView.height / 2f
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so only
        // the fully expanded state gets two title lines.
        if (verticalOffset >= 0) {
            binding.toolbarTitleTextView.maxLines = 2
        } else {
            binding.toolbarTitleTextView.maxLines = 1
        }
    }

    /**
     * Displays the content of Permission 1 page
     */
    private fun bindBasicEditingPage(gdprModel: GdprModel): GdprFragmentBinding {
        return binding.apply {
            val screenName = resources.getString(R.string.screen_name_settings_content_basic_editing)
            setScreenName(screenName)

            // Looks up the content by currentPage. A missing page entry or resources model gives
            // an empty string to toSpanned.
            contentTextView.text = CommonUtils.toSpanned(gdprModel.resourcesModel?.pageModelMap?.get(currentPage)?.content ?: "")

            // Each bind method hides the other two page layouts. Without this, several page
            // layouts could be visible at once in the shared binding.
            settingsPageTwo.container.visibility = View.GONE
            settingsPageThree.rootLayout.visibility = View.GONE
            nextButton.visibility = View.VISIBLE
            acceptButton.visibility = View.GONE

            settingsPageOne.container.visibility = View.VISIBLE

            val gdprBasicPermissionViewBinding = settingsPageOne.gdprBasicPermissionView.binding
            gdprBasicPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_basic_permission_title")
                // A missing permissions model or value shows as off. This applies to every switch
                // in these bind methods.
                val isBasicPermissionEnabled = gdprModel.permissionsModel?.basicPermission ?: false
                setPermissionSwitch(isBasicPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }

            val gdprAdvancedPermissionViewBinding = settingsPageOne.gdprAdvancedPermissionView.binding
            gdprAdvancedPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_advanced_permission_title")
                val isAdvancedPermissionEnabled = gdprModel.permissionsModel?.advancedPermission ?: false
                setPermissionSwitch(isAdvancedPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }
            // Each bind method ends with its own page-view tracking, so every model emission sends
            // another page view.
            trackSettingsPage()
        }
    }

    /**
     * Displays the content of Permission 2 page
     */
    private fun bindAdvertisingMediaPage(gdprModel: GdprModel): GdprFragmentBinding {
        return binding.apply {
            val screenName = resources.getString(R.string.screen_name_settings_screen_advertising_media)
            setScreenName(screenName)

            contentTextView.text = CommonUtils.toSpanned(gdprModel.resourcesModel?.pageModelMap?.get(currentPage)?.content ?: "")

            settingsPageOne.container.visibility = View.GONE
            settingsPageThree.rootLayout.visibility = View.GONE
            nextButton.visibility = View.VISIBLE
            acceptButton.visibility = View.GONE

            settingsPageTwo.container.visibility = View.VISIBLE

            val smsPermissionViewBinding = settingsPageTwo.gdprSmsPermissionView.binding
            smsPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_sms_permission_title")
                val isSmsPermissionEnabled = gdprModel.permissionsModel?.smsPermission ?: false
                setPermissionSwitch(isSmsPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }

            val ivrPermissionViewBinding = settingsPageTwo.gdprIvrPermissionView.binding
            ivrPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_ivr_permission_title")
                val isIvrPermissionEnabled = gdprModel.permissionsModel?.ivrPermission ?: false
                setPermissionSwitch(isIvrPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }

            val moipPermissionViewBinding = settingsPageTwo.gdprMoipPermissionView.binding
            moipPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_moip_permission_title")
                val isMoipPermissionEnabled = gdprModel.permissionsModel?.moipPermission ?: false
                setPermissionSwitch(isMoipPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }

            val directPermissionViewBinding = settingsPageTwo.gdprDirectPermissionView.binding
            directPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_direct_permission_title")
                val isDirectPermissionEnabled = gdprModel.permissionsModel?.directPermission ?: false
                setPermissionSwitch(isDirectPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }

            val emailPermissionViewBinding = settingsPageTwo.gdprEmailPermissionView.binding
            emailPermissionViewBinding.apply {
                cvGdprPermissionTextView.text = textConstantsManagerCU.localize("gdpr_email_permission_title")
                val isEmailPermissionEnabled = gdprModel.permissionsModel?.emailPermission ?: false
                setPermissionSwitch(isEmailPermissionEnabled, cvGdprPermissionTextView, cvGdprPermissionSwitchButton)
            }
            trackWaysToContactPage()
        }
    }

    /**
     * Displays the content of Permission 3 page
     */
    private fun bindHumanAdvertisingPage(gdprModel: GdprModel): GdprFragmentBinding {
        return binding.apply {
            val screenName = resources.getString(R.string.screen_name_settings_screen_human_advertising_purposes)
            setScreenName(screenName)

            contentTextView.text = CommonUtils.toSpanned(gdprModel.resourcesModel?.pageModelMap?.get(currentPage)?.content ?: "")

            settingsPageOne.container.visibility = View.GONE
            settingsPageTwo.container.visibility = View.GONE
            // The last page swaps next for accept, so this page cannot open a following page.
            nextButton.visibility = View.GONE
            acceptButton.visibility = View.VISIBLE
            settingsPageThree.rootLayout.visibility = View.VISIBLE

            settingsPageThree.apply {
                allTitleTextView.text = textConstantsManagerCU.localize("gdpr_call_permission_all_title")
                noneTitleTextView.text = textConstantsManagerCU.localize("gdpr_call_permission_none_title")
                vodafoneTitleTextView.text = textConstantsManagerCU.localize("gdpr_call_permission_vf_title")
            }

            val permissionsModel = gdprModel.permissionsModel
            // A null permissions model or a null call permission falls to the else branch of
            // updateCallPermissionSelection, which shows None as chosen.
            updateCallPermissionSelection(permissionsModel?.callPermission)
            trackContactFromWhoPage()
        }
    }

    private fun updatePermission(key: String) {
        // Works on the model currently held by the view model. If it has no value or no
        // permissions, the click is ignored. The changed permissions go to updatePermissions,
        // whose emission rebinds the page.
        viewModel.model.value?.permissionsModel
            ?.let { viewModel.updatePermissions(it.applyPermissionChange(key)) }
    }

    private fun updateCallPermission(callPermission: CallPermission) {
        viewModel.model.value?.permissionsModel
            ?.let { viewModel.updatePermissions(it.applyPermissionChange("Call Permission", callPermission)) }
    }

    private fun setPermissionSwitch(isSelected: Boolean, textView: AppCompatTextView, radioButton: AppCompatImageView) {
        // Besides the selected state, the switch swaps its image between the enabled drawable and
        // the disabled mipmap. setSwitchSelected leaves the image alone.
        if (isSelected) {
            textView.isSelected = true
            radioButton.isSelected = true
            radioButton.setImageResource(R.drawable.drawable_settings_switch)
        } else {
            textView.isSelected = false
            radioButton.isSelected = false
            radioButton.setImageResource(R.mipmap.ic_settings_switch_disabled)
        }
    }

    private fun updateCallPermissionSelection(callPermission: CallPermission?): SelectionListBinding {
        return binding.settingsPageThree.apply {
            // Exactly one option is marked as selected in every branch. The else branch, which
            // covers null, shows the same result as None.
            when (callPermission) {
                ALL -> {
                    setSwitchSelected(true, allTitleTextView, allRadioButton)
                    setSwitchSelected(false, noneTitleTextView, noneRadioButton)
                    setSwitchSelected(false, vodafoneTitleTextView, vodafoneRadioButton)
                }
                None -> {
                    setSwitchSelected(false, allTitleTextView, allRadioButton)
                    setSwitchSelected(true, noneTitleTextView, noneRadioButton)
                    setSwitchSelected(false, vodafoneTitleTextView, vodafoneRadioButton)
                }
                ONLY_VF -> {
                    setSwitchSelected(false, allTitleTextView, allRadioButton)
                    setSwitchSelected(false, noneTitleTextView, noneRadioButton)
                    setSwitchSelected(true, vodafoneTitleTextView, vodafoneRadioButton)
                }
                else -> {
                    setSwitchSelected(false, allTitleTextView, allRadioButton)
                    setSwitchSelected(true, noneTitleTextView, noneRadioButton)
                    setSwitchSelected(false, vodafoneTitleTextView, vodafoneRadioButton)
                }
            }
        }
    }

    private fun setSwitchSelected(isSelected: Boolean, textView: AppCompatTextView, radioButton: AppCompatImageView) {
        // Changes only the selected state. Any visual change depends on how the views' drawables
        // respond to that state.
        textView.isSelected = isSelected
        radioButton.isSelected = isSelected
    }

    private fun gotoErrorScreen(errorUI: ErrorUI?) {
        // The flag defaults to false when the arguments or the key are absent. The same default
        // applies in gotoMenuScreen.
        val fromMenu: Boolean = arguments?.getBoolean("arg_from_menu") ?: false

        if (isAdded && fragmentManager != null) {
            fragmentManager?.beginTransaction()
                ?.add(R.id.fragmentContainer, GdprFailFragment.newInstance(fromMenu, errorUI?.title))
                ?.addToBackStack("SETTINGS_BACK_STACK")
                ?.commit()
        }
    }

    private fun gotoMenuScreen() {
        val fromMenu: Boolean = arguments?.getBoolean("arg_from_menu") ?: false

        if (isAdded && fragmentManager != null) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, GdprSuccessFragment.newInstance(fromMenu))
                ?.addToBackStack("SETTINGS_BACK_STACK")
                ?.commit()
        }
    }

    /**
     * Shows the maintenance layout
     */
    private fun showMaintenance(): GdprFragmentBinding {
        return binding.apply {
            // Hides the footer and content and shows the generic error layout, the reverse of what
            // bindButtons does.
            footerLayout.visibility = View.GONE
            contentTextView.visibility = View.GONE
            genericError.contentLayout.visibility = View.VISIBLE
            val context = activity
            // Everything below needs a context. Without an activity, only the visibility changes
            // above take effect.
            if (context != null) {
                genericError.errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.service_unavailable_gray_animation
                        )
                )
                genericError.errorTitle.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.colorGrayTxt
                        )
                )
                toolbarTitleTextView.text = textConstantsManagerCU.getText("GDPR_Title", context.getString(R.string.settings_cpm_screen_title_text))
                genericError.errorTitle.text = CommonUtils.toSpanned(textConstantsManagerCU.getText("GDPR_Maintenance_Description", resources.getString(R.string.settings_cpm_screen_maintenance_message_subtitle)))
                // The drawable set just above is treated as an AnimationDrawable, and its
                // animation is started.
                val errorImageDrawable = genericError.errorImage.drawable as AnimationDrawable
                errorImageDrawable.start()
            }
        }
    }

    fun setContentVisible(isVisible: Boolean): GdprFragmentBinding {
        return binding.apply {
            // Shimmer and data are always shown opposite to each other, with the footer following
            // the data.
            if (isVisible) {
                shimmerLayout.layout.visibility = View.VISIBLE
                dataRelativeLayout.visibility = View.GONE
                footerLayout.visibility = View.GONE
            } else {
                shimmerLayout.layout.visibility = View.GONE
                dataRelativeLayout.visibility = View.VISIBLE
                footerLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // Always returns false for any activity.
        return false
    }

    private fun setScreenName(name: String) {
        // Nothing is logged when the fragment has no activity. The application is cast to
        // CuApplication.
        activity?.let { (it.application as CuApplication).logScreenView(name) }
    }

    private fun trackSettingsPage() {
        (activity?.application as CuApplication?)?.apply {
            // Runs before each page view, ahead of building a new data map for the event.
            setVolatileDataSources()
            val tealiumDataMap = TealiumDataMap()

            tealiumDataMap.put(EventKey.EVENT.toString(), EventKey.PAGE_VIEW.toString())
            // The basic-editing page uses the section "Settings", while the other two pages use
            // "Settings:GDPR Settings".
            tealiumDataMap.put(PageKey.PAGE_NAME.toString(), "GDPR Settings")
            tealiumDataMap.put(PageKey.PAGE_SECTION.toString(), "Settings")
            tealiumDataMap.put(PageKey.PAGE_TYPE.toString(), "Settings")

            trackPageView(tealiumDataMap)
        }
    }

    private fun trackContactFromWhoPage() {
        (activity?.application as CuApplication?)?.apply {
            setVolatileDataSources()
            val tealiumDataMap = TealiumDataMap()

            tealiumDataMap.put(EventKey.EVENT.toString(), EventKey.PAGE_VIEW.toString())
            // Page 3 reports this name, and page 2 reports "GDPR Ways to Contact". Each has its
            // own tracking method.
            tealiumDataMap.put(PageKey.PAGE_NAME.toString(), "GDPR Contact from Who")
            tealiumDataMap.put(PageKey.PAGE_SECTION.toString(), "Settings:GDPR Settings")
            tealiumDataMap.put(PageKey.PAGE_TYPE.toString(), "Settings")

            trackPageView(tealiumDataMap)
        }
    }

    private fun trackWaysToContactPage() {
        (activity?.application as CuApplication?)?.apply {
            setVolatileDataSources()
            val tealiumDataMap = TealiumDataMap()

            tealiumDataMap.put(EventKey.EVENT.toString(), EventKey.PAGE_VIEW.toString())
            tealiumDataMap.put(PageKey.PAGE_NAME.toString(), "GDPR Ways to Contact")
            tealiumDataMap.put(PageKey.PAGE_SECTION.toString(), "Settings:GDPR Settings")
            tealiumDataMap.put(PageKey.PAGE_TYPE.toString(), "Settings")

            trackPageView(tealiumDataMap)
        }
    }
}
