package zalratix

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.provider.Settings
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import ui.binding.IxnebexDialogBinding as FragmentDialogNetperformBinding
import app.binding.BaseStackableDialogFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import javax.inject.Inject
import app.session4.PermissionsDialogFactory
import app.settings.TextProvider

/**
 * Dialog that guides the user through Network Performance onboarding.
 *
 * Responsibilities:
 * - Presents consent / terms messaging and action buttons.
 * - Requests required runtime permissions once the user opts in.
 * - Registers the Network Performance profile when onboarding completes.
 *
 * Expected flow:
 * 1. User sees the onboarding copy and terms link.
 * 2. User taps "Allow" to start onboarding and we request permissions.
 * 3. Upon success we enable the Network Performance profile and dismiss the dialog.
 * 4. If the user declines permissions we recommend opening app settings.
 */
class IxneBexDialogFragment :
    BaseStackableDialogFragment<FragmentDialogNetperformBinding>(FragmentDialogNetperformBinding::inflate) {

    companion object {
        fun newInstance(): IxneBexDialogFragment = IxneBexDialogFragment()
    }

    @Inject
    lateinit var textConstantsManagerCU: TextProvider

    private lateinit var viewModel: IxneBexDashboardDialogViewModel

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(IxneBexDashboardDialogViewModel::class.java)
    }

    override fun setupToolbar() {
        // Each state is consumed once by this observer, so a permission request or a dismissal is
        // not replayed when the dialog is rebuilt.
        viewModel.state.observe(this) { state ->
            when (state) {
                IxneBexDashboardDialogViewModel.UiState.Dismiss -> onDialogDismissed()
                IxneBexDashboardDialogViewModel.UiState.PermissionsRejected -> onPermissionDialogRequested()
                is IxneBexDashboardDialogViewModel.UiState.RequestIxneBexPermissions -> onPermissionsRequested(
                    state.permissions
                )

                // Retry is the state the terms link produces; here it opens the privacy policy
                // rather than reloading anything.
                IxneBexDashboardDialogViewModel.UiState.Retry -> onPrivacyPolicyRequested()
            }
        }
    }

    /**
     * The base class retry does nothing in this dialog; the Retry UI state is handled in the
     * observer instead.
     */
    override fun onRetry() = Unit

    override fun setupListeners() {
        with(binding) {
            okButton.setOnClickListener { onAllowClick() }
            dismissButton.setOnClickListener { onDismissClick() }
            // A tap anywhere on the container counts as "later" and closes the dialog.
            root.setOnClickListener { onLaterClick() }
            termsLink.setOnClickListener { onDeclineClick() }
        }
    }

    /**
     * User tapped the primary CTA.
     * Ask the view model to run the permission pipeline (checks → request → register).
     */
    private fun onAllowClick() {
        viewModel.checkPermissions()
    }

    /**
     * User closed the dialog via the dismiss icon.
     */
    private fun onDismissClick() {
        viewModel.onDismissSelected()
    }

    /**
     * Container tapped — close the dialog.
     */
    private fun onLaterClick() {
        viewModel.onLaterSelected()
    }

    /**
     * Terms link tapped. Opens the privacy policy in the browser.
     */
    private fun onDeclineClick() {
        viewModel.onRetrySelected()
    }

    /**
     * Opens the system app settings page to allow granting permissions manually.
     */
    private fun openAppSettings() {
        val activity = activity
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${activity?.packageName}")
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Settings open only when the host is HomeActivity, and showIxneBexAgain is set on it
        // before settings start.
        val previous = activity as? HomeActivity
        if (previous != null) {
            previous.showIxneBexAgain = true
            context?.startActivity(intent)
        }
        // Stacked dialogs close whether or not settings were launched.
        dismissStackedDialogs()
    }

    override fun getBackgroundDrawableRes(): Int = android.R.color.transparent

    override fun setupObservers() = with(binding) {
        // Adding the underline flag with a bitwise OR keeps the paint flags already set on the
        // view.
        termsLink.paintFlags = termsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Populate texts from the text constants.
        title.text = textConstantsManagerCU.getText(
            "ixnebex_awareness_dialog_reminder_title"
        ).orEmpty()
        // The message is a string resource with HTML markup. Legacy mode separates block elements
        // with blank lines.
        message.text = HtmlCompat.fromHtml(
            resources.getString(R.string.ixnebex_permissions_request_message),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // A key with no text gives an empty label through orEmpty. The title and button work the
        // same way.
        termsLink.text = textConstantsManagerCU.getText(
            "ixnebex_awareness_dialog_reminder_terms"
        ).orEmpty()
        okButton.text = textConstantsManagerCU.getText(
            "ixnebex_awareness_dialog_reminder_acceptance"
        ).orEmpty()
    }

    private fun onDialogDismissed() {
        dismissStackedDialogs()
    }

    private fun onPrivacyPolicyRequested() {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://www.operator.example/privacy-policy/")
            startActivity(this)
        }
    }

    /**
     * The host must be a BaseActivity, because the cast throws otherwise. A denial goes to the
     * view model, which can still finish the opt-in when background location is the only
     * permission requested.
     */
    private fun onPermissionsRequested(requestedPermissions: List<String>) {
        (activity as BaseActivity).requestPermissions(object : BaseActivity.PermissionRequest {
            override val permissions: Array<String> = requestedPermissions.toTypedArray()
            override val requestCode: Int = 6

            override fun onPermissionDenied() {
                viewModel.onPermissionsRejected()
            }

            override fun onPermissionGranted() {
                viewModel.confirmAndDismiss()
            }
        })
    }

    /**
     * No dialog is shown while the fragment has no context. Inside the callbacks, it is the shown
     * dialog. Cancel opens app settings so permissions can be granted by hand, and accept only
     * closes the dialogs.
     */
    private fun onPermissionDialogRequested() {
        context?.let {
            PermissionsDialogFactory.create(
                context = it,
                textManager = textConstantsManagerCU,
                onNegativeButtonClicked = {
                    it.dismiss()
                    openAppSettings()
                },
                onPositiveButtonClicked = {
                    it.dismiss()
                    onDialogDismissed()
                }).show()
        }
    }
}
