/*
 * Shows a confirmation screen for one bundle and lets the user activate it as an adhoc, monthly
 * recurring or top-up service purchase. The bundle and the adhoc flag come in through the fragment
 * arguments set by newInstance. initLayout reads them and fills the shared name, duration and
 * price views, then picks one of three init methods to set the description, bottom title and
 * button. The button calls viewModel.activateBundle with a mode string that matches the chosen
 * branch. Observers on the view model then show the loader, the fail sheet or the success sheet.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obredor.data.model.bundles.Bundle
import com.obredor.storage.cu.getText
import com.obredor.utils.StringUtils

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentNew
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.events.FreezeBundleConfirmationEvent
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment
import formatting.CrystalTextFormatter as BundlesUtils
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_bundle_confirmation_recurring_inner.*

import org.greenrobot.eventbus.EventBus

/**
 * Fragment that handles the bundle confirmation for recurring(monthly, adhoc, top up) bundles
 */
class BundleConfirmationRecurringInnerFragment : BaseErrorFragmentNew() {

    /**
     * Assigned in initViewModel; observeViewModel and the activate click handlers read it, so
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BundlesConfirmationViewModel

    /**
     * Holds the parcelable read by initLayout; it stays null if the fragment was built with a null
     * bundle, and then the text views get empty strings and the success sheet is never shown.
     */
    private var bundle: Bundle? = null

