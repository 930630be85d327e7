/*
 * Wraps a titled text field with an error label, an arrow and a pop-up options list, set up from
 * the InputWithValidation styleable attributes. Setup inflates the binding, reads the title, error
 * text and validation type, then passes typing to the listener. Type 1 turns the field into a
 * picker whose clicks go to onActionClick, and the owner can answer by calling showOptions. A
 * chosen option is reported through onValueChanged and closes the list, while setValid switches
 * the error label and the field background.
 */
package gr.fenvomex.vodafone.views.serviceRequest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.SimpleTextWatcher
import gr.fenvomex.vodafone.R
import listener.InputEventsListener
import input.OptionsAdapter
import com.google.android.material.textfield.TextInputEditText
import ui.binding.ValidatedInputBinding

class InputWithValidation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned first thing in init, and every member reaches the views through it with a null-safe
     * apply.
     */
    var binding: ValidatedInputBinding? = null
    private var valid = true
    private var errorText: String? = null
    private var validationType = 0
    private var inputEventsListener: InputEventsListener? = null

    init {
        binding = ValidatedInputBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run before the picker check below because it sets validationType; without it the
        // field would always act as type 0.
        applyAttributes(attrs)
        binding?.apply {
            input.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    inputEventsListener?.onTextChanged(text?.toString())
                }
            })
            // Type 1 makes the field a picker: typing is disabled and clicks are reported instead
            if(validationType == 1){
                input.isClickable = false
                input.isFocusable = false
                input.setOnClickListener {
                    inputEventsListener?.onActionClick()
                }
            }
        }
    }

    private fun applyAttributes(attributes: AttributeSet?) {
        binding?.apply {
            context.obtainStyledAttributes(attributes, R.styleable.InputWithValidation).apply {
                try {
                    title.text = getString(2)
                    errorText = getString(0)
                    error.text = errorText
                    // Falls back to 0 when the attribute is not set. Only 0 and 1 are handled, so
                    // any other value leaves the arrow as the layout declares it.
                    validationType = getInt(1, 0)
                    updateErrorVisibility()
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun updateErrorVisibility() {
        binding?.apply {
            when(validationType){
                0 -> arrow.visibility = View.GONE
                1 -> {
                    arrow.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setTitleAndError(titleText:String, errorText:String){
       binding?.apply {
           this.title.text = titleText
           this@InputWithValidation.errorText = errorText
           error.text = errorText
       }
    }

    fun showOptions(options: List<String>) {
        binding?.apply {
            // Calling this again while the list is open acts as a toggle: it closes the list and
            // does not rebuild the adapter.
            if(optionsPicker.visibility == VISIBLE){
                hideOptionsList()
            }else{
                val adapter = OptionsAdapter(options) {
                    inputEventsListener?.onValueChanged(it)
                    hideOptionsList()
                }
                optionsPicker.visibility = VISIBLE
                optionsRecycler.layoutManager = LinearLayoutManager(context)
                optionsRecycler.adapter = adapter
                optionsRecycler.parent.requestChildFocus(optionsRecycler, optionsRecycler)
            }
        }
    }

    fun setInputEventsListener(listener: InputEventsListener) {
        inputEventsListener = listener
    }

    fun setValid(value: Boolean) {
        binding?.apply {
            valid = value
            if (value) {
                error.visibility = View.GONE
                input.background = ContextCompat.getDrawable(context, R.drawable.shape_edittext_p2c_offer)
            } else {
                // With no error text the label's visibility is left unchanged, so only the red
                // background marks the field.
                if (errorText != null) {
                    error.visibility = View.VISIBLE
                }
                input.background = ContextCompat.getDrawable(context, R.drawable.shape_edittext_p2c_offer_red)
            }
        }
    }

    val inputField: TextInputEditText?
        get() = binding?.input

    /**
     * setText fires the text watcher added in init, so the listener's onTextChanged also runs for
     * values set in code.
     */
    fun setValue(newText: String?){
        binding?.input?.setText(newText)
    }

    private fun hideOptionsList() {
        binding?.optionsPicker?.visibility = GONE
    }
}
