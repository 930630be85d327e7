/*
 * Screen for changing or deleting one gifting friend, driven entirely by the id, name and number
 * held in its argument bundle. initViewModel obtains a GiftingAddViewModel and then builds the
 * layout, which prefills both fields. The save button sends the typed values through
 * saveGiftingUser with the "edit" action and the original id. The remove button swaps in
 * GiftingRemoveFragment with the same bundle. observeViewModel maps the loader and error live data
 * onto the networking overlay and error text, and a save response pops the parent back stack.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.obredor.network.messages.cu.parser.gifting.status.Friends;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddViewModel;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveFragment;

/**
 * Edits one gifted number: its name and number are saved over the friend's entry, or the friend
 * is removed after a confirmation. Either way the gifting screen shows again.
 */
public class GiftingEditFragment extends BaseFragment {

    /**
     * These keys are also read by GiftingRemoveFragment from the same bundle, so renaming one
     * changes what both screens find.
     */
    public static final String idArgumentKey = "arguments_friend_id";
    public static final String nameArgumentKey = "arguments_friend_name";
    public static final String numberArgumentKey = "arguments_friend_number";

    private GiftingAddViewModel viewModel;

    /**
     * Copies the friend's id, name and msisdn into the arguments, so the fragment can be rebuilt
     * from its bundle alone after recreation.
     */
    public static GiftingEditFragment newInstance(Context context, Friends friend) {
        GiftingEditFragment fragment = new GiftingEditFragment();
        fragment.setArguments(friendArguments(friend.getId(), friend.getName(), friend.getMsisdn()));
        return fragment;
    }

    /** The friend as the edit and remove screens read it. */
    public static Bundle friendArguments(String id, String name, String number) {
        Bundle args = new Bundle();
        args.putString(idArgumentKey, id);
        args.putString(nameArgumentKey, name);
        args.putString(numberArgumentKey, number);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_gifting_edit, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    protected void initViewModel() {
        // Reuses the add screen's view model, since editing is the same save call with the action
        // and id filled in. initLayout is called here and uses requireView, so the view must
        // already exist.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GiftingAddViewModel.class);
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        View root = requireView();
        TextView errorTextView = root.findViewById(R.id.giftingErrorTextView);
        // The overlay shows only while the flag is true. An error emission hides it regardless of
        // the flag.
        viewModel.getShowLoader().observe(getViewLifecycleOwner(), show ->
                root.findViewById(R.id.networkingRelativeLayout).setVisibility(show ? View.VISIBLE : View.GONE));
        viewModel.getShowErrorUI().observe(getViewLifecycleOwner(), errorUI -> {
            root.findViewById(R.id.networkingRelativeLayout).setVisibility(View.GONE);
            errorTextView.setText(errorUI.getTitle());
            errorTextView.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        });
        // The response value is not inspected, so any emission pops every entry down to and
        // including the one named GIFTING_ROUTE_SCREEN. If the parent manager has no such entry,
        // nothing is popped.
        viewModel.getGiftingAddResponse().observe(getViewLifecycleOwner(), response ->
                getParentFragmentManager().popBackStack("GIFTING_ROUTE_SCREEN", FragmentManager.POP_BACK_STACK_INCLUSIVE));
    }

    @Override
    protected void initLayout() {
        View root = requireView();
        Bundle args = requireArguments();
        EditText name = root.findViewById(R.id.giftingUserNameEditText);
        EditText number = root.findViewById(R.id.giftingUserNumberEditText);
        // A bundle without a name or number leaves the field empty, because getString returns null
        // and setText(null) shows no text.
        name.setText(args.getString(nameArgumentKey));
        number.setText(args.getString(numberArgumentKey));
        root.findViewById(R.id.backArrowImageView).setOnClickListener(v -> tryPopBackStack());
        // The text is read at click time, so the values sent are whatever the user typed. The id
        // always comes from the arguments, which ties the save to the original entry.
        root.findViewById(R.id.saveButton).setOnClickListener(v -> viewModel.saveGiftingUser(
                name.getText().toString(), number.getText().toString(), "edit", args.getString(idArgumentKey)));
        root.findViewById(R.id.removeButton).setOnClickListener(v -> {
            // The bundle is rebuilt from the original arguments, not the edited text, so removal
            // targets the entry as it was loaded.
            GiftingRemoveFragment remove = new GiftingRemoveFragment();
            remove.setArguments(friendArguments(args.getString(idArgumentKey), args.getString(nameArgumentKey), args.getString(numberArgumentKey)));
            // Uses the parent view's id as the container, so the remove screen takes this one's
            // place wherever it sits. addToBackStack(null) lets back return here.
            getParentFragmentManager().beginTransaction()
                    .replace(((View) root.getParent()).getId(), remove)
                    .addToBackStack(null)
                    .commit();
        });
    }
}
