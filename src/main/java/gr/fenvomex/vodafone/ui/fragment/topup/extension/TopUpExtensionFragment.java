/*
 * Shows a credit-extension screen with up to three amount rows, localized headings and an
 * underlined terms link. setTopUpInfo fills the rows and caches the terms title and content from a
 * TopUpInfoResponse. Tapping a row adds a TopUpExtensionConfirmationFragment on top, carrying that
 * row's displayed amount and the origin read from the arguments. Tapping the terms link adds a
 * ContentCardFragment with the cached terms. The initViewModel hook reads the origin before
 * building the layout. Analytics are sent when the view is created, and the screen name is
 * recorded on every start.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse;
import com.obredor.utils.StringUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpExtensionConfirmationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopUpExtensionFragment extends BaseErrorCardFragment {

    @BindView(R.id.closeImageView)
    AppCompatImageView closeImageView;

    @BindView(R.id.calreTraTextView)
    AppCompatTextView calreTraTextView;

    @BindView(R.id.calreTraSubtitleTextView)
    AppCompatTextView calreTraSubtitleTextView;

    @BindView(R.id.calreTraFirstTextLayout)
    RelativeLayout calreTraFirstTextLayout;

    @BindView(R.id.calreTraSecondTextLayout)
    RelativeLayout calreTraSecondTextLayout;

    @BindView(R.id.calreTraThirdTextLayout)
    RelativeLayout calreTraThirdTextLayout;

    @BindView(R.id.euroFirstTextView)
    AppCompatTextView euroFirstTextView;

    @BindView(R.id.euroSecondTextView)
    AppCompatTextView euroSecondTextView;

    @BindView(R.id.euroThirdTextView)
    AppCompatTextView euroThirdTextView;

    @BindView(R.id.calreTraInfoTitleTextView)
    TextView calreTraInfoTitleTextView;

    @BindView(R.id.calreTraInfoSubtitleTextView)
    TextView calreTraInfoSubtitleTextView;

    @BindView(R.id.calreTraFirstValueTextView)
    AppCompatTextView calreTraFirstValueTextView;

    @BindView(R.id.calreTraSecondValueTextView)
    AppCompatTextView calreTraSecondValueTextView;

    @BindView(R.id.calreTraThirdValueTextView)
    AppCompatTextView calreTraThirdValueTextView;

    @BindView(R.id.termsTextView)
    AppCompatTextView termsTextView;

    @BindView(R.id.networkingCalreTraLinearLayout)
    LinearLayout networkingCalreTraLinearLayout;

    @BindView(R.id.calreTraShimmerFrameLayout)
    ShimmerFrameLayout calreTraShimmerFrameLayout;

    /**
     * Set by setTopUpInfo only when the response has a page. Until then both are null, and
     * termsTextViewClicked passes them on as null.
     */
    private String termsTitle;
    private String termsContent;
    /**
     * Read by getPassDate from the arguments. It stays 0 when no arguments exist or the key is
     * absent.
     */
    private int origin;

    /**
     * Creates the fragment without arguments, so origin remains 0 and is passed as 0 to any
     * confirmation opened from it.
     */
    public static TopUpExtensionFragment newInstance() {
        return new TopUpExtensionFragment();
    }

    @OnClick(R.id.closeImageView)
    void onCloseClicked() {
        tryPopBackStack();
    }

    /**
     * Passes the row's current on-screen text, so the confirmation receives whatever setTopUpInfo
     * last wrote there. It does nothing when the fragment is not added, a state in which
     * getContext and getFragmentManager can return null.
     */
    @OnClick(R.id.calreTraFirstTextLayout)
    public void calreTraFirstClicked() {
        if (isAdded()) {
            TopUpExtensionConfirmationFragment topUpFragmentSelect = TopUpExtensionConfirmationFragment.newInstance(getContext(), calreTraFirstValueTextView.getText().toString(),
                    origin);
            topUpFragmentSelect.setEnterTransition(new Fade());
            // Both sides fade. The confirmation is added over this fragment rather than replacing
            // it, so this fragment stays in the container beneath it.
            setExitTransition(new Fade());
            // The back-stack entry lets tryPopBackStack return to this screen.
            // commitAllowingStateLoss still commits after state has been saved, at the cost of
            // possibly losing the transaction on restore.
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, topUpFragmentSelect)
                    .addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    /**
     * Same flow as the first row, but sends the second row's displayed amount.
     */
    @OnClick(R.id.calreTraSecondTextLayout)
    public void calreTraSecondClicked() {
        if (isAdded()) {
            TopUpExtensionConfirmationFragment topUpFragmentSelect = TopUpExtensionConfirmationFragment.newInstance(getContext(), calreTraSecondValueTextView.getText().toString(),
                    origin);
            topUpFragmentSelect.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, topUpFragmentSelect)
                    .addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    /**
     * Same flow as the first row, but sends the third row's displayed amount.
     */
    @OnClick(R.id.calreTraThirdTextLayout)
    public void calreTraThirdClicked() {
        if (isAdded()) {
            TopUpExtensionConfirmationFragment topUpFragmentSelect = TopUpExtensionConfirmationFragment.newInstance(getContext(), calreTraThirdValueTextView.getText().toString(),
                    origin);
            topUpFragmentSelect.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, topUpFragmentSelect)
                    .addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    /**
     * Opens the terms card with the title and content cached by setTopUpInfo, plus a screen name
     * taken from resources.
     */
    @OnClick(R.id.termsTextView)
    public void termsTextViewClicked() {
        if (isAdded()) {
            ContentCardFragment contentCardFragmentFragment = ContentCardFragment.newInstance(getContext(), termsTitle, termsContent,
                    getResources().getString(R.string.screen_name_credit_extension_terms));
            contentCardFragmentFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, contentCardFragmentFragment)
                    .addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    /**
     * The key comes from a string resource, the same one getPassDate reads, so writer and reader
     * must resolve that resource identically.
     */
    public static TopUpExtensionFragment newInstance(Context context, int origin) {
        Bundle bundle = new Bundle();
        bundle.putInt(context.getString(R.string.bundle_origin), origin);
        TopUpExtensionFragment fragment = new TopUpExtensionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_top_up_extension, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the superclass call, so any view access triggered from the base
        // onViewCreated finds non-null fields.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {
        // The origin is read first so it is set before the layout is prepared and before any row
        // can be tapped.
        getPassDate();
        initPresenter();
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Checks for an attached activity and application before casting to CuApplication to
        // record the amount screen name. It runs on every start, including a return from a stacked
        // fragment.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(),
                    getResources().getString(R.string.screen_name_credit_extension_amount));
        }
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Handles back the same way as the close button and returns tryPopBackStack's result
        // unchanged.
        return tryPopBackStack();
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    public void initLayout() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // ORs in the underline flag so that existing paint flags on the terms view are kept.
        termsTextView.setPaintFlags(termsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void connectivityRefresh(boolean isConnected) {
    }

    /**
     * Expects a non-null response. When the page is missing, the cached terms and the link text
     * keep their earlier values.
     */
    public void setTopUpInfo(TopUpInfoResponse topUpInfoMessage) {
        if (topUpInfoMessage.getPage() != null) {
            termsTextView.setText(topUpInfoMessage.getPage().getTitle());
            termsTitle = topUpInfoMessage.getPage().getTitle();
            termsContent = topUpInfoMessage.getPage().getContent();
        }

        // Every label is looked up by key in the text-constant manager, with a local string
        // resource or literal as the second argument. Only the title and subtitle go through HTML
        // parsing.
        calreTraTextView.setText(StringUtils.INSTANCE.getHtmlContent(
                textConstantsManagerCU.getText("TopUp_Method_CreditsExtension_Title", getResources().getString(R.string.top_up_screen_extension_title_text))));
        calreTraSubtitleTextView.setText(StringUtils.INSTANCE.getHtmlContent(
                textConstantsManagerCU.getText("TopUp_Method_CreditsExtension_InnerPage_Subtitle", getResources().getString(R.string.top_up_screen_extension_subtitle_text))));
        euroFirstTextView.setText(
                textConstantsManagerCU.getText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));
        euroSecondTextView.setText(
                textConstantsManagerCU.getText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));
        euroThirdTextView.setText(
                textConstantsManagerCU.getText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));
        calreTraInfoTitleTextView.setText(
                textConstantsManagerCU.getText("top_up_credit_extension_extra_charge_title", "Extra χρέωση υπηρεσίας"));
        calreTraInfoSubtitleTextView.setText(
                textConstantsManagerCU.getText("top_up_credit_extension_extra_charge_subtitle", "€0,75 για €4, €1 για €6 και €1,5 για €10"));

        // List positions 0, 1 and 2 map to the three rows, and each filled row is made visible.
        // Entries past the third are ignored. Rows without an entry keep the visibility the layout
        // gave them. For example, a two-entry list shows the first two keys and leaves the third
        // row untouched.
        if (topUpInfoMessage.getCreditExtensions() != null && !topUpInfoMessage.getCreditExtensions().isEmpty()) {
            for (int i = 0; i < topUpInfoMessage.getCreditExtensions().size(); i++) {
                if (i == 0) {
                    calreTraFirstValueTextView.setText(topUpInfoMessage.getCreditExtensions().get(i).getKey());
                    calreTraFirstTextLayout.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    calreTraSecondValueTextView.setText(topUpInfoMessage.getCreditExtensions().get(i).getKey());
                    calreTraSecondTextLayout.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    calreTraThirdValueTextView.setText(topUpInfoMessage.getCreditExtensions().get(i).getKey());
                    calreTraThirdTextLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void initPresenter() {
    }

    private void observeData() {
    }

    /**
     * True starts the shimmer and shows the loading container; false hides the container and then
     * stops the shimmer.
     */
    public void showLoading(boolean isLoading) {
        if (isLoading == true) {
            calreTraShimmerFrameLayout.startShimmer();
            networkingCalreTraLinearLayout.setVisibility(View.VISIBLE);
        } else {
            networkingCalreTraLinearLayout.setVisibility(View.GONE);
            calreTraShimmerFrameLayout.stopShimmer();
        }
    }

    private void loadData() {
    }

    @Override
    protected void onDismissErrorView() {
        loadData();
    }

    /**
     * Uses the same resource-string key that newInstance(Context, int) writes. Bundle.getInt
     * returns 0 when the key is absent.
     */
    private void getPassDate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            origin = bundle.getInt(getResources().getString(R.string.bundle_origin));
        }
    }

    /**
     * Marks the page channel as volatile, then sends one tracking map with both page-view and
     * product-view events and fixed page and product labels. Nothing is sent when there is no
     * activity or application.
     */
    private void setTealiumAnalytics() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
            Map map = new TealiumMap();
            List eventList = new ArrayList();
            eventList.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            eventList.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString());
            map.put(TealiumHelper.EventKey.EVENT.toString(), eventList);
            map.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up Credit Extension");
            map.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Top Up");
            map.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Details");
            map.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            map.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Top Up");
            map.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Top Up");

            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(map);
        }
    }
}
