/*
 * Details screen for one campaign passed in as a parcelable argument. initViews reads the offer
 * and wires the back arrow. When an offer is present, it fills the title, long text and picture,
 * then sets up the activation button, whose label comes from the text constants when the offer
 * names a key. Tapping the button adds IOCMConfirmationFragment over the fragment container,
 * sliding it in while this screen fades. observeData is empty because the screen observes no live
 * data.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import app.binding.BaseFragment;
import app.campaigns.CampaignItem;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment;

/**
 * One IOCM campaign in full: its picture, title and long text. The card shares its transition name
 * with the tapped row; the activation button opens the campaign's confirmation on the same back
 * stack as the list.
 */
public class IOCMDetailsFragment extends BaseFragment {

    /**
     * Null until initViews reads the arguments, and stays null when they hold no offer.
     * openConfirmation only runs after it is set, because the button listener is attached past the
     * null check.
     */
    private CampaignItem offer;

    public static IOCMDetailsFragment newInstance(CampaignItem offer) {
        Bundle args = new Bundle();
        args.putParcelable("arguments_data", offer);
        IOCMDetailsFragment fragment = new IOCMDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_cu_other_offer_details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            offer = getArguments().getParcelable("arguments_data");
        }
        View root = requireView();
        // The transition name is set before the null check, so the card still takes part in the
        // shared transition when the offer is missing.
        root.findViewById(R.id.iocmOfferCardView).setTransitionName(getResources().getString(R.string.transition_name));
        root.findViewById(R.id.backArrowImageView).setOnClickListener(v -> popBackStackIfNeeded());
        // Without an offer, only the back arrow works; text, image and button keep what the layout
        // defines.
        if (offer == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.cuOtherOfferTitleTextView)).setText(offer.getTitle());
        ((TextView) root.findViewById(R.id.cuOtherOfferLongTextView)).setText(offer.getLongText());
        // Picasso is skipped for a null or empty URL, leaving the layout's image in place.
        if (!TextUtils.isEmpty(offer.getLargeIcon())) {
            Picasso.get().load(offer.getLargeIcon()).into((ImageView) root.findViewById(R.id.cuOtherOfferImageView));
        }
        TextView button = root.findViewById(R.id.activationButtonTextView);
        // A null key skips the lookup, and a key with no constant also yields null. In either case
        // the string resource becomes the label.
        String label = offer.getButtonText() == null ? null : textConstantsManagerCU.getConstant(offer.getButtonText(), null);
        button.setText(label != null ? label : getResources().getString(R.string.cu_offers_activation_button_offer_text));
        // The listener is set even when the button is hidden, but a GONE view cannot be tapped.
        button.setVisibility(offer.isVisible() ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> openConfirmation());
    }

    @Override
    protected void observeData() {
    }

    private void openConfirmation() {
        // Drops a tap that arrives after the fragment has left its activity, where
        // getParentFragmentManager would throw.
        if (!isAdded()) {
            return;
        }
        Fragment fragment = IOCMConfirmationFragment.newInstanceWithOffer(offer);
        fragment.setEnterTransition(new Slide());
        // Fade is set on this fragment as the one leaving, and Slide on the one coming in.
        setExitTransition(new Fade());
        // add rather than replace keeps this fragment under the confirmation, so popping
        // IOCM_BACK_STACK returns to it as it was.
        getParentFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack("IOCM_BACK_STACK")
                .commit();
    }
}
