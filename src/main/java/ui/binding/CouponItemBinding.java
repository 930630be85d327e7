/*
 * Binds the item_pocket_active_coupon layout, whose root is a CardView, to typed fields for a
 * coupon's amount, code, date, reward text and image. inflate creates the card unattached,
 * optionally adds it to the parent, and then hands it to bind. bind finds each of the five
 * children and either returns a holder of them or throws an exception that names the first one it
 * could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView rewardText;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private CouponItemBinding(@NonNull CardView root, @NonNull TextView amountText,
      @NonNull TextView codeText, @NonNull TextView dateText, @NonNull ImageView couponImage,
      @NonNull TextView rewardText) {
    this.root = root;
    this.amountText = amountText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.couponImage = couponImage;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself rather than the parent. That
    // lets bind cast it to CardView.
    View root = inflater.inflate(R.layout.item_pocket_active_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: amount, code, date, image, reward. If the date and reward
    // views are both missing, the exception names only the date view, because it is checked first.
    missingId: {
      id = R.id.itemPocketActiveCouponAmountTextView;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.itemPocketActiveCouponCodeTextView;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.itemPocketActiveCouponDateTextView;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.itemPocketActiveCouponImageView;
      ImageView couponImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.itemPocketActiveCouponRewardTextView;
      TextView rewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The cast of the root to CardView comes after every lookup. A root of another type that
      // still has all five children therefore fails with ClassCastException rather than with the
      // missing-view message.
      return new CouponItemBinding((CardView) rootView, amountText, codeText, dateText, couponImage,
          rewardText);
    }
    // getResourceName resolves the numeric ID left in id into its resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
