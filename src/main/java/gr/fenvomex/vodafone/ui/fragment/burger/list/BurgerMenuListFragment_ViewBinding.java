/*
 * Binds the RecyclerView of a BurgerMenuListFragment from an inflated view and clears that field
 * on unbind. findRequiredViewAsType fails at binding time if the id is missing or the view has
 * another type.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.recyclerView.CorrectedScrollRecyclerView;

public class BurgerMenuListFragment_ViewBinding implements Unbinder {
  private BurgerMenuListFragment target;

  public BurgerMenuListFragment_ViewBinding(BurgerMenuListFragment target, View source) {
    this.target = target;

    target.moreMainCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.moreMainCategoriesRecyclerView, "field 'moreMainCategoriesRecyclerView'", CorrectedScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    BurgerMenuListFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreMainCategoriesRecyclerView = null;
  }
}
