/*
 * Runs the paginate load check only on upward scrolls, where RecyclerView reports a negative dy.
 */
package com.ixvoza.tobi.asyncChat.front.transcript.pagination;

import androidx.recyclerview.widget.RecyclerView;

class PaginateScrollListener extends RecyclerView.OnScrollListener {

    RecyclerPaginate paginate;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if(dy < 0) {

            RecyclerPaginate.triggerLoadOnScroll(paginate);
        }
    }
}
