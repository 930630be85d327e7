/*
 * Shows a failure card whose message text comes from the fragment arguments, and sends one
 * analytics error event when its view is created. newInstance stores the message in the arguments;
 * onViewCreated reads it back, binds the views, fills the labels and then reports the message. The
 * close icon, the button and the back key all run exit, which pops the fragment manager back to
 * the entry named "ROOT_BACK_STACK".
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.fail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;

import java.util.HashMap;

public class BuzzerFailFragment extends BaseErrorCardFragment {

    /**
     * Bundle key that newInstance writes the message under and getPassData reads it from, so both
     * must use this same key.
     */
    private static String ARGUMENT_FAIL_MESSAGE = "ARGUMENT_FAIL_MESSAGE";

    @BindView(R.id.failButton)
    AppCompatTextView failButton;

    @BindView(R.id.failTextView)
    AppCompatTextView failTextView;

    private String failTitleMessage;

    /**
     * The message goes into the arguments rather than a field, so it is still there when the
     * system recreates the fragment from saved state.
     */
    public static BuzzerFailFragment newInstance(String failTitleText) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_FAIL_MESSAGE, failTitleText);
        BuzzerFailFragment buzzerInfoFragment = new BuzzerFailFragment();
        buzzerInfoFragment.setArguments(args);

        return buzzerInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_buzzer_fail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read first so failTitleMessage is set before initLayout and the
        // analytics call use it; with no arguments it stays null.
        getPassData();
        // Views must be bound before initLayout writes to them, or failButton and failTextView
        // would still be null.
        ButterKnife.bind(this, view);

        initLayout();
        setTealiumAnalytics(failTitleMessage);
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
        // getActivity returns null once the fragment is detached, and getResources below needs an
        // attached host.
        if (getActivity() == null) {
            return;
        }

        // The label is looked up by key, with the local try-again resource string passed as the
        // second argument.
        failButton.setText
                (textConstantsManagerCU.getText("Shake_Fail_Button_Label",
                        getResources().getString(R.string.terms_screen_try_again_button_text)));
        failTextView.setText(StringUtils.INSTANCE.getContent(failTitleMessage));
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

    @OnClick(R.id.failButton)
    void onFailButtonClicked() {
        exit();
    }

    private void getPassData() {
        final Bundle args = getArguments();

        if (args != null) {
            failTitleMessage = args.getString(ARGUMENT_FAIL_MESSAGE);
        }
    }

    private void exit() {
        if (getActivity() == null) {
            return;
        }

        // Flag 0 pops every entry above the one named "ROOT_BACK_STACK" and leaves that entry on
        // top; the pop is queued and does not happen at once.
        getActivity().getSupportFragmentManager().popBackStack("ROOT_BACK_STACK", 0);
    }

    private void setTealiumAnalytics(String content) {
        if (getActivity() == null)
            return;

        if (getActivity().getApplication() == null)
            return;

        // Example: for message "X" the map holds three entries: the event key mapped to the
        // page-error name, the page-error key mapped to "X", and the product-name key mapped to
        // "Shake".
        HashMap<String, Object> data = new HashMap<>();
        data.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_ERROR.toString());
        data.put(TealiumHelper.EventKey.PAGE_ERROR.toString(), content);
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Shake");

        ((CuApplication) getActivity().getApplication()).setTealiumTrackEvent(data);
    }
}
