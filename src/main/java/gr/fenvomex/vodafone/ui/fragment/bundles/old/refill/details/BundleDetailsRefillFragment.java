/*
 * Shows a bundle's refill details and lets the user move on to a refill confirmation screen. The
 * bundle arrives in one of two ways. A parcelable in the arguments is drawn at once. If only a
 * code is passed, initViewModel asks the view model to load it, and observeViewModel routes the
 * loader flag, the loaded bundle and error states back into the UI. setRefillBundleInfo is the one
 * place that fills the views, branching on the refill presentation status: the eligible state
 * shows a day count, an animation and the activate button, while any other status shows the date
 * from which refill becomes eligible.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.DateUtils;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationFragment;

public class BundleDetailsRefillFragment extends BaseErrorCardFragment {

	/**
	 * Each newInstance overload stores only one of these two keys, so getPassData always leaves
	 * the other field null.
	 */
	private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
	private static String ARGUMENT_SELECTED_BUNDLE_CODE = "arguments_bundle_code";

	@BindView(R.id.bundleTitleTextView)
	AppCompatTextView bundleTitleTextView;
	@BindView(R.id.bundleSubtitleTextView)
	AppCompatTextView bundleSubtitleTextView;
	@BindView(R.id.bundlePriceTextView)
	AppCompatTextView bundlePriceTextView;
	@BindView(R.id.refillDashedBundlePriceTextView)
	AppCompatTextView refillDashedBundlePriceTextView;
	@BindView(R.id.refillBundlePriceTextView)
	AppCompatTextView refillBundlePriceTextView;
	@BindView(R.id.refillDaysTitleTextView)
	AppCompatTextView refillDaysTitleTextView;
	@BindView(R.id.daysToExpireTextView)
	AppCompatTextView daysToExpireTextView;
	@BindView(R.id.activateTextView)
	AppCompatTextView activateTextView;
	@BindView(R.id.confirmationSubtitleTextView)
	AppCompatTextView confirmationSubtitleTextView;
	@BindView(R.id.refillImageView)
	AppCompatImageView refillImageView;
	@BindView(R.id.refillDaysImageView)
	AppCompatImageView refillDaysImageView;

	@BindView(R.id.priceLinearLayout)
	LinearLayout priceLinearLayout;
	@BindView(R.id.refillPricingLinearLayout)
	LinearLayout refillPricingLinearLayout;
	@BindView(R.id.bundlePriceLinearLayout)
	LinearLayout bundlePriceLinearLayout;

	@BindView(R.id.networkingRelativeLayout)
	RelativeLayout networkingRelativeLayout;
	@BindView(R.id.activateButton)
	RelativeLayout activateButton;

	private BundleDetailsRefillViewModel viewModel;

	/**
	 * Holds the bundle from the arguments, or the most recently loaded one; this is the object
	 * forwarded to the confirmation screen when activate is clicked.
	 */
	private BundleModel bundle;
	/**
	 * Non-null only when the fragment was created from a code, and its presence is what triggers a
	 * network load.
	 */
	private String bundleCode;

	@OnClick(R.id.closeImageView)
	public void onCloseImageViewClickListener() {
		goBack();
	}

	@OnClick(R.id.activateButton)
	public void onActivateButtonClicked() {
		// Skips the transaction when the fragment is detached or has no manager; otherwise the
		// null getFragmentManager() result would be dereferenced.
		if (this.isAdded() && getFragmentManager() != null) {
			BundlesRefillConfirmationFragment bundlesRefillConfirmationFragment = BundlesRefillConfirmationFragment.newInstance(bundle);
			bundlesRefillConfirmationFragment.setEnterTransition(new Fade());
			setExitTransition(new Fade());
			// add rather than replace keeps this fragment underneath the confirmation screen, and
			// the back-stack entry lets a back press return here. commitAllowingStateLoss lets the
			// commit run even after state has been saved, at the cost of the transaction not being
			// restored.
			getFragmentManager().beginTransaction()
					.add(R.id.fragmentContainer, bundlesRefillConfirmationFragment)
					.addToBackStack("GENERIC_BACK_STACK")
					.commitAllowingStateLoss();
		}
	}

	/**
	 * For when the bundle is already at hand: bundleCode stays null, so no load happens and
	 * initLayout draws the bundle directly.
	 */
	public static BundleDetailsRefillFragment newInstance(BundleModel bundleModel) {
		Bundle args = new Bundle();
		args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
		BundleDetailsRefillFragment fragment = new BundleDetailsRefillFragment();
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * For when only the code is known: the view model fetches the bundle, and
	 * setActiveBundleDetails fills the screen once it arrives.
	 */
	public static BundleDetailsRefillFragment newInstance(String code) {
		Bundle args = new Bundle();
		args.putString(ARGUMENT_SELECTED_BUNDLE_CODE, code);
		BundleDetailsRefillFragment fragment = new BundleDetailsRefillFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_bundles_bundle_details_refill,
				container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Views are bound before the superclass handling, so the bound fields are already set
		// while it runs.
		ButterKnife.bind(this, view);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void initViewModel() {
		// viewModelFactory is set by the members injector. ViewModelProviders scopes the view
		// model to this fragment, so it outlives configuration changes.
		viewModel = ViewModelProviders.of(this,
				viewModelFactory).get(BundleDetailsRefillViewModel.class);

		// Order matters: the arguments must be read before initLayout draws a passed bundle and
		// before bundleCode is checked.
		getPassData();
		initLayout();

		// Only the code path loads; a bundle passed in the arguments is shown as it is.
		if(bundleCode != null)
			loadData();
	}

	@Override
	protected void observeViewModel() {
		viewModel.getShowLoader().observe(this,
				this::showLoading);
		viewModel.getActiveBundleModel().observe(this,
				this::setActiveBundleDetails);
		viewModel.getShowErrorUI().observe(this,
				this::handleErrorUI);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onBackPressed(BaseActivity baseActivity) {
		// Returns true to mark the back press as handled, after this fragment's entry has been
		// popped.
		goBack();
		return true;
	}

	@Override
	public int getBottomTabIndex() {
		return 1;
	}

	@Override
	public void initLayout() {
		// On the code path the bundle is still null here, so the screen stays unfilled until the
		// loaded bundle is observed.
		if (getActivity() != null) {
			if (bundle != null)
				setRefillBundleInfo(bundle);
		}
	}

	private void getPassData() {
		// The local Bundle holds the Android arguments and shadows the field, hence the explicit
		// this.bundle below.
		Bundle bundle = getArguments();

		if (bundle != null) {
			this.bundle = bundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
			this.bundleCode = bundle.getString(ARGUMENT_SELECTED_BUNDLE_CODE);
		}
	}

	private void goBack() {
		if (getFragmentManager() == null)
			return;

		// The immediate variant pops synchronously, so this fragment's entry is gone by the time
		// the method returns.
		getFragmentManager().popBackStackImmediate();
	}

	@Override
	protected void onDismissErrorView() {
		// Retries the load with the same bundleCode after the error card is dismissed.
		loadData();
	}
	
	public void showLoading(boolean shouldLoad) {
		networkingRelativeLayout.setVisibility(shouldLoad ? View.VISIBLE : View.GONE);
	}

	public void setActiveBundleDetails(BundleModel bundleModel) {
		// Replaces the field so that a later activate click forwards the loaded bundle to the
		// confirmation screen.
		this.bundle = bundleModel;
		setRefillBundleInfo(bundle);
	}

	private void loadData() {
		viewModel.getActiveBundle(bundleCode);
	}

	private void setRefillBundleInfo(BundleModel bundleModel) {
		// Returns early when detached, because the text lookups below need a context and
		// resources.
		if (getActivity() == null)
			return;

		if (bundleModel != null) {
			// Each text prefers a text constant looked up by key and falls back to the local
			// string resource.
			activateTextView.setText(TextConstantsUtils.getInstance(getContext())
					.getTextConstantsByUniqueKey("Refill_Confirmation_Title",
							getResources().getString(R.string.bundle_screen_refill_details_button_text)));
			confirmationSubtitleTextView.setText(StringUtils.INSTANCE.getHtmlContent(TextConstantsUtils
					.getInstance(getContext())
					.getTextConstantsByUniqueKey("Bundles_Active_Bundles_Recurring_monthly_Active_Description",
							getResources().getString(R.string.bundle_screen_refill_details_message))));

			bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
			bundleSubtitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getSubtitle()));
			bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPriceOnly()));
			// Free bundles hide both price rows, although the price texts are still written into
			// their views.
			priceLinearLayout.setVisibility(!bundleModel.isFreeBundle() ? View.VISIBLE : View.GONE);
			bundlePriceLinearLayout.setVisibility(!bundleModel.isFreeBundle() ? View.VISIBLE : View.GONE);
			refillDashedBundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPriceOnly()));
			// getRefillInfo() and its presentation info are dereferenced without null checks from
			// here on, so the bundle must carry both.
			refillBundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getRefillInfo().getRefillPrice()));

			// status 3: bundle is eligible for refill
			if (bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getStatus() == 3) {

				refillDaysTitleTextView.setText(TextConstantsUtils.getInstance(getContext())
						.getTextConstantsByUniqueKey("Refill_Active_Eligible_Text",
								getResources().getString(R.string.bundle_screen_refill_eligible_text)));

				String countootext;

				// Chooses the count text by remaining days. 0 uses the today text with no
				// placeholder, 1 uses the single-day text, and any other value uses the plural
				// text, with %var% replaced by the number. For 5 remaining days, the days text
				// gets "5".
				if (bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays() == 0)
					countootext = TextConstantsUtils.getInstance(getActivity())
							.getTextConstantsByUniqueKey("Refill_InnerPage_Active_Eligible_Today_Text",
									getActivity().getResources().getString(R.string.bundle_screen_refill_details_count_today_text));
				else if (bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays() == 1)
					countootext = TextConstantsUtils.getInstance(getActivity())
							.getTextConstantsByUniqueKey("Refill_InnerPage_Active_Eligible_OneDay_Text",
									getActivity().getResources().getString(R.string.bundle_screen_refill_details_count_day_text)).replace("%var%", String.valueOf(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays()));
				else
					countootext = TextConstantsUtils.getInstance(getActivity())
							.getTextConstantsByUniqueKey("Refill_InnerPage_Active_Eligible_Days_Text",
									getActivity().getResources().getString(R.string.bundle_screen_refill_details_count_days_text)).replace("%var%", String.valueOf(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays()));

				daysToExpireTextView.setText(countootext);
				// The background is set to refill_drawable, then read back and cast to
				// AnimationDrawable. An AnimationDrawable does not run its frames until start() is
				// called.
				refillImageView.setBackgroundResource(R.drawable.refill_drawable);
				AnimationDrawable frameAnimation = (AnimationDrawable) refillImageView.getBackground();
				frameAnimation.start();
			} else {
				refillDaysTitleTextView.setText(TextConstantsUtils.getInstance(getContext())
						.getTextConstantsByUniqueKey("Refill_InnerPage_NotEligible_Title",
								getResources().getString(R.string.bundle_screen_refill_not_eligible_text)));
				// A static image replaces the animation in the not-eligible state.
				refillImageView.setBackgroundResource(R.mipmap.ic_refill_glass);

				// %var% becomes the eligible-from time, formatted as a two-digit day, two-digit
				// month and four-digit year separated by dots.
				daysToExpireTextView.setText(TextConstantsUtils.getInstance(getActivity())
						.getTextConstantsByUniqueKey("Refill_InnerPage_NotEligible_Subtitle",
								getActivity().getResources().getString(R.string.bundle_screen_refill_count_text)).replace("%var%",
										DateUtils.INSTANCE.format(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getEligibleFromUnix(),
												"dd.MM.yyyy")));
			}

			// The activate button and the day image follow the same status test as the branch
			// above, so a bundle that is not eligible cannot open the confirmation screen.
			activateButton.setVisibility(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getStatus() == 3 ? View.VISIBLE : View.GONE);
			refillDaysImageView.setVisibility(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getStatus() == 3 ? View.VISIBLE : View.GONE);
		}
	}
}
