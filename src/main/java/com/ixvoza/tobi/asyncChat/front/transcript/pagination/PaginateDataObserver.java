/*
 * Reruns the paginate load check after any change to the adapter's data: full refreshes, range
 * changes with or without a payload, inserts, moves and removals all call
 * RecyclerPaginate.triggerLoadOnDataChange with the same paginate.
 */
package com.ixvoza.tobi.asyncChat.front.transcript.pagination;

import androidx.recyclerview.widget.RecyclerView;

class PaginateDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Must be set before the first adapter event, because the trigger calls a method on it
     * directly and a null value throws a NullPointerException.
     */
    RecyclerPaginate paginate;

    @Override
    public void onChanged() {

        RecyclerPaginate.triggerLoadOnDataChange(paginate);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

        RecyclerPaginate.triggerLoadOnDataChange(paginate);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {

        RecyclerPaginate.triggerLoadOnDataChange(paginate);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {

        RecyclerPaginate.triggerLoadOnDataChange(paginate);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

        RecyclerPaginate.triggerLoadOnDataChange(paginate);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {

        RecyclerPaginate.triggerLoadOnDataChange(paginate);
    }
}
