/*
 * Fills a list of destination bundles, showing each one's name, its total amount with unit, its
 * expiry date and a shared "active" label. Each row is built from one DestinationBundle taken by
 * position. Gigabyte bundles are formatted differently from all other types, and a zero decimal
 * part is dropped in both cases. The list is held by reference, not copied.
 */
package gr.fenvomex.vodafone.adapter.dashboard.bundles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle.DestinationBundle;
import com.obredor.utils.DateUtils;
import com.obredor.utils.StringUtils;
import com.obredor.utils.VodafoneAppUtils;

import gr.fenvomex.vodafone.R;

import java.util.List;

public class QuataTorRecyclerViewAdapter extends RecyclerView.Adapter<QuataTorRecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    private List<DestinationBundle> destinationBundleList;

    public QuataTorRecyclerViewAdapter(Context mContext,
                                            List<DestinationBundle> destinationBundleList) {
        this.destinationBundleList = destinationBundleList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dashboard_bundle_checker, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DestinationBundle destinationBundle = destinationBundleList.get(position);
        // Every row gets the same label, looked up by a fixed key with the bundled string passed
        // as the second argument.
        holder.bundleActiveTextView.setText(TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey(
                "Bundle_Checker_Active_Bundle_Label",
                mContext.getString(R.string.dashboard_screen_bundle_checker_active_text)
        ));

        // The name is shown trimmed, and the title is hidden when the name is empty or null; both
        // branches set visibility because rows are recycled.
        if (!StringUtils.INSTANCE.isEmptyOrNull(destinationBundle.getName())) {
            holder.titleTextView.setVisibility(View.VISIBLE);
            holder.titleTextView.setText(destinationBundle.getName().trim());
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }
        String amount;
        // The literal is the receiver, so the comparison is null-safe and ignores case: "gb"
        // matches, and a null type goes to the else branch.
        if ("GB".equalsIgnoreCase(destinationBundle.getType())) {
            amount = VodafoneAppUtils.INSTANCE.formatCommaSeparatedDecimal(
                    destinationBundle.getFormattedTotal(),
                    "%.2f"
            );
            // Removes a ",00" left by the two-decimal format; if the formatter yields "5,00" the
            // text becomes "5", while "5,50" stays as it is.
            amount = amount.replace(",00","");
        } else {
            // Other totals go through String.valueOf, so a total of 500.0 would print as "500.0"
            // and be trimmed to "500" by getFormattedAmount.
            amount = getFormattedAmount(String.valueOf(destinationBundle.getTotal()));
        }
        // The trailing " - " separates the total from the expiry date shown in the next view.
        holder.totalTextView.setText(amount + " " + StringUtils.INSTANCE.getContent(destinationBundle.getType()) + " - ");
        // The Unix expiration time is rendered as day, month and year separated by dots.
        holder.expiresValueTextView.setText(
                DateUtils.INSTANCE.format(
                        destinationBundle.getExpirationDateUnix(),
                        "dd.MM.yyyy"
                )
        );

    }

    @Override
    public int getItemCount() {
        return destinationBundleList.size();
    }

    /**
     * Drops only an exact ".0" suffix: "2.0" becomes "2", while "2.5" and "20" are unchanged.
     */
    private String getFormattedAmount(String amount) {
        return amount.endsWith(".0") ? amount.substring(0, amount.length() - 2) : amount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView bundlesIndicator;
        AppCompatTextView totalTextView;
        AppCompatTextView titleTextView;
        AppCompatTextView expiresValueTextView;
        AppCompatTextView bundleActiveTextView;

        private ViewHolder(View itemView) {
            super(itemView);
            bundlesIndicator = itemView.findViewById(R.id.bundlesIndicator);
            totalTextView = itemView.findViewById(R.id.totalTextView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            expiresValueTextView = itemView.findViewById(R.id.expiresValueTextView);
            bundleActiveTextView = itemView.findViewById(R.id.bundleActiveTextView);
        }
    }
}
