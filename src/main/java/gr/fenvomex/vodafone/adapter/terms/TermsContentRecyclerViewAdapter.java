/*
 * Lists terms pages by title, and a tap on a row opens TermsContentActivity with that page's title
 * and content as extras. The context builds the intent and resolves the extra keys from string
 * resources, while the activity only supplies the slide transition.
 */
package gr.fenvomex.vodafone.adapter.terms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity;

import java.util.List;

public class TermsContentRecyclerViewAdapter extends RecyclerView.Adapter<TermsContentRecyclerViewAdapter.ViewHolder> {

    private List<Page> pageList;
    private Context mContext;
    /**
     * Used only for overridePendingTransition, which is an Activity method and not available on a
     * plain Context.
     */
    private Activity activity;

    public TermsContentRecyclerViewAdapter(Context mContext, Activity activity, List<Page> pageList) {
        this.mContext = mContext;
        this.activity = activity;
        this.pageList = pageList;
    }

    @Override
    public TermsContentRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_general_terms, parent, false);
        return new TermsContentRecyclerViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TermsContentRecyclerViewAdapter.ViewHolder holder, int position) {

        // The title is looked up by the holder's adapter position, the same index the click
        // handler uses later.
        holder.generalTermsItemTextView.setText(pageList.get(holder.getAdapterPosition()).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The position is read again at click time rather than captured at bind, so a row
                // that moved since binding still opens its current page.
                Intent intent = new Intent(mContext, TermsContentActivity.class);
                Bundle b = new Bundle();

                if (pageList != null) {
                    // Extra keys come from string resources, so TermsContentActivity must read
                    // them with the same resource strings to find the title and content.
                    b.putString(mContext.getResources().getString(R.string.bundle_terms_name), pageList.get(holder.getAdapterPosition()).getTitle());
                    b.putString(mContext.getResources().getString(R.string.bundle_terms_content), pageList.get(holder.getAdapterPosition()).getContent());

                    intent.putExtras(b);
                    mContext.startActivity(intent);
                    // Called right after startActivity so the slide-in-from-right and
                    // slide-out-left animations replace the default transition for this launch.
                    activity.overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_slide_out_left);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView generalTermsItemTextView;

        ViewHolder(View itemView) {
            super(itemView);
            generalTermsItemTextView = itemView.findViewById(R.id.generalTermsItemTextView);
        }
    }
}
