/*
 * Shows a dark-themed bottom sheet with a failure message supplied by the caller, and reports that
 * failure to analytics. The message goes through newInstance into the fragment arguments.
 * onCreateView reads it back into errorMessage. onViewCreated then puts it into the title view and
 * the analytics map. Dependencies are injected in onAttach before super, and the sheet is set to
 * fully expanded whenever its dialog is shown.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.fail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.obredor.storage.cu.TextConstantsManagerCU
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sheet_pocket_fail.view.*

class PocketFailBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Bundle key used both when newInstance stores the message and when getArgumentsData reads
         * it back, so both sides must use this same constant.
         */
        const val ARG_ERROR_MESSAGE = "ARG_ERROR_MESSAGE"

        /**
         * Keeping the message in arguments, not in a field, lets it survive when the framework
         * recreates the fragment. A null message is stored as null and later leaves the title
         * blank.
         */
        fun newInstance(errorMessage: String?): PocketFailBottomSheetFragment {
            return PocketFailBottomSheetFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_ERROR_MESSAGE, errorMessage)
                    }
                }
        }
    }

    @Inject
    lateinit var textConstantsManagerCU: TextConstantsManagerCU

    // VARS
    private var errorMessage: String? = null

    // Lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so textConstantsManagerCU is assigned before any
        // later lifecycle callback can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read here, before the view exists, so errorMessage is already filled when
        // initLayout and setTealiumAnalytics run from onViewCreated.
        getArgumentsData()
        return inflater.inflate(R.layout.fragment_sheet_pocket_fail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the dark
        // bottom sheet theme would not apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            it.application?.let { application ->
                (application as CuApplication).trackScreenName(it, "Pocket Coupon Generation Failed")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet container only exists once the dialog is shown, so the state is
        // changed in the show listener. Without it the sheet can open collapsed at its peek
        // height.
        dialog.setOnShowListener {
            val behaviour =
                BottomSheetBehavior.from(
                    dialog.findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )
                )
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    // Functions
    private fun initViewModel() {

    }

    private fun observeViewModel() {

    }

    private fun getArgumentsData() {
        arguments?.let {
            errorMessage = it.getString(ARG_ERROR_MESSAGE)
        }
    }

    private fun initLayout() {
        // Runs from onViewCreated, so requireView returns the view just inflated. A null
        // errorMessage gives the title empty text.
        requireView().pocketFailTitleTextView.text = errorMessage
    }

    private fun clickListeners() {

    }

    private fun setTealiumAnalytics() {
        activity?.application?.let { application ->
            val cuApplication = application as CuApplication
            cuApplication.setVolatilePageChannel()
            val mutableMap = TealiumMap().apply {
                this[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.PageKey.FORM_ERROR.toString()
                // orEmpty sends an empty string, not null, when no message was passed in.
                this[TealiumHelper.PageKey.FORM_ERROR.toString()] = errorMessage.orEmpty()
                this[TealiumHelper.PageKey.FORM_NAME.toString()] = "Smart Pocket Checkout"
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            }
            cuApplication.setTealiumTrackView(mutableMap)
        }
    }
}
