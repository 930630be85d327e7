package com.ixvoza.tobi.asyncChat.front.transcript.pagination;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ChatMessageAdapter;

import java.lang.ref.WeakReference;

import app.util3.AppUtils;

/**
 * Loads older messages when the list is pulled down at its top. The spinner stops at once when
 * the callbacks are gone, already loading or have loaded everything; otherwise it runs until the
 * transcript gets the older messages.
 */
public class SwipeRefreshPaginate extends Paginate implements SwipeRefreshLayout.OnRefreshListener {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final WeakReference<Callbacks> callbacks;

    SwipeRefreshPaginate(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
                         WeakReference<Callbacks> callbacks) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
    }

    @Override
    public void onRefresh() {
        Callbacks target = AppUtils.isReferenceAlive(callbacks) ? callbacks.get() : null;
        if (target != null && !target.isLoading() && !target.hasLoadedAllItems()) {
            target.onLoadMore((ChatMessageAdapter) recyclerView.getAdapter());
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void bind() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void unbind() {
        swipeRefreshLayout.setOnRefreshListener(null);
    }
}
