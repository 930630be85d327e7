/*
 * Confirmation screen for claiming a CU Around offer. newInstance stores the offer code and event
 * name as arguments, initViewModel reads them back and builds the layout, and the confirm button
 * passes the code to the view model's claim call. The view model's loader, error and coupon
 * streams drive a loading overlay, an inline error text and, once a non-null coupon arrives, the
 * swap to the success screen.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.di.providers2.BelreLinConfirmationViewModel;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment;

import util.HtmlHelper;

/**
 * Asks before claiming a CU Around offer's coupon. Confirm claims it by the offer's code and
 * opens the success screen with the coupon; cancel goes back.
 */
public class BelreLinConfirmationFragment extends BaseFragment {

    /**
     * newInstance writes these argument keys and initViewModel reads them, so both must use the
     * same constants.
     */
    private static final String codeArgumentKey = "arguments_code";
    private static final String eventArgumentKey = "arguments_event";

    private BelreLinConfirmationViewModel viewModel;
    private String code;
    private String eventName;

    public static BelreLinConfirmationFragment newInstance(String code, String eventName) {
        Bundle args = new Bundle();
        args.putString(codeArgumentKey, code);
        args.putString(eventArgumentKey, eventName);
        BelreLinConfirmationFragment fragment = new BelreLinConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cu_around_confirmation, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        return 3;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BelreLinConfirmationViewModel.class);
        // Without arguments, code and eventName stay null; the confirm click then sends an empty
        // code.
        if (getArguments() != null) {
            code = getArguments().getString(codeArgumentKey);
            eventName = getArguments().getString(eventArgumentKey);
        }
        // Called here, after the arguments are read, so the labels and the confirm listener see
        // code and eventName.
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        View root = requireView();
        TextView errorTextView = root.findViewById(R.id.belreLinErrorTextView);
        // The overlay is visible only while the loader value is true.
        viewModel.getLoaderData().observe(getViewLifecycleOwner(), show ->
                root.findViewById(R.id.networkingRelativeLayout).setVisibility(show ? View.VISIBLE : View.GONE));
        viewModel.getErrorData().observe(getViewLifecycleOwner(), errorUI -> {
            // Any error hides the loader even if no false loader value arrives, and the error text
            // is shown only when errorUI.getShow() is true.
            root.findViewById(R.id.networkingRelativeLayout).setVisibility(View.GONE);
            errorTextView.setText(errorUI.getTitle());
            errorTextView.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        });
        viewModel.getLiveData().observe(getViewLifecycleOwner(), coupon -> {
            // A null coupon brings no claim result, so the screen stays as it is.
            if (coupon == null) {
                return;
            }
            Bundle args = new Bundle();
            args.putParcelable(getString(R.string.bundle_cu_around_coupon_code), coupon);
            args.putString(getString(R.string.bundle_cu_around_event), eventName);
            BelreLinSuccessFragment success = new BelreLinSuccessFragment();
            success.setArguments(args);
            // Replaces whatever fragment sits in this view's parent container, found by the
            // parent's id. No back-stack entry is added, so back does not return to this
            // confirmation.
            getParentFragmentManager().beginTransaction()
                    .replace(((View) root.getParent()).getId(), success)
                    .commit();
        });
    }

    @Override
    protected void initLayout() {
        View root = requireView();
        ((TextView) root.findViewById(R.id.belreLinConfirmationTitleTextView)).setText(
                textConstantsManagerCU.getText("CU_Around_Confirmation_Title", getString(R.string.cu_around_confirmation_title_text)));
        ((TextView) root.findViewById(R.id.belreLinConfirmationEventTextView)).setText(HtmlHelper.INSTANCE.toDisplayText(eventName));
        // A missing code is sent as an empty string rather than null.
        root.findViewById(R.id.confirmButton).setOnClickListener(v -> viewModel.claimBelreLinOffer(code == null ? "" : code));
        root.findViewById(R.id.cancelButton).setOnClickListener(v -> tryPopBackStack());
    }
}
