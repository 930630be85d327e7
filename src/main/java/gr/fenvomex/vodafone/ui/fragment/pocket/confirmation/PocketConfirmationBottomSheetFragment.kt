/*
 * Bottom sheet that asks the user to confirm a pocket coupon whose price and bonus arrive as
 * string arguments. The texts come from TextConstantsManagerCU templates, with __PRICE__ and
 * __BONUS__ filled in. The button parses the price and calls
 * PocketConfirmationViewModel.generateCoupon. Three LiveData streams drive the rest: the loader
 * swaps the button text for a Lottie animation, a result replaces this sheet with the success
 * sheet, and a shown error replaces it with the fail sheet. Arguments are read in onCreateView,
 * and the view model is set up before anything that reads it.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.confirmation

import app.extensions.isNoGiftBonus
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.obredor.storage.cu.TextConstantsManagerCU
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment

import javax.inject.Inject

class PocketConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach and used by initViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initViewModel, which must run before observeViewModel and clickListeners read
     * it.
     */
    private lateinit var viewModel: PocketConfirmationViewModel

    @Inject
    lateinit var textConstantsManagerCU: TextConstantsManagerCU

    /**
     * Filled from the arguments by getArgumentsData; couponPrice is also the amount passed to
     * generateCoupon.
     */
    private var couponPrice: String? = null
    private var couponBonus: String? = null

    override fun onAttach(context: Context) {
        // Inject this when added to an activity
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reading the arguments here makes the values ready before onViewCreated builds the texts
        // and the click handler.
        getArgumentsData()
        return inflater.inflate(R.layout.fragment_sheet_pocket_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes first because the observers and the click listener both use it.
        initViewModel()
        observeViewModel()
        initLayout()
        clickListeners()

        setTealiumAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog so that the dark bottom
        // sheet theme is applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, its design_bottom_sheet container is forced to the expanded
        // state, so the sheet opens at full height and not at its peek height.
        dialog.setOnShowListener {
            val parentLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout as View)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        activity?.let {
            val applicationContext: CuApplication? = it.application as CuApplication?
            applicationContext?.trackScreenName(it, "Pocket Confirmation")
        }
    }

    private fun getArgumentsData() {
        couponPrice = arguments?.getString(ARG_COUPON_PRICE)
        couponBonus = arguments?.getString(ARG_COUPON_BONUS)
    }

    private fun initViewModel() {
        activity ?: return

        // The view model is scoped to this fragment, so it lives and is cleared with this sheet.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PocketConfirmationViewModel::class.java]
    }

    private fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer {
            // While loading, the button text is emptied and the Lottie loader shows in its place;
            // when loading ends, the text is restored from the constant.
            requireView().findViewById<AppCompatButton>(R.id.pocketConfirmationButton).text = if(it) "" else textConstantsManagerCU.getText("pocket_confirmation_button")
            requireView().findViewById<LottieAnimationView>(R.id.pocketConfirmationLoader).visibility = if(it) View.VISIBLE else View.GONE
        })

        viewModel.generateCouponResult.observe(this, Observer {
            // Copied to a local so the null check holds and the same manager shows the next sheet
            // after dismiss().
            val fragmentManager = fragmentManager
            if(fragmentManager != null){
                dismiss()

                PocketSuccessBottomSheetFragment.newInstance(it).show(
                    fragmentManager,
                    PocketSuccessBottomSheetFragment::class.simpleName
                )
            }
        })

        viewModel.showErrorUI.observe(this, Observer {
            // Only errors flagged to show act here; their title becomes the fail sheet's message.
            if(it.show){
                val fragmentManager = fragmentManager
                if(fragmentManager != null) {
                    dismiss()

                    PocketFailBottomSheetFragment.newInstance(it.title).show(
                        fragmentManager,
                        PocketFailBottomSheetFragment::class.simpleName
                    )
                }
            }
        })
    }

    private fun initLayout() {
        // A zero bonus string, such as "0", selects the no-gift texts; a null bonus
        // selects the gift texts.
        val msg = if(couponBonus.isNoGiftBonus()) textConstantsManagerCU.getText("pocket_confirmation_msg_no_gift").orEmpty()
        else textConstantsManagerCU.getText("pocket_confirmation_msg").orEmpty()

        val subtitle = if(couponBonus.isNoGiftBonus()) textConstantsManagerCU.getText("pocket_confirmation_no_gift").orEmpty()
        else textConstantsManagerCU.getText("pocket_confirmation_gift").orEmpty()

        // The placeholders are replaced literally. For example, price "5" and bonus "1" in a
        // template "Pay __PRICE__ get __BONUS__" give "Pay 5 get 1".
        requireView().findViewById<TextView>(R.id.pocketConfirmationTitleTextView).text = msg
            .replace("__PRICE__", couponPrice.toString())
            .replace("__BONUS__", couponBonus.toString())

        requireView().findViewById<TextView>(R.id.pocketConfirmationSubtitleTextView).text = subtitle
            .replace("__BONUS__", couponBonus.toString())

        requireView().findViewById<TextView>(R.id.pocketConfirmationBottomTextView).text = textConstantsManagerCU.getText("pocket_confirmation_bottom_msg").orEmpty()
            .replace("__PRICE__", couponPrice.toString())

        requireView().findViewById<AppCompatButton>(R.id.pocketConfirmationButton).text = textConstantsManagerCU.getText("pocket_confirmation_button")

    }

    private fun clickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.pocketConfirmationButton).setOnClickListener {
            // The price must parse as a Double: "4.5" sends 4.5, while a non-numeric or missing
            // price makes the click do nothing.
            couponPrice?.toDoubleOrNull()?.let { viewModel.generateCoupon(it) }
        }
    }

    private fun setTealiumAnalytics() {
        // The event marks a form step of "Smart Pocket Checkout" on the "Smart Pocket Dashboard"
        // page.
        activity ?: return

        val applicationContext = activity?.application as CuApplication?
        applicationContext?.let {
            it.setVolatilePageChannel()

            val appSuffix = TealiumMap()
            appSuffix[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.FORM_STEP.toString()
            appSuffix[TealiumHelper.PageKey.FORM_NAME.toString()] = "Smart Pocket Checkout"
            appSuffix[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"

            it.setTealiumTrackView(appSuffix)
        }
    }

    companion object {
        const val ARG_COUPON_PRICE = "ARG_COUPON_PRICE"
        const val ARG_COUPON_BONUS = "ARG_COUPON_BONUS"

        /**
         * Both values are stored as strings under the ARG keys that getArgumentsData reads back
         * when the view is created.
         */
        fun newInstance(couponPrice: String, couponBonus: String) =
            PocketConfirmationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COUPON_PRICE, couponPrice)
                    putString(ARG_COUPON_BONUS, couponBonus)
                }
            }

    }
}
