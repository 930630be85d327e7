/*
 * Shows a success card whose message carries the bundle title passed in the arguments.
 * onViewCreated reads the arguments, binds the views, fills the labels, calls
 * refreshDashboard(false), passes the "shake" path to AppRating and sends one analytics event
 * describing a zero-priced transaction. initLayout also sets the buzzer-dialog preference to true.
 * The close icon and the back key pop back to the "ROOT_BACK_STACK" entry, while the main button
 * switches the host HomeActivity to tab 0.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.data.old.SharedPreferencesUtils;
import com.obredor.utils.StringUtils;
import com.ixvoza.android.apprating.AppRating;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;

import java.util.ArrayList;
import java.util.Map;

public class BuzzerSuccessFragment extends BaseErrorCardFragment {

    /**
     * Bundle keys shared by newInstance and getPassData; a value is found only by reading it back
     * under the same key it was stored with.
     */
    private static String ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE = "ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE";
    private static String ARGUMENT_BACK_STACK = "ARGUMENT_BACK_STACK";

    @BindView(R.id.successMessageTextView)
    AppCompatTextView successMessageTextView;

    @BindView(R.id.successTitleTextView)
    AppCompatTextView successTitleTextView;

    @BindView(R.id.successButton)
    AppCompatTextView successButton;

    private String bundleTitle;
    private String backStackTag;

    public static BuzzerSuccessFragment newInstance(String buzzerBundleTitle, String backStackTag) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE, buzzerBundleTitle);
        args.putString(ARGUMENT_BACK_STACK, backStackTag);
        BuzzerSuccessFragment buzzerInfoFragment = new BuzzerSuccessFragment();
        buzzerInfoFragment.setArguments(args);

        return buzzerInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_buzzer_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read before initLayout because the message text needs bundleTitle.
        getPassData();
        ButterKnife.bind(this, view);

        initLayout();
        refreshDashboard(false);
        AppRating.getInstance().shouldShowOnPath("shake");
        setTealiumAnalytics();
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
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
    public void initLayout() {
        if (getActivity() == null) {
            return;
        }

        // Writes true under the buzzer-dialog preference each time the layout is filled, before
        // any label is set.
        SharedPreferencesUtils.setIsBuzzerDialogEnabled(getActivity(), true);

        // Looked up by key with the local subtitle resource as the second argument; the text may
        // contain the "%var%" placeholder.
        String description =
                textConstantsManagerCU.getText("Shake_Success_Description",
                        getResources().getString(R.string.buzzer_screen_success_subtitle_text));

        // Every "%var%" is replaced by bundleTitle before HTML rendering; for example "You
        // received %var%" with bundleTitle "5 GB" becomes "You received 5 GB". Text without the
        // placeholder passes through unchanged.
        successMessageTextView.setText(StringUtils.INSTANCE.getHtmlContent(description.replace("%var%", bundleTitle)));

        successTitleTextView.setText(
                StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("Shake_Success_Title",
                        getResources().getString(R.string.buzzer_screen_success_title_text))));

        successButton.setText(
                StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("Shake_Success_Button_Label",
                        getResources().getString(R.string.bundle_screen_check_balance_text))));
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        exit();
        return true;
    }

    @OnClick(R.id.closeImageView)
    void onCloseClicked() {
        exit();
    }

    @OnClick(R.id.successButton)
    void onSuccessButtonClicked() {
        // Returns while detached; otherwise the cast below requires the host to be a HomeActivity,
        // and selectTab(0, true) moves it to the first tab.
        if (getActivity() == null) {
            return;
        }

        ((HomeActivity) getActivity()).selectTab(0, true);
    }

    private void getPassData() {
        final Bundle args = getArguments();

        if (args != null) {
            bundleTitle = args.getString(ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE);
            backStackTag = args.getString(ARGUMENT_BACK_STACK);
        }
    }

    private void exit() {
        if (getActivity() == null) {
            return;
        }

        // Same pop as the close and back paths: flag 0 keeps the "ROOT_BACK_STACK" entry and
        // removes everything above it.
        getActivity().getSupportFragmentManager().popBackStack("ROOT_BACK_STACK", 0);
    }

    private void setTealiumAnalytics() {
        if (getActivity() == null)
            return;

        if (getActivity().getApplication() == null)
            return;

        // TealiumMap is used through the raw Map type, so puts of any key and value type compile.
        Map data = new TealiumMap();
        // The event entry is a two-element list, transaction-complete first and page-view second,
        // built with a double-brace initializer that creates an anonymous ArrayList subclass.
        data.put(TealiumHelper.EventKey.EVENT.toString(), new ArrayList<String>() {{
            add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());
            add(TealiumHelper.EventKey.PAGE_VIEW.toString());
        }});
        data.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "Shake Complete");
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles:Shake Complete");
        data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Shake");
        // Price and total are both fixed at "0.00" with quantity "1", so the reported transaction
        // is zero-valued; only the variant changes, taking bundleTitle.
        data.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), "0.00");
        data.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
        data.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), this.bundleTitle);
        data.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
        data.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
        data.put(TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString(), "0.00");

        ((CuApplication) getActivity().getApplication()).setTealiumTrackEvent(data);
    }
}
