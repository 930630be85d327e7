package gr.fenvomex.vodafone.model.mvp.views.burger;

import com.obredor.network.messages.cu.parser.burger.BurgerMenuResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Interface to define desired methods for the burger menu View
 */

public interface BurgerMenuView extends BaseView {
    /**
     * Single toggle for the loading indicator: true shows it, false hides it.
     */
    void showLoading(boolean isLoading);

    /**
     * Populate Burger Menu
     *
     * @param burgerMenuResponse BurgerMenuResponse response
     */
    void setBurgerMenuListAdapter(BurgerMenuResponse burgerMenuResponse);

}
