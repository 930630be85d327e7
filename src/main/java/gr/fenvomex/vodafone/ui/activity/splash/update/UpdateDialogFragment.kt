/*
 * Shows a non-cancelable update prompt from a ForceUpdateModel passed in the fragment arguments,
 * then either keeps the user on the prompt or lets them continue to the home screen. newInstance
 * packs the model into a Bundle. onViewCreated reads it into isForceUpdate and subtitle before
 * init fills the texts and hides controls and initListeners wires the clicks, so those two steps
 * depend on that order. Texts come from TextConstantsManagerCU, with string resources passed as
 * initValue. The update button opens the store listing through a market URI and falls back to a
 * web URL when no app can handle that URI.
 */
package gr.fenvomex.vodafone.ui.activity.splash.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.obredor.data.model.update.ForceUpdateAction
import com.obredor.data.model.update.ForceUpdateModel
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.storage.cu.getText
import dagger.android.support.DaggerDialogFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import navigation.NavigationTarget as Activities
import javax.inject.Inject

class UpdateDialogFragment : DaggerDialogFragment() {
    companion object {
        private const val ARG_UPDATE_MODEL = "arg_update_model"

        /**
         * The model is stored as a Parcelable in the arguments, which the framework restores when
         * the fragment is recreated.
         */
        fun newInstance(updateModel: ForceUpdateModel): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            val bundle = Bundle()

            bundle.putParcelable(ARG_UPDATE_MODEL, updateModel)
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject
    lateinit var textConstantManager: TextConstantsManagerCU

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays false if arguments or the model are missing, so a missing model gives the
     * optional-update layout.
     */
    private var isForceUpdate = false
    /**
     * Null means the configured default subtitle is shown instead of release notes.
     */
    private var subtitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press and outside touches cannot dismiss the dialog, so in the optional case only
        // the cancel and exit controls close it.
        isCancelable = false

        return inflater.inflate(R.layout.fragment_dialog_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first because init and initListeners both read the fields it sets.
        getArgumentsData()

        init()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so window animations, full-width layout, dimming
        // and background are applied here.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogTheme
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity?.let { fragmentActivity ->
            dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.bg_dialog_update))
        }
    }

    private fun getArgumentsData() {
        arguments?.let { bundle ->
            isForceUpdate = bundle.getParcelable<ForceUpdateModel>(ARG_UPDATE_MODEL)?.forceUpdateAction == ForceUpdateAction.FORCE_UPDATE
            subtitle = bundle.getParcelable<ForceUpdateModel>(ARG_UPDATE_MODEL)?.releaseNotes
        }
    }

    private fun init() {
        // Forced mode gives the update button a red background with white text and removes every
        // way to skip the update.
        if (isForceUpdate) {
            context?.let { context ->
                requireView().findViewById<AppCompatButton>(R.id.updateButton).background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_red_50)
                requireView().findViewById<AppCompatButton>(R.id.updateButton).setTextColor(Color.WHITE)
            }

            // INVISIBLE keeps the controls' space in the layout, and disabling them also blocks
            // their clicks.
            requireView().findViewById<TextView>(R.id.updateCancelButton).isEnabled = false
            requireView().findViewById<TextView>(R.id.updateCancelButton).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.updateExitImageView).isEnabled = false
            requireView().findViewById<ImageView>(R.id.updateExitImageView).visibility = View.INVISIBLE

            requireView().findViewById<AppCompatButton>(R.id.updateButton).text = textConstantManager.getText(
                key = "update_screen_force_update_button",
                initValue = resources.getString(R.string.update_screen_force_update_button)
            )
        } else {
            requireView().findViewById<TextView>(R.id.updateCancelButton).isEnabled = true
            requireView().findViewById<TextView>(R.id.updateCancelButton).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.updateCancelButton).text = textConstantManager.getText(
                key = "update_screen_cancel_button",
                initValue = resources.getString(R.string.update_screen_cancel_button)
            )

            requireView().findViewById<AppCompatButton>(R.id.updateButton).text = textConstantManager.getText(
                key = "update_screen_update_button",
                initValue = resources.getString(R.string.update_screen_update_button)
            )
        }

        requireView().findViewById<TextView>(R.id.updateTitleTextView).text = textConstantManager.getText(
            key = "update_screen_title",
            initValue = resources.getString(R.string.update_screen_title)
        )

        // Release notes from the model take precedence; the configured subtitle is used only when
        // they are null.
        requireView().findViewById<TextView>(R.id.updateSubtitleTextView).text = subtitle ?: textConstantManager.getText(
            key = "update_screen_subtitle",
            initValue = resources.getString(R.string.update_screen_subtitle)
        )
    }

    private fun initListeners() {
        requireView().findViewById<TextView>(R.id.updateCancelButton).setSafeOnClickListener {
            // Listeners are attached in both modes, so this check keeps the controls inert during
            // a forced update. The cast assumes the host is a SplashActivity.
            if (!isForceUpdate) {
                (activity as SplashActivity)
                    .navigateTo(Activities.HomeActivity)
                dismiss()
            }
        }

        requireView().findViewById<ImageView>(R.id.updateExitImageView).setSafeOnClickListener {
            if (!isForceUpdate) {
                (activity as SplashActivity)
                    .navigateTo(Activities.HomeActivity)
                dismiss()
            }
        }

        // No force check here: the button works in both modes and leaves the dialog open.
        requireView().findViewById<AppCompatButton>(R.id.updateButton).setSafeOnClickListener {
            navigateToStore()
        }
    }

    private fun navigateToStore() {
        // With no context attached, the click does nothing.
        val appPackageName = context?.packageName
        if (appPackageName != null) {
            // Debug and development builds point to the store listing of the release package
            var packageName = appPackageName
            // For example, gr.fenvomex.vodafone.debug becomes gr.fenvomex.vodafone; replace
            // removes every occurrence of the suffix.
            if (packageName.contains(".debug")) {
                packageName = packageName.replace(".debug", "")
            }
            if (packageName.contains(".development")) {
                packageName = packageName.replace(".development", "")
            }
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()).apply {
                // These flags open the store in its own task and keep it out of the activity
                // history.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }

            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "http://play.google.com/store/apps/details?id=$packageName".toUri()
                    )
                )
            }
        }
    }
}
