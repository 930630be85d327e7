/*
 * Shows top-up history entries as a list in which position 0 uses a distinct layout with a latest
 * top-up message and every later position uses a plain layout. getItemViewType picks the type from
 * the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the
 * two holder classes apart with instanceof. Both row kinds show the transaction date with the "dd
 * MMMM yyyy" pattern, the amount comma-separated, and an icon for three PaymentType values, hiding
 * the icon for any other value.
 */
package gr.fenvomex.vodafone.adapter.topup.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.topUp.history.list.GaltaRexList;
import com.obredor.network.messages.dxl.payment.history.model.PaymentType;
import com.obredor.utils.VodafoneAppUtils;

import gr.fenvomex.vodafone.R;

import java.util.List;

public class GaltaRexRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; only position 0
     * gets LAST_UPDATED.
     */
    private static final int LAST_UPDATED = 0;
    private static final int UPDATED = 1;
    private List<GaltaRexList> galtaRexList;
    private Context mContext;
    /**
     * Pattern handed to the utility formatter for both row kinds, so the two layouts show dates in
     * one format.
     */
    private String dateFormat = "dd MMMM yyyy";

    public GaltaRexRecyclerViewAdapter(Context mContext, List<GaltaRexList> galtaRexList) {
        this.mContext = mContext;
        this.galtaRexList = galtaRexList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any type other than LAST_UPDATED gets the plain layout, so only the first row carries
        // the message view.
        if (i == LAST_UPDATED) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_history_online_extension_last_updated, viewGroup, false);
            return new GaltaRexRecyclerViewAdapter.LastUpdatedViewHolder(v);
        } else {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_history_online_extension, viewGroup, false);
                return new GaltaRexRecyclerViewAdapter.ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder class rather than on the view type; the two classes are
        // unrelated, so at most one of the two checks matches.
        if (holder instanceof LastUpdatedViewHolder) {
            LastUpdatedViewHolder viewHolder = (LastUpdatedViewHolder) holder;
            viewHolder.onlineDateTextView.setText(VodafoneAppUtils.INSTANCE.format(galtaRexList.get(position).getTransactionDate(), dateFormat));
            // Only the first row gets this message; plain rows have no view for it.
            viewHolder.historyMessageTextView.setText(mContext.getString(R.string.top_up_history_screen_latest_top_up_title_text));
            viewHolder.amountOnLineExtensionTextView.setText(VodafoneAppUtils.INSTANCE.formatCommaSeparated(galtaRexList.get(position).getTopUpAmount()));

            // paymentType is compared by identity, so a null value matches none of the three
            // constants and falls to the last branch.
            if (galtaRexList.get(position).paymentType == PaymentType.CreditCard) {
                viewHolder.paymentMethodImageView.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodImageView.setBackgroundResource(R.drawable.ic_credit_card_30);
            } else if (galtaRexList.get(position).paymentType == PaymentType.PayPal) {
                viewHolder.paymentMethodImageView.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodImageView.setBackgroundResource(R.drawable.ic_paypal_30);
            } else if (galtaRexList.get(position).paymentType == PaymentType.OneClickPaypal) {
                viewHolder.paymentMethodImageView.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodImageView.setBackgroundResource(R.drawable.ic_one_click_paypal_card_30);
            } else {
                // Hiding the view and clearing its background with 0 stops a recycled holder from
                // keeping the icon of the entry it showed before.
                viewHolder.paymentMethodImageView.setVisibility(View.GONE);
                viewHolder.paymentMethodImageView.setBackgroundResource(0);
            }
        }

        // ViewHolder here is this adapter's nested class, not RecyclerView.ViewHolder, so a
        // LastUpdatedViewHolder never enters this branch.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.onlineDateTextView.setText(VodafoneAppUtils.INSTANCE.format(galtaRexList.get(position).getTransactionDate(), dateFormat));
            viewHolder.amountOnLineExtensionTextView.setText(VodafoneAppUtils.INSTANCE.formatCommaSeparated(galtaRexList.get(position).getTopUpAmount()));

            if (galtaRexList.get(position).paymentType == PaymentType.CreditCard) {
                viewHolder.paymentMethodImageView.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodImageView.setBackgroundResource(R.drawable.ic_credit_card_30);
            } else if (galtaRexList.get(position).paymentType == PaymentType.PayPal) {
                viewHolder.paymentMethodImageView.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodImageView.setBackgroundResource(R.drawable.ic_paypal_30);
            } else if (galtaRexList.get(position).paymentType == PaymentType.OneClickPaypal) {
                viewHolder.paymentMethodImageView.setVisibility(View.VISIBLE);
                viewHolder.paymentMethodImageView.setBackgroundResource(R.drawable.ic_one_click_paypal_card_30);
            } else {
                viewHolder.paymentMethodImageView.setVisibility(View.GONE);
                viewHolder.paymentMethodImageView.setBackgroundResource(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return galtaRexList.size();
    }

    /**
     * With three entries the types are LAST_UPDATED, UPDATED, UPDATED; the first entry of the list
     * is treated as the latest top-up.
     */
    @Override
    public int getItemViewType(int position) {
        if (isFirstPosition(position)) {
            return LAST_UPDATED;
        } else {
            return UPDATED;
        }
    }

    private boolean isFirstPosition(int position) {
        return position == 0;
    }

    /**
     * Holder for the plain rows; it has no message view.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView onlineDateTextView, amountOnLineExtensionTextView;
        ImageView paymentMethodImageView;

        private ViewHolder(View itemView) {
            super(itemView);

            onlineDateTextView = itemView.findViewById(R.id.onlineDateTextView);
            amountOnLineExtensionTextView = itemView.findViewById(R.id.amountOnLineExtensionTextView);
            paymentMethodImageView = itemView.findViewById(R.id.paymentMethodImageView);
        }
    }

    /**
     * Holder for position 0, with the extra message view next to the date, amount and payment
     * icon.
     */
    private static class LastUpdatedViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView onlineDateTextView, historyMessageTextView, amountOnLineExtensionTextView;
        ImageView paymentMethodImageView;

        private LastUpdatedViewHolder(View itemView) {
            super(itemView);

            onlineDateTextView = itemView.findViewById(R.id.onlineDateTextView);
            historyMessageTextView = itemView.findViewById(R.id.historyMessageTextView);
            amountOnLineExtensionTextView = itemView.findViewById(R.id.amountOnLineExtensionTextView);
            paymentMethodImageView = itemView.findViewById(R.id.paymentMethodImageView);
        }
    }
}
