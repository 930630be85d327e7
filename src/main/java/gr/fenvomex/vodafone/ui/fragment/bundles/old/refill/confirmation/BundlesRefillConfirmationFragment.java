/*
 * Shows a confirmation card for refilling a bundle that is passed in as a parcelable argument, and
 * sends the refill request when the user confirms. newInstance stores the model, onCreate reads it
 * back, and onViewCreated binds the views and fills them from it in initLayout. The activate
 * button asks the view model to activate the bundle's refill code. The view model's loader, result
 * and error streams are observed, and the result opens a success, not-eligible or failure screen
 * stacked above this one. Closing pops the back stack.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success.BundleRefillSuccessFragment;

public class BundlesRefillConfirmationFragment
    extends BaseErrorCardFragment
{
    /**
     * Key shared by newInstance and onCreate. Both must use it for the model to survive the trip
     * through the arguments.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";

    @BindView(R.id.activateButton)
    AppCompatTextView activateButton;
    @BindView(R.id.bundleConfirmationCardView)
    CardView bundleConfirmationCardView;
    @BindView(R.id.bundleConfirmationLinearLayout)
    LinearLayout bundleConfirmationLinearLayout;
    @BindView(R.id.bundle_crystal_image_view)
    AppCompatImageView bundleCrystalImageView;
    @BindView(R.id.bundle_crystals_text_view)
    AppCompatTextView bundleCrystalsTextView;
    @BindView(R.id.bundle_euro_symbol_text_view)
    AppCompatTextView bundleEuroSybmolTextView;
    /**
     * Selected bundle, read from the arguments in onCreate. It is null when no arguments were set,
     * and then initLayout leaves the layout as inflated.
     */
    private BundleModel bundleModel;
    @BindView(R.id.bundle_plus_symbol_text_view)
    AppCompatTextView bundlePlusSybmolTextView;
    @BindView(R.id.bundlePriceLinearLayout)
    LinearLayout bundlePriceLinearLayout;
    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;
    @BindView(R.id.bundleSubtitleTextView)
    AppCompatTextView bundleSubtitleTextView;
    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;
    @BindView(R.id.confirmationSubtitleTextView)
    AppCompatTextView confirmationSubtitleTextView;
    @BindView(R.id.confirmationTitleTextView)
    AppCompatTextView confirmationTitleTextView;
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;
    @BindView(R.id.priceConstraintLayout)
    ConstraintLayout priceConstraintLayout;
    @BindView(R.id.refillBundlePriceTextView)
    AppCompatTextView refillBundlePriceTextView;
    @BindView(R.id.refillDashedBundlePriceTextView)
    AppCompatTextView refillDashedBundlePriceTextView;
    @BindView(R.id.refillPricingLinearLayout)
    LinearLayout refillPricingLinearLayout;
    /**
     * Created in initViewModel. observeViewModel and the activate click both read it.
     */
    private BundlesRefillConfirmationViewModel viewModel;

    public BundlesRefillConfirmationFragment()
    {
    }

    /**
     * Returns the first error's message only when all of these hold: the parser exists, it reports
     * failure, its errors list is non-empty, and the first message is non-empty. Otherwise it
     * returns null. Only index 0 is checked, so errors with messages "" and "Timeout" yield null,
     * not "Timeout".
     */
    public String getErrorMessage(CommonParser parser)
    {
        if(parser != null && !parser.isSuccess() && parser.getErrors() != null && !parser.getErrors().isEmpty() && !TextUtils.isEmpty(parser.getErrors().get(0).getErrorMessage()))
            return parser.getErrors().get(0).getErrorMessage();
        else
            return null;
    }

    public int getBottomTabIndex()
    {
        return 1;
    }

    protected void initViewModel()
    {
        // Scoped to this fragment through the injected factory, so the same view model comes back
        // while the fragment lives. This must run before observeViewModel, which reads viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundlesRefillConfirmationViewModel.class);
    }

    protected void observeViewModel()
    {
        viewModel.getShowLoader().observe(this, this::showLoading);
        // A successful parser with a response branches on the eligibility flag. A failed parser,
        // or one with no response, goes to the failure screen with the message from
        // getErrorMessage, which may be null.
        viewModel.getBundleActivationParser().observe(this, parser -> {
            if(parser.isSuccess() && parser.getResponse() != null)
            {
                if(parser.getResponse().isNotEligible())
                    onActivationFailedNotEligible(parser.getResponse().getMessage(), parser.getResponse().getBalance());
                else
                    onActivationSucceed(parser.getResponse().getMessage());
            } else
            {
                onActivationFailed(getErrorMessage(parser));
            }
        });
        viewModel.getShowErrorUI().observe(this, this::handleErrorUI);
    }

    public void onActivationFailed(String message)
    {
        // Skipped while detached, since there is then no manager to add the screen to.
        if(isAdded() && getFragmentManager() != null)
        {
            BundleRefillFailFragment refillSuccessFragment = BundleRefillFailFragment.newInstance(bundleModel, message);
            refillSuccessFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            // add, not replace, keeps this fragment under the new one, so popping the back stack
            // returns here. commitAllowingStateLoss lets the result arrive after state was saved,
            // at the cost of losing the transaction if the activity is restored.
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, refillSuccessFragment).addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
            showLoading(false);
        }
    }

    public void onActivationFailedNotEligible(String message, float balance)
    {
        if(!isAdded() || getFragmentManager() == null)
        {
            return;
        } else
        {
            showLoading(false);
            BundleActivationNotEligibleFragment notEligibleFragment = BundleActivationNotEligibleFragment.newInstance(bundleModel, message, balance);
            notEligibleFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            // Uses its own back stack name, unlike the failure and success screens.
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, notEligibleFragment).addToBackStack("BUNDLE_PURCHASE_BACK_STACK").commitAllowingStateLoss();
            return;
        }
    }

    public void onActivationSucceed(String message)
    {
        if(isAdded() && getFragmentManager() != null)
        {
            BundleRefillSuccessFragment refillSuccessFragment = BundleRefillSuccessFragment.newInstance(bundleModel, message);
            refillSuccessFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, refillSuccessFragment).addToBackStack("ACTIVATED_BUNDLE_BACK_STACK").commitAllowingStateLoss();
            showLoading(false);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_bundles_activate_confirmation_new, container, false);
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments are set by newInstance. A fragment created any other way has none and keeps
        // bundleModel null.
        Bundle bundle = getArguments();
        if(bundle != null)
            bundleModel = (BundleModel)bundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Views are bound before super and before initLayout, which writes to them.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        observeData();
        initPresenter();
        initLayout();
    }

    private void observeData()
    {
    }

    public void onResume()
    {
        super.onResume();
    }

    public void initLayout()
    {
        // Nothing is filled in while the fragment is detached from an activity, since getContext
        // and getResources are needed below.
        if(getActivity() == null)
        {
            return;
        } else
        {
            if(bundleModel != null)
            {
                // A null or empty title shows "" rather than the raw value.
                bundleTitleTextView.setText(!StringUtils.INSTANCE.isEmptyOrNull(bundleModel.getTitle()) ? StringUtils.INSTANCE.getContent(bundleModel.getTitle()) : "");
                bundleSubtitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getSubtitle()));
                bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPriceOnly()));
                // A free bundle hides both price blocks,
                // while the refill pricing row is always shown.
                priceConstraintLayout.setVisibility(bundleModel.isFreeBundle() ? View.GONE : View.VISIBLE);
                refillPricingLinearLayout.setVisibility(View.VISIBLE);
                // Shows the bundle's normal price next to the refill price from its refill info.
                // This line and later ones dereference getRefillInfo(), so the model must carry
                // refill info.
                refillDashedBundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPriceOnly()));
                refillBundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getRefillInfo().getRefillPrice()));
                bundlePriceLinearLayout.setVisibility(bundleModel.isFreeBundle() ? View.GONE : View.VISIBLE);
                // The label and title are looked up in the text constants by key, with the string
                // resource passed as the default.
                activateButton.setText(TextConstantsUtils.getInstance(getContext()).getTextConstantsByUniqueKey("Refill_Confirmation_Btn_Label", getResources().getString(R.string.bundle_screen_activate_button_text)));
                confirmationTitleTextView.setText(TextConstantsUtils.getInstance(getContext()).getTextConstantsByUniqueKey("Refill_Confirmation_Title", getResources().getString(R.string.bundle_screen_refill_details_button_text)));
                confirmationSubtitleTextView.setText(StringUtils.INSTANCE.getHtmlContent(bundleModel.getRefillInfo().getRefillConfirmationText()));
                // With crystals and an empty price, only the crystal count shows. For example,
                // price "" with 5 crystals hides the price, euro and plus views and shows "5".
                // With a non-empty price, the plus sign is shown, and the price and euro views
                // keep their current visibility. Without crystals, the crystal views and the plus
                // sign are hidden.
                if(bundleModel.getCrystals() != null)
                {
                    // getPriceOnly must be non-null here. equals compares exactly with "", so a
                    // blank " " price still counts as present.
                    if(bundleModel.getPriceOnly().equals(""))
                    {
                        bundlePriceTextView.setVisibility(View.GONE);
                        bundleEuroSybmolTextView.setVisibility(View.GONE);
                        bundlePlusSybmolTextView.setVisibility(View.GONE);
                    } else
                    {
                        bundlePlusSybmolTextView.setVisibility(View.VISIBLE);
                    }
                    bundleCrystalsTextView.setText(String.valueOf(bundleModel.getCrystals()));
                    bundleCrystalImageView.setVisibility(View.VISIBLE);
                    bundleCrystalsTextView.setVisibility(View.VISIBLE);
                } else
                {
                    bundleCrystalImageView.setVisibility(View.GONE);
                    bundleCrystalsTextView.setVisibility(View.GONE);
                    bundlePlusSybmolTextView.setVisibility(View.GONE);
                }
            }
            return;
        }
    }

    public void initPresenter()
    {
    }

    public void showLoading(boolean show)
    {
        // GONE, so the hidden overlay takes no layout space.
        networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.activateButton})
    public void onActivateButtonClicked()
    {
        // Sends only the refill code. The outcome arrives through the bundle activation parser
        // observed in observeViewModel.
        viewModel.activateRefillBundle(bundleModel.getRefillInfo().getRefillCode());
    }

    @OnClick({R.id.closeImageView})
    public void onCloseImageViewClickListener()
    {
        // Pops whatever is on top of the back stack right away.
        goBack();
    }

    protected void onDismissErrorView()
    {
        // Dismissing the error view only hides it; no retry is started.
        hideError();
    }

    public static BundlesRefillConfirmationFragment newInstance(BundleModel bundleModel)
    {
        // The model travels as a parcelable, so it is restored with the arguments when the
        // fragment is recreated.
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        BundlesRefillConfirmationFragment fragment = new BundlesRefillConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void goBack()
    {
        // No-op when detached. popBackStackImmediate runs the pop synchronously instead of
        // scheduling it.
        if(getFragmentManager() == null)
        {
            return;
        } else
        {
            getFragmentManager().popBackStackImmediate();
            return;
        }
    }
}
