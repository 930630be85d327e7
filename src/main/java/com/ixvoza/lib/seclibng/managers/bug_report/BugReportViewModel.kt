/*
 * Holds the state of a bug report screen: attached bitmaps checked against size and count limits
 * from the BugReportManager, plus one-shot events that tell the view to refresh items, show
 * errors, open the editor or confirm submission. navigateToEditScreen must run before updateItem,
 * because the index it stores picks the slot that updateItem replaces.
 */
package com.ixvoza.lib.seclibng.managers.bug_report

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixvoza.lib.seclibng.interfaces.BugReportManager
import com.ixvoza.lib.seclibng.utils.SingleLiveEvent

class BugReportViewModel(private val bugReportManager: BugReportManager?) : ViewModel() {

    private var privacyPolicyUrl: String? = null

    private val _enableAddImage = MutableLiveData(true)
    private val _imagesBitmap = MutableLiveData<MutableList<Bitmap>>(mutableListOf())

    private val showMaxSizeError = SingleLiveEvent<Boolean>()

    private val showSuccessDialog = SingleLiveEvent<Boolean>()

    val navigateToEditScreen = SingleLiveEvent<Int>()

    val notifyAdapterItemDeleted = SingleLiveEvent<Int>()

    val notifyAdapterItemUpdated = SingleLiveEvent<Int>()

    val showEmptyPlaceHolder = SingleLiveEvent<Boolean>()

    val enableAddImage: LiveData<Boolean> = _enableAddImage


    /**
     * With no manager every limit falls back to 0, so addImage rejects any non-negative size.
     */
    val maxImageSize: Int
        get() = bugReportManager?.getMaximumAttachmentSize() ?: 0

    val maxImagesCount: Int
        get() = bugReportManager?.getMaximumAttachmentCount() ?: 0

    val maxMessageCharacters: Int
        get() = bugReportManager?.getMaximumDescriptionSize() ?: 0

    val imagesBitmap: LiveData<MutableList<Bitmap>> = _imagesBitmap

    private fun startBugReportSubmissionFlow(message: String) {
        // The live list itself is passed to the manager, and nothing is sent when there is no
        // manager.
        imagesBitmap.value?.let { bitmaps ->
            bugReportManager?.submitBugReport(message, bitmaps)
        }
    }

    fun getPrivacyPolicyUrl(): String? {
        return privacyPolicyUrl
    }

    fun getShowMaxSizeError(): SingleLiveEvent<Boolean> {
        return showMaxSizeError
    }

    fun navigateToEditScreen(index: Int) {
        navigateToEditScreen.value = index
    }

    fun addImage(mBitmap: Bitmap?, imageSize: Long) {
        // The limit is maxImageSize times 1,000,000: with a limit of 5, a 4,800,000-byte image
        // passes and a 5,000,000-byte one does not.
        if (imageSize < maxImageSize * 1000 * 1000) {
            setMaxImageSizeError(false)
            // A null bitmap within the limit still clears the error but adds nothing.
            if (mBitmap != null) {
                _imagesBitmap.value?.add(mBitmap)
                // Setting the same list again is what makes LiveData notify its observers.
                _imagesBitmap.value = imagesBitmap.value
                checkImagesCountMax()
                checkIfShouldShowEmptyPlaceHolder()
            }
        } else {
            setMaxImageSizeError(true)
        }
    }

    fun removeImage(index: Int) {
        // An out-of-range index throws; the list changes in place, so the view learns of it
        // through notifyAdapterItemDeleted.
        _imagesBitmap.value?.removeAt(index)
        notifyAdapterItemDeleted.value = index
        checkImagesCountMax()
        checkIfShouldShowEmptyPlaceHolder()
    }

    fun setPrivacyPolicyUrl(url: String) {
        privacyPolicyUrl = url
    }

    fun getShowSuccessDialog(): SingleLiveEvent<Boolean> {
        return showSuccessDialog
    }

    fun submitReport(message: String?) {
        // Null or empty text does nothing, and the success dialog is raised before the manager is
        // called.
        if (message != null && message.isNotEmpty()) {
            showSuccessDialog.value = true
            startBugReportSubmissionFlow(message)
        }
    }

    fun updateItem(newBitmap: Bitmap) {
        // If no index was ever sent to navigateToEditScreen, nothing changes.
        navigateToEditScreen.value?.let { index ->
            _imagesBitmap.value?.set(index, newBitmap)
            notifyAdapterItemUpdated.value = index
        }
    }

    private fun checkIfShouldShowEmptyPlaceHolder() {
        showEmptyPlaceHolder.value = _imagesBitmap.value?.size == 0
    }

    private fun checkImagesCountMax() {
        // With maxImagesCount 3, three images give false and two give true.
        _enableAddImage.value = (_imagesBitmap.value?.size ?: 0) < maxImagesCount
    }

    private fun setMaxImageSizeError(isError: Boolean) {
        showMaxSizeError.value = isError
    }
}
