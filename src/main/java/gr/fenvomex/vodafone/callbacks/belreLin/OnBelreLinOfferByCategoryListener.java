/*
 * Callback contract that reports a subcategory click with its View, list position, parent
 * BelreLinCategory and subcategory string.
 */
package gr.fenvomex.vodafone.callbacks.belreLin;

import android.view.View;

import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory;

public interface OnBelreLinOfferByCategoryListener {
    void onTopOfferSubCategoryClicked(View view, int positionInList, BelreLinCategory parentCategory, String subCategory);
}
