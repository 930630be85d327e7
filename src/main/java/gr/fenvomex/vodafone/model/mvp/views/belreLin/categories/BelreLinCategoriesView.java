/*
 * Callbacks a presenter uses to toggle loading, deliver the categories response and supply text
 * resources, alongside the shared error callbacks inherited from BaseView.
 */
package gr.fenvomex.vodafone.model.mvp.views.belreLin.categories;

import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

public interface BelreLinCategoriesView extends BaseView {
    void showLoading(boolean isLoading);

    void getBelreLinCategories(BelreLinCategoriesResponse categoriesResponse);

    void setTextConstantsById(List<Resources> resources);
}
