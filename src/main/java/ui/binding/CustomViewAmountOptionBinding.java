/*
 * Wraps the amount option layout (a card with a bold and a light text line and a tick icon) so
 * callers reach those four children through typed final fields instead of repeated lookups.
 * Callers get an instance from inflate, which builds the layout and hands it to bind, or they call
 * bind on a view that is already inflated. bind resolves every child once, and the constructor
 * stores them, so the fields never change afterwards.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class CustomViewAmountOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amountOptionCardView;

  @NonNull
  public final TextView amountViewTextBold;

  @NonNull
  public final TextView amountViewTextLight;

  @NonNull
  public final AppCompatImageView amountViewTickIcon;

  private CustomViewAmountOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView amountOptionCardView, @NonNull TextView amountViewTextBold,
      @NonNull TextView amountViewTextLight, @NonNull AppCompatImageView amountViewTickIcon) {
    this.rootView = rootView;
    this.amountOptionCardView = amountOptionCardView;
    this.amountViewTextBold = amountViewTextBold;
    this.amountViewTextLight = amountViewTextLight;
    this.amountViewTickIcon = amountViewTickIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewAmountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters. Attaching is
    // done by hand below, so attachToParent set to true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.custom_view_amount_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewAmountOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, without amountViewTextLight the first two lookups pass and the message
    // ends with id/amountViewTextLight.
    missingId: {
      id = R.id.amountOptionCardView;
      CardView amountOptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (amountOptionCardView == null) {
        break missingId;
      }

      id = R.id.amountViewTextBold;
      TextView amountViewTextBold = ViewBindings.findChildViewById(rootView, id);
      if (amountViewTextBold == null) {
        break missingId;
      }

      id = R.id.amountViewTextLight;
      TextView amountViewTextLight = ViewBindings.findChildViewById(rootView, id);
      if (amountViewTextLight == null) {
        break missingId;
      }

      id = R.id.amountViewTickIcon;
      AppCompatImageView amountViewTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (amountViewTickIcon == null) {
        break missingId;
      }

      return new CustomViewAmountOptionBinding((ConstraintLayout) rootView, amountOptionCardView,
          amountViewTextBold, amountViewTextLight, amountViewTickIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
