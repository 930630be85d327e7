/*
 * Shows the details of one bundle passed in through fragment arguments: title, subtitle, price,
 * crystal count, an HTML analysis text and an optional tell-me-more link. newInstance packs the
 * bundle and its category title into arguments. onViewCreated binds the views, reads those
 * arguments and fills the layout, which also sends a Tealium page-view event. Activate and
 * tell-me-more each add a new fragment on top in the same container with a back-stack entry, while
 * the close icon and the back key pop the top entry.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.details;

import android.graphics.Paint;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.model.mvp.views.bundles.activeBundle.ActiveBundleView;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment;
import formatting.CrystalTextFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BundleDetailsFragment extends BaseErrorCardFragment implements ActiveBundleView {
    /**
     * Argument keys for the parcelled bundle and its category title; newInstance writes with them
     * and getPassData reads with them, so the two must stay in step.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_BUNDLE_CATEGORY_TITLE = "argument_bundle_category_title";
    private static String ARGUMENT_BACK_STAC = "arguments_bundle";
    /**
     * Hex colour strings: every occurrence of COLOR_RED in the analysis text is replaced by
     * COLOR_BLUE before it is rendered.
     */
    private static String COLOR_RED = "FF2424";
    private static String COLOR_BLUE = "315AD0";
    /**
     * Category title that switches analytics to the shorter active-bundle page view; it is
     * compared ignoring case.
     */
    private static final String bundleCategoryActive = "Bundles Active";
    private static String bundleCategoryTitle;

    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;

    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;

    @BindView(R.id.bundle_crystals_text_view)
    AppCompatTextView bundleCrystalsTextView;

    @BindView(R.id.bundle_plus_symbol_text_view)
    AppCompatTextView bundlePlusSybmolTextView;

    @BindView(R.id.bundle_euro_symbol_text_view)
    AppCompatTextView bundleEuroSybmolTextView;

    @BindView(R.id.bundle_crystal_image_view)
    AppCompatImageView bundleCrystalImageView;

    @BindView(R.id.bundleDetailsTextView)
    AppCompatTextView bundleDetailsTextView;

    @BindView(R.id.bundleSubtitleTextView)
    AppCompatTextView bundleSubtitleTextView;

    @BindView(R.id.activateTextView)
    AppCompatTextView activateTextView;

    @BindView(R.id.tellMeMoreTextView)
    AppCompatTextView tellMeMoreTextView;

    /**
     * Set from the arguments in getPassData; initLayout, onResume and the click handlers all read
     * it and assume it is not null.
     */
    private BundleModel bundle;

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClickListener() {
        goBack();
    }

    @OnClick(R.id.activateButton)
    public void onActivateButtonClicked() {
        // Skips clicks that arrive once the fragment is detached and there is no fragment manager
        // to add to.
        if (isAdded() && getFragmentManager() != null) {
            // Recurring bundles open the activation screen; all others go straight to
            // confirmation, with 0 and false as the extra arguments.
            if (bundle.isRecurring()) {
                BundleActivationFragment bundlesConfirmationFragment = BundleActivationFragment.newInstance(bundle);
                bundlesConfirmationFragment.setEnterTransition(new Slide());

                setExitTransition(new Fade());
                // The new fragment is added rather than replacing this one, so this one stays
                // underneath and shows again when the entry is popped. commitAllowingStateLoss
                // lets the commit run even after the activity has saved its state, but that
                // transaction is then not restored.
                getFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragmentContainer, bundlesConfirmationFragment)
                        .addToBackStack("GENERIC_BACK_STACK")
                        .commitAllowingStateLoss();
            } else {
                BundlesConfirmationFragment bundlesConfirmationFragment =
                        BundlesConfirmationFragment.newInstance(bundle, 0, false);
                bundlesConfirmationFragment.setEnterTransition(new Slide());

                setExitTransition(new Fade());
                getFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragmentContainer, bundlesConfirmationFragment)
                        .addToBackStack("GENERIC_BACK_STACK")
                        .commitAllowingStateLoss();
            }
        }
    }

    @OnClick(R.id.tellMeMoreTextView)
    public void onTellMeMoreClicked() {
        // The title handed to the content card is the bundle title formatted into a screen-name
        // string resource.
        String tittle = getResources().getString(R.string.screen_name_bundle_details_terms, bundle.getTitle());
        if (isAdded() && getFragmentManager() != null) {
            ContentCardFragment contentCardFragment = ContentCardFragment.newInstance(getContext(),
                    getString(R.string.bundle_screen_bundle_details_tell_me_more_text), bundle.getTellMeMore(), tittle);
            contentCardFragment.setEnterTransition(new Fade());

            setExitTransition(new Fade());
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, contentCardFragment)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commitAllowingStateLoss();

        }

    }

    /**
     * Packs the bundle as a Parcelable and the category title into arguments, so they survive
     * fragment recreation and reach getPassData.
     */
    public static BundleDetailsFragment newInstance(String bundleTitle, BundleModel bundle) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundle);
        args.putString(ARGUMENT_BUNDLE_CATEGORY_TITLE, bundleTitle);

        BundleDetailsFragment fragment = new BundleDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_bundle_details_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound first; getPassData must run before initLayout, because initLayout reads
        // bundle and bundleCategoryTitle.
        ButterKnife.bind(this, view);

        super.onViewCreated(view, savedInstanceState);

        getPassData();

        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view named after the bundle title each time the fragment resumes; skipped
        // when there is no activity or application.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundle_details, bundle.getTitle()));
        }
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Returning true tells the activity that the back press was handled here, by popping the
        // top back-stack entry.
        goBack();
        return true;
    }

    @Override
    protected void onDismissErrorView() {
    }

    @Override
    public void showUnavailabilityError() {
    }

    @Override
    public void showGenericError() {
    }

    @Override
    public void showNoInternetError() {
    }

    @Override
    public void setActiveBundleDetails(BundleModel bundle) {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void showAPIError(String errorMessage) {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initLayout() {
        // Without an activity there is no context for text constants or resources, so the layout
        // is left unfilled.
        if (getActivity() == null) return;

        activateTextView.setText(TextConstantsUtils.getInstance(getContext()).getTextConstantsByUniqueKey("Bundles_Activate_Bundle_Label", getResources().getString(R.string.bundle_screen_activate_button_text)));
        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundle.getTitle()));
        bundleSubtitleTextView.setText(StringUtils.INSTANCE.getContent(bundle.getSubtitle()));
        bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundle.getPriceOnly()));
        // A null analysis shows empty text. Otherwise the text is trimmed, recoloured and parsed
        // as HTML, and each __CRYSTALS__ marker is replaced by the crystal drawable.
        bundleDetailsTextView.setText(bundle.getAnalysis() != null ? CrystalTextFormatter.replaceWithIcon
                (R.drawable.ic_crystal_16, "__CRYSTALS__", StringUtils.INSTANCE.getHtmlContent(bundle.getAnalysis().trim().replace(COLOR_RED, COLOR_BLUE)), getContext()) : "");

        // The link is shown, underlined, only when the bundle has tell-me-more text; OR-ing the
        // flag keeps the existing paint flags.
        if (!StringUtils.INSTANCE.isEmptyOrNull(bundle.getTellMeMore())) {
            tellMeMoreTextView.setVisibility(View.VISIBLE);
            tellMeMoreTextView.setPaintFlags(tellMeMoreTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tellMeMoreTextView.setVisibility(View.GONE);
        }


        // Price and crystals can show together. Crystals 50 with price "3" shows the price, euro
        // sign, plus sign, 50 and the icon. Crystals 50 with an empty price hides the price, euro
        // and plus, leaving 50 and the icon. Null crystals hides the icon, count and plus but
        // leaves the price.
        if (bundle.getCrystals() != null) {
            // getPriceOnly is dereferenced here, so a bundle with crystals must carry a non-null
            // price.
            if (bundle.getPriceOnly().equals("")) {
                bundlePriceTextView.setVisibility(View.GONE);
                bundleEuroSybmolTextView.setVisibility(View.GONE);
                bundlePlusSybmolTextView.setVisibility(View.GONE);
            } else {
                bundlePlusSybmolTextView.setVisibility(View.VISIBLE);
            }

            bundleCrystalsTextView.setText(String.valueOf(bundle.getCrystals()));
            bundleCrystalImageView.setVisibility(View.VISIBLE);
            bundleCrystalsTextView.setVisibility(View.VISIBLE);
        } else {
            bundleCrystalImageView.setVisibility(View.GONE);
            bundleCrystalsTextView.setVisibility(View.GONE);
            bundlePlusSybmolTextView.setVisibility(View.GONE);
        }

        // Analytics is sent from here, so it fires each time the layout is filled, once per view
        // creation.
        setTealiumAnalytics(bundleCategoryTitle, bundle);
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    /**
     * With no arguments, both fields keep whatever values they already had.
     */
    private void getPassData() {
        Bundle passedBundle = getArguments();

        if (passedBundle != null) {
            bundle = passedBundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            bundleCategoryTitle = passedBundle.getString(ARGUMENT_BUNDLE_CATEGORY_TITLE);
        }
    }

    private void goBack() {
        // Pops the top back-stack entry synchronously, so the change has taken effect when this
        // returns.
        getFragmentManager().popBackStackImmediate();
    }

    private void setTealiumAnalytics(String bundleCategoryTitle, BundleModel bundle) {
        // Nothing is tracked when the category title is null; otherwise the application's volatile
        // data sources are refreshed before the page data is built.
        if (getActivity() != null && getActivity().getApplication() != null && bundleCategoryTitle != null) {

            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

            // A LinkedHashMap keeps the keys in the order they are put.
            HashMap<String, Object> volatiles = new LinkedHashMap<>();
            // Any category other than the active one sends both page-view and product-view events,
            // with product fields and a section of "Bundles:" plus the category. The active
            // category sends a plain page view, with the bundle title as the page type.
            if (!bundleCategoryTitle.equalsIgnoreCase(bundleCategoryActive)) {

                ArrayList event = new ArrayList();
                event.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
                event.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString());
                volatiles.put(TealiumHelper.EventKey.EVENT.toString(), event);
                volatiles.put(TealiumHelper.PageKey.PAGE_NAME.toString(), bundle.getTitle());
                volatiles.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles:" + bundleCategoryTitle);
                volatiles.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Details");
                volatiles.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
                volatiles.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
                volatiles.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundle.getCode());
                volatiles.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), this.bundle.getTitle());
            } else {
                volatiles.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
                volatiles.put(TealiumHelper.PageKey.PAGE_NAME.toString(), bundle.getTitle());
                volatiles.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), bundleCategoryActive);
                volatiles.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), this.bundle.getTitle());
            }
            ((CuApplication) getActivity().getApplication()).trackPageView(volatiles);
        }
    }


}
