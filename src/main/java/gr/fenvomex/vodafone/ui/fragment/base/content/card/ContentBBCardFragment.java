/*
 * Shows a card with a title, an HTML body and an optional remote icon, all passed as strings in
 * the arguments bundle. newInstance and readArguments use the same four string-resource keys, so
 * both need access to resources. onViewCreated reads the arguments, binds the views with
 * ButterKnife, then fills them in populateViews. Each time the fragment starts, it logs a screen
 * view under the given screen name through the application class. The close button and the
 * activity's back handling both pop the fragment manager's back stack.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.common.utils.html.HtmlContent;
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler;

import app.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode;

import util.CommonUtils;

public class ContentBBCardFragment extends BaseErrorCardFragmentLegacyCode {

        @BindView(R.id.closeImageView)
        AppCompatImageView closeImageView;

        @BindView(R.id.titleTextView)
        AppCompatTextView titleTextView;

        @BindView(R.id.contentTextView)
        AppCompatTextView contentTextView;

        @BindView(R.id.crystal_image_view)
        SimpleDraweeView frescoIcon;

        /**
         * These four values are set by readArguments and stay null if the bundle or a key is
         * missing.
         */
        String titleText;

        String contentText;

        String screenName;

        String iconUrl;

        private void readArguments() {
                Bundle bundle = getArguments();
                if (bundle != null) {

                        // Keys come from string resources and must match those used in
                        // newInstance. getResources works here because onViewCreated runs while
                        // the fragment is attached.
                        titleText = bundle.getString(getResources().getString(R.string.bundle_terms_name));
                        contentText = bundle.getString(getResources().getString(R.string.bundle_terms_content));
                        screenName = bundle.getString(getResources().getString(R.string.bundle_content_screen_name));
                        iconUrl = bundle.getString(getResources().getString(R.string.bundle_content_icon));
                }
        }

        /**
         * Takes a Context because the bundle keys are string resources. Any argument may be null
         * and is read back as null.
         */
        public static ContentBBCardFragment newInstance(Context context, String title, String content, String screenName, String iconUrl) {
                Bundle bundle = new Bundle();
                bundle.putString(context.getResources().getString(R.string.bundle_terms_name), title);
                bundle.putString(context.getResources().getString(R.string.bundle_terms_content), content);
                bundle.putString(context.getResources().getString(R.string.bundle_content_screen_name), screenName);
                bundle.putString(context.getResources().getString(R.string.bundle_content_icon), iconUrl);
                ContentBBCardFragment fragment = new ContentBBCardFragment();
                fragment.setArguments(bundle);
                return fragment;
        }

        /**
         * Needs the bound views and the arguments already read. A null title gives an empty title
         * view, and null or empty content is converted as "".
         */
        public void populateViews() {
                titleTextView.setText(titleText);

                HtmlContent listTagConverted = new HtmlContent(TextUtils.isEmpty(contentText) ? "" : contentText);
                contentTextView.setText(CommonUtils.INSTANCE.toSpannedWithHandlers(listTagConverted.getModifyHtmlContent(), null,new VodafoneHtmlHandler(listTagConverted.getCustomUL(), listTagConverted.getCustomOL(), listTagConverted.getCustomLI())));
                contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

                // Uri.parse throws on a null string, so with no icon URL the drawee keeps its
                // current image.
                if (iconUrl != null) {
                        frescoIcon.setImageURI(Uri.parse(iconUrl));
                }

        }

        /**
         * Runs on every start, including a return from the background, so one visit can log
         * several screen views. The cast requires the application to be a CuApplication, and
         * screenName may be null.
         */
        @Override
        public void onStart() {
                super.onStart();
                if (getActivity() != null && getActivity().getApplication() != null) {
                        ((CuApplication) getActivity().getApplication()).logScreenView(screenName);
                }
        }

        /**
         * Reads the arguments, binds the views, then populates them; populateViews needs both
         * earlier steps.
         */
        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                readArguments();
                ButterKnife.bind(this, view);
                populateViews();
        }

        /**
         * Used by both onBackPressed and onCloseClicked.
         */
        private void popBackStack() {
                getFragmentManager().popBackStack();
        }

        @Override
        public int getLayoutResId() {
                return -1;
        }

        @Override
        protected void initViews() {

        }

        @Override
        protected void observeData() {

        }

        /**
         * Pops the back stack and always reports the press as handled.
         */
        @Override
        public boolean onBackPressed(BaseActivity baseActivity) {
                popBackStack();
                return true;
        }

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
        }

        /**
         * The binding class's listener on closeImageView calls this method.
         */
        @OnClick
        void onCloseClicked() {
                popBackStack();
        }

        /**
         * Inflates layout_content_bb_card_bg unattached. It must contain closeImageView,
         * titleTextView, contentTextView and crystal_image_view, or binding throws.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

                return inflater.inflate(R.layout.layout_content_bb_card_bg, container, false);
        }

}
