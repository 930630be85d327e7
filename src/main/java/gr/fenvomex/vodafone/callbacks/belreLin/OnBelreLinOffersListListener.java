/*
 * Callback contract that reports a category click with its View, list position and
 * BelreLinCategory.
 */
package gr.fenvomex.vodafone.callbacks.belreLin;

import android.view.View;

import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory;

public interface OnBelreLinOffersListListener {
    void onTopOfferCategoryClicked(View view, int positionInList, BelreLinCategory item);
}
