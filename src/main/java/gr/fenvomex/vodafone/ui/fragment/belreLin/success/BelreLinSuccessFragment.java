/*
 * Shows the result of a claimed coupon: the code, its expiry text and the event name, all read
 * from the fragment arguments. The back press, the close icon and the success button each switch
 * HomeActivity to tab 3 with the flag true.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode;

import app.ui.base.BaseActivity;

import util.CommonUtils;
import util.HtmlHelper;

import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon;

public class BelreLinSuccessFragment extends BaseErrorCardFragmentLegacyCode {

    @BindView(R.id.codeValueTextView)
    AppCompatTextView codeValueTextView;
    @BindView(R.id.codeTitleTextView)
    AppCompatTextView codeTitleTextView;
    @BindView(R.id.cuOfferCodeExpirationTitleTextView)
    AppCompatTextView cuOfferCodeExpirationTitleTextView;
    @BindView(R.id.selsaFenActivationMessageTextView)
    AppCompatTextView selsaFenActivationMessageTextView;

    /**
     * Filled by readArguments. populateViews calls methods on coupon with no null check, so the
     * arguments must contain it.
     */
    private ClaimCoupon coupon;
    private String eventName;

    /**
     * The keys are string resources, so the caller has to put the values under the same resource
     * strings. Without arguments, both fields keep their previous values.
     */
    private void readArguments() {
        if (getArguments() != null) {
            coupon = getArguments().getParcelable(getString(R.string.bundle_cu_around_coupon_code));
            eventName = getArguments().getString(getString(R.string.bundle_cu_around_event));
        }
    }

    public void populateViews() {
        codeTitleTextView.setText(getResources().getString(R.string.cu_around_success_activation_screen_code_title_text));
        // The expiry is formatted with the pattern for full weekday, two-digit day, full month
        // name, four-digit year and 24-hour time, and the result fills the placeholder of the
        // expire-date resource string.
        cuOfferCodeExpirationTitleTextView.setText(getContext().getString(R.string.cu_around_success_activation_screen_expire_date_text, CommonUtils.INSTANCE.formatDateGreek(coupon.getExpirationDate(), "EEEE, dd MMMM yyyy, HH:mm")));
        selsaFenActivationMessageTextView.setText(HtmlHelper.INSTANCE.toDisplayText(eventName));
        // String.valueOf turns the coupon value into text before HtmlHelper processes it for
        // display.
        codeValueTextView.setText(HtmlHelper.INSTANCE.toDisplayText(String.valueOf(coupon.getCoupon())));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        ButterKnife.bind(this, view);
        populateViews();
    }

    @Override
    public int getLayoutResId() {
        return 3;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void observeData() {
    }

    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        ((HomeActivity)getActivity()).selectTab(3, true);
        return true;
    }

    @OnClick
    void onCloseImageViewClicked() {
        ((HomeActivity) getActivity()).selectTab(3, true);
    }


    @Override
    protected void retryLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates R.layout.layout_cu_around_success without attaching it to container, so the
        // fragment framework can add the view itself.
        return inflater.inflate(R.layout.layout_cu_around_success, container, false);
    }

    /**
     * As with the close handler, the generated binding wires this method to successButton.
     */
    @OnClick
    void onSuccessButtonClicked() {
        ((HomeActivity) getActivity()).selectTab(3, true);
    }
}
