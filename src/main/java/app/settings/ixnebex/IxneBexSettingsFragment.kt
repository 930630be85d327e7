/*
 * Shows two settings cards, personalized services and network optimization. Their toggles call
 * IxneBexSettingsViewModel, and their on/off state, the loader and events come back through
 * LiveData observed with the view lifecycle. The view model is created in initViews, and both the
 * listeners and the observers dereference it, so neither may run before initViews. A
 * RequestIxneBexPermissions event starts the host activity's permission request: a grant retries
 * by request code and a denial reports back. A PermissionsRejected event opens a dialog that can
 * send the user to the system app-details screen.
 */
package app.settings.ixnebex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import ui.binding.IxneBexBinding
import app.session4.PermissionsDialogFactory
import app.extensions.setVisibility
import gr.fenvomex.vodafone.views.ixnebex.IxneBexSettingsCardView
import app.settings.ProfileStorageManager
import app.ui.base.BaseActivity

class IxneBexSettingsFragment : BaseBindingFragment2<IxneBexBinding>(IxneBexBinding::inflate) {

    override val layoutResId: Int = 4

    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: IxneBexSettingsViewModel

    private fun setupListeners() = binding.apply {
        // Toggles only notify the view model; the card's shown setting is applied from its
        // LiveData in observeData.
        cardPersonalized.setToggleListener(object : IxneBexSettingsCardView.ToggleListener {
            override fun onToggle() {
                viewModel.togglePersonalizedServices()
            }
        })

        cardNetworkOptimization.setToggleListener(object : IxneBexSettingsCardView.ToggleListener {
            override fun onToggle() {
                viewModel.toggleNetworkOptimization()
            }
        })

        backButton.setOnClickListener { popBackStackIfNeeded() }

    }

    private fun openAppSettings() {
        // The package: URI built from this app's package name opens the app's own details page in
        // system settings.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity?.packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK allows starting the activity from a non-Activity context; with no context
        // attached, nothing is started.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCards()
        setupListeners()
    }

    private fun applyLoading(loadingState: Boolean?) {
        // A null loading value hides the loader, just as false does.
        binding.loaderLayout.setVisibility(loadingState == true)
    }

    protected fun setupCards() {
        bindSettingsCards()
    }

    private fun bindSettingsCards() {
        // Titles, descriptions and subtitles come from textConstantsManagerCU, with an empty
        // string when a key has no text; the expanded answers come from string resources.
        binding.cardPersonalized.setTexts(
            title = textConstantsManagerCU.getText("Settings_DataProtectionPolicy_PersonalizedServices_Title") ?: "",
            description = textConstantsManagerCU.getText("Settings_DataProtectionPolicy_PersonalizedServices") ?: "",
            question = textConstantsManagerCU.getText("Settings_DataProtectionPolicy_PersonalizedServices_Subtitle") ?: "",
            answer = resources.getString(gr.fenvomex.vodafone.R.string.ixnebex_settings_personalized_expanded)
        )
        binding.cardNetworkOptimization.setTexts(
            title = textConstantsManagerCU.getText("Settings_DataProtectionPolicy_NetworkOptimization_Title") ?: "",
            description = textConstantsManagerCU.getText("Settings_DataProtectionPolicy_NetworkOptimization") ?: "",
            question = textConstantsManagerCU.getText("Settings_DataProtectionPolicy_NetworkOptimization_Subtitle") ?: "",
            answer = resources.getString(gr.fenvomex.vodafone.R.string.ixnebex_settings_network_optimization_expanded)
        )
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    private fun showChoiceSheet(permissions: List<String>, requestCode: Int) {
        (activity as BaseActivity).requestPermissions(
            object : BaseActivity.PermissionRequest {
                override val permissions = permissions.toTypedArray()
                override val requestCode = requestCode
                override fun onPermissionGranted() {
                    // The request code from the event is passed back, so the view model can retry
                    // that same request.
                    viewModel.retryPermissionRequest(requestCode)
                }

                override fun onPermissionDenied() {
                    // The view model may answer with a PermissionsRejected event, which
                    // observeData turns into the confirm dialog.
                    viewModel.onPermissionsRejected()
                }
            }
        )

    }

    private fun showConfirmDialog() {
        // Without a context, no dialog is shown. Both buttons dismiss the dialog, and only the
        // positive one opens app settings.
        context?.let {
            PermissionsDialogFactory.create(
                context = it,
                textManager = textConstantsManagerCU,
                onPositiveButtonClicked = {
                    it.dismiss()
                    openAppSettings()
                },
                onNegativeButtonClicked = {
                    it.dismiss()
                }
            ).show()
        }
    }

    override fun initViews() {
        // Scoped to this fragment, so the view model survives view recreation within it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(IxneBexSettingsViewModel::class.java)
    }

    override fun observeData() {
        // The state observers follow the view lifecycle. The events observer follows it as well.
        viewModel.personalizedServicesEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.cardPersonalized.setSetting(isEnabled)
        }
        viewModel.networkOptimizationEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.cardNetworkOptimization.setSetting(isEnabled)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            applyLoading(loading)
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is IxneBexSettingsViewModel.IxneBexSettingsEvent.RequestIxneBexPermissions -> {
                    showChoiceSheet(event.permissions, event.requestCode)
                }
                is IxneBexSettingsViewModel.IxneBexSettingsEvent.PermissionsRejected -> {
                    showConfirmDialog()
                }
            }
        }
    }

    companion object {
        fun create(): IxneBexSettingsFragment = IxneBexSettingsFragment()

    }

    lateinit var textProvider: ProfileStorageManager
}
