/*
 * Binds the view_bonus_offerings layout to typed fields for an arrow image, a description
 * container and an offerings layout under a ConstraintLayout root. Callers either use inflate,
 * which inflates the layout and then calls bind, or call bind directly on a view they already
 * hold. Both paths end in the same lookups, which throw on the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class BonusOfferingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * A ConstraintLayout nested inside the root; because it comes from findChildViewById, it is
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final LinearLayoutCompat offeringsLayout;

  private BonusOfferingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout descriptionContainer,
      @NonNull LinearLayoutCompat offeringsLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.descriptionContainer = descriptionContainer;
    this.offeringsLayout = offeringsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusOfferingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params for parent without adding
    // the view, so the addView below does not add it a second time.
    View root = inflater.inflate(R.layout.view_bonus_offerings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusOfferingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: arrow, descriptionContainer, offeringsLayout. The first null
    // breaks out, and the rest are not attempted.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.offeringsLayout;
      LinearLayoutCompat offeringsLayout = ViewBindings.findChildViewById(rootView, id);
      if (offeringsLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BonusOfferingsBinding((ConstraintLayout) rootView, arrow, descriptionContainer,
          offeringsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
