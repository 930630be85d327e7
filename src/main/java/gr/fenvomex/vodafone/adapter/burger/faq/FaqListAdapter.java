/*
 * Shows FAQ pages as a RecyclerView list of titles and hands a tapped row's view, position and
 * page to a listener. The adapter keeps a reference to the page list passed to the constructor and
 * does not copy it. Each row inflates row_burger_faq and binds only the page title.
 */
package gr.fenvomex.vodafone.adapter.burger.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.faqs.OnFaqsMenuItemListener;

import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.RowViewHolder> {
    /**
     * Optional: when it is null, row taps do nothing.
     */
    private OnFaqsMenuItemListener onFaqsMenuItemListener;
    private Context mContext;
    private List<Page> pageList;

    public FaqListAdapter(Context mContext, List<Page> pageList, OnFaqsMenuItemListener onFaqsMenuItemListener) {
        this.mContext = mContext;
        this.pageList = pageList;
        this.onFaqsMenuItemListener = onFaqsMenuItemListener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View sView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_burger_faq, viewGroup, false);
        return new RowViewHolder(sView);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, final int i) {
        // Looks up the page by the holder's current adapter position instead of the i argument.
        final Page page = pageList.get(holder.getAdapterPosition());
        holder.faqTitleTextView.setText(page.getTitle());
        holder.itemView.setOnClickListener(view -> {
            if (onFaqsMenuItemListener != null) {
                // The position is read again at click time, so it reflects any moves since
                // binding, while page stays the object bound here.
                onFaqsMenuItemListener.onFaqsMenuItemClickListener(view, holder.getAdapterPosition(),page);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0.
        if (!pageList.isEmpty()) {
            return pageList.size();
        }
        return 0;
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView faqTitleTextView;

        private RowViewHolder(final View itemView) {
            super(itemView);
            // The title view is looked up once per inflated row and reused by every later bind.
            faqTitleTextView = itemView.findViewById(R.id.faqTitleTextView);
        }
    }
}
