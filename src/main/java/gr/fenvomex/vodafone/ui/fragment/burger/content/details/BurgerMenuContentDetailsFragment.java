/*
 * Shows one content page, with its title and HTML body, under a toolbar whose title depends on a
 * content type. newInstance packs the page and the type into the fragment's arguments.
 * onViewCreated then reads them back, binds the views, fills them, reports a page view and logs a
 * screen name built from the page title. Order matters: readArguments must run before setupContent
 * and the tracking calls, which all read contentData, and ButterKnife.bind must run before
 * setupContent touches the views.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.BaseFragment;

import gr.fenvomex.vodafone.common.utils.html.HtmlContent;
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler;

import localization.LocalizationKeys;

import faq.ui.FaqType;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;

import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;

import util.CommonUtils;

import java.util.Map;

public class BurgerMenuContentDetailsFragment extends BaseFragment {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.arrowBackImageView)
    AppCompatImageView arrowBackImageView;

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;
    @BindView(R.id.toolbarSubTitleTextView)
    AppCompatTextView toolbarSubTitleTextView;
    @BindView(R.id.contentTextView)
    AppCompatTextView termsContentTextView;

    private Page contentData;

    /**
     * Used when there are no arguments; a stored type that reads back as null also ends up with
     * the FAQ title, since null does not equal TERMS.
     */
    private FaqType faqsType = FaqType.FAQS;


    /**
     * The page is stored as a Parcelable and the type as a Serializable, under the keys that
     * readArguments reads back.
     */
    public static BurgerMenuContentDetailsFragment newInstance(Page burgerMenuItem, FaqType faqsType) {
        Bundle args = new Bundle();
        args.putParcelable("arguments_data", burgerMenuItem);
        args.putSerializable("arguments_data_faqs_type", faqsType);
        BurgerMenuContentDetailsFragment fragment = new BurgerMenuContentDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void trackPageView() {
        // Returns without reporting anything when there is no activity or application.
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

        Map<String, Object> volatileValues = new TealiumDataMap();
        volatileValues.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
        volatileValues.put(TealiumHelper.PageKey.PAGE_NAME.toString(), contentData.getTitle());
        // The section label is fixed and does not change with faqsType.
        volatileValues.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Menu:FAQ");

        ((CuApplication) getActivity().getApplication()).trackPageView(volatileValues);
    }

    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            contentData = args.getParcelable("arguments_data");
            faqsType = (FaqType) getArguments().getSerializable("arguments_data_faqs_type");
        }
    }

    public void setupContent() {
        // TERMS gets the terms title; any other type, null included, gets the FAQ title. Each text
        // comes from a localization key, with the string resource as the fallback.
        if (faqsType == FaqType.TERMS)
            toolbarTitleTextView.setText(LocalizationKeys.getLocalizedText("Prelogin_Terms_Conditions_Title", getResources().getString(R.string.terms_screen_toolbar_title_text)));
        else
            toolbarTitleTextView.setText(LocalizationKeys.getLocalizedText("FAQs_Title", getResources().getString(R.string.burger_menu_screen_faq_toolbar_title_text)));
        toolbarSubTitleTextView.setText( contentData.getTitle() );

        // Null or empty content becomes an empty string before it is parsed.
        String text = TextUtils.isEmpty(contentData.getContent()) ? "" : contentData.getContent();
        // One converter supplies both the markup and the three list values passed to the HTML
        // handler, so all of them come from the same text.
        HtmlContent listTagConverter = new HtmlContent( text );
        termsContentTextView.setText( CommonUtils.INSTANCE.toSpannedWithHandlers( listTagConverter.getModifyHtmlContent(), null , new VodafoneHtmlHandler( listTagConverter.getCustomUL(), listTagConverter.getCustomOL(), listTagConverter.getCustomLI()) ) );

        // Without this movement method, links in the spanned text would be displayed but would not
        // respond to taps.
        termsContentTextView.setMovementMethod(LinkMovementMethod.getInstance() );
        // Keeps the back arrow vertically centred in the visible part of the app bar
        appBarLayout.addOnOffsetChangedListener( new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with an app bar height of 200 and an arrow height of 40, offset 0 gives
                // y = 100 - 20 = 80; offset -60 gives (200 + 60) / 2 - 20 = 110.
                arrowBackImageView.setY( (appBarLayout.getHeight() - verticalOffset) / 2f - arrowBackImageView.getHeight() / 2f );
            }
        } );
    }



    @Override
    protected void observeData() {

    }

    @Override
    protected void initViews() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.layout_terms_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        ButterKnife.bind(this, view);
        setupContent();
        trackPageView();

        // Same detached-activity guard as trackPageView; the screen name is a formatted string
        // resource with the page title filled in.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(
                    getResources().getString(R.string.screen_name_faq_details, contentData.getTitle()));
        }

    }

    @OnClick(R.id.arrowBackImageView)
    void onArrowBackClicked() {
        popBackStackIfNeeded();
    }

    @Override
    public int getLayoutResId() {
        return 4;
    }
}
