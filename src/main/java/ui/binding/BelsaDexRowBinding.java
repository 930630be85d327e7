/*
 * Binds the views of the row_liquid_subscription_content layout, whose root is a MaterialCardView,
 * to typed fields. inflate creates the card and passes it to bind, which looks up ten required
 * children in a fixed order and builds the instance only when all of them are present. A missing
 * id ends the lookup with a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.fenvomex.vodafone.R;

public final class BelsaDexRowBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; no public field exposes it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView freeMonth;

  /**
   * RecyclerView nested inside the row; no adapter is set here, so the caller has to attach one.
   */
  @NonNull
  public final RecyclerView belsaDexRecyclerView;

  @NonNull
  public final TextView monthAmountText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final AppCompatButton subscriptionButton;

  @NonNull
  public final TextView tellMeMoreText;

  @NonNull
  public final TextView titleText;

  private BelsaDexRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout amountLayout, @NonNull TextView amountText,
      @NonNull TextView currencyText, @NonNull TextView freeMonth,
      @NonNull RecyclerView belsaDexRecyclerView, @NonNull TextView monthAmountText,
      @NonNull TextView subTitleText, @NonNull AppCompatButton subscriptionButton,
      @NonNull TextView tellMeMoreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.freeMonth = freeMonth;
    this.belsaDexRecyclerView = belsaDexRecyclerView;
    this.monthAmountText = monthAmountText;
    this.subTitleText = subTitleText;
    this.subscriptionButton = subscriptionButton;
    this.tellMeMoreText = tellMeMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BelsaDexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_liquid_subscription_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, and only the cast at the end checks this, after all ten
   * lookups succeed.
   */
  @NonNull
  public static BelsaDexRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves the id of the failing view in
    // place for the error message.
    missingId: {
      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.freeMonth;
      TextView freeMonth = ViewBindings.findChildViewById(rootView, id);
      if (freeMonth == null) {
        break missingId;
      }

      id = R.id.belsaDexRecyclerView;
      RecyclerView belsaDexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (belsaDexRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthAmountText;
      TextView monthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (monthAmountText == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      // A view with this id that is not an AppCompatButton fails the assignment cast with
      // ClassCastException rather than the null check.
      AppCompatButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.tellMeMoreText;
      TextView tellMeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All ten lookups returned views, so the constructor receives only non-null arguments.
      return new BelsaDexRowBinding((MaterialCardView) rootView, amountLayout, amountText,
          currencyText, freeMonth, belsaDexRecyclerView, monthAmountText, subTitleText,
          subscriptionButton, tellMeMoreText, titleText);
    }
    // Worked case: with amountLayout and amountText present but currencyText missing, the break
    // leaves id equal to R.id.currencyText, and the exception text reads "Missing required view
    // with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
