/*
 * Lets code outside this package set the package-private localizer field of
 * BelreLinOfferCategoriesFragment.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories;

import app.settings.TextProvider;

public final class BelreLinCategoriesFragmentAccessor {

    /**
     * Must be called before onViewCreated, because setupRecyclerView hands the current value to
     * the adapter; a value set later never reaches the adapter.
     */
    public static void setListener(BelreLinOfferCategoriesFragment fragment, TextProvider localizer) {

        fragment.localizer = localizer;
    }
}
