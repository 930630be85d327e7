/*
 * Shows a bundle that could not be refilled, together with a failure message. newInstance packs
 * the bundle model and the message into the fragment arguments. onViewCreated binds the views,
 * reads the arguments back with getPassData, and then fills the title, subtitle, price,
 * back-button label and message in initLayout. The close icon and the back key pop this fragment
 * off the back stack, while the second button switches the home screen to tab 1.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;

public class BundleRefillFailFragment extends BaseErrorCardFragment {

    // region ViewBinding

    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;

    @BindView(R.id.bundleSubtitleTextView)
    AppCompatTextView bundleSubtitleTextView;

    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;

    @BindView(R.id.refillBundlePriceTextView)
    AppCompatTextView refillBundlePriceTextView;

    @BindView(R.id.failTextView)
    AppCompatTextView failTextView;

    @BindView(R.id.backButtonTextView)
    AppCompatTextView backButtonTextView;

    // endregion

    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_FAIL_MESSAGE = "arguments_fail_message";

    /**
     * Filled from the arguments by getPassData. While bundle is still null, for example when the
     * fragment was created without newInstance, initLayout writes nothing.
     */
    private BundleModel bundle;
    private String failMessage;

    public BundleRefillFailFragment() {
        //required empty constructor
    }

    /**
     * The model goes in as a Parcelable and the message as a String, under the same keys that
     * getPassData reads back. Fragment arguments are restored when the fragment is recreated, so
     * the values survive that.
     */
    public static BundleRefillFailFragment newInstance(BundleModel bundle, String failMessage) {
        BundleRefillFailFragment fragment = new BundleRefillFailFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundle);
        args.putString(ARGUMENT_FAIL_MESSAGE, failMessage);

        fragment.setArguments(args);

        return fragment;
    }

    // region Click listeners

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClickListener() {
        goBack();
    }

    @OnClick(R.id.activateBundleButton)
    public void onActivateButtonClicked() {
        exit();
    }

    // endregion

    // region Override Methods

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_refill_fail, container, false);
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
        // The views are bound before getPassData and initLayout run, because initLayout writes
        // into the bound text views.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        // The arguments must be read first, since initLayout returns early while bundle is null.
        getPassData();
        initLayout();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {

        // Back is handled the same way as the close icon, and returning true reports the press as
        // consumed.
        goBack();

        return true;
    }

    @Override
    public int getBottomTabIndex() {
        return 1;
    }

    // endregion

    @Override
    public void initLayout() {
        // Without an activity or a bundle model, every view keeps its layout default. failMessage
        // is not checked, and a TextView shows null as empty text.
        if (getActivity() == null || this.bundle == null) {
            return;
        }

        // The label is looked up in the text constants by key, with the resource string passed as
        // the second argument.
        backButtonTextView.setText(textConstantsManagerCU.getText("Refill_InnerPage_NotEligible_Back_Btn_Label", getResources().getString(R.string.bundle_screen_activate_button_text)));

        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundle.getTitle()));

        bundleSubtitleTextView.setText(StringUtils.INSTANCE.getContent(bundle.getSubtitle()));

        bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundle.getPriceOnly()));

        failTextView.setText(failMessage);
    }

    // region Private Methods

    private void getPassData() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            bundle = arguments.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            failMessage = arguments.getString(ARGUMENT_FAIL_MESSAGE);
        }
    }

    private void goBack() {
        // The pop is synchronous, so the previous fragment is back in place when this returns.
        getFragmentManager().popBackStackImmediate();
    }

    private void exit() {
        // Any exception from the cast or the tab switch is logged and swallowed, and the user
        // stays on this screen. Examples are a ClassCastException when the host is not
        // HomeActivity, or a NullPointerException when there is no activity.
        try {
            ((HomeActivity) getActivity()).selectTab(1, true);
        } catch (Exception e) {
            Log.e("BundleRefillFailFragment", e.getMessage(), e);
        }

    }

    // endregion
}
