/*
 * Shows the result of a successful bundle refill: the bundle title, the success message, an
 * animated refill image and a remaining-days text. newInstance stores the bundle model and the
 * message in the fragment arguments. onViewCreated binds the views, reads the arguments with
 * getPassData and fills the layout. It then calls the inherited refresh methods for bundles,
 * dashboard and top-up, and finally reports a page view and a transaction-complete event to
 * analytics. The close icon, the second button and the back key all switch the home screen to tab
 * 1 through exit.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BundleRefillSuccessFragment extends BaseErrorCardFragment{

    //region ViewBinding

    @BindView(R.id.closeImageView)
    AppCompatImageView closeImageView;

    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;

    @BindView(R.id.successTextView)
    AppCompatTextView successTextView;

    @BindView(R.id.daysToExpireTextView)
    AppCompatTextView daysToExpireTextView;

    @BindView(R.id.refillImageView)
    AppCompatImageView refillImageView;

    //endregion

    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_SUCCESS_MESSAGE = "arguments_success_message";

    /**
     * Set only by getPassData. While it is null, initLayout leaves the views untouched and the
     * analytics skip the page data.
     */
    private BundleModel bundleModel;
    private String successMessage;

    public BundleRefillSuccessFragment() {
        //required empty constructor
    }

    /**
     * Uses the same argument scheme as the fail screen: the model as a Parcelable and the message
     * as a String, under keys that getPassData reads back.
     */
    public static BundleRefillSuccessFragment newInstance(BundleModel bundleModel, String successMessage) {
        BundleRefillSuccessFragment fragment = new BundleRefillSuccessFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        bundle.putString(ARGUMENT_SUCCESS_MESSAGE, successMessage);

        fragment.setArguments(bundle);

        return fragment;
    }

    // region Click listeners

    @OnClick(R.id.closeImageView)
    public void onClosedClicked() {
        exit();
    }

    @OnClick(R.id.activatedBundlesButton)
    public void onTopUpButtonClicked() {
        exit();
    }

    //endregion

    // region Override Methods

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_refill_success, container, false);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    protected void onDismissErrorView() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are bound before initLayout applies the arguments to them.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        getPassData();
        initLayout();

        // The inherited refresh methods run only after the layout has been filled from the passed
        // model.
        refreshBundles();
        refreshDashboard(true);
        refreshTopUp();

        /** tealium analytics */
        setTealiumAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {

        // Back goes to tab 1 like both buttons do. Returning true marks the press as handled, and
        // nothing is popped here.
        exit();
        return true;
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    // endregion

    @Override
    public void initLayout() {
        // A missing activity or model leaves every view at its layout default and skips the
        // animation.
        if (getActivity() == null || this.bundleModel == null) {
            return;
        }

        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
        // Unlike the fail screen, the message passes through the inherited
        // getTextConstantErrorString before it is shown.
        successTextView.setText(getTextConstantErrorString(successMessage));

        // Picks one of three texts by remaining days, each looked up by key with a resource string
        // as the second argument. A value of 0 gives the today text, 1 gives the one-day text, and
        // anything else gives the plural text. In the last two, %var% is replaced by the number,
        // so 5 yields the plural text with 5 in place of %var%. The chain requires getRefillInfo
        // and its presentation info to be non-null.
        String daysToExpire = bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays() == 0 ?
                textConstantsManagerCU.getText("Refill_InnerPage_Active_Eligible_Today_Text", getActivity().getResources().getString(R.string.bundle_screen_refill_details_count_today_text)) :
                bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays() == 1 ?
                        textConstantsManagerCU.getText("Refill_InnerPage_Active_Eligible_OneDay_Text", getActivity().getResources().getString(R.string.bundle_screen_refill_details_count_day_text)).replace("%var%", String.valueOf(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays())) :
                        textConstantsManagerCU.getText("Refill_InnerPage_Active_Eligible_Days_Text", getActivity().getResources().getString(R.string.bundle_screen_refill_details_count_days_text)).replace("%var%", String.valueOf(bundleModel.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays()));
        // The cast below needs refill_drawable to be an animation list, so that getBackground
        // returns an AnimationDrawable. start then plays its frames.
        refillImageView.setBackgroundResource(R.drawable.refill_drawable);
        AnimationDrawable frameAnimation = (AnimationDrawable) refillImageView.getBackground();
        frameAnimation.start();
        daysToExpireTextView.setText(daysToExpire);
    }

    // region Private Methods

    private void getPassData() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            bundleModel = arguments.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            successMessage = arguments.getString(ARGUMENT_SUCCESS_MESSAGE);
        }
    }

    private void exit() {
        // Does nothing without an activity or a fragment manager, so a late click never reaches
        // selectTab. When both are present, the host is cast to HomeActivity.
        if(getActivity() != null && this.getFragmentManager() != null){
           ((HomeActivity) getActivity()).selectTab(1, true);
        }
    }

    // endregion

    // region analytics

    private void setTealiumAnalytics() {
        // No analytics are sent without an activity and its application.
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }

        ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

        // set tealium event {event_name}
        List eventNameList = new ArrayList<String>();
        // Both event names go out in one event map, even when bundleModel is null.
        eventNameList.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
        eventNameList.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());

        Map<String, Object> map = new TealiumMap();
        map.put(TealiumHelper.EventKey.EVENT.toString(), eventNameList);
        ((CuApplication) getActivity().getApplication()).trackEvent2(map);

        // Without a model there is no page data to report.
        if (bundleModel == null) {
            return;
        }

        // set tealium page data {view_name}
        map = new TealiumMap();
        // The product and transaction fields come from the model. The refill price fills both
        // balance-credit keys, and the price-only value fills the product price and the
        // transaction total. The remaining fields are fixed strings, such as a quantity of "1".
        map.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundle Activation Complete");
        map.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles");
        map.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");
        map.put(TealiumHelper.ProductKey.PRODUCT_BALANCE_CREDIT.toString(), bundleModel.getRefillInfo().getRefillPrice());
        map.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        map.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
        map.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
        map.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());
        map.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), bundleModel.getPriceOnly());
        map.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
        map.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Refill");
        map.put(TealiumHelper.ProductKey.TRANSACTION_BALANCE_CREDIT.toString(), bundleModel.getRefillInfo().getRefillPrice());
        map.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
        map.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
        map.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "with_Topup");
        map.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");
        map.put(TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString(), bundleModel.getPriceOnly());
        ((CuApplication) getActivity().getApplication()).trackPageView(map);
    }

    // endregion
}
