/*
 * Lets the user edit one screenshot held by the shared bug-report view model and save the result
 * back. navigateToEditScreen holds the selected key, which picks a bitmap from imagesBitmap. A
 * mutable copy of that bitmap and a blank bitmap of the same size go to CustomImageView. The view
 * reports edits through OnImageUpdates.isImageHasChanges, which turns the save and undo buttons on
 * or off. Save hands editedBitmap to updateItem and navigates back.
 */
package com.ixvoza.lib.seclibng.ui.bug_report

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.managers.bug_report.BugReportViewModel
import com.ixvoza.lib.seclibng.managers.bug_report.CustomImageView
import com.ixvoza.lib.seclibng.managers.bug_report.OnImageUpdates
import com.ixvoza.lib.seclibng.utils.CustomStrings

internal class EditImageFragment : Fragment(), OnImageUpdates {

    /**
     * The view model is scoped to the host activity, so the selection and bitmaps set on other
     * screens are visible here.
     */
    private val viewModel: BugReportViewModel by activityViewModels()
    /**
     * Stays null until initImageView finds a selected bitmap. While it is null, save does nothing.
     */
    var editedBitmap: Bitmap? = null
    companion object {
        const val TAG = "EditImageFragment"
    }

    /**
     * These lookups must first run once the fragment's view exists. lazy keeps whatever the first
     * call returns, including null.
     */
    private val saveButton by lazy {
        view?.findViewById<MaterialButton>(R.id.btn_save)
    }

    private val dismissButton by lazy {
        view?.findViewById<MaterialButton>(R.id.btn_dismiss)
    }

    private val expandedImageView by lazy {
        view?.findViewById<CustomImageView>(R.id.iv_expanded_image)
    }

    private val description by lazy {
        view?.findViewById<TextView>(R.id.tv_edit_description)
    }

    private val toolbar by lazy {
        view?.findViewById<MaterialToolbar>(R.id.materialToolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zenrito_fragment_edit_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        setCustomTexts()
        bindToolbar()
        // The listener is registered before the image is set, so changes reported during setup
        // reach the buttons.
        expandedImageView?.setOnImageUpdates(this)
        // Both buttons start disabled until the image view reports a change.
        isImageHasChanges(false)
        initImageView()

    }

    private fun bindToolbar() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Returns null when nothing is selected or the bitmap collection is unset.
     */
    private fun getSelectedBitmap(): Bitmap? {
        return viewModel.navigateToEditScreen.value?.let {
            viewModel.imagesBitmap.value?.get(it)
        }
    }

    private fun initImageView() {
        getSelectedBitmap()?.let { bitmap ->
            val originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            // The blank bitmap matches the copy's width, height and config. For example, a
            // 1080×1920 source gives a 1080×1920 empty bitmap.
            editedBitmap = Bitmap.createBitmap(
                originalBitmap.width,
                originalBitmap.height,
                originalBitmap.config
            )
            expandedImageView?.setNewImage(editedBitmap!!, originalBitmap)
        }
    }

    private fun setCustomTexts() {
        saveButton?.setTextIfCustom(R.string.zenrito_bug_report_edit_image_save)
        description?.setTextIfCustom(R.string.zenrito_bug_report_edit_image_description)

        CustomStrings.applyIfCustomString(
            R.string.zenrito_bug_report_edit_image_title
        ) {
            toolbar?.title = it
        }

        dismissButton?.setTextIfCustom(R.string.zenrito_bug_report_edit_image_undo)
    }

    private fun setUpClickListeners() {
        // The edited bitmap replaces the item in the view model first; the back press then leaves
        // this screen.
        saveButton?.setOnClickListener {
            editedBitmap?.let { bitmap ->
                viewModel.updateItem(bitmap)
                requireActivity().onBackPressed()
            }

        }

        dismissButton?.setOnClickListener {
            expandedImageView?.undo()
        }
    }

    /**
     * Called by CustomImageView. One flag drives both buttons, so save and undo are always enabled
     * together.
     */
    override fun isImageHasChanges(hasChanges: Boolean) {
        saveButton?.isEnabled = hasChanges
        dismissButton?.isEnabled = hasChanges
    }
}
