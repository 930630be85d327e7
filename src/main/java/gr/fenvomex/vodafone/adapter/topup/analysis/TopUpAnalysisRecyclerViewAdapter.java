/*
 * Shows one row per balance Destination with its title, a currency sign, the formatted total, an
 * expiry label and the expiry date of its first bundle. Label texts are fetched by unique key from
 * TextConstantsUtils, with a matching string resource passed along, so every row gets the same
 * currency sign and expiry title.
 */
package gr.fenvomex.vodafone.adapter.topup.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.Destination;
import com.obredor.utils.DateUtils;

import gr.fenvomex.vodafone.R;

import java.util.List;

public class TopUpAnalysisRecyclerViewAdapter extends RecyclerView.Adapter<TopUpAnalysisRecyclerViewAdapter.ViewHolder> {

    private List<Destination> destinationList;
    private Context mContext;

    public TopUpAnalysisRecyclerViewAdapter(Context mContext, List<Destination> destinationList) {
        this.mContext = mContext;
        this.destinationList = destinationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_up_analysis, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is used directly because nothing in the row reacts to clicks after binding.
        final Destination destination = destinationList.get(position);

            holder.titleTextView.setText(destination.getTitle());
            // Looked up again on every bind; the same "Euro_Sign" key and resource give the same
            // text for all rows.
            holder.euroTextView.setText(TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Euro_Sign", mContext.getResources().getString(R.string.euro_sign_text)));
            holder.priceTextView.setText(String.valueOf(destination.getFormattedTotal()));
            holder.expirationTitleTextView.setText(TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Balance_Expires_Title",
                    mContext.getResources().getString(R.string.top_up_screen_balance_expires_text)));
            // Only the first entry of the destination's bundle list is shown; an empty bundle list
            // makes get(0) throw IndexOutOfBoundsException. The pattern "dd/MM/yyyy" gives a
            // two-digit day, two-digit month and four-digit year separated by slashes.
            holder.expirationTextView.setText(DateUtils.INSTANCE.format(destination.getDestinationBundle().get(0).getExpirationDateUnix(), "dd/MM/yyyy"));
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0 and no rows are bound.
        if(destinationList.size() != 0){
            return destinationList.size();
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * All five views are found once per holder and reused when the holder is rebound to
         * another destination.
         */
        AppCompatTextView titleTextView, expirationTextView, priceTextView, euroTextView, expirationTitleTextView;

        ViewHolder(View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.titleTextView);
            expirationTextView = itemView.findViewById(R.id.expirationTextView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            euroTextView = itemView.findViewById(R.id.euroTextView);
            expirationTitleTextView = itemView.findViewById(R.id.expirationTitleTextView);
        }
    }
}
