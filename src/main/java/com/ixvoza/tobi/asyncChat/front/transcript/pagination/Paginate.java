package com.ixvoza.tobi.asyncChat.front.transcript.pagination;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ChatMessageAdapter;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * Class to trigger loading callbacks when a {@link RecyclerView} is scrolled up.
 */
public abstract class Paginate {

    /**
     * The callbacks that PaginationScroll needs.
     */
    public interface Callbacks extends Serializable {
        /**
         * Requests loading of more data into the given adapter.
         */
        void onLoadMore(ChatMessageAdapter chatMessageAdapter);

        /**
         * If the list is loading data.
         */
        boolean isLoading();

        /**
         * If all items have been loaded. Returning true will stop further load calls.
         */
        boolean hasLoadedAllItems();
    }

    /**
     * Builds the swipe-refresh variant. The callbacks are held only through a WeakReference, so
     * the caller must keep its own strong reference or they can be collected and loading stops.
     */
    public static SwipeRefreshPaginate newSwipeRefreshPaginate(SwipeRefreshLayout swipeRefreshLayout,
                                                               RecyclerView recyclerView,
                                                               WeakReference<Callbacks> callbacks) {
        return new SwipeRefreshPaginate(swipeRefreshLayout, recyclerView, callbacks);
    }

    /**
     * Subclasses attach their listeners here, and unbind removes them.
     */
    public abstract void bind();

    public abstract void unbind();
}
