/*
 * Confirmation screen for deleting a gifting friend, reading the id, name and number stored under
 * GiftingEditFragment's keys. initLayout writes a message naming the friend and wires confirm to
 * removeGiftingUser with the "delete" action and the stored id; cancel only pops this screen. The
 * loader and error live data drive the networking overlay and error text the same way as on the
 * edit screen.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.remove;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment;

/**
 * Asks before removing a gifted number (the friend in GiftingEditFragment.friendArguments); once
 * removed, the gifting screen shows again.
 */
public class GiftingRemoveFragment extends BaseFragment {

    private GiftingRemoveViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_gifting_remove, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    protected void initViewModel() {
        // initLayout calls requireArguments, so the fragment must be given the friend bundle
        // before this point or it throws here.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GiftingRemoveViewModel.class);
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        View root = requireView();
        TextView errorTextView = root.findViewById(R.id.giftingErrorTextView);
        viewModel.getShowLoader().observe(getViewLifecycleOwner(), show ->
                root.findViewById(R.id.networkingRelativeLayout).setVisibility(show ? View.VISIBLE : View.GONE));
        viewModel.getShowErrorUI().observe(getViewLifecycleOwner(), errorUI -> {
            root.findViewById(R.id.networkingRelativeLayout).setVisibility(View.GONE);
            errorTextView.setText(errorUI.getTitle());
            errorTextView.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        });
        // Any emission, whatever its value, pops down to and including GIFTING_ROUTE_SCREEN,
        // taking every entry pushed after it along.
        viewModel.getRemoveGiftingUserResponse().observe(getViewLifecycleOwner(), removed ->
                getParentFragmentManager().popBackStack("GIFTING_ROUTE_SCREEN", FragmentManager.POP_BACK_STACK_INCLUSIVE));
    }

    @Override
    protected void initLayout() {
        View root = requireView();
        Bundle args = requireArguments();
        String name = args.getString(GiftingEditFragment.nameArgumentKey);
        // The number doubles as the message's fallback: when the name is null or empty, the
        // message shows the number instead. For example, name "" with number N puts N in the text.
        String number = args.getString(GiftingEditFragment.numberArgumentKey);
        ((TextView) root.findViewById(R.id.giftingRemoveMessageTextView)).setText(
                getString(R.string.gifting_remove_message_text, name == null || name.isEmpty() ? number : name));
        // name and number are captured when the layout is built, and confirm sends exactly those
        // values together with the stored id.
        root.findViewById(R.id.confirmButton).setOnClickListener(v ->
                viewModel.removeGiftingUser(name, number, "delete", args.getString(GiftingEditFragment.idArgumentKey)));
        root.findViewById(R.id.cancelButton).setOnClickListener(v -> tryPopBackStack());
    }
}
