/*
 * Binds one recurring bundle list item, item_recurring_bundle, to typed fields for its card,
 * title, description, price text and euro sign, tick icon and divider. inflate inflates detached,
 * adds to parent on request, then calls bind. bind looks up seven descendants in declaration
 * order, casts the root to ConstraintLayout only when building the result, and throws naming the
 * first id that returned null.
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

public final class RecurringBundleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bundleCard;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView priceEuroSign;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatImageView tickIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView dividerLine;

  private RecurringBundleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bundleCard, @NonNull TextView description,
      @NonNull TextView priceEuroSign, @NonNull TextView priceText,
      @NonNull AppCompatImageView tickIcon, @NonNull TextView title,
      @NonNull AppCompatImageView dividerLine) {
    this.rootView = rootView;
    this.bundleCard = bundleCard;
    this.description = description;
    this.priceEuroSign = priceEuroSign;
    this.priceText = priceText;
    this.tickIcon = tickIcon;
    this.title = title;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment happens in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recurring_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringBundleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.bundleCardView;
      CardView bundleCard = ViewBindings.findChildViewById(rootView, id);
      if (bundleCard == null) {
        break missingId;
      }

      id = R.id.bundleDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The euro sign and the price are separate required TextViews with distinct ids, so both
      // must exist in the layout.
      id = R.id.bundlePriceEuroSign;
      TextView priceEuroSign = ViewBindings.findChildViewById(rootView, id);
      if (priceEuroSign == null) {
        break missingId;
      }

      id = R.id.bundlePriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.bundleTickIcon;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.bundleTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      // dividerLine is typed as AppCompatImageView, so a view under this id of another class fails
      // the assignment with ClassCastException.
      AppCompatImageView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // description, priceEuroSign, priceText and title are all TextViews, so their order here
      // must match the constructor's or fields bind to the wrong views without a compile error.
      return new RecurringBundleItemBinding((ConstraintLayout) rootView, bundleCard, description,
          priceEuroSign, priceText, tickIcon, title, dividerLine);
    }
    // If bundleTickIcon is the only absent view, the first four lookups succeed and the message
    // ends with bundleTickIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
