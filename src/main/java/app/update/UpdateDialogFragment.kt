/*
 * Shows an app-update prompt as a dialog, either optional or forced depending on the
 * ForceUpdateModel passed in through its arguments. newInstance stores the model in the argument
 * bundle. onViewCreated then reads it into forceUpdate and subtitle, fills in the labels and wires
 * up the clicks, in that order. In forced mode the cancel and close controls are hidden and
 * disabled, so the only action left is opening the store listing. In optional mode those controls
 * send the user to HomeActivity and close the dialog.
 */
package app.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerDialogFragment
import android.view.LayoutInflater
import app.extensions.setOnSafeClick
import app.forceupdate2.ForceUpdateAction
import app.forceupdate2.ForceUpdateModel
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import ui.binding.UpdateDialogBinding as FragmentDialogUpdateBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import javax.inject.Inject

class UpdateDialogFragment : DaggerDialogFragment() {

    private var _binding: FragmentDialogUpdateBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDialogUpdateBinding.inflate(inflater, container, false).also { _binding = it }.root

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var subtitle: String? = null
    /**
     * True only when the model's action is FORCE_UPDATE; a missing bundle or model leaves it
     * false, which gives the optional dialog.
     */
    private var forceUpdate: Boolean = false

    @Inject
    lateinit var textConstantManager: TextProvider

    private fun readArguments() {
        arguments?.let {
            forceUpdate = it.getParcelable<ForceUpdateModel>("arg_update_model")?.forceUpdateAction == ForceUpdateAction.FORCE_UPDATE
            // Release notes, when present, replace the default subtitle text in bindViews.
            subtitle = it.getParcelable<ForceUpdateModel>("arg_update_model")?.releaseNotes
        }
    }

    private fun bindViews() = binding.apply {
        // Forced mode hides the dismiss controls with INVISIBLE, so they still keep their space in
        // the layout, and it leaves the cancel label unset.
        if (forceUpdate) {
            context?.let {
                updateButton.background = ContextCompat.getDrawable(it, R.drawable.bg_rounded_red_50_crimson)
                updateButton.setTextColor(Color.WHITE)
            }
            updateCancelButton.isEnabled = false
            updateCancelButton.visibility = View.INVISIBLE
            updateExitImageView.isEnabled = false
            updateExitImageView.visibility = View.INVISIBLE
            updateButton.text = textConstantManager.getText(
                "update_screen_force_update_button",
                resources.getString(R.string.update_screen_force_update_button)
            )
        } else {
            updateCancelButton.isEnabled = true
            updateCancelButton.visibility = View.VISIBLE
            updateCancelButton.text = textConstantManager.getText(
                "update_screen_cancel_button",
                resources.getString(R.string.update_screen_cancel_button)
            )
            updateButton.text = textConstantManager.getText(
                "update_screen_update_button",
                resources.getString(R.string.update_screen_update_button)
            )
        }

        // Title and subtitle are set in both modes; each label is requested from TextProvider by
        // key together with the bundled string resource.
        updateTitleTextView.text = textConstantManager.getText(
            "update_screen_title",
            resources.getString(R.string.update_screen_title)
        )
        updateSubtitleTextView.text = subtitle ?: textConstantManager.getText(
            "update_screen_subtitle",
            resources.getString(R.string.update_screen_subtitle)
        )
    }

    private fun setupClickListeners() = binding.apply {
        updateCancelButton.setOnSafeClick {
            // The forceUpdate check guards the handler even though forced mode already disables
            // these views.
            if (!forceUpdate) {
                navigateToHome()
                dismiss()
            }
        }
        updateExitImageView.setOnSafeClick {
            if (!forceUpdate) {
                navigateToHome()
                dismiss()
            }
        }
        // The store button never dismisses the dialog, so in forced mode the prompt is still there
        // when the user comes back.
        updateButton.setOnSafeClick { openStore() }
    }

    private fun navigateToHome() {
        activity?.let {
            val intent = Intent(context, HomeActivity::class.java)
            // Passes false under the key read from the string resource, then finishes the current
            // activity so that HomeActivity replaces it with a fade.
            intent.putExtra(it.getString(R.string.bundle_home_screen_is_active), false)
            it.startActivity(intent)
            it.finish()
            it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun openStore() {
        context?.let {
            // Build-variant suffixes are stripped so the store link points at the released app
            var appPackageName = it.packageName
            // replace removes every occurrence, and both checks run in turn: a.b.development.debug
            // becomes a.b.development, then a.b.
            if (appPackageName.endsWith(".debug")) {
                appPackageName = appPackageName.replace(".debug", "")
            }
            if (appPackageName.endsWith(".development")) {
                appPackageName = appPackageName.replace(".development", "")
            }
            val playStoreUrl = "market://details?id=$appPackageName"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context?.startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                ))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog's window exists by onStart; width
        // fills the screen, height wraps the content, and the animations come from the DialogTheme
        // style.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogTheme
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity?.let {
            dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, R.drawable.bg_dialog_update))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and touches outside cannot close the dialog in either mode; only the
        // buttons dismiss it.
        isCancelable = false

        // readArguments must run first, because bindViews and the click handlers read forceUpdate
        // and subtitle.
        readArguments()
        bindViews()
        setupClickListeners()
    }

    companion object UpdateDialogFactory {
        fun newInstance(updateModel: ForceUpdateModel): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()

            val arg = Bundle()
            // Uses the same key that readArguments reads back.
            arg.putParcelable("arg_update_model", updateModel)
            fragment.arguments = arg
            return fragment
        }
    }
}
