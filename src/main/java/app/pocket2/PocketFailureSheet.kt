/*
 * Shows a dark bottom sheet reporting a failed pocket coupon generation, with the error text
 * passed in through fragment arguments. newInstance stores the message, onCreate reads it back,
 * and onViewCreated binds it to the title, makes both close controls dismiss the sheet and sends a
 * form-error analytics event. The dialog expands itself when shown, and onStart logs a screen
 * view. The text provider is injected in onAttach, before the view steps read the button label
 * from it.
 */
package app.pocket2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.binding.BindingBottomSheetFragment
import app.extensions.setOnSafeClick
import app.settings.TextProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.FORM_ERROR
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.FORM_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import ui.binding.PocketFailSheetBinding as FragmentSheetPocketFailBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PocketFailureSheet :
    BindingBottomSheetFragment<FragmentSheetPocketFailBinding>(PocketFailureBindingInflater) {

    @Inject
    lateinit var textConstantsManager: TextProvider

    private var errorMessage: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before the superclass call, so textConstantsManager is set before any
        // later lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before onCreateDialog builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show callback, once the dialog's sheet container can be found.
        dialog.setOnShowListener { expandSheet(dialog, it) }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        (activity?.application as CuApplication?)
            ?.logScreenView("Pocket Coupon Generation Failed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initListeners()
        // Runs after the steps above, so the binding is ready, and before the analytics event,
        // which reuses the same errorMessage.
        bindErrorMessage()
        initViews()
        sendFormErrorEvent()
    }

    private fun bindErrorMessage() {
        binding.pocketFailTitleTextView.setText(errorMessage)
        binding.pocketFailButton.text = textConstantsManager.getText("pocket_success_button_title")
    }

    private fun initLayout() {}

    private fun initListeners() {
        // The collapse icon and the button do the same thing: both only dismiss the sheet.
        binding.pocketFailCollapseImageView.setOnSafeClick { dismiss() }
        binding.pocketFailButton.setOnSafeClick { dismiss() }
    }

    private fun initViews() {}

    private fun readArguments() {
        // errorMessage stays null when there are no arguments or the key is absent.
        errorMessage = arguments?.getString(ARG_ERROR_MESSAGE)
    }

    /**
     * Nothing is sent when the sheet has no activity; a null errorMessage is sent as an empty
     * string.
     */
    private fun sendFormErrorEvent() {
        (activity?.application as CuApplication?)?.let { app ->
            app.setVolatileDataSources()

            // Build Data Map
            val data = TealiumDataMap()

            // Event & Form Error Type
            data[EVENT.toString()] = FORM_ERROR.toString()

            // Error Message
            data[FORM_ERROR.toString()] = errorMessage ?: ""

            // Form Name & Page Name
            data[FORM_NAME.toString()] = "Smart Pocket Checkout"
            data[PAGE_NAME.toString()] = "Smart Pocket Dashboard"


            // Send the Event
            app.trackPageView(data)
        }
    }

    companion object {
        internal const val ARG_ERROR_MESSAGE = "ARG_ERROR_MESSAGE"

        /**
         * Passing the message through arguments rather than a field keeps it across fragment
         * recreation, because onCreate reads it again.
         */
        fun newInstance(errorMessage: String?) =
            PocketFailureSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR_MESSAGE, errorMessage)
                }
            }

        // Opens the bottom sheet fully expanded once the dialog is shown
        private fun expandSheet(dialog: Dialog, it: DialogInterface) {
            BottomSheetBehavior.from(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)).setState(3)
        }
    }

}
