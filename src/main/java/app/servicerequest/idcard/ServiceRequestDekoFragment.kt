/*
 * Shows a screen with two photo pickers, bound to images held in an SRViewModel shared with the
 * parent fragment. Taps and removals on a picker become numeric photo ids that are passed to the
 * view model. The view model answers through LiveData: bitmaps fill the pickers, screen events
 * switch between the add-photo button and the second picker and reveal the info balloon, and a
 * validation result marks the first picker. Texts come from textConstantsManager, with string
 * resources as fallback. viewModel is lateinit, so initViews must run before observeData and
 * before any listener fires.
 */
package app.servicerequest.idcard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.factory.Pre2KartFragment
import app.factory.SRViewModel
import document.validation.PhotoCheckResult
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.serviceRequest.PhotoPickerView
import ui.binding.SrDekoBinding as FragmentSrDekoBinding

class ServiceRequestDekoFragment : BaseBindingFragment2<FragmentSrDekoBinding>(FragmentSrDekoBinding::inflate), PhotoPickerView.PickPhotoListener {

    private lateinit var viewModel: SRViewModel

    override val layoutResId: Int = 1

    override fun initViews() {
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)[SRViewModel::class.java]
    }

    override fun observeData() {
        // Each bitmap update replaces the picker's image, and observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.dekoFirstImage.observe(viewLifecycleOwner) { bitmap ->
            binding.dekoPhotoPickerFirst.setImage(bitmap)
        }
        viewModel.dekoSecondImage.observe(viewLifecycleOwner) { bitmap ->
            binding.dekoPhotoPickerSecond.setImage(bitmap)
        }

        // Dismiss shows the second picker and hides the add button, PhotosComplete does the
        // reverse, and Close shows the info balloon; any other event is ignored.
        viewModel.screenEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SRViewModel.ViewEvent.Dismiss -> {
                    showPreviewState()
                }

                is SRViewModel.ViewEvent.PhotosComplete -> {
                    showAddPhotoState()
                }
                is SRViewModel.ViewEvent.Close -> {
                    showExtraSections()
                }

                else -> Unit
            }
        }

        // A null result is skipped, so the picker keeps whatever validity it last showed.
        viewModel.dekoValidationResult.observe(viewLifecycleOwner) { result ->
            result?.let { setFieldValid(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        bindListeners()
    }

    protected fun bindTexts() {
        binding.title.text = textConstantsManager.getText(
            "p2k_c2sr_deko", getString(R.string.p2k_c2sr_deko)
        )
        binding.description.text = textConstantsManager.getText(
            "p2k_c2sr_deko_description", getString(R.string.p2k_c2sr_deko_description)
        )
        binding.dekoTitleFirst.text = textConstantsManager.getText(
            "p2k_c2sr_deko_instructions", getString(R.string.p2k_c2sr_deko_instructions)
        )
        // Both picker titles use the same text key.
        binding.dekoTitleSecond.text = textConstantsManager.getText(
            "p2k_c2sr_deko_instructions", getString(R.string.p2k_c2sr_deko_instructions)
        )
        binding.extraPhotoButton.text = textConstantsManager.getText(
            "p2k_c2sr_add_image", getString(R.string.p2k_c2sr_add_image)
        )
        binding.callTextTitle.text = textConstantsManager.getText(
            "p2k_c2sr_continue_c2c_title", getString(R.string.p2k_c2sr_continue_c2c_title)
        )
        binding.callTextSubtitle.text = textConstantsManager.getText(
            "p2k_c2sr_continue_c2c_subtitle", getString(R.string.p2k_c2sr_continue_c2c_subtitle)
        )
        binding.infoBalloon.text = textConstantsManager.getText(
            "p2k_c2sr_deko_info", getString(R.string.p2k_c2sr_deko_info)
        )
        // Each picker loads its own texts from the same manager.
        binding.dekoPhotoPickerFirst.setTexts(textConstantsManager)
        binding.dekoPhotoPickerSecond.setTexts(textConstantsManager)
    }

    private fun bindListeners() {
        binding.dekoPhotoPickerFirst.setPickPhotoListener(this)
        binding.dekoPhotoPickerSecond.setPickPhotoListener(this)
        // The add-photo button calls onDismissClick, the info icon calls onCloseClick, tapping the
        // balloon background hides the balloon, and the call card opens the parent's confirmation
        // sheet.
        binding.extraPhotoButton.setOnClickListener { onConfirmClick(it) }
        binding.infoImage.setOnClickListener { onCancelClick(it) }
        binding.infoBalloonBackground.setOnClickListener { onHideClick(it) }
        binding.callCard.setOnClickListener { onBackClick(it) }
    }

    private fun onConfirmClick(view: View) {
        viewModel.onDismissClick()
    }

    private fun onCancelClick(view: View) {
        viewModel.onCloseClick()
    }

    private fun onHideClick(view: View) {
        hideExtraSections()
    }

    private fun onBackClick(view: View) {
        // Does nothing when the parent is not a Pre2KartFragment, since as? yields null.
        val pre2KartFragment = (parentFragment as? Pre2KartFragment) ?: return
        pre2KartFragment.showConfirmationSheet()
    }

    private fun setFieldValid(result: PhotoCheckResult?) {
        // Only the first picker shows validity; a null result or a null isValid counts as valid.
        binding.dekoPhotoPickerFirst.setValid(result?.isValid ?: true)
    }

    private fun showAddPhotoState() {
        binding.extraPhotoButton.isVisible = true
        binding.dekoTitleSecond.isVisible = false
        binding.dekoPhotoPickerSecond.isVisible = false
    }

    private fun hideExtraSections() {
        binding.infoBalloonBackground.isVisible = false
        binding.balloonArrow.isVisible = false
        binding.infoBalloon.isVisible = false
    }

    private fun showPreviewState() {
        binding.extraPhotoButton.isVisible = false
        binding.dekoTitleSecond.isVisible = true
        binding.dekoPhotoPickerSecond.isVisible = true
    }

    private fun showExtraSections() {
        binding.infoBalloonBackground.isVisible = true
        binding.balloonArrow.isVisible = true
        binding.infoBalloon.isVisible = true
    }

    private fun resolvePickerId(view: PhotoPickerView): Int? = when {
        (view == binding.dekoPhotoPickerFirst || binding.dekoPhotoPickerFirst.isIdle()) -> 3
        view == binding.dekoPhotoPickerSecond -> 4
        else -> null
    }

    override fun onPickPhotoRequested(view: PhotoPickerView) {
        // A view matching neither case returns early without requesting permissions.
        val photoId = resolvePickerId(view) ?: return
        viewModel.requestCameraPermissions(photoId)
    }

    override fun onRemovePhotoRequested(view: PhotoPickerView) {
        // Removal maps views directly without the idle check, so each picker deletes only its own
        // photo id.
        val photoId = when (view) {
            binding.dekoPhotoPickerFirst -> 3
            binding.dekoPhotoPickerSecond -> 4
            else -> null
        } ?: return
        viewModel.deletePhoto(photoId)
    }

    companion object {
        fun create() = ServiceRequestDekoFragment()
    }

}
