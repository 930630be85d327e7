/*
 * Shows one terms document passed in through intent extras. onCreate inflates the layout, binds
 * the views, reads the name and HTML content, sets up the toolbar, renders the content and records
 * a page view. The order matters: views must be bound before bindTermsContent touches them, and
 * extras must be read before the subtitle and the screen-view name use termsName. Both ways back,
 * the arrow and the system back, close the screen with the same slide transition.
 */
package gr.fenvomex.vodafone.ui.activity.terms.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;

import gr.fenvomex.vodafone.common.utils.html.HtmlContent;
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler;

import java.util.Map;

import util.CommonUtils;

public class TermsContentActivity extends BaseActivity {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.arrowBackImageView)
    AppCompatImageView arrowBackImageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;
    @BindView(R.id.toolbarSubTitleTextView)
    AppCompatTextView toolbarSubTitleTextView;
    @BindView(R.id.contentTextView)
    AppCompatTextView termsContentTextView;

    /**
     * Stays null when the intent has no extras, which leaves the subtitle empty and puts null into
     * the screen-view name.
     */
    private String termsName;
    private String termsContent;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initObservers() {

    }

    /**
     * Refreshes the application's volatile data sources before the event map is built, so the
     * page-view event goes out with current values; page name and type are fixed strings.
     */
    private void trackPageView() {
        if (getApplication() != null) {
            ((CuApplication) getApplication()).setVolatileDataSources();
            Map<String, Object> pageViewData = new TealiumDataMap();
            pageViewData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            pageViewData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Terms - Privacy");
            pageViewData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Terms");

            ((CuApplication) getApplication()).trackPageView(pageViewData);
        }
    }

    public void readIntentExtras(){
        Bundle termsDetailsBundle = getIntent().getExtras();

        if(termsDetailsBundle != null){
            // The bundle keys are resource strings, so the sender must use the same R.string
            // values for the lookup to succeed.
            termsName = termsDetailsBundle.getString(getResources().getString(R.string.bundle_terms_name));
            termsContent = termsDetailsBundle.getString(getResources().getString(R.string.bundle_terms_content));
        }
    }

    public void bindTermsContent(){

        toolbarTitleTextView.setText(getResources().getString(R.string.terms_screen_toolbar_title_text));
        toolbarSubTitleTextView.setText(termsName);

        // Null or empty content becomes "", so HtmlContent never receives null.
        HtmlContent listTagConverter = new HtmlContent(TextUtils.isEmpty(termsContent) ? "" : termsContent);
        String content = listTagConverter.getModifyHtmlContent();

        // The handler takes the custom list tag names from the same converter that rewrote the
        // content, so both must come from this one instance.
        VodafoneHtmlHandler htmlTagHandler = new VodafoneHtmlHandler(
                listTagConverter.getCustomUL(),
                listTagConverter.getCustomOL(),
                listTagConverter.getCustomLI());

        CharSequence html = CommonUtils.INSTANCE.toSpannedWithHandlers(content, null, htmlTagHandler);

        termsContentTextView.setText(html);
        // Without LinkMovementMethod, link spans in the rendered HTML would display but not
        // respond to taps.
        termsContentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        //Toolbar Menu Arrow Translation Y Animation
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Keeps the arrow vertically centred in the visible app bar: with height 200,
                // offset 0 and arrow height 48, y = 100 - 24 = 76; at offset -50, y = 125 - 24 =
                // 101.
                arrowBackImageView.setY((appBarLayout.getHeight() - verticalOffset) / 2.0F - arrowBackImageView.getHeight() / 2.0F);
            }
        });
    }

    /**
     * Returns early when there is no toolbar or no action bar. Otherwise it hides the default up
     * arrow and title, because the layout's own arrow image and title views show them.
     */
    protected void setupToolbar(Toolbar toolbar) {

        if (toolbar == null)
            return;

        setSupportActionBar(toolbar);

        if (getSupportActionBar() == null) {
            return;
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");

    }

    @OnClick(R.id.arrowBackImageView)
    void onArrowBackClicked() {
        finish();
        // Called after finish() so the closing transition slides in from the left and out to the
        // right.
        this.overridePendingTransition(R.anim.animation_slide_in_left, R.anim.animation_slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applies the same slide transition as the arrow, so both exits look alike.
        this.overridePendingTransition(R.anim.animation_slide_in_left, R.anim.animation_slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_terms_content);
        ButterKnife.bind(this);
        readIntentExtras();
        setupToolbar(toolbar);
        bindTermsContent();
        trackPageView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so a screen view is logged again on every
        // return, with termsName formatted into the screen name.
        if (getApplication() != null) {
            ((CuApplication) getApplication()).logScreenView(getResources().getString(R.string.screen_name_terms_details, termsName));
        }
    }
}
