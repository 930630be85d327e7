/*
 * Binds a list of IOCM offers into card rows. Each row shows the offer's title, its short text, an
 * activation button that can be hidden, and an icon. The adapter reads offerList by position and
 * keeps it by reference without copying it, so the caller must call RecyclerView's notify methods
 * after changing that list. Taps on the whole row and taps on the activation button go to two
 * separate listeners given at construction. Each listener gets the tapped view, the current
 * adapter position and the offer that was bound.
 */
package gr.fenvomex.vodafone.adapter.cuOffes.packets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.iocm.selsaFen.IOCMOffer;
import com.squareup.picasso.Picasso;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.selsaFen.iocm.OnCuIOCMActivationButtonListener;
import gr.fenvomex.vodafone.callbacks.selsaFen.iocm.OnCuIOCMListListener;

import java.util.List;

public class CuIOCMOffersListAdapter extends RecyclerView.Adapter<CuIOCMOffersListAdapter.RowViewHolder> {

    private Context mContext;
    private List<IOCMOffer> offerList;
    /**
     * Receives taps anywhere on a row, but it is handed the card view rather than the row's root
     * view.
     */
    private OnCuIOCMListListener onCuIOCMListListener;
    private OnCuIOCMActivationButtonListener onCuIOCMActivationButtonListener;

    public CuIOCMOffersListAdapter(Context mContext,
                                   List<IOCMOffer> offerList,
                                   OnCuIOCMListListener onCuIOCMListListener,
                                   OnCuIOCMActivationButtonListener onCuIOCMActivationButtonListener
    ) {
        this.mContext = mContext;
        this.offerList = offerList;
        this.onCuIOCMListListener = onCuIOCMListListener;
        this.onCuIOCMActivationButtonListener = onCuIOCMActivationButtonListener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the row layout's own layout params apply, while attachToRoot
        // false leaves the attaching to RecyclerView, which would otherwise fail because the child
        // already has a parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cu_other_offers, parent, false);
        return new RowViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, final int position) {
        final IOCMOffer offer = offerList.get(position);
        holder.cuOtherOfferTitleTextView.setText(offer.getTitle());
        holder.boxShortTextView.setText(offer.getBoxShortText());

        // The label is looked up in TextConstantsUtils using the offer's own button text as the
        // key, with the bundled activation string as the second argument; it is set even when the
        // button ends up hidden just below.
        holder.activationButtonTextView.setText(
                TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey(
                        offer.getButtonText(),
                        mContext.getResources().getString(R.string.cu_offers_activation_button_offer_text)
                )
        );
        if (!offer.shouldButtonDisplayed()) {
            holder.activationButtonTextView.setVisibility(View.GONE);
        } else {
            // recycled rows may have the button hidden from a previous offer
            holder.activationButtonTextView.setVisibility(View.VISIBLE);
        }
        // Offers without a large icon load the launcher icon, so a recycled row never keeps the
        // previous offer's image.
        if (offer.getLargeIcon() != null) {
            Picasso.get()
                    .load(offer.getLargeIcon())
                    .into(holder.cuOtherOfferImageView);
        } else {
            Picasso.get()
                    .load(R.mipmap.ic_launcher)
                    .into(holder.cuOtherOfferImageView);
        }
        // The listener is replaced on every bind so that it captures this bind's offer, while the
        // position is read only at click time through getAdapterPosition. That position can differ
        // from the bind-time position after inserts or removals, and it is
        // RecyclerView.NO_POSITION (-1) if the row has since been removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCuIOCMListListener.onCuIOCMOfferClicked(
                        holder.iocmOfferCardView,
                        holder.getAdapterPosition(),
                        offer
                );
            }
        });

        // The button is a clickable child of the row, so its taps are consumed here and reach only
        // the activation listener, not the row listener above.
        holder.activationButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCuIOCMActivationButtonListener.onCuIOCMActivationButtonClicked(
                        holder.activationButtonTextView,
                        holder.getAdapterPosition(),
                        offer
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so an empty list shows no rows.
        return offerList.size();
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {

        CardView iocmOfferCardView;
        AppCompatTextView cuOtherOfferTitleTextView;
        AppCompatTextView boxShortTextView;
        AppCompatTextView activationButtonTextView;
        AppCompatImageView cuOtherOfferImageView;

        /**
         * Looks up all five views once per inflated row, so that binding does not repeat
         * findViewById calls.
         */
        private RowViewHolder(View itemView) {
            super(itemView);
            iocmOfferCardView = itemView.findViewById(R.id.iocmOfferCardView);
            cuOtherOfferTitleTextView = itemView.findViewById(R.id.cuOtherOfferTitleTextView);
            boxShortTextView = itemView.findViewById(R.id.boxShortTextView);
            activationButtonTextView = itemView.findViewById(R.id.activationButtonTextView);
            cuOtherOfferImageView = itemView.findViewById(R.id.cuOtherOfferImageView);
        }
    }
}
