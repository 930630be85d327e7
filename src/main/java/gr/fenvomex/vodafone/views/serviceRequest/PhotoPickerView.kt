/*
 * Lets the user attach one photo. While idle it shows an add prompt, and a click asks the listener
 * to pick a photo; once a bitmap arrives it shows the image with a close button. Status 0 means
 * idle and 1 means a photo is shown; setUIStatus switches the visible views and isIdle exposes the
 * state. Removing the photo returns the view to idle and notifies the listener, and setValid
 * toggles the error label and the container background.
 */
package gr.fenvomex.vodafone.views.serviceRequest

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import ui.binding.PhotoPickerBinding

class PhotoPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    var binding: PhotoPickerBinding
    private var uiStatus = 0
    private var pickPhotoListener: PickPhotoListener? = null
    private var valid = true

    init {
        binding = PhotoPickerBinding.inflate(LayoutInflater.from(context), this, true)
        resetUiStatus()
        setupClickListeners()
    }

    private fun setUIStatus(status:Int){
        uiStatus = status
        when(status){
            0 -> {
                binding.addPhotoImage.visibility = VISIBLE
                binding.infoText.visibility = VISIBLE
                binding.photoView.visibility = GONE
                binding.closeImage.visibility = GONE
            }
            1 -> {
                binding.addPhotoImage.visibility = GONE
                binding.infoText.visibility = GONE
                binding.photoView.visibility = VISIBLE
                binding.closeImage.visibility = VISIBLE
                // Setting a photo also clears any earlier error state.
                binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.sr_photo_container)
                setValid(true)
            }
            else -> {
                //nothing to do
            }
        }
    }

    private  fun resetUiStatus(){
        setUIStatus(0)
    }

    private fun clearPhoto(){
        binding.photoView.setImageDrawable(null)
        setUIStatus(0)
        // The listener is notified after the reset, so isIdle already returns true inside the
        // callback.
        pickPhotoListener?.onRemovePhotoRequested(this)
    }

    private fun setupClickListeners() {
        setOnClickListener(this)
        binding.closeImage.setOnClickListener {
            this.clearPhoto()
        }
    }

    override fun onClick(view: View?) {
        // Clicks on the view while a photo is shown are ignored; the photo can only be removed
        // through the close image.
        if (uiStatus == 0){
            pickPhotoListener?.onPickPhotoRequested(this)
        }
    }

    fun setImage(bitmap: Bitmap?){
        // A null bitmap is ignored, and the current state, including any photo already shown,
        // stays as it is.
        if (bitmap != null) {
            binding.photoView.setImageBitmap(bitmap)
            setUIStatus(1)
        }
    }

    fun setPickPhotoListener(listener: PickPhotoListener){
        this.pickPhotoListener = listener
    }

    fun isIdle(): Boolean {
        return uiStatus == 0
    }

    fun setTexts(textConstantsManagerCU: TextProvider) {
        // Each text is looked up by its key, with the bundled string resource passed as the
        // fallback.
        binding.infoText.text = textConstantsManagerCU.getText("p2k_c2sr_press_for_camera", context.getString(R.string.p2k_c2sr_press_for_camera) )
        binding.errorText.text = textConstantsManagerCU.getText("p2k_c2sr_no_image_error_message", context.getString(R.string.p2k_c2sr_no_image_error_message))
    }

    fun setValid(value: Boolean) {
        valid = value
        if(value){
            binding.errorText.visibility = GONE
            binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.sr_photo_container)
        }else{
            binding.errorText.visibility = VISIBLE
            binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.sr_photo_container_error)
        }
    }

    fun isValid(): Boolean {
        return valid
    }

    interface PickPhotoListener {
        fun onPickPhotoRequested(view: PhotoPickerView)
        fun onRemovePhotoRequested(view: PhotoPickerView)
    }
}
