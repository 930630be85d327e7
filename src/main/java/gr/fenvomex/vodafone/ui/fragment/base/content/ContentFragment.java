/*
 * Shows a full-screen page of HTML text, passed in as one string argument, under a collapsing app
 * bar with a localized title and a back arrow. newInstance stores the string in the arguments
 * bundle. onViewCreated reads it back, binds the views through ButterKnife and only then calls
 * setupViews, which converts the HTML and attaches the app-bar listener. The back arrow and the
 * activity's back handling both pop the fragment manager's back stack. The Unbinder returned by
 * binding is kept until onDestroyView, where it clears the view fields.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content;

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

import app.binding.BaseFragment;

import app.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import localization.LocalizationKeys;

import util.CommonUtils;

public class ContentFragment extends BaseFragment {

        /**
         * Bundle key written by newInstance and read by readArguments; both must use this same
         * string or contentText stays null.
         */
        private static String argumentsKey = "arguments_content";

        @BindView(R.id.appBarLayout)
        AppBarLayout appBarLayout;

        @BindView(R.id.arrowBackImageView)
        AppCompatImageView arrowBackImageView;

        @BindView(R.id.contentTextView)
        AppCompatTextView contentTextView;

        @BindView(R.id.toolbarTitleTextView)
        AppCompatTextView toolbarTitleTextView;


        /**
         * HTML source for the body. It is null when there are no arguments or the key is absent,
         * and setupViews then shows empty text.
         */
        String contentText;

        /**
         * Set in onViewCreated and reset to null in onDestroyView; the null check there depends on
         * this.
         */
        private Unbinder unbinder;

        /**
         * Copies the content string out of the arguments. Without a bundle contentText is left as
         * it was, so a fragment created without newInstance shows an empty body.
         */
        private void readArguments() {
                Bundle bundle = getArguments();
                if (bundle != null) {

                        contentText = bundle.getString(argumentsKey);

                }
        }

        /**
         * getFragmentManager returns null once the fragment is detached; in that case the back
         * action does nothing.
         */
        private void popBackStack() {
                if (getFragmentManager() == null) {
                        return;
                }
                getFragmentManager().popBackStack();
        }

        /**
         * Passing the content through the arguments bundle, not a constructor, lets it survive
         * when the system recreates the fragment.
         */
        public static ContentFragment newInstance(String content) {
                Bundle bundle = new Bundle();
                bundle.putString(argumentsKey, content);
                ContentFragment fragment = new ContentFragment();
                fragment.setArguments(bundle);
                return fragment;
        }


        /**
         * Uses the bound views, so it must run after ButterKnife.bind. The title is looked up
         * under GDPR_More_Label, with the string resource passed as the second argument.
         */
        public void setupViews() {
                toolbarTitleTextView.setText(LocalizationKeys.getLocalizedString("GDPR_More_Label", getString(R.string.settings_cpm_screen_more_title_text)));

                // A null or empty contentText becomes "", so HtmlContent always gets a string. The
                // custom UL, OL and LI values it reports go to VodafoneHtmlHandler, which is used
                // when the text is converted to spans.
                HtmlContent listTagConverted = new HtmlContent(TextUtils.isEmpty(contentText) ? "" : contentText);
                contentTextView.setText(CommonUtils.INSTANCE.toSpannedWithHandlers(listTagConverted.getModifyHtmlContent(), null,new VodafoneHtmlHandler(listTagConverted.getCustomUL(), listTagConverted.getCustomOL(), listTagConverted.getCustomLI())));
                // LinkMovementMethod makes the link spans in the converted text respond to taps.
                contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // Keeps the title and the back arrow vertically centred while the app bar collapses
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        @Override
                        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                                // The y position is half of (bar height minus offset), less half
                                // the view's own height. The offset is 0 when expanded and
                                // negative while collapsing. For example, a 200 px bar at offset
                                // -80 with a 40 px title gives (200+80)/2 - 20 = 120.
                                toolbarTitleTextView.setY((float) (appBarLayout.getHeight() - verticalOffset) / 2 - (float) toolbarTitleTextView.getHeight() / 2);
                                arrowBackImageView.setY((float) (appBarLayout.getHeight() - verticalOffset) / 2 - (float) arrowBackImageView.getHeight() / 2);

                                // Only a fully expanded bar (offset 0) lets the title wrap to two
                                // lines; any negative offset limits it to one.
                                if (verticalOffset >= 0) {
                                        toolbarTitleTextView.setMaxLines(2);
                                } else {
                                        toolbarTitleTextView.setMaxLines(1);
                                }

                        }
                });
        }

        /**
         * Order matters: arguments are read first so contentText is set, then binding makes the
         * view fields non-null, then setupViews uses both.
         */
        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                readArguments();
                unbinder = ButterKnife.bind(this, view);
                setupViews();
        }

        /**
         * Nulling the unbinder after unbind means a later call skips it; the binder throws if it
         * is unbound twice.
         */
        @Override
        public void onDestroyView() {
                super.onDestroyView();
                if (unbinder != null) {
                        unbinder.unbind();
                        unbinder = null;
                }
        }

        /**
         * The layout comes from onCreateView, not from this value.
         */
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
         * Pops the back stack and always returns true.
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
         * The binding class's click listener on arrowBackImageView calls this method.
         */
        @OnClick
        void onBackClicked() {
                popBackStack();
        }

        /**
         * Inflates layout_content_more without attaching it; the fragment manager adds the
         * returned view to the container.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

                return inflater.inflate(R.layout.layout_content_more, container, false);
        }

}
