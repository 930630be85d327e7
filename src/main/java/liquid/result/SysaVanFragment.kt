/*
 * Shows a bottom sheet result screen built from a SysaVanPassData that onCreate reads from the
 * fragment arguments. The data's state decides which of the success animation, error image,
 * warning icon, sub message and "tell me more" link are visible. Its action type decides what the
 * main button, the exit icon and back do. Tapping the link asks the view model to republish the
 * terms it loaded at creation, and the observer then opens an InfoBottomSheet. Create it through
 * newInstance so the arguments carry the pass data.
 */
package liquid.result

import android.app.Dialog
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBottomSheetDialog
import app.extensions.setOnSafeClick
import app.extensions.toSiteUrl
import app.extensions.underline
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.DialogAction
import app.dialog.DialogStyle
import gr.fenvomex.vodafone.R
import ui.binding.SysaVanBinding as FragmentSysaVanBinding
import ui.discuss.DiscussFormDialog
import ui.sheet.InfoBottomSheet

class SysaVanFragment : BaseBottomSheetDialog<FragmentSysaVanBinding>(FragmentSysaVanBinding::inflate) {

    /**
     * Stays null when no arguments were set, which sends every when below to its else branch: all
     * indicators hidden and every action dismissing all dialogs.
     */
    private var passData: SysaVanPassData? = null

    private lateinit var viewModel: SysaVanViewModel

    /**
     * Shared by back and the exit icon: SHOW_FORM opens the discussion form, and any other action,
     * including a null passData, dismisses all dialogs.
     */
    private fun onBackAction() {
        if (passData?.actionType == DialogAction.SHOW_FORM) {
            showDiscussDialog()
        } else {
            dismissAllDialogs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passData = arguments?.getParcelable(ARG_PASS_DATA)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Registered with this fragment as lifecycle owner, so the callback is removed with it,
        // and enabled from the start, so back runs onBackAction instead of simply closing the
        // sheet.
        dialog.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackAction()
                }
            }
        )
        return dialog
    }

    override fun isDraggable() = false

    override fun setupViews() {
        // Scoped to this fragment through the base class's viewModelFactory; the terms request
        // starts when the view model is first created.
        viewModel = ViewModelProvider(this, viewModelFactory)[SysaVanViewModel::class.java]
    }

    /**
     * Fills texts and visibilities only; click handlers are attached in setupArguments.
     */
    override fun setupListeners() {
        bindTexts()
        updateButtons()
    }

    private fun updateButtons() {
        when (passData?.state) {
            // Passing null keeps the sub message at the visibility its layout already gives it.
            DialogStyle.SUCCESS -> updateUIBasedOnState(VISIBLE, GONE, GONE, null, GONE)
            DialogStyle.SEMI_SUCCESS -> {
                // SEMI_SUCCESS shows the animation, the pulsing warning icon, the link and its
                // header, and hides the sub message.
                updateUIBasedOnState(VISIBLE, GONE, VISIBLE, GONE, VISIBLE)
                val fadeAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_animation)
                binding.semiSuccessWarningIcon.startAnimation(fadeAnim)
            }
            DialogStyle.FAIL -> updateUIBasedOnState(GONE, VISIBLE, GONE, GONE, GONE)
            else -> updateUIBasedOnState(GONE, GONE, GONE, null, GONE)
        }
    }

    /**
     * A null [resultSubMessageVisibility] leaves the sub message visibility unchanged.
     */
    private fun updateUIBasedOnState(
        successLottieVisibility: Int,
        errorImageVisibility: Int,
        semiSuccessWarningVisibility: Int,
        resultSubMessageVisibility: Int?,
        tellMeMoreVisibility: Int
    ) {
        binding.successLottie.visibility = successLottieVisibility
        binding.errorImage.visibility = errorImageVisibility
        binding.semiSuccessWarningIcon.visibility = semiSuccessWarningVisibility
        resultSubMessageVisibility?.let { binding.resultSubMessage.visibility = it }
        binding.tellMeMore.visibility = tellMeMoreVisibility
        // The header title follows the link's visibility, so it only appears in SEMI_SUCCESS.
        binding.pendingHeaderTitle.visibility = tellMeMoreVisibility
    }

    private fun bindTexts() {
        with(binding) {
            resultMessage.text = passData?.message
            resultDescription.text = passData?.description
            resultSubMessage.text = passData?.subDescription
            resultButton.text = passData?.buttonText
            tellMeMore.text = textConstantManager.getText("bundles_details_tell_me_more_title").underline()
            pendingHeaderTitle.text = textConstantManager.getText("liquid_intro_screen_title")
        }
    }

    override fun setupArguments() {
        with(binding) {
            exitIcon.setOnSafeClick { onBackAction() }
            resultButton.setOnSafeClick { onResultAction() }
            tellMeMore.setOnSafeClick { viewModel.publishTerms() }
        }
    }

    private fun onResultAction() {
        when (passData?.actionType) {
            DialogAction.DISMISS -> dismissAllDialogs()
            DialogAction.SHOW_FORM -> showDiscussDialog()
            // RETRY closes only this sheet, while the other actions dismiss all dialogs.
            DialogAction.RETRY -> dismiss()
            else -> dismissAllDialogs()
        }
    }

    private fun showDiscussDialog() {
        // A null discussUrl becomes an empty string, and with no activity no form is shown, but
        // dismissAllDialogs still runs.
        activity?.supportFragmentManager?.run { DiscussFormDialog.newInstance(passData?.discussUrl.orEmpty(), "liquid_discuss_title").show(this, null) }
        dismissAllDialogs()
    }

    override fun observeViewModel() {

        // A null value, when terms failed or had not loaded, shows nothing, and each publishTerms
        // call that carries terms opens a new info sheet.
        viewModel.getTermsData().observe(this) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                it?.let { contentMap ->
                    InfoBottomSheet.newInstance(
                        iconUrl = contentMap.getContentForKey("liquid_icon")?.toSiteUrl(),
                        title = contentMap.getContentForKey("liquid_title").orEmpty(),
                        content = contentMap.getContentForKey("liquid_content_activation").orEmpty()
                    )
                        .show(fragmentManager, "InfoDarkFragment")
                }
            }
        }
    }

    companion object {
        private const val ARG_PASS_DATA = "arg_pass_data"

        fun newInstance(passData: SysaVanPassData): SysaVanFragment {
            return SysaVanFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PASS_DATA, passData)
                }
            }
        }
    }
}
