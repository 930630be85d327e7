package com.ixvoza.tobi.asyncChat.front.transcript.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapter.ChatMessageAdapter;

import java.lang.ref.WeakReference;

import app.util3.AppUtils;

/**
 * Runs the load check on upward scrolls and on every adapter change. Only LinearLayoutManager and
 * StaggeredGridLayoutManager are supported.
 */
public class RecyclerPaginate extends Paginate {

    private RecyclerView recyclerView;
    private int loadingTriggerThreshold;
    private int loadingStartThreshold;
    private WeakReference<Callbacks> callbacks;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.AdapterDataObserver mDataObserver;


    public static class Builder {
        private RecyclerView recyclerView;


        private int loadingTriggerThreshold;
        private int loadingStartThreshold;
        private WeakReference<Callbacks> callbacks;
    }

    /**
     * Asks for more data when the edge position plus the trigger threshold is at most 1, or when the
     * item count equals the start threshold. It also requires the callbacks to be alive, not
     * loading and not finished.
     */
    private void loadMoreIfNeeded() {
        recyclerView.getChildCount();
        final int position;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // With no children the position falls back to 0. Only the first span's entry is used.
            position = recyclerView.getLayoutManager().getChildCount() > 0 ? ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null)[0] : 0;
        } else {
            // Any other layout manager fails here rather than guessing a position.
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        int itemCount = recyclerView.getLayoutManager().getItemCount();
        // With a trigger threshold of 0, positions 0 and 1 load; with a threshold of 1, position 0
        // loads. A start threshold of 5 also loads whenever exactly 5 items are present.
        final boolean shouldLoad = ((position != RecyclerView.NO_POSITION && (position + loadingTriggerThreshold) <= 1)
                || itemCount == loadingStartThreshold);

        // The reference is checked before each use because the callbacks can be collected at any
        // time. isLoading and hasLoadedAllItems block duplicate and endless requests.
        if (shouldLoad && AppUtils.isReferenceAlive(callbacks)
                && callbacks.get() != null && !callbacks.get().isLoading()
                && !callbacks.get().hasLoadedAllItems()) {
            // The adapter is cast, so anything other than a ChatMessageAdapter throws
            // ClassCastException here.
            callbacks.get().onLoadMore((ChatMessageAdapter) recyclerView.getAdapter());
        }
    }

    @Override
    public void bind() {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }


    @Override
    public void unbind() {
        if (recyclerView != null ) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    // Called from the scroll listener
    static void triggerLoadOnScroll(final RecyclerPaginate recyclerPaginate) {
        recyclerPaginate.loadMoreIfNeeded();
    }


    // Called from the data observer when the data set changes
    static void triggerLoadOnDataChange(final RecyclerPaginate recyclerPaginate) {
        recyclerPaginate.onDataChanged();
    }

    private void onDataChanged() {
        loadMoreIfNeeded();

    }
}
