/*
 * Shows a list of strings as rows in a RecyclerView, each row inflated from one layout that holds
 * a single label. Binding a row sets its label text. When the adapter is enabled and a listener is
 * set, a row click sends the label text and the key fixed at construction to that listener. When
 * disabled, rows are dimmed and the attached child rows lose clickability, which only works once
 * onAttachedToRecyclerView has captured the RecyclerView.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import chat.OnLabelTimed;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.LabelViewHolder> {
    /**
     * Null until onAttachedToRecyclerView runs; while it is null, setChildrenClickable does
     * nothing.
     */
    private RecyclerView recyclerView;
    private boolean disabled;
    private List<String> items;
    /**
     * Passed unchanged with every click, so all rows of one adapter report the same key.
     */
    private final Long key;

    private OnLabelTimed itemClickListener;

    public StringListAdapter(List<String> items,
                             boolean disabled, Long key) {
        this.items = items;
        this.disabled = disabled;
        this.key = key;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.label.setText(items.get(position));
        if (disabled) {
            holder.label.setAlpha(0.5f);
            // Acts on every child row attached at this moment, not only the row being bound.
            setChildrenClickable(false);
        } else if (itemClickListener != null) {
            holder.label.setAlpha(1f);
            // The listener is checked at bind time, so a listener set afterwards only reaches rows
            // bound later.
            holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        }
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(
                parent.getContext());
        final View view = inflater.inflate(LayoutIds.tobi_reply,
                parent, false);
        return new LabelViewHolder(view,
                view.findViewById(ViewIds.label));
    }

    public void setChildrenClickable(boolean clickable) {

        if (recyclerView != null) {

            // Only children attached right now are visited; rows attached later are not covered by
            // this call.
            for (int i = 0; i <= recyclerView.getChildCount() - 1; i++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (viewHolder instanceof LabelViewHolder) {
                    viewHolder.itemView.setClickable(clickable);
                }
            }
        }

    }

    private void onItemClicked(final LabelViewHolder holder,
                               final View button) {
        // Reads the text at click time, which is the item string set on this holder in
        // onBindViewHolder.
        itemClickListener.onLabel(holder.label.getText().toString(), key);
    }

    public void setItemClickListener(
            final OnLabelTimed listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items != null ? items.size() : 0;
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public LabelViewHolder(final View view,
                               final TextView label) {
            super(view);
            this.label = label;
            view.setTag(this);
        }
    }
}