    /**
     * Used by showLoader to post FreezeBundleConfirmationEvent, so it must be injected before the
     * loader is first toggled.
     */
    @Inject
    lateinit var eventBus: EventBus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? = inflater.inflate(R.layout.fragment_bundle_confirmation_recurring_inner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundlesConfirmationViewModel::class.java)
    }

    override fun observeViewModel() {
        with(viewModel) {
            showLoader.observe(this@BundleConfirmationRecurringInnerFragment, Observer {
                showLoader(it)
            })
            // The fail sheet opens only when the emitted value has show set to true; a false value
            // leaves any sheet that is already open alone.
            showErrorUI.observe(this@BundleConfirmationRecurringInnerFragment, Observer {
                if (it.show) {
                    fragmentManager?.let { manager ->
                        BundleFailSheetFragment
                            .newInstance(it)
                            .show(manager, BundleFailSheetFragment::class.java.simpleName)
                    }
                }
            })
            // Shows the success sheet only when both a fragment manager and a bundle exist;
            // otherwise the success emission has no visible effect.
            activationSucceed.observe(this@BundleConfirmationRecurringInnerFragment, Observer {
                // The Greek text is the fallback passed to getText, and the elvis turns a null
                // result into an empty message rather than passing null on.
                fragmentManager?.let { manager ->
                    val message =
                        textConstantsManagerCU.getText(
                            "bundles_activation_success_message",
                            "Η ενεργοποίηση ολοκληρώθηκε με επιτυχία"
                        )
                            ?: ""
                    // isAdhoc is read again from the arguments and defaults to false when the
                    // arguments are missing.
                    bundle?.let {
                        BundleSuccessSheetFragment
                            .newInstance(
                                bundle = it,
                                successMessage = message,
                                isAdhoc = arguments?.getBoolean(ARG_IS_ADHOC) ?: false
                            )
                            .show(manager, BundleSuccessSheetFragment::class.java.simpleName)
                    }
                }
            })
        }
    }

    override fun initLayout() {
        // The bundle must be read before the let block below, because every branch there reads the
        // field.
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        // getBoolean returns a non-null Boolean, so this block runs whenever the arguments exist;
        // an absent key reads as false. The adhoc flag wins over the bundle's own flags. For
        // example, a bundle with isRecurring true but built with isAdhoc true gets the adhoc
        // texts. If no flag matches, only name, duration and price are filled.
        arguments?.getBoolean(ARG_IS_ADHOC)?.let {
            bundleConfirmationRecurringNameTextView.text = bundle?.name ?: ""
            bundleConfirmationRecurringDurationTextView.text = bundle?.durationText ?: ""
            bundleConfirmationRecurringPriceView.setPrice(
                bundle?.price?.initialPrice, bundle?.price?.crystals
            )
            if (it) {
                initAdhoc()
            } else if (bundle?.recurring?.isRecurring == true) {
                initRecurring()
            } else if (bundle?.recurring?.isService == true) {
                initService()
            }
        }
    }

    /**
     * The adhoc branch takes its description from the bundle teaser, whereas the recurring and
     * service branches use recurring.longDescription. The "__CRYSTALS__" placeholder is handed to
     * replaceWithIcon together with the crystal drawable.
     */
    private fun initAdhoc() {
        with(bundleConfirmationRecurringShortDescriptionTextView) {
            bundle?.let {
                it.teaser?.let {
                    text = BundlesUtils.replaceWithIcon(
                        R.drawable.ic_crystal_13,
                        "__CRYSTALS__",
                        StringUtils.getContent(it), this@BundleConfirmationRecurringInnerFragment.context
                    )
                }
            }
        }

        // The initValue here is the key itself, so a missing text constant shows the raw key
        // string.
        with(bundleConfirmationRecurringBottomTitleTextView) {
            text =
                    textConstantsManagerCU.getText(
                        key = "bundle_activation_multiple_adhoc_message",
                        initValue = "bundle_activation_multiple_adhoc_message"
                    )
        }

        with(bundleConfirmationRecurringActivateButton) {
            text = textConstantsManagerCU.getText(
                key = "Bundles_Activate_Bundles_Adhoc_Label",
                initValue = this@BundleConfirmationRecurringInnerFragment.resources.getString(R.string.bundle_screen_simple_activation_text)
            )
            // "adhoc" matches this branch; initRecurring sends "recurring" and initService sends
            // "service" with the same crystals and id arguments.
            setSafeOnClickListener {
                viewModel.activateBundle(bundle?.price?.crystals, bundle?.id, "adhoc")
            }
        }
    }

    private fun initRecurring() {
        with(bundleConfirmationRecurringShortDescriptionTextView) {
            bundle?.recurring?.longDescription?.let {
                text = BundlesUtils.replaceWithIcon(
                    R.drawable.ic_crystal_13,
                    "__CRYSTALS__",
                    StringUtils.getContent(it), this@BundleConfirmationRecurringInnerFragment.context
                )
            }
        }

        with(bundleConfirmationRecurringBottomTitleTextView) {
            text = textConstantsManagerCU.getText(
                key = "bundle_activation_multiple_monthly_message",
                initValue = "bundle_activation_multiple_monthly_message"
            )
        }

        with(bundleConfirmationRecurringActivateButton) {
            text = textConstantsManagerCU.getText(
                key = "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                initValue = this@BundleConfirmationRecurringInnerFragment.resources.getString(R.string.bundle_screen_monthly_activation_text)
            )
            setSafeOnClickListener {
                viewModel.activateBundle(bundle?.price?.crystals, bundle?.id, "recurring")
            }
        }
    }

    /**
     * Same layout steps as initRecurring, but with the top-up text keys and the "service"
     * activation mode; it is chosen when isRecurring is not true and isService is true.
     */
    private fun initService() {
        with(bundleConfirmationRecurringShortDescriptionTextView) {
            bundle?.recurring?.longDescription?.let {
                text = BundlesUtils.replaceWithIcon(
                    R.drawable.ic_crystal_13,
                    "__CRYSTALS__",
                    StringUtils.getContent(it), this@BundleConfirmationRecurringInnerFragment.context
                )
            }
        }

        with(bundleConfirmationRecurringBottomTitleTextView) {
            text = textConstantsManagerCU.getText(
                key = "bundle_activation_multiple_topup_message",
                initValue = "bundle_activation_multiple_topup_message"
            )
        }

        with(bundleConfirmationRecurringActivateButton) {
            text = textConstantsManagerCU.getText(
                key = "Bundles_Activate_Bundles_TopUpRecurring_Label",
                initValue = this@BundleConfirmationRecurringInnerFragment.resources.getString(R.string.bundle_screen_top_up_activation_text)
            )
            setSafeOnClickListener {
                viewModel.activateBundle(bundle?.price?.crystals, bundle?.id, "service")
            }
        }
    }

    /**
     * While loading, the button text is cleared and the button disabled so the Lottie animation
     * stands in for it. A freeze event is posted to other subscribers, and the matching false
     * event releases them.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            bundleConfirmationRecurringLoaderLottie.playAnimation()
            bundleConfirmationRecurringLoaderLottie.visibility = View.VISIBLE
            bundleConfirmationRecurringActivateButton.text = ""
            bundleConfirmationRecurringActivateButton.isEnabled = false
            eventBus.post(FreezeBundleConfirmationEvent(true))
        } else {
            bundleConfirmationRecurringLoaderLottie.cancelAnimation()
            bundleConfirmationRecurringLoaderLottie.visibility = View.GONE
            bundleConfirmationRecurringActivateButton.isEnabled = true
            // On hide, the button gets the generic Bundles_Activate_Bundle_Label text, not the
            // mode-specific label that the init methods set.
            bundleConfirmationRecurringActivateButton.text = textConstantsManagerCU.getText(
                key = "Bundles_Activate_Bundle_Label",
                initValue = resources.getString(R.string.bundle_screen_activate_button_text)
            )
            eventBus.post(FreezeBundleConfirmationEvent(false))
        }
    }

    override fun getBottomTabIndex(): Int = 1

    companion object {
        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_IS_ADHOC = "arg_is_adhoc"

        /**
         * A null bundle is stored as is, and initLayout then reads it back as null.
         */
        fun newInstance(bundle: Bundle?, isAdhoc: Boolean): BundleConfirmationRecurringInnerFragment {
            return BundleConfirmationRecurringInnerFragment().apply {
                arguments = android.os.Bundle().apply {
                    putParcelable(ARG_BUNDLE, bundle)
                    putBoolean(ARG_IS_ADHOC, isAdhoc)
                }
            }
        }
    }
}
