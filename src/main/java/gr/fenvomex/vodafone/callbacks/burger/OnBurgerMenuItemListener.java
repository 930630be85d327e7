/*
 * Callback contract with two events: an item click carrying View, position and BurgerMenu, and a
 * three-valued Action event with a position.
 */
package gr.fenvomex.vodafone.callbacks.burger;

import android.view.View;

import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu;

public interface OnBurgerMenuItemListener {
    enum Action {
        EXPAND, ENGLISH_CLICKED, GREEK_CLICKED
    }

    void onBurgerMenuItemClicked(View view, int itemPosition, BurgerMenu item);
    void onLanguageClicked(Action action, int itemPosition);
}
