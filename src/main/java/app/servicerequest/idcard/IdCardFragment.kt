/*
 * Runs an ID-card upload step that shows either front and back ID photo pickers or a single
 * passport picker, backed by an SRViewModel shared with the parent fragment. The view model's
 * images, validation result and selected option are mirrored into the pickers, and picker taps go
 * back to it as numeric photo ids. bindTexts starts in mode 0 until selectedOption emits a mode. A
 * failed front or back check shows a snackbar whose action asks a Pre2KartFragment parent to show
 * its confirmation sheet.
 */
package app.servicerequest.idcard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import ui.binding.SrIdBinding
import app.extensions.SnackbarConfig
import app.extensions.showSnackBar
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.serviceRequest.PhotoPickerView
import app.factory.Pre2KartFragment
import app.factory.SRViewModel
import document.validation.DocumentPhotoResult

class IdCardFragment : BaseBindingFragment2<SrIdBinding>(SrIdBinding::inflate), PhotoPickerView.PickPhotoListener {

    private lateinit var viewModel: SRViewModel
    /**
     * Keeps the snackbar to one showing per fragment instance; it is not saved, so a recreated
     * fragment can show it again.
     */
    private var snackbarShown = false

    override val layoutResId: Int = 1

    override fun initViews() {
        // parentFragment!! throws if this fragment has no parent fragment; scoping the view model
        // to the parent lets other children of that parent read the same photos and option.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)[SRViewModel::class.java]
    }

    override fun observeData() {
        viewModel.idFrontImage.observe(viewLifecycleOwner) { bitmap ->
            binding.frontPhotoPicker.setImage(bitmap)
        }

        viewModel.idBackImage.observe(viewLifecycleOwner) { bitmap ->
            binding.backPhotoPicker.setImage(bitmap)
        }

        viewModel.dekoThirdImage.observe(viewLifecycleOwner) { bitmap ->
            binding.passportPhotoPicker.setImage(bitmap)
        }

        // A null result is skipped, so the pickers keep their last validity.
        viewModel.idValidationResult.observe(viewLifecycleOwner) { result ->
            if (result != null) updateValidity(result)
        }

        viewModel.selectedOption.observe(viewLifecycleOwner) { option ->
            applyMode(option)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        bindPhotoPickers()
    }

    override fun onPickPhotoRequested(view: PhotoPickerView) {
        // Pickers that photoIdFor does not know give null and are ignored.
        photoIdFor(view)?.let { viewModel.requestCameraPermissions(it) }
    }

    override fun onRemovePhotoRequested(view: PhotoPickerView) {
        photoIdFor(view)?.let { viewModel.deletePhoto(it) }
    }

    private fun updateValidity(result: DocumentPhotoResult) {
        with(binding) {
            frontPhotoPicker.setValid(result.isFrontValid)
            backPhotoPicker.setValid(result.isBackValid)
            passportPhotoPicker.setValid(result.isPassportValid)
            // Only front and back failures raise the snackbar; an invalid passport alone does not.
            // For example, a result with the back invalid shows it and sets the flag, and no later
            // result shows it again.
            if ((!frontPhotoPicker.isValid() || !backPhotoPicker.isValid()) && !snackbarShown) {
                showContinueSnackbar()
                snackbarShown = true
            }
        }
    }

    private fun bindPhotoPickers() = with(binding) {
        frontPhotoPicker.setPickPhotoListener(this@IdCardFragment)
        backPhotoPicker.setPickPhotoListener(this@IdCardFragment)
        passportPhotoPicker.setPickPhotoListener(this@IdCardFragment)
        // These clicks only notify the view model; checks and visibility change once
        // selectedOption emits and applyMode runs.
        idOption.setOnClickListener {
            viewModel.resetSelectedOption()
        }
        passportOption.setOnClickListener {
            viewModel.selectDefaultOption()
        }
    }

    // Photo ids the view model expects for each picker
    private fun photoIdFor(view: PhotoPickerView): Int? = when (view) {
        // The ids 1, 2 and 5 are passed unchanged to requestCameraPermissions and deletePhoto.
        binding.frontPhotoPicker -> 1
        binding.backPhotoPicker -> 2
        binding.passportPhotoPicker -> 5
        else -> null
    }

    private fun applyMode(option: Int) = with(binding) {
        // Option 0 shows the ID front and back pickers and option 1 the passport picker; any other
        // value leaves checks and visibility as they are.
        when (option) {
            0 -> {
                idOption.setChecked(true)
                passportOption.setChecked(false)
                frontSideTitle.visibility = View.VISIBLE
                frontPhotoPicker.visibility = View.VISIBLE
                backSideTitle.visibility = View.VISIBLE
                backPhotoPicker.visibility = View.VISIBLE
                passportTitle.visibility = View.GONE
                passportPhotoPicker.visibility = View.GONE
            }

            1 -> {
                idOption.setChecked(false)
                passportOption.setChecked(true)
                frontSideTitle.visibility = View.GONE
                frontPhotoPicker.visibility = View.GONE
                backSideTitle.visibility = View.GONE
                backPhotoPicker.visibility = View.GONE
                passportTitle.visibility = View.VISIBLE
                passportPhotoPicker.visibility = View.VISIBLE
            }
        }
    }

    protected open fun bindTexts() = with(binding) {
        // Shows the ID layout before the view model supplies an option.
        applyMode(0)
        // Each text is looked up by key, with the bundled string resource as the fallback value.
        title.text = textConstantsManager.getText(
            "p2k_c2sr_ID_card",
            getString(R.string.p2k_c2sr_ID_card)
        )

        description.text = textConstantsManager.getText(
            "p2k_c2sr_id_card_description",
            getString(R.string.p2k_c2sr_id_card_description)
        )

        frontSideTitle.text = textConstantsManager.getText(
            "p2k_c2sr_id_card_front",
            getString(R.string.p2k_c2sr_id_card_front)
        )

        backSideTitle.text = textConstantsManager.getText(
            "p2k_c2sr_id_card_back",
            getString(R.string.p2k_c2sr_id_card_back)
        )

        bottomInfo.text = textConstantsManager.getText(
            "p2k_c2sr_doc_upload_instructions",
            getString(R.string.p2k_c2sr_doc_upload_instructions)
        )

        // Each picker sets its own labels from the same manager.
        frontPhotoPicker.setTexts(textConstantsManager)
        backPhotoPicker.setTexts(textConstantsManager)
        passportPhotoPicker.setTexts(textConstantsManager)
    }

    companion object {
        fun newInstance(): IdCardFragment {
            return IdCardFragment()
        }
    }

    private fun showContinueSnackbar() {

        // orEmpty turns a null lookup into empty text, which the snackbar's text parameters take.
        val text = textConstantsManager.getText(
            "p2k_c2sr_continue_c2c",
            getString(R.string.p2k_c2sr_continue_c2c),
        ).orEmpty()

        val action = textConstantsManager.getText(
            "p2k_c2sr_continue_c2c_action",
            getString(R.string.p2k_c2sr_continue_c2c_action)
        ).orEmpty()

        // The duration of 3000 is read in the units that SnackbarConfig uses. If the parent is not
        // a Pre2KartFragment, the as? cast gives null and tapping the action does nothing.
        SnackbarConfig.TextRightClickableText(
                duration = 3000,
                rootView = binding.root,
                text = text,
                clickableText = action,
                onClickCallback = {
                    val pre2KartFragment = parentFragment as? Pre2KartFragment
                    pre2KartFragment?.showConfirmationSheet()
                }
            ).showSnackBar(requireContext())
    }
}
