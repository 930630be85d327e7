/*
 * Shows a card with a title and an HTML body, passed as strings in the arguments bundle, and logs
 * a screen view each time it starts. newInstance writes three string-resource keys and
 * readArguments reads them back. onViewCreated binds the views, calls the base class, reads the
 * arguments and fills the views in populateViews. Closing and back presses both pop the fragment
 * manager's back stack.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import android.content.Context;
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

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode;

import util.CommonUtils;

public class ContentCardFragment extends BaseErrorCardFragmentLegacyCode {

        @BindView(R.id.closeImageView)
        AppCompatImageView closeImageView;

        @BindView(R.id.titleTextView)
        AppCompatTextView titleTextView;

        @BindView(R.id.contentTextView)
        AppCompatTextView contentTextView;

        /**
         * These values are set by readArguments; each stays null when the bundle or its key is
         * missing.
         */
        String titleText;

        String contentText;

        String screenName;

        private void readArguments() {
                Bundle bundle = getArguments();
                if (bundle != null) {

                        // Keys must match newInstance, which resolves the same string resources
                        // through a Context.
                        titleText = bundle.getString(getResources().getString(R.string.bundle_terms_name));
                        contentText = bundle.getString(getResources().getString(R.string.bundle_terms_content));
                        screenName = bundle.getString(getResources().getString(R.string.bundle_content_screen_name));

                }
        }

        /**
         * The content may contain HTML; a null or empty value shows an empty body.
         */
        public static ContentCardFragment newInstance(Context context, String title, String content, String screenName) {
                Bundle bundle = new Bundle();
                bundle.putString(context.getResources().getString(R.string.bundle_terms_name), title);
                bundle.putString(context.getResources().getString(R.string.bundle_terms_content), content);
                bundle.putString(context.getResources().getString(R.string.bundle_content_screen_name), screenName);
                ContentCardFragment fragment = new ContentCardFragment();
                fragment.setArguments(bundle);
                return fragment;
        }


        /**
         * Needs the binding done and the arguments read. A null title gives an empty title view.
         */
        public void populateViews() {
                titleTextView.setText(titleText);

                // Null or empty content becomes "" before the HtmlContent conversion. Its custom
                // list values go to VodafoneHtmlHandler.
                HtmlContent listTagConverted = new HtmlContent(TextUtils.isEmpty(contentText) ? "" : contentText);
                contentTextView.setText(CommonUtils.INSTANCE.toSpannedWithHandlers(listTagConverted.getModifyHtmlContent(), null,new VodafoneHtmlHandler(listTagConverted.getCustomUL(), listTagConverted.getCustomOL(), listTagConverted.getCustomLI())));
                contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Logs on every onStart, so coming back to the screen logs again. The application must be
         * a CuApplication for the cast.
         */
        @Override
        public void onStart() {
                super.onStart();
                if (getActivity() != null && getActivity().getApplication() != null) {
                        ((CuApplication) getActivity().getApplication()).logScreenView(screenName);
                }
        }

        /**
         * Views are bound before super.onViewCreated, so the bound fields are already set when the
         * base class runs. Arguments are read before populateViews uses them.
         */
        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                ButterKnife.bind(this, view);
                super.onViewCreated(view, savedInstanceState);
                readArguments();
                populateViews();
        }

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
         * The annotation names the view id; the binding class attaches the matching listener to
         * closeImageView.
         */
        @OnClick(R.id.closeImageView)
        void onCloseClicked() {
                popBackStack();
        }

        /**
         * Inflates layout_content_double_card_bg unattached. Binding requires closeImageView,
         * titleTextView and contentTextView in it.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

                return inflater.inflate(R.layout.layout_content_double_card_bg, container, false);
        }

}
