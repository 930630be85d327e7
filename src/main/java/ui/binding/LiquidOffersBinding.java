/*
 * Binds an already inflated layout with a ConstraintLayout root to typed fields for an offers
 * card, its header and text, an image button and a LiquidDashboardUsageCustomView. There is no
 * inflate method, so the view must be supplied by the caller. bind resolves the five children in a
 * fixed order. It returns a holder only when all of them exist, and otherwise throws an exception
 * naming the first absent one.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.LiquidDashboardUsageCustomView;

public final class LiquidOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton offersButton;

  @NonNull
  public final TextView offersHeader;

  @NonNull
  public final TextView offersText;

  @NonNull
  public final CardView offersView;

  @NonNull
  public final LiquidDashboardUsageCustomView usageView;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private LiquidOffersBinding(@NonNull ConstraintLayout root, @NonNull ImageButton offersButton,
      @NonNull TextView offersHeader, @NonNull TextView offersText, @NonNull CardView offersView,
      @NonNull LiquidDashboardUsageCustomView usageView) {
    this.root = root;
    this.offersButton = offersButton;
    this.offersHeader = offersHeader;
    this.offersText = offersText;
    this.offersView = offersView;
    this.usageView = usageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiquidOffersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, header, text, card, usage view. If both the header and the usage view are
    // missing, only the header is reported.
    missingId: {
      id = R.id.liquidOffersButton;
      ImageButton offersButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (offersButton == null) {
        break missingId;
      }

      id = R.id.liquidOffersHeader;
      TextView offersHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offersHeader == null) {
        break missingId;
      }

      id = R.id.liquidOffersText;
      TextView offersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offersText == null) {
        break missingId;
      }

      id = R.id.liquidOffersView;
      CardView offersView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (offersView == null) {
        break missingId;
      }

      id = R.id.liquidUsageView;
      // This cast throws ClassCastException when a view with this ID exists but is not the custom
      // usage view type. That differs from the null check below, which handles an absent view.
      LiquidDashboardUsageCustomView usageView =
          (LiquidDashboardUsageCustomView) ViewBindings.findChildViewById(rootView, id);
      if (usageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all five children were found.
      return new LiquidOffersBinding((ConstraintLayout) rootView, offersButton, offersHeader,
          offersText, offersView, usageView);
    }
    // getResourceName converts the last assigned id into its resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
