/*
 * ButterKnife binding for BurgerMenuDetailsFragment. The constructor looks up four required views
 * in the inflated layout and stores them in the fragment's fields. It also attaches a debounced
 * click handler to the group card, which calls onGroupCardClicked. unbind reverses this by
 * clearing the fields and the listener, and it can run only once.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BurgerMenuDetailsFragment_ViewBinding implements Unbinder {
  private BurgerMenuDetailsFragment target;

  /**
   * Keeps the group card so unbind can still remove its click listener after the fragment's field
   * has been cleared.
   */
  private View view7f090308;

  @UiThread
  public BurgerMenuDetailsFragment_ViewBinding(BurgerMenuDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is missing from the layout. Its message names both the
    // field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.groupCardView, "field 'groupCardView' and method 'onGroupCardClicked'");
    target.groupCardView = Utils.castView(view, R.id.groupCardView, "field 'groupCardView'", CardView.class);
    view7f090308 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onGroupCardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupCardClicked();
      }
    });
    target.moreMainCategoryTextView = Utils.findRequiredViewAsType(source, R.id.moreMainCategoryTextView, "field 'moreMainCategoryTextView'", AppCompatTextView.class);
    target.collapseExpandImageView = Utils.findRequiredViewAsType(source, R.id.collapseExpandImageView, "field 'collapseExpandImageView'", AppCompatImageView.class);
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailsRecyclerView, "field 'detailsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BurgerMenuDetailsFragment target = this.target;
    // The target field also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupCardView = null;
    target.moreMainCategoryTextView = null;
    target.collapseExpandImageView = null;
    target.detailsRecyclerView = null;

    // Clearing the listener drops the anonymous listener's hold on the fragment.
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
  }
}
